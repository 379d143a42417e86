package com.nornezo.vodfilm.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nornezo.models.datas.AssetItem;
import com.nornezo.models.datas.AssetPageItem;
import com.nornezo.models.datas.CategoryDO;
import com.nornezo.vodfilm.DetailedActivity;
import com.nornezo.vodfilm.MyApplication;
import com.nornezo.vodfilm.R;
import com.nornezo.vodfilm.adapter.AssertListAdapter;
import com.nornezo.vodfilm.https.HttpDataClient;
import com.nornezo.vodfilm.url.Url;
import com.nornezo.vodfilm.utils.Constants;
import com.nornezo.vodfilm.utils.ShowMessage;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 首页影片列表，两列
 */
public class AssertListFragment extends Fragment {

    private CategoryDO mCategoryType = Constants.getCategory(null, null, null);
    private AssertListAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assert_list, container, false);
        GridView gridView = (GridView) view.findViewById(R.id.gv_assert_list);
        // Starts with an empty list. The adapter exists before the request below, so the handler
        // always finds it.
        mAdapter = new AssertListAdapter(getActivity(), new ArrayList<AssetItem>(), mCategoryType, AssertListAdapter.TYPE_V);
        gridView.setAdapter(mAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), DetailedActivity.class);
                intent.putExtra("DETAIL", mAdapter.getItem(position));
                startActivity(intent);
            }
        });
        // Sent on every onCreateView, so recreating the view loads the list again. The category id
        // is appended to the base url.
        HttpDataClient.get(Url.url + mCategoryType.cid, new RequestParams(), listResponseHandler);
        return view;
    }

    /**
     * A field created with the fragment, so it exists before onCreateView passes it on.
     */
    AsyncHttpResponseHandler listResponseHandler = new JsonHttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            try {
                AssetPageItem page = new AssetPageItem(response);
                // A page without datas leaves the current list as it is.
                if (page.datas != null) {
                    mAdapter.setData(page.datas);
                }
            } catch (JSONException e) {
                // Uses the application context, so the toast needs no attached activity.
                ShowMessage.showToast(MyApplication.mContext.getString(R.string.data_loading_error));
            }
        }

        @Override
        public void onFailure(int statusCode, Throwable e, JSONObject errorResponse) {
            ShowMessage.showToast(MyApplication.mContext.getString(R.string.data_loading_error));
        }
    };
}
