package com.norvidor.config.bean;

import com.brarolix.dialog.bean.IntroDialogBean;

/**
 * One published version: its package, version name, apk url and the dialog that offers it.
 */
public class VersionUpdateDescription {
    public String packageName;
    public String versionName;
    public String url;
    public IntroDialogBean dialog;
}
