/*
 * Shows the waiting-for-driver card on the large-text trip screen: driver photo, name, car,
 * certificate line, car image, arrival hint, estimated time and a tappable voice prompt. initView
 * inflates the layout and wires the internal clicks. initData stores the order and calls
 * refreshView, which fills the views and then calls checkIsFirst. checkIsFirst and startVoice
 * share persisted keys that hold, per status, the last order id that was prompted, so each
 * status's voice plays automatically once per order. refreshTime updates only the estimate text,
 * and the two setters let the host handle the cancel and call-driver buttons.
 */
package com.pellatia.passenger_adapter.widget.travel;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pellatia.map_export.entity.SCTXMsgEntity;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.utils.JsonUtils;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_adapter.utils.VoicePlayer;
import com.pellatia.passenger_adapter.widget.RoundImageView;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.tool_spannable.SpannableUtils;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.Utils;

public class OlderWaitDriverView extends LinearLayout implements View.OnClickListener {
    private Context context;
    private RoundImageView roundImageView;
    private TextView driverName, carNum, cancelOrder, waitTime, waitTip;
    private TextView callCustomer,older_driver_card_num;

    private TextView callDriver;
    private ImageView ivCar;
    private ImageView ivCallintTip;
    private TravleOrderResp travleOrderResp;
    private AnimationDrawable animationDrawable;
    /**
     * Last order id read from storage by checkIsFirst. It is kept between calls, so a refresh
     * whose status is neither coming nor arrived leaves the previous value in place.
     */
    private String orderId;
    public OlderWaitDriverView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public OlderWaitDriverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflates the layout with this view as root, so the lookups below search its children.
        View view = inflate(context, R.layout.adapter_older_wait_new, this);
        roundImageView = (RoundImageView) view.findViewById(R.id.older_travel_head_headportrait);
        driverName = (TextView) view.findViewById(R.id.older_driver_name);
        carNum = (TextView) view.findViewById(R.id.older_car_num);
        older_driver_card_num=(TextView)view.findViewById(R.id.older_driver_card_num);
        callDriver = (TextView) view.findViewById(R.id.older_call);
        waitTime = (TextView) view.findViewById(R.id.tv_older_wait_time);
        waitTip = (TextView) view.findViewById(R.id.tv_older_wait);
        cancelOrder = (TextView) view.findViewById(R.id.older_cancel_order);
        callCustomer = (TextView) view.findViewById(R.id.tv_call_customer);
        ivCar = (ImageView) view.findViewById(R.id.iv_car);
        ivCallintTip = (ImageView) view.findViewById(R.id.iv_calling_tip);
        // The calling-tip image must carry an AnimationDrawable in the layout or this cast throws.
        // If the image has no drawable the field stays null, which the animation code checks
        // before use.
        animationDrawable = (AnimationDrawable) ivCallintTip.getDrawable();
        callCustomer.setOnClickListener(this);
        ivCallintTip.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored whenever Utils.enableClick() returns false.
        if (!Utils.enableClick()) {
            return;
        }
        if (v.getId() == R.id.tv_call_customer) {
            // Casts the constructor context to Activity, so the view must be built with an
            // Activity context. The dialled number comes from the stored user base info.
            SettingUtils.callPhoneNumber((Activity) context, DeviceManager.getInstance().getUserBaseInfo().getContactPhone());
        } else if (v.getId() == R.id.iv_calling_tip) {
            startVoice();
        }
    }

    /**
     * Requires initData to have run, because travleOrderResp is dereferenced here. For statuses
     * other than DRIVER_COMING and DRIVER_ARRIVE, the animation does not start and nothing is
     * recorded.
     */
    private void startVoice() {
        UserStateEnum state = UserStateEnum.valueof(travleOrderResp.getOrderStatus());
        if (state != UserStateEnum.DRIVER_COMING && state != UserStateEnum.DRIVER_ARRIVE) {
            return;
        }
        // Starting the animation is posted to the image's message queue, so it runs later on the
        // UI thread rather than inside this call.
        ivCallintTip.post(new Runnable() {
            @Override
            public void run() {
                if (animationDrawable != null) {
                    animationDrawable.start();
                }

            }
        });
        if (UserStateEnum.valueof(travleOrderResp.getOrderStatus())== UserStateEnum.DRIVER_COMING) {
            // When playback completes, the animation stops and is reset to its first frame, so the
            // icon looks idle again.
            VoicePlayer.getInstance().startWithCompletionListener(R.raw.older_driver_comming, mp -> {
                if (animationDrawable != null) {
                    animationDrawable.stop();
                    animationDrawable.selectDrawable(0);
                }
            });
            // Persisting the order id marks the coming prompt as played for this order;
            // checkIsFirst compares against it on later refreshes.
            SharedPreferencesUtils.savePersistence("OLDER_ISFIRST_DRIVER_COMING", travleOrderResp.getOrderId());
        } else if (UserStateEnum.valueof(travleOrderResp.getOrderStatus())== UserStateEnum.DRIVER_ARRIVE) {
            VoicePlayer.getInstance().startWithCompletionListener(R.raw.older_driver_arrive, mp -> {
                if (animationDrawable != null) {
                    animationDrawable.stop();
                    animationDrawable.selectDrawable(0);
                }
            });
            // Arrival uses its own key, so the arrival prompt still plays once for an order whose
            // coming prompt already played.
            SharedPreferencesUtils.savePersistence("OLDER_ISFIRST_DRIVER_ARRIVE", travleOrderResp.getOrderId());
        }
    }


    /**
     * Must run before refreshView, startVoice or checkIsFirst, all of which read the stored order.
     */
    public void initData(TravleOrderResp travleOrderResp) {
        this.travleOrderResp = travleOrderResp;
        refreshView(travleOrderResp);
    }

    public void refreshView(TravleOrderResp travleOrderResp) {
        if (travleOrderResp == null) return;

        // Both images bypass the disk and memory caches, so every refresh loads them again; the
        // placeholder shows until the load finishes.
        RequestOptions options= new RequestOptions();
        Glide.with(this).asBitmap().load(travleOrderResp.getDriverHeadUrl())
                .apply(options.placeholder(R.mipmap.adapter_ic_older_driver_head)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into(roundImageView);

        // A null surname would show as the text null followed by the suffix, since string
        // concatenation converts null.
        driverName.setText(travleOrderResp.getDriverSurname() + "师傅");
        carNum.setText(travleOrderResp.getCarColor() + "·" + travleOrderResp.getCarNum());

        // A certificate number takes precedence over the state description. When both are empty,
        // the line's visibility and text are left as they were.
        if (!TextUtils.isEmpty(travleOrderResp.getDriverCertNo())){
            older_driver_card_num.setVisibility(VISIBLE);
            older_driver_card_num.setText("驾驶员证书："+travleOrderResp.getDriverCertNo());
        }else if (!TextUtils.isEmpty(travleOrderResp.getCertStateDesc())){
            older_driver_card_num.setVisibility(VISIBLE);
            older_driver_card_num.setText(travleOrderResp.getCertStateDesc());
            Drawable drawableSelect = ContextCompat.getDrawable(context,R.mipmap.icon_auth_realname_normal);
            older_driver_card_num.setCompoundDrawablesWithIntrinsicBounds(null, null,drawableSelect, null);
        }

        // Only the arrived status rewrites the tip and hides the estimate. Other statuses leave
        // both untouched, so once hidden the estimate stays hidden on later refreshes.
        if (UserStateEnum.valueof(travleOrderResp.getOrderStatus())== UserStateEnum.DRIVER_ARRIVE) {

            SpannableStringBuilder stringBuilder = SpannableUtils.getInstance()
                    .addTextSpannable("司机已到达，请步行至 ")
                    .addTextSpannable(travleOrderResp.getStartAddr(), "#F55E1A")
                    .addTextSpannable(" 上车")
                    .text2SpannableString();
            waitTip.setText(stringBuilder);
            waitTime.setVisibility(GONE);
        }
        // Any failure while decoding the color or starting the load is only printed, and the car
        // image stays as it was.
        try {
            // The remote image file is named after the decoded car color plus .png, so cars of the
            // same color share one image.
            String carColor = "https://static.example/carMobile/images/passenger-center/car/" + JsonUtils.decodeUnicode(travleOrderResp.getCarColor()) + ".png";
            RequestOptions options2 = new RequestOptions();
            Log.e("carColor", carColor);
            Glide.with(this).asBitmap().load(carColor).apply(options2.placeholder(R.mipmap.adapter_ic_older_car).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into(ivCar);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Uses the field set by initData rather than the argument, so the voice check always
        // follows the stored order.
        checkIsFirst();
    }

    /**
     * Plays the prompt for the current status only when the persisted id for that status is empty
     * or differs from this order.
     */
    private void checkIsFirst() {
        if (travleOrderResp.getOrderStatus() == UserStateEnum.DRIVER_COMING.getValue()) {
            orderId = SharedPreferencesUtils.getPersistenceString("OLDER_ISFIRST_DRIVER_COMING");
        } else if (travleOrderResp.getOrderStatus() == UserStateEnum.DRIVER_ARRIVE.getValue()) {
            orderId = SharedPreferencesUtils.getPersistenceString("OLDER_ISFIRST_DRIVER_ARRIVE");
        }
        // Example: if the arrived key holds order A and the current order is A, nothing plays. If
        // the current order is B, startVoice plays and stores B. If the key is empty, it plays and
        // stores the current id.
        if (!TextUtils.isEmpty(orderId)) {
            if (!orderId.equals(travleOrderResp.getOrderId())) {
                startVoice();
            }
        } else {//为空，则正常播放
            startVoice();
        }
    }

    public void refreshTime(SCTXMsgEntity sctxBean) {
        try {
            StandardDataUtils.standardTime(1, (int) sctxBean.getEstimatedTime(), true);
            // The estimated time is cast to int, formatted by StandardDataUtils and highlighted
            // between the fixed prefix and suffix. Any exception is swallowed and leaves the
            // previous text shown.
            SpannableStringBuilder stringBuilder = SpannableUtils.getInstance()
                    .addTextSpannable("预计 ")
                    .addTextSpannable(StandardDataUtils.standardTime(1, (int) sctxBean.getEstimatedTime(), true), SpannableUtils.getColor(context, R.color.wsres_color_F55E1A))
                    .addTextSpannable(" 后到达")
                    .text2SpannableString();
            waitTime.setText(stringBuilder);
        } catch (Exception e) {

        }
    }

    /**
     * A null listener leaves the current cancel listener in place.
     */
    public void setcancelOrderOnClickListener(OnClickListener onClickListener) {
        if (onClickListener != null && callCustomer != null) {
            cancelOrder.setOnClickListener(onClickListener);
        }
    }

    /**
     * Passing null leaves the current call-driver listener in place.
     */
    public void setCallDriverOnClickListener(OnClickListener onClickListener) {
        if (onClickListener != null) {
            callDriver.setOnClickListener(onClickListener);
        }
    }


}
