/*
 * Response body for an activation code: the user and card number, plus int status, type and two
 * day counts.
 */
package com.nornezo.models.resp.user;

import com.nornezo.models.resp.ResponseBody;

public class ActivationCodeResp extends ResponseBody {

    public String user_id;
    public String cardno;
    public int status;
    public int type;
    public int days;
    public int vip_days;
}
