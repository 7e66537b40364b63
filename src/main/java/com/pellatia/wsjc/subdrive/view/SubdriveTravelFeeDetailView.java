/*
 * Fills a trip fee panel from either a platform fee response or a third-party order response. The
 * panel shows a headline amount, a collapsible itemised breakdown, a pre-payment note and a coupon
 * row. For the pre-payment note to appear, setmSubdriveOrderResp must be called before
 * setFeeDetailsShow, because that method reads the stored order's pre-pay type. setFeeDetailsShow
 * and setFeeDetailVisible both end by recomputing the separator, so it stays in step with the
 * visibility of the breakdown and coupon rows. Clicks on the details link, the amount block and
 * the coupon text all go to one listener.
 */
package com.pellatia.wsjc.subdrive.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.pellatia.business2.utils.CharColorUtils;
import com.pellatia.business2.utils.NumberFormatUtils;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.bean.respbean.EDaiJiaOrderResp;
import com.pellatia.wsjc.subdrive.bean.respbean.OrderFeeDetailResp;
import com.pellatia.wsjc.subdrive.bean.respbean.SubdriveOrderResp;
import com.pellatia.wsutils.StandardDataUtils;

/**
 * Describe:行程-行程费用详情界面
 */
public class SubdriveTravelFeeDetailView extends LinearLayout {
    private android.content.Context mContext;
    //代驾和司机的订单对象
    private SubdriveOrderResp mSubdriveOrderResp;
    private int mPrePayEndType;
    private EDaiJiaOrderResp eDaiJiaOrderResp;
    private ConstraintLayout rootView;
    private ConstraintLayout clPayMoney;
    private TextView tvPayMoney;
    private TextView tvYuan;
    private ImageView ivUpward;
    private LinearLayout llFeeDetailsLayout;
    /**
     * Holds the pre-payment summary, or the third-party notice in setEFeeDetailsShow.
     */
    private TextView tv_pre_pay_amount_detail;//已预支付x元，
    private TextView tvCheckDetails;
    private View viewSeat;
    private LinearLayout llFeeDetails;
    private TextView tvTotalCost;
    private TextView tvTotalCostTitle;
    private LinearLayout llStartPrice;
    private TextView tvStartPrice;
    private LinearLayout llFixedOverMileageFee;
    private TextView tvFixedOverMileageFee;
    private LinearLayout llOrderMileageFee;
    private TextView tvOrderMileageFee;
    private LinearLayout llLongTimeFee;
    private TextView tvLongTimeFee;
    private LinearLayout llLongDistanceFee;
    private TextView tvLongDistanceFee;
    private LinearLayout llWaitTimeFee;
    private TextView tvWaitTimeFee;
    private LinearLayout llInsuranceFee;
    private TextView tvInsuranceFee;
    private LinearLayout llReduction;
    private TextView tv_deduction_title;
    private TextView tv_deduction_count;
    private LinearLayout llOtherFee;
    private TextView tvOtherFee;
    private View viewLine;
    private LinearLayout llCoupon;
    private TextView tvCoupon;
    private TextView tvOtherFeeName;
    private TextView tvOtherFeeNum;
    private TextView tv_still_need_text;
    /**
     * The bridge, parking and other-fee rows inside mOtherFeeGroup, filled only when the total
     * other fee is non-zero.
     */
    private TextView mOtherBridge,mOtherBridgeFee,mStopCarName,mStopCarFee;
    private ConstraintLayout mOtherFeeGroup;
    private LinearLayout llTravelWaitFee;
    private TextView tvTravelWaitFee;

    public SubdriveTravelFeeDetailView(Context context) {
        this(context, null);
    }

