package com.avos.avoscloud;

/**
 * Stand-in for the cloud data service's error.
 */
public class AVException extends Exception {

    public AVException(String message) {
        super(message);
    }
}
