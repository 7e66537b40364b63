/*
 * Collects server endpoint paths as string constants. They cover the wallet, contract payment,
 * bank cards, invoices, order payment, pay types and related requests. Each path starts with a
 * slash and carries no host, so a caller must join it to a base address. The first segment names
 * the backend area: passenger, activity, carOrder or transport. The class holds no state and has
 * no methods; it is only read through its constants.
 */
package com.pellatia.wsjc.wallet.export.api;

/**
 * These are compile-time constants, so Java copies their values into the classes that use them. A
 * class built separately keeps the old path until it is rebuilt.
 */
public class WalletApi {

    /**---钱包---*/
    public static final String WALLET_BALANCE = "/passenger/wallet/balance"; //查询余额和金额明细
    /**
     * The recharge endpoints are split across services. This one and the cancel and payV2 paths
     * sit under the passenger wallet, while WALLET_RECHARGE_PAYV2 points to an activity mall path.
     */
    public static final String REWARD_MONEY = "/passenger/wallet/recharge/findRewardMoney";//查询赠送金额
    public static final String WALLET_CANCEL_RECHARGER = "/passenger/wallet/recharge/cancelPay";//取消充值支付
    public static final String WALLET_RECHARGER = "/passenger/wallet/recharge/payV2";//充值支付确认
    /**
     * Despite the similar name, this uses a different service path from WALLET_RECHARGER.
     */
    public static final String WALLET_RECHARGE_PAYV2 = "/activity/mall/passengerMallPay" ;//乘客钱包充值接口
    public static final String GIFT_CARD_PAYMSG = "/activity/gift/card/payGiftCardV2"; //钱包买礼品卡
    public static final String WALLET_CHECK_RECHARGE_CONFIG = "/passenger/wallet/checkRechargeConfig";//检查充值配置
    public static final String WALLET_CITY_AMOUNTLIST = "/passenger/wallet/cityAmountList";//钱包城市金额列表

    /**---支付合同---*/
    public static final String CONTRACT_PAY = "/passenger/userContract/pay/userContractPay";//合同支付
    /**
     * The contract payment calls share the userContract/pay prefix.
     */
    public static final String CONTRACT_DETAIL = "/passenger/userContract/pay/getContractDetail";//合同支付-信息查询
    /**
     * It has the same description as WALLET_BALANCE but a different path.
     */
    public static final String BALANCE_DETAILS = "/passenger/userContract/pay/getBalanceDetails"; //查询余额和金额明细
    public static final String USER_CONTRACT_CASHIER_DESK = "/passenger/userContract/pay/getUserContractCashierDesk"; //查询支付方式
    /**
     * Unlike the cashier desk query above, this one sits outside the userContract prefix.
     */
    public static final String CASHIER_DESK_LIST = "/passenger/cashierDesk/getCashierDeskInfo"; //查询开通的支付方式
    public static final String EXIT_ACCOUNT = "/passenger/userContract/pay/isExitAccount"; //查询乘客是否存在钱包账户
    /**
     * Same final segment as USER_CONTRACT_CASHIER_DESK, but under the smartvip path.
     */
    public static final String USER_SMART_VIP_CONTRACT_CASHIER_DESK = "/passenger/smartvip/getUserContractCashierDesk"; //wspay开通查询支付方式
    public static final String PAY_SMART_LIFE = "/passenger/smartvip/buyVip"; //支付智享生活
    /**
     * Placed in this group, but it uses the carOrder service.
     */
    public static final String THANKS_FEE = "/carOrder/passenger/orderRewardPay"; //小费支付

    /**
     * The account serial history path, separate from both balance queries above.
     */
    public static final String BALANCE_DETAILED = "/passenger/accountSerial/select"; //查询余额历史明细

    /**---银行卡绑定---*/
    public static final String BANK_LIST = "/passenger/bank/list";
    /**
     * Bind and unbind share the bank prefix with BANK_LIST.
     */
    public static final String BANK_BIND = "/passenger/bank/bind";//确认绑定
    public static final String BANK_UNBIND = "/passenger/bank/unbind";//解绑

