/*
 * Shared base for the JSON-backed models: subclasses call isNull before reading each key, so an
 * absent or JSON-null key leaves the field at its default, and AssetItem calls sortDramadatas to
 * order its episodes.
 */
package com.nornezo.models;

import com.nornezo.models.datas.AssetDramaItem;

import java.io.Serializable;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

public class BaseBean implements Serializable{

    private static final long serialVersionUID = -6002358996231426653L;

    protected boolean isNull(JSONObject jsonObject, String key){
        return (jsonObject == null || !jsonObject.has(key) || jsonObject.isNull(key));
    }

    /**
     * Sorts the given list in place by episode_no parsed as an int and returns that same list.
     * mSort true gives ascending order and false gives descending, so "9","10","1" becomes 1,9,10
     * or 10,9,1, which is numeric order rather than text order.
     */
    protected List<AssetDramaItem> sortDramadatas(List<AssetDramaItem> dramadatasList, final boolean mSort){
        try {
            Collections.sort(dramadatasList, new Comparator<AssetDramaItem>() {
                public int compare(AssetDramaItem dramadatas1, AssetDramaItem dramadatas2) {
                    Integer episode1 = Integer.parseInt(dramadatas1.episode_no);
                    Integer episode2 = Integer.parseInt(dramadatas2.episode_no);
                    return mSort ? episode1.compareTo(episode2) : episode2.compareTo(episode1);
                }
            });
        }catch (NumberFormatException npe) {

        }catch (NullPointerException npe) {

        }catch(Exception e) {

        }
        return dramadatasList;
    }

}
