/*
 * Response body pairing an int code with a String value.
 */
package com.nornezo.models.resp.user;

import com.nornezo.models.resp.ResponseBody;

public class MeizuCheckImeiResp extends ResponseBody{

    public int code;
    public String value;

}
