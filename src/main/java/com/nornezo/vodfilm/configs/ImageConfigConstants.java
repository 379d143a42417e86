package com.nornezo.vodfilm.configs;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipelineConfig;

/**
 * 图片加载配置
 */
public class ImageConfigConstants {

    public static ImagePipelineConfig getImagePipelineConfig(Context context) {
        // Builds the pipeline config with every builder default.
        return ImagePipelineConfig.newBuilder(context).build();
    }
}
