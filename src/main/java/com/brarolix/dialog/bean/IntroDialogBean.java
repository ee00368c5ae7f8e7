package com.brarolix.dialog.bean;

/**
 * A dialog the server asks the app to show. type and id key its show count; clickUri is the route
 * its button opens.
 */
public class IntroDialogBean {
    public String type;
    public String id;
    public String title;
    public String content;
    public String cover;
    public String buttonText;
    public String clickUri;
}
