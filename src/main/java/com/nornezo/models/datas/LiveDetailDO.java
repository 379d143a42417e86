/*
 * Builds a live channel's detail from a JSON object plus a separate start time. Scalar keys are
 * copied as strings onto fields that default to empty strings. The "livebill" array of arrays
 * becomes nested lists of LiveForeshowDO. When a start time is given, it is turned into timestamp
 * through TimeUtil.getDateAsctime and then TimeUtil.dateToStr.
 */
package com.nornezo.models.datas;

import com.nornezo.common.utils.StringUtils;
import com.nornezo.common.utils.TimeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveDetailDO implements Serializable {
    public String id = "";
    public String name = "";
    public String desc = "";
    public String url = "";
    public String p2p = "";
    public String logo = "";
    /**
     * Stays null unless livebill holds at least one non-empty inner array.
     */
    public List<List<LiveForeshowDO>> list = null;
    public String timestamp = "";


    public LiveDetailDO() {

    }

    /**
     * obj may be null, which keeps every default except timestamp; starttime is handled
     * independently of obj.
     */
    public LiveDetailDO (JSONObject obj, String starttime) throws JSONException {
        if (obj != null) {
            if (obj.has("id") && !obj.isNull("id")) {
                id = obj.getString("id");
            }
            if (obj.has("name") && !obj.isNull("name")) {
                name = obj.getString("name");
            }
            if (obj.has("abstract") && !obj.isNull("abstract") ) {
                desc = obj.getString("abstract");
            }
            if (obj.has("url") && !obj.isNull("url")) {
                url = obj.getString("url");
            }
            if (obj.has("p2p") && !obj.isNull("p2p")) {
                p2p = obj.getString("p2p");
            }
            if (obj.has("logo") && !obj.isNull("logo")) {
                logo = obj.getString("logo");
            }
            if (obj.has("livebill") && !obj.isNull("livebill")) {
                // array of program lists, each an array of entries
                JSONArray vodes = obj.getJSONArray("livebill");
                if (vodes != null) {
                    if (vodes != null && vodes.length() > 0) {
                        list = new ArrayList<>();
                        for (int i = 0; i < vodes.length(); i++) {
                            // Null and empty inner arrays are dropped, so list positions need not
                            // match input positions: [[a,b],[],null,[c]] gives two lists, [a,b]
                            // and [c].
                            if (!vodes.isNull(i)) {
                                JSONArray vodesLst = vodes.getJSONArray(i);
                                if (vodesLst != null && vodesLst.length() > 0) {
                                    List<LiveForeshowDO> liveList = new ArrayList<>();
                                    for (int j = 0; j < vodesLst.length(); j++) {
                                        // Each entry must be an object; otherwise getJSONObject
                                        // throws, which aborts the whole constructor.
                                        JSONObject jsonValueObject = vodesLst
                                                .getJSONObject(j);
                                        LiveForeshowDO liveobj = new LiveForeshowDO(jsonValueObject);
                                        liveList.add(liveobj);
                                    }
                                    list.add(liveList);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Runs even when obj is null; an empty starttime leaves timestamp as an empty string.
        if (!StringUtils.isEmpty(starttime)) {
            timestamp = TimeUtil.dateToStr(TimeUtil.getDateAsctime(starttime));
        }
    }

    @Override
    public String toString() {
        return "LiveDetailDO{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", desc='" + desc + '\'' +
                ", url='" + url + '\'' +
                ", p2p='" + p2p + '\'' +
                ", logo='" + logo + '\'' +
                ", list=" + list +
                ", timestamp='" + timestamp + '\'' +
                '}';
    }
}
