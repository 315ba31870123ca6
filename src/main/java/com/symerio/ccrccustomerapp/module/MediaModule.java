package com.symerio.ccrccustomerapp.module;

/**
 * The media the shared player plays: its full address and a text about it (the programme title).
 */
public class MediaModule {
    private String url;
    private String info;

    public MediaModule(String url, String info) {
        this.url = url;
        this.info = info;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
