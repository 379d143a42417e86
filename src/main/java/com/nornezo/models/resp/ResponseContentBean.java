package com.nornezo.models.resp;

import com.nornezo.models.BaseBean;

/**
 * One response: its header and its payload of type T.
 */
public class ResponseContentBean<T> extends BaseBean {

	public ResponseHeader header;
	/**
	 * The payload type is fixed by whoever declares the bean's type argument.
	 */
	public T body;
}
