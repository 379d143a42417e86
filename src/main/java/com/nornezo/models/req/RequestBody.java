/*
 * Empty BaseBean subclass that serves as the common type of the user request classes.
 */
package com.nornezo.models.req;

import com.nornezo.models.BaseBean;

public class RequestBody extends BaseBean {
	
}
