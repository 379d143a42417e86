/*
 * Request body holding account, contact and device details as public Strings. age is also a
 * String, and no field has a default.
 */
package com.nornezo.models.req.user;

import com.nornezo.models.req.RequestBody;

public class UserLoginReq extends RequestBody {

	public String account_id;
	public String account_type;
	public String user_id;
	public String channel;
	public String password;
	public String sex;
	public String age;
	public String phone;
	public String email;
	public String address;
	public String username;
	public String os_version;
	public String uuid;
}
