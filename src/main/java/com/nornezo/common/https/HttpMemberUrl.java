package com.nornezo.common.https;

/**
 * 
 * 概要说明：会员，购买等与支付有关的地址</br>
 */
public class HttpMemberUrl {
    
	public final static String BASE_URL = "http://member.example";
	
    public final static String MEIZU_CHECK_IMEI = "http://developer.meizu.com/api/check_imei";            // 魅族检测imei是否分配
    public final static String ZJ_IP_CHECK = "http://m.example/ip?profile=wasunitedh5_cj";               // 浙江pc端判断ip是否在网内
    public final static String YD_PAY_AUTH = "http://203.0.113.10:8080/UPLOADER/HsjServlet?appid=%1$s&channelId=%2$s&nodeType=lv";
    
    public final static String MEMBER_LOGIN_NARMAL = BASE_URL + "/member/index.php/App/Login/normal";    // app用户登录接口
    public final static String MEMBER_LOGIN_AUTO = BASE_URL + "/member/index.php/App/Login/auto";    // 自动登陆
    public final static String MEMBER_REGISTER_NARMAL = BASE_URL + "/member/index.php/App/Register/normal";    // app用户注册接口
    public final static String MEMBER_REGISTER_AUTO = BASE_URL + "/member/index.php/App/Register/auto";    // 自动注册
    public final static String MEMBER_LOGIN_LOGOUT = BASE_URL + "/member/index.php/App/Login/logout";   // 用户注销
    
    public final static String MEMBER_PRIVILEGE_GETVIP = BASE_URL + "/member/index.php/App/Privilege/getVip";   // 视频权限检测
    public final static String MEMBER_PRIVILEGE_GETVIPINFO = BASE_URL + "/member/index.php/App/Privilege/getInfo";   // 获取用户vip信息
    
    public final static String MEMBER_VIP_GETPRODUCTS = BASE_URL + "/member/index.php/App/Vip/getProducts";    // 获取产品包
    public final static String MEMBER_VIP_CREATEORDER = BASE_URL + "/member/index.php/App/Vip/createOrder";    // 购买会员订单创建
    public final static String MEMBER_VIP_ACTIVATECODE = BASE_URL + "/member/index.php/App/Privilege/activatecode";    // 激活码购买
    public final static String MEMBER_VIP_INQUIRY = BASE_URL + "/member/index.php/App/Vip/inquiry";    // 查询是否已经支付
    public final static String ALIPAY_NOTIFYURL = BASE_URL + "/member/index.php/Pay/AppAliPay/notifyUrl";  // 原生支付宝支付
    public final static String MEMBER_VIP_ORDER_LISTS = BASE_URL + "/member/index.php/App/Trading/tradingrecords";  // 订单历史记录

    public final static String COUNT_SERVICE_URL = "http://stats.example/countService";   // link api统计
    
}
