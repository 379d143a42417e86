/*
 * A linear layout that wraps a grid of related assets and an empty-state panel. Inflation sets up
 * the grid and fills the empty panel's texts. initData then installs a new adapter and item-click
 * handler. A tap passes the adapter item at the tapped position to
 * OnRelatedClickListener.onRelated.
 */
package com.nornezo.vodfilm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nornezo.models.datas.AssetItem;
import com.nornezo.models.datas.CategoryDO;
import com.nornezo.vodfilm.R;
import com.nornezo.vodfilm.adapter.RelatedAdapter;
import com.nornezo.vodfilm.interfaces.OnRelatedClickListener;

import java.util.List;

public class DetailRelatedView extends LinearLayout {

    Context mContext;
    RelatedAdapter mAdapter;
    CategoryDO mCategoryType;
    List<AssetItem> mDatas;
    protected OnRelatedClickListener mListener;

    ScrollViewAndGridview gvFilmDetailRelated  = null; // 相关底下的GridView

    /**
     * mDatas is still null right after inflation, so an instance inflated from XML shows nothing
     * until initData is called.
     */
    public DetailRelatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        if (null != mDatas) {
            initData(mCategoryType, mDatas);
        }
    }

    public DetailRelatedView(Context context, CategoryDO catetoryDO, List<AssetItem> lists) {
        super(context);
        initView(context);
        // initView must come first because initData uses the grid it looks up.
        initData(catetoryDO, lists);
    }

    /**
     * A single listener field. Setting it again replaces the previous one, and it can be set
     * before or after initData.
     */
    public void setRelatedClickListener(OnRelatedClickListener l) {
        this.mListener = l;
    }

    public void initData(CategoryDO categoryDO, List<AssetItem> lists) {
        mCategoryType = categoryDO;
        mDatas = lists;
        // Each call builds a new adapter and a new click handler. The handler reads mAdapter when
        // the tap happens, so it always uses the most recent adapter.
        mAdapter = new RelatedAdapter(mContext, lists);
        gvFilmDetailRelated.setAdapter(mAdapter);
        gvFilmDetailRelated
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // Taps made before a listener is set are dropped.
                        if (mListener != null) {
                            mListener.onRelated(mAdapter.getItem(position));
                        }
                    }
                });
    }

    private void initView(Context context) {
        mContext = context;
        View v = LayoutInflater.from(mContext).inflate(R.layout.film_detail_related, this,true);

        gvFilmDetailRelated = (ScrollViewAndGridview) v.findViewById(R.id.film_detail_related_gridview);
        LinearLayout empty_view= (LinearLayout) v.findViewById(R.id.empty_view);
        TextView tv_empty_title= (TextView) v.findViewById(R.id.tv_empty_title);
        TextView tv_empty_msg= (TextView) v.findViewById(R.id.tv_empty_msg);

        // AdapterView shows this panel in place of the grid whenever the adapter reports no items.
        gvFilmDetailRelated.setEmptyView(empty_view);
        tv_empty_title.setText(R.string.empty_title);
        tv_empty_msg.setText(R.string.empty_message);
    }

}
