/*
 * Names analytics events as string constants: app lifecycle, page visits, clicks, ride and carpool
 * steps, login, and driver actions. As interface fields, each is implicitly public static final.
 */
package com.pellatia.passenger_base_adapter.constant;

public interface SensorsDataEvent {

    /**
     * Every value is the same text as its identifier, e.g. AppStar holds "AppStar". Renaming a
     * constant leaves the sent string unchanged unless the literal is edited too.
     */
    String AppViewScreen = "AppViewScreen"; //进入页面
    String AppClick = "AppClick"; //点击事件
    String AppStar = "AppStar"; //进入app
    String AppEnd = "AppEnd"; //退出app

    String VisitPassengerHomepage = "VisitPassengerHomepage"; //进入用车主页
    String VisitCallpage = "VisitCallpage"; //进入叫车页面


    //快车-began
    String StartTrip           = "StartTrip";           // 起程

    //快车-end

    String WaitDriver          = "WaitDriver";          // 等待司机
    String OnTrip              = "OnTrip";              // 进行中
    String PayOrder            = "PayOrder";            // 支付订单

    String AppInstall          = "AppInstall";          // 安装
    String ContentShare        = "ContentShare";        // 推荐分享
    String InviteDriverAcceptOrder = "InviteDriverAcceptOrder";   // 邀请司机接单

    //登录注册
    String Login               = "Login";               // 登录
    String GetCode             = "GetCode";             // 获取验证码
    String VisitLoginPage        = "VisitLoginPage";    //访问登录页面
    String VisitPhoneLoginPage   = "VisitPhoneLoginPage";   //访问登录手机页面

    //快车司机
    String DriverAcceptOrder   = "DriverAcceptOrder";   // 司机接单
    /**
     * Driver and carpool events share one flat set of names with the passenger events.
     */
    String GoPickupPassenger   = "GoPickupPassenger";   // 司机去接乘客
    String DriverWork          = "DriverWork";          // 司机上班

    //拼车
    String CarpoolingDriverAcceptOrder = "CarpoolingDriverAcceptOrder"; // 拼车司机接单
    String PublishRoute        = "PublishRoute";        // 发布路线(拼车)
    String PayCarpoolingOrder  = "PayCarpoolingOrder";  // 支付拼车订单
    String SelectDestination   = "SelectDestination";   // 选择目的地
    String SendOrderPrice      = "SendOrderPrice";      // 发布订单价格
    String SubmitExamine       = "SubmitExamine";       // 提交审核
}
