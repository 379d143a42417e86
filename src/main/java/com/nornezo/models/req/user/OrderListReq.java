/*
 * Request body for a user's order list: a start and end time range, plus page number and page
 * count as longs.
 */
package com.nornezo.models.req.user;

import com.nornezo.models.req.RequestBody;

public class OrderListReq extends RequestBody {

    public String user_id;
    public long start_time;
    public long end_time;
    public long page_no;
    public long page_count;
    public String uuid;

}
