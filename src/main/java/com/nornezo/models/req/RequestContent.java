package com.nornezo.models.req;

import com.nornezo.models.BaseBean;

/**
 * One request: its header and its body.
 */
public class RequestContent extends BaseBean {

	/**
	 * Public fields. The setters only assign them, so either way works.
	 */
	public RequestHeader header;
	public RequestBody body;

	public void setHeader(RequestHeader header) {
		this.header = header;
	}

	public void setBody(RequestBody body) {
		this.body = body;
	}
}
