package com.facebook.drawee.interfaces;

import android.net.Uri;

/**
 * Stand-in for Fresco's DraweeController: the image a SimpleDraweeView is to show (an animated
 * image shows its first frame).
 */
public class DraweeController {

    private final Uri mUri;

    public DraweeController(Uri uri) {
        mUri = uri;
    }

    public Uri getUri() {
        return mUri;
    }
}
