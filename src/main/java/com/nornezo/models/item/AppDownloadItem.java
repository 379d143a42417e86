/*
 * Holds an app download entry as plain public fields, which start as null or 0 because no
 * constructor sets them.
 */
package com.nornezo.models.item;

import com.nornezo.models.BaseBean;

public class AppDownloadItem extends BaseBean {

    public int id;
    public String app_name;
    public String app_desc;
    public String app_url;
    public String app_image;
    public String app_package;
    public String channel;
    public String avoid_area;
    public int type;
    public int activation;

}
