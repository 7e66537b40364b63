/*
 * Shows the in-trip card for an order: driver header, destination, remaining distance, time and
 * fare, plus buttons to call the user's contact, raise an SOS and share the trip to WeChat.
 * initData stores the order and calls refreshView for the fixed fields. refreshTime is then fed
 * live trip messages and reads the stored order's status, so initData must come first. Sharing
 * builds a mini-program message, sends it through a newly created WeChat API, and then reports the
 * share to the server with the current location.
 */
package com.pellatia.passenger_adapter.widget.travel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.SCTXMsgEntity;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.req.ShareReq;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.middlebusiness.BusinessMiddleHelper;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_adapter.utils.StringUtils;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_adapter.utils.WeChateUtil;
import com.pellatia.passenger_adapter.widget.RoundImageView;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.tool_spannable.SpannableUtils;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.Utils;

public class OlderTravleView extends LinearLayout implements View.OnClickListener {

    private Context context;
    private TravleOrderResp travleOrderResp;

    private RoundImageView roundImageView;
    private TextView driverPhone, driverName, carNum, carType;
    private TextView endAddress;
    private TextView orderDistance, orderTime, orderPrice;
    private TextView orderShare, callCustomer;
    private ConstraintLayout olderMsg;
    private LinearLayout tvSos;
    /**
     * getWXApi assigns this each time a share starts, and shareWX sends its request through it.
     */
    public IWXAPI api;

    public OlderTravleView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public OlderTravleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * The order is stored because refreshTime and shareWX read this field rather than taking a
     * parameter.
     */
    public void initData(TravleOrderResp travleOrderResp) {
        this.travleOrderResp = travleOrderResp;
        refreshView(travleOrderResp);
    }

    private void initView() {
        View view = View.inflate(context, R.layout.adapter_older_travle_new, this);
        roundImageView = view.findViewById(R.id.older_travel_head_headportrait);
        driverPhone = view.findViewById(R.id.older_driver_phone);
        driverName = view.findViewById(R.id.older_driver_name);
        carNum = view.findViewById(R.id.older_car_num);
        carType = view.findViewById(R.id.older_car_type);
        endAddress = view.findViewById(R.id.older_end_address);
        orderDistance = view.findViewById(R.id.tv_older_distance);
        orderTime = view.findViewById(R.id.tv_older_time);
        orderPrice = view.findViewById(R.id.tv_older_price);
        orderShare = view.findViewById(R.id.older_share);
        callCustomer = view.findViewById(R.id.older_call_customer);
        olderMsg = view.findViewById(R.id.older_rl_msg);
        tvSos = view.findViewById(R.id.tv_sos);

        // Share, contact call and SOS are handled here in onClick; the driver-phone click comes
        // from outside through setCallDriverOnClickListener.
        orderShare.setOnClickListener(this);
        callCustomer.setOnClickListener(this);
        tvSos.setOnClickListener(this);
     }

    public void refreshView(TravleOrderResp travleOrderResp) {
        if(travleOrderResp==null){
            return;
        }
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.adapter_ic_older_driver_head).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
        Glide.with(this).asBitmap().load(travleOrderResp.getDriverHeadUrl()).apply(options).into(roundImageView);
        driverName.setText(travleOrderResp.getDriverSurname() + "师傅");
        carNum.setText(travleOrderResp.getCarNum());
        carType.setText(travleOrderResp.getCarColor() + "·" + travleOrderResp.getCarModel());
        endAddress.setText(travleOrderResp.getEndAddr());

