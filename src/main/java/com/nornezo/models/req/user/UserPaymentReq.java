/*
 * Request body that repeats InquiryReq's video fields and int type, and adds a uuid and a String
 * price.
 */
package com.nornezo.models.req.user;

import com.nornezo.models.req.RequestBody;

public class UserPaymentReq extends RequestBody {

	public String uuid;
    public String user_id;
    public int type;
    public String price;
    public String video_id;
    public String video_pid;
    public String video_name;
    public String cid;
}
