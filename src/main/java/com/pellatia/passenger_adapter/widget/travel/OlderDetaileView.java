/*
 * Shows the assigned driver and the order on one card. initView inflates the layout, hides the
 * call-driver row and the phone text, and routes the customer-service button to this view's own
 * onClick. initData fills in the head picture, the shortened driver name, the plate, the car and
 * the price. The public setters attach outside listeners to the evaluate, fare-detail and
 * driver-phone views.
 */
package com.pellatia.passenger_adapter.widget.travel;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_adapter.widget.RoundImageView;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsutils.StandardDataUtils;

public class OlderDetaileView extends LinearLayout implements View.OnClickListener{

    private Context context;
    private TextView driverPhone;
    private TextView driverName;
    private TextView carNum;
    private TextView carType;
    private TextView orderPrice;
    private TextView orderCustomer;
    private TextView orderDetailed;
    private TextView orderEvaluate;

    private LinearLayout callDriver;

    private RoundImageView roundImageView;

    public OlderDetaileView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public OlderDetaileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView(){
        View v = View.inflate(context, R.layout.adapter_older_detialed,this);
        roundImageView = (RoundImageView) v.findViewById(R.id.older_travel_head_headportrait);
        driverPhone = v.findViewById(R.id.older_driver_phone);
        driverName = v.findViewById(R.id.older_driver_name);
        carNum = v.findViewById(R.id.older_car_num);
        carType = v.findViewById(R.id.older_car_type);
        callDriver = (LinearLayout) v.findViewById(R.id.older_call);
        orderEvaluate = v.findViewById(R.id.older_evaluate);
        orderCustomer = v.findViewById(R.id.older_call_customer);
        orderDetailed = v.findViewById(R.id.older_detailed);
        orderPrice = v.findViewById(R.id.older_price);

        // Both start hidden; views that are GONE take no clicks, so the listener set by
        // setCallDriverOnClickListener acts only after the phone view is shown again.
        callDriver.setVisibility(GONE);
        driverPhone.setVisibility(GONE);

        orderCustomer.setOnClickListener(this);
    }

    public void initData(TravleOrderResp resp){
        // A null order returns early and leaves the previous texts and picture in place.
        if(resp==null){return;}
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.adapter_icon_driver)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        Glide.with(this).asBitmap().load(resp.getDriverHeadUrl()).apply(options).into(roundImageView);
        if(!TextUtils.isEmpty(resp.getDriverName())
                && resp.getDriverName().length()>0){
            // Only the first character is kept, followed by 师傅; for example, a name starting with
            // 张 shows 张师傅.
            driverName.setText(resp.getDriverName().substring(0,1)+"师傅");
        }
        carNum.setText(resp.getCarNum());
        carType.setText(resp.getCarColor()+"·"+resp.getCarModel());
        // The price is formatted by standardPrice with first argument 2, and 元 is appended.
        orderPrice.setText(StandardDataUtils.standardPrice(2,resp.getOrderPrice())+"元");

    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.older_call_customer){
            // The cast requires that this view was created with an Activity as its context; the
            // number dialled is the contact phone from the shared device manager.
            SettingUtils.callPhoneNumber((Activity) context,
                    DeviceManager.getInstance().getUserBaseInfo().getContactPhone());
        }
    }

    public void setEvaluateOnClickListener(View.OnClickListener listener){
        orderEvaluate.setOnClickListener(listener);
    }

    /**
     * 设置费用详情按钮监听事件
     */
    public void setCarFareDetailOnClickListener(View.OnClickListener detailOnClickListener) {
        // A null listener is ignored, so any listener set earlier stays attached.
        if(null != detailOnClickListener){
            orderDetailed.setOnClickListener(detailOnClickListener);
        }
    }

    /**
     * 设置联系司机按钮监听事件
     */
    public void setCallDriverOnClickListener(View.OnClickListener callDriverOnClickListener) {
        // Attached to the phone text rather than the hidden call-driver row.
        if(null != callDriverOnClickListener && null != driverPhone){
            driverPhone.setOnClickListener(callDriverOnClickListener);
        }
    }
}
