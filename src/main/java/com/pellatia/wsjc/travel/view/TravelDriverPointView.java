/*
 * Fills the bottom driver card shown while a driver is being assigned to an order: photo, name,
 * plate, a combined colour-and-model line and an optional partner tag. It also wires a call button
 * that hands the current order to `SettingUtils.callPhoneVirtual`. The portrait tap set up in
 * `initViews` is passed on to the shared event callback.
 */
package com.pellatia.wsjc.travel.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.wsjc.travel.databinding.LayoutTravelDiverPointViewBinding;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;
import com.pellatia.wsutils.StringUtils;

import java.util.List;

/**
 * 描述: 出行指派状态下底部view
 */
public class TravelDriverPointView extends BaseTravelView<LayoutTravelDiverPointViewBinding> {

    public TravelDriverPointView(Context context) {
        super(context);
    }

    public TravelDriverPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TravelDriverPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initViews() {
        super.initViews();
        viewBinding.rlHeadPortraitTwo.setOnClickListener(view -> {
            if (mITravelViewEventCallBack != null) {
                mITravelViewEventCallBack.onClick(view, null);
            }
        });
    }

    @Override
    protected void refreshOrderDetailsData() {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.adapter_icon_driver).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
        // Caching is off, so each refresh loads the photo again and shows the default driver icon
        // until it arrives.
        Glide.with(this).asBitmap().load(travelOrderResp.getDriverHeadUrl()).apply(options).into(viewBinding.imgFastDriverNearHeadPortrait);

        viewBinding.tvFastDriverNearName.setText(travelOrderResp.getDriverName());
        String carBumber = StringUtils.handleCarPlate(travelOrderResp.getCarNum());
        viewBinding.tvFastDriverNearNumber.setText(carBumber);


        // Colour and model are joined only when present: both give "colour • model", model only
        // gives the model alone, and neither gives an empty line.
        StringBuilder stringBuilder = new StringBuilder();

        if (!TextUtils.isEmpty(travelOrderResp.getCarColor())) {
            stringBuilder.append(travelOrderResp.getCarColor() + " • ");
        }
        if (!TextUtils.isEmpty(travelOrderResp.getCarModel())) {
            stringBuilder.append(travelOrderResp.getCarModel());
        }
        viewBinding.tvFastDriverNearCarStyle.setText(stringBuilder);


        // The partner tag is hidden first and shown only when the order has an area-code entry, so
        // a tag from an earlier refresh does not remain.
        viewBinding.tvFastDriverNearPartner.setVisibility(GONE);
        if (travelOrderResp.getHeadPortraitAreaCode() != null && !travelOrderResp.getHeadPortraitAreaCode().isEmpty()) {
            String headPortraitAreaCode = StringUtils.isEmptys(travelOrderResp.getHeadPortraitAreaCode().get(0));
            viewBinding.tvFastDriverNearPartner.setText(headPortraitAreaCode);
            viewBinding.tvFastDriverNearPartner.setVisibility(VISIBLE);
        }

        // The listener is set again on each refresh; it reads the order field when tapped and
        // casts the view's context to `Activity`, so the view has to live in an activity.
        viewBinding.llCharterAppointDriverCall.setOnClickListener(view -> SettingUtils.callPhoneVirtual((Activity) mContext, travelOrderResp));

    }

    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> pricesBeans) {

    }
}
