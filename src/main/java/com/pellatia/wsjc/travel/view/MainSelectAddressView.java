/*
 * A pickup and destination panel for the travel home screen, built on TravelSelectAddressBinding.
 * initViews wires the start row, end address, time and proxy-call views to two optional callbacks,
 * each gated by Utils.enableClick(1000L), and creates the service grid adapter. setServiceData
 * shows or hides that grid and sizes its columns to the item count. The text setters switch the
 * start row between loading, failed and resolved states. They use viewBinding without a null
 * check, and the adapter exists only after initViews, so initViews must run before them.
 */
package com.pellatia.wsjc.travel.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;
import com.pellatia.passenger_adapter.adapter.FastServiceAdapter;
import com.pellatia.passenger_adapter.bean.ResBitsBean;
import com.pellatia.passenger_adapter.utils.SpannableStringUtils;
import com.pellatia.wsjc.travel.databinding.TravelSelectAddressBinding;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.Utils;

import java.util.Date;
import java.util.List;

public class MainSelectAddressView extends MainBaseView<TravelSelectAddressBinding> {
    private Context context;
    private ViewOnClickListener viewOnClickListener;
    private ViewOnClickCommon viewOnClickCommon;
    private FastServiceAdapter serviceMakeNowAdapter;
    private BaseQuickAdapter.OnItemClickListener onItemClickListener;


    public void setViewOnClickListener(ViewOnClickListener viewOnClickListener) {
        this.viewOnClickListener = viewOnClickListener;
    }

    public void setViewOnClickCommon(ViewOnClickCommon viewOnClickCommon) {
        this.viewOnClickCommon = viewOnClickCommon;
    }

    public MainSelectAddressView(Context context) {
        super(context);
        this.context = context;
    }

