/*
 * Callbacks a detail screen sends to its host. DetailRelatedView calls onRelated with the adapter
 * item that was tapped.
 */
package com.nornezo.vodfilm.interfaces;

import com.nornezo.models.datas.AssetItem;

public interface OnRelatedClickListener {

    /*
     *  影片详情相关推荐栏点击
     */
    void onRelated(AssetItem item);

    /*
     * 分集点击
     */
    void onEpisode(String playUrl);

    /*
     * 综艺节目点击
     */
    void onVariety(String mediaId, String id);

    /*
     * 广告点击
     */
    void onAdClick(boolean isOpen);


    void updateDownloadState();
}
