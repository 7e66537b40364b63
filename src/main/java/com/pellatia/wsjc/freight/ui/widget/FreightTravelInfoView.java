/*
 * Builds a freight trip's order panel by inflating a fixed layout and filling three slots with
 * child views chosen by order stage: a wait timer or a driver card, the order details, and the
 * prepayment line. addAllWaitTravelView and addAllOrderTravelView fill all three slots and show
 * the fold row. addAllDetailPayTravelView instead shows the driver card with a fare and pay view
 * under it and hides the bottom rows. Each add method replaces a slot's children with new
 * instances, and the listener and message setters reach only the instances that exist when they
 * are called, so call them after the matching add.
 */
package com.pellatia.wsjc.freight.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pellatia.wsjc.freight.R;
import com.pellatia.wsjc.freight.bean.resp.FreightTravelResp;
import com.pellatia.wsutils.TimeUtils;

public class FreightTravelInfoView extends LinearLayout {


    private Context mContext;
    private LinearLayout mLlTravleBottom;
    private LinearLayout mLlBottomSheetFold;
    private LinearLayout mBottomSheetFold;
    private RelativeLayout mLlAppointmentTimeLayout;
    private LinearLayout mWaitrViewLlDriverInfo;
    private LinearLayout mLlTravelDetailOrPay;
    private LinearLayout mPrePayDetailLayout;
    private View mBottomTransparentView;
    private TextView mTvAppointmentTime;
    private FreightTravelResp         travleOrderResp;
    private OrderInfoPrePayDetailView infoPrePayDetailView;
    private FreightTravelDetailPayView mFreightTravelDetailPayView;
    private FreightTravelDriverView    freightTravelDriverView;


