/*
 * Shows an accepted order's details: price, start time, addresses, and the driver's car, name,
 * ride type, order count and avatar, all inflated from one layout into this LinearLayout. Every
 * constructor stores the context and runs init, which looks up the child views into public fields.
 * setData then fills those fields from a TravleOrderResp, starts the loading spinner and wires the
 * cancel and call buttons to the viewOnClickListener. setListener should be called before either
 * button is tapped, since the click handlers call the listener without a null check.
 */
package com.pellatia.wsjc.fast.view;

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
import com.pellatia.passenger_adapter.widget.RoundImageView;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.export.RideType;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RespondDesignatedDriverView extends LinearLayout {
    public RespondDesignatedDriverView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public RespondDesignatedDriverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public RespondDesignatedDriverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    /**
     * Assigned in each constructor before init, which inflates with it, so that order matters.
     */
    public Context mContext;

    public InstantLoadingView package_loading;
    public TextView tv_respond_order_money, tv_respond_order_date_make, tv_respond_order_start, tv_respond_order_end, round_img_drive_info_type;
    public RoundImageView round_img_drive_info_head;
    public TextView tv_drive_info_car_number, tv_drive_info_car_shape, tv_drive_info_driver, tv_drive_info_order_count, tv_respond_order_cancel_order;
    public LinearLayout view_bg_drive_info_call;


    /**
     * The public fields stay null until this runs, and the layout must contain every id looked up
     * here.
     */
    public void init() {
        View view = inflate(mContext, R.layout.fast_layout_designated_driver_respond_order, this);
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

    /**
     * allOrderCount must be non-null. Each call attaches fresh click listeners, replacing those
     * set by an earlier call.
     */
    public void setData(TravleOrderResp allOrderCount) {
        // The price goes through StandardDataUtils.standardPrice with 2 as its first argument, and
        // a unit suffix is appended.
        tv_respond_order_money.setText(StandardDataUtils.standardPrice(2, allOrderCount.getEstimatePrice()) + "元");
        tv_respond_order_date_make.setText(getTime(allOrderCount.getStartTime()));
        tv_respond_order_start.setText(allOrderCount.getStartAddr());
        tv_respond_order_end.setText(allOrderCount.getEndAddr());
        tv_drive_info_car_number.setText(StringUtils.handleCarPlate(allOrderCount.getCarNum()));
        tv_drive_info_order_count.setText(allOrderCount.getDriverOrderCount() + "单");
        // With a color, the shape line is the color, a middle dot, then the model; without one it
        // is only the model, passed through StringUtils.isEmptys in both cases.
        if (!TextUtils.isEmpty(allOrderCount.getCarColor())) {
            tv_drive_info_car_shape.setText(allOrderCount.getCarColor() + "·" + StringUtils.isEmptys(allOrderCount.getCarModel()));
        } else {
            tv_drive_info_car_shape.setText(StringUtils.isEmptys(allOrderCount.getCarModel()));
        }
        round_img_drive_info_type.setText(RideType.getRideTypeName(allOrderCount.getDriverRideType()));
        int defaultIconId = com.pellatia.passenger_adapter.R.mipmap.adapter_icon_driver;
        RequestOptions options = new RequestOptions();
        // Avatar loads skip both the disk and memory caches, so each setData fetches the image
        // again; the default driver icon shows until it arrives.
        options.placeholder(defaultIconId).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
        Glide.with(this).asBitmap().load(allOrderCount.getDriverHeadUrl()).apply(options).into(round_img_drive_info_head);
        String driverName = StringUtils.isEmptys(allOrderCount.getDriverName());
        // A name longer than one character is cut to its first character plus a fixed suffix, so a
        // three-character name shows one character and the suffix; a one-character or empty name
        // is shown unchanged.
        if (driverName.length() > 1) {
            driverName = driverName.substring(0, 1) + "师傅";
        }
        tv_drive_info_driver.setText(driverName);
        // This view never stops the spinner, so its owner must call stopLoading on
        // package_loading.
        package_loading.startLoading();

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
     * Reformats yyyy-MM-dd HH:mm:ss into yyyy-MM-dd HH:mm, dropping the seconds; empty or null
     * input, or a parse failure, gives an empty string.
     */
    public String getTime(String time){
        if (TextUtils.isEmpty(time)){
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            Date date = simpleDateFormat.parse(time);
            // The output format uses the default locale, unlike the parser above.
            DateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
    //设置点击事件
    public viewOnClickListener listener;
    /**
     * Must be set before the user taps cancel or call; see setData.
     */
    public void setListener(viewOnClickListener listener){
        this.listener = listener;
    }

    public interface viewOnClickListener{
        void onCancelClick();
        void onCallClick();
    }

}