    public SubdriveTravelFeeDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, so every field below is bound once, right after the layout is
     * inflated into this view.
     */
    public SubdriveTravelFeeDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        inflate(context, R.layout.sub_drive_view_travel_fee_detail, this);
        initView();
    }

    private void initView() {
        rootView = findViewById(R.id.cl_fee_detail_root_view);
        clPayMoney = findViewById(R.id.cl_pay_money);
        tvPayMoney = findViewById(R.id.tv_pay_money);
        tvYuan = findViewById(R.id.tv_yuan);
        ivUpward = findViewById(R.id.iv_upward);
        llFeeDetailsLayout = findViewById(R.id.ll_fee_details);
        tv_still_need_text = findViewById(R.id.tv_still_need_text);
        tv_pre_pay_amount_detail = findViewById(R.id.tv_pre_pay_amount_detail);
        tvCheckDetails = findViewById(R.id.tv_check_details);
        viewSeat = findViewById(R.id.view_seat);
        llFeeDetails = findViewById(R.id.ll_fee);
        tvTotalCost = findViewById(R.id.tv_total_cost);
        tvTotalCostTitle = findViewById(R.id.tv_total_cost_title);
        llStartPrice = findViewById(R.id.ll_startPrice);
        tvStartPrice = findViewById(R.id.tv_startPrice);
        llFixedOverMileageFee = findViewById(R.id.ll_fixedOverMileageFee);
        tvFixedOverMileageFee = findViewById(R.id.tv_fixedOverMileageFee);
        llOrderMileageFee = findViewById(R.id.ll_orderMileageFee);
        tvOrderMileageFee = findViewById(R.id.tv_orderMileageFee);
        llLongTimeFee = findViewById(R.id.ll_longTimeFee);
        tvLongTimeFee = findViewById(R.id.tv_longTimeFee);
        llLongDistanceFee = findViewById(R.id.ll_longDistanceFee);
        tvLongDistanceFee = findViewById(R.id.tv_longDistanceFee);
        llWaitTimeFee = findViewById(R.id.ll_waitTimeFee);
        tvWaitTimeFee = findViewById(R.id.tv_waitTimeFee);
        llInsuranceFee = findViewById(R.id.ll_insuranceFee);
        tvInsuranceFee = findViewById(R.id.tv_insuranceFee);
        llReduction = findViewById(R.id.ll_reduction);
        tv_deduction_title = findViewById(R.id.tv_deduction_title);
        tv_deduction_count = findViewById(R.id.tv_deduction_count);
        llOtherFee = findViewById(R.id.ll_otherFee);
        tvOtherFee = findViewById(R.id.tv_otherFee);
        viewLine = findViewById(R.id.view_line);
        llCoupon = findViewById(R.id.ll_coupon);
        tvCoupon = findViewById(R.id.tv_coupon);
        mOtherBridge = findViewById(R.id.tv_bridge_fee_name);
        mOtherBridgeFee = findViewById(R.id.tv_bridge_fee_name_num);
        tvOtherFeeName = findViewById(R.id.tv_other_fee_name);
        tvOtherFeeNum = findViewById(R.id.tv_other_fee_name_num);
        mStopCarName = findViewById(R.id.tv_stop_car_fee_name);
        mStopCarFee = findViewById(R.id.tv_stop_car_fee_name_num);
        mOtherFeeGroup = findViewById(R.id.constraint_add_fee);
        llTravelWaitFee = findViewById(R.id.ll_travel_wait_fee);
        tvTravelWaitFee = findViewById(R.id.tv_travel_wait_fee);
    }

    /**
     * A null argument is ignored, so an order set earlier stays in use for later fee renders.
     */
    public void setmSubdriveOrderResp(SubdriveOrderResp mSubdriveOrderResp) {
        if (mSubdriveOrderResp == null) {
            return;
        }
        this.mSubdriveOrderResp = mSubdriveOrderResp;
    }

    /**
     * Renders a platform fee response. Every amount arrives as an integer count scaled by 0.01,
     * and each breakdown row is hidden when its value is 0. A null response leaves the panel
     * unchanged.
     */
    public void setFeeDetailsShow(OrderFeeDetailResp resp) {
        if (resp == null) {
            return;
        }
        // These getters return plain ints. The pre-pay end type is compared only against 1, 2 and
        // 3 below.
        int prePayEndType = resp.getPrePayEndType();
        int totalRealFee = resp.getTotalRealFee();
        int prePayFee = resp.getPrePayFee();
        int prePayEndFee = resp.getPrePayEndFee();
        int orderMoney = resp.getOrderMoney();
        double coupon = resp.getCoupon();

        //应付金额
        String tvTotalRealFee = NumberFormatUtils.doubleToString(totalRealFee*0.01);
       //已预付金额
        String tvAlreadyPrePay = NumberFormatUtils.doubleToString(prePayFee*0.01);
        // 退款金额
        String tvPrePayEndMoney = NumberFormatUtils.doubleToString(prePayEndFee*0.01);

        //应付或退款金额
        tvPayMoney.setText(tvTotalRealFee);
        //防止 isPreType bean对象为空
        //有预支付订单
        if (mSubdriveOrderResp != null && mSubdriveOrderResp.getOrderInfo() != null
                && mSubdriveOrderResp.getOrderInfo().getPreType() == 1) {
            // With end type 1, the headline shows the end fee, and the note reads "prepaid X yuan,
            // order total Y yuan".
            if (prePayEndType == 1) {
                tvPayMoney.setText(tvPrePayEndMoney);
                String tvPrePayStr = "已预付" + tvAlreadyPrePay + "元，订单共" + tvTotalRealFee + "元";
                tv_pre_pay_amount_detail.setVisibility(View.VISIBLE);
                // CharColorUtils recolours the numbers in the note with the black text colour.
                tv_pre_pay_amount_detail.setText(CharColorUtils.setTextNumberColor(tvPrePayStr, ContextCompat.getColor(getContext(),R.color.sd_color_text_black_1),true));
            } else if (prePayEndType == 2) {
                String tvPrePayStr = "已预付" + tvAlreadyPrePay + "元，剩余" + tvPrePayEndMoney + "元将原路退回";
                tv_pre_pay_amount_detail.setVisibility(View.VISIBLE);
                tv_pre_pay_amount_detail.setText(CharColorUtils.setTextNumberColor(tvPrePayStr, ContextCompat.getColor(getContext(),R.color.sd_color_text_black_1),true));
            } else if (prePayEndType == 3) {
                String tvPrePayStr = "已预付" + tvAlreadyPrePay + "元";
                tv_pre_pay_amount_detail.setVisibility(View.VISIBLE);
                tv_pre_pay_amount_detail.setText(CharColorUtils.setTextNumberColor(tvPrePayStr, ContextCompat.getColor(getContext(),R.color.sd_color_text_black_1),true));
            }
        } else {
            // Reached when the stored order is missing, has no order info, or has a pre-type other
            // than 1.
            tv_pre_pay_amount_detail.setVisibility(View.GONE);
        }


        tvTotalCostTitle.setVisibility(View.VISIBLE);
        tvTotalCost.setVisibility(View.VISIBLE);
        // The total, start price, mileage and long-time rows are always shown, even when their
        // value is 0. Only the rows below hide themselves on 0.
        tvTotalCost.setText(StandardDataUtils.standardPrice(1, orderMoney) + "元");
        tvStartPrice.setText(StandardDataUtils.standardPrice(1, resp.getStartPrice()) + "元");
        tvOrderMileageFee.setText(StandardDataUtils.standardPrice(1, resp.getOrderMileageFee()) + "元");
        tvLongTimeFee.setText(StandardDataUtils.standardPrice(1, resp.getLongTimeFee()) + "元");
        llLongDistanceFee.setVisibility(resp.getLongDistanceFee() == 0 ? GONE : VISIBLE);
        tvLongDistanceFee.setText(StandardDataUtils.standardPrice(1, resp.getLongDistanceFee()) + "元");
        llWaitTimeFee.setVisibility(resp.getWaitTimeFee() == 0 ? GONE : VISIBLE);
        tvWaitTimeFee.setText(StandardDataUtils.standardPrice(1, resp.getWaitTimeFee()) + "元");
        llInsuranceFee.setVisibility(resp.getInsuranceFee() == 0 ? GONE : VISIBLE);
        tvInsuranceFee.setText(StandardDataUtils.standardPrice(1, resp.getInsuranceFee()) + "元");
        llReduction.setVisibility(resp.getReductionFee() == 0 ? GONE : VISIBLE);
        // The reduction amount gets a leading minus sign, so a fee of 500 reads as a negative
        // amount.
        tv_deduction_count.setText("-" + StandardDataUtils.standardPrice(1,resp.getReductionFee()) + "元");
        llOtherFee.setVisibility(resp.getOtherFee() == 0 ? GONE : VISIBLE);
        tvOtherFee.setText(StandardDataUtils.standardPrice(1, resp.getOtherFee()) + "元");

        // Both the single other-fee row and the grouped sub-rows key off getOtherFee. Inside the
        // group, the separate else, road and park fees are each shown, including any that are 0.
        if (resp.getOtherFee() == 0) {
            mOtherFeeGroup.setVisibility(View.GONE);
        } else {
            mOtherFeeGroup.setVisibility(View.VISIBLE);
            tvOtherFeeName.setVisibility(View.VISIBLE);
            tvOtherFeeNum.setVisibility(View.VISIBLE);
            tvOtherFeeNum.setText(StandardDataUtils.standardPrice(1, resp.getElseFee()) + "元");
            mOtherBridge.setVisibility(View.VISIBLE);
            mOtherBridgeFee.setVisibility(View.VISIBLE);
            mOtherBridgeFee.setText(StandardDataUtils.standardPrice(1, resp.getRoadFee()) + "元");
            mStopCarName.setVisibility(View.VISIBLE);
            mStopCarFee.setVisibility(View.VISIBLE);

            mStopCarFee.setText(StandardDataUtils.standardPrice(1, resp.getParkFee()) + "元");

        }

        //等停费
        if(resp.getParkWaitFee() == 0){
            llTravelWaitFee.setVisibility(GONE);
        }else{
            llTravelWaitFee.setVisibility(VISIBLE);
            tvTravelWaitFee.setText(StandardDataUtils.standardPrice(1, resp.getParkWaitFee()) + "元");
        }

        //如果后台返回数组为空，则复位已使用优惠券为初始状态
        if (resp.getCouponIds() == null) {
            // This only re-enables the coupon text; it never disables it.
            tvCoupon.setEnabled(true);
        }
        // A coupon of 0 or less hides both the coupon row and the line above it.
        if (coupon <= 0) {
            viewLine.setVisibility(View.GONE);
            llCoupon.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
            llCoupon.setVisibility(View.VISIBLE);
            tvCoupon.setText("-" + StandardDataUtils.standardPrice(1, coupon) + "元");
        }
        // Must run after the coupon row's visibility is settled, because the separator depends on
        // it.
        setViewSeatShow();
    }

    /**
     * Renders a third-party order: the amount block no longer reacts to taps, the expand arrow is
     * hidden, and the note is replaced by a fixed notice that the third party's fees prevail. The
     * itemised rows are not touched.
     */
    public void setEFeeDetailsShow(EDaiJiaOrderResp resp) {
        if (resp == null) {
            return;
        }
        clPayMoney.setEnabled(false);
        ivUpward.setVisibility(View.GONE);
        tv_pre_pay_amount_detail.setVisibility(View.VISIBLE);
        tv_pre_pay_amount_detail.setText("本次服务由第三方运力提供，具体费用以第三方运力为主");
        tvTotalCostTitle.setVisibility(View.VISIBLE);
        tvTotalCost.setVisibility(View.VISIBLE);
        tvTotalCost.setText(resp.getOrderMoney() + "元");
        tvPayMoney.setText(resp.getOrderMoney());
        // The separator is hidden outright here, without setViewSeatShow.
        viewSeat.setVisibility(View.GONE);
    }

    /**
     * 显示/隐藏 明细界面
     */
    public void setFeeDetailVisible() {
        // Toggles the breakdown. The arrow shows the downward icon while the breakdown is
        // collapsed, and the upward icon while it is open.
        if (llFeeDetails.getVisibility() == View.VISIBLE) {
            llFeeDetails.setVisibility(GONE);
            ivUpward.setImageResource(R.mipmap.subdrive_ic_downward);
        } else {
            llFeeDetails.setVisibility(View.VISIBLE);
            ivUpward.setImageResource(R.mipmap.subdrive_ic_upward);
        }
        setViewSeatShow();
    }

    /**
     * 是否显示分割线
     */
    private void setViewSeatShow() {
        // The separator is shown when the breakdown or the coupon row is visible. For example,
        // breakdown GONE with coupon VISIBLE gives true, and only both non-visible gives false.
        boolean isShow = !(llFeeDetails.getVisibility()
                != View.VISIBLE && llCoupon.getVisibility()
                != View.VISIBLE);
        viewSeat.setVisibility(isShow ? View.VISIBLE : GONE);
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        if (tvCheckDetails != null) {
            tvCheckDetails.setOnClickListener(onClickListener);
        }
        if (clPayMoney != null) {
            clPayMoney.setOnClickListener(onClickListener);
        }
        if (tvCoupon != null) {
            tvCoupon.setOnClickListener(onClickListener);
        }
    }
}
