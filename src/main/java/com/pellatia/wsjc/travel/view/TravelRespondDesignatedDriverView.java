/*
 * Shows a driver's response to a designated-driver order: price, start time, route, car, driver
 * details and a running loading indicator. init inflates the layout into this LinearLayout and
 * looks up every child view; each constructor calls it, so it has run before setData. setData
 * fills the views from a TravleOrderResp. It also sends taps on the cancel text and on the call
 * area to the viewOnClickListener given through setListener. getTime reformats the start time for
 * display.
 */
package com.pellatia.wsjc.travel.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.widget.InstantLoadingView;
import com.pellatia.passenger_adapter.widget.RoundImageView;
import com.pellatia.wsjc.fast.export.RideType;
import com.pellatia.wsjc.travel.R;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TravelRespondDesignatedDriverView extends LinearLayout {

    /**
     * These public child view references are filled by init and then used by setData; they stay
     * null until init runs.
     */
    public LinearLayout view_bg_drive_info_call;
    public TextView tv_respond_order_money;
    public TextView tv_respond_order_date_make;
    public TextView tv_respond_order_start;
    public TextView tv_respond_order_end;
    public TextView tv_respond_order_cancel_order;
    public TextView tv_drive_info_order_count;
    public RoundImageView round_img_drive_info_head;
    public TextView round_img_drive_info_type;
    public TextView tv_drive_info_car_number;
    public TextView tv_drive_info_car_shape;
    public TextView tv_drive_info_driver;
    public InstantLoadingView package_loading;
    public Context mContext;

    public TravelRespondDesignatedDriverView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public TravelRespondDesignatedDriverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public TravelRespondDesignatedDriverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    /**
     * Receives the two user actions this view offers. The click handlers installed by setData call
     * it, so it must be set before the user can tap.
     */
    public interface viewOnClickListener {
        void onCancelClick();

        void onCallClick();
    }

    public viewOnClickListener listener;

    public void setListener(viewOnClickListener listener) {
        this.listener = listener;
    }

    public void init() {
        // Inflating with this as the root attaches the layout's contents to this view, so each
        // findViewById below searches that inflated tree.
        View view = View.inflate(mContext, R.layout.travel_layout_designated_driver_respond_order, this);
        package_loading = view.findViewById(R.id.package_loading);
        tv_respond_order_money = view.findViewById(R.id.tv_respond_order_money);
        tv_respond_order_date_make = view.findViewById(R.id.tv_respond_order_date_make);
        tv_respond_order_start = view.findViewById(R.id.tv_respond_order_start);
        tv_respond_order_end = view.findViewById(R.id.tv_respond_order_end);
        round_img_drive_info_head = view.findViewById(R.id.round_img_drive_info_head);
        round_img_drive_info_type = view.findViewById(R.id.round_img_drive_info_type);
        tv_drive_info_car_number = view.findViewById(R.id.tv_drive_info_car_number);
        tv_drive_info_car_shape = view.findViewById(R.id.tv_drive_info_car_shape);
        tv_drive_info_driver = view.findViewById(R.id.tv_drive_info_driver);
        tv_drive_info_order_count = view.findViewById(R.id.tv_drive_info_order_count);
        tv_respond_order_cancel_order = view.findViewById(R.id.tv_respond_order_cancel_order);
        view_bg_drive_info_call = view.findViewById(R.id.view_bg_drive_info_call);
    }

    public void setData(TravleOrderResp travleOrderResp) {
        // The estimated price is formatted by standardPrice with 2 as its first argument, then
        // followed by the currency unit. The order count below gets the unit for orders appended.
        tv_respond_order_money.setText(StandardDataUtils.standardPrice(2, travleOrderResp.getEstimatePrice()) + "元");
        tv_respond_order_date_make.setText(getTime(travleOrderResp.getStartTime()));
        tv_respond_order_start.setText(travleOrderResp.getStartAddr());
        tv_respond_order_end.setText(travleOrderResp.getEndAddr());
        tv_drive_info_car_number.setText(StringUtils.handleCarPlate(travleOrderResp.getCarNum()));
        tv_drive_info_order_count.setText(travleOrderResp.getDriverOrderCount() + "单");
        // With a car color, the shape text is the color, a middle dot, then the model; without
        // one, only the model is shown.
        if (!TextUtils.isEmpty(travleOrderResp.getCarColor())) {
            tv_drive_info_car_shape.setText(travleOrderResp.getCarColor() + "·" + StringUtils.isEmptys(travleOrderResp.getCarModel()));
        } else {
            tv_drive_info_car_shape.setText(StringUtils.isEmptys(travleOrderResp.getCarModel()));
        }
        round_img_drive_info_type.setText(RideType.getRideTypeName(travleOrderResp.getDriverRideType()));
        RequestOptions requestOptions = new RequestOptions();
        // The disk cache is off and the memory cache is skipped, so each setData call loads the
        // head image again from its URL and shows the placeholder until it arrives.
        requestOptions.placeholder(com.pellatia.passenger_adapter.R.mipmap.adapter_icon_driver).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
        Glide.with(this)
                .asBitmap()
                .load(travleOrderResp.getDriverHeadUrl())
                .apply(requestOptions)
                .into(round_img_drive_info_head);
        String driver = StringUtils.isEmptys(travleOrderResp.getDriverName());
        String str = "";
        // Names longer than one character are cut to the first character plus the driver
        // honorific, so a three-character name shows as one character plus the suffix. A name of
        // one character or none is shown unchanged.
        if (driver.length() > 1) {
            str = driver.substring(0, 1) + "师傅";
        } else {
            str = driver;
        }
        tv_drive_info_driver.setText(str);
        package_loading.startLoading();
        // Each setData call replaces both click handlers. The handlers read the listener when the
        // tap happens, so a listener set after setData is still used.
        tv_respond_order_cancel_order.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancelClick();
            }
        });

        view_bg_drive_info_call.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCallClick();
            }
        });
    }

    /**
     * Returns the input reformatted to minute precision, dropping the seconds field. An empty
     * input, or one the yyyy-MM-dd HH:mm:ss parser cannot read, returns an empty string.
     */
    public String getTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date date = null;
        try {
            date = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(date);
    }
}
