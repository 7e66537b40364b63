/*
 * Shows the nearby-car button only when three conditions all hold: the self flag is set, the order
 * is instant, and the driver list is non-empty. Each of the three setters checks visibility again.
 * A click sends the stored driver list to the registered listener. The list is stored with a
 * timestamp, and getNearCarList returns it only while it is under five seconds old.
 */
package com.pellatia.wsjc.fast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.pellatia.passenger_adapter.bean.resp.NearDriverResp;
import com.pellatia.passenger_adapter.widget.BaseView;
import com.pellatia.wsjc.fast.databinding.FastNearcarViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * describe:旧叫车主页附近车数量
 */
public class FastNearCarView extends BaseView<FastNearcarViewBinding> {

    private List<NearDriverResp> nearDriverList;
    private NearCarClickLister nearCarClickLister;
    private boolean isSelf, isInstantOrder;
    /**
     * Time of the last setNearDriverResp call. At 0, getNearCarList returns an empty list until a
     * list is first set.
     */
    private long nearDriverRequestTime = 0;

    public FastNearCarView(Context context) {
        super(context);
    }

    public FastNearCarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FastNearCarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initViews() {
        super.initViews();
        nearDriverList = new ArrayList<>();
        // The click sends the stored list whatever its age, unlike getNearCarList.
        viewBinding.btnCallNearCar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nearCarClickLister != null) {
                    nearCarClickLister.onNearCarClick(nearDriverList);
                }
            }
        });
    }

    public void setNearCarClickLister(NearCarClickLister nearCarClickLister) {
        this.nearCarClickLister = nearCarClickLister;
    }

    public void setNearDriverResp(List<NearDriverResp> nearDriver) {
        // Stores the caller's list reference as is; a null or empty list hides the view.
        this.nearDriverList = nearDriver;
        nearDriverRequestTime = System.currentTimeMillis();
        setViewVisibility();
    }

    public void setSelf(boolean self) {
        isSelf = self;
        setViewVisibility();
    }

    public void setInstantOrder(boolean instantOrder) {
        isInstantOrder = instantOrder;
        setViewVisibility();
    }

    /**
     * The checks run in order and any failing one hides the view, so it is visible only when all
     * three pass.
     */
    private void setViewVisibility() {
        if (!isSelf) {
            setVisibility(View.GONE);
        } else if (!isInstantOrder) {
            setVisibility(View.GONE);
        } else if (nearDriverList == null || nearDriverList.size() == 0) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }
    }

    public List<NearDriverResp> getNearCarList() {
        // A list set at time t is returned up to t+4999 ms; from t+5000 a new empty list is
        // returned instead.
        if (System.currentTimeMillis() - nearDriverRequestTime < 5000) {
            return nearDriverList;
        } else {
            return new ArrayList<>();
        }
    }

    public interface NearCarClickLister {
        void onNearCarClick(List<NearDriverResp> nearDriverList);
    }
}