    public MainSelectAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MainSelectAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Returning from a failed throttle check ends the whole handler, so viewOnClickCommon is
        // not reached either. When both callbacks are set, one throttle check covers both of them.
        viewBinding.fastServiceTxtEndLocation.setOnClickListener(v -> {
            WsDataAutoTrackHelper.trackViewOnClick(v);
            if (viewOnClickListener != null) {
                if (!Utils.enableClick(1000L)) {
                    return;
                }
                viewOnClickListener.onEndAddressClick(viewBinding.fastServiceTxtEndLocation);
            }
            if (viewOnClickCommon != null) {
                if (viewOnClickListener == null && !Utils.enableClick(1000L)) {
                    return;
                }
                viewOnClickCommon.onViewClick(viewBinding.fastServiceTxtEndLocation);
            }
        });
        viewBinding.mainStartLocationLl.setOnClickListener(v -> {
            WsDataAutoTrackHelper.trackViewOnClick(v);
            if (viewOnClickListener != null) {
                if (!Utils.enableClick(1000L)) {
                    return;
                }
                // The start row's container takes the tap, but both callbacks receive the middle
                // address text view. Callers must match on that view, not on the container.
                viewOnClickListener.onStartAddressClick(viewBinding.mainAddressStartLocation);
            }
            if (viewOnClickCommon != null) {
                if (viewOnClickListener == null && !Utils.enableClick(1000L)) {
                    return;
                }
                viewOnClickCommon.onViewClick(viewBinding.mainAddressStartLocation);
            }
        });
        viewBinding.adapterServiceTxtSelectMakeTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WsDataAutoTrackHelper.trackViewOnClick(v);
                if (viewOnClickCommon != null && Utils.enableClick(1000L)) {
                    // Tapping the time text reports the enclosing adapterServiceLlSelectTime
                    // layout, which is also the view that setTimeViewVisible shows and hides.
                    viewOnClickCommon.onViewClick(viewBinding.adapterServiceLlSelectTime);
                }
            }
        });
        viewBinding.adapterServiceLlReplaceCall.setOnClickListener(v -> {
            WsDataAutoTrackHelper.trackViewOnClick(v);
            if (viewOnClickCommon != null && Utils.enableClick(1000L)) {
                viewOnClickCommon.onViewClick(viewBinding.adapterServiceLlReplaceCall);
            }
        });
        serviceMakeNowAdapter = new FastServiceAdapter();
        // Starts at the full three columns; setServiceData replaces this layout manager once data
        // arrives.
        viewBinding.fastServiceRvMakeNow.setLayoutManager(new GridLayoutManager(context, DEFAULT_MAX_SPAN));
        viewBinding.fastServiceRvMakeNow.setAdapter(serviceMakeNowAdapter);
    }

    /**
     * setServiceData caps its span with a literal 3, so changing this constant alone does not
     * change that cap.
     */
    public static final int DEFAULT_MAX_SPAN = 3;

    public void setServiceData(List<ResBitsBean> data) {
        // On null or empty data the grid is hidden and the adapter keeps whatever items it already
        // had.
        if (data == null || data.size() == 0) {
            if (viewBinding != null) {
                viewBinding.fastServiceRvRoot.setVisibility(GONE);
            }
            return;
        }
        if (viewBinding != null) {
            viewBinding.fastServiceRvRoot.setVisibility(VISIBLE);
            // For example, 2 items give a 2-column grid with each item at half width, while 5
            // items give 3 columns over two rows. A new layout manager is set on every call.
            int spanCount = Math.min(data.size(), 3);
            viewBinding.fastServiceRvMakeNow.setLayoutManager(new GridLayoutManager(context, spanCount));
        }
        // Before initViews the adapter is null, so the data is not stored anywhere and is lost.
        if (serviceMakeNowAdapter != null) {
            serviceMakeNowAdapter.setNewData(data);
        }
    }

    public void setServiceDataOnItemClickListener(BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        if (serviceMakeNowAdapter != null) {
            // The wrapper reads the field at click time, so a later call with null makes item taps
            // do nothing. If this runs before initViews, the listener is stored but never attached
            // to the adapter.
            serviceMakeNowAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (this.onItemClickListener != null) {
                    this.onItemClickListener.onItemClick(adapter, view, position);
                }
            });
        }
    }

    public void setStartTipText(String startTipText) {
        viewBinding.fastServiceTvStartTip.setText(startTipText);
    }

    //设置位置/上车点
    public void setStartAddressText(String startAddressText) {
        // All three parts are made visible again because the loading and failed states hide some
        // of them. The address is shown bold in dark text between the fixed prefix and suffix.
        viewBinding.mainAddressStartLocationLeft.setVisibility(View.VISIBLE);
        viewBinding.mainAddressStartLocation.setVisibility(View.VISIBLE);
        viewBinding.mainAddressStartLocationRight.setVisibility(View.VISIBLE);
        viewBinding.mainAddressStartLocationLeft.setText("在");
        viewBinding.mainAddressStartLocationRight.setText("上车");
        viewBinding.mainAddressStartLocation.setText(SpannableStringUtils.getBuilder(startAddressText)
                .setForegroundColor(Color.parseColor("#000d0d"))
                .setBold()
                .create());
    }
    //目的地

    public void setEndAddressText(String endAddressText) {
        viewBinding.fastServiceTxtEndLocation.setText(endAddressText);
    }

    /**
     * Hides the prefix and suffix and leaves only a grey placeholder in the middle view;
     * setStartAddressText brings the hidden parts back.
     */
    public void setLocationStatusLoading() {
        viewBinding.mainAddressStartLocationLeft.setVisibility(View.GONE);
        viewBinding.mainAddressStartLocation.setText(SpannableStringUtils.getBuilder("正在获取定位...")
                .setForegroundColor(Color.parseColor("#90969E"))
                .create());
        viewBinding.mainAddressStartLocation.setVisibility(View.VISIBLE);
        viewBinding.mainAddressStartLocationRight.setVisibility(View.GONE);
    }

    public void setLocationStatusFailed() {
        viewBinding.mainAddressStartLocationLeft.setVisibility(View.VISIBLE);
        // In the failed state the left view carries the red error message and the middle view a
        // blue prompt. The start row's click still goes to onStartAddressClick.
        viewBinding.mainAddressStartLocationLeft.setText(SpannableStringUtils.getBuilder("位置获取失败")
                .setForegroundColor(Color.parseColor("#de3a38"))
                .create());
        viewBinding.mainAddressStartLocation.setVisibility(View.VISIBLE);
        viewBinding.mainAddressStartLocation.setText(SpannableStringUtils.getBuilder("请输入上车点")
                .setForegroundColor(Color.parseColor("#2956E1"))
                .create());
        viewBinding.mainAddressStartLocationRight.setVisibility(View.GONE);
    }

    public void setAppointmentTime(Date date, boolean isNow) {
        // When isNow is true the date is ignored and never passed to TimeUtils.
        viewBinding.adapterServiceTxtSelectMakeTime.setText(isNow ? "现在出发" : TimeUtils.getMDHm(date));
    }

    public void setTimeViewVisible(int visible) {
        // Expects one of View.VISIBLE, View.INVISIBLE or View.GONE.
        viewBinding.adapterServiceLlSelectTime.setVisibility(visible);
    }

    public void setReplaceCallViewVisibile(String name, String phone) {
        viewBinding.adapterServiceLlReplaceCall.setVisibility(View.VISIBLE);
        // Shows the row and joins the name and masked phone with a single space. This class has no
        // method that hides the row again.
        viewBinding.adapterServiceTvReplaceCall.setText(name + " " + StringUtils.hidePhoneNumber(phone));
    }


    /**
     * Address-specific callbacks that are only called from the start row and the end address view.
     */
    public interface ViewOnClickListener {
        void onStartAddressClick(View view);

        void onEndAddressClick(View view);
    }

    /**
     * A generic callback that every wired view reports to, with the view that identifies which
     * control was tapped.
     */
    public interface ViewOnClickCommon {
        void onViewClick(View view);
    }
}
