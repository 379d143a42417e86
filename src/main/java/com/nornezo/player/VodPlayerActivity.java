package com.nornezo.player;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;
import android.widget.VideoView;

import com.nornezo.player.interfaces.OnPlayerControllListener;
import com.nornezo.player.widget.PlayerBottomBarView;
import com.nornezo.player.widget.PlayerCenterView;

/**
 * 点播播放页：extras "URL" 为播放地址，"NAME" 为影片名称
 */
public class VodPlayerActivity extends Activity implements OnPlayerControllListener {

    private static final int UPDATE_PROGRESS = 1;

    VideoView mVideoView;
    PlayerCenterView mCenterView;
    PlayerBottomBarView mBottomBarView;

    /**
     * Polls the position once a second. The loop keeps running while paused but only updates the
     * time while playing.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == UPDATE_PROGRESS) {
                if (mVideoView.isPlaying()) {
                    mBottomBarView.setTime(mVideoView.getCurrentPosition());
                }
                // Reschedules itself, so one message keeps the loop alive until onDestroy removes
                // it.
                sendEmptyMessageDelayed(UPDATE_PROGRESS, 1000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vod_player);
        mVideoView = (VideoView) findViewById(R.id.video_view);
        mCenterView = (PlayerCenterView) findViewById(R.id.player_center);
        mBottomBarView = (PlayerBottomBarView) findViewById(R.id.player_bottom_bar);
        ((TextView) findViewById(R.id.tv_player_name)).setText(getIntent().getStringExtra("NAME"));

        mBottomBarView.setControllListener(this);
        // The loading message shows until the video is prepared.
        mCenterView.setLoading(getString(R.string.player_loading_msg));

        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mCenterView.showLoading(false);
                // The duration is only known once the video is prepared.
                mBottomBarView.setDuration(mVideoView.getDuration());
                mVideoView.start();
                mBottomBarView.setPlayState(true);
                // Starts the progress loop. This happens once per prepare.
                mHandler.sendEmptyMessage(UPDATE_PROGRESS);
            }
        });
        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mCenterView.setTitle(R.string.player_error);
                mBottomBarView.setPlayState(false);
                // Returning true marks the error as handled, so VideoView shows no error dialog of
                // its own.
                return true;
            }
        });
        // The URI is set last, so both listeners are in place before preparing begins.
        mVideoView.setVideoURI(Uri.parse(getIntent().getStringExtra("URL")));
    }

    @Override
    protected void onDestroy() {
        // Pending ticks are removed first, so none of them touches the view after playback stops.
        mHandler.removeMessages(UPDATE_PROGRESS);
        mVideoView.stopPlayback();
        super.onDestroy();
    }

    @Override
    public void onPlay() {
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
        } else {
            mVideoView.start();
        }
        // Reads back the actual state rather than assuming the toggle took effect.
        mBottomBarView.setPlayState(mVideoView.isPlaying());
    }

    @Override
    public void onSeekTo(float seekProgress) {
        // seekProgress is a fraction of the duration. For example, 0.25 of 120000 ms seeks to
        // 30000 ms.
        mVideoView.seekTo((int) (seekProgress * mVideoView.getDuration()));
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onPlayNext() {
    }

    @Override
    public void onFullScreen(boolean full) {
    }

    @Override
    public void onPlayerStting(String param) {
    }

    @Override
    public void onClickEvent(String event) {
    }

    @Override
    public void onFav() {
    }

    @Override
    public void onDownload(boolean download) {
    }

    @Override
    public void onLock() {
    }
}
