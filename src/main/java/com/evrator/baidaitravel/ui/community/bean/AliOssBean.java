/*
 * Holds the object-storage parameters that getOssparam returns: an access key pair, input and
 * output bucket names, and several URLs. Its img and video slots hold further instances of the
 * same class. Only plain getters and setters touch the fields.
 */
package com.evrator.baidaitravel.ui.community.bean;

import android.os.Parcel;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

public class AliOssBean extends BaseBean<AliOssBean> {

    /**
     * img and video have the same type as the outer object, so one response can nest a separate
     * parameter set per resource kind. Either is null when unset, so check it before reading
     * through it.
     */
    private AliOssBean img;
    private AliOssBean video;
    /**
     * accessKeyId and accessKeySecret are plain strings with public getters and setters, so any
     * holder of this object can read them.
     */
    private String accessKeyId;
    private String accessKeySecret;
    private String inputBucketName;
    private String outputBucketName;
    private String url;
    private String videoUrl;
    private String webUrl;
    private String accessInputUrl;

    public void setImg(AliOssBean img) {
        this.img = img;
    }

    public void setVideo(AliOssBean video) {
        this.video = video;
    }

    public AliOssBean getImg() {
        return img;
    }

    public AliOssBean getVideo() {
        return video;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getInputBucketName() {
        return inputBucketName;
    }

    public String getOutputBucketName() {
        return outputBucketName;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void setInputBucketName(String inputBucketName) {
        this.inputBucketName = inputBucketName;
    }

    public void setOutputBucketName(String outputBucketName) {
        this.outputBucketName = outputBucketName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getAccessInputUrl() {
        return accessInputUrl;
    }

    public void setAccessInputUrl(String accessInputUrl) {
        this.accessInputUrl = accessInputUrl;
    }

    /**
     * Returns 0, meaning the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
