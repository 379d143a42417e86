/*
 * Response body of two ints, vip_status and vip_days, both starting at 0; toString prints the
 * pair.
 */
package com.nornezo.models.resp.user;

import com.nornezo.models.resp.ResponseBody;

public class VipRightResp extends ResponseBody {

    public int vip_status;
    public int vip_days;

    @Override
    public String toString() {
        return "VipRightResp{" +
                "vip_status=" + vip_status +
                ", vip_days=" + vip_days +
                '}';
    }
}
