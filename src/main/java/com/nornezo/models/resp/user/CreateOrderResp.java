/*
 * Response body returning an order number, pay channel and price, all as strings.
 */
package com.nornezo.models.resp.user;

import com.nornezo.models.resp.ResponseBody;

public class CreateOrderResp extends ResponseBody {

	public String order_num;
	public String pay_channel;
	public String price;
}
