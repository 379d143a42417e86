/*
 * Plain holder of three string fields, with no parsing constructor.
 */
package com.nornezo.models.item;

import com.nornezo.models.BaseBean;

public class IpInfo extends BaseBean {

    public String cid;
    public String cname;
    public String cip;

}