        // The message area is hidden once the trip has ended and shown for every other status.
        if (UserStateEnum.valueof(travleOrderResp.getOrderStatus()) == UserStateEnum.END_TRAVELING) {
            olderMsg.setVisibility(GONE);
        }else {
            olderMsg.setVisibility(VISIBLE);
        }
    }

    /**
     * When the trip has ended, the distance line shows the arrival text and the time and price are
     * hidden; nothing in this method makes them visible again. Otherwise a null message leaves the
     * last values on screen, and a non-null one rebuilds all three lines with the numbers
     * highlighted.
     */
    public void refreshTime(SCTXMsgEntity sctxMsgEntity) {
        if (UserStateEnum.valueof(travleOrderResp.getOrderStatus()) == UserStateEnum.END_TRAVELING) {
            orderDistance.setText("已到达目的地");
            orderPrice.setVisibility(GONE);
            orderTime.setVisibility(GONE);
        } else {
            if (sctxMsgEntity != null) {
                SpannableStringBuilder distance = SpannableUtils.getInstance()
                        .addTextSpannable("剩余约 ")
                        .addTextSpannable(StandardDataUtils.standardDistance(1, sctxMsgEntity.getRemainingDistance()), SpannableUtils.getColor(context, R.color.wsres_color_F55E1A))
                        .addTextSpannable("公里", SpannableUtils.getColor(context, R.color.wsres_color_F55E1A))
                        .text2SpannableString();
                SpannableStringBuilder time = SpannableUtils.getInstance()
                        .addTextSpannable("预计 ")
                        .addTextSpannable(StandardDataUtils.standardTime(1, (int) sctxMsgEntity.getEstimatedTime(), true), SpannableUtils.getColor(context, R.color.wsres_color_F55E1A))
                        .addTextSpannable(" 到达")
                        .text2SpannableString();
                SpannableStringBuilder priceStand = SpannableUtils.getInstance()
                        .addTextSpannable(StandardDataUtils.standardPrice(1, sctxMsgEntity.getPrice()))
                        .addTextSpannable("元", 14)
                        .text2SpannableString();

                orderDistance.setText(distance);
                orderTime.setText(time);
                orderPrice.setText(priceStand);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // When Utils.enableClick() returns false, the click is dropped before any action runs.
        if(!Utils.enableClick()){
            return;
        }
        int i = view.getId();
        if (i == R.id.older_call_customer) {
            // The cast requires this view to be created with an Activity context; the number
            // dialled is the logged-in user's contact phone, not the driver's.
            SettingUtils.callPhoneNumber((Activity) context, DeviceManager.getInstance().getUserBaseInfo().getContactPhone());
        }  else if (i == R.id.tv_sos) {
            BusinessMiddleHelper.getInstance().getSecurityHelper().toAlarmSos(context);
        }else if (i == R.id.older_share) {
            shareWX();
        }
    }

    public IWXAPI getWXApi() {
        // A new API object is created and registered on every call, replacing the one previously
        // held in api.
        api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp("WX_APP_ID_PLACEHOLDER_1");
        api.registerApp("WX_APP_ID_PLACEHOLDER_2");
        api.registerApp("WX_APP_ID_PLACEHOLDER_3");
        return api;
    }

    public void shareWX() {
        getWXApi();
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.userName = "WX_MINI_PROGRAM_ID_PLACEHOLDER";//小程序原始ID
        miniProgramObj.miniprogramType = 0;
        // The web page URL uses the load balancer's base URL with the raw order ID, while the
        // mini-program path carries the ID after StringUtils.encodeOrderId.
        miniProgramObj.webpageUrl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl()
                +"/shareTrip?orderId=" + travleOrderResp.getOrderId();
        miniProgramObj.path = "module/elderly/pages/shareTrip/shareTrip?orderId=" + StringUtils.encodeOrderId(travleOrderResp.getOrderId());
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = "我已乘坐网约车，请您关注我的行程安全吧！希望您为我保驾护航";

        msg.description = "我已乘坐网约车，请您关注我的行程安全吧！希望您为我保驾护航";
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.fast_share_bg);
        // The resource is scaled to a 200 by 160 thumbnail and the full-size bitmap is recycled
        // straight after, so bmp must not be used past this point.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 200, 160, true);
        bmp.recycle();
        msg.thumbData = WeChateUtil.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();

        req.transaction = "";
        // WXSceneSession sends the message to a chat session.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.message = msg;
        api.sendReq(req);

        // The server report runs as soon as sendReq returns, without waiting for the WeChat
        // result.
        shareCallback(travleOrderResp.getOrderId());
    }

    private void shareCallback(String orderId) {
        // Reporting is skipped when there is no network or the order ID is empty; failures are
        // ignored, and only a successful response is logged.
        if (!NetWorkUtils.isNetWorkEnable(context)) return;
        if (TextUtils.isEmpty(orderId)) return;
        ShareReq request = new ShareReq();
        request.setOrderId(orderId);
        // The point is sent as longitude and latitude joined by a comma, in that order.
        request.setPoint(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLon() + "," + DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLat());
        request.setShowProgress(false);
        // Order IDs that UpdateInfoUtils.isAggerageOrder recognises are transformed with xorChars
        // and posted to a different endpoint; all others keep the plain ID.
        if (UpdateInfoUtils.isAggerageOrder(orderId)) {
            request.setOrderId(UpdateInfoUtils.xorChars(orderId));
            request.setUrl("/transport/passenger/order/shardOrderDetail");
        } else {
            request.setUrl("/passenger/trips/share");
        }

        request.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                LogUtil.d("订单行程分享：", httpResponse.getData());
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
        HttpManager.getInstance().post(context, request);
    }

    /**
     * A null listener is ignored, and any listener set earlier stays in place.
     */
    public void setCallDriverOnClickListener(OnClickListener onClickListener) {
        if (onClickListener != null) {
            if (driverPhone != null) {
                driverPhone.setOnClickListener(onClickListener);
            }
        }
    }

}
