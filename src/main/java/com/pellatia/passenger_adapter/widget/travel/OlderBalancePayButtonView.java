/*
 * Shows a tappable balance-payment option for an order. setTravelOrderResp uses the order to
 * decide whether the option is visible and which amount and title it shows, then setMoneyTipUI
 * writes them into the inflated layout. A tap on the row toggles the selection flag and its icon
 * and forwards the tap to the outside listener, unless the order carries a deduction fee, in which
 * case the row simply stays selected. The order must be set before the row is tapped, since the
 * click handler reads it. Callers read the outcome through getBalancePayStatus,
 * getIsShowBalancePay and isAllDiKouJinPay.
 */
package com.pellatia.passenger_adapter.widget.travel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.wsutils.StandardDataUtils;

public class OlderBalancePayButtonView extends LinearLayout {

    private TextView adapter_older_pay_balance_tv_title ;
    LinearLayout llRootView;
    TextView tvMoney;
    ImageView ivStatus;
    /**
     * Starts true, so balance payment counts as chosen until the user taps the row off.
     */
    private boolean isSelectBalancePay = true;
    private boolean isShowBalancePay = false;
    private View.OnClickListener olderBalancePayOnClickListener;
    private TravleOrderResp travleOrderResp;

    private boolean isAllDiKouJinPay = false; //true代表抵扣金100%扣款
    private Context mContext;

    public OlderBalancePayButtonView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public OlderBalancePayButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init(){
         View view  = View.inflate(mContext, R.layout.adapter_view_older_balance_pay_button,this);
         adapter_older_pay_balance_tv_title = (TextView) view.findViewById(R.id.adapter_older_pay_balance_tv_title);
         llRootView = view.findViewById(R.id.adapter_older_pay_balance_ll);
         tvMoney = view.findViewById(R.id.adapter_older_pay_balance_tv_money);
         ivStatus = view.findViewById(R.id.adapter_older_pay_balance_iv_status);

         llRootView.setOnClickListener(v -> {
             // With a deduction fee above zero, the tap only reaffirms selection and deduction
             // mode; the icon and the outside listener are left as they are.
             if(travleOrderResp.getDeductionFee()>0){
                 //不需要关闭余额支付开关
                 isAllDiKouJinPay = true;
                 isSelectBalancePay = true;
             }else{
                 isSelectBalancePay = !isSelectBalancePay;
                 // The icon is swapped before the listener runs, so a listener that reads
                 // getBalancePayStatus sees the flag and the icon agree.
                 ivStatus.setImageResource(isSelectBalancePay ?  R.drawable.adapter_svg_older_selected : R.mipmap.adapter_ic_invoice_unseleted);
                 if(olderBalancePayOnClickListener!=null)
                     olderBalancePayOnClickListener.onClick(v);
             }
         });
    }

    public void setTravelOrderResp(TravleOrderResp resp){
        travleOrderResp = resp;
        if(resp!=null){
            double cent = resp.getDeductionFee();
            double balanceUsableMoney = resp.getBalanceUsableMoney();
            // Reset first, so an order without a fee drops the deduction mode left by an earlier
            // order.
            isAllDiKouJinPay = false;
            if(cent>0){
                isAllDiKouJinPay = true;
                // A positive deduction fee replaces the balance as the amount shown; for example,
                // fee 5 with balance 20 shows 5 under the deduction title.
                balanceUsableMoney = cent;
            }
            String money = "";
            // A zero or negative amount, or a formatting exception, leaves the text empty; a
            // non-positive amount also hides the row for fast orders.
            if(balanceUsableMoney<=0){

            }else{
                try {
                    money = StandardDataUtils.standardPrice(1,balanceUsableMoney);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            //快车类订单且可用金额大于 0 时才显示余额支付
            int orderType = resp.getOrderType();
            if(orderType == OrderTypeEnum.REALTIME_FAST.getValue()
                    || orderType ==OrderTypeEnum.RESERVE_FAST.getValue()
                    || orderType ==OrderTypeEnum.QRCODE_FAST.getValue()
                    ){
                isShowBalancePay = (balanceUsableMoney>0);
            }else{
                isShowBalancePay = false;
            }

            // Even a fast order with money keeps the row hidden unless its status equals the PAY
            // state.
            if(resp.getOrderStatus()!= UserStateEnum.PAY.getValue()){
                isShowBalancePay = false;
            }
            setMoneyTipUI(money,isShowBalancePay);
        }
    }

    public void setMoneyTipUI(String money,boolean show){
        setVisibility(show?VISIBLE:GONE);
        if(tvMoney!=null){
            tvMoney.setText("（"+money+"元）");
        }
        // The title follows the flag left by the last setTravelOrderResp or tap.
        if(isAllDiKouJinPay)
            adapter_older_pay_balance_tv_title.setText("打车抵扣金");
        else
            adapter_older_pay_balance_tv_title.setText("可用余额");
    }


    public boolean getBalancePayStatus(){
        return isSelectBalancePay;
    }

    //判断是否显示余额支付按钮
    public boolean getIsShowBalancePay(){
        return isShowBalancePay;
    }

    public void setOlderBalancePayOnClickListener(View.OnClickListener olderBalancePayOnClickListener) {
        this.olderBalancePayOnClickListener = olderBalancePayOnClickListener;
    }

    //是否全部抵扣金支付
    public boolean isAllDiKouJinPay() {
        return isAllDiKouJinPay;
    }
}
