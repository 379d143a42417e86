/*
 * Landscape guide overlay that stays up until the user touches it once. The constructor reads a
 * stored flag from SharedPreferences before initEvent. If the guide was already dismissed, no
 * touch listener is attached and the image is not set. A first touch hides the view, stores the
 * flag and sets mLandGuide to 1. setOrientation shows or hides the guide only for non-portrait
 * values, so in portrait a guide shown at construction stays until it is touched.
 */
package com.nornezo.player.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.nornezo.player.R;

public class PlayerGuideView extends PlayerBaseView {

    ImageView imgv_guide;
    /**
     * 0 until the guide is dismissed, 1 afterwards; loaded from preferences at construction.
     */
    int mLandGuide = 0;

    public PlayerGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        // initData must run before initEvent, which reads mLandGuide to decide whether to attach
        // the listener.
        initData();
        initEvent();
    }


    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View convertView = inflater.inflate(R.layout.view_player_guide, this, true);

        imgv_guide = (ImageView) convertView.findViewById(R.id.imgv_guide);
    }

    private void initEvent() {
        if (mLandGuide == 0) {
            this.setOnTouchListener(new OnTouchListener() {

                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    view.setVisibility(View.GONE);
                    savePreferences();
                    mLandGuide = 1;
                    // Returning false leaves the touch unconsumed, even though the view is now
                    // GONE.
                    return false;
                }
            });
            this.setVisibility(View.VISIBLE);
            imgv_guide.setImageResource(R.mipmap.player_land_guide);
        }
    }

    private void initData() {
        mLandGuide = getPreferences();
    }

    @Override
    public void setOrientation(int orientation){
        // Assigns the field directly instead of calling super.setOrientation, which does the same
        // assignment.
        mOrientation = orientation;
        if (mOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            if (mLandGuide == 0) {
                this.setVisibility(View.VISIBLE);
                imgv_guide.setImageResource(R.mipmap.player_land_guide);
            }else {
                this.setVisibility(View.GONE);
            }
        }
    }

    private void savePreferences() {
        // Must use the same file name and key as getPreferences for the dismissal to last across
        // launches.
        SharedPreferences mSharedPreferences=mContext.getSharedPreferences("wasu_player_key", Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor=mSharedPreferences.edit();
        mEditor.putInt("play_guide_landguide",1);
        // commit writes synchronously, here on the thread that delivers the touch.
        mEditor.commit();
    }
    private int getPreferences() {
        SharedPreferences mSharedPreferences=mContext.getSharedPreferences("wasu_player_key", Context.MODE_PRIVATE);
        mSharedPreferences.edit();
        // Falls back to 0 when nothing has been stored, so the guide is shown.
        int land=mSharedPreferences.getInt("play_guide_landguide",0);
        return land;
    }
}