    public FreightTravelInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView(context);

    }

    public FreightTravelInfoView(Context context) {
        super(context);
        this.mContext = context;
        initView(context);
    }


    /**
     * View.inflate with this as root returns this, so each lookup searches the whole inflated
     * layout; an id that is missing gives null, which most later methods check before use.
     */
    private void initView(Context context) {
        View view = View.inflate(mContext, R.layout.layout_freight_travle_info, this);
        mLlTravleBottom = view.findViewById(R.id.ll_travle_bottom);
        mBottomSheetFold=view.findViewById(R.id.bottom_sheet_fold);
        mLlBottomSheetFold = view.findViewById(R.id.ll_bottom_sheet_fold);
        mLlAppointmentTimeLayout = view.findViewById(R.id.ll_appointment_time);
        mTvAppointmentTime = view.findViewById(R.id.tv_appoint_ment_time);
        mLlTravelDetailOrPay = view.findViewById(R.id.ll_travel_detail_or_pay);
        mWaitrViewLlDriverInfo = view.findViewById(R.id.ll_wait_or_driver_info);
        mPrePayDetailLayout = view.findViewById(R.id.ll_travel_prepay_detail);
        mBottomTransparentView = view.findViewById(R.id.v_transparent_layout);
    }

    public void setTravleOrderResp(FreightTravelResp resp) {
        this.travleOrderResp = resp;
    }

    /**
     * Stores resp before the null check, so passing null clears the stored response and makes
     * later addAllOrderTravelView calls return early. It fills the wait, details and prepay slots,
     * then shows the booking time formatted by TimeUtils.getMDHm.
     */
    public void addAllWaitTravelView(FreightTravelResp resp) {
        this.travleOrderResp = resp;
        if (resp == null) {
            return;
        }
        if (mLlTravleBottom != null) {
            mLlTravleBottom.setVisibility(VISIBLE);
        }
        addTravelWaitlView(resp);
        addOrderDetailsView(resp);
        addPayDetailView(resp);
        if (mLlBottomSheetFold != null) {
            mLlBottomSheetFold.setVisibility(VISIBLE);
        }
        mTvAppointmentTime.setText(TimeUtils.getMDHm(resp.getBookingTime()));
    }

    /**
     * Proceeds only if a response was stored earlier by setTravleOrderResp or
     * addAllWaitTravelView; resp is what gets rendered, but it is not stored. The bottom row keeps
     * whatever visibility it already had.
     */
    public void addAllOrderTravelView(FreightTravelResp resp) {
        if (travleOrderResp == null) {
            return;
        }
        addOrderDriverInfoView(resp);
        addOrderDetailsView(resp);
        addPayDetailView(resp);
        if (mLlBottomSheetFold != null) {
            mLlBottomSheetFold.setVisibility(VISIBLE);
        }
        mTvAppointmentTime.setText(TimeUtils.getMDHm(resp.getBookingTime()));
    }

    /**
     * The driver card goes in first because the fare and pay view is appended only when the driver
     * slot already has a child, so the pay view lands under the card. It then hides the bottom and
     * fold rows and empties the prepay slot; resp is not stored.
     */
    public void addAllDetailPayTravelView(FreightTravelResp resp) {
        if (resp==null) {
            return;
        }
        addOrderDriverInfoView(resp);
        mFreightTravelDetailPayView = new FreightTravelDetailPayView(mContext);
        mFreightTravelDetailPayView.setTravleOrderResp(resp);
        if (mWaitrViewLlDriverInfo!=null&&mWaitrViewLlDriverInfo.getChildCount()>0) {
            mWaitrViewLlDriverInfo.addView(mFreightTravelDetailPayView);
        }
       if (mLlTravleBottom!=null) {
           mLlTravleBottom.setVisibility(GONE);
       }
        if (mLlBottomSheetFold!=null) {
            mLlBottomSheetFold.setVisibility(GONE);
        }
        if (mPrePayDetailLayout!=null&&mPrePayDetailLayout.getChildCount()>0) {
            mPrePayDetailLayout.removeAllViews();
        }


    }

    /**
     * 等候view
     */
    private void addTravelWaitlView(FreightTravelResp resp) {
        // Counts from the payment time when there is one, otherwise from the creation time, and
        // uses the response timestamp as the current time. Clearing the slot detaches any earlier
        // wait view, whose timer is disposed if it had been attached.
        FreightTravelWaitView mFreightTravelWaitView = new FreightTravelWaitView(mContext);
        if (!TextUtils.isEmpty(resp.getPaymentTime())) {
            mFreightTravelWaitView.startTime(resp.getPaymentTime(), resp.getTimestamp());
        } else {
            mFreightTravelWaitView.startTime(resp.getCreateTime(), resp.getTimestamp());
        }

        if (mWaitrViewLlDriverInfo != null) {
            mWaitrViewLlDriverInfo.removeAllViews();
            mWaitrViewLlDriverInfo.addView(mFreightTravelWaitView);
        }
    }

    /**
     * A new card is built each time, so listeners set on the previous card are lost and must be
     * set again.
     */
    private void addOrderDriverInfoView(FreightTravelResp resp) {
        freightTravelDriverView = new FreightTravelDriverView(mContext);
        freightTravelDriverView.setTravleOrderResp(resp);
        if (mWaitrViewLlDriverInfo != null) {
            mWaitrViewLlDriverInfo.removeAllViews();
            mWaitrViewLlDriverInfo.addView(freightTravelDriverView);
        }
    }

    private void addOrderDetailsView(FreightTravelResp resp) {
        OrderInfoView orderInfoView = new OrderInfoView(mContext);
        orderInfoView.setTravleOrderResp(resp);
        if (mLlTravelDetailOrPay != null) {
            mLlTravelDetailOrPay.removeAllViews();
            mLlTravelDetailOrPay.addView(orderInfoView);
        }
    }

    private void addPayDetailView(FreightTravelResp resp) {
        infoPrePayDetailView = new OrderInfoPrePayDetailView(mContext);
        infoPrePayDetailView.setTravleOrderResp(resp);
        if (mPrePayDetailLayout != null) {
            mPrePayDetailLayout.removeAllViews();
            mPrePayDetailLayout.addView(infoPrePayDetailView);
        }

    }

    /**
     * true selects bg_corner_8dp, removes the time's top padding and shows the transparent spacer;
     * false selects bg_corner_8dp_top, adds wsresx6 top padding and hides the spacer with GONE so
     * it takes no space.
     */
    public void isShowBottomTransparentView(boolean hasBottom) {
        if (mLlAppointmentTimeLayout != null) {
            mLlAppointmentTimeLayout.setBackground(ContextCompat.getDrawable(mContext, hasBottom ? R.drawable.bg_corner_8dp : R.drawable.bg_corner_8dp_top));
        }
        if (mTvAppointmentTime != null) {
            if (hasBottom) {
                mTvAppointmentTime.setPadding(0, 0, 0, 0);
            } else {
                mTvAppointmentTime.setPadding(0, mContext.getResources().getDimensionPixelOffset(R.dimen.wsresx6), 0, 0);
            }
        }
        if (mBottomTransparentView != null) {
            mBottomTransparentView.setVisibility(hasBottom ? VISIBLE : GONE);
        }

    }
    /**
     * Both message calls act on the current driver card and do nothing until an add method has
     * created one.
     */
    public void setUnReadCount(int count) {
        if (freightTravelDriverView!=null) {
            freightTravelDriverView.setUnReadCount(count);
        }
    }
    public void  setReadMessage(){
        if (freightTravelDriverView!=null) {
            freightTravelDriverView.setReadMessage();
        }
    }

    /**
     * addAllDetailPayTravelView sets the fold row to GONE, so this handler receives clicks only in
     * the wait and order states.
     */
    public void setBottomSheetBehaviorOnClickListener(OnClickListener onClickListener) {
        if (mLlBottomSheetFold != null) {
            mLlBottomSheetFold.setOnClickListener(onClickListener);
        }
    }

    public void setmPaymentDetailOnClickListener(OnClickListener onClickListener) {
        if (infoPrePayDetailView != null) {
            infoPrePayDetailView.setmPaymentDetailOnClickListener(onClickListener);
        }
    }

    public void setDriverViewOnClickListener(OnClickListener onClickListener) {
        if (freightTravelDriverView != null) {
            freightTravelDriverView.setFreightTravelDriverViewOnClickListener(onClickListener);
        }
    }
    public void setFareDetailAndPayViewOnClickListener(OnClickListener onClickListener) {
        if (mFreightTravelDetailPayView != null) {
            mFreightTravelDetailPayView.setFreightTravelDetailPayViewOnClickListener(onClickListener);
        }
    }
}
