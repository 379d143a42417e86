/*
 * Request body identifying a user, plus a video by id, pid, name and cid, along with an int type.
 */
package com.nornezo.models.req.user;

import com.nornezo.models.req.RequestBody;

public class InquiryReq extends RequestBody {

	public String user_id;
    public int type;
    public String video_id;
    public String video_pid;
    public String video_name;
    public String cid;
}
