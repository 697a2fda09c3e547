package com.photoselector.model;

/**
 * A local video found in MediaStore: its file path and its title.
 */
public class VideoModel {
    private String path;
    private String name;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
