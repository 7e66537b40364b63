/*
 * Card that shows a return trip's start and end places with an invite button, plus a free-order
 * section for the car-owner case. Unlike the other cards here, every constructor inflates the
 * layout at once, so the children exist before any initData call. One initData overload fills the
 * passenger-side texts and the other the car-owner texts. The car-owner overload also sets the
 * free-order section's visibility from the passenger order's free flag. Button taps reach the
 * listener that initData stored.
 */
package com.pellatia.wsjc.hitch.mvp.ui.widget.ordersheetcard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.mvp.ui.view.carowner.FreeOrderView;
import com.pellatia.wsutils.Utils;

public class BackRouteView extends ConstraintLayout {

    public Context mContext;
    private TextView mStartAddress;
    private TextView mEndAddress;
    private TextView mBtn;
    private TextView mSubTitle;

    private FreeOrderView freeOrderView;

    private BackRouteListener backRouteListener;

    private ConstraintLayout backLayout;

    public BackRouteView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public BackRouteView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public BackRouteView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    public void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.hitch_view_back_route, this);
        mStartAddress = view.findViewById(R.id.tv_start_address);
        mEndAddress = view.findViewById(R.id.tv_end_address);
        mBtn = view.findViewById(R.id.tv_reservation);
        mSubTitle = view.findViewById(R.id.tv_subtitle);

        backLayout = view.findViewById(R.id.constraint_backRoute);
        // Taps are ignored when Utils.enableClick() returns false or before initData has set a
        // listener.
        mBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.enableClick()) return;
                if (backRouteListener != null) {
                    backRouteListener.onBackRouteClick();
                }
            }
        });
        freeOrderView = view.findViewById(R.id.constraint_free_charge);

    }

    public void initData(BackRouteListener backRouteListener, PassengerOrderBean passengerOrderBean) {
        this.backRouteListener = backRouteListener;
        // A null start or end address leaves that text unchanged rather than clearing it.
        if (passengerOrderBean.getStartAddr() != null) {
            mStartAddress.setText(passengerOrderBean.getStartAddr().getPoiName());
        }
        if (passengerOrderBean.getEndAddr() != null) {
            mEndAddress.setText(passengerOrderBean.getEndAddr().getPoiName());
        }
        mSubTitle.setText("可向车主发起邀请，车主接单即可成行");
    }

    public void initData(BackRouteListener backRouteListener, CarOwnerOrderBean carOwnerOrderBean, PassengerOrderBean passengerOrderBean) {
        this.backRouteListener = backRouteListener;
        // Addresses come from the car owner order; the passenger order only drives the free-order
        // section and may be null.
        if (carOwnerOrderBean.getStartAddr() != null) {
            mStartAddress.setText(carOwnerOrderBean.getStartAddr().getPoiName());
        }
        if (carOwnerOrderBean.getEndAddr() != null) {
            mEndAddress.setText(carOwnerOrderBean.getEndAddr().getPoiName());
        }
        mSubTitle.setText("可向乘客发起邀请，乘客确认即可成行");
        //免单
        if (passengerOrderBean != null && passengerOrderBean.getFreeFlag() == 1) {
            // Free flag 1 hides the section. Flag 0 shows it and, when a listener is present,
            // passes that listener and the passenger order to it. A null passenger order or any
            // other flag shows it without passing data.
            freeOrderView.setVisibility(GONE);
        } else if (passengerOrderBean != null && passengerOrderBean.getFreeFlag() == 0) {
            freeOrderView.setVisibility(VISIBLE);
            if (backRouteListener != null) {
                freeOrderView.initData(backRouteListener, passengerOrderBean);
            }
        } else {
            freeOrderView.setVisibility(VISIBLE);
        }
    }

    public void setFreeOrderViewEable() {
        // Leaves the section's visibility as it is and only forwards this fixed text and settings
        // to FreeOrderView.
        freeOrderView.setFreeOrderClickEable("已过免单时间",12,false);
    }

    public void setFreeOrderViewVisible() {
        // Despite the method name, this hides the free-order section; in this class only the
        // car-owner initData makes it visible again.
        freeOrderView.setVisibility(GONE);
    }

    /***
     * 设置回程布局是否可以显示
     */
    public void backRouteShowState(boolean backState) {
        // Toggles the layout found as constraint_backRoute rather than this view itself.
        if (backState) {
            backLayout.setVisibility(VISIBLE);
        } else {
            backLayout.setVisibility(GONE);
        }
    }

    /**
     * onFreeOrderClick is not called in this class; the listener is handed to
     * FreeOrderView.initData, which accepts this type.
     */
    public interface BackRouteListener {
        void onBackRouteClick();

        void onFreeOrderClick(String content, double amount);
    }
}
