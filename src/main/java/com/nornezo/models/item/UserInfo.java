/*
 * Fills a user profile from a JSON object: eleven string fields plus two int fields for membership
 * status and remaining days. Each key is copied only when the inherited isNull check passes, so
 * skipped strings stay null and skipped ints stay 0. toString lists all thirteen fields for
 * logging.
 */
package com.nornezo.models.item;

import com.nornezo.models.BaseBean;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo extends BaseBean {

    public String user_id;
    public String name;
    public String real_name;
    public String avatar_url;
    public String intro;
    public String gender;
    public String birth;
    public String age;
    public String address;
    public String email;
    public String phone;
    public int vip_status;//0未开通会员、1过期、2未过期
    /**
     * Parsed the same way as vip_status; it is 0 both when the key is absent and when the value is
     * unreadable.
     */
    public int vip_days;

    public UserInfo() {
    }

    public UserInfo(JSONObject jsonObject) throws JSONException {
        if (!isNull(jsonObject, "user_id")) {
            this.user_id = jsonObject.optString("user_id");
        }
        if (!isNull(jsonObject, "name")) {
            this.name = jsonObject.optString("name");
        }
        if (!isNull(jsonObject, "real_name")) {
            this.real_name = jsonObject.optString("real_name");
        }
        if (!isNull(jsonObject, "avatar_url")) {
            this.avatar_url = jsonObject.optString("avatar_url");
        }
        if (!isNull(jsonObject, "intro")) {
            this.intro = jsonObject.optString("intro");
        }
        if (!isNull(jsonObject, "gender")) {
            this.gender = jsonObject.optString("gender");
        }
        if (!isNull(jsonObject, "birth")) {
            this.birth = jsonObject.optString("birth");
        }
        // age is kept as text: a JSON number 30 arrives as "30" and is not converted to an int
        // here.
        if (!isNull(jsonObject, "age")) {
            this.age = jsonObject.optString("age");
        }
        if (!isNull(jsonObject, "address")) {
            this.address = jsonObject.optString("address");
        }
        if (!isNull(jsonObject, "email")) {
            this.email = jsonObject.optString("email");
        }
        if (!isNull(jsonObject, "phone")) {
            this.phone = jsonObject.optString("phone");
        }
        // optInt parses numeric strings, so "2" gives status 2. A value that cannot be read as a
        // number yields 0, the same as a missing key.
        if (!isNull(jsonObject, "vip_status")) {
            this.vip_status = jsonObject.optInt("vip_status");
        }
        if (!isNull(jsonObject, "vip_days")) {
            this.vip_days = jsonObject.optInt("vip_days");
        }
    }

    @Override
    public String toString() {
        return "UserInfo{" +
                "user_id='" + user_id + '\'' +
                ", name='" + name + '\'' +
                ", real_name='" + real_name + '\'' +
                ", avatar_url='" + avatar_url + '\'' +
                ", intro='" + intro + '\'' +
                ", gender='" + gender + '\'' +
                ", birth='" + birth + '\'' +
                ", age='" + age + '\'' +
                ", address='" + address + '\'' +
                ", email='" + email + '\'' +
                ", phone='" + phone + '\'' +
                ", vip_status=" + vip_status +
                ", vip_days=" + vip_days +
                '}';
    }
}
