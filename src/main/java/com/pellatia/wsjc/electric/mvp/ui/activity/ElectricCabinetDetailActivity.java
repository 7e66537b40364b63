/*
 * Shows one battery-swap cabinet and lets the user reserve it, cancel a reservation, open its door
 * or navigate to it. Details arrive either from the presenter, fetched by cabinet number, or as a
 * serialized object in the launch intent. Both paths end in getCabinetDetailComplete, which
 * renders the details and stores the orderNo and bCabinetNo used by later presenter calls. A
 * one-second RxJava countdown in waitTime drives the reservation text and fetches fresh details
 * when it runs out. Reserve, cancel and the cancel-order event from the message bus each end by
 * fetching details again, so the screen redraws from server state.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.ws_livedata_permission.WSPermissionUtil;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.R2;
import com.pellatia.wsjc.electric.adapter.ElectricCabinetLabelAdapter;
import com.pellatia.wsjc.electric.bean.resp.ElectricCabinetDetails;
import com.pellatia.wsjc.electric.bean.resp.ElectricChangeBatteryResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricScanCheckResp;
import com.pellatia.wsjc.electric.interfaces.IValueCallback;
import com.pellatia.wsjc.electric.mvp.contract.ElectricCabinetDetailContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricCabinetDetailModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricCabinetDetailPresenter;
import com.pellatia.wsjc.electric.mvp.ui.activity.change.ElectricChangeBatteryActivity;
import com.pellatia.wsjc.electric.mvp.ui.dialog.ElectricDialogUtil;
import com.pellatia.wsjc.electric.other.BannersAdapter;
import com.pellatia.wsjc.electric.other.DateUtils;
import com.pellatia.wsjc.electric.other.DialogConfig;
import com.pellatia.wsjc.electric.other.OnDialogClickListener;
import com.pellatia.wsjc.main.manage.PickMapDialogDelegate;
import com.pellatia.wsjc.electric.util.IntentUtils;
import com.pellatia.wsjc.electric.util.RQCodeUtil;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 类描述：换电柜详情
 */
public class ElectricCabinetDetailActivity extends AbsMVPActivity<ElectricCabinetDetailModule, ElectricCabinetDetailPresenter> implements ElectricCabinetDetailContract.View{

    @BindView(R2.id.electric_cabinet_detail_txt_battery_num)
    TextView txt_battery_num;
    @BindView(R2.id.electric_cabinet_detail_rv_label)
    RecyclerView rv_label;
    @BindView(R2.id.electric_cabinet_detail_txt_num)
    TextView txt_num;
    @BindView(R2.id.electric_cabinet_detail_txt_appointment)
    TextView txt_appointment;
    @BindView(R2.id.electric_cabinet_detail_txt_appointment_hint)
    TextView txt_appointment_hint;
    @BindView(R2.id.electric_cabinet_detail_rl_appointment)
    LinearLayout rl_appointment;
    @BindView(R2.id.electric_cabinet_detail_txt_appointment_cancel)
    TextView txt_appointment_cancel;
    @BindView(R2.id.electric_cabinet_detail_txt_appointment_open)
    TextView txt_appointment_open;
    @BindView(R2.id.electric_cabinet_detail_txt_address)
    TextView txt_address;
    @BindView(R2.id.electric_cabinet_detail_txt_address_location)
    TextView txt_address_location;
    @BindView(R2.id.electric_cabinet_detail_txt_time)
    TextView txt_time;
    @BindView(R2.id.electric_cabinet_detail_txt_phone)
    TextView txt_phone;
    /**
     * Image carousel; getCabinetDetailComplete hides it when the details carry no images.
     */
    @BindView(R2.id.electric_cabinet_detail_banner)
    Banner actionBanner;

    /**
     * Backing list handed to the banner adapter; it is cleared and refilled on each render that
     * has images, so it never holds stale images.
     */
    List<String> imgList =new ArrayList<>();

    /**
     * Cabinet number and current reservation order number; they are overwritten from every
     * rendered details object and passed to the presenter calls.
     */
    String bCabinetNo,orderNo;
    /**
     * Last details shown; the countdown reads its appoint status to choose which text to update.
     */
    ElectricCabinetDetails electricCabinetDetails;
    /**
     * Handle of the running countdown, or null when none runs; kept so that only one interval
     * decrements waitTime at a time.
     */
    private Disposable mDisposable;
    /**
     * Seconds left in the current countdown; each timer tick lowers it by one.
     */
    private long waitTime;

    /**
     * Request code for the app-settings screen opened when location permission is missing.
     */
    private int SETTINGS_REQUESTCODE = 200;

