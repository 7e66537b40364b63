/*
 * Shows the waiting-for-driver card. refreshOrderDetailsData fills driver and car details, decides
 * whether to offer walking navigation and the phone-tail hint, and may play a voice prompt;
 * bindData updates the estimated arrival time from map messages. Prompt and animation are linked
 * through the AnimationDrawable cached in initViews. Shared preferences record, per status, which
 * order id was already announced, so a refresh of the same order and status stays silent. Taps go
 * to the shared event callback with TravelOptionsViewType codes.
 */
package com.pellatia.wsjc.travel.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMapUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pellatia.map_export.entity.SCTXMsgEntity;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.passenger_adapter.utils.JsonUtils;
import com.pellatia.passenger_adapter.utils.VoicePlayer;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.tcamap.utils.CoorUtils;
import com.pellatia.tool_spannable.SpannableUtils;
import com.pellatia.wsjc.travel.databinding.LayoutOlderWaitDriverBinding;
import com.pellatia.wsjc.travel.mvp.ui.activity.WalkNavigationActivity;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;
import com.pellatia.wsjc.travel.view.base.DataBinder;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.List;

public class TravelOlderWaitDriverView extends BaseTravelView<LayoutOlderWaitDriverBinding>
        implements DataBinder<SCTXMsgEntity> {

    /**
     * Frames of the calling-tip image, cached in initViews; may be null, so every use is guarded.
     */
    private AnimationDrawable animationDrawable;
    /**
     * Order id already announced for the current status, loaded in checkIsFirst; it is not reset
     * between calls.
     */
    private String orderId;

    public TravelOlderWaitDriverView(Context context) {
        super(context);
    }

    public TravelOlderWaitDriverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TravelOlderWaitDriverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initViews() {
        super.initViews();
        // The cast throws ClassCastException if the image's drawable is not an AnimationDrawable;
        // a missing drawable leaves the field null.
        animationDrawable = (AnimationDrawable) viewBinding.ivCallingTip.getDrawable();
    }

    @Override
    protected void refreshOrderDetailsData() {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.adapter_ic_older_driver_head)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        Glide.with(this)
                .asBitmap()
                .load(travelOrderResp.getDriverHeadUrl())
                .apply(options)
                .into(viewBinding.olderTravelHeadHeadportrait);
        viewBinding.olderDriverName.setText(travelOrderResp.getDriverSurname() + "师傅");
        viewBinding.olderCarNum.setText(travelOrderResp.getCarColor() + "·" + travelOrderResp.getCarNum());
        // At DRIVER_ARRIVE the wait line becomes a walk-to-pickup message with the start address
        // highlighted, and the wait-time line is hidden; other statuses leave both untouched here.
        if (UserStateEnum.valueof(travelOrderResp.getOrderStatus()) == UserStateEnum.DRIVER_ARRIVE) {
            SpannableStringBuilder builder = SpannableUtils.getInstance()
                    .addTextSpannable("司机已到达，请步行至 ")
                    .addTextSpannable(travelOrderResp.getStartAddr(), "#F55E1A")
                    .addTextSpannable(" 上车")
                    .text2SpannableString();
            viewBinding.tvOlderWait.setText(builder);
            viewBinding.tvOlderWaitTime.setVisibility(View.GONE);
        }

        // The car picture URL is built from the decoded car colour. Any exception from decoding or
        // request setup is printed and swallowed, so the rest of the refresh still runs.
        try {
            RequestOptions options2 = new RequestOptions().placeholder(R.mipmap.adapter_ic_older_car)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true);
            Glide.with(this)
                    .asBitmap()
                    .load(String.format("https://images.example/carMobile/images/passenger-center/car/%s.png", JsonUtils.decodeUnicode(travelOrderResp.getCarColor())))
                    .apply(options2)
                    .into(viewBinding.ivCar);
        } catch (Exception e) {
            e.printStackTrace();
        }

        viewBinding.olderCancelOrder.setOnClickListener(view -> {
            if (mITravelViewEventCallBack != null) {
                mITravelViewEventCallBack.onClick(view, new TravelOptionsViewType(5));
            }
        });

        viewBinding.tvCallCustomer.setOnClickListener(view -> {
            if (mITravelViewEventCallBack != null) {
                mITravelViewEventCallBack.onClick(view, new TravelOptionsViewType(4));
            }
        });
        viewBinding.olderCall.setOnClickListener(view -> {
            if (mITravelViewEventCallBack != null) {
                mITravelViewEventCallBack.onClick(view, new TravelOptionsViewType(3));
            }
        });
        // Tapping the calling tip replays the prompt; startVoice returns at once outside
        // DRIVER_COMING and DRIVER_ARRIVE.
        viewBinding.ivCallingTip.setOnClickListener(view -> startVoice());
        // Runs after the listeners are set, and may start the prompt if this order has not been
        // announced for its status.
        checkIsFirst();
        //距离判断
        int distance = (int) (DeviceManager.getInstance().getMapEnum().getValue() == MapEnum.TENCENT.getValue()
                ? CoorUtils.distanceBetweenPoints(new com.tencent.tencentmap.mapsdk.maps.model.LatLng(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLat(), DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLon()),
                new com.tencent.tencentmap.mapsdk.maps.model.LatLng(travelOrderResp.getStartPoint().getLat(), travelOrderResp.getStartPoint().getLon()))
                : AMapUtils.calculateLineDistance(new com.amap.api.maps.model.LatLng(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLat(), DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLon()),
                new com.amap.api.maps.model.LatLng(travelOrderResp.getStartPoint().getLat(), travelOrderResp.getStartPoint().getLon())));
        // The straight-line distance from the device location to the order start point comes from
        // the Tencent or AMap utility, depending on the configured map, and is truncated to int.
        // For example, 50.9 becomes 50, which does not exceed 50, so the group stays hidden.
        // Walking navigation is offered only for the two fast order types.
        if (distance > 50
                && (travelOrderResp.getOrderType() == OrderTypeEnum.RESERVE_FAST.getValue()
                || travelOrderResp.getOrderType() == OrderTypeEnum.REALTIME_FAST.getValue())) {//大于50米
            viewBinding.walkNaviGroup.setVisibility(View.VISIBLE);
        } else {
            viewBinding.walkNaviGroup.setVisibility(View.GONE);
        }
        // The activity gets the pickup point as START_LAT and START_LON extras, and the receiver
        // must read those keys. The coordinates are read from the order response at tap time, not
        // when the listener is set.
        viewBinding.travelOldWalkNaviView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WalkNavigationActivity.class);
                intent.putExtra("START_LAT", travelOrderResp.getStartPoint().getLat());
                intent.putExtra("START_LON", travelOrderResp.getStartPoint().getLon());
                mContext.startActivity(intent);
            }
        });

        //手机尾号
        if (UserStateEnum.valueof(travelOrderResp.getOrderStatus()) == UserStateEnum.DRIVER_ARRIVE) {

            // The tail hint needs user info and a phone longer than two characters; otherwise the
            // hint views keep their earlier state.
            if (DeviceManager.getInstance().getUserBaseInfo() != null
                    && DeviceManager.getInstance().getUserBaseInfo().getPhone().length() > 2) {
                String str = DeviceManager.getInstance().getUserBaseInfo().getPhone();
                // Keeps the last two characters; for example, an 11-character number gives
                // substring(9), its final two digits.
                String endPhone = str.substring(str.length() - 2);

                SpannableStringBuilder builder = SpannableUtils.getInstance()
                        .addTextSpannable("上车请告知手机尾号：")
                        .addTextSpannable(endPhone, SpannableUtils.getColor(mContext, com.pellatia.wsjc.travel.R.color.wsres_color_f55e1a), 28)
                        .text2SpannableString();
                viewBinding.tvPhoneEndNumber.setText(builder);
                viewBinding.travelBgEndNumberView.setVisibility(View.VISIBLE);
                viewBinding.tvPhoneEndNumber.setVisibility(View.VISIBLE);
            }
        } else {
            // Any status other than DRIVER_ARRIVE hides both hint views.
            viewBinding.travelBgEndNumberView.setVisibility(View.GONE);
            viewBinding.tvPhoneEndNumber.setVisibility(View.GONE);
        }


        // The certificate line follows the same priority as the trip card: the certificate number
        // first, otherwise the state text with a right-end icon, otherwise no change.
        if (!TextUtils.isEmpty(travelOrderResp.getDriverCertNo())) {
            viewBinding.olderDriverCardNum.setVisibility(View.VISIBLE);
            viewBinding.olderDriverCardNum.setText("驾驶员证书：" + travelOrderResp.getDriverCertNo());
        } else if (!TextUtils.isEmpty(travelOrderResp.getCertStateDesc())) {
            viewBinding.olderDriverCardNum.setVisibility(View.VISIBLE);
            viewBinding.olderDriverCardNum.setText(travelOrderResp.getCertStateDesc());

            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_auth_realname_normal);
            viewBinding.olderDriverCardNum.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }

    /**
     * Chooses the preference key for the current status and loads the order id already announced
     * under it. If that id differs from the current order id, the prompt plays. For other statuses
     * the field keeps its previous value, and startVoice returns without playing anything.
     */
    private void checkIsFirst() {
        String isFirstStr = "";
        if (travelOrderResp.getOrderStatus() == UserStateEnum.DRIVER_COMING.getValue()) {//司机已接单
            isFirstStr = "OLDER_ISFIRST_DRIVER_COMING";
            orderId = SharedPreferencesUtils.getPersistenceString(isFirstStr);
        } else if (travelOrderResp.getOrderStatus() == UserStateEnum.DRIVER_ARRIVE.getValue()) {//司机已到达上车点
            isFirstStr = "OLDER_ISFIRST_DRIVER_ARRIVE";
            orderId = SharedPreferencesUtils.getPersistenceString(isFirstStr);
        }

        if (!TextUtils.equals(orderId, travelOrderResp.getOrderId())) {
            startVoice();
        }
    }

    /**
     * Returns unless the status maps to DRIVER_COMING or DRIVER_ARRIVE. The animation start is
     * posted to the image's queue, so it runs on the UI thread after the current pass. The
     * matching clip then plays, and its completion listener stops the animation and resets it to
     * frame 0.
     */
    private void startVoice() {
        UserStateEnum state = UserStateEnum.valueof(travelOrderResp.getOrderStatus());
        if (state != UserStateEnum.DRIVER_COMING && state != UserStateEnum.DRIVER_ARRIVE) {
            return;
        }
        viewBinding.ivCallingTip.post(() -> {
            if (animationDrawable != null) {
                animationDrawable.start();
            }
        });
        if (UserStateEnum.valueof(travelOrderResp.getOrderStatus()) == UserStateEnum.DRIVER_COMING) {
            // The order id is saved as soon as playback starts, not on completion, so a later
            // refresh of the same order stays silent even if playback was cut short.
            VoicePlayer.getInstance().startWithCompletionListener(R.raw.older_driver_comming, (player) -> {
                if (animationDrawable != null) {
                    animationDrawable.stop();
                    animationDrawable.selectDrawable(0);
                }
            });
            //保存已语音提示已接单
            SharedPreferencesUtils.savePersistence("OLDER_ISFIRST_DRIVER_COMING", travelOrderResp.getOrderId());

        } else if (UserStateEnum.valueof(travelOrderResp.getOrderStatus()) == UserStateEnum.DRIVER_ARRIVE) {

            VoicePlayer.getInstance().startWithCompletionListener(R.raw.older_driver_arrive, (player) -> {
                if (animationDrawable != null) {
                    animationDrawable.stop();
                    animationDrawable.selectDrawable(0);
                }
            });
            //保存已语音提示已到达上车点
            SharedPreferencesUtils.savePersistence("OLDER_ISFIRST_DRIVER_ARRIVE", travelOrderResp.getOrderId());
        }
    }

    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> viewBeanList) {

    }

    @Override
    public void bindData(SCTXMsgEntity sctxMsgEntity) {
        // The whole update sits in a try block with an empty catch. A null message or a formatting
        // failure therefore leaves the previous wait-time text in place.
        try {
            SpannableStringBuilder builder = SpannableUtils.getInstance()
                    .addTextSpannable("预计 ")
                    .addTextSpannable(StandardDataUtils.standardTime(1, (int) sctxMsgEntity.getEstimatedTime(), true), SpannableUtils.getColor(getContext(), R.color.wsres_color_F55E1A))
                    .addTextSpannable(" 后到达")
                    .text2SpannableString();
            viewBinding.tvOlderWaitTime.setText(builder);
        } catch (Exception e) {

        }
    }
}
