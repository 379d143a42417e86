/*
 * Login response carrying one UserInfo; toString shows it through UserInfo's own toString, or
 * prints null when it is absent.
 */
package com.nornezo.models.resp.user;

import com.nornezo.models.item.UserInfo;
import com.nornezo.models.resp.ResponseBody;

public class UserLoginResp extends ResponseBody {
		public UserInfo userinfo;

    @Override
    public String toString() {
        return "UserLoginResp{" +
                "userinfo=" + userinfo +
                '}';
    }
}
