package com.nornezo.player.interfaces;

/**
 * Callbacks from the player control views to whoever drives playback.
 */
public interface OnPlayerControllListener {
	 /**
	  * play or pause
	  */
	 public void onPlay();
	 public void onPlayNext();
	 /**
	  * full screen switch
	  */
	 public void onFullScreen(boolean full);
	 /***
	  * back
	  */
	 public void onBack();
	 /**
	  * Takes a string parameter from the caller.
	  */
	 public void onPlayerStting(String param);
	 /**
	  * on the progress changed, need seek
	  */
	 public void onSeekTo(float seekProgress);


	 /**
	  * 点击事件
	  */
	 public void onClickEvent(String event);

	 /**
	  * Sends the favourite action; the control itself keeps no state.
	  */
	 public void onFav();
	 public void onDownload(boolean download);
	 
	 
	 /**
	  * Android手机下的锁屏操作
	  */
	 public void onLock();
}
