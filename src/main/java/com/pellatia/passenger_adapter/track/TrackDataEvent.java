/*
 * Holds the event names used by tracking as compile-time String constants. Interface fields are
 * implicitly public static final, so callers read them as TrackDataEvent.X. The string value, not
 * the field name, is what travels with an event. TrackDataManger's blacklists match that value
 * with case-sensitive equals, so changing a value here stops any blacklist entry written with the
 * old text from matching.
 */
package com.pellatia.passenger_adapter.track;

/**
* @describe 事件类型集合
*/
public interface TrackDataEvent {


    /**
     * The field name is all upper case, but its value is camel case ("HomeAddressEnterClick").
     * Only the value is compared when checking blacklists.
     */
    String HOMEADDRESSENTERCLICK = "HomeAddressEnterClick";// 首页地址输入框点击

    String ElementClickCustom = "ElementClickCustom";// 点击控件

    String PageViewCustom = "PageViewCustom";// 页面浏览

    String Login = "Login";// 用户登录

    String Logout = "Logout";// 用户登出

    String GetVerificationCode = "GetVerificationCode";// 获取验证码

    String SelectPointAddress = "SelectPointAddress";// 选择地址

    String SetHomeAddress = "SetHomeAddress";// 设置首页地址

    String ChoiceVehicleTimePopupClick = "ChoiceVehicleTimePopupClick";// 选择用车时间弹窗确认

    String ChoiceServiceModelClick = "ChoiceServiceModelClick";// 选择服务模式确认

    String AddPriceDispatchClick = "AddPriceDispatchClick";// 加价派单

    String ImmediateUseCarClick = "ImmediateUseCarClick";// 立即用车

    /**
     * The same constant covers both automatic dispatch and immediate calling, so the events cannot
     * be told apart by this name alone.
     */
    String AutoAllocateDriver = "AutoAllocateDriver";// 自动派单/立即叫车

    String VariedAreaIconClick = "VariedAreaIconClick";// 梯度区切换确认/取消

    String AddPriceConfirmClick = "AddPriceConfirmClick";// 加价弹窗确认

    String ReplaceOthersCallClick = "ReplaceOthersCallClick";// 代他人叫车确认

    String RightsClick = "RightsClick";// 权益点击

    String NoticeDisplay = "NoticeDisplay";// 公告显示

    String NoticeClick = "NoticeClick";// 公告点击

    String NoticeClose = "NoticeClose";// 公告关闭

    String VisitChoiceVehicleTimePopup = "VisitChoiceVehicleTimePopup";// 访问选择用车时间弹窗

    String WaitClick = "WaitClick";// 等待

    String CancellationOrderClick = "CancellationOrderClick";// 取消叫车

    String ConfirmCancelClick = "ConfirmCancelClick";// 确定取消叫车

    String OnlineServiceButtonClick = "OnlineServiceButtonClick";// 用车过程中点击【在线客服】按钮

    String VisitAppStartPage = "VisitAppStartPage";// 访问APP启动页

    String AppStartPageClick = "AppStartPageClick";// APP启动页点击

    String AppPushClick = "AppPushClick";// APP信息推送点击

    String ServiceCenterEntrance = "ServiceCenterEntrance";// 客服入口

    String MessageNoticeView = "MessageNoticeView";// 消息通知页面

    String VisitMessageDetails = "VisitMessageDetails";// 消息通知详情页面

    String MessageNoticeClick = "MessageNoticeClick";// 消息点击

    String MiniComponentAdd = "MiniComponentAdd";// 小程序打开入口

    String MiniComponentClick = "MiniComponentClick";// 小程序的点击

    String MessageCenterClick = "MessageCenterClick";// 消息中心入口

    /**
     * The name TRIPFUNCTIONCLICK and the value "TripFunctionClick" differ in case. A blacklist
     * entry must use the value's exact casing to match.
     */
    String TRIPFUNCTIONCLICK = "TripFunctionClick";// 用车行程功能点击

    String BuyVipPopup = "BuyVipPopup";// 体验开通vip弹窗

    String BuyVipPopupClick = "BuyVipPopupClick";// 体验开通vip弹窗点击

    String PageShareClick = "PageShareClick";// 页面分享按钮点击

    String RechargeSuccess = "RechargeSuccess";// 充值上车币成功

    String PersonalCenterFunction = "PersonalCenterFunction";//  个人中心点击事件

    String RankCardClick = "RankCardClick";//  等级卡片点击

    String CallPageClick = "CallPageClick";//  叫车页面点击

    String NearbyDriverCardView = "NearbyDriverCardView";// 	选车页面司机看点模块展示

    String NearbyDriverCardClick = "NearbyDriverCardClick";// 	选车页面司机看点模块点击入口

    String NoPasswordGuideView = "NoPasswordGuideView";// 免密支付页面顶部引导入口展示

    String NoPasswordGuideClick = "NoPasswordGuideClick";// 免密支付页面顶部引导入口点击

    String NoPasswordSetPageView = "NoPasswordSetPageView";// 	免密服务开通页面展示

    String NoPasswordSet = "NoPasswordSet";// 	免密服务开通按钮点击

    /**
     * A single event name covers every button on that page, such as scroll-to-bottom, banner and
     * popup buttons. Any further detail must be passed in the event properties.
     */
    String NoPasswordElementClick = "NoPasswordElementClick";// 	页面按钮点击（页面上有很多按钮：例如滚动到底部，banner位点击，弹窗按钮）

    String NoPasswordRewardView = "NoPasswordRewardView";// 开通免密中领取乘车券入口展示

    String AddPriceDispatchButtonView = "AddPriceDispatchButtonView";// 加价派单按钮展示

    String NearbyVehicleCardView = "NearbyVehicleCardView";//周边车辆模块展示


    /**
     * The values in this group keep the DJ_ prefix, underscore included, so a blacklist entry must
     * include it too.
     */
    String DJ_InvoiceClick = "DJ_InvoiceClick";// 点击发票图标

    String DJ_InvoiceDetailView = "DJ_InvoiceDetailView";// 判断是否弹窗

    String DJ_InvoiceView = "DJ_InvoiceView";// 是否去开发票

    String DriverCardView = "DriverCardView";//司机卡片是否展示

    String DriverNoAnswerPopup = "DriverNoAnswerPopup";// 司机未应答提示弹窗 展示

    /**
     * The trailing comment describes a click on the popup shown by DriverNoAnswerPopup just above.
     */
    String DriverNoAnswerPopupClick = "DriverNoAnswerPopupClick";// 点击

    /**
     * From here on the constants carry no description. Each value is spelled exactly like its
     * field name.
     */
    String DiscountMallNoticeDisplay="DiscountMallNoticeDisplay";

    String DiscountMallNoticeClick="DiscountMallNoticeClick";

    String PaidVipCouponPopup="PaidVipCouponPopup";

    String PaidVipCouponPopupClick="PaidVipCouponPopupClick";

    /**
     * These two constants are declared on adjacent lines with no blank line between them. They are
     * paired by name, like the Display/Click pairs above.
     */
    String RechargeGuideDisplay="RechargeGuideDisplay";
    String RechargeGuideClick="RechargeGuideClick";

    String AddRemarksClick="AddRemarksClick";
    String AddRemarksSuccess="AddRemarksSuccess";

}
