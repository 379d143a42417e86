/*
 * Wraps one static AsyncHttpClient shared by every caller. It is configured once, when the class
 * loads, with common headers, a 30-second timeout, up to three retries and at most five concurrent
 * connections. Callers pass a URL, params and an async handler, and responses come back through
 * that handler.
 */
package com.nornezo.vodfilm.https;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nornezo.common.utils.LogUtil;

/**
 * 自定义请求客户端
 */
public class HttpDataClient {
	private static final String DEFAULT_USERAGENT = "wasutvos";
	private static final String CONTENT_TYPE_NAME = "application/json; charset=UTF-8";
	private static AsyncHttpClient mClient = new AsyncHttpClient();
	static {
		mClient.setTimeout(30000);
		mClient.addHeader("Content-Type", CONTENT_TYPE_NAME);
		mClient.addHeader("Cache-Control", "no-cache");
		mClient.addHeader("Connection", "close");
		mClient.addHeader("z-c","1");
		mClient.addHeader("z-d","1");
		mClient.setMaxRetriesAndTimeout(3, 30000);
		mClient.setMaxConnections(5);
	}

	/**
	 * 取消异步请求连接
	 */
	public static void cancel(Context context) {
		mClient.cancelRequests(context, true);
	}

	public static void get(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
		LogUtil.e("url=" + url);
		mClient.get(url, params, responseHandler);
	}

	public static void get(String url, RequestParams params, String userAgent, AsyncHttpResponseHandler responseHandler) {
		LogUtil.e("url=" + url);
		// The agent is set on the shared client, so it stays in effect for all later requests
		// through this class, including those from the plain get.
		mClient.setUserAgent(userAgent);
		mClient.get(url, params, responseHandler);
	}

	public static void post(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
		mClient.post(url, params, responseHandler);
	}

}
