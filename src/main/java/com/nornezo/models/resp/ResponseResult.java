package com.nornezo.models.resp;

import com.nornezo.models.BaseBean;

/**
 * The result a response header carries: a code and its message.
 */
public class ResponseResult extends BaseBean {

	/**
	 * The code is kept as text, so compare it as a string.
	 */
	public String code;
	public String message;
}
