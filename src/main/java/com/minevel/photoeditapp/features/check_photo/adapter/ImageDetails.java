package com.minevel.photoeditapp.features.check_photo.adapter;

/** One of the server's images of the picture: its title and where to load it from. */
public class ImageDetails {

    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
