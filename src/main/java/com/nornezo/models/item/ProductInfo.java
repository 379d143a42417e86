/*
 * Parses a product entry from JSON into string fields and an int status, copying each key only
 * when the inherited isNull check passes. toString prints all six fields for logging.
 */
package com.nornezo.models.item;

import com.nornezo.models.BaseBean;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductInfo extends BaseBean {
    public String product_id;
    public String price;
    public String product_name;
    public String product_desc;
    public String product_img;
    public int status;

    public ProductInfo() {
    }

    public ProductInfo(JSONObject jsonObject) throws JSONException {
        if(!isNull(jsonObject, "product_id")) {
            this.product_id = jsonObject.optString("product_id");
        }
        // price is kept as text from optString, so a JSON number 9.9 arrives as "9.9", and no
        // arithmetic happens here.
        if(!isNull(jsonObject, "price")) {
            this.price = jsonObject.optString("price");
        }
        if(!isNull(jsonObject, "product_name")) {
            this.product_name = jsonObject.optString("product_name");
        }
        if(!isNull(jsonObject, "product_desc")) {
            this.product_desc = jsonObject.optString("product_desc");
        }
        // optInt reads a numeric string such as "1" as 1. A value that is not a number gives 0,
        // the same as the field's default.
        if(!isNull(jsonObject, "status")) {
            this.status = jsonObject.optInt("status");
        }
    }

    @Override
    public String toString() {
        return "ProductInfo{" +
                "product_id='" + product_id + '\'' +
                ", price='" + price + '\'' +
                ", product_name='" + product_name + '\'' +
                ", product_desc='" + product_desc + '\'' +
                ", product_img='" + product_img + '\'' +
                ", status=" + status +
                '}';
    }
}
