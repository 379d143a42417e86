/*
 * Shared base for the player's overlay views. It keeps the context, the control listener and the
 * state flags that subclasses read when reacting to input. Its setters only store values;
 * subclasses override setOrientation and setIsLive to update their widgets as well. Subclasses
 * null-check mControllListener before each callback, so until setControllListener is called,
 * clicks and seeks reach no one.
 */
package com.nornezo.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.nornezo.player.interfaces.OnPlayerControllListener;

/**
 * 该类的所有子类均为播放器的控制逻辑的子布局
 */
public abstract class PlayerBaseView extends RelativeLayout {

	protected Context mContext;
	protected OnPlayerControllListener mControllListener;  //播放控制的接口

	/**
	 * Last value given to setOrientation; subclasses compare it with ActivityInfo orientation
	 * constants.
	 */
	protected int mOrientation = 0;
	protected boolean isLive=false;
	protected boolean isPlayAD=false;
	protected boolean isFavored = false;
	protected boolean isDownloaded = false;
	/**
	 * Both dimensions stay 0 until setScreenWidthHeight is called.
	 */
	protected int mScreenWidth = 0;
	protected int mScreenHeight = 0;

	public PlayerBaseView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
	}
	public void setControllListener(OnPlayerControllListener controllListener) {
		this.mControllListener = controllListener;
	}
	public void setOrientation(int orientation){
			mOrientation=orientation;
	}
	 /**
	  * 判断是否播放广告，播放广告需要控制一些转态
	  */
	public void setPlayAD(boolean isPlay){
		isPlayAD=isPlay;
	}
	public void setIsLive(boolean isLive) {this.isLive = isLive;}
	public boolean isLive() {
		return this.isLive;
	}
	public void setFaved(boolean isfaved) {
		isFavored = isfaved;
	}
	public void setDownloaded(boolean isDownloaded) {
		this.isDownloaded = isDownloaded;
	}
	public void setScreenWidthHeight(int width, int height) {
		mScreenWidth = width;
		mScreenHeight = height;
	}

}