    /**---新增银行卡的查询信息---*/
    public static final String BANK_FINDCHANNELBANK = "/passenger/bank/findChannelBank";
    public static final String BANK_USED = "/passenger/bank/used";//绑定的银行卡名称
    /**
     * The invoice constants from here on share the passenger invoice prefix, although they follow
     * the bank card heading.
     */
    public static final String INVOICE_ADDINVOICEINFO = "/passenger/invoice/addInvoiceInfo"; //添加专票邮寄信息
    public static final String INVOICE_UPDATEINVOICEINFO = "/passenger/invoice/updateInvoiceInfo"; //修改专票邮寄信息
    public static final String INVOICE_GETINVOICEUPDATEINFO = "/passenger/invoice/getInvoiceUpdateInfo"; //获取专票邮寄信息
    public static final String INVOICE_ELECTRONIC = "/passenger/invoice/getElectronicInvoice"; //获取电子发票
    public static final String INVOICE_SELECTINVOICELIST = "/passenger/invoice/selectInvoiceList"; //电子发票主页
    public static final String INVOICE_SELECTINVOICEDETAILS = "/passenger/invoice/selectInvoiceDetails" ; //发票明细
    public static final String INVOICE_SELECTAPPEAL_ORDERDETAILS = "/passenger/invoice/selectInvoiceAppealOrderDetails"; //异常发票
    public static final String INVOICE_APPEAL = "/passenger/invoice/appeal";//审核申诉接口
    public static final String INVOICE_REVOKEINVOICE = "/passenger/invoice/revokeInvoice"; //撤销开票
    public static final String INVOICE_REOPEN = "/passenger/invoice/reopenNewInvoice"; //重新开票
    public static final String INVOICE_CHECK_FOR_NEW = "/passenger/invoice/applyForNewInvoice"; //申请开票
    public static final String INVOICE_ORDERINVOICELIST = "/passenger/invoice/orderInvoiceListNew"; //申请开票列表


    /**---预付费订单---*/
    public static final String ORDERPAY_BALANCE = "/carOrder/passenger/pay"; //通道支付
    /**
     * Shares its description with ORDERPAY_BALANCE but points to the transport service instead of
     * carOrder.
     */
    public static final String TRANSPORT_ORDERPAY_BALANCE = "/transport/passenger/order/orderPay"; //通道支付
    public static final String PRE_PAY = "/carOrder/passenger/prePay"; //预支付
    public static final String USER_ORDER_PAY = "/carOrder/passenger/payInfo";//支付
    public static final String USER_ORDER_EVALUATE_STATUS = "/carOrder/passenger/comment/status";
    public static final String RECHARGE_DESCLIST = "/activity/rechargereward/getRechargeDescList";
    /**
     * This is RECHARGE_DESCLIST's path with ByCustom appended.
     */
    public static final String RECHARGE_DESC_LIST_CUSTOM = "/activity/rechargereward/getRechargeDescListByCustom";//获取定制充值页面
    public static final String BALANCE_RECHARGE = "/passenger/enterprise/front/balance/recharge/balanceRecharge ";//存入余额
    /**
     * Both enterprise recharge paths sit under passenger/enterprise/front.
     */
    public static final String STAGE_RECHARGE = "/passenger/enterprise/front/stage/recharge/stageRecharge";//存入金额

    /**---权益查询---*/
    public static final String PU_TONG_CHONG_ZHI_PEI_ZHI = "/activity/generalrechargereward/selectRechargeReward"; //普通充值奖励查询

    /**---支付类型---*/
    public static final String PAYTYPE_OPEN = "/passenger/paytype/open";//支付类型-开通
    /**
     * The pay type paths share one prefix and differ only in the last segment.
     */
    public static final String PAYTYPE_CLOSE = "/passenger/paytype/close";//支付类型-关闭
    public static final String PAYTYPE_SELECT = "/passenger/paytype/select";//支付类型-查询
    public static final String PAYTYPE_STATUS = "/passenger/paytype/status";//支付类型-状态
    public static final String PAYTYPE_PRIORITIZE = "/passenger/paytype/prioritize";//支付类型-优先级

    /**---通用---*/
    public static final String SELECT_INFO_BY_PHONE = "/passenger/info/byPhone";//乘客通过手机号查询详情
    /**
     * A carOrder path, even though it sits in the general group with a passenger lookup.
     */
    public static final String PAY_QRCODE_RECEIPT = "/carOrder/passenger/qrCodeReceipt";//乘客扫描司机二维码收款码

    /**
     * Same final segment as PU_TONG_CHONG_ZHI_PEI_ZHI, but under rechargereward instead of
     * generalrechargereward.
     */
    public static final String SELECT_RECHARGE_REWARD = "/activity/rechargereward/selectRechargeReward";//查询充值列表

    /**
     * Shares the wallet recharge prefix with the cancel and pay paths near the top.
     */
    public static final String GIFT_RECHARGE_QUERY = "/passenger/wallet/recharge/query";

    /**---包车业务---*/
    public static final String CHARTEREDBUS_PAY = "/carOrder/charteredbus/pay";//包车业务-支付
    /**
     * Pay and renew share the charteredbus prefix.
     */
    public static final String CHARTEREDBUS_RENEW = "/carOrder/charteredbus/renew";//包车业务-续费

    /**---买单点赞---*/
    public static final String SELECT_PAYDEDUCTREWARD = "/activity/manager/selectPayDeductReward";//订单支付查询

    /**
     * Under carOrder/empty, separate from the activity manager query above it.
     */
    public static final String PAY_EMPTY_ORDER = "/carOrder/empty/pay";//买单pay

    /**
     * Another carOrder passenger path, alongside pay, prePay and payInfo.
     */
    public static final String BUS_CAR_PAY = "/carOrder/passenger/buscarPay"; //公交车支付

    /**---会员管理---*/
    public static final String PAY_MEMBER = "/passenger/purchaseMember/pay"; //会员购买支付

}
