/*
 * Collects the relative request paths of the cashier's server calls as String constants, split
 * into payment calls and wallet calls. The paths carry no host or scheme. Each trailing note gives
 * the call's purpose. Nothing here is computed, so a path has to be edited where it is declared.
 */
package com.pellatia.cashier.constant;

public class CashierApi {
    //支付业务
    public static final String CASHIER_DESK_LIST = "/passenger/cashierDesk/getCashierDeskInfo"; //行程领卷收银台
    /**
     * Shares the getCashierDeskInfo ending with CASHIER_DESK_LIST but sits under
     * /passenger/transport instead of /passenger/cashierDesk, so the two paths are not
     * interchangeable.
     */
    public static final String CASHIER_TRANSPORT_DESK_LIST = "/passenger/transport/getCashierDeskInfo"; //跨城收银台并计价
    /**
     * Holds the same path as CashierConstant.PRE_PAY, but the two are separate constants, so a
     * change to one is not carried over to the other.
     */
    public static final String PRE_PAY = "/carOrder/passenger/prePay"; //打车订单支付
    public static final String USER_ORDER_PAY = "/carOrder/passenger/payInfo"; //地图支付，包机支付，网约车支付
    public static final String USER_ORDER_DETAILS = "/carOrder/passenger/orderDetail"; //网约车详情支付
    public static final String BUS_CAR_PAY = "/carOrder/passenger/buscarPay"; //包车确认支付
    public static final String PAY_QRCODE_RECEIPT = "/carOrder/passenger/qrCodeReceipt"; //付款码接口-确认收款
    public static final String PAYTYPE_PRIORITIZE = "/passenger/paytype/prioritize"; //设置优先支付方式
    /**
     * PAYTYPE_OPEN, PAYTYPE_CLOSE and PAYTYPE_STATUS share the /passenger/paytype prefix with
     * PAYTYPE_PRIORITIZE and PAYTYPE_SELECT and differ only in the last segment.
     */
    public static final String PAYTYPE_OPEN = "/passenger/paytype/open"; //开通小额免密
    public static final String PAYTYPE_CLOSE = "/passenger/paytype/close"; //关闭小额免密
    public static final String PAYTYPE_STATUS = "/passenger/paytype/status"; //获取小额免密开启状态
    /**
     * Ends in cashier_select like BALANCE_DETAILED, but sits under /paytype rather than
     * /accountSerial, so the two must not be swapped.
     */
    public static final String PAYTYPE_SELECT = "/passenger/paytype/cashier_select"; //获取小额免密开关
    public static final String INVOICE_ORDERINVOICELIST = "/passenger/invoice/orderInvoiceList"; //查询用户订单发起过的发票
    public static final String INVOICE_SELECTINVOICELIST = "/passenger/invoice/selectInvoiceList"; //查询发票列表
    public static final String INVOICE_GETINVOICEUPDATEINFO = "/passenger/invoice/getInvoiceUpdateInfo"; //修改发票-获取公司详情
    public static final String INVOICE_REVOKEINVOICE = "/passenger/invoice/revokeInvoice"; //撤销发票
    public static final String INVOICE_SELECTINVOICEDETAILS = "/passenger/invoice/selectInvoiceDetails";//发票详情-展示乘车城市
    public static final String INVOICE_UPDATEINVOICEINFO = "/passenger/invoice/updateInvoiceInfo"; //修改发票(数电信息)
    public static final String INVOICE_ADDINVOICEINFO = "/passenger/invoice/addInvoiceInfo";//添加发票信息（含数电发票）
    public static final String INVOICE_ELECTRONIC = "/passenger/invoice/getElectronicInvoice";//发送邮箱
    public static final String ROUTE_PATH_GETFREEPASSPAYMENTREDPACKET = "/passenger/paytype/getFreePassPaymentRedPacket";//免密支付开通红包
    /**
     * Sits under /activity rather than /passenger or /carOrder like most payment paths in this
     * class.
     */
    public static final String GIFT_CARD_PAYMSG = "/activity/gift/card/payGiftCardV2"; //新礼品卡支付
    public static final String BANK_LIST = "/passenger/bank/list"; //查询已绑定银行卡列表
    public static final String BANK_FINDCHANNELBANK = "/passenger/bank/findChannelBank"; //查询支持的银行卡支付列表
    public static final String BANK_BIND = "/passenger/bank/bind"; //绑定银行卡（H5地址）
    public static final String BANK_UNBIND = "/passenger/bank/unbind"; //解绑银行卡
    public static final String BANK_USED = "/passenger/bank/used"; //设置银行卡为常用
    public static final String USER_ORDER_EVALUATE_STATUS = "/carOrder/passenger/comment/status"; //订单评价状态
    public static final String THANKS_FEE = "/carOrder/passenger/orderRewardPay"; //请司机喝茶

    //钱包业务
    public static final String WALLET_BALANCE = "/passenger/wallet/balance"; //查询余额
    public static final String BALANCE_DETAILED = "/passenger/accountSerial/cashier_select"; //账户流水记录
    /**
     * Points to payV2, while CashierConstant.RECHARGE_PAY and RECHARGE_PAYHOME point to other
     * paths under the same /passenger/wallet/recharge prefix.
     */
    public static final String WALLET_RECHARGER = "/passenger/wallet/recharge/payV2"; //充值
    public static final String WALLET_CANCEL_RECHARGER = "/passenger/wallet/recharge/cancelPay"; //取消充值
    public static final String GIFT_RECHARGE_QUERY = "/passenger/wallet/recharge/query"; //充值礼品卡
    public static final String WALLET_CITY_AMOUNTLIST = "/passenger/wallet/cityAmountList"; //智享星球车主充值
    public static final String REWARD_MONEY = "/passenger/wallet/recharge/findRewardMoney"; // 充值送多少元


}
