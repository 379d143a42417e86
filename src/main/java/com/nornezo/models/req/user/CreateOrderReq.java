/*
 * Request body naming a user, a product and a price, all as strings.
 */
package com.nornezo.models.req.user;

import com.nornezo.models.req.RequestBody;

public class CreateOrderReq extends RequestBody {

    public String user_id;
    public String product_id;
    public String price;
}
