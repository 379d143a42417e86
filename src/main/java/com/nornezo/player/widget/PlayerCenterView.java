/*
 * Centre overlay of the player that shows one of three things in the same space. These are a
 * loading panel with a spinner and message, a logo, or an info panel with text and an optional
 * vertical bar for volume or brightness. Each show method hides the other panels it touches.
 * showInfo schedules a handler message that fades out the whole view and sets it GONE after the
 * given delay. Only showInfo, which showInfoWithVerticalBar also calls, cancels a pending fade, so
 * a fade queued earlier still hides the view after a later setLoading or setTitle.
 */
package com.nornezo.player.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nornezo.player.R;

public class PlayerCenterView extends PlayerBaseView {

    ProgressBar pbLoading;
    TextView tvPlayMsg;
    ImageView img_logo;
	RelativeLayout rlLoding;
	RelativeLayout player_overlay_info;
	FrameLayout mVerticalBar;
	View mVerticalBarProgress;
	ImageView imgvOoverlay;
	TextView tvInfo;

    /**
     * The what code of the one message the handler acts on; messages with any other code are
     * ignored.
     */
    private static final int FADE_OUT_INFO = 1010;
    /**
     * A Handler built with no arguments is bound to the looper of the thread that creates the
     * view, so the fade runs on that thread.
     */
    protected Handler mHandler= new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case FADE_OUT_INFO:
				// After this, the view stays GONE until setTitle(int) or showInfoWithVerticalBar
				// sets it VISIBLE again; showInfo on its own does not.
				PlayerCenterView.this.startAnimation(AnimationUtils.loadAnimation(mContext, android.R.anim.fade_out));
				PlayerCenterView.this.setVisibility(GONE);
				break;
			}
		}
	};

    public enum MESSAGE_TYPE {
        LOADING, MESSAGE, VOLUME, BRIGHTNESS
    };
    public PlayerCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        initEvent();
    }


    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View convertView=inflater.inflate(R.layout.view_player_center, this, true);

        pbLoading = (ProgressBar) convertView.findViewById(R.id.pbLoading);
        tvPlayMsg = (TextView) convertView.findViewById(R.id.tvPlayMsg);
        img_logo = (ImageView) convertView.findViewById(R.id.img_logo);
        rlLoding =  (RelativeLayout) convertView.findViewById(R.id.rlLoding);
		player_overlay_info = (RelativeLayout) convertView.findViewById(R.id.player_overlay_info);
		mVerticalBar = (FrameLayout) convertView.findViewById(R.id.verticalbar);
		mVerticalBarProgress = convertView.findViewById(R.id.verticalbar_progress);
		tvInfo = (TextView) convertView.findViewById(R.id.player_overlay_textinfo);
		imgvOoverlay = (ImageView) convertView.findViewById(R.id.player_overlay_image);
    }

    @Override
    public void setOrientation(int orientation){
        super.setOrientation(orientation);
    }
    private void initEvent() {

    }
    /**
     * Leaves this view's own visibility alone, so the message does not appear if a fade has
     * already hidden the whole view.
     */
    public void setLoading(String msg) {
        tvPlayMsg.setText(msg);
        pbLoading.setVisibility(View.VISIBLE);
		player_overlay_info.setVisibility(View.GONE);
        img_logo.setVisibility(GONE);
        rlLoding.setVisibility(View.VISIBLE);
    }

    /**
     * 设置播放视频时提示信息
     * @param msg 信息
     */
    public void setTitle(int msg) {
        // The int is a string resource id passed to TextView.setText, not a number to display.
        tvPlayMsg.setText(msg);
        img_logo.setVisibility(GONE);
        rlLoding.setVisibility(View.VISIBLE);
        player_overlay_info.setVisibility(GONE);
	    this.setVisibility(View.VISIBLE);
    }


    /**
     * 显示隐藏加载
     */
    public void showLoading(boolean isShow){
        // Both branches hide the info panel; the logo is left as it was.
        if (isShow) {
        	rlLoding.setVisibility(View.VISIBLE);
			player_overlay_info.setVisibility(View.GONE);
        } else {
        	rlLoding.setVisibility(View.GONE);
            player_overlay_info.setVisibility(View.GONE);
        }
    }

    /**
     * 设置播放视频时提示信息
     * @param msg 信息
     */
    public void setTitle(String msg) {
        // Only replaces the message text. Unlike the int overload, it leaves all visibility
        // unchanged.
        tvPlayMsg.setText(msg);
    }


    public void showLogo(boolean isShow){
        if (isShow) {
            img_logo.setVisibility(VISIBLE);
            // When hidden, the logo's background is replaced with the transparent colour as well
            // as being set GONE.
            img_logo.setBackgroundResource(R.mipmap.player_logo);
			player_overlay_info.setVisibility(View.GONE);
			rlLoding.setVisibility(View.GONE);
        } else {
            img_logo.setVisibility(GONE);
            img_logo.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
    }

	public void showInfoWithVerticalBar(MESSAGE_TYPE type, String text, int duration, int barNewValue) {
		rlLoding.setVisibility(View.GONE);
		img_logo.setVisibility(GONE);
		player_overlay_info.setVisibility(View.VISIBLE);
		// showInfo hides mVerticalBar and starts the fade timer, so it must run before the bar is
		// made visible below.
		showInfo(text, duration);
		// The cast requires the progress view's parent to be a LinearLayout. barNewValue becomes
		// its weight, so its share of the bar also depends on the weights of its siblings.
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mVerticalBarProgress.getLayoutParams();
		layoutParams.weight = barNewValue;
		mVerticalBarProgress.setLayoutParams(layoutParams);
		mVerticalBar.setVisibility(View.VISIBLE);
		if (type == MESSAGE_TYPE.VOLUME) {
			// For volume, a bar value of 0 switches to the mute icon and any other value shows the
			// sound icon. LOADING and MESSAGE keep whatever icon was set before.
			if (barNewValue == 0) {
				imgvOoverlay.setImageResource(R.mipmap.player_overlay_mute);
			} else {
				imgvOoverlay.setImageResource(R.mipmap.player_overlay_sound);
			}
		} else if (type == MESSAGE_TYPE.BRIGHTNESS) {
			imgvOoverlay.setImageResource(R.mipmap.player_overlay_brightness);
		}
		// Needed because an earlier fade may have left the whole view GONE.
		this.setVisibility(View.VISIBLE);
	}

	public void showInfo(String text, int duration) {
		rlLoding.setVisibility(View.GONE);
		player_overlay_info.setVisibility(View.VISIBLE);
		// Hides the bar so that plain text info shows without it.
		if (mVerticalBar != null)
			mVerticalBar.setVisibility(View.GONE);
		tvInfo.setVisibility(View.VISIBLE);
		tvInfo.setText(text);
		// Removing any pending fade first restarts the timer. Two calls 1000 ms apart, each with
		// duration 2000, hide the view 2000 ms after the second call.
		mHandler.removeMessages(FADE_OUT_INFO);
		mHandler.sendEmptyMessageDelayed(FADE_OUT_INFO, duration);
	}

}
