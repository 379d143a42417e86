/*
 * Holds a single RequestContent, reachable both through the public field and through its getter
 * and setter.
 */
package com.nornezo.models.req;

import com.nornezo.models.BaseBean;

public class RequestBean extends BaseBean {

	public RequestContent request;

	public RequestContent getRequest() {
		return request;
	}

	public void setRequest(RequestContent request) {
		this.request = request;
	}
	
}
