/*
 * Generic wrapper around one ResponseContentBean<T>, where T fixes the payload type. toString
 * relies on the content's own toString and prints null when no content is set.
 */
package com.nornezo.models.resp;

import com.nornezo.models.BaseBean;

public class ResponseBean<T> extends BaseBean {

	public ResponseContentBean<T> response;

	public ResponseContentBean<T> getResponse() {
		return response;
	}

	public void setResponse(ResponseContentBean<T> response) {
		this.response = response;
	}

	@Override
	public String toString() {
		return "ResponseBean{" +
				"response=" + response +
				'}';
	}
}
