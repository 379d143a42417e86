/*
 * Shows one video's description and poster strip, plus a list of related videos. onActivityCreated
 * copies the arguments into the base-class fields, then binds the views, passes the click listener
 * to the related view and fills in the description. If the detail names a related URL,
 * HttpDataClient fetches it, and the JSON array becomes mRelatedList and the related view's
 * contents. setData later refreshes the same views, and nextRelated picks the item after a given
 * id and hands it to the listener. The shrink button toggles the description between two lines and
 * unlimited lines, and its tag holds the current state.
 */
package com.nornezo.vodfilm.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.JsonSyntaxException;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.nornezo.models.datas.AssetItem;
import com.nornezo.models.datas.CategoryDO;
import com.nornezo.models.datas.VodDetailInfo;
import com.nornezo.vodfilm.R;
import com.nornezo.vodfilm.https.HttpDataClient;
import com.nornezo.vodfilm.interfaces.OnRelatedClickListener;
import com.nornezo.common.utils.StringUtils;
import com.nornezo.vodfilm.widget.DetailHorizontalView;
import com.nornezo.vodfilm.widget.DetailRelatedView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FilmDetailFragment
        extends BaseFragment
        implements View.OnClickListener {

    private final static String TAG = "FilmDetailFragment";

    /**
     * Tag values for btn_shrink: UP means the text is expanded and the next click collapses it,
     * and DOWN means it is collapsed.
     */
    private final static int SHRINK_UP_STATE = 1; //收起按钮状态
    private final static int SHRINK_DOWN_STATE = 2; //展开按钮状态
    private final static int VIDEO_CONTENT_DESC_MAX_LINE = 2; //视频简介默认显示行数

    Button btn_shrink; //视频简介展开和收起按钮
    DetailHorizontalView view_detail_horizontal; //详情海报横向view
    DetailRelatedView view_detail_related; //详情相关view
    TextView tv_content; //视频简介

    String mCId;
    LayoutInflater mInflater;

    int mType;

    List<View> mViewList = null;

    /**
     * The category is always stored, even when null, while detail and item are stored only when
     * non-null, so onActivityCreated leaves those fields untouched when they are absent.
     */
    public static FilmDetailFragment newInstance(CategoryDO c, AssetItem assetItem, VodDetailInfo obj) {
        FilmDetailFragment newFragment = new FilmDetailFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA",c);

        if(obj != null)
            bundle.putSerializable("DETAIL",obj);

        if(assetItem != null)
            bundle.putSerializable("ITEM",assetItem);

        newFragment.setArguments(bundle);

        return newFragment;
    }

    private   LayoutInflater inflater = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the lookups in initViews rely on getView() returning this
        // layout.
        View view = inflater.inflate(R.layout.fragment_film_detail, null);

        mInflater = inflater;

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if(getArguments() != null) {
            if (getArguments().containsKey("DATA"))
                mCategoryType = (CategoryDO) getArguments().getSerializable("DATA");

            if (getArguments().containsKey("CID"))
                mCId = getArguments().getString("CID");

            if (getArguments().containsKey("DETAIL"))
                mDetailData = (VodDetailInfo) getArguments().getSerializable("DETAIL");

            if(getArguments().containsKey("TYPE"))
                mType = getArguments().getInt("TYPE");

            if(getArguments().containsKey("ITEM")){
                mAssetData = (AssetItem) getArguments().getSerializable("ITEM");
            }
        }

        // Order matters: initViews binds the widgets that initEvents and initDatas use, and
        // initDatas also builds the base progress dialog and reads the mDetailData set from the
        // arguments above.
        initViews();
        initEvents();
        initDatas();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        super.initViews();

        inflater = LayoutInflater.from(getActivity());

        view_detail_horizontal = (DetailHorizontalView) getView().findViewById(R.id.view_detail_horizontal);
        view_detail_related = (DetailRelatedView) getView().findViewById(R.id.view_detail_related);
        tv_content = (TextView) getView().findViewById(R.id.tv_content);
        btn_shrink = (Button) getView().findViewById(R.id.btn_shrink);

        // Starts in the UP state, so the first click collapses the description to two lines.
        btn_shrink.setTag(SHRINK_UP_STATE);
        btn_shrink.setOnClickListener(this);
    }

    @Override
    protected void initActionBar() {
        super.initActionBar();


    }

    @Override
    protected void initDatas() {
        super.initDatas();

        // Without detail data nothing is shown or fetched, and the related list stays as it was.
        if(mDetailData != null) {

            if(!TextUtils.isEmpty(mDetailData.related)){
                getRelatedDataList(mDetailData.related);
            }

            tv_content.setText(mDetailData.desc);
            view_detail_horizontal.initData(mCategoryType, null, null);
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();

        // mListener is still null here if setRelatedClickListener has not been called yet; the
        // override below pushes it through when it arrives later.
        view_detail_related.setRelatedClickListener(mListener);
    }

    @Override
    public void setRelatedClickListener(OnRelatedClickListener l) {
        super.setRelatedClickListener(l);

        // Before initViews has run the related view is null, so the listener is only stored and
        // initEvents applies it.
        if(view_detail_related != null) {
            view_detail_related.setRelatedClickListener(mListener);
        }
    }

    /**
     * Finds videoId in mRelatedList and returns the item after it. When the id is empty, not
     * found, or the last item, it falls back to the first item. With items a, b, c: b gives c, c
     * gives a, and an unknown id gives a. It returns true whenever the list is non-empty, and
     * false without calling the listener when the list is null or empty.
     */
    @Override
    public boolean nextRelated(String videoId) {
        boolean hasNext = false;
        AssetItem nextItem = null;
        if(mRelatedList != null && mRelatedList.size() > 0) {
            for(int i =0; i < mRelatedList.size(); i++) {
                AssetItem nowItem = mRelatedList.get(i);
                if(!StringUtils.isEmpty(videoId)) {
                    if(videoId.equals(nowItem.id)) {
                        if(i+1 < mRelatedList.size()) {
                            nextItem = mRelatedList.get(i+1);
                            hasNext = true;
                        }
                        break;
                    }
                }
            }
            if(!hasNext) {
                nextItem = mRelatedList.get(0);
                hasNext = true;
            }
        }

        //如果有下一集回调
        if(hasNext && nextItem != null) {
            mListener.onRelated(nextItem);
        }

        return hasNext;
    }

    @Override
    public void onResume() {
        super.onResume();

        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void setData(CategoryDO c, AssetItem detailData, VodDetailInfo obj, String selectId, boolean isRefleshRelated) {
        // The base call keeps the old category when c is null and replaces the rest, then
        // showDetail redraws from the new mDetailData.
        super.setData(c, detailData, obj, selectId, isRefleshRelated);

        showDetail();

        // Related items are fetched again only when asked for; otherwise the previous mRelatedList
        // stays in use for nextRelated.
        if (isRefleshRelated && !TextUtils.isEmpty(mDetailData.related)) {
            getRelatedDataList(mDetailData.related);
        }
    }

    /**
     * The views must already be bound by initViews before this runs.
     */
    private void showDetail() {
        if (mDetailData != null) {
                tv_content.setText(mDetailData.desc);
                view_detail_horizontal.initData(mCategoryType, null, null);
        }
    }

    @Override
    public void setData(CategoryDO category, VodDetailInfo detailInfo) {
        super.setData(category, detailInfo);
    }


    //请求首页详情界面相关页面
    private void getRelatedDataList(String url){
        // The params are empty, so the request carries only what the URL itself holds; the reply
        // arrives in homeDataResponseHandler.
        RequestParams params = new RequestParams();
        HttpDataClient.get(url, params, homeDataResponseHandler);
    }

    AsyncHttpResponseHandler homeDataResponseHandler = new JsonHttpResponseHandler() {

        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess(int statusCode, JSONArray responseBody) {
            // Each non-empty array replaces mRelatedList with a new list, and elements that are
            // not JSON objects are skipped. A null or empty array keeps the old list and goes to
            // onRetry.
            if(responseBody != null && responseBody.length() > 0) {
                try {
                    mRelatedList = new ArrayList<>();
                    for(int i =0 ; i<responseBody.length(); i++) {
                        JSONObject obj = responseBody.optJSONObject(i);
                        if(obj != null) {
                            // The AssetItem constructor parses the object. A parse exception
                            // abandons the rest of the array and leaves mRelatedList holding the
                            // items built so far.
                            mRelatedList.add(new AssetItem(obj));
                        }
                    }

                    // Skips the view update once the fragment is detached, since the reply can
                    // arrive after the user leaves.
                    if(getActivity() != null) {
                        view_detail_related.initData(mCategoryType,mRelatedList);
                    }

                } catch (JsonSyntaxException jex) {
                    jex.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                onRetry();
            }
        }

        @Override
        public void onFailure(Throwable error) {
        }

        @Override
        public void onRetry() {
        }

        @Override
        public void onProgress(int bytesWritten, int totalSize) {
        }

        @Override
        public void onFinish() {
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //展开和收起按钮
            case R.id.btn_shrink:
                // The tag is an Integer, and equals compares the boxed value against
                // SHRINK_UP_STATE.
                if (v.getTag().equals(SHRINK_UP_STATE)) {
                    tv_content.setMaxLines(VIDEO_CONTENT_DESC_MAX_LINE);
                    tv_content.requestLayout(); //请求布局

                    btn_shrink.setTag(SHRINK_DOWN_STATE);
                    btn_shrink.setBackgroundResource(R.drawable.btn_shrink_down_selector);
                } else {
                    // Integer.MAX_VALUE lifts the line limit so the full description shows.
                    tv_content.setMaxLines(Integer.MAX_VALUE);
                    tv_content.requestLayout(); //请求布局

                    btn_shrink.setTag(SHRINK_UP_STATE);
                    btn_shrink.setBackgroundResource(R.drawable.btn_shrink_up_selector);
                }
                break;

            default:
                break;
        }
    }
}
