package com.nornezo.common.https;

/**
 *              
 * 概要说明：不同模块的请求的方式码</br>
 */
public class MethodCode {
    // 统计请求的方式码
    public static final int COUNT_ADD_CODE = 30001;
}
