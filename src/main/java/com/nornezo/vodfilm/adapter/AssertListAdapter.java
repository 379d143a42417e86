/*
 * Array adapter that shows AssetItem entries as HorizontalItemView rows, each sized to half the
 * screen width minus a side margin. setData replaces the contents and addDatas appends to them.
 * The category from the constructor or setCategory is passed into every row view.
 */
package com.nornezo.vodfilm.adapter;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;

import com.nornezo.models.datas.AssetItem;
import com.nornezo.models.datas.CategoryDO;
import com.nornezo.vodfilm.MyApplication;
import com.nornezo.vodfilm.components.HorizontalItemView;
import com.nornezo.vodfilm.utils.Constants;
import com.nornezo.vodfilm.utils.Tools;

import java.util.List;

public class AssertListAdapter extends ArrayAdapter<AssetItem> {
    public static final int TYPE_H = 1;
    public static final int TYPE_V = 2;
    public static final int TYPE_L = 3;
    int mImageType = TYPE_H;
    Context mContext;
    CategoryDO mCategoryType;
    /**
     * Half of the screen width after removing 13 dp per side. If dip2px returns 78 on a 1080-pixel
     * screen, (1080 − 78) / 2 = 501 pixels.
     */
    private int mWidth = (Constants.screen_width - Tools.dip2px(MyApplication.mContext, 13 * 2)) / 2;
    private int mSixwidth = (Constants.screen_width - Tools.dip2px(MyApplication.mContext, 38)) / 3;
    private int mSixheight = (Constants.screen_width - Tools.dip2px(MyApplication.mContext, 38)) * 171 / 318;

    public AssertListAdapter(Context context, int textViewResourceId) {
        super(context, 0);
    }

    public AssertListAdapter(Context context, List<AssetItem> data, CategoryDO type, int imageType) {
        super(context, 0);
        mContext = context;
        setData(data);
        mImageType = imageType;
        mCategoryType = type;
    }

    public void setCategory(CategoryDO type) {
        mCategoryType = type;
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, so an item's id changes when items are inserted or removed before
        // it.
        return position;
    }

    public void setImageType(int type) {
        mImageType = type;
    }

    public void setData(List<AssetItem> data) {
        // Clearing first makes setData a full replacement. data must not be null, because both
        // branches of addDatas iterate it.
        clear();
        addDatas(data);
    }

    public void addDatas(List<AssetItem> data) {
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            addAll(data);
        } else {
            for (AssetItem item : data) {
                add(item);
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HorizontalItemView itemView = null;
        // A fresh row view is built on every call, and convertView is not reused.
        itemView = new HorizontalItemView(mContext, getItem(position), mCategoryType);
        //图片宽的高
        itemView.setLayoutParams(new AbsListView.LayoutParams(mWidth, AbsListView.LayoutParams.WRAP_CONTENT));
        return itemView;
    }
}
