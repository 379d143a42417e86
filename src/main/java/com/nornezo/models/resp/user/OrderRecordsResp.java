/*
 * One page of order records, with the page number and total pages kept as strings.
 */
package com.nornezo.models.resp.user;

import com.nornezo.models.resp.ResponseBody;

import java.util.List;

public class OrderRecordsResp extends ResponseBody {

    public String total_page;
    public String page_no;
    public List<OrderRecord> records;

}
