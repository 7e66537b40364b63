/*
 * Holds the app's shared constants in one place: server hosts, tab icon URLs, storage keys, intent
 * keys, order filter labels, page titles, status codes, SMS types, and relative H5 and API paths
 * grouped by feature in nested objects. Everything is a compile-time `const val` except
 * `BASE_HOST` and `BASE_HOST_H5`. Kotlin copies a `const val` into each place that uses it, so
 * changing one means recompiling those callers. The two hosts are ordinary vars, so every read
 * sees the latest value and they can be changed while the app runs.
 */
package com.pellatia.wsjc.common.global

object Const {
    /**
     * The string value is the same as the constant's name, so it works as a lookup key, not as an
     * address.
     */
    const val HOST_IP = "HOST_IP"

    //开发环境
    var BASE_HOST: String = "https://api-dev.shop.example"
    /**
     * None of the paths in the H5 object includes a host, so a full page URL needs a host placed
     * in front of the path.
     */
    var BASE_HOST_H5: String = "https://m-dev.shop.example"

    //==================== 底部导航菜单 ====================
    const val ICON_HOME = "https://cdn.shop.example/oaPermissionConsoleImpl/5/1678173890498_msW2K.png"//首页默认图标
    const val ICON_HOME_BIG = "https://cdn.shop.example/oaPermissionConsoleImpl/5/1678174025974_O5L18.png"//首页选中图标
    const val ICON_YX = "https://cdn.shop.example/oaPermissionConsoleImpl/5/1678173901246_AHrMF.png"//优选默认图标
    const val ICON_YX_SELECTED = "https://cdn.shop.example/oaPermissionConsoleImpl/5/1678174032874_toNR1.png"//优选选中图标
    const val ICON_CART = "https://cdn.shop.example/oaPermissionConsoleImpl/5/1678173908752_d2528.png"//购物车默认图标
    const val ICON_CART_SELECTED = "https://cdn.shop.example/oaPermissionConsoleImpl/5/1678174037138_xyG9W.png"//购物车选中图标
    const val ICON_ME = "https://cdn.shop.example/oaPermissionConsoleImpl/5/1678173915225_l1JVP.png"//我的默认图标
    const val ICON_ME_SELECTED = "https://cdn.shop.example/oaPermissionConsoleImpl/5/1678174041457_HB71e.png"//我的选中图标
    /**
     * These two icons are on a different host than the tab icons, use plain http with an explicit
     * port, and are not part of any default/selected pair.
     */
    const val ICON_MUSIC = "http://media.home.example:8800/www/img/icon_music.jpg"//音乐图标
    const val ICON_VIDEO = "http://media.home.example:8800/www/img/icon_vedio.jpg"//视频图标

    //==================== token ====================
    const val SP_TOKEN = "SP_TOKEN"//token标识
    const val SP_USER = "SP_USER"//用户信息标识
    const val SP_USER_ID = "SP_USER_ID"//用户ID
    const val SP_USERNAME = "SP_USERNAME"//用户账号
    const val SP_BIRTHDAY = "SP_BIRTHDAY"//生日
    const val SP_NICK_NAME = "SP_NICK_NAME"//用户昵称
    const val SP_USER_PHONE = "SP_USER_PHONE"//用户手机号码
    const val SP_IMEI = "SP_IMEI"//IMEI
    const val SP_HEAD_URL = "SP_HEAD_URL"//用户头像
    /**
     * Unlike most of the keys around them, these two flags have no comment describing them.
     */
    const val SP_IS_FIRST_TIME = "SP_IS_FIRST_TIME"
    const val SP_IS_AGREEMENT = "SP_IS_AGREEMENT"
    const val SP_CART = "SP_CART"//购物车
    /**
     * The value "SP_DEVICE_ID" has an underscore that the name SP_DEVICEID lacks, so search stored
     * data by the value.
     */
    const val SP_DEVICEID = "SP_DEVICE_ID"//设备ID