    @Override
    public int getLayoutId() {
        return R.layout.activity_electric_cabinet_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("换电柜详情");
        txt_battery_num.getPaint().setFakeBoldText(true);
        txt_address.getPaint().setFakeBoldText(true);
        actionBanner.setNestedScrollingEnabled(false);
        actionBanner.setStartPosition(1);
    }

    @Override
    public void initData() {
        // When a cabinet number is passed, the details are fetched from the presenter; otherwise
        // the serialized details in the extras are rendered directly. Nothing loads if the intent
        // has no extras.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            electricCabinetDetails = (ElectricCabinetDetails) bundle.getSerializable("ElectricCabinetDetails");
            bCabinetNo = bundle.getString("bCabinetNo");
            if(!TextUtils.isEmpty(bCabinetNo)){
                //电柜详情
                mPresenter.getCabinetDetail(mActivity,bCabinetNo);
            }else{
                getCabinetDetailComplete(electricCabinetDetails);
            }
        }
    }

    @Override
    public void initEvent() {
        // The observer is bound to this activity's lifecycle, so events stop arriving once it is
        // destroyed.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, this::onMQTTEvent);
    }
    /**
     * Both location permissions must be granted before the door may be opened; the instance
     * initializer below fills them.
     */
    private String wsjcPermission[] = new String[2];

    {
        wsjcPermission[0] = "android.permission.ACCESS_COARSE_LOCATION";
        wsjcPermission[1] = "android.permission.ACCESS_FINE_LOCATION";
    }

    /**
     * Events without a payload are dropped; only the cancel-order topic triggers a refresh of the
     * details, and other tags are ignored.
     */
    private void onMQTTEvent(EventBusMsg event) {
        PicketEntity information = (PicketEntity) event.getObject();
        if (information == null) {
            return;
        }
        switch (event.getTag()) {
            case "/electricMotorcycle/exchange/cancelOrder":
                mPresenter.getCabinetDetail(mActivity,bCabinetNo);
                break;
        }
    }

    @OnClick({R2.id.electric_cabinet_detail_txt_appointment,R2.id.electric_cabinet_detail_img_navi,R2.id.electric_cabinet_detail_txt_appointment_cancel,
              R2.id.electric_cabinet_detail_txt_appointment_open})
    @Optional
    void onClick(View view){
        // The click is dropped when Utils.enableClick() returns false.
        if (!Utils.enableClick()) {
            return;
        }
        if(view.getId() == R.id.electric_cabinet_detail_txt_appointment){
            //申请预约
            requestReserve();
        }else if(view.getId() == R.id.electric_cabinet_detail_img_navi && electricCabinetDetails != null){
            //导航: not before details have loaded
            new PickMapDialogDelegate().showDialog(mActivity, "bike", electricCabinetDetails.getLatitude(), electricCabinetDetails.getLongitude(), electricCabinetDetails.getAddress());
        }else if(view.getId() == R.id.electric_cabinet_detail_txt_appointment_cancel){
            //取消预约
            String stahp = "";
            // The confirmation text depends on which limits apply: with 3 daily reservations and a
            // positive interval, it names both; with only one of them set, it names that one; with
            // neither, the text stays empty.
            if(electricCabinetDetails.getDayReserveCount() > 0 && electricCabinetDetails.getReserveInterval() > 0){
                stahp = "每日仅有"+electricCabinetDetails.getDayReserveCount()+ "次预约机会，取消后"
                        + StandardDataUtils.standardTime(3,(int)electricCabinetDetails.getReserveInterval(),true) +"内无法再次预约，确认取消吗？";
            }else if(electricCabinetDetails.getDayReserveCount() > 0){
                stahp = "每日仅有"+electricCabinetDetails.getDayReserveCount()+ "次预约机会，确认取消吗？";
            }else if(electricCabinetDetails.getReserveInterval() > 0){
                stahp = "取消后"+ StandardDataUtils.standardTime(3,(int)electricCabinetDetails.getReserveInterval(),true) +"内无法再次预约，确认取消吗？";
            }
            // An empty text means there is no limit to warn about, so the cancel request is sent
            // straight away without a dialog.
            if(!TextUtils.isEmpty(stahp)){
                ElectricDialogUtil.showElectricDialog(mActivity, new DialogConfig()
                        .setTitle(stahp)
                        .setCancelText("我再想想")
                        .setConfirmClickListener("取消预约", new OnDialogClickListener() {
                            @Override
                            public void onClick(AlertDialog dialog, View v) {
                                dialog.dismiss();
                                // The cancel request carries the device's current location from
                                // DeviceManager along with the order number.
                                mPresenter.reserveCancel(mActivity,orderNo,DeviceManager.getInstance()
                                        .getTcMapBaseInfo().getLocationBaseInfo().getLocation());
                            }
                        }));
            }else{
                mPresenter.reserveCancel(mActivity,orderNo,DeviceManager.getInstance()
                        .getTcMapBaseInfo().getLocationBaseInfo().getLocation());
            }

        }else if(view.getId() == R.id.electric_cabinet_detail_txt_appointment_open){
            //开柜
            if ((!SharedPreferencesUtils.getPersistenceBoolean("reject_location_permissions", false))
                    && WSPermissionUtil.get(this).checkPermission(wsjcPermission)) {
                // Opening needs location: the stored rejection flag must be false and both
                // location permissions must be granted.
                mPresenter.openDoor(mActivity,bCabinetNo,orderNo,DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation());
            } else {
                // Otherwise a dialog is shown whose confirm button leads the user to this app's
                // system settings page to grant location.
                ElectricDialogUtil.showNoDistanceDialog(mActivity, new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View v) {
                        // Targets this package's own details page by building a package: URI from
                        // the activity's package name.
                        Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        localIntent.setData(Uri.parse("package:" + mActivity.getPackageName()));
                        startActivityForResult(localIntent, SETTINGS_REQUESTCODE);
                        dialog.dismiss();
                    }
                });
            }
        }
    }

    //预约检测
    private void requestReserve(){
        // The reservation request is sent only after RQCodeUtil.checkCabinet reports back through
        // the callback; the check result itself is not used.
        RQCodeUtil.checkCabinet(mActivity,2, new IValueCallback<ElectricScanCheckResp>() {
            @Override
            public void valueBack(ElectricScanCheckResp electricScanCheckResp) {
                //预约
                mPresenter.reserve(mActivity,bCabinetNo);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The settings request code gets no handling here beyond the superclass.
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Renders a details object and arms the countdown when the appoint status needs one.
     */
    public void getCabinetDetailComplete(ElectricCabinetDetails cabinetDetails){
        // Later cancel, open and refresh calls use these values, so they must be set before any of
        // them runs.
        orderNo = cabinetDetails.getOrderNo();
        bCabinetNo = cabinetDetails.getbCabinetNo();
        // The banner is only built and started when there is at least one image URL; a null or
        // empty list hides it.
        if(cabinetDetails.getImgList() != null && cabinetDetails.getImgList().size() > 0){
            imgList.clear();
            imgList.addAll(cabinetDetails.getImgList());
            actionBanner.setVisibility(View.VISIBLE);
            BannersAdapter<String> floorAdapter = new BannersAdapter<String>(imgList, R.layout.main_item_advert) {
                @Override
                public void onBindView(BannerViewHolder holder, String url, int position, int size) {
                    super.onBindView(holder, url, position, size);
                    holder.setImageView(R.id.iv_menu_icon,url);
                }
            };
            actionBanner.setAdapter(floorAdapter).setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {

                }
            }).start();
        }else{
            actionBanner.setVisibility(View.GONE);
        }

        String strs = cabinetDetails.getMsg();
        // With no server message, a non-empty tag list gives the "no usable battery" text, and an
        // absent or empty list gives "no empty slot".
        if(TextUtils.isEmpty(strs)){
            if(cabinetDetails.getTagList() != null && cabinetDetails.getTagList().size() > 0){
                strs = "无可用电池";
            }else{
                strs = "无空仓";
            }
        }

        txt_battery_num.setText(strs);
        txt_num.setText("电柜ID："+cabinetDetails.getbCabinetNo());
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        // A missing tag list becomes an empty list, so the adapter never receives null.
        List<com.pellatia.wsjc.electric.bean.resp.ElectricCabinetDetailResp.TagList> data = new ArrayList<>();
        if(cabinetDetails.getTagList() != null){
            data = cabinetDetails.getTagList();
        }
        ElectricCabinetLabelAdapter adapter = new ElectricCabinetLabelAdapter(data);
        rv_label.setLayoutManager(manager);
        rv_label.setAdapter(adapter);
        rv_label.setVisibility(View.VISIBLE);

        txt_address.setText(cabinetDetails.getbCabinetName());
        txt_address_location.setText(cabinetDetails.getAddress());
        // Defaults before the status switch: grey hint shown, reserve button and cancel/open row
        // hidden. A status outside 1 to 5 keeps these defaults.
        txt_appointment_hint.setVisibility(View.VISIBLE);
        txt_appointment.setVisibility(View.GONE);
        rl_appointment.setVisibility(View.GONE);
        txt_appointment_hint.setTextColor(ContextCompat.getColor(mActivity, com.pellatia.ws_resources.R.color.wsres_color_999999));
        // Status 1 shows the reserve button; 2 and 4 show fixed hints; 3 and 5 start a countdown.
        if(cabinetDetails.getAppointStatus() == 1){
            txt_appointment.setVisibility(View.VISIBLE);
            txt_appointment_hint.setVisibility(View.GONE);
            txt_appointment.setText("预约换电");
        }else if(cabinetDetails.getAppointStatus() == 2){
            txt_appointment_hint.setText("无法预约");
            txt_appointment_hint.setTextColor(ContextCompat.getColor(mActivity, R.color.wsres_color_093EE2));
        }else if(cabinetDetails.getAppointStatus() == 3){
            //倒计时
            long endTime = DateUtils.dateToMs(cabinetDetails.getWaitingTime());
            // Milliseconds until the waiting time are turned into seconds: an end time 90,000 ms
            // ahead gives 90, so the countdown runs 90 ticks before refetching.
            waitTime = (endTime-System.currentTimeMillis())/1000;
            onTimer();
        }else if(cabinetDetails.getAppointStatus() == 4){
            txt_appointment_hint.setText("已达每日预约上限");
        }else if(cabinetDetails.getAppointStatus() == 5){
            //倒计时
            txt_appointment_hint.setVisibility(View.GONE);
            rl_appointment.setVisibility(View.VISIBLE);
            rv_label.setVisibility(View.GONE);
            // Status 5 is an active reservation: the cancel/open row replaces the hint and labels,
            // and the reserve timeout is counted down as seconds.
            waitTime =cabinetDetails.getReserveTimeout();
            onTimer();
        }
    }

    @Override
    public void cabinetDetailSuccess(ElectricCabinetDetails electricCabinetDetails) {
        // A reply without details keeps the field and the views of the last details shown.
        if(electricCabinetDetails != null){
            this.electricCabinetDetails = electricCabinetDetails;
            getCabinetDetailComplete(electricCabinetDetails);
        }
    }

    @Override
    public void openDoorSuccess(ElectricChangeBatteryResp openDoorResp) {
        // The open-door response goes to the battery-change screen, and this screen closes.
        ActivityUtil.create(mActivity).go(ElectricChangeBatteryActivity.class)
                .put("ElectricChangeBatteryResp",openDoorResp).start();
        finish();
    }


    @Override
    public void reserveComplete(ElectricChangeBatteryResp reserveResp) {
        //预约成功
        ToastUtils.showToast("预约成功");
        // The new order number is kept, and the details are fetched again to show the reserved
        // state and start its countdown.
        orderNo =reserveResp.getOrderNo();
        mPresenter.getCabinetDetail(mActivity,bCabinetNo);
    }

    @Override
    public void reserveCancelComplete(ElectricChangeBatteryResp reserveResp) {
        //取消成功
        ToastUtils.showToast("取消成功");
        // A fresh fetch redraws the screen with the new appoint status after cancelling.
        mPresenter.getCabinetDetail(mActivity,bCabinetNo);
    }

    @Override
    public void openDoorFail(int errorCode, String msg) {

    }

    @Override
    public void errorCode(ElectricChangeBatteryResp openDoorResp,int errorCode, String msg) {
        // Error codes are handled by IntentUtils.checkErrorCode together with the response.
        IntentUtils.checkErrorCode(mActivity, openDoorResp, errorCode, msg);
    }


    private void onTimer() {
        // Any running countdown is stopped first, so two intervals never lower waitTime at once.
        if (null != mDisposable && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        // Ticks are emitted on an io scheduler but observed on the main thread because each tick
        // updates views; the first tick comes one second after subscribing.
        mDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        waitTime = waitTime -1;
                        // At zero or below, the timer stops and the details are fetched again. A
                        // waitTime that starts at 0 or less, such as an end time already past,
                        // reaches this branch on the first tick.
                        if (waitTime <= 0) {
                            onStopTime();
                            mPresenter.getCabinetDetail(mActivity,bCabinetNo);
                        } else {
                            String strs = StandardDataUtils.standardTime(5,(int)waitTime,true);
                            if(electricCabinetDetails.getAppointStatus() == 3){
                                txt_appointment_hint.setText(strs + "后重新预约");
                            }else if(electricCabinetDetails.getAppointStatus() == 5){
                                String str = "预约成功，请在"+strs+" 内开柜换电";
                                // The prefix before the countdown is 7 characters long, so the
                                // span from 7 to 7 plus the countdown's length colors only the
                                // remaining time.
                                SpannableString spannableString = StringUtils.setTextColor(mActivity,str, R.color.wsres_color_093EE2, 7,7+strs.length());
                                txt_battery_num.setText(spannableString);
                            }
                        }
                    }
                });
    }


    public void onStopTime() {
        // Clearing the handle lets onTimer skip its dispose check the next time.
        if (null != mDisposable) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no tick touches views or the presenter after destruction.
        onStopTime();
    }

    @Override
    protected BaseView getView() {
        // The presenter talks back to this activity.
        return this;
    }
}
