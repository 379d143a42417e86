package com.nornezo.common.components;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nornezo.common.R;

/**
 * 带图片、文字和两个按钮的提示框
 */
public class ColorDialog extends Dialog {

    /**
     * Receives the dialog itself. A click does not dismiss the dialog here.
     */
    public interface OnPositiveListener {
        void onClick(ColorDialog dialog);
    }

    public interface OnNegativeListener {
        void onClick(ColorDialog dialog);
    }

    /**
     * Fade-in on show is on by default.
     */
    private boolean mAnimationEnable = true;

    public ColorDialog(Context context) {
        super(context);
        // The content is set in the constructor, so the setters below can find their views right
        // after construction.
        setContentView(R.layout.dialog_color);
    }

    public ColorDialog setAnimationEnable(boolean enable) {
        mAnimationEnable = enable;
        return this;
    }

    public ColorDialog setContentText(String text) {
        ((TextView) findViewById(R.id.tv_color_content)).setText(text);
        return this;
    }

    public ColorDialog setContentImage(Drawable drawable) {
        ((ImageView) findViewById(R.id.imgv_color_content)).setImageDrawable(drawable);
        return this;
    }

    /**
     * Replaces any earlier click handling on the button. The listener must not be null, since it
     * is called without a check.
     */
    public ColorDialog setPositiveListener(String text, final OnPositiveListener listener) {
        Button button = (Button) findViewById(R.id.btn_color_positive);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(ColorDialog.this);
            }
        });
        return this;
    }

    public ColorDialog setNegativeListener(String text, final OnNegativeListener listener) {
        Button button = (Button) findViewById(R.id.btn_color_negative);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(ColorDialog.this);
            }
        });
        return this;
    }

    @Override
    public void show() {
        super.show();
        // The animation starts after super.show(), once the window's decor view is showing.
        if (mAnimationEnable) {
            getWindow().getDecorView().startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
        }
    }
}