    //==================== constant ====================
    const val INTENT_TAB = "tab"
    const val INTENT_URL = "INTENT_URL"
    const val INTENT_ID = "INTENT_ID"//跳转ID
    const val INTENT_TITLE = "INTENT_TITLE"//数据标题
    const val INTENT_DATA = "INTENT_DATA"
    const val INTENT_BEAN = "INTENT_BEAN"
    const val INTENT_CASHIER_STRING = "INTENT_CASHIER_STRING"//跳转收银台传递信息
    const val INTENT_WALLET_RECORD_BEAN = "INTENT_WALLET_RECORD_BEAN"//钱包流水记录
    /**
     * This is an Int request code, not an extra key like the string constants around it.
     */
    const val INTENT_REQ_CODE = 1
    const val INTENT_CONTACTS = "INTENT_CONTACTS"//常用联系人
    /**
     * These two are message keys for sending and observing events, not intent extras.
     */
    const val OBSERVE_TO_CENTER = "OBSERVE_TO_CENTER"//消息获取发送消息体
    const val OBSERVE_SCROLL_TO_TOP = "OBSERVE_SCROLL_TO_TOP"//消息获取发送跳到顶部
    /**
     * Both of these values differ from their constant names: "CanDrawCash" and "url".
     */
    const val INTENT_CANDRAWCASH = "CanDrawCash"//tab可提钱数
    const val DEEPLINK_URL="url"//广告跳转地址

    //==================== filter ====================
    const val ORDER_ALL = "全部"
    const val ORDER_PAY = "待付款"
    const val ORDER_USE = "待使用"
    const val ORDER_TAKE = "待收货"
    const val ORDER_EVAL = "待评价"
    const val ORDER_SALE = "退款/售后"
    const val ORDER_SEARCH = "搜索"

    //==================== 跳转类型 ====================
    const val LINK_TYPE_APP = "1"//街车app
    const val LINK_TYPE_H5 = "3"//h5页面
    /**
     * These are page titles shown to the user. Like the order labels, any matching by text depends
     * on the exact wording.
     */
    const val STR_MY_ORDER = "我的订单"//订单页面
    const val STR_SETTING = "设置"//设置页面
    const val STR_WALLET_VALUE = "我的钱包"//我的钱包页面
    const val STR_MY_ACCOUNT_VALUE = "我的账户"
    const val STR_MY_CASHIER_DESK = "收银台"
    const val STR_BLESSING_VALUE = "福气值"
    const val STR_WALLET_BANK_VALUE = "添加银行卡"//添加银行卡
    const val STR_WALLET_RECORD_VALUE = "提现记录"//提现记录
    const val STR_WALLET_PAY_VALUE = "充钱"//充钱
    const val STR_WALLET_BLANCE_VALUE = "余额明细"//余额明细
    const val STR_ADDRESS = "收货地址"
    const val STR_CONTACTS = "常用联系人"
    const val STR_ACCOUNT_SAFE = "账号安全"
    const val STR_MODIFY_PASSWORD = "修改密码"
    const val STR_LOGOUT = "退出登录"
    const val STR_ABOUT_US = "关于"
    const val STR_CACHE = "缓存"
    const val STR_VERSION = "版本"
    const val STR_INFO_COLLECT = "个人信息收集清单"
    const val STR_THREAD_PRI = "第三方共享信息清单"
    const val STR_USER_PRI = "隐私政策"
    const val STR_USER_SERVICE = "服务协议"
    const val STR_FEEDBACK = "意见反馈"
    const val STR_PROTOCOL = "隐私政策摘要"
    const val STR_DOCUMENT_INFO = "证件信息"

    //==================== 状态码 ====================
    object Error {
        const val INVALID_TOKEN = 400401
        const val ARGS_ERRORS = -29//参数错误
        const val PROGRAM_EXCEPTION = -27//程序异常
        const val REQUEST_SUCCESS = 200//成功
        const val SYSTEM_ERROR = -1//程序异常
        const val SYSTEM_ERROR_NET = -1//网络异常
        const val SYSTEM_ERROR_TOW = -2//系统异常
    }

    //=================== page ==================
    const val PAGE_SIZE = 10

    //==================== 账户安全 ====================
    object SmsType {
        /**
         * Each SMS type's value is the same as its name.
         */
        const val BIND_BANK_CARD = "BIND_BANK_CARD"//绑定银行卡
        const val WITHDRAW = "WITHDRAW"//提现
        const val SIGN_IN = "SIGN_IN"//登录
        const val SIGN_OUT = "SIGN_OUT"//注销账号
        const val MODIFY_PHONE = "MODIFY_PHONE"//修改手机号码
    }

    //==================== 服务器获取H5接口前缀 ====================
    object H5 {
        /**
         * Every URL below builds on this prefix through string templates, resolved at compile
         * time. For example, URL_LOGIN_POLICY becomes "/app/smartlife/loginPolicy", and changing
         * the prefix moves all of them.
         */
        const val H5_PREFIX = "/app/smartlife"

        //登录协议
        const val URL_LOGIN_POLICY = "$H5_PREFIX/loginPolicy"

