/*
 * Shows the detail screen for one catalogue item passed in the intent under "DETAIL". It then
 * fetches fuller detail data from the item's info address and fills the views and a detail
 * fragment with it. onCreate shows the item's picture and title at once and starts the request.
 * The JSON handler builds a VodDetailInfo, swaps the placeholder EmptyFragment for a
 * FilmDetailFragment, works out the real play address and only then wires the play button to start
 * VodPlayerActivity. Choosing a related item in the fragment reruns the same cycle with that item,
 * so mAssetData, mRealPlayUrl and mDetailSubset carry state from one request to the next.
 */
package com.nornezo.vodfilm;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nornezo.models.datas.AssetItem;
import com.nornezo.models.datas.CategoryDO;
import com.nornezo.models.datas.PlayUrlInfo;
import com.nornezo.models.datas.VodDetailInfo;
import com.nornezo.player.VodPlayerActivity;
import com.nornezo.vodfilm.fragment.BaseFragment;
import com.nornezo.vodfilm.fragment.EmptyFragment;
import com.nornezo.vodfilm.fragment.FilmDetailFragment;
import com.nornezo.vodfilm.https.HttpDataClient;
import com.nornezo.vodfilm.interfaces.OnRelatedClickListener;
import com.nornezo.vodfilm.utils.ShowMessage;
import com.nornezo.common.utils.StringUtils;
import com.nornezo.vodfilm.utils.Tools;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

//详情页

public class DetailedActivity extends AppCompatActivity {
    /**
     * Detail data from the latest successful response; it stays null until one arrives, and
     * showDetail and the play button read its name.
     */
    private VodDetailInfo mDetailSubset = null;

    private Uri uri;
    private TextView tv_title, tv_title1, tv_actor, tv_type, tv_year;
    private SimpleDraweeView imgv_pic;
    /**
     * Item received through the intent; its title is also checked before the player is started.
     */
    private AssetItem item;
    private Button btn_back;
    private Button btnPlay;

    /**
     * Related item last chosen in the fragment. It is null for the item that opened the screen, so
     * then sort stays false and the fragment gets null asset data.
     */
    private AssetItem mAssetData = null;
    private String mRealPlayUrl;// 长视频/短视频/第一集地址

    /**
     * Passed to FilmDetailFragment as the category; nothing in this class assigns it.
     */
    private CategoryDO mCategoryType = null;

