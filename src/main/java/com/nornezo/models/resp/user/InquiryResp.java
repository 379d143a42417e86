/*
 * Response body with a price and an original price, both kept as strings; toString prints each
 * value in single quotes.
 */
package com.nornezo.models.resp.user;

import com.nornezo.models.resp.ResponseBody;

public class InquiryResp extends ResponseBody {

	public String price;
	public String original_price;

    @Override
    public String toString() {
        return "InquiryResp{" +
                "price='" + price + '\'' +
                ", original_price='" + original_price + '\'' +
                '}';
    }
}
