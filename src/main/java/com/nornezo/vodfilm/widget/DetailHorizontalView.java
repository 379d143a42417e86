/*
 * A horizontal row that inflates a layout with two HorizontalItemView children and binds a pair of
 * assets to them under one category. Construction inflates and wires the click handlers first,
 * then binds data. A tap maps the tapped child back to its stored asset and forwards the category
 * and that asset to the registered listener.
 */
package com.nornezo.vodfilm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.nornezo.models.datas.AssetItem;
import com.nornezo.models.datas.CategoryDO;
import com.nornezo.vodfilm.R;
import com.nornezo.vodfilm.components.HorizontalItemView;
import com.nornezo.vodfilm.components.OnAssertItemClickListener;

public class DetailHorizontalView extends LinearLayout implements
        View.OnClickListener {

    Context mContext;

    LinearLayout mHeader;

    HorizontalItemView assert01, assert02;
    CategoryDO mCategoryType;
    /**
     * The items bound last. onClick reads these, so rebinding changes what later taps report.
     */
    AssetItem mAssertItem1, mAssertItem2;
    OnAssertItemClickListener mListener;

    /**
     * Right after inflation these fields are unset, so an instance inflated from XML stays unbound
     * until initData is called.
     */
    public DetailHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        if (null!= mAssertItem1 && null!= mAssertItem2) {
            initData(mCategoryType, mAssertItem1,mAssertItem2);
        }
    }

    public DetailHorizontalView(Context context, CategoryDO categoryDO, AssetItem assetItem1, AssetItem assetItem2) {
        super(context);
        // initView must run first because initData calls methods on assert01 and assert02.
        initView(context);
        initData(categoryDO, assetItem1, assetItem2);
    }

    /**
     * Both items are required; if either is null the whole view is hidden and the previously bound
     * children are left unchanged. Binding two items shows it again.
     */
    public void initData(CategoryDO categoryDO, AssetItem assetItem1, AssetItem assetItem2) {
        mCategoryType = categoryDO;
        mAssertItem1 = assetItem1;
        mAssertItem2 = assetItem2;
        if (null != mAssertItem1 && null != mAssertItem2) {
            this.setVisibility(VISIBLE);
            assert01.setVisibility(View.GONE);
            assert02.setVisibility(View.GONE);
            // setFromHome is called before initData, and each child becomes visible only once it
            // has been bound.
            assert01.setFromHome();
            assert01.initData(mCategoryType, mAssertItem1);
            assert01.setVisibility(View.VISIBLE);
            assert02.setFromHome();
            assert02.initData(mCategoryType, mAssertItem2);
            assert02.setVisibility(View.VISIBLE);
        } else {
            this.setVisibility(GONE);
        }
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot set to true, the layout's children are added to this view itself, so
        // the lookups below search this view.
        View convertView = inflater.inflate(R.layout.detail_horizontal_view, this, true);
        assert01 = (HorizontalItemView) convertView.findViewById(R.id.assert01);
        assert02 = (HorizontalItemView) convertView.findViewById(R.id.assert02);
        assert01.setOnClickListener(this);
        assert02.setOnClickListener(this);
    }

    /**
     * Only one listener is kept, and a later call replaces it.
     */
    public void setOnAssertItemClickListener(OnAssertItemClickListener l) {
        this.mListener = l;
    }

    @Override
    public void onClick(View view) {
        // A view id other than the two children leaves tempAsset null. In that case, or when no
        // listener is set, the tap is dropped.
        AssetItem tempAsset = null;
        if (view.getId() == R.id.assert01) {
            tempAsset = mAssertItem1;
        } else if (view.getId() == R.id.assert02) {
            tempAsset = mAssertItem2;
        }
        if (null != mListener && null != tempAsset) {
            mListener.onClick(mCategoryType, tempAsset);
        }
    }
}