    BaseFragment mDetailFrag;
    FragmentManager mFragmentManager;
    FragmentTransaction mFragmentTransaction;
    private String mSelectId = "";
    private String mPlayUrl;// 长视频/短视频/第一集地址
    private FrameLayout mFrameDetail;
    /**
     * Bitrate chosen together with mPlayUrl from the vods list.
     */
    private String mBitrate;

    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wasu_detail_player);
        // onCreate needs an AssetItem extra under "DETAIL", and item is read directly afterwards.
        item = (AssetItem) getIntent().getExtras().getSerializable("DETAIL");
        initview();
        // An empty intro picture falls back to the plain picture; setDetailData makes the same
        // choice for related items.
        if (item.intropic.equals("")) {
            uri = Uri.parse(item.pic);
        } else {

            uri = Uri.parse(item.intropic);
        }

            // The item's own url is the play address until a response supplies another one.
            mRealPlayUrl = item.url;
            tv_title.setText(item.title);
            imgv_pic.setImageURI(uri);

            // Starts the asynchronous detail request; the title and picture set above stay on
            // screen until it answers.
            getFilmVideoInfo(item.info);


    }

    private void initview() {
        btnPlay = (Button) findViewById(R.id.btnPlay);
        tv_actor = (TextView) findViewById(R.id.tv_actor);
        tv_type = (TextView) findViewById(R.id.tv_type);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title1 = (TextView) findViewById(R.id.tv_title1);
        tv_year = (TextView) findViewById(R.id.tv_year);
        imgv_pic = (SimpleDraweeView) findViewById(R.id.imgv_pic);
        btn_back = (Button) findViewById(R.id.btn_back);

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A blank EmptyFragment fills frameDetail until the detail response swaps in
        // FilmDetailFragment through showDetailFrame. commitAllowingStateLoss lets the commit go
        // through even after the activity state has been saved.
        mFrameDetail = (FrameLayout) findViewById(R.id.frameDetail);
        mFragmentManager = getSupportFragmentManager();
        mDetailFrag = EmptyFragment.newInstance();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.replace(R.id.frameDetail, mDetailFrag);
        mFragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Sends a GET with no parameters to the given address; the result arrives in
     * filmVideoInfoResponseHandler.
     */
    private void getFilmVideoInfo(String url) {
        RequestParams params = new RequestParams();
        Log.e("-----------", url);
        HttpDataClient.get(url, params, filmVideoInfoResponseHandler);
    }

    /**
     * Parses the detail JSON, refreshes the screen and computes the playable address. Each call to
     * getFilmVideoInfo reuses this single handler.
     */
    AsyncHttpResponseHandler filmVideoInfoResponseHandler = new JsonHttpResponseHandler() {
        @Override
        public void onFinish() {
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            // A null or empty body skips all updating, so the screen keeps what it already shows.
            if (response != null && response.length() > 0) {
                String datatime = null;
                // The server's Date header, if present, is passed to VodDetailInfo; without one
                // datatime stays null.
                for (Header header : headers) {
                    if ("Date".equals(header.getName())) {
                        datatime = header.getValue();
                        break;
                    }
                }
                VodDetailInfo filmDetail = null;
                try {
                    // sort is true only when a related item is set and its dramadata list is
                    // non-empty with exactly total_count entries. Example: total_count "20" with
                    // 20 episodes gives true, and "20" with 12 gives false. A non-numeric count
                    // leaves total at 0, which a non-empty list never matches.
                    boolean sort = false;

                    if (mAssetData != null) {


                        int total = 0;
                        if (!StringUtils.isEmpty(mAssetData.total_count)) {

                            try {
                                total = Integer.parseInt(mAssetData.total_count);
                            } catch (NumberFormatException e) {
                            }

                            if (mAssetData.dramadata != null
                                    && mAssetData.dramadata.size() > 0) {

                                if (mAssetData.dramadata.size() == total) {
                                    sort = true;

                                } else {
                                    sort = false;
                                }
                            }
                        }
                    }

                    // A JSONException is printed and leaves filmDetail null, which leads to the
                    // error toast below.
                    filmDetail = new VodDetailInfo(response, datatime, sort);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (filmDetail != null) {
                    // mDetailSubset is set before the fragment is built, so FilmDetailFragment
                    // receives the new detail along with mAssetData.
                    mDetailSubset = filmDetail;
                    showDetailFragment();
                    showDetail();//详细

                    mPlayUrl = filmDetail.playurl;
                    // A non-empty vods list overrides the top-level playurl with the address and
                    // bitrate that Tools.getPlayUrl picks from it.
                    if (filmDetail.vods != null && filmDetail.vods.size() > 0) {
                        PlayUrlInfo urlInfo = Tools.getPlayUrl(filmDetail.vods);
                        mPlayUrl = urlInfo.playurl;
                        mBitrate = urlInfo.bitrate;

                    }
                    // Only a non-empty address replaces mRealPlayUrl. Otherwise the shown item's own
                    // url is kept.
                    if (!TextUtils.isEmpty(mPlayUrl)) {
                        // The final address is built from mPlayUrl with the response timestamp,
                        // the title and the video id taken from the related field.
                        mRealPlayUrl = Tools.getPlayUrl(getApplicationContext(), mPlayUrl, filmDetail.timestamp, false, mDetailSubset.name, "232", Tools.getVideoIdFromUrl(mDetailSubset.related));
                        Log.e("真实播放地址：", mRealPlayUrl);
                    }

                    // The listener is installed only after a successful parse, so taps before that
                    // do nothing. Each response installs a fresh one that reads the current
                    // fields.
                    btnPlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The waiting toast appears when no play address is known or the
                            // original item has no title.
                            if (mRealPlayUrl != null&& item.title!=null) {
                                Intent mIntent = new Intent(DetailedActivity.this, VodPlayerActivity.class);
                                mIntent.putExtra("URL", mRealPlayUrl);
                                mIntent.putExtra("NAME", mDetailSubset.name);
                                startActivity(mIntent);

                            } else {
                                showToast("请耐心等待，加载资源");
                            }
                        }
                    });
                } else {
                    ShowMessage.showToast(getString(R.string.data_loading_error));
                }
            }

            if (mDetailSubset != null) {
                Tools.getVideoIdFromUrl(mDetailSubset.related);
            }
        }

        // A failed request only shows the error toast; the views keep their earlier content.
        @Override
        public void onFailure(final int statusCode, final Throwable e,
                              final JSONObject errorResponse) {
            showToast(getString(R.string.data_loading_error));
        }
    };

    /**
     * Builds a FilmDetailFragment for the current data and routes its related-item clicks to
     * mDataListener before showing it.
     */
    private void showDetailFragment() {
        mDetailFrag = FilmDetailFragment.newInstance(mCategoryType, mAssetData, mDetailSubset);
        mDetailFrag.setRelatedClickListener(mDataListener);
        showDetailFrame();
    }

    /**
     * Only onRelated acts; the episode, variety, download-state and ad callbacks do nothing here.
     */
    OnRelatedClickListener mDataListener = new OnRelatedClickListener() {
        @Override
        public void onRelated(AssetItem data) {
            // Picking a related item replaces mAssetData and the play address before reloading. The
            // next response reads mAssetData to decide sort and to build the detail fragment.
            mAssetData = data;
            mRealPlayUrl = data.url;
            // The header picture and title switch to the chosen item right away, before its detail
            // response returns.
            setDetailData();
            getFilmVideoInfo(data.info);
        }

        @Override
        public void onEpisode(String videoId) {

        }

        @Override
        public void onVariety(String mediaId, String id) {

        }

        @Override
        public void updateDownloadState() {

        }

        @Override
        public void onAdClick(boolean needHttp) {

        }
    };
