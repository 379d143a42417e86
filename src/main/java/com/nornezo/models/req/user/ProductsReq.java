/*
 * Request body whose only field is the user_id string.
 */
package com.nornezo.models.req.user;

import com.nornezo.models.req.RequestBody;

public class ProductsReq extends RequestBody {

    public String user_id;
}
