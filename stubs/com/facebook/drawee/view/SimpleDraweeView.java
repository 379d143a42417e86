package com.facebook.drawee.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.drawee.interfaces.DraweeController;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for Fresco's SimpleDraweeView (Fresco's modules need a support library no reachable
 * registry serves, and native code): it loads the image at the URI off the main thread and shows
 * it in this view.
 */
public class SimpleDraweeView extends ImageView {

    private Uri mUri;

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageURI(final Uri uri) {
        mUri = uri;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap;
                try (InputStream in = new URL(uri.toString()).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    return;
                }
                post(new Runnable() {
                    @Override
                    public void run() {
                        // a later setImageURI wins over a load still on its way
                        if (bitmap != null && uri.equals(mUri)) {
                            setImageBitmap(bitmap);
                        }
                    }
                });
            }
        }).start();
    }

    public Uri getImageUri() {
        return mUri;
    }

    public void setController(DraweeController controller) {
        setImageURI(controller.getUri());
    }
}
