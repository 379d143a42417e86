/*
 * Bottom control bar for the player: it inflates its buttons, seek bar and time labels, then turns
 * clicks and seek gestures into OnPlayerControllListener calls. The host pushes state in through
 * setDuration, setTime, setPlayState, setIsLive and setDownloadProgress. setDuration should come
 * before setTime, because setTime divides by the stored duration to place the seek bar. Seeks are
 * reported as a fraction from 0 to 1 of the bar's max and are not sent in live mode.
 */
package com.nornezo.player.widget;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.nornezo.player.R;
import com.nornezo.player.utils.Strings;

/**
 * 播放器底部工具栏
 */
public class PlayerBottomBarView extends PlayerBaseView implements View.OnClickListener {

    ImageButton btnPlayNext;
    ImageButton btnPlayL;
    SeekBar seekBarL;
    TextView tvCurrentTimeL;
    TextView tvSp;
    TextView tvDurationL;
    
    /**
     * Total length, in the same unit as setTime's argument. 0 means unknown: setTime then leaves
     * progress at 0, and releasing the bar sends no seek.
     */
    private long mDuration = 0;  //总时间
    private long mTime=0;       //当前播放时间

    public PlayerBottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        initEvent();
    }


    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // With attachToRoot set to true the layout is added under this view, and the returned root
        // is this view, so the lookups below find its children.
        View convertView = inflater.inflate(R.layout.view_player_bottom_bar, this, true);

        btnPlayL = (ImageButton) convertView.findViewById(R.id.btnPlayL);
        btnPlayNext=(ImageButton) convertView.findViewById(R.id.btnPlayNext);
        seekBarL = (SeekBar) convertView.findViewById(R.id.seekBarL);
        tvCurrentTimeL = (TextView) convertView.findViewById(R.id.tvCurrentTimeL);
	  	tvSp = (TextView) convertView.findViewById(R.id.tvSp);
	  	tvDurationL = (TextView) convertView.findViewById(R.id.tvDurationL);

        // Hidden from the start; portrait orientation and live mode also set it GONE again.
        btnPlayNext.setVisibility(View.GONE);

    }

    private void initEvent() {
        btnPlayL.setOnClickListener(this);
        btnPlayNext.setOnClickListener(this);
        seekBarL.setOnSeekBarChangeListener(m_listenerSeekBar);

	  	// Returning false leaves the touch unconsumed, so the seek bar still handles dragging
	  	// itself.
	  	seekBarL.setOnTouchListener(new View.OnTouchListener() {
		  	@Override
		  	public boolean onTouch(View v, MotionEvent event) {
			  	return false;
		  	}
	  	});
    }

    @Override
    public void setOrientation(int orientation){
	  	// In portrait only the duration label stays among the time labels; landscape shows the
	  	// current time and the separator again but leaves the next button as it was.
	  	if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            btnPlayNext.setVisibility(View.GONE);
			tvCurrentTimeL.setVisibility(View.GONE);
			tvSp.setVisibility(View.GONE);
		} else {
			tvCurrentTimeL.setVisibility(View.VISIBLE);
			tvSp.setVisibility(View.VISIBLE);
        }
        // Called last so that mOrientation records the new value after the widgets have been
        // updated.
        super.setOrientation(orientation);
    }
    /**
     * 设置总时长
     * @param duration 时长
     */
    public  void  setDuration(long duration){
        mDuration = duration;
        // Formats the value with Strings.stringForTime, the same formatter setTime uses, so both
        // labels share one unit and style.
        String timeStr=Strings.stringForTime(duration);
        tvDurationL.setText(timeStr);
    }
    public void setTime(long time) {
        mTime=time;
        String timeStr=Strings.stringForTime(time);
        tvCurrentTimeL.setText(timeStr);

        // Progress is scaled to 0–100 and computed as a long, multiplying before dividing to keep
        // precision. For example, time 30000 with duration 120000 gives 30000*100/120000 = 25.
        // Live streams and an unknown duration leave it at 0.
        int progress = 0;
        if (!isLive && mDuration > 0) {
            progress = (int) (time * 100 / mDuration);
        }
        seekBarL.setProgress(progress);
    }

    public void setPlayState(boolean isPlay) {
        // Shows the pause icon while playing and the play icon otherwise.
        if (isPlay) {
            btnPlayL.setImageResource(R.drawable.player_btn_pause_selector);
        }else {
            btnPlayL.setImageResource(R.drawable.player_btn_play_selector);
        }
    }

    @Override
    public void setIsLive(boolean isLive) {
        // Live mode disables both seeking and the play button; leaving live mode enables them
        // again but keeps the next button hidden.
        if (isLive) {
            seekBarL.setEnabled(false);
            btnPlayNext.setVisibility(View.GONE);
            btnPlayL.setEnabled(false);
        } else {
            seekBarL.setEnabled(true);
            btnPlayL.setEnabled(true);
        }

        // Stores the flag that setTime, onClick and onStopTrackingTouch read.
        super.setIsLive(isLive);
    }

    public void setDownloadProgress(int progress) {
        // The value is used as given for the secondary progress, with no scaling against
        // mDuration.
        seekBarL.setSecondaryProgress(progress);
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();

        if (id == R.id.btnPlayL) {
            // Both branches send onPlay; in live mode the icon is first forced to pause.
            if (!isLive()) {
                if (mControllListener != null)
                    mControllListener.onPlay();
            } else {
                btnPlayL.setImageResource(R.drawable.player_btn_pause_selector);
                if (mControllListener != null)
                    mControllListener.onPlay();
            }
        }else if (id == R.id.btnPlayNext) {
            if (mControllListener != null)
                mControllListener.onPlayNext();
        } else if (id == R.id.btnFullL) {
            if (mControllListener != null)
                mControllListener.onFullScreen (true);
        }
        // After any button's own callback, every click also reports an empty onClickEvent.
        if (mControllListener != null)
            mControllListener.onClickEvent("");
    }

    /**
     * seekbar监听事件
     */
    private SeekBar.OnSeekBarChangeListener m_listenerSeekBar = new SeekBar.OnSeekBarChangeListener() {

        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        public void onProgressChanged(SeekBar seekBar, int nProgess, boolean arg2) {
            //自动测试seek
            if (seekBarL!=null && seekBarL.getTag() != null && seekBarL.getTag() == "autoTest") {
                seekBarL.setTag(null);
                float nMax = seekBar.getMax();
                // A progress of 50 on a max of 100 gives seekPoint 0.5.
                float seekPoint = nProgess / nMax;
                if (mControllListener != null)
						mControllListener.onSeekTo(seekPoint);
            }
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
            if (!isLive) {
                // Writes the released position back to the bar before deciding whether to seek.
                seekBarL.setProgress(seekBar.getProgress());
                // With no known duration the thumb snaps back to 0 and no seek is sent.
                if (mDuration == 0) {
                    seekBarL.setProgress(0);
                } else {
                    float nCurrent = seekBar.getProgress();
                    float nMax = seekBar.getMax();
                    // A progress of 25 on a max of 100 gives 0.25, a fraction of the whole length
                    // rather than a time.
                    float seekPoint = nCurrent / nMax;
                    //seek播放

                    if (mControllListener != null)
							mControllListener.onSeekTo(seekPoint);
                }
            }
        }
    };
}
