/*
 * Shared base for the video-detail fragments. It holds the category, asset, detail info, selected
 * id, related list and related-click listener that subclasses fill in and read. It offers hook
 * methods for subclasses to override. initDatas builds a loading dialog that showProgress toggles
 * and that releaseProgress or onDestroy dismiss and drop. Lifecycle callbacks report page start
 * and end to the Umeng analytics agent.
 */
package com.nornezo.vodfilm.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import com.umeng.analytics.MobclickAgent;
import com.nornezo.models.datas.AssetItem;
import com.nornezo.models.datas.CategoryDO;
import com.nornezo.models.datas.VodDetailInfo;
import com.nornezo.vodfilm.R;
import com.nornezo.vodfilm.interfaces.OnRelatedClickListener;

import java.util.List;

public abstract class BaseFragment extends Fragment {

    private static final String TAG = "BaseFragment";

    protected FrameLayout mContentFrame;
    protected View mRemoteView;

    protected VodDetailInfo mDetailData = null;
    protected CategoryDO  mCategoryType = null;
    protected AssetItem mAssetData = null;
    protected List<AssetItem> mRelatedList;

    protected String mSelectId;

    protected OnRelatedClickListener mListener;

    public void setAssetData(AssetItem data) {
        mAssetData = data;
    }

    public void setRelated(String relatedUrl) {

    }

    /**
     * The default returns false, meaning there is no next related item; FilmDetailFragment
     * overrides it.
     */
    public boolean nextRelated(String mVideoId) {
        return false;
    }

    /**
     * Replaces the detail, asset and selected id every time, even with null, but keeps the current
     * category when c is null; isRefleshRelated is left to overrides.
     */
    public void setData(CategoryDO c, AssetItem detailData, VodDetailInfo obj, String selectId, boolean isRefleshRelated) {
        mDetailData = obj;
        if (c != null) {
            mCategoryType = c;
        }
        mAssetData = detailData;
        mSelectId = selectId;
    }

    public void setData(CategoryDO category, VodDetailInfo detailInfo) {

    }

    private AlertDialog mAlertDialog;

    protected ProgressDialog mProgress;

    private AlertDialog.Builder mDialogBuilder;

    protected void initActionBar() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getScreenWidthAndHeight();
    }

    protected void initViews() {

    }

    protected void initDatas() {
        // The dialog is only built here, not shown. showProgress does nothing until this has run,
        // and again after releaseProgress nulls it.
        mProgress = new ProgressDialog(getActivity());
        mProgress.setTitle("");
        mProgress.setMessage(getString(R.string.player_loading_msg));
        mProgress.setIndeterminate(true);

        getScreenWidthAndHeight();
    }

    public void setAdVisibility(boolean isShow) {

    }

    protected void showProgress(boolean isShow) {
        if (mProgress != null) {
            if (isShow) {
                mProgress.show();
            } else {
                mProgress.dismiss();
            }
        }
    }

    protected void releaseProgress () {
        if (mProgress!= null) {
            mProgress.dismiss();
            mProgress = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window is not left attached to the
        // closing activity.
        if (mProgress != null) {
            mProgress.dismiss();
            mProgress = null;
        }
        super.onDestroy();
    }

    protected void initTitleBar() {
    }

    protected void initEvents() {
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reported under this class's TAG; subclasses that call super and then log their own TAG
        // record both page names.
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd(TAG);
    }

    private int mScreenHeight = 0;
    private int mScreenWidth = 0;
    private void getScreenWidthAndHeight(){
        DisplayMetrics dm = new DisplayMetrics();
        // Needs an attached activity, so it is only called from onActivityCreated onward.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;
    }

    public void setRelatedClickListener(OnRelatedClickListener l) {
        this.mListener = l;
    }
}
