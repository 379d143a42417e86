/*
 * Holds a list of ProductInfo. toString relies on the list's and each ProductInfo's own toString,
 * and prints null for an unset list.
 */
package com.nornezo.models.resp.user;

import com.nornezo.models.item.ProductInfo;
import com.nornezo.models.resp.ResponseBody;

import java.util.List;

public class ProductResp extends ResponseBody {

	public List<ProductInfo> product;

    @Override
    public String toString() {
        return "ProductResp{" +
                "product=" + product +
                '}';
    }
}
