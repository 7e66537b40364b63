/*
 * Renders the payment bar shown while an order awaits payment. It decides whether a balance or
 * deduction-credit row appears, computes what is still owed after that credit, labels the pay
 * buttons and can show a recharge tip popup. refreshOrderDetailsData drives the flow, calling
 * setBalanceView first so isShowBalancePay is set before setPayBtnView reads it through
 * isCountBalancePay. Button and tip taps are passed to the inherited event callback with a null
 * payload. The popup holds the Activity given through setActivity until clearActivity drops it.
 */
package com.pellatia.wsjc.travel.view;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.pellatia.map_export.utils.SpannableStringUtils;
import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.passenger_adapter.enums.PayEnum;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.wsjc.travel.R;
import com.pellatia.wsjc.travel.databinding.TravelPayBottomViewBinding;
import com.pellatia.wsjc.travel.dialog.RechargeTipPopUpWindow;
import com.pellatia.wsjc.travel.utils.TravelSensorsDataPutMange;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.List;

/**
 * description:支付地方封装
 */
public class TravelPayBottomView extends BaseTravelView<TravelPayBottomViewBinding> {

    /**
     * Whether the user keeps the balance or credit applied; while a deduction credit exists the
     * row tap forces it back to true.
     */
    private boolean isSelectBalancePay=true;//默认为选中状态
    /**
     * Set only by setBalanceView; gates the balance math, the recharge popup and the red-envelope
     * tip.
     */
    private boolean isShowBalancePay=false;//默认不显示余额
    /**
     * Recomputed on each setPayBtnView call; true only when the row is counted and a deduction
     * credit is present.
     */
    private boolean isAllDiKouJinPay=false;//是否全是抵扣金支付
    /**
     * Created the first time the recharge tip must show, then reused and dismissed whenever the
     * bar hides.
     */
    private RechargeTipPopUpWindow popWindow;
    /**
     * Handed to the popup before each show and kept until clearActivity.
     */
    private Activity activity;

    /**
     * Hold dp/sp defaults until initView replaces them with pixel values for the current display
     * density.
     */
    private int dp8=8;
    private int dp16=16;
    private int dp24=24;
    private int textSizeBig=16;
    private int textSizeLittle=10;

    /**
     * initView reads viewBinding, so each constructor calls it only after the base constructor has
     * run.
     */
    public TravelPayBottomView(Context context) {
        super(context);
        initView(context);
    }

    public TravelPayBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TravelPayBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Drops the Activity reference here and in the popup, so neither keeps the host alive.
     */
    public void clearActivity() {
        this.activity = null;
        if (popWindow != null) {
            popWindow.clearActivity();
        }
    }

