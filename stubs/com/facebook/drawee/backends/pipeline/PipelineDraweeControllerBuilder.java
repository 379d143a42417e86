package com.facebook.drawee.backends.pipeline;

import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.request.ImageRequest;

/**
 * Stand-in for Fresco's controller builder: the request the app sets; the stand-in shows an
 * animation's first frame, so the animation flag changes nothing.
 */
public class PipelineDraweeControllerBuilder {

    private ImageRequest mRequest;

    public PipelineDraweeControllerBuilder setImageRequest(ImageRequest request) {
        mRequest = request;
        return this;
    }

    public PipelineDraweeControllerBuilder setAutoPlayAnimations(boolean autoPlay) {
        return this;
    }

    public DraweeController build() {
        return new DraweeController(mRequest.getSourceUri());
    }
}
