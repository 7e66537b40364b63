/*
 * Driver card: refreshOrderDetailsData fills the avatar, name, plate, car color and model, and the
 * certificate line from the travelOrderResp held by the base view. Taps on the header and on the
 * arrow both go to the same event callback. The second argument tells them apart: it is null for
 * the header and the arrow view for the arrow.
 */
package com.pellatia.wsjc.travel.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.wsjc.travel.databinding.LayoutTravelDriverDetailViewBinding;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;
import com.pellatia.wsutils.StringUtils;

import java.util.List;

/**
 *     功能：司机信息
 */

public class TravelDriverDetailView extends BaseTravelView<LayoutTravelDriverDetailViewBinding> {
    public TravelDriverDetailView(Context context) {
        super(context);
    }

    public TravelDriverDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TravelDriverDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> PricesBean) {

    }

    @Override
    public void initViews() {
        super.initViews();
        // Registered once when the views are built; without a callback the tap does nothing.
        viewBinding.viewHeader.setOnClickListener(v -> {
            if (mITravelViewEventCallBack != null) {
                mITravelViewEventCallBack.onClick(v,null);
            }
        });
    }

    @Override
    protected void refreshOrderDetailsData() {
        // With both caches disabled, the avatar is fetched again on each refresh, and the
        // placeholder shows until the image arrives.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.adapter_icon_driver);
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        options.skipMemoryCache(true);
        Glide.with(this).asBitmap().load(travelOrderResp.getDriverHeadUrl()).apply(options).into(viewBinding.imgFastHeadPortrait);
        viewBinding.tvFastDriverName.setText(travelOrderResp.getDriverName());
        viewBinding.tvFastDriverName.getPaint().setFakeBoldText(true);
        // The plate text passes through StringUtils.handleCarPlate before display and, like the
        // name, is drawn in fake bold.
        viewBinding.tvFastDriverCarnum.setText(StringUtils.handleCarPlate(travelOrderResp.getCarNum()));
        viewBinding.tvFastDriverCarnum.getPaint().setFakeBoldText(true);

        // The color is added only when a color exists, and " • " only when a model follows it.
        // For example, "red" and "Sedan" give "red • Sedan".
        StringBuilder carColorStyle = new StringBuilder();
        if (!TextUtils.isEmpty(travelOrderResp.getCarColor())) {
            carColorStyle.append(travelOrderResp.getCarColor());
            if (!TextUtils.isEmpty(travelOrderResp.getCarModel())) {
                carColorStyle.append(" • ");
            }
        }
        if (!TextUtils.isEmpty(travelOrderResp.getCarModel())) {
            carColorStyle.append(travelOrderResp.getCarModel());
        }
        // With no color and no model, the builder stays empty, and an empty string is shown.
        viewBinding.tvFastCarColorStyle.setText(carColorStyle.toString().equals("null") ? "" : carColorStyle);
        // The listener is set again on each refresh and replaces the previous one.
        viewBinding.arrowImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mITravelViewEventCallBack != null) {
                    mITravelViewEventCallBack.onClick(v,viewBinding.arrowImageView);
                }
            }
        });
        // The certificate number takes priority over the certificate state text, and only the
        // state text gets the trailing icon. If both are empty, the line's visibility and text
        // stay as the previous refresh left them.
        if (!TextUtils.isEmpty(travelOrderResp.getDriverCertNo())) {
            viewBinding.tvDriverNum.setVisibility(View.VISIBLE);
            viewBinding.tvDriverNum.setText("驾驶员证书：" + travelOrderResp.getDriverCertNo());
        } else if (!TextUtils.isEmpty(travelOrderResp.getCertStateDesc())) {
            viewBinding.tvDriverNum.setVisibility(View.VISIBLE);
            viewBinding.tvDriverNum.setText(travelOrderResp.getCertStateDesc());
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_auth_realname_normal);
            viewBinding.tvDriverNum.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }
}
