/*
 * Serializable snapshot of a post being composed: its text, the chosen TopicBean and the selected
 * local images. The constructor sets all three at once, and setters can replace each one later.
 */
package com.norvidor.bean;

import java.io.Serializable;
import java.util.List;

public class Draft implements Serializable {

    String content;

    TopicBean topicBean;

    List<LocalImageData> mSelectedImages;

    public String getContent() {
        return content;
    }

    public TopicBean getTopicBean() {
        return topicBean;
    }

    public List<LocalImageData> getmSelectedImages() {
        return mSelectedImages;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTopicBean(TopicBean topicBean) {
        this.topicBean = topicBean;
    }

    public void setmSelectedImages(List<LocalImageData> selectedImages) {
        this.mSelectedImages = selectedImages;
    }

    /**
     * The list is stored as the same reference the caller passes, so later changes to that list
     * show up in the draft.
     */
    public Draft(String content, TopicBean topicBean, List<LocalImageData> selectedImages) {
        this.content = content;
        this.topicBean = topicBean;
        this.mSelectedImages = selectedImages;
    }
}
