/*
 * Shows a driver card in one of two ways, depending on the setTravleOrderResp overload called. The
 * NearDriverResp overload stores the response and fills the text views through setPayUI, without
 * loading an avatar. The TravleOrderResp overload fills the views straight away, including the
 * avatar, and does not store the response. Both show the partner badge with the ride type text.
 * The class also has removeDuplicates, an int array routine that touches no views.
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
import com.pellatia.passenger_adapter.bean.resp.NearDriverResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsutils.StringUtils;

public class DriverSearchView extends LinearLayout {
    RoundedImageView img_head_portrait;
    TextView partner_tv;
    TextView txt_name;
    TextView txt_order_num;
    TextView txt_color;
    TextView txt_style;
    TextView txt_number;

    private NearDriverResp nearDriverResp;

    public DriverSearchView(Context context) {
        super(context);
        init();
    }

    public DriverSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        View contentView = View.inflate(getContext(), R.layout.view_fast_driver_search, this);
        img_head_portrait =  contentView.findViewById(R.id.img_fast_driver_near_head_portrait);
        partner_tv =  contentView.findViewById(R.id.tv_fast_driver_near_partner);
        txt_name =  contentView.findViewById(R.id.tv_fast_driver_near_name);
        txt_order_num =  contentView.findViewById(R.id.tv_fast_driver_near_order_num);
        txt_color =  contentView.findViewById(R.id.tv_fast_driver_near_car_color);
        txt_style =  contentView.findViewById(R.id.tv_fast_driver_near_car_style);
        txt_number = contentView.findViewById(R.id.tv_fast_driver_near_number);
        txt_number.getPaint().setFakeBoldText(true);
    }

    /**
     * Only this overload keeps its response, in nearDriverResp.
     */
    public void setTravleOrderResp(NearDriverResp travleOrderResp) {
        this.nearDriverResp = travleOrderResp;
        setPayUI();
    }

    /**
     * The response is not stored, so a later setPayUI call would still use the last
     * NearDriverResp.
     */
    public void setTravleOrderResp(TravleOrderResp travleOrderResp) {
        if (travleOrderResp != null) {
            RequestOptions options = new RequestOptions();
            options.placeholder(com.pellatia.passenger_adapter.R.mipmap.adapter_icon_driver).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
            Glide.with(this).asBitmap().load(travleOrderResp.getDriverHeadUrl()).apply(options).into(img_head_portrait);
            txt_name.setText(StringUtils.isEmptys(travleOrderResp.getDriverName()));
            String carNum = StringUtils.handleCarPlate(travleOrderResp.getCarNum());
            txt_number.setText(String.format(getContext().getString(R.string.fast_driver_near_number), carNum));
            // Unlike DriverNearView, this always shows the order count and never an area label.
            txt_order_num.setText(travleOrderResp.getDriverOrderCount() + "单");
            txt_color.setText(!TextUtils.isEmpty(travleOrderResp.getCarColor()) ? travleOrderResp.getCarColor() + "·" : "");
            txt_style.setText(StringUtils.isEmptys(travleOrderResp.getCarBrandAndModel()));
            // The badge is made visible on every fill, even when the ride type text is empty.
            partner_tv.setVisibility(VISIBLE);
            partner_tv.setText(travleOrderResp.getRideTypeStr());
        }
    }

    private void setPayUI() {

        if (nearDriverResp != null) {

            txt_name.setText(StringUtils.isEmptys(nearDriverResp.getDriverName()));
            String carNum = StringUtils.handleCarPlate(nearDriverResp.getCarNum());
            // Here the plate is shown as it is, without the fast_driver_near_number format.
            txt_number.setText(StringUtils.isEmptys(carNum));
            txt_order_num.setText(nearDriverResp.getOrderNum() + "单");
            txt_color.setText(!TextUtils.isEmpty(nearDriverResp.getCarColor()) ? nearDriverResp.getCarColor() + "·" : "");
            // Empty brand and series still join into " ", which the trim check below treats as
            // empty. In that case the car model is shown instead. With brand "A" and no series the
            // result is "A ", which is kept.
            String carTyp = StringUtils.isEmptys(nearDriverResp.getCarTrademark()) + " " + StringUtils.isEmptys(nearDriverResp.getCarTrademarkSeries());
            if (TextUtils.isEmpty(carTyp.trim())) {
                carTyp = StringUtils.isEmptys(nearDriverResp.getCarModel());
            }
            txt_style.setText(carTyp);
            partner_tv.setVisibility(VISIBLE);
            partner_tv.setText(nearDriverResp.getRideTypeStr());
        }
    }

    // Compacts a sorted array in place and returns the number of distinct values.
    public int removeDuplicates(int[] nums) {
        // Returning early here leaves count at 1 only when a first element really exists.
        if (nums.length == 0) {
            return 0;
        }
        int count = 1;
        for (int i = 1; i < nums.length; i++) {
            // The comparison reads the original values, because writes go only to positions at or
            // below count, and count never exceeds i. For [1,1,2,3,3], the array becomes
            // [1,2,3,3,3] and the method returns 3.
            if (nums[i] != nums[i - 1]) {
                nums[count] = nums[i];
                count++;
            }
        }
        return count;
    }
}
