/*
 * Plain serializable holder for one category's display data; it has no JSON constructor, so its
 * fields are assigned directly.
 */
package com.nornezo.models.datas;

import java.io.Serializable;

public class CategoryDO implements Serializable {
	public int index = 0;
    public String name = "";
    public String statisticName = "";
    public int iconId = 0;
    public int iconId_y = 0;
    public int show_list_type;
    public String type_name;
    public String cid;
    public int isCharge = 0;
    public int show_type;
}
