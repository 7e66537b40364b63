/*
 * Runs the freight home screen, where a user picks sender and receiver addresses, picks a vehicle
 * type from tabs and a time, and then opens order confirmation. initView first builds the tabs
 * from a vehicle list cached in SharedPreferences, and initData asks the presenter for the current
 * city's list, whose reply rebuilds the tabs through updateAllTab. Addresses are edited in
 * FreightAddressInfoActivity under request codes 1000 (sender) and 1001 (receiver);
 * onActivityResult hands the result to setData, which fills the labels and recomputes the
 * distance. The order button validates input, requests extra services and shows the date picker,
 * whose confirm callback fills the shared freightInfoBean and starts ConfirmOrderActivity. The
 * unfinished-order banner is refreshed on start and when the fragment is shown again, and
 * LiveEventBus messages are routed to onEvent.
 */
package com.pellatia.wsjc.freight.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.map.geolocation.TencentLocationUtils;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.tcamap.manager.TcMapInfoManage;
import com.pellatia.wsjc.freight.R;
import com.pellatia.wsjc.freight.R2;
import com.pellatia.wsjc.freight.adapter.FreightCarTypeAdapter;
import com.pellatia.wsjc.freight.bean.AddrInfoBean;
import com.pellatia.wsjc.freight.bean.ExtraServiceInfo;
import com.pellatia.wsjc.freight.bean.FreightInfoBean;
import com.pellatia.wsjc.freight.bean.VehicleBean;
import com.pellatia.wsjc.freight.bean.resp.FreightTravelResp;
import com.pellatia.wsjc.freight.enums.IntentFromEnum;
import com.pellatia.wsjc.freight.manager.FreightLocationManager;
import com.pellatia.wsjc.freight.ui.activity.ConfirmOrderActivity;
import com.pellatia.wsjc.freight.ui.activity.FreightAddressInfoActivity;
import com.pellatia.wsjc.freight.ui.callback.OnTabSelectListener;
import com.pellatia.wsjc.freight.ui.mvp.contract.IFreightHomeContract;
import com.pellatia.wsjc.freight.ui.mvp.model.FreightHomeModel;
import com.pellatia.wsjc.freight.ui.mvp.presenter.FreightHomePresenter;
import com.pellatia.wsjc.freight.ui.widget.CommonTabLayout;
import com.pellatia.wsjc.freight.utils.DateUtils;
import com.pellatia.wsjc.freight.utils.FreightIntentUtil;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wswidget.dataDialog.DatePickerDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FreightHomeFragment extends AbsBasePassengerFragment<FreightHomeModel, FreightHomePresenter> implements IFreightHomeContract.View {
    private static final String TAG = "FreightHomeFragment";
    @BindView(R2.id.tv_order_todo)
    TextView mTvOrderTodo;
    @BindView(R2.id.tablayout)
    CommonTabLayout mTabLayout;
    @BindView(R2.id.tablayout_vp)
    ViewPager mTabLayoutVp;
    @BindView(R2.id.iv_launch)
    ImageView mIvLaunch;

    /**
     * One CapacityTypeFragment per vehicle, in the same order as list; the adapter is built once
     * with this same list object, so clearing and refilling it changes the adapter's pages.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private FreightCarTypeAdapter mAdapter;
    /**
     * A single bean reused for every order: setData writes the distance and the date picker's
     * confirm callback writes the rest.
     */
    private FreightInfoBean freightInfoBean = new FreightInfoBean();
    /**
     * Starts as an empty instance, so the confirm screen always gets a non-null extra, even if the
     * service request has not answered or failed.
     */
    private ExtraServiceInfo mExtraServiceInfo = new ExtraServiceInfo();
    private DatePickerDialog datePickerDialog;
    private AddrInfoBean mSenderInfoBean;
    private AddrInfoBean mReceiverInfoBean;
    //地址名称、详细地址、联系人、联系电话
    @BindView(R2.id.tv_sender_location)
    TextView mTxtSenderLocation;
    @BindView(R2.id.tv_sender_address)
    TextView mTxtSenderAddress;
    @BindView(R2.id.tv_name_phone)
    TextView mTxtSenderPhone;

    @BindView(R2.id.tv_receiver_location)
    TextView mTxtReceiverLocation;
    @BindView(R2.id.tv_receiver_address)
    TextView mTxtReceiverAddress;
    @BindView(R2.id.tv_receiver_name_phone)
    TextView mTxtReceiverPhone;
    private int currentIndex;
    /**
     * Order numbers parsed from the unfinished-order reply; its length decides what a tap on the
     * banner does.
     */
    private String[] orderNumList;
    /**
     * Device location taken from the map manager in setStartAddress; it stays null if no location
     * was available then.
     */
    private MapLocation.Location mCurrentLocation;
    /**
     * Vehicle list whose index i matches both tab i and ViewPager page i, so a position from
     * either listener indexes straight into it.
     */
    private List<VehicleBean> list;
    /**
     * Null until a tab or page is chosen, and reset by updateAllTab; the order button then falls
     * back to the first vehicle.
     */
    private VehicleBean mCurrentVehicle;

    @Override
    public void onStart() {
        super.onStart();
        // Only a logged-in user, meaning one with a non-empty token, has unfinished orders to
        // query.
        if (!TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            mPresenter.getUnfinishedReq();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden)
        {
            if (!TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
                mPresenter.getUnfinishedReq();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_freight_home;
    }

    @Override
    public void initData() {
        // Uses the last stored area code; the reply replaces whatever tabs the cached list
        // produced.
        mPresenter.getCityFreightReq(mContext, FreightLocationManager.getInstance().getAreaCode());
    }

    @Override
    public void initEvent() {
        // All three channels feed onEvent, which picks the action by message tag; observing with
        // this fragment ties each subscription to its lifecycle.
        LiveEventBus
                .get("PAY_CASHIER_KAY", EventBusMsg.class)
                .observe(this, new Observer<EventBusMsg>() {
                    @Override
                    public void onChanged(EventBusMsg eventBusMsg) {
                        onEvent(eventBusMsg);
                    }
                });
        LiveEventBus
                .get("MQTT_EVENT_KAY", EventBusMsg.class)
                .observe(this, new Observer<EventBusMsg>() {
                    @Override
                    public void onChanged(EventBusMsg eventBusMsg) {
                        onEvent(eventBusMsg);
                    }
                });

        LiveEventBus
                .get("USER_INFO_KAY", EventBusMsg.class)
                .observe(this, new Observer<EventBusMsg>() {
                    @Override
                    public void onChanged(EventBusMsg eventBusMsg) {
                        onEvent(eventBusMsg);
                    }
                });
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Both a tab tap and a page swipe can change the selection, so each listener records the
        // chosen vehicle.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                LogUtil.d("onTabSelect&position---> " + position);
                currentIndex = position;

                // The guard covers an empty list; a non-empty list always matches the tabs,
                // because both are built from it.
                if(list != null &&list.size()!=0)
                    mCurrentVehicle = list.get(position);
            }

            @Override
            public void onTabReselect(int position) {
                LogUtil.d("重复选择项" + position);
            }
        });
        mTabLayoutVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                if(list != null && list.size()!=0)
                    mCurrentVehicle = list.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        try {
            // Unchecked cast of the cached vehicle list; any exception while reading leaves list
            // null and falls through to the empty branch.
            list = (List<VehicleBean>) SharedPreferencesUtils.getPersistenceObject("navigation_list");
        } catch (Exception e) {
        }
        if (list != null && list.size() != 0) {
            updateAllTab(list);
        } else {
            list = new ArrayList<>();
            // With no vehicles, the launch image serves as a retry button: tapping it requests the
            // city data again.
            mIvLaunch.setVisibility(View.VISIBLE);
        }
        setStartAddress();
        // An empty receiver bean, so the receiver editor and the distance calculation never see
        // null.
        mReceiverInfoBean = new AddrInfoBean();
    }

    /**
     * Caches the list, rebuilds one page per vehicle and binds the titles. An empty list returns
     * before the adapter is touched, so the old pages and tabs stay on screen.
     */
    public void updateAllTab(List<VehicleBean> list) {
        this.list = list;
        // The previous selection may not exist in the new list, so the order flow falls back to
        // the first vehicle.
        mCurrentVehicle = null;
        SharedPreferencesUtils.savePersistence("navigation_list", list);
        mFragments.clear();
        ArrayList<String> mTitles = new ArrayList<>();

        for (VehicleBean bean : list) {
            mTitles.add(bean.getVehicleName());
            mFragments.add(CapacityTypeFragment.getInstance(bean));
        }
        if (mTitles.size() == 0) return;
        // The adapter is created once; later calls only notify it and set it again, because it
        // already holds mFragments.
        if (mAdapter == null)
            mAdapter = new FreightCarTypeAdapter(getFragmentManager(), mFragments);
        mAdapter.notifyDataSetChanged();
        mTabLayoutVp.setAdapter(mAdapter);
        // Titles are bound only when the page count matches, so the tab bar never shows more or
        // fewer tabs than there are pages.
        if (mTabLayoutVp.getAdapter().getCount() != mTitles.size()) return;
        mTabLayout.setViewPager(mTabLayoutVp, mTitles);
    }

    private void setStartAddress() {
        // The sender always starts empty, so the sender label stays blank until the user fills it
        // in the editor.
        mSenderInfoBean = new AddrInfoBean();

        // If the map manager has no location yet, mCurrentLocation keeps its old value, which is
        // null on first use.
        MapLocation.Location location = TcMapInfoManage.getInstance().getLocation();
        if (location == null)
            return;
        mCurrentLocation = location;
        LogUtil.d("发货地址: " + mCurrentLocation.getName());
    }

    public void onEvent(EventBusMsg msg) {
        // The tag must be non-null, because a switch on a null String throws NullPointerException;
        // tags with no matching case are ignored.
        String tag = msg.getTag();
        switch (tag) {
            case "USER_EXIT_LOGIN":
            case "/passenger/push/rejectDevice":
                // The views are null-checked because a message can arrive while the fragment's
                // views are not bound.
                if (mTvOrderTodo != null)
                    mTvOrderTodo.setVisibility(View.GONE);
                break;
            case "freight_pay_success":
                // The message carries the order number; the reply opens the trip screen through
                // orderDetailsReqComplete.
                mPresenter.getOrderDetails(mContext, msg.getMessage());
                break;
            case "freight_clear_address":
                // Resets both the bean and the three receiver views, so the order check on the
                // receiver label fails until a new address is chosen.
                mReceiverInfoBean = new AddrInfoBean();
                if(mTxtReceiverLocation!=null)
                    mTxtReceiverLocation.setText("");
                if(mTxtReceiverPhone!=null) {
                    mTxtReceiverPhone.setText("");
                    mTxtReceiverPhone.setVisibility(View.GONE);
                }
                if(mTxtReceiverAddress!=null) {
                    mTxtReceiverAddress.setText("");
                    mTxtReceiverAddress.setVisibility(View.GONE);
                }
                break;
        }
    }

    @OnClick({R2.id.tv_select_time, R2.id.tv_order_todo, R2.id.rl_sender_location, R2.id.ll_receiver_location, R2.id.iv_launch})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Checks run in order: login, sender label, receiver label, network, then vehicle. A
        // returned address with an empty name leaves its label blank and blocks ordering.
        if (id == R.id.tv_select_time) {//下单操作
            if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
                // A user who is not logged in is sent to the login service through ARouter, and
                // the order flow stops here.
                ILoginDelegate loginDelegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
                loginDelegate.userLogin(mContext, 0, "快运预约下单");
                return;
            }
            if(TextUtils.isEmpty(mTxtSenderLocation.getText().toString()))
            {
                ToastUtils.showToast("请输入发货地址");
                return;
            }
            if(TextUtils.isEmpty(mTxtReceiverLocation.getText().toString()))
            {
                ToastUtils.showToast("请输入收货地址");
                return;
            }
            if (!NetWorkUtils.isNetWorkEnable(mContext)) {
                ToastUtils.showToast("网络不可用，请检查网络");
                return;
            }
            // With nothing selected, the first vehicle is used; if there are none, city data is
            // requested again and the user has to tap once more.
            if (mCurrentVehicle == null) {
                if (list != null && list.size() != 0) {
                    mCurrentVehicle = list.get(0);
                }
                if (mCurrentVehicle == null) {
                    mPresenter.getCityFreightReq(mContext, FreightLocationManager.getInstance().getAreaCode());
                    return;
                }
            }
            // The extra-service request runs while the picker is open; if the user confirms before
            // it answers, the previous mExtraServiceInfo is sent.
            mPresenter.getCityVehicleServiceReq(mContext, FreightLocationManager.getInstance().getAreaCode(), mCurrentVehicle.getVehicleId());
            showDatePickerDialog();
        } else if (id == R.id.tv_order_todo) {
            if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
                ILoginDelegate loginDelegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
                loginDelegate.userLogin(mContext, 0, "未完成订单");
                return;
            }
            // One unfinished order opens its details directly; several open the trip list at index
            // 3; a null or empty list does nothing.
            if (orderNumList != null) {
                if (orderNumList.length == 1)
                    mPresenter.getOrderDetails(mContext, orderNumList[0]);
                else if (orderNumList.length > 1) {
                    ARouter.getInstance().build("/account/user/mytravel").withInt("index", 3).navigation(mContext);
                }
            }
        } else if (id == R.id.rl_sender_location) {
            //地址名称、详细地址、联系人、联系电话
            Intent senderIntent = new Intent(mContext, FreightAddressInfoActivity.class);
            // The current bean is passed so the editor starts from the last entry; request code
            // 1000 marks the sender and 1001 the receiver in onActivityResult.
            senderIntent.putExtra("key_address_info", mSenderInfoBean);
            senderIntent.putExtra("FROM_WHERE",IntentFromEnum.FROM_HOME_START.getValue());
            startActivityForResult(senderIntent, 1000);
        } else if (id == R.id.ll_receiver_location) {
            Intent receivierIntent = new Intent(mContext, FreightAddressInfoActivity.class);
            receivierIntent.putExtra("FROM_WHERE",IntentFromEnum.FROM_HOME_END.getValue());
            receivierIntent.putExtra("key_address_info", mReceiverInfoBean);
            startActivityForResult(receivierIntent, 1001);
        } else if (id == R.id.iv_launch) {
            mPresenter.getCityFreightReq(mContext, FreightLocationManager.getInstance().getAreaCode());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data is used; a sender result also recenters the map on the new
        // coordinates.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 1000 || requestCode == 1001) {
                AddrInfoBean infoBean = (AddrInfoBean) data.getSerializableExtra("key_address_info");
                if (infoBean != null) {
                    setData(infoBean, requestCode);
                    if (requestCode == 1000 && baseMapDelegate != null)
                        baseMapDelegate.moveToCenter(infoBean.getLat(), infoBean.getLon());
                }
            }
        }
    }

    private void setData(AddrInfoBean addrInfoBean, int requestCode) {
        // Fills one side's labels from the returned bean, then recomputes the distance between the
        // two sides.
        LogUtil.d("地址信息："+addrInfoBean.toString());
        if(requestCode==1000)
        {
            mSenderInfoBean = addrInfoBean;
            // The name is set only when non-empty, so an empty name keeps the previous label text.
            if(!TextUtils.isEmpty(addrInfoBean.getName()))
                mTxtSenderLocation.setText(addrInfoBean.getName());
            // Copies the flat address into the nested location, which must be non-null here.
            mSenderInfoBean.getLocation().setAddress(addrInfoBean.getAddress());
            if(!TextUtils.isEmpty(addrInfoBean.getHouseNumber())) {
                mTxtSenderAddress.setText(addrInfoBean.getHouseNumber());
                mTxtSenderAddress.setVisibility(View.VISIBLE);
            }else
                mTxtSenderAddress.setVisibility(View.GONE);
            // Contact line: both present gives "name phone", one present gives just that one,
            // neither hides the line; for example a name "Li" with an empty phone shows "Li".
            if(!TextUtils.isEmpty(addrInfoBean.getContacstName()) && !TextUtils.isEmpty(addrInfoBean.getContactsPhoneNo()))
            {
                mTxtSenderPhone.setText(addrInfoBean.getContacstName()+" "+addrInfoBean.getContactsPhoneNo());
                mTxtSenderPhone.setVisibility(View.VISIBLE);
            }
            else if(!TextUtils.isEmpty(addrInfoBean.getContacstName()) && TextUtils.isEmpty(addrInfoBean.getContactsPhoneNo())){
                mTxtSenderPhone.setText(addrInfoBean.getContacstName());
                mTxtSenderPhone.setVisibility(View.VISIBLE);
            }else if(TextUtils.isEmpty(addrInfoBean.getContacstName()) && !TextUtils.isEmpty(addrInfoBean.getContactsPhoneNo())){
                mTxtSenderPhone.setText(addrInfoBean.getContactsPhoneNo());
                mTxtSenderPhone.setVisibility(View.VISIBLE);
            }else
                mTxtSenderPhone.setVisibility(View.GONE);
            // Only the sender is persisted and checked for a city change; a receiver in another
            // city does not reload the vehicle list.
            SharedPreferencesUtils.savePersistence("sender_address", mSenderInfoBean);
            checkCityChange(addrInfoBean);
        }else if (requestCode == 1001)
        {
            mReceiverInfoBean = addrInfoBean;
            if(!TextUtils.isEmpty(addrInfoBean.getName()))
                mTxtReceiverLocation.setText(addrInfoBean.getName());
            mReceiverInfoBean.getLocation().setAddress(addrInfoBean.getAddress());
            if(!TextUtils.isEmpty(addrInfoBean.getHouseNumber()))
            {
                mTxtReceiverAddress.setText(addrInfoBean.getHouseNumber());
                mTxtReceiverAddress.setVisibility(View.VISIBLE);
            }
            else
                mTxtReceiverAddress.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(addrInfoBean.getContacstName()) && !TextUtils.isEmpty(addrInfoBean.getContactsPhoneNo())){
                mTxtReceiverPhone.setText(addrInfoBean.getContacstName()+" "+addrInfoBean.getContactsPhoneNo());
                mTxtReceiverPhone.setVisibility(View.VISIBLE);
            }
            else if(!TextUtils.isEmpty(addrInfoBean.getContacstName()) && TextUtils.isEmpty(addrInfoBean.getContactsPhoneNo())){
                mTxtReceiverPhone.setText(addrInfoBean.getContacstName());
                mTxtReceiverPhone.setVisibility(View.VISIBLE);
            }else if(TextUtils.isEmpty(addrInfoBean.getContacstName()) && !TextUtils.isEmpty(addrInfoBean.getContactsPhoneNo())){
                mTxtReceiverPhone.setText(addrInfoBean.getContactsPhoneNo());
                mTxtReceiverPhone.setVisibility(View.VISIBLE);
            }
            else
                mTxtReceiverPhone.setVisibility(View.GONE);
        }
        // Both beans are set by initView, so this runs on every result; the cast truncates the
        // distance, turning 1234.9 into 1234.
        if(mSenderInfoBean!=null && mReceiverInfoBean !=null)
        {
            double distance = TencentLocationUtils.distanceBetween(mSenderInfoBean.getLocation().getLat(), mSenderInfoBean.getLocation().getLon(), mReceiverInfoBean.getLocation().getLat(), mReceiverInfoBean.getLocation().getLon());
            freightInfoBean.setDistance((long) distance);
        }
    }

    /**
     * Treats the first four characters of an area code as the city. For example, "310115" and
     * "310104" share "3101" and cause no reload, while "320102" differs and reloads the city's
     * vehicles.
     */
    public void checkCityChange(AddrInfoBean addrInfoBean) {
        if (addrInfoBean == null)
            return;
        // The comparison runs only when both codes are longer than four characters; otherwise no
        // reload happens.
        if (!TextUtils.isEmpty(FreightLocationManager.getInstance().getAreaCode()) &&
                !TextUtils.isEmpty(addrInfoBean.getAreaCode()) &&
                FreightLocationManager.getInstance().getAreaCode().length() > 4 &&
                addrInfoBean.getAreaCode().length() > 4 &&
                !TextUtils.equals(FreightLocationManager.getInstance().getAreaCode().substring(0, 4), addrInfoBean.getAreaCode().substring(0, 4))) {
            mPresenter.getCityFreightReq(mContext, addrInfoBean.getAreaCode());
            ToastUtils.showToast("正在刷新城市数据");
        }
        // Any non-empty code is stored, whether or not the city changed, so later requests use the
        // new area.
        if (!TextUtils.isEmpty(addrInfoBean.getAreaCode()))
            FreightLocationManager.getInstance().setAreaCode(addrInfoBean.getAreaCode());
    }

    private void showDatePickerDialog() {
        LogUtil.w("onClick", "============点击事件" + (datePickerDialog == null));
        // The dialog and its listener are created once; the listener reads the fields when the
        // user confirms, so it always uses the current addresses and vehicle.
        if (datePickerDialog == null) {
            datePickerDialog = new DatePickerDialog(mContext, 3, 30);
            datePickerDialog.setOnSureLisener(new DatePickerDialog.OnSureLisener() {

                @Override
                public void onSure(Date date, Date endDate, String time, boolean immediate) {
                    LogUtil.d("时间：" + time);
                    // endDate supplies both the date and the formatted start time; the time string
                    // is only logged.
                    freightInfoBean.setDate(endDate);
                    freightInfoBean.setStartTime(DateUtils.Companion.getDateFormat(endDate));
                    freightInfoBean.setSender(mSenderInfoBean);
                    freightInfoBean.setReceiver(mReceiverInfoBean);
                    freightInfoBean.setVehicleBean(mCurrentVehicle);
                    freightInfoBean.setCurrentLocation(mCurrentLocation);
                    Intent intent = new Intent(mContext, ConfirmOrderActivity.class);
                    intent.putExtra("key_vehicle_service", mExtraServiceInfo);
                    intent.putExtra("key_freight_info", freightInfoBean);
                    startActivity(intent);
                }
            });
            datePickerDialog.show();
        } else {
            // A dialog that is already open is left alone; otherwise it is reset to the current
            // date.
            if (datePickerDialog.isShowing()) {
                return;
            }
            datePickerDialog.reset(new Date());
        }
    }

    @Override
    public void orderDetailsReqComplete(HttpResponse response, int requestId, String errMsg) {
        // A null response means the request failed, and errMsg is shown as it is.
        if (response == null) {
            ToastUtils.showToast(errMsg);
            return;
        }
        FreightTravelResp resp = response.getDataBean(FreightTravelResp.class);
        if (resp == null) {
            ToastUtils.showToast("获取订单信息异常！");
            return;
        }
        // The response timestamp is copied into the trip data before the trip screen opens.
        resp.setTimestamp(response.getTimestamp());
        FreightIntentUtil.startFreightTravel(mContext, resp);
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void getFreightComplete(HttpResponse response, int requestId, String errMsg) {
        // Replies that arrive while paused are dropped, and a null response leaves the current
        // tabs unchanged.
        if (isPause) return;
        if (response != null) {
            List<VehicleBean> list = response.getDataListBean(VehicleBean.class);
            if (list == null || list.size() == 0) {
                // An empty list keeps the old tabs and shows the retry image.
                mIvLaunch.setVisibility(View.VISIBLE);
                return;
            }
            updateAllTab(list);
            mIvLaunch.setVisibility(View.GONE);
        }
    }

    @Override
    public void getUnfinishedComplete(HttpResponse response, int requestId, String errMsg) {
        // The data is expected to be a JSON string array; any exception, such as a parse error, is
        // only printed and leaves the banner as it was.
        try {
            if (response == null)
                mTvOrderTodo.setVisibility(View.GONE);
            else {
                if (response.getData() == null) {
                    mTvOrderTodo.setVisibility(View.GONE);
                    return;
                }
                Gson gson = new Gson();
                // orderNumList is overwritten before the check, so a tap on the banner acts on the
                // latest reply.
                orderNumList = gson.fromJson(response.getData(), String[].class);
                if (orderNumList == null || orderNumList.length == 0) {
                    mTvOrderTodo.setVisibility(View.GONE);
                    return;
                }
                mTvOrderTodo.setText("您有" + orderNumList.length + "笔订单待处理");
                mTvOrderTodo.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCityVehicleServiceComplete(HttpResponse response, int requestId, String errMsg) {
        if (response != null) {
            ExtraServiceInfo out = response.getDataBean(ExtraServiceInfo.class);
            if (out != null) {
                // A null parse keeps the previous service info, so the confirm screen still gets
                // an object.
                mExtraServiceInfo = out;
            }
        }
    }
}
