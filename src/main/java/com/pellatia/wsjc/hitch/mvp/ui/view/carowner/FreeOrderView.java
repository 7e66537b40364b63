/*
 * Shows the free-ride amount of an order and a button that requests it, enabled only within 12
 * hours after the order's get-off time. initData stores the listener and the order, writes the
 * amount text and sets the button's label, size and enabled state from that time window. A tap
 * checks the window again at that moment before it passes the order id and estimated money to the
 * listener.
 */
package com.pellatia.wsjc.hitch.mvp.ui.view.carowner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.mvp.ui.widget.ordersheetcard.BackRouteView;
import com.pellatia.wsutils.Utils;

public class FreeOrderView extends ConstraintLayout {

    public Context mContext;
    private BackRouteView.BackRouteListener freeListener;
    private PassengerOrderBean mPassengerOrderBean;
    private TextView mBtn;
    private TextView mFreeAmount;
    private double estMoney;
    private String passengerOrderId;

    public FreeOrderView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public FreeOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public FreeOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public void initView(){
        View view = LayoutInflater.from(mContext).inflate(R.layout.hitch_view_free_order,this);
        mFreeAmount = view.findViewById(R.id.tv_free_amount);
        mBtn = view.findViewById(R.id.tv_freeofcharge);
        // The window is checked again here because the view can stay on screen past the deadline
        // with the button still enabled from initData.
        mBtn.setOnClickListener(clickedView -> {
            if(!Utils.enableClick()){
                return;
            }
            if(isOvertimeFreeOrder() && freeListener!=null){
                freeListener.onFreeOrderClick(passengerOrderId,estMoney);
            }
        });
    }

    public void initData(BackRouteView.BackRouteListener freeListener, PassengerOrderBean passengerOrderBean){
        this.freeListener = freeListener;
        mPassengerOrderBean = passengerOrderBean;
        estMoney = passengerOrderBean.getEstMoney();
        passengerOrderId = passengerOrderBean.getPassengerOrderId();
        if(passengerOrderBean != null){
            // The double is joined straight into the text, so an amount of 12.0 shows as "12.0".
            mFreeAmount.setText("此行程免单金额为"+passengerOrderBean.getEstMoney()+"元");
        }
        // Inside the window the button reads 免单 at size 16 and is enabled; otherwise it shows the
        // expired text at size 12 and is disabled.
        if(isOvertimeFreeOrder()){
            setFreeOrderClickEable("免单", 16, true);
        }else {
            setFreeOrderClickEable("已过免单时间", 12, false);
        }
    }

    /**
     * TextView.setTextSize with one argument uses sp units, so pixelSize is applied as sp.
     */
    public void setFreeOrderClickEable(String text, int pixelSize, boolean eable){
        mBtn.setText(text);
        mBtn.setTextSize(pixelSize);
        mBtn.setEnabled(eable);
    }

    /**
     * Returns true while the free window is open, and also when no order is set; it returns false
     * only once the current time is past the end of the window.
     */
    public boolean isOvertimeFreeOrder(){
        if(mPassengerOrderBean!= null) {
            // The get-off time is in epoch seconds, to match currentTimeMillis / 1000. With a
            // get-off time of 1000, endTime is 44200: the check returns true at 44200 and false at
            // 44201.
            int endTime = mPassengerOrderBean.getGetOffTime() + 12 * 60 * 60;
            long currentTime = System.currentTimeMillis() / 1000;
            if(currentTime>endTime){
                return false;
            }
        }
        return true;
    }
}
