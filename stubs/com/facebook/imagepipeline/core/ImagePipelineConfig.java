package com.facebook.imagepipeline.core;

import android.content.Context;

/**
 * Stand-in for Fresco's ImagePipelineConfig: the stand-in pipeline has nothing to configure.
 */
public class ImagePipelineConfig {

    private ImagePipelineConfig() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        public ImagePipelineConfig build() {
            return new ImagePipelineConfig();
        }
    }
}
