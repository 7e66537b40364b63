/*
 * Shows the driver header of a trip: photo, name, plate, order count, car colour and model, a
 * colour swatch and a ride-type badge. init inflates the layout, keeps the child views, adds a
 * shadow to the header text and makes the plate, colour and model bold. setTravleOrderResp stores
 * an order and redraws every field from it through setTravelHeadUI, so each call fully replaces
 * what the previous order showed. A null order leaves the current display unchanged.
 */
package com.pellatia.wsjc.cityline.widget.travel;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.widget.RoundImageView;
import com.pellatia.passenger_adapter.widget.RoundTextView;
import com.pellatia.passenger_adapter.widget.ShadowDrawable;
import com.pellatia.wsjc.cityline.R;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.StringUtils;

public class CityLineTravelHeadView extends LinearLayout {

    private Context mContext;
    private RoundImageView headportrait;
    private ImageView partnerImg;
    private TextView tvDriverName;
    private TextView tvDriverCarnum;
    private TextView tvScore;
    private TextView tvOrderNum;
    private TextView tvCarColor;
    private TextView tvCarStyle;
    private RoundTextView tvCarColorValue;
    private LinearLayout mTravelThisTripLayout;
    private TextView mTravelThisTripText;
    private TravleOrderResp travleOrderResp;

    public CityLineTravelHeadView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public CityLineTravelHeadView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        View view = View.inflate(mContext, R.layout.city_line_view_travel_head, this);
        headportrait = view.findViewById(R.id.adapter_travel_head_headportrait);
        partnerImg = view.findViewById(R.id.adapter_travel_head_partner_img);
        tvDriverName = view.findViewById(R.id.adapter_travel_head_tv_driver_name);
        tvDriverCarnum = view.findViewById(R.id.adapter_travel_head_tv_driver_carnum);
        tvScore = view.findViewById(R.id.adapter_travel_head_tv_score);
        tvOrderNum = view.findViewById(R.id.adapter_travel_head_tv_order_num);
        tvCarColor = view.findViewById(R.id.adapter_travel_head_tv_car_color);
        tvCarStyle = view.findViewById(R.id.adapter_travel_head_tv_car_style);
        tvCarColorValue = view.findViewById(R.id.adapter_travel_head_tv_car_color_value);
        TextView travelHeadTxtHead = view.findViewById(R.id.travel_head_txt_head);
        // The header text gets a drop shadow from ShadowDrawable, built from a colour resource and
        // a size of 8 dp passed through DensityUtil.
        ShadowDrawable.setShadowDrawable(travelHeadTxtHead, 2, 0, 0,
                ContextCompat.getColor(mContext, R.color.wsres_color_33000000), DensityUtil.dp2px(mContext, 8.0F), 0, 0);

        tvDriverCarnum.getPaint().setFakeBoldText(true);
        tvCarColor.getPaint().setFakeBoldText(true);
        tvCarStyle.getPaint().setFakeBoldText(true);

    }

    /**
     * This is the only way to update the header, and each call redraws all fields from the new
     * order.
     */
    public void setTravleOrderResp(TravleOrderResp travleOrderResp) {
        this.travleOrderResp = travleOrderResp;
        this.setTravelHeadUI();
    }
    /**
     * 赋值 行程页面头部的UI
     */
    private void setTravelHeadUI() {

        // A null order skips the whole update, so the previous driver's details remain on screen.
        if (travleOrderResp != null) {

            //头像
            RequestOptions options = new RequestOptions();
            // The placeholder shows while the photo loads. Turning off both Glide's disk cache and
            // its memory cache makes every bind fetch the photo again, so a changed photo at the
            // same URL still shows.
            options.placeholder(R.mipmap.adapter_icon_driver).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
            // Glide.with(this) ties the request to this view, so Glide can cancel it when the view
            // goes away.
            Glide.with(this).asBitmap().load(travleOrderResp.getDriverHeadUrl()).apply(options).into(headportrait);

            //司机名字
            tvDriverName.setText(StringUtils.isEmptys(travleOrderResp.getDriverName()));

            //车牌号
            String carNum = StringUtils.handleCarPlate(travleOrderResp.getCarNum());
            // The plate goes through StringUtils.handleCarPlate before display rather than being
            // shown as received.
            tvDriverCarnum.setText(carNum);

            //接单数
            tvOrderNum.setText(travleOrderResp.getDriverOrderCount() + "单");

            //车颜色
            if (!TextUtils.isEmpty(travleOrderResp.getCarColor())) {
                // The "·" separates colour from the model text that follows. An empty colour
                // clears the old text.
                tvCarColor.setText(travleOrderResp.getCarColor() + "·");
            } else {
                tvCarColor.setText("");
            }

            //车型
            tvCarStyle.setText(StringUtils.isEmptys(travleOrderResp.getCarModel()));

            //车身颜色value
            if (!TextUtils.isEmpty(travleOrderResp.getCarColorValue())) {
                // Color.parseColor accepts forms like "#FF0000" or "#80FF0000" and throws
                // IllegalArgumentException on text it cannot parse. An empty or null value hides
                // the swatch instead.
                tvCarColorValue.setVisibility(View.VISIBLE);
                tvCarColorValue.setBackgroudColor(Color.parseColor(travleOrderResp.getCarColorValue()));
            } else {
                tvCarColorValue.setVisibility(View.GONE);
            }

            //司机服务类型
            if (travleOrderResp.getDriverRideType() == 10) {
                // Ride types 10, 20, 30 and 40 each choose their own badge image.
                partnerImg.setImageResource(R.mipmap.pic_kuaiche);
            } else if (travleOrderResp.getDriverRideType() == 20) {
                partnerImg.setImageResource(R.mipmap.pic_zhuanche);
            } else if (travleOrderResp.getDriverRideType() == 30) {
                partnerImg.setImageResource(R.mipmap.pic_haohuache);
            } else if (travleOrderResp.getDriverRideType() == 40) {
                partnerImg.setImageResource(R.mipmap.pic_shangwuche);
            } else {
                // Any other ride type, including unknown codes, falls back to the same badge as
                // type 10.
                partnerImg.setImageResource(R.mipmap.pic_kuaiche);
            }
        }
    }


}
