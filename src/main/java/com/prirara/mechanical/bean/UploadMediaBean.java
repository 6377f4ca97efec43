package com.prirara.mechanical.bean;

/**
 * Server data: upload media.
 */
public class UploadMediaBean {
    private String url;
    private String path;

    /**
     * @param path local file still to upload, or empty
     * @param url  remote url already uploaded, or empty
     */
    public UploadMediaBean(String path, String url) {
        this.path = path;
        this.url = url;
    }

    public UploadMediaBean() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

}
