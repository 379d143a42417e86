package com.nornezo.common.https;

import android.content.Context;

import com.nornezo.common.utils.LogUtil;
import com.nornezo.models.req.RequestBean;
import com.nornezo.models.req.RequestBody;
import com.nornezo.models.req.RequestContent;
import com.nornezo.models.req.RequestHeader;

import java.lang.reflect.Type;

/**
 * http请求的统一处理类</br>
 * 概要说明：1 创建请求的bean</br>
 *         2 处理https获取到的内容</br>
 */
public class HttpHelper {
    
    /**
     * 创建请求bean    
     * @param body
     * @return
     */
    public static RequestBean createRequest(RequestBody body) {
        RequestContent content = new RequestContent();
        RequestBean reqBean = new RequestBean();
        content.setBody(body);
        RequestHeader header = new RequestHeader();
        content.setHeader(header);
        reqBean.setRequest(content);
        return reqBean;
    }
    
    /**
     * 将网络获取的内容转为字符串，内容为空时返回null
     * @return
     */
    public static String parseContent(Context context, byte[] responseBody, Type type, boolean isDecode) {
        String resp = null;
        if (responseBody != null && responseBody.length > 0) {
            resp = new String(responseBody);
            LogUtil.i("resp=" + resp);
        }
        return resp;
    }
    
}