        //挳单
        const val URL_PROMOTE_ORDERS = "$H5_PREFIX/promoteOrders"

        //服务协议
        const val URL_SERVICE_AGREEMENT = "$H5_PREFIX/serviceagreement"

        //修改手机号页面
        const val URL_MODIFY_PHONE = "$H5_PREFIX/modifyPhone"

        //注销账号页面
        const val URL_LOGOUT = "$H5_PREFIX/logOffAccount"

        //隐私政策
        const val URL_PRIVACY_POLICY = "$H5_PREFIX/privacypolicy"

        //证件信息
        const val URL_CERTIFICATE_INFO = "$H5_PREFIX/certificateInfomation"

        //个人信息清单
        const val URL_PERSONAL_INFO_LIST = "$H5_PREFIX/personalInformationList"

        //用户协议
        const val URL_USER_AGREEMENT = "$H5_PREFIX/userAgreement"

        //第三方共享信息清单
        const val URL_THIRD_SHARING = "$H5_PREFIX/listOfThirdPartyInformationSharing"

        //隐私政策摘要
        const val URL_PRIVACY_SUMMARY = "$H5_PREFIX/privacyPolicySummary"
    }

    //==================== api/接口地址 ====================
    //登录
    object LOGIN {
        /**
         * These login paths are relative and need a host in front. API_SNS sits under the finance
         * service tree, while the other three are under the user service.
         */
        const val API_LOGIN = "/user/service/user/signInSignUpApp"//登录（验证码登录和密码登录）
        const val API_LOGIN_ONE_LOGIN = "/user/service/user/OneClickLogin"//一键登录
        const val API_LOGOUT = "/user/service/user/logoutApp"//登出
        const val API_SNS = "/api/app/finance/service/sms/code/send"//获取验证码
    }

    //首页接口
    object HOME {
        /**
         * The home paths split across two services: search is under the order service, and the
         * other four are under the user service's pageModel and appVersion routes.
         */
        const val API_VERSION = "/user/service/app/appVersion/refresh"//app版本更新
        const val API_GET_HOME_PAGE_CONFIG = "/user/service/app/pageModel/getPage"//获取首页配置
        const val API_GET_RECOMMEND_LIST = "/user/service/app/pageModel/getItemList"//获取ICON导航
        const val API_SEARCH_LIST = "/api/app/order/service/search/searchProduct"//搜索界面跳转
        const val API_PAGE_NAVIGATION = "/user/service/app/pageModel/getPageNavigation"//获取优选电商
    }

    //购物车
    object CART {
        /**
         * All cart endpoints share the "/api/app/order/service/cart/" base, so a change to that
         * base affects every one of them.
         */
        const val CART_LIST = "/api/app/order/service/cart/shoppingCartList"//购物车列表
        const val CART_DELETE = "/api/app/order/service/cart/shoppingCarDelete"//购物车删除
        const val CART_UPDATE_COUNT = "/api/app/order/service/cart/shoppingCarUpdateCount"//购物车购物数
        const val CART_CHECK_UP = "/api/app/order/service/cart/shoppingCarCheckUpCount"//选择购物车
        const val CART_SPEC_LIST = "/api/app/order/service/cart/selectinitialSkuList"//购物车规格列表
        const val CART_SPEC_UPDATE = "/api/app/order/service/cart/initialSkuUpdate"//选择规格后保存
    }

