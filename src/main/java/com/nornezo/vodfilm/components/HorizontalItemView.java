/*
 * Compound row view that inflates item_assert_v into itself and shows one AssetItem's poster and
 * title. initView must run before initData, because initData writes to the image and text views
 * that initView finds. The three-argument constructor does both in that order. Posters ending in
 * .gif get a Fresco controller with autoplay, and all others are loaded straight from their URI.
 */
package com.nornezo.vodfilm.components;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.nornezo.models.datas.AssetItem;
import com.nornezo.models.datas.CategoryDO;
import com.nornezo.vodfilm.R;

public class HorizontalItemView extends LinearLayout {
    Context mContext;
    SimpleDraweeView mAssert_image;
    TextView mAssert_title;
    TextView mAssert_desc;
    Uri uri;
    TextView mAssert_content;
    ImageView mImgv_corner;
    ImageView mImgv_vip;
    boolean mIsFromHome = false;
    CategoryDO mCategoryType;
    AssetItem mData;

    public HorizontalItemView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * When the view is inflated from XML, mData is still null here, so only the views are set up
     * and initData has to be called later.
     */
    public HorizontalItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        if (mData != null) {
            initData(mCategoryType, mData);
        }
    }

    public HorizontalItemView(Context context, AssetItem data, CategoryDO type) {
        super(context);
        initView(context);
        initData(type, data);
    }

    /**
     * data.pic must be non-null, since it is parsed and lower-cased. The item is kept in mData
     * only when a category is given, while the category is stored either way.
     */
    public void initData(CategoryDO type, AssetItem data) {
        if (type != null) {
            mData = data;
        }
        mCategoryType = type;
        uri = Uri.parse(data.pic);
        // GIF posters need a controller so the animation plays
        if (data.pic.toLowerCase().endsWith(".gif")) {
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).build();
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setAutoPlayAnimations(true)
                    .build();
            mAssert_image.setController(controller);
        } else {
            mAssert_image.setImageURI(uri);
        }
        mAssert_content.setText(data.title);
    }

    public void setFromHome() {
        mIsFromHome = true;
    }

    private void initView(Context context) {
        mContext = context;
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_assert_v, this, true);
        mAssert_content = (TextView) convertView.findViewById(R.id.assert_content);
        mAssert_title = (TextView) convertView.findViewById(R.id.assert_title);
        mAssert_image = (SimpleDraweeView) convertView.findViewById(R.id.assert_image);
    }
}
