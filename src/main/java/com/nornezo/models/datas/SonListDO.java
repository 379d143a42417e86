/*
 * Holds one child item of a list, with six string fields that default to empty strings and a
 * download flag that is not read from JSON.
 */
package com.nornezo.models.datas;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class SonListDO implements Serializable {
    public String name = "";
    public String pic = "";
    public String id = "";
    public String ym = "";
    public String info = "";
    public String time = "";


    /**
     * Never read from JSON; it starts false and changes only through direct assignment.
     */
    public boolean isDownloaded = false;

    public SonListDO() {
    }

    /**
     * Unlike the BaseBean parsers, each key is checked only with has, not for JSON null, and is
     * read with getString, whose JSONException passes to the caller. A null obj keeps all
     * defaults.
     */
    public SonListDO(JSONObject obj) throws JSONException {
        if (obj != null) {
            if (obj.has("name")) {
                name =  obj.getString("name");
            }
            if (obj.has("pic")) {
                pic =  obj.getString("pic");
            }
            if (obj.has("id")) {
                id =  obj.getString("id");
            }
            if (obj.has("ym")) {
                ym =  obj.getString("ym");
            }
            if (obj.has("info")) {
                info =  obj.getString("info");
            }
            if (obj.has("time")) {
                time =  obj.getString("time");
            }
        }
    }

    @Override
    public String toString() {
        return "SonListDO{" +
                "name='" + name + '\'' +
                ", pic='" + pic + '\'' +
                ", id='" + id + '\'' +
                ", ym='" + ym + '\'' +
                ", info='" + info + '\'' +
                ", time='" + time + '\'' +
                ", isDownloaded=" + isDownloaded +
                '}';
    }
}
