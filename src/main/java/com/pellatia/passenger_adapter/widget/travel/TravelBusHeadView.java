/*
 * Renders a driver header card from a trip order: avatar, shortened name, plate, order count, car
 * color and model, plus a partner badge and a horizontal row of labels. init inflates the layout,
 * bolds the car text and wires the label RecyclerView to an adapter built over driverLabelList.
 * Each setTravleOrderResp call stores the order and rebuilds every field. The order's first
 * head-portrait area code fills the badge, and any further codes fill driverLabelList in place
 * before the adapter is notified. setHeadOnClickListener attaches a click handler to the avatar.
 */
package com.pellatia.passenger_adapter.widget.travel;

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
import com.pellatia.passenger_adapter.adapter.TravelDriverLabelAdapter;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.widget.RoundImageView;
import com.pellatia.wsutils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 出行司机信息头部
 */
public class TravelBusHeadView extends LinearLayout {
    private RoundImageView headportrait;
    private TextView partnerImg, tvDriverName, tvDriverCarnum, tvOrderNum, tvCarColor, tvCarStyle;
    private RecyclerView rvDriverLabel;
    private Context mContext;

    private TravleOrderResp travleOrderResp;
    /**
     * Built over driverLabelList in init; setTravelHeadUI refills that same list object and then
     * calls notifyDataSetChanged on this adapter.
     */
    private TravelDriverLabelAdapter driverNearAdapter;
    //司机标签
    private List<String> driverLabelList = new ArrayList<>();

    public TravelBusHeadView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public TravelBusHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        View root = View.inflate(mContext, R.layout.adapter_view_travel_head_bus, this);
        headportrait = root.findViewById(R.id.adapter_travel_head_headportrait);
        partnerImg = root.findViewById(R.id.adapter_travel_head_partner_img);
        tvDriverName = root.findViewById(R.id.adapter_travel_head_tv_driver_name);
        tvDriverCarnum = root.findViewById(R.id.adapter_travel_head_tv_driver_carnum);
        tvOrderNum = root.findViewById(R.id.adapter_travel_head_tv_order_num);
        tvCarColor = root.findViewById(R.id.adapter_travel_head_tv_car_color);
        tvCarStyle = root.findViewById(R.id.adapter_travel_head_tv_car_style);

        // Fake bold is drawn by the paint, so it applies whatever typeface the layout sets.
        tvDriverCarnum.getPaint().setFakeBoldText(true);
        tvCarColor.getPaint().setFakeBoldText(true);
        tvCarStyle.getPaint().setFakeBoldText(true);

        rvDriverLabel = root.findViewById(R.id.rv_travel_driver_label);
        // Horizontal and not reversed, so labels read left to right in list order.
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        driverNearAdapter = new TravelDriverLabelAdapter(driverLabelList);
        rvDriverLabel.setLayoutManager(linearLayoutManager2);
        rvDriverLabel.setAdapter(driverNearAdapter);
    }

    /**
     * A null response is stored but the previously shown driver details stay on screen.
     */
    public void setTravleOrderResp(TravleOrderResp response) {
        this.travleOrderResp = response;
        setTravelHeadUI();
    }

    private void setTravelHeadUI() {
        if (travleOrderResp != null) {
            RequestOptions options = new RequestOptions();
            // Both disk and memory caches are skipped, so each refresh downloads the avatar again
            // and shows the driver icon meanwhile.
            options.placeholder(R.mipmap.adapter_icon_driver).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
            Glide.with(this).asBitmap().load(travleOrderResp.getDriverHeadUrl()).apply(options).into(headportrait);
            String driverName = StringUtils.isEmptys(travleOrderResp.getDriverName());
            // A name longer than one character keeps its first character plus "师傅", so "张三"
            // becomes "张师傅"; a one-character name is shown unchanged.
            if (driverName.length() > 1) {
                driverName = driverName.substring(0, 1) + "师傅";
            }
            tvDriverName.setText(driverName);
            String driverCarnum = StringUtils.handleCarPlate(travleOrderResp.getCarNum());
            tvDriverCarnum.setText(driverCarnum);
            // The count is joined with "单", so 12 displays as "12单".
            tvOrderNum.setText(travleOrderResp.getDriverOrderCount() + "单");

            // An empty color clears whatever text tvCarColor had from an earlier call.
            if(!TextUtils.isEmpty(travleOrderResp.getCarColor())){
                // The trailing "·" separates the color from the model text in the next view.
                tvCarColor.setText(travleOrderResp.getCarColor() + "·");
            } else {
                tvCarColor.setText("");
            }
            tvCarStyle.setText(StringUtils.isEmptys(travleOrderResp.getCarModel()));
            // 司机标签
            partnerImg.setVisibility(View.VISIBLE);
            // Both views are made visible on every call because an earlier order may have hidden
            // them; the branches below hide them again where needed.
            rvDriverLabel.setVisibility(View.VISIBLE);
            // Cleared first so labels from a previous order never linger in the adapter.
            driverLabelList.clear();
            if (travleOrderResp.getHeadPortraitAreaCode() != null &&
                    travleOrderResp.getHeadPortraitAreaCode().size() > 0) {
                partnerImg.setText(StringUtils.isEmptys(travleOrderResp.getHeadPortraitAreaCode().get(0)));
                // Skips the first code, which goes to the badge: codes ["A","B","C"] give badge
                // "A" and labels ["B","C"].
                List<String> driverLabelRest = travleOrderResp.getHeadPortraitAreaCode().subList(1, travleOrderResp.getHeadPortraitAreaCode().size());
                // Labels are filled only when a second code exists; with one code or none the
                // row is hidden.
                if (driverLabelRest != null && driverLabelRest.size() > 0) {
                    driverLabelList.addAll(driverLabelRest);
                } else {
                    rvDriverLabel.setVisibility(View.GONE);
                }
            } else {
                // With no codes at all, both the badge and the label row are hidden.
                partnerImg.setVisibility(View.GONE);
                rvDriverLabel.setVisibility(View.GONE);
            }
            // Runs on every refresh, including when the list was only cleared, so the adapter
            // never shows stale rows.
            driverNearAdapter.notifyDataSetChanged();
        }
    }

    public void setHeadOnClickListener(OnClickListener listener){
        if(headportrait != null){
            // Each call replaces the avatar's previous handler; a null listener still installs a
            // handler that does nothing.
            headportrait.setOnClickListener(view -> {
                if(listener != null){
                    listener.onClick(view);
                }
            });
        }
    }
}
