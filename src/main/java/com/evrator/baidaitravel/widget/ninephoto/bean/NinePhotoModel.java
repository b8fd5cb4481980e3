/*
 * Holds one feed entry: its text content and the list of photos shown with it.
 */
package com.evrator.baidaitravel.widget.ninephoto.bean;

import com.evrator.baidaitravel.ui.scenicspot.bean.PhotoViewBean;

import java.util.List;

public class NinePhotoModel {

    private String content;

    private List<PhotoViewBean> photoModels;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<PhotoViewBean> getPhotoModels() {
        return photoModels;
    }

    public void setPhotoModels(List<PhotoViewBean> photoModels) {
        this.photoModels = photoModels;
    }

    @Override
    public String toString() {
        // The output is labelled FeedModel rather than the class name, and it includes each
        // photo's own toString.
        return "FeedModel{" +
                "content='" + content + '\'' +
                ", photoModels=" + photoModels +
                '}';
    }
}
