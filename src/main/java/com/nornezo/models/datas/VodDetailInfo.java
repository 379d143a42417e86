/*
 * Builds a video detail record from a description JSON object plus a time string, filling text
 * fields, a list of PlayUrlInfo entries and an episode list of AssetDramaItem entries. Most string
 * fields start as empty text, so a missing key leaves "" rather than null. Right after parsing,
 * the episode list is sorted by episode number through getDramadatas, in the direction passed to
 * the constructor. getDramadatas is public and can be called again to re-sort in either direction.
 */
package com.nornezo.models.datas;

import com.nornezo.common.utils.StringUtils;
import com.nornezo.common.utils.TimeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VodDetailInfo implements Serializable {
    public String name = "";// 影片名称
    public String director = "";// 导演
    public String actor = "";// 参演演员
    public String area = "";// 产地
    public String classtype = "";// 栏目
    public String type = "";// 类型
    public String hits = "";// 点击量
    public String desc = "";// 描述
    public String dramadata = "";// 播放列表
    public List<String> dramslist = null;// 保存季数信息
    public String playurl = "";// 正片播放地址
    public String bitrate = "";// 正片码率
    public String intropic = "";// 图片地址
    public String pic = "";// 图片地址
    public String related = "";// 相关视频
    public List<PlayUrlInfo> vods;//剧集信息
    public List<AssetDramaItem> dramadatas;//剧集列表
    public int index = 0; // 当前播放的是第几集
    public String timestamp = "";
    public String vod_assetid;
    public String vod_cid;
    public String vod_bitrate;
    public String wap_url;



    /**
     * The constructor overwrites this with its argument, so the default true holds only for
     * objects made with the no-argument constructor.
     */
    boolean isSort = true;//剧集是否正序 true yes false no

    public VodDetailInfo() {

    }

    /**
     * A null voddesc leaves every field at its default but still runs the vodtime step. Each key
     * is read only when it is present and not JSON null.
     */
    public VodDetailInfo(JSONObject voddesc, String vodtime,boolean isSort) throws JSONException {
        this.isSort = isSort;
        if (voddesc != null) {

            if (voddesc.has("director") && !voddesc.isNull("director")) {
                this.director = voddesc.optString("director");
            }
            if (voddesc.has("name") && !voddesc.isNull("name")) {
                this.name = voddesc.optString("name");
            }

            if (voddesc.has("abstract") && !voddesc.isNull("abstract")) {
                this.desc = voddesc.optString("abstract");
            }
            if (voddesc.has("actor") && !voddesc.isNull("actor")) {
                this.actor = voddesc.optString("actor");
            }
            if (voddesc.has("area") && !voddesc.isNull("area")) {
                this.area = voddesc.optString("area");
            }
            if (voddesc.has("type") && !voddesc.isNull("type")) {
                this.type = voddesc.optString("type");
            }
            // Both "hit" and "hits" feed the same field. "hits" is read second, so when both
            // exist, for example hit 5 and hits 9, the field ends as "9".
            if (voddesc.has("hit") && !voddesc.isNull("hit")) {
                this.hits = voddesc.optString("hit");
            }
            if (voddesc.has("hits") && !voddesc.isNull("hits")) {
                this.hits = voddesc.optString("hits");
            }
            if (voddesc.has("dramadata") && !voddesc.isNull("dramadata")) {
                this.dramadata = voddesc.optString("dramadata");
            }
            if (voddesc.has("playurl") && !voddesc.isNull("playurl")) {
                this.playurl = voddesc.optString("playurl");
            }
            if (voddesc.has("intropic") && !voddesc.isNull("intropic")) {
                this.intropic = voddesc.optString("intropic");
            }
            if (voddesc.has("related") && !voddesc.isNull("related")) {
                this.related = voddesc.optString("related");
            }
            if (voddesc.has("pic") && !voddesc.isNull("pic")) {
                this.pic = voddesc.optString("pic");
            }
            if (voddesc.has("wap_url") && !voddesc.isNull("wap_url")) {
                this.wap_url = voddesc.optString("wap_url");
            }
            if (voddesc.has("wap_url") && !voddesc.isNull("wap_url")) {
                this.wap_url = voddesc.optString("wap_url");
            }
            // The vods list is created only for a non-empty array, so an absent or empty array
            // leaves it null. A JSONException inside the loop is printed and ends parsing, keeping
            // the entries already added.
            if(voddesc.has("vods") && !voddesc.isNull("vods")){
                try {
                    JSONArray vodArr = voddesc.optJSONArray("vods");
                    if(vodArr != null && vodArr.length() > 0){
                        vods = new ArrayList<PlayUrlInfo>();
                        for(int i=0; i<vodArr.length(); i++){
                            PlayUrlInfo itemData = new PlayUrlInfo(vodArr.getJSONObject(i));
                            vods.add(itemData);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Same rule as vods: the list stays null unless the array has items. If an element
            // fails with a JSONException, the sort below is skipped and the list keeps the entries
            // parsed so far.
            if(voddesc.has("dramadatas") && !voddesc.isNull("dramadatas")){
                try {
                    JSONArray dramadatasArr = voddesc.optJSONArray("dramadatas");
                    if(dramadatasArr != null && dramadatasArr.length() > 0){
                        dramadatas = new ArrayList<>();
                        for(int i=0; i<dramadatasArr.length(); i++){
                            AssetDramaItem itemData = new AssetDramaItem(dramadatasArr.getJSONObject(i));
                            dramadatas.add(itemData);
                        }
                        // Sorts the newly filled list in the constructor's direction. For
                        // episode_no values "10", "2" and "1" with isSort true, the order becomes
                        // 1, 2, 10, because the values are compared as integers rather than as
                        // text.
                        dramadatas = getDramadatas(isSort);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // timestamp keeps its "" default when StringUtils reports vodtime as empty. Otherwise
        // vodtime is parsed by TimeUtil and formatted back into a string.
        if (!StringUtils.isEmpty(vodtime)) {
            this.timestamp = TimeUtil.dateToStr(TimeUtil.getDateAsctime(vodtime));
        }

    }

    /**
     * 按集数排序剧集列表，sort为true时正序，否则倒序
     */
    public List<AssetDramaItem> getDramadatas(final boolean sort) {
        // Sorts the field's own list in place and returns it.
        try {
            // A null list, or an episode_no that is null or not an integer, throws inside the
            // sort. Every such exception is swallowed, and the list is returned without a
            // completed ordering.
            Collections.sort(dramadatas, new Comparator<AssetDramaItem>() {

                @Override
                public int compare(AssetDramaItem lhs, AssetDramaItem rhs) {
                    Integer a = Integer.parseInt(lhs.episode_no);
                    Integer b = Integer.parseInt(rhs.episode_no);
                    // Swapping the operands reverses the order: with sort false, episodes 1, 2, 10
                    // come out as 10, 2, 1.
                    return sort ? a.compareTo(b) : b.compareTo(a);
                }
            });

        } catch (NumberFormatException e) {
        } catch (NullPointerException e) {
        } catch (Exception e) {
        }
        // Returns null when the field was never filled, for example when the JSON had no
        // dramadatas items.
        return dramadatas;

    }

    @Override
    public String toString() {
        return "VodDetailInfo{" +
                "name='" + name + '\'' +
                ", director='" + director + '\'' +
                ", actor='" + actor + '\'' +
                ", area='" + area + '\'' +
                ", classtype='" + classtype + '\'' +
                ", type='" + type + '\'' +
                ", hits='" + hits + '\'' +
                ", desc='" + desc + '\'' +
                ", dramadata='" + dramadata + '\'' +
                ", dramslist=" + dramslist +
                ", playurl='" + playurl + '\'' +
                ", bitrate='" + bitrate + '\'' +
                ", intropic='" + intropic + '\'' +
                ", pic='" + pic + '\'' +
                ", related='" + related + '\'' +
                ", index=" + index +
                ", timestamp='" + timestamp + '\'' +
                ", vod_assetid='" + vod_assetid + '\'' +
                ", vod_cid='" + vod_cid + '\'' +
                ", vod_bitrate='" + vod_bitrate + '\'' +
                ", vods=" + vods +
                '}';
    }
}
