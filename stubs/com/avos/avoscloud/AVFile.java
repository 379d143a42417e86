package com.avos.avoscloud;

/**
 * Stand-in for the cloud data service's file: a name and the address it is served at.
 */
public class AVFile {

    private final String mName;
    private final String mUrl;

    public AVFile(String name, String url) {
        mName = name;
        mUrl = url;
    }

    public String getName() {
        return mName;
    }

    public String getUrl() {
        return mUrl;
    }
}