    //我的
    object ME {
        /**
         * API_GET_NAME_BY_CODE is the only path here that ends in a slash, so a region code
         * appended to it becomes the last path segment, e.g. the path followed by a code such as
         * 110000.
         */
        const val API_ACCOUNT_LIST = "/api/app/finance/service/fund/account/list"//钱包列表
        const val API_ACCOUNT_FLOW = "/api/app/finance/service/fund/account/flow"//钱包流水
        const val API_ACCOUNT_ASSET = "/api/app/finance/service/fund/account/asset"//用户钱包资产
        const val API_MINE_USERINFO = "/user/service/app/mine/userminequery"//我的个人中心
        const val API_BANK_CARD_LIST = "/api/app/finance/service/fund/bank/card/list"//银行卡列表
        const val API_ADD_BANK_CARD = "/api/app/finance/service/fund/add/bank/card"//添加银行卡
        const val API_UNBANK_CARD = "/api/app/finance/service/fund/unbind/bank/card"//解绑银行卡
        const val API_WITHDRAW_LIST = "/api/app/finance/service/fund/withdraw/list"//提现列表
        const val API_WITHDRAW = "/api/app/finance/service/fund/withdraw"//提现
        const val API_WITHDRAW_CHECK = "/api/app/finance/service/fund/withdraw/check"//提现预检查
        const val API_WITHDRAW_LIST_DETAIL = "/api/app/finance/service/fund/withdraw/detail"//提现详情
        const val API_WITHDRAW_CONFIRM = "/api/app/finance/service/fund/withdraw/confirm"//提现确认
        const val API_QUERY_BANK = "/api/app/finance/service/fund/bank/card/to/bank/name"//根据银行卡号查询银行名称
        const val API_DELETE_ADDRESS = "/user/service/app/address/deleteAddressById"//删除地址
        const val API_UPDATE_ADDRESS = "/user/service/app/address/updateAddress"//修改收货地址
        const val API_CUSTOMER_PHONE_LIST = "/user/service/app/phone/selectCustomerCommonPhoneListAndAdd"//查询常用联系人
        const val API_CUSTOMER_ADD = "/user/service/app/phone/addCustomerCommonPhone"//添加常用联系人
        const val API_CUSTOMER_UPDATE = "/user/service/app/phone/updateCustomerCommonPhone"//修改常用联系人
        const val API_CUSTOMER_DELETE = "/user/service/app/phone/deleteCustomerCommonPhone"//删除常用联系人
        const val API_ADD_ADDRESS = "/user/service/app/address/addAddress"//保存收货地址
        const val API_CUSTOMER_ADDRESS = "/user/service/app/address/queryCustomerAddress"//查询用户收货地址
        const val API_ORDER_QUERY_LABEL = "/api/app/order/service/queryLabel"//查询订单标签
        const val API_ORDER_COUNT = "/api/app/order/service/queryOrderByUserIdCount"//查询订单数量
        const val API_ORDER_LIST = "/api/app/order/service/queryOrderByUserId"//查询订单列表
        const val API_ORDER_BUTTON_LINK = "/api/app/order/service/orderListButtonInfo"//查询订单列表操作按钮列表
        const val API_USER_COUPON_LIST = "/user/service/app/coupon/queryUserCouponList"//查询用户优惠券
        //修改用户信息接口
        const val API_MODIFY_USERINFO = "/user/service/user/modifyUserInfoApp"//修改用户信息
        //用户基础信息
        const val API_BASE_USERINFO = "/user/service/user/getBasicUserInfoApp"
        const val API_FQZ_CUSTOMERFQZ = "/user/service/app/fqz/getCustomerFqz"//用户福气值信息
        const val API_FQZ_STREAM = "/user/service/app/fqz/getFqzStream"//福气值流水
        const val API_GET_NAME_BY_CODE = "/user/service/app/local/getNameByCode/"//根据编码获取省市县区域名称
        const val API_PROVINCE_CITY_AREA_TREE = "/user/service/app/local/areaTree"//省市县区域名称
    }

    //==================== 权限说明 ====================
    object Permission {
        /**
         * The four rationale texts are shown to the user. LOCATION_PERMISSION_REJECT is different:
         * its value equals its name, so it works as a key rather than display text.
         */
        const val PERMISSION_STR_LOCATION = "允许调用使用位置：用户定位城市使用，方便用户填写收货地址"  //定位权限
        const val PERMISSION_STR_CAMERA = "允许拍摄照片：需要访问您的相机权限,方便同客服聊天时提供相关的物品图片" //相机权限
        const val PERMISSION_STR_STORAGE = "允许访问相册：需要访问您的相机权限,方便同客服聊天时提供相关的 订单截图" //存储权限
        const val PERMISSION_STR_RECORD = "允许访问麦克风：需要获取您的麦克风权限,以便您方便的反馈订单信息,也可以方便的与客服语音沟通" //录音权限
        const val LOCATION_PERMISSION_REJECT = "LOCATION_PERMISSION_REJECT"
    }

    //==================== 登录方式 ====================
    object SignInType {
        /**
         * Each sign-in type's value is the same as its name, in upper case.
         */
        const val SMS = "SMS"//验证码登录
        const val PASSWORD = "PASSWORD"//密码登录
        const val TOKEN = "TOKEN"//令牌登录
        const val UNAUTH = "UNAUTH"//未授权
    }

    object GOODS {
    }

    //==================== MQTT消息Key ====================
    object EventKey {
        /**
         * These values end in "KAY", so a lookup must use this exact spelling.
         */
        const val MQTT_EVENT_KEY = "MQTT_EVENT_KAY"
        const val MQTT_EVENT_STRING_KAY = "MQTT_EVENT_STRING_KAY"
    }

}