//详细
    private void showDetail() {
        // Splits the name on the full-width colon. Example: "A：B" gives two parts, so tv_title
        // shows "A：" and tv_title1 shows "B". A name with no colon hides tv_title1 and shows the
        // whole name, and any parts past the second are dropped.
        String[] strarray = mDetailSubset.name.split("：");

        for (int i = 0; i < strarray.length; i++) {
            if (strarray.length == 1) {
                tv_title1.setVisibility(View.GONE);
                tv_title.setText(strarray[i]);
            } else {
                tv_title1.setVisibility(View.VISIBLE);
                if (i == 0)
                    tv_title.setText(strarray[i] + "：");
                else if (i == 1)
                    tv_title1.setText(strarray[i]);
            }
        }
        tv_type.setText(mDetailSubset.type);
    }

//显示内容
    private void showToast(String msg) {
        Toast toast = Toast.makeText(getBaseContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Swaps whatever mDetailFrag holds into frameDetail. Exceptions from the transaction are
     * caught and ignored, so a failed swap leaves the old fragment showing.
     */
    private void showDetailFrame() {
        try {
            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.replace(R.id.frameDetail, mDetailFrag);
            mFragmentTransaction.commitAllowingStateLoss();
        } catch (IllegalStateException e1) {
        } catch (Exception e) {
        }
    }
    /**
     * Updates the header from mAssetData, so that field must be set first; an empty intropic falls
     * back to pic.
     */
    private void setDetailData() {

        imgv_pic.setImageURI(Uri.parse(StringUtils.isEmpty(mAssetData.intropic) ? mAssetData.pic : mAssetData.intropic));
        tv_title.setText(mAssetData.title);
    }

}