    /**
     * Converts sizes to pixels first, then wires the click listeners.
     */
    private void initView(Context context) {
        dp8=DensityUtil.dp2px(context,8);
        dp24=DensityUtil.dp2px(context,24);
        dp16=DensityUtil.dp2px(context,16);
        textSizeBig=DensityUtil.sp2px(context,16);
        textSizeLittle=DensityUtil.sp2px(context,10);
        viewBinding.travelPayBalanceLL.setOnClickListener(v -> {
            // With a deduction credit the row cannot be deselected: the flag stays true and the
            // tap is not reported to the callback.
            if(travelOrderResp.getDeductionFee()>0){//打车抵扣金的情况下
                isSelectBalancePay=true;
                return;
            }
            // Toggles the selection, lets setBalanceBtnStatus redraw the check icon and amounts,
            // then reports the tap.
            isSelectBalancePay=!isSelectBalancePay;
            setBalanceBtnStatus(isSelectBalancePay);
            setViewOnClick(v,null);
        });
        viewBinding.relativePayBtnTV.setOnClickListener(v-> setViewOnClick(v,null));//邀请亲友代付
        viewBinding.payBtnTV.setOnClickListener(v-> setViewOnClick(v,null));//直接支付
        viewBinding.otherPayBtnTV.setOnClickListener(v-> setViewOnClick(v,null));//代TA付款
        viewBinding.otherPayTipDescTV.setOnClickListener(v-> setViewOnClick(v,null));//他人支付
        //点击红包提示
        viewBinding.redBagContrantLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setViewOnClick(v, null);
            }
        });
    }


    /**
     * Forwards to the inherited callback only when one is set; otherwise the tap does nothing
     * more.
     */
    private void setViewOnClick(View v,Object obj) {
        if(mITravelViewEventCallBack!=null){
            mITravelViewEventCallBack.onClick(v,obj);
        }
    }

    @Override
    protected void refreshOrderDetailsData() {
        if(travelOrderResp!=null){
            // Only the PAY state shows the bar, and the balance view is computed before the
            // buttons because setPayBtnView depends on isShowBalancePay. With no order loaded
            // nothing changes.
            if(travelOrderResp.getOrderStatus()==UserStateEnum.PAY.getValue()){
                setVisibility(VISIBLE);
                setBalanceView();
                setPayBtnView();
            }else{
                setVisibility(GONE);
            }
        }
    }

    //设置支付的时候展示拥有余额
    public void setPayBtnView(){
        // The base amount is the concession amount, replaced by the still-need price whenever that
        // is non-zero.
        int travelCancelPrice=travelOrderResp.getDeductionFee();//获取抵扣金
        //打车费用
        long stillNeedPrice=travelOrderResp.getConcessionarAmount();
        if(travelOrderResp.getStillNeedPrice().intValue()!=0){
            stillNeedPrice=travelOrderResp.getStillNeedPrice().intValue();
        }
        // This price ignores balance and credit; it is the figure shown on the invite-friends
        // button.
        String price = StandardDataUtils.standardPrice(1, stillNeedPrice);//不计算余额的总价格
        //余额
        long balanceUsableMoney=travelOrderResp.getBalanceUsableMoney();
        String balancePayPrice = stillNeedPrice + "";//如果不使用余额支付所需价格
        isAllDiKouJinPay=false;//默认为false
        //判断抵扣金逻辑
        if(isCountBalancePay() ){//如果选择了余额支付
            if(travelCancelPrice>0){//抵扣金存在
                long cancelPrice=travelCancelPrice;
                if(cancelPrice>=stillNeedPrice){//抵扣金大于等于
                    balancePayPrice = stillNeedPrice+"";
                }else{
                    // Credit covers part of the fare: need 3000 with credit 1000 gives 2000.
                    balancePayPrice = (stillNeedPrice-cancelPrice)+"";
                }
                isAllDiKouJinPay=true;
            }else{
                //余额小于需要支付的价格时，只需支付差额
                boolean isBalanceMoneyNeedPay = balanceUsableMoney < stillNeedPrice;
                balancePayPrice = isBalanceMoneyNeedPay?(stillNeedPrice -  balanceUsableMoney)+"": stillNeedPrice+"";
            }
        }
        // The amount is formatted once here, after the string round trip.
        balancePayPrice=StandardDataUtils.standardPrice(1,Long.parseLong(balancePayPrice));
        // For an order paid on someone else's behalf, the normal buttons give way to the tip and a
        // single button carrying the computed amount.
        if(isOtherPayOrder()){//如果当前的订单是被人代付的订单
            viewBinding.payBtnLayoutLL.setVisibility(GONE);
            viewBinding.otherPayTipCL.setVisibility(VISIBLE);
            viewBinding.otherPayBtnTV.setVisibility(VISIBLE);
            viewBinding.otherPayTipTV.setText(travelOrderResp.getOtherPayInfo());//代付提示语
            String otherPayBtnText = TextUtils.isEmpty(balancePayPrice)?("代TA付款"):("代TA付款" + (balancePayPrice) + "元");
            viewBinding.otherPayBtnTV.setText(otherPayBtnText);//设置底部按钮文字
        }else{
            viewBinding.payBtnLayoutLL.setVisibility(VISIBLE);
            viewBinding.otherPayTipCL.setVisibility(GONE);
            viewBinding.otherPayBtnTV.setVisibility(GONE);
            String payBtnText = "";
            // Button text priority: pay status 10 outside the EVALUATE state, then a refund, then
            // the amount.
            if (travelOrderResp.getPayStatusInt() == 10 && travelOrderResp.getOrderStatus() != UserStateEnum.EVALUATE.getValue()) {
                payBtnText = "确认付款";
            } else if (travelOrderResp.isRefund()) {
                //退款情况下，按钮文字为确认完成订单
                payBtnText = "确认完成订单";
            } else {
                payBtnText = "支付车费" + (balancePayPrice) + "元";
            }
            //刷新界面
            if(isOrderTypeSupportInviteOtherPay()){
                viewBinding.relativePayBtnTV.setVisibility(VISIBLE);
                SpannableStringBuilder spannableStringBuilderTopTitle=SpannableStringUtils.getBuilder("邀请亲友代付")
                        .setAbsoluteSize(textSizeBig).setBold()
                        .append(TextUtils.isEmpty(price)?"":("\n" + price+ "元"))
                        .setAbsoluteSize(textSizeLittle)
                        .create();
                SpannableStringBuilder spannableStringBuilderPayTitle=SpannableStringUtils.getBuilder("支付车费")
                        .setAbsoluteSize(textSizeBig).setBold()
                        .append(TextUtils.isEmpty(balancePayPrice)?"":("\n" + balancePayPrice+ "元"))
                        .setAbsoluteSize(textSizeLittle)
                        .create();
                viewBinding.payBtnTV.setText(spannableStringBuilderPayTitle);
                viewBinding.relativePayBtnTV.setText(spannableStringBuilderTopTitle);
            }else{
                viewBinding.relativePayBtnTV.setVisibility(GONE);//邀请亲友代付
                // The single-button layout adds a top margin and uses the large size for its plain
                // text.
                setTopMargin();
                viewBinding.payBtnTV.setText(payBtnText);
                viewBinding.payBtnTV.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizeBig);
            }
        }
        //唤醒引导充值逻辑
        if(travelCancelPrice==0){//没有抵扣金才判断
            boolean isNeedGuideRecharge=balanceUsableMoney < 10000 || balanceUsableMoney < stillNeedPrice;
            //余额充值引导界面
            if(isNeedGuideRecharge && isShowBalancePay){//符合条件
                String display_reason = "";
                // Later checks overwrite earlier ones: balance 5000 with need 3000 gives 1,
                // balance 20000 with need 30000 gives 2, balance 5000 with need 8000 gives 3.
                if(balanceUsableMoney<10000){//余额低于10000
                    display_reason = "1";
                }
                if(balanceUsableMoney<stillNeedPrice ){
                    display_reason = "2";
                }
                if(balanceUsableMoney<10000 && balanceUsableMoney<stillNeedPrice ){
                    display_reason = "3";
                }
                // The popup is anchored above the balance title, offset 8dp, and a display event
                // is recorded with the same reason.
                if(popWindow==null){
                    popWindow = new RechargeTipPopUpWindow(mContext);
                }
                popWindow.setDisplay_reason(display_reason);
                popWindow.setPopupGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                popWindow.setActivity(activity);
                popWindow.linkTo(viewBinding.travelPayBalanceTitleTV);
                popWindow.setOffsetY(DensityUtil.dp2px(mContext, 8));
                popWindow.showPopupWindow(viewBinding.travelPayBalanceTitleTV);
                TravelSensorsDataPutMange.getRechargeGuideDataTrack("RechargeGuideDisplay",display_reason,"待付款");
            }else{
                // When guidance no longer applies, an existing popup is dismissed.
                if(popWindow!=null){
                    popWindow.dismiss();
                }
            }
        }
        viewBinding.redBagTextView.setText(travelOrderResp.getGuideNoSecretTips());
        // The red-envelope tip needs the row shown and selected and a non-empty tip text; its
        // background depends on whether a red envelope exists.
        if(isSelectBalancePay && isShowBalancePay){//选中状态和展示状态才能显示出红包
            viewBinding.redBagContrantLayout.setBackgroundResource(travelOrderResp.getHasRedEnvelope() ?
                    R.mipmap.travel_redbag_tip_bg : R.mipmap.travel_noredbag_tip_bg);
            viewBinding.redBagContrantLayout.setVisibility(TextUtils.isEmpty(travelOrderResp.getGuideNoSecretTips())?GONE:VISIBLE);
        }else{
            viewBinding.redBagContrantLayout.setVisibility(GONE);
        }
    }


    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Hiding the bar also dismisses the popup so it does not stay on screen without its
        // anchor.
        if (visibility == GONE && popWindow != null) {
            popWindow.dismiss();
        }
    }

    public void setPopWindowGone() {
        if(popWindow!=null){
            popWindow.dismiss();
        }
    }

    private void setTopMargin(){
        try {
            // Assumes LinearLayout params; any exception leaves the margin unchanged.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.payBtnTV.getLayoutParams();
            layoutParams.topMargin = dp16;
            viewBinding.payBtnTV.setLayoutParams(layoutParams);
        }catch (Exception e){

        }
    }


    /**
     * This bar takes no estimate list.
     */
    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> items) {
    }

    /**
     * 是否是代付别人订单
     */
    public boolean isOtherPayOrder() {
        // A flag value of 1 marks an order paid on someone else's behalf.
        return travelOrderResp.getIsPayForOther()==1;
    }

    /**
     * 是否支持好友代付的订单类型
     */
    public boolean isOrderTypeSupportInviteOtherPay() {
        // Invite payment requires one of the listed fast, taxi or special order types, and
        // excludes enterprise payment, refunds and aggregate orders.
        int orderType = travelOrderResp.getOrderType();
        boolean isFactoryGroupFlag = travelOrderResp.getPayType().intValue()==PayEnum.ENTERPRISE_VEHICLE_PAY.getValue();
        boolean isRefunding = travelOrderResp.isRefund();
        boolean isOrderSupported = orderType == OrderTypeEnum.REALTIME_FAST.getValue()
                || orderType == OrderTypeEnum.RESERVE_FAST.getValue()
                || orderType == OrderTypeEnum.QRCODE_FAST.getValue()
                || orderType == OrderTypeEnum.REALTIME_TAXI.getValue()
                || orderType == OrderTypeEnum.RESERVE_TAXI.getValue()
                || orderType == OrderTypeEnum.REALTIME_SPECIAL.getValue()
                || orderType == OrderTypeEnum.RESERVE_SPECIAL.getValue()
                || orderType == OrderTypeEnum.QRCODE_SPECIAL.getValue();
        return !isRefunding && !isFactoryGroupFlag && isOrderSupported && !travelOrderResp.isAggerageOrder();
    }

    /**
     * 混合支付支持的订单类型与邀请代付相同
     */
    public boolean isOrderTypeSupportMixedPay() {
        // Shares the invite rule, so the balance row can only appear where the invite button does.
        return isOrderTypeSupportInviteOtherPay();
    }

    //设置余额view的显示
    public void setBalanceView() {
        //获取抵扣金
        int travelCancelPrice=travelOrderResp.getDeductionFee();
        //余额
        double costViaAmount=travelOrderResp.getBalanceUsableMoney();
        // myCost stays empty when the balance is zero or below, and setBalanceTipUI then shows
        // only the unit.
        String myCost = "";
        if(costViaAmount>0){
            myCost = StandardDataUtils.standardPrice(1, costViaAmount);
        }
        // A credit alone makes the row visible; otherwise a positive balance is needed, and a
        // refund hides it in every case.
        if (isOrderTypeSupportMixedPay()) {//如果是混合支付类型,存在抵扣金进行判断
            if(travelCancelPrice>0){
                isShowBalancePay=true;
            }else{
                isShowBalancePay=costViaAmount>0;//余额大于0时展示
            }
        } else {
            isShowBalancePay=false;
        }
        //如果有退款中状态，就不显示余额
        if(travelOrderResp.isRefund()){
            isShowBalancePay=false;
        }
        setBalanceTipUI(myCost, isShowBalancePay);
    }

    public void setBalanceTipUI(String myCost, boolean isShowBalance) {
        //获取抵扣金
        int travelCancelPrice=travelOrderResp.getDeductionFee();
        // With a credit, the label and amount switch to the credit and the passed myCost is
        // ignored; visibility follows isShowBalance either way.
        if(travelCancelPrice>0){//抵扣金大于0时，抵扣金展示
            viewBinding.travelPayBalanceTitleTV.setText("打车抵扣金");
            viewBinding.travelPayBalanceLL.setVisibility(isShowBalance?VISIBLE:GONE);
            String price=StandardDataUtils.standardPrice(1, travelCancelPrice);//标准的价格
            myCost=price+"元";//展示价格
        }else{
            viewBinding.travelPayBalanceTitleTV.setText("可用余额");
            viewBinding.travelPayBalanceLL.setVisibility(isShowBalance ? VISIBLE : GONE);
            myCost = myCost + "元";
        }
        viewBinding.travelPayBalanceMoneyTV.setText(myCost);
    }

    //设置余额按钮的选中隐藏状态
    private void setBalanceBtnStatus(boolean isSelect){
        // Amounts are redrawn too, since the selection changes what is owed.
        viewBinding.travelPayBalanceStatusIV.setImageResource(isSelect?com.pellatia.passenger_adapter.R.mipmap.adapter_ic_balance_select_yes:com.pellatia.passenger_adapter.R.mipmap.adapter_ic_balance_select_no);
        setPayBtnView();
    }

    //获取余额选中状态
    public boolean getBalancePayStatus(){
        return isSelectBalancePay;
    }

    public boolean getIsShowBalancePay(){
        return isShowBalancePay;
    }

    //返回是否计算余额逻辑(余额选择按钮显示&&选中状态)
    public boolean isCountBalancePay(){
        // Tells callers whether balance or credit applies to the payment.
        return isSelectBalancePay && isShowBalancePay;
    }

    //返回是否为全是抵扣金支付的情况
    public boolean isAllDiKouJinPay(){
        // Reflects the most recent setPayBtnView run.
        return isAllDiKouJinPay;
    }
}
