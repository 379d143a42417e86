/*
 * Callback with two events: picking an asset within a category, and asking for more of a category.
 */
package com.nornezo.vodfilm.components;

import com.nornezo.models.datas.AssetItem;
import com.nornezo.models.datas.CategoryDO;

public interface OnAssertItemClickListener {
    public void onClick(CategoryDO type, AssetItem asset);
    public void onMore(CategoryDO type);
}
