/*
 * Stateless playback helpers. They convert dp to pixels, resolve a real play address through
 * WasuPlayUtil, and take the last path segment of an address. They also format watch progress with
 * a 90 percent completion threshold and pick one entry from a list of quality variants.
 */
package com.nornezo.vodfilm.utils;

import android.content.Context;
import android.text.TextUtils;

import com.nornezo.common.WasuPlayUtil;
import com.nornezo.common.utils.LogUtil;
import com.nornezo.common.utils.StringUtils;
import com.nornezo.models.datas.PlayUrlInfo;

import java.util.List;

public class Tools {

    /**
     * dp转px
     */
	public static int dip2px(Context context, float dipValue)
    { 
            float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before truncating rounds positive values to the nearest pixel. Example:
            // 3dp at density 1.5 gives 4.5 + 0.5 = 5.0, so the result is 5.
            return (int)(dipValue * scale + 0.5f); 
    } 

    public static String getPlayUrl(Context context, String playUrl, String timeLength, boolean isLive, String vodName, String cid, String vid) {
        String wasuPlayUrl = "";

        // An empty playUrl returns "" without calling the resolver. Any exception from the
        // resolver is printed, and the result stays "".
        if (!StringUtils.isEmpty(playUrl)) {
            try {
                wasuPlayUrl = WasuPlayUtil.getInstance(context).getRealPlayUrl(cid, vid, vodName, playUrl);
            } catch (NullPointerException nex){
                nex.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            LogUtil.e("播放地址:" + wasuPlayUrl);
	    }

        return wasuPlayUrl;
    }

    // 根据播放地址获取VideoId
    public static String getVideoIdFromUrl(String filmUrl) {
        String videoId = "";
        if (TextUtils.isEmpty(filmUrl)) {
            return videoId;
        }
        // Requires the last slash to be past index 0. For example, "a/b/123" yields "/123", then
        // "123". A trailing slash yields "", and "/123" alone yields "".
        if (filmUrl.length() > 0 && filmUrl.lastIndexOf("/") > 0) {
            videoId = filmUrl
                    .substring(filmUrl.lastIndexOf("/"), filmUrl.length())
                    .replaceAll("/", "");
        }
        return videoId;
    }

    /**
     * 影片进度
     *
     * @param timeLength 总时长
     * @param stopTime   观看时长
     */
    public static String playPresent(long timeLength, long stopTime) {
        int present = 0;
        if (timeLength != 0L) {
            // Multiplying before dividing, in long, keeps integer precision. Example: 4900 of 5400
            // gives 490000 / 5400 = 90, which is "播放完成". A zero total leaves 0%.
            present = (int) (stopTime * 100L / timeLength);
        }
        if (present < 90) {
            return "已观看" + present + "%";
        }
        return "播放完成";

    }


    public static boolean isPlayFinish(long timeLength, long stopTime) {
        int present = 0;
        if (timeLength != 0L) {
            // Uses the same percentage rule as playPresent, so both agree that 90 percent counts
            // as finished.
            present = (int) (stopTime * 100L / timeLength);
        }
        return present >= 90;
    }

    public static PlayUrlInfo getPlayUrl(List<PlayUrlInfo> playbackVODs) {
        PlayUrlInfo playbackVOD = null;
        // Every match overwrites the previous one. The result is therefore the last entry in list
        // order whose bitrate is any of the three labels, or null if none match. A null list
        // throws.
        for (PlayUrlInfo vod : playbackVODs) {//根据不同的清晰度重新整合链接
            if ("超清".equals(vod.bitrate)) {
                playbackVOD = vod;
            } else if ("高清".equals(vod.bitrate)) {
                playbackVOD = vod;
            } else if ("标清".equals(vod.bitrate)) {
                playbackVOD = vod;
            }
        }
        return playbackVOD;
    }

}
