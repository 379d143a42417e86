/*
 * Playback helpers: dp-to-pixel conversion, real play URL lookup through WasuPlayUtil, id
 * extraction from a URL tail, watched percentage with a 90% completion threshold, bitrate entry
 * selection, and episode sorting by number.
 */
package com.nornezo.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.nornezo.common.WasuPlayUtil;
import com.nornezo.models.datas.AssetDramaItem;
import com.nornezo.models.datas.PlayUrlInfo;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Tools {

    /**
     * dp转px
     *
     * @param context
     * @param dpValue
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds non-negative values to the nearest pixel: 3dp at density 1.5 gives 4.5
        // + 0.5 = 5.
        return (int) (dpValue * scale + 0.5f);
    }

    public static String getPlayUrl(Context context, String url, String timestamp, boolean isLive, String name, String cid, String vid) {
        String playUrl = "";
        if (!StringUtils.isEmpty(url)) {
            try {
                // Any exception from the lookup leaves playUrl as ""; an empty url skips the
                // lookup entirely.
                playUrl = WasuPlayUtil.getInstance(context).getRealPlayUrl(cid, vid, name, url);
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            LogUtil.e("播放地址:" + playUrl + "");
        }

        return playUrl;
    }

    /**
     * 从播放地址获取视频id
     */
    public static String getVideoIdFromUrl(String videoUrl) {
        String vid = "";
        if (TextUtils.isEmpty(videoUrl)) {
            return vid;
        }
        int len = videoUrl.length();
        if (len > 0) {
            if (videoUrl.lastIndexOf("/") > 0) {
                vid = videoUrl.substring(videoUrl.lastIndexOf("/"), len).replaceAll("/", "");
            }
        }
        return vid;
    }

    /**
     * 计算播放百分比
     *
     * @param totalTime   总时长
     * @param currentTime 当前播放时间
     */
    public static String playPresent(long totalTime, long currentTime) {
        int present = 0;
        int progress = 0;
        if (totalTime != 0) {
            // Multiplying before dividing keeps long precision: with total 200, current 179 gives
            // 89 (已观看89%), while 180 gives 90 (播放完成). A zero total reads as 0%.
            progress = (int) (100 * currentTime / totalTime);
        }
        if (progress < 90) {
            present = progress;
            return "已观看" + present + "%";
        } else {
            return "播放完成";
        }
    }

    /**
     * 是否播放完成
     */
    public static boolean isPlayFinish(long totalTime, long currentTime) {
        int progress = 0;
        if (totalTime != 0) {
            // Same 90% threshold as playPresent; a zero total counts as not finished.
            progress = (int) (100 * currentTime / totalTime);
        }
        if (progress < 90) {
            return false;
        } else {
            return true;
        }
    }

    public static PlayUrlInfo getPlayUrl(List<PlayUrlInfo> playUrlInfos) {
        PlayUrlInfo playUrlInfo1 = null;

        // With no break, the last entry in list order whose bitrate is one of the three labels is
        // returned; null if none match.
        for (PlayUrlInfo playUrlInfo : playUrlInfos) {
            if ("超清".equals(playUrlInfo.bitrate)) {
                playUrlInfo1 = playUrlInfo;
            } else if ("高清".equals(playUrlInfo.bitrate)) {
                playUrlInfo1 = playUrlInfo;
            } else if ("标清".equals(playUrlInfo.bitrate)) {
                playUrlInfo1 = playUrlInfo;
            }
        }
        return playUrlInfo1;
    }

    public static List<AssetDramaItem> sortDramadatas(List<AssetDramaItem> dramadatas, final boolean sort) {
        try {
            // Sorts the given list in place and returns that same list: true is ascending by
            // numeric episode_no, false descending.
            Collections.sort(dramadatas, new Comparator<AssetDramaItem>() {
                @Override
                public int compare(AssetDramaItem o1, AssetDramaItem o2) {
                    // A null or non-numeric episode_no throws out of compare; the catches swallow
                    // it, and the list comes back with no guaranteed order.
                    Integer integer1 = Integer.parseInt(o1.episode_no);
                    Integer integer2 = Integer.parseInt(o2.episode_no);
                    if (sort){
                        return integer1.compareTo(integer2);
                    }else {
                        return integer2.compareTo(integer1);
                    }
                }
            });
        } catch (NumberFormatException e) {
        } catch (NullPointerException e) {
        } catch (Exception e) {
        }
        return dramadatas;
    }
}
