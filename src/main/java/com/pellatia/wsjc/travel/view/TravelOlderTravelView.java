/*
 * Shows an ongoing-trip card. refreshOrderDetailsData fills driver, car and destination details
 * from the order response held by the base view, and bindData fills remaining distance, arrival
 * time and price from a map message. Both methods dereference travelOrderResp, so it must be set
 * before either runs. Taps on the card's buttons are not handled here. Each tap goes to the shared
 * event callback with a TravelOptionsViewType code, or with null for the SOS button.
 */
package com.pellatia.wsjc.travel.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pellatia.map_export.entity.SCTXMsgEntity;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.tool_spannable.SpannableUtils;
import com.pellatia.wsjc.travel.databinding.LayoutOlderTravelViewBinding;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;
import com.pellatia.wsjc.travel.view.base.DataBinder;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.List;

public class TravelOlderTravelView extends BaseTravelView<LayoutOlderTravelViewBinding>
        implements DataBinder<SCTXMsgEntity> {

    public TravelOlderTravelView(Context context) {
        super(context);
    }

    public TravelOlderTravelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TravelOlderTravelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void refreshOrderDetailsData() {
        // Disk and memory caches are both bypassed, so every refresh fetches the driver's head
        // image again; the placeholder shows while it loads.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.adapter_ic_older_driver_head)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        Glide.with(this)
                .asBitmap()
                .load(travelOrderResp.getDriverHeadUrl())
                .apply(options)
                .into(viewBinding.olderTravelHeadHeadportrait);
        // A fixed suffix is appended to the surname; a null surname would show as the text "null",
        // since Java string concatenation turns null into that text.
        viewBinding.olderDriverName.setText(travelOrderResp.getDriverSurname() + "师傅");
        viewBinding.olderCarNum.setText(travelOrderResp.getCarNum());
        viewBinding.olderCarType.setText(travelOrderResp.getCarColor() + "·" + travelOrderResp.getCarModel());
        viewBinding.olderEndAddress.setText(travelOrderResp.getEndAddr());
        // The message row is hidden only when the order status maps to END_TRAVELING; every other
        // status shows it.
        if (UserStateEnum.valueof(travelOrderResp.getOrderStatus()) == UserStateEnum.END_TRAVELING){
            viewBinding.olderRlMsg.setVisibility(View.GONE);
        }else {
            viewBinding.olderRlMsg.setVisibility(View.VISIBLE);
        }

        // Listeners are reassigned on each refresh, and setOnClickListener replaces the earlier
        // one, so repeated refreshes do not stack handlers. The callback may be unset, hence the
        // null check.
        viewBinding.olderShare.setOnClickListener(view ->{
                    if (mITravelViewEventCallBack != null)
                        mITravelViewEventCallBack.onClick(view, new TravelOptionsViewType(1));
                }
        );
        viewBinding.olderCallCustomer.setOnClickListener(view ->{
                    if (mITravelViewEventCallBack != null)
                        mITravelViewEventCallBack.onClick(view, new TravelOptionsViewType(4));
                }
        );
        // The SOS tap passes null instead of an option type, so the callback must accept a null
        // second argument.
        viewBinding.tvSos.setOnClickListener(view ->{
            if (mITravelViewEventCallBack != null)
                mITravelViewEventCallBack.onClick(view,null);
        });
        viewBinding.olderDriverPhone.setOnClickListener(view ->{
                    if (mITravelViewEventCallBack != null)
                        mITravelViewEventCallBack.onClick(view, new TravelOptionsViewType(3));
                }
        );
        // A certificate number takes priority; otherwise the certificate state text is shown with
        // an icon at the right end. When both are empty, the view keeps whatever visibility and
        // text it already had.
        if (!TextUtils.isEmpty(travelOrderResp.getDriverCertNo())) {
            viewBinding.tvDriverNum.setVisibility(View.VISIBLE);
            viewBinding.tvDriverNum.setText("驾驶员证书：" + travelOrderResp.getDriverCertNo());
        } else if (!TextUtils.isEmpty(travelOrderResp.getCertStateDesc())) {
            viewBinding.tvDriverNum.setVisibility(View.VISIBLE);

            viewBinding.tvDriverNum.setText(travelOrderResp.getCertStateDesc());
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_auth_realname_normal);
            viewBinding.tvDriverNum.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
        }
    }

    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> viewBeanList) {

    }

    @Override
    public void bindData(SCTXMsgEntity sctxMsgEntity) {
        // Once the trip has ended, the live figures give way to an arrival message and the price
        // and time views are hidden, whatever the map message holds.
        if (UserStateEnum.valueof(travelOrderResp.getOrderStatus()) == UserStateEnum.END_TRAVELING) {
            viewBinding.tvOlderDistance.setText("已到达目的地");
            viewBinding.tvOlderPrice.setVisibility(View.GONE);
            viewBinding.tvOlderTime.setVisibility(View.GONE);
        } else if (sctxMsgEntity != null) {
            // A null message while the trip is still running leaves all three views as they were.
            // Only the distance with its unit and the time value get the accent colour. The price
            // unit is set at size 14, and the estimated time is cast to int before formatting.
            SpannableStringBuilder builder = SpannableUtils.getInstance()
                    .addTextSpannable("剩余约 ")
                    .addTextSpannable(StandardDataUtils.standardDistance(1, sctxMsgEntity.getRemainingDistance()), SpannableUtils.getColor(getContext(), R.color.wsres_color_F55E1A))
                    .addTextSpannable("公里", SpannableUtils.getColor(getContext(), R.color.wsres_color_F55E1A))
                    .text2SpannableString();
            SpannableStringBuilder builder1 = SpannableUtils.getInstance()
                    .addTextSpannable("预计 ")
                    .addTextSpannable(StandardDataUtils.standardTime(1, (int) sctxMsgEntity.getEstimatedTime(), true), SpannableUtils.getColor(getContext(), R.color.wsres_color_F55E1A))
                    .addTextSpannable(" 到达")
                    .text2SpannableString();
            SpannableStringBuilder builder2 = SpannableUtils.getInstance()
                    .addTextSpannable(StandardDataUtils.standardPrice(1, sctxMsgEntity.getPrice()))
                    .addTextSpannable("元", 14)
                    .text2SpannableString();
            viewBinding.tvOlderDistance.setText(builder);
            viewBinding.tvOlderTime.setText(builder1);
            viewBinding.tvOlderPrice.setText(builder2);
        }
    }
}
