/*
 * Array adapter for a list of related AssetItem entries, filled once from the constructor. Each
 * row inflates item_category_series the first time and caches its child views in a ReViewHolder
 * stored as the view's tag, so recycled rows skip the lookups. getView then writes the title and
 * poster, and it hides the update label and corner badge.
 */
package com.nornezo.vodfilm.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nornezo.models.datas.AssetItem;
import com.nornezo.vodfilm.MyApplication;
import com.nornezo.vodfilm.R;
import com.nornezo.vodfilm.utils.Constants;
import com.nornezo.vodfilm.utils.Tools;

import java.util.List;

public class RelatedAdapter extends ArrayAdapter<AssetItem> {
    Context mContext = null;
    private int sixwidth = (Constants.screen_width - Tools.dip2px(MyApplication.mContext, 5 * 8)) / 3;
    private int sixheight = (Constants.screen_width - Tools.dip2px(MyApplication.mContext, 5 * 8)) * 171 / 318;
    private int sixsubheight = (Constants.screen_width - Tools.dip2px(MyApplication.mContext, 5 * 8)) * 141 / 318;

    public RelatedAdapter(Context content, List<AssetItem> datas) {
        super(content, 0);
        this.mContext = content;
        setData(datas);
    }

    private void setData(List<AssetItem> data) {
        // ArrayAdapter has addAll only from API 11, so older devices add the items one at a time.
        // datas must not be null.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            addAll(data);
        } else {
            for (AssetItem item : data) {
                add(item);
            }
        }
    }

    public int getCount() {
        return super.getCount();
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View item = convertView;
        ReViewHolder holder = null;
        if (item == null) {
            item = LayoutInflater.from(mContext).inflate(R.layout.item_category_series, parent, false);
            holder = new ReViewHolder();
            holder.name = (TextView) item.findViewById(R.id.item_series_name);
            holder.update = (TextView) item.findViewById(R.id.item_series_upate);
            holder.imageView = (ImageView) item.findViewById(R.id.item_series_pic);
            holder.imgv_corner = (ImageView) item.findViewById(R.id.imgv_corner);
            holder.one = (LinearLayout) item.findViewById(R.id.item_series_ly);
            holder.subone = (FrameLayout) item.findViewById(R.id.item_series_sub);
            item.setTag(holder);
        } else {
            // A recycled row already carries the holder set when it was first inflated, so the tag
            // is read back instead of searching the views again.
            holder = (ReViewHolder) item.getTag();
        }
        holder.update.setVisibility(View.GONE);
        holder.name.setText(getItem(position).title);
        // The intro picture is preferred and pic is the fallback. When both are empty, setImageURI
        // is not called, so a reused row keeps the image it showed before.
        String url = getItem(position).intropic;
        if (TextUtils.isEmpty(url)) {
            url = getItem(position).pic;
        }
        if (!TextUtils.isEmpty(url)) {
            holder.imageView.setImageURI(Uri.parse(url));
        }
        holder.imgv_corner.setVisibility(View.GONE);
        return item;
    }

    /**
     * Holds a row's child views. one and subone are looked up but never written in getView.
     */
    class ReViewHolder {
        TextView name;
        TextView update;
        ImageView imgv_corner;
        ImageView imageView;
        LinearLayout one;
        FrameLayout subone;
    }
}
