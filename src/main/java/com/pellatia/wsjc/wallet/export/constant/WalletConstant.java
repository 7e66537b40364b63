/*
 * Groups the wallet module's fixed values into static nested classes: a local asset page URL,
 * intent extra keys, event bus tags, SPFlag keys and invoice filter and time type codes. Nothing
 * here holds state, and each member is a compile-time constant, so its value is inlined wherever
 * it is used. Changing a string here changes both what is stored under a key and what is looked
 * up, so both sides have to be rebuilt together.
 */
package com.pellatia.wsjc.wallet.export.constant;

public class WalletConstant {

    public static final String LOAD_PDF = "file:///android_asset/pdfIndex.html?";

    public static final int FINANCE_INVOICE_TYPE_MACHINING = 3;
    public static final int RESULT_CODE_BIND_BANK = 10086;

    public static class IntentFlag{
        public static final String DRIVER_ID="DRIVER_ID";
        public static final String INVOICE_DETAIL_BEAN="invoice_detail_bean";
         public static final String INVOICE_BEAN="invoice_bean";
        public static final String BALANCE_MSG="balanceResp";
        public static final String CASHIER_MSG="CashierBean";
        public static final String RECHARGE_ACTIVITY="RECHARGE_ACTIVITY";
    }

    public static class EventBusFlag {
        public static final String BANKCARD_BIND_SUCCESS = "/passenger/bankCard/bind/success";
        public static final String FINISH_INVOICE="FINISH_INVOICE";
        public static final String INVOICE_REVOKE="INVOICE_REVOKE";
        public static final String REFRESH_APPEAL_INVOICE = "REFRESH_APPEAL_INVOICE";
    }

    public static class SPFlag{
        public static final String SP_INVOICE_TIP_POP_HAS_SHOW="SP_INVOICE_TIP_POP_HAS_SHOW";
        public static final String SP_PAY_WECHAT_REDDOT_FLAG="SP_PAY_WECHAT_REDDOT_FLAG";
        public static final String SP_PAY_MODEL_REDDOT_FLAG="SP_PAY_MODEL_REDDOT_FLAG";
        public static final String WALLET_INVOICE_DAIJIA_FLAG="djflag";
    }
    public static class InvoiceFilterType {
        public static final int INVOICABLE_TYPE = 0;//可开发票
        public static final int INVOICED_TYPE = 1;//已开发票
        public static final int NOTINVOICED_TYPE = 2;//未开发票
        public static final int UNUSUAL_TYPE = 3;//开具异常
    }

    public static class InvoiceTimeType {
        public static final int TIME_START_TYPE = 1;//开始时间
        public static final int TIME_END_TYPE = 2;//结束时间
    }


}
