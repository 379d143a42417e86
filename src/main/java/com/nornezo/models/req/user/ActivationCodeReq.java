/*
 * Request body carrying the user_id, uuid and activation_code strings.
 */
package com.nornezo.models.req.user;

import com.nornezo.models.req.RequestBody;

public class ActivationCodeReq extends RequestBody {

	public String user_id;
	public String uuid;
	public String activation_code;

}
