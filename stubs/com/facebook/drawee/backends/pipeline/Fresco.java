package com.facebook.drawee.backends.pipeline;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipelineConfig;

/**
 * Stand-in for Fresco's entry point: keeps the pipeline config and hands out controller builders.
 */
public class Fresco {

    private static ImagePipelineConfig sConfig;

    public static void initialize(Context context, ImagePipelineConfig config) {
        sConfig = config;
    }

    public static PipelineDraweeControllerBuilder newDraweeControllerBuilder() {
        if (sConfig == null) {
            throw new IllegalStateException("Fresco has not been initialized");
        }
        return new PipelineDraweeControllerBuilder();
    }
}
