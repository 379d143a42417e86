package com.nornezo.common.https;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nornezo.common.utils.LogUtil;

/**
 * 概要说明：用于直接获取网络数据</br>
 *
 */
public class HttpDataClient {
    
    private static final String CONTENT_TYPE_NAME = "application/json; charset=UTF-8";
    private static final String DEFAULT_USERAGENT = "wasutvos";
    private static AsyncHttpClient mClient = null;
    
    static {
        mClient = new AsyncHttpClient();
        mClient.setTimeout(30000);
        mClient.addHeader("Content-Type", CONTENT_TYPE_NAME);
        mClient.addHeader("Cache-Control", "no-cache");
        mClient.addHeader("Connection", "close");
        mClient.addHeader("z-c", "1");
        mClient.addHeader("z-d", "1");
        mClient.setMaxRetriesAndTimeout(3, 30000);
        mClient.setMaxConnections(5);
    }
    
    public static void cancel(Context context) {
        mClient.cancelRequests(context,true);
    }
    
    public static void get(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        LogUtil.e("url=" + url);
        mClient.get(url, params, responseHandler);
    }
    
    public static void get(String url, RequestParams params, String useragent, AsyncHttpResponseHandler responseHandler) {
        LogUtil.e("url=" + url);
        mClient.setUserAgent(useragent);
        mClient.get(url, params, responseHandler);
    }
    
    public static void post(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        mClient.post(url, params, responseHandler);
    }
}
