/*
 * Renders a driver card for a trip order. init inflates the layout, looks up its views, bolds the
 * car color and model, wires the call button and attaches a horizontal label list whose adapter
 * wraps labelList. setTravelOrderResp stores the order, and setPayUI fills the name, plate, order
 * count, car details, partner line and labels from it, clearing and refilling labelList in place.
 * setCallVisible, setBg and setPadding adjust the call button and the inner ConstraintLayout, and
 * need init to have bound those views. Binding an order never changes this view's own visibility.
 */
package com.pellatia.wsjc.travel.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pellatia.passenger_adapter.bean.resp.LabelBean;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.wsjc.travel.R;
import com.pellatia.wsjc.travel.view.adapter.DriverLabelAdapter;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：司机信息
 */

public class DriverNearViewNew extends LinearLayout {
    private Context mContext;
    RoundedImageView img_head_portrait;
    TextView txt_name, txt_order_num, txt_color, txt_style, txt_number, partner_tv, tv_call_driver;
    /**
     * Last order bound; the call button checks it for null at click time, so clicks before binding
     * do nothing.
     */
    private TravleOrderResp travelOrderResp;
    ConstraintLayout constraintLayout;
    RecyclerView rv_driver_label;
    private DriverLabelAdapter driverNearAdapter;
    private List<LabelBean> labelList;

    public DriverNearViewNew(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public DriverNearViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        View view = View.inflate(getContext(), R.layout.view_fast_driver_near_new, this);
        img_head_portrait = view.findViewById(R.id.img_fast_driver_near_head_portrait);
        partner_tv = view.findViewById(R.id.tv_fast_driver_near_partner);
        txt_name = view.findViewById(R.id.tv_fast_driver_near_name);
        txt_order_num = view.findViewById(R.id.tv_fast_driver_near_order_num);
        txt_color = view.findViewById(R.id.tv_fast_driver_near_car_color);
        txt_style = view.findViewById(R.id.tv_fast_driver_near_car_style);
        txt_number = view.findViewById(R.id.tv_fast_driver_near_number);
        tv_call_driver = view.findViewById(R.id.tv_call_driver);
        constraintLayout = view.findViewById(R.id.constrain_layout);
        txt_color.getPaint().setFakeBoldText(true);
        txt_style.getPaint().setFakeBoldText(true);
        rv_driver_label =view.findViewById(R.id.rv_fast_driver_label);
        tv_call_driver.setOnClickListener(v -> {
            if (travelOrderResp != null){
                // The stored context is cast to Activity, so this view must be created from an
                // Activity context for the call to proceed.
                SettingUtils.callPhoneVirtual((Activity) mContext, travelOrderResp);
            }
        });
        labelList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        driverNearAdapter = new DriverLabelAdapter(labelList);
        // Spaces the label chips using two 4 dp values among the decoration's arguments, converted
        // to pixels for the current screen.
        rv_driver_label.addItemDecoration(new SpaceItemDecoration(0,DensityUtil.dp2px(getContext(),4)
                ,DensityUtil.dp2px(getContext(),4), 0,0));
        rv_driver_label.setLayoutManager(linearLayoutManager);
        rv_driver_label.setAdapter(driverNearAdapter);

    }

    public void setTravelOrderResp(TravleOrderResp travleInfoOrderResp) {
        // Only stores the order and renders it; a null order leaves all previous text in place
        // because setPayUI returns early.
        this.travelOrderResp = travleInfoOrderResp;
        setPayUI();
    }

    private void setPayUI() {
        if (travelOrderResp == null) {
            return;
        }
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(com.pellatia.passenger_adapter.R.mipmap.adapter_icon_driver)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // Disk and memory caching are both off, so the portrait is loaded again on every bind
        // behind the driver placeholder.
        requestOptions.skipMemoryCache(true);
        Glide.with(this).asBitmap()
                .load(travelOrderResp.getDriverHeadUrl())
                .apply(requestOptions)
                .into(img_head_portrait);
        txt_name.setText(StringUtils.isEmptys(travelOrderResp.getDriverName()));
        String carId = travelOrderResp.getCarNum();
        String plateNumber = StringUtils.handleCarPlate(carId);
        // The plate is formatted by StringUtils.handleCarPlate and then prefixed with a fixed 车牌
        // caption.
        txt_number.setText("车牌：" + plateNumber);
        //司机订单数
        List<String> nameAreaCode = travelOrderResp.getNameAreaCode();
        String orderString = "";
        // Same fallback as the order count elsewhere: with nameAreaCode ["0单"] and
        // driverOrderCount 12 the text becomes "12单", and with a count of 0 it becomes empty.
        if (nameAreaCode != null && nameAreaCode.size() > 0
                && !TextUtils.isEmpty(nameAreaCode.get(0))
                && !"0单".equals(nameAreaCode.get(0)) && !"0".equals(nameAreaCode.get(0))) {
            orderString = nameAreaCode.get(0);
        } else if(travelOrderResp.getDriverOrderCount() != 0){
            orderString = travelOrderResp.getDriverOrderCount() + "单";
        }
        txt_order_num.setText(orderString);
        String colorName = travelOrderResp.getCarColor();
        if (!TextUtils.isEmpty(colorName)) {
            txt_color.setText(colorName);
        }
        // Takes getCarModel for the style text, and overwrites color and style only when the value
        // is non-empty.
        String carStyle = travelOrderResp.getCarModel();
        if (!TextUtils.isEmpty(carStyle)) {
            txt_style.setText(" • " + carStyle);
        }
        //上方合作方信息
        if (travelOrderResp.getHeadPortraitModuleVos() != null && travelOrderResp.getHeadPortraitModuleVos().size() > 0) {
            partner_tv.setVisibility(VISIBLE);
            partner_tv.setText(travelOrderResp.getHeadPortraitModuleVos().get(0).getContent());
        }else {
            partner_tv.setVisibility(GONE);
        }
        //为你推荐司机标签
        List<LabelBean> totalLabels = travelOrderResp.getRightPortraitModuleVos();
        // Labels come only from rightPortraitModuleVos, and the list is cleared first, so a null
        // value empties the chip row instead of keeping old labels.
        labelList.clear();
        if (totalLabels != null){
            labelList.addAll(totalLabels);
        }
        if (this.driverNearAdapter != null){
            this.driverNearAdapter.setNewData(labelList);
        }
    }

    /**
     * iShow goes straight to setVisibility, so callers pass View.VISIBLE, INVISIBLE or GONE.
     */
    public void setCallVisible(int iShow){
        tv_call_driver.setVisibility(iShow);
    }

    /**
     * 设置背景
     */
    public void setBg(Drawable drawable) {
        constraintLayout.setBackground(drawable);
    }

    /**
     * 设置上下padding，左右固定12dp
     */
    public void setPadding(int top, int bottom) {
        // Pads the inner ConstraintLayout rather than this LinearLayout. Top and bottom are used
        // as raw pixels, while the 12 dp horizontal padding is converted with DensityUtil.
        constraintLayout.setPadding(DensityUtil.dp2px(mContext, 12f), top, DensityUtil.dp2px(mContext, 12f), bottom);
    }
}
