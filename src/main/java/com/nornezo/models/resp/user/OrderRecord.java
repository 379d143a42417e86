/*
 * One entry in OrderRecordsResp's list. Unlike the response classes it extends BaseBean, and its
 * times are kept as strings.
 */
package com.nornezo.models.resp.user;

import com.nornezo.models.BaseBean;

public class OrderRecord extends BaseBean {

    public String record_id;
    public String price;
    public String name;
    public long price_type;
    public String record_time;
    public String valid_time;
    public String record;
    public String type;
}
