package com.nornezo.common.https;

/**
 * 概要说明：用于定义应用中使用的http请求的url</br>
 * 
 */
public class HttpDataUrl {
    
    private final static String BASE_URL = "http://api.example/";
    public static final String URL_VIDEO_LIST  = BASE_URL+"Phone/listed2/cid/";        //获取基础视频列表
    public static final String URL_VIDEO_LIST_FILTER  = BASE_URL+"Phone/checkIndex/cid/"; //获取筛选视频列表
    public static final String URL_LIVE_LIST  = BASE_URL+"Phone/live";    //直播菜单
    public static final String URL_LIVE_CATALOG_LIST  = BASE_URL+"Phone/liveList/get/$param";    //直播菜单
    public static final String URL_LIVE_REC_LIST  = BASE_URL+"Phone/liveRecList";    //推荐直播
    
    public static final String BASE_CHECK_INDEX_URL  = BASE_URL+"Phone/vrcheckIndex/cid/";    //VR筛选列表基础url
    public static final String URL_VR_HOME = BASE_URL+"Phone/vrhome"; // VR主页
    
    public static final String URL_VIDEO_DETAIL  = BASE_URL+"Phone/vodinfo/id/";    //视频详情
    public static final String URL_VIDEO_RELATED_LIST  = BASE_URL+"Phone/relatedVod/id/";      //获取关联视频
    public static final String URL_RD_RELATED_LIST  = BASE_URL+"Phone/rdjjrelatedVod/id/";      //获获取融点场关联视频
    public static final String URL_RECOMMEND_LIST  = BASE_URL+"Phone/home";      //获取推荐视频
    public static final String URL_RECOMMEND_HOME_LIST  = BASE_URL+"Phone/home2";      //获取首页推荐数据
    
    public static final String URL_LAUNCHER  = BASE_URL+"Phone/adverrec";
    public static final String URL_GET_CLIENT_IP  = "http://pv.sohu.com/cityjson?ie=utf-8";  
    
    public static final String URL_TV_SYNCHRONIZE = BASE_URL+"Phone/serializeStatic/id/";      //同步至电视播放
    public static final String URL_LIVE_DETAIL = BASE_URL+"Phone/liveinfo/id/";      // 直播详情
    
    public static final String URL_SEARCH_RECOM = BASE_URL+"Phone/getSearchRecom";  //获取默认的推荐搜索词
    public static final String URL_SEARCH_KEYWORD = BASE_URL+"Phone/getKeyword/k/"; //搜索关键字
    public static final String URL_SEARCH_SUGGESTION = BASE_URL+"Phone/getKeyword/k/"; //搜索建议
    
    public static final String URL_VIDEO_SEARCH = BASE_URL+"Phone/search/keyword/";   //视频搜索
    public static final String URL_VIDEO_SEARCH_HOTKEYWORD = BASE_URL+"Phone/hotKeywords";   //视频热搜搜索
    
    public static final String URL_COLUMNINFO= BASE_URL+"Phone/columninfo/id/"; // 获取栏目排行榜
    public static final String URL_CLIENT_SETTING = BASE_URL+"Phone/settings";  //获取设置
    
    public static final String URL_VIDEO_FEE_LIST = BASE_URL + "Phone/vodfeelist/cid/";
    public static final String URL_VIDEO_FEE_DETAIL = BASE_URL+"Phone/vodinfo2/id/";
}
