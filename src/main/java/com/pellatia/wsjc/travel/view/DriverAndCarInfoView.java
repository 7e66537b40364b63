/*
 * Shows the assigned driver and car for a trip order. init inflates the layout, caches its child
 * views, wires the call button and sets up a horizontal label list. setTravelOrderResp later
 * stores an order, makes the view visible and fills every field from it. The label adapter is
 * built over labelList, and setTravelHeadUI refills that same list in place before handing it back
 * through setNewData. The call button reads the stored order at click time and does nothing until
 * one has been set.
 */
package com.pellatia.wsjc.travel.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.resp.LabelBean;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.wsjc.travel.view.adapter.DriverLabelAdapter;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class DriverAndCarInfoView  extends LinearLayout {
    private Context mContext;
    RoundedImageView headPortrait;
    TextView partnerTv,tvDriverCarNum,tvDriverName,tvCarColor,tvCarStyle,tvOrderNum,tv_call_driver;
    /**
     * Order last passed to setTravelOrderResp; it is read both when rendering and by the call
     * button's click handler.
     */
    private TravleOrderResp travelOrderResp;
    private RecyclerView rv_driver_label;
    private DriverLabelAdapter driverNearAdapter;
    private List<LabelBean> labelList;
    /**
     * Scratch list of plain label strings, converted to LabelBean entries only when the order
     * carries no ready-made label beans.
     */
    private List<String> labelTemList;

    public DriverAndCarInfoView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public DriverAndCarInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        View view = View.inflate(mContext, R.layout.view_sweep_code_car_new, this);
        headPortrait = view.findViewById(R.id.img_fast_head_portrait);
        partnerTv = view.findViewById(R.id.tv_fast_driver_partner);
        tvDriverCarNum = view.findViewById(R.id.tv_fast_driver_car_number);
        // Draws the plate number with a faux bold stroke instead of switching to a bold typeface.
        tvDriverCarNum.getPaint().setFakeBoldText(true);
        tvDriverName = view.findViewById(R.id.tv_fast_driver_name);
        //订单量+标签合成数据
        tvOrderNum = view.findViewById(R.id.tv_fast_driver_order_num);

        tvCarColor = view.findViewById(R.id.tv_fast_car_color);
        tvCarStyle = view.findViewById(R.id.tv_fast_car_style);
        rv_driver_label = view.findViewById(R.id.rv_fast_driver_label);
        tv_call_driver = view.findViewById(R.id.tv_call_driver);
        // The stored context is cast to Activity here, so this view must be created from an
        // Activity context for the call to go through.
        tv_call_driver.setOnClickListener(v -> {
            if (travelOrderResp != null){
                SettingUtils.callPhoneVirtual((Activity) mContext, travelOrderResp);
            }
        });
        labelList = new ArrayList<>();
        labelTemList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        driverNearAdapter = new DriverLabelAdapter(labelList);
        // Spaces the horizontal label chips using two 4 dp values among the decoration's
        // arguments, converted to pixels for the current screen.
        rv_driver_label.addItemDecoration(new SpaceItemDecoration(0, DensityUtil.dp2px(getContext(), 4)
                , DensityUtil.dp2px(getContext(), 4), 0, 0));
        rv_driver_label.setLayoutManager(linearLayoutManager);
        rv_driver_label.setAdapter(driverNearAdapter);
    }

    public void setTravelOrderResp(TravleOrderResp travleOrderResp) {
        this.travelOrderResp = travleOrderResp;
        // Visibility is set before the null check in setTravelHeadUI, so passing null still shows
        // the view with whatever was rendered before.
        this.setVisibility(VISIBLE);
        setTravelHeadUI();
    }

    private void setTravelHeadUI(){
        if (travelOrderResp == null){
            return;
        }
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.adapter_icon_driver)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // With both disk and memory caching turned off, Glide fetches the head portrait again on
        // every bind and shows the driver placeholder until it arrives.
        requestOptions.skipMemoryCache(true);
        Glide.with(this).asBitmap()
                .load(travelOrderResp.getDriverHeadUrl())
                .apply(requestOptions)
                .into(headPortrait);
        tvDriverName.setText(travelOrderResp.getDriverName());
        String carId = travelOrderResp.getCarNum();
        tvDriverCarNum.setText(StringUtils.handleCarPlate(carId));
        //司机订单数
        List<String> nameAreaCode = travelOrderResp.getNameAreaCode();
        String orderString = "";
        // The first nameAreaCode entry wins unless it is empty, "0单" or "0"; otherwise a non-zero
        // driverOrderCount is shown with 单 appended, so a count of 35 gives "35单", and a count of
        // 0 leaves the text empty.
        if (nameAreaCode != null && nameAreaCode.size() > 0
                && !TextUtils.isEmpty(nameAreaCode.get(0))
                && !"0单".equals(nameAreaCode.get(0)) && !"0".equals(nameAreaCode.get(0))) {
            orderString = nameAreaCode.get(0);
        } else if(travelOrderResp.getDriverOrderCount() != 0){
            orderString = travelOrderResp.getDriverOrderCount() + "单";
        }
        tvOrderNum.setText(orderString);
        String colorName = travelOrderResp.getCarColor();
        // Color and model are written only when present, so an empty value leaves the text from an
        // earlier order in place.
        if (!TextUtils.isEmpty(colorName)) {
            tvCarColor.setText(colorName);
        }
        String carStyle = travelOrderResp.getCarBrandAndModel();
        if (!TextUtils.isEmpty(carStyle)) {
            tvCarStyle.setText(" • " + carStyle);
        }

        //上方合作方信息
        if (travelOrderResp.getHeadPortraitModuleVos() != null && travelOrderResp.getHeadPortraitModuleVos().size() > 0) {
            partnerTv.setText(travelOrderResp.getHeadPortraitModuleVos().get(0).getContent());
        }else {
            // With no partner module, ride types 10, 20, 30 and 40 each map to a fixed driver
            // label, and any other value falls back to the same label as 10.
            if (travelOrderResp.getDriverRideType() == 10) {
                partnerTv.setText("快车司机");
            } else if (travelOrderResp.getDriverRideType() == 20) {
                partnerTv.setText("专车司机");
            } else if (travelOrderResp.getDriverRideType() == 30) {
                partnerTv.setText("豪华车司机");
            }else if (travelOrderResp.getDriverRideType() == 40) {
                partnerTv.setText("商务车司机");
            } else {
                partnerTv.setText("快车司机");
            }
        }
        //为你推荐司机标签
        List<String> recommendLables = travelOrderResp.getRightAreaCodeList();
        List<String> labels = travelOrderResp.getActualLabels();
        List<LabelBean> totalLabels = travelOrderResp.getRightPortraitModuleVos();
        // Ready-made label beans take priority. Only when they are null or empty are plain strings
        // used: from rightAreaCodeList if it is non-null, even if it is empty, and otherwise from
        // actualLabels. Each string is wrapped as a LabelBean with "1" as its first argument.
        if (totalLabels != null && totalLabels.size() != 0) {
            labelList.clear();
            labelList.addAll(totalLabels);
        } else {
            labelTemList.clear();
            labelList.clear();
            if (recommendLables != null) {
                labelTemList.addAll(recommendLables);
            } else if (labels != null) {
                labelTemList.addAll(labels);
            }
            for (int i=0;i<labelTemList.size();i++ ) {
                LabelBean label = new LabelBean("1", labelTemList.get(i));
                labelList.add(label);
            }
        }
        // setNewData receives the same list the adapter was built with, so the chips refresh after
        // the in-place update.
        if (this.driverNearAdapter != null){
            this.driverNearAdapter.setNewData(labelList);
        }
    }
}
