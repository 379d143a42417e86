/*
 * Adds one level of nesting: the product list sits inside a ProductResp, and toString prints that
 * nested object.
 */
package com.nornezo.models.resp.user;

import com.nornezo.models.resp.ResponseBody;

public class ProductsResp extends ResponseBody {

	public ProductResp products;

    @Override
    public String toString() {
        return "ProductsResp{" +
                "products=" + products +
                '}';
    }
}
