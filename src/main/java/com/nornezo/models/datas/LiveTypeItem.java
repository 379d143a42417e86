/*
 * Holds one live channel type: its id, its name, its url and a map of LiveListItem channels keyed
 * by string. It has no JSON constructor.
 */
package com.nornezo.models.datas;

import com.nornezo.models.BaseBean;

import java.util.Map;

public class LiveTypeItem extends BaseBean{

	public String livetype_id;
	public String livetype_name;
	public String url;
	public Map<String, LiveListItem> data;

	@Override
	public String toString() {
		return "LiveChannelItem{" +
				"livetype_id='" + livetype_id + '\'' +
				", livetype_name='" + livetype_name + '\'' +
				", url='" + url + '\'' +
				", data=" + data +
				'}';
	}
}
