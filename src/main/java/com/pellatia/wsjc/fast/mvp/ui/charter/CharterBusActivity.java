/*
 * Runs the chartered-car booking screen. It estimates prices for hour packages and car types, and
 * lets the passenger choose a start point, booking time, contact, remark, payment mode, and either
 * system dispatch or a chosen driver; it then places and pays for the order. Price data flows from
 * getData through the presenter's selectCharging into selectChargingComplete, which refills the
 * shared lists behind the package and car-type adapters. Adapter taps move the selection indices
 * that setOrderInfo reads when the call button is pressed. Every other screen opens for a result,
 * and onActivityResult maps each request code back onto orderLocation and the menu labels.
 */
package com.pellatia.wsjc.fast.mvp.ui.charter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.cashier.CashierManage;
import com.pellatia.cashier.bean.CashierBean;
import com.pellatia.cashier.bean.MqttBean;
import com.pellatia.cashier.bean.PayTypeListBean;
import com.pellatia.cashier.interfaces.CashierPayListenser;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.passenger_adapter.bean.EstimateResp;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.ResultRemarkBean;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.bean.resp.NearDriverResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.config.vehicletype.VehicleTypeConfig;
import com.pellatia.passenger_adapter.enums.PayEnum;
import com.pellatia.passenger_adapter.manager.PayManage;
import com.pellatia.passenger_adapter.manager.SensorsDataPutMange;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.R2;
import com.pellatia.wsjc.fast.adapter.CallMenuLabelAdapter;
import com.pellatia.wsjc.fast.adapter.CarTypeAdapter;
import com.pellatia.wsjc.fast.adapter.PackageAdapter;
import com.pellatia.wsjc.fast.bean.CallMenuBean;
import com.pellatia.wsjc.fast.bean.CharterBean;
import com.pellatia.wsjc.fast.bean.CharterBusSelectTimeParam;
import com.pellatia.wsjc.fast.bean.CharterBusSelectTimeReq;
import com.pellatia.wsjc.fast.bean.CharterBusSelectTimeResp;
import com.pellatia.wsjc.fast.mvp.contract.CharterBusContract;
import com.pellatia.wsjc.fast.mvp.module.CharterBusModule;
import com.pellatia.wsjc.fast.mvp.presenter.CharterBusPresenter;
import com.pellatia.wsjc.fast.mvp.ui.fragmentdialog.ApplicationReasonDialog;
import com.pellatia.wsjc.fast.util.FastSensorsDataPutMange;
import com.pellatia.wsjc.fast.view.DriverSearchView;
import com.pellatia.wsjc.fast.view.pop.CharterFirstHintPopup;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.GsonUtils;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wswidget.SpaceItemDecoration;
import com.pellatia.wswidget.dataDialog.DatePickerDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.LoggerFactory;

/**
 * MVP view for CharterBusPresenter. The presenter calls back into selectChargingComplete,
 * callOrderAndPayComplete and lockOrder, and this activity keeps all selection state between those
 * calls.
 */
public class CharterBusActivity extends AbsMVPActivity<CharterBusModule, CharterBusPresenter> implements CharterBusContract.View {

    @BindView(R2.id.iv_remark_tip)
    ImageView ivRemarkTip;
    /**
     * When this instance is reused, setDefaultView builds a fresh orderLocation from the current
     * geocoder result. Contact, remark, booking time and pay type stored on the previous object
     * are no longer part of the order.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setDefaultView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_charter_bus;
    }
    @BindView(R2.id.rl_hint)
    RelativeLayout rl_hint;

    @Override
    public boolean isToolbarElevation() {
        return false;
    }

    private CallMenuLabelAdapter mAdapter;
    @BindView(R2.id.rv_menu_recycler)
    RecyclerView mRecyclerView;
    @BindView(R2.id.fast_charter_bus_root_nsv)
    NestedScrollView root_nsv;

    @BindView(R2.id.fast_charter_bus_rv_package)
    RecyclerView rvPackage;
    @BindView(R2.id.fast_charter_bus_rv_package_appoint)
    RecyclerView rvPackageAppoint;
    @BindView(R2.id.fast_charter_bus_rv_car_type)
    RecyclerView rvCarType;
    @BindView(R2.id.fast_charter_bus_txt_car_fee)
    TextView txt_car_fee;
    @BindView(R2.id.tv_appointment_time)
    TextView tvAppointmentTime;
    @BindView(R2.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R2.id.fast_charter_bus_txt_car_type)
    TextView txt_car_type;
    @BindView(R2.id.fast_charter_bus_txt_car_type_getting)
    TextView txt_car_type_getting;
    @BindView(R2.id.tv_call)
    TextView tv_call;

    @BindView(R2.id.rb_charter_bus_driver_system)
    RadioButton txt_charter_bus_driver_system;
    @BindView(R2.id.rb_charter_bus_driver_appoint)
    RadioButton txt_charter_bus_driver_appoint;
    @BindView(R2.id.ll_charter_bus_search)
    LinearLayout ll_charter_bus_search;
    @BindView(R2.id.fast_charter_bus_ll_driver)
    LinearLayout ll_driver;
    @BindView(R2.id.fast_charter_bus_ll_empty)
    LinearLayout ll_empty;
    @BindView(R2.id.ds_widget_near_driver)
    DriverSearchView mDriverNearView;

    /**
     * onClick compares the call button's text to CALL_TXT_SHEN_QING to decide whether the approval
     * reason dialog opens instead of placing the order.
     */
    private final String CALL_TXT_SHEN_QING = "申请用车";
    private final String CALL_TXT_YU_YUE = "预约包车";

    private NearDriverResp mNearDriverResp;//指定的司机信息


    private List<CallMenuBean> mDatas = new ArrayList<>();
    /**
     * Replaced from the EntranceSourse extra. The value SOURSE_TYPE_PERSONAL_ENTERPRISE switches
     * to enterprise pay and makes the pay menu item show a toast instead of opening the selector.
     */
    private String sourseType = "SOURSE_TYPE_MAIN_HOME";

    //是否需要审批，1-需要审批
    private int isApproval;

    /**
     * Set to BALANCE_PAY in initEnterprisePay. Only ENTERPRISE_VEHICLE_PAY is sent in the estimate
     * request, and only that value skips the cashier when ordering.
     */
    private int payType;//支付方式


    /**
     * Car-type position whose channel platform and estimate id are copied into charterBean.
     * Tapping a new package resets it to 0.
     */
    private int mSelectPosition = 0;

    private PackageAdapter packageAdapter;
    private PackageAdapter packageAppointAdapter;
    private CarTypeAdapter carTypeAdapter;

    /**
     * These three lists are the data given to the adapters at construction, so they are only
     * cleared and refilled in place, each time followed by notifyDataSetChanged.
     */
    private ArrayList<CharterBusSelectTimeResp> selectPackageList = new ArrayList<>();
    private ArrayList<CharterBusSelectTimeResp> selectPackageAppointList = new ArrayList<>();
    private List<CharterBusSelectTimeParam> selectCarTypeList = new ArrayList<>();
    private int timeIndex;//预估接口数据下来后,包时长选择的索引
    private int carTypeIndex;//预估接口数据下来后,车型的索引
    /**
     * Remembered car type. After a new estimate, showSystemDriverCarTypeFee reselects the item
     * with this id, so the choice survives a package or time change when the new data still offers
     * it.
     */
    private int carTypeChargingParamId;//选择的车型id
    private CharterBusSelectTimeParam appointDriverCarTypeParam;//指定司机模式下的车型费用详情
    /**
     * Both defaults are replaced from preferences the first time the date picker is built; the
     * preference fallbacks there are 20 minutes and 3 days.
     */
    private int makerMin = 30;//下单时间范本，单位分钟
    private int makerDay = 3;//下单时间范本，单位天
    private List<CharterBusSelectTimeResp> systemDriverList = new ArrayList<>();//系统派单预估数据
    private List<CharterBusSelectTimeResp> appointDriverList = new ArrayList<>();//指定司机预估数据
    private int appointDriverTimeIndex;//预估接口数据下来后,司机模式下包时长选择的索引
    private OrderLocation orderLocation;
    /**
     * Carries channel platform, estimate id and partner connection type into callOrderAndPay
     * alongside orderLocation.
     */
    private CharterBean charterBean = new CharterBean();
    private DatePickerDialog datePickerDialog;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Copied once from the static config, so later changes to VehicleTypeConfig.orderPrompt do
        // not reach this screen.
        isApproval = VehicleTypeConfig.orderPrompt;

        mToolbar.setTitle(R.string.charterbus);
        txt_charter_bus_driver_system.getPaint().setFakeBoldText(true);
        txt_car_fee.getPaint().setFakeBoldText(true);
        txt_car_type.getPaint().setFakeBoldText(true);
        txt_car_type_getting.getPaint().setFakeBoldText(true);

        // setDefaultView creates orderLocation, which getData, the toolbar page and the call flow
        // all read. The list setup after it builds the adapters that selectChargingComplete later
        // notifies.
        setDefaultView();
        initPackageList();
        initPackageAppointList();
        initCarTypeList();
        initToolbarClick();
        showFirstCharterHint();
    }

    @Override
    public void initData() {
        // The menu adapter must exist before initEnterprisePay, which relabels the pay menu item
        // only when mAdapter is non-null.
        initMenuRecycler();
        Bundle bundle = getIntent().getExtras();
        initEnterprisePay(bundle);
        checkReaksTipsIsFirstShow();

        // A package list passed in under the same key resultBus writes is shown as is. Only a
        // missing or empty list triggers a fresh estimate request.
        ArrayList<CharterBusSelectTimeResp> respArrayList = (ArrayList<CharterBusSelectTimeResp>) bundle.getSerializable("charterBusSelectTimeRespList");
        if (respArrayList == null || respArrayList.size() == 0) {
            getData();
        } else {
            showDefaultPackageAndCarTypeList(respArrayList);
        }
    }

    /**
     * 检查备注提示是否是第一次显示
     */
    private void checkReaksTipsIsFirstShow() {
        // The preference defaults to true, so the tip stays visible until the user taps it or
        // saves a non-empty remark; both of those store false.
        if (SharedPreferencesUtils.getPersistenceBoolean("REMARKS_TIPS_IS_FIRST_SHOW", true)) {
            ivRemarkTip.setVisibility(View.VISIBLE);
        } else {
            ivRemarkTip.setVisibility(View.GONE);
        }
    }


    private void initMenuRecycler() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new CallMenuLabelAdapter(mDatas);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Menu type 1 opens the replace-call screen (request 106), type 2 the pay type
                // selector (107) and type 3 the remark editor (109). Each result is handled in
                // onActivityResult.
                CallMenuBean calltOrderMenuBean = mAdapter.getData().get(position);
                if (null != calltOrderMenuBean) {
                    if (calltOrderMenuBean.getType() == 1) {//代叫

                        // Without a token the login service opens instead, and the replace-call
                        // screen is not reached.
                        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
                            ILoginDelegate loginDelegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
                            loginDelegate.userLogin(mActivity, 0, "代叫");
                            return;
                        }
                        Bundle bundle = new Bundle();
                        // An existing contact is passed in; phone and name go into the bundle
                        // together, and only when a phone is set.
                        if (!TextUtils.isEmpty(orderLocation.getContactPhone())) {
                            bundle.putString("phone", orderLocation.getContactPhone());
                            bundle.putString("name", orderLocation.getContactName());
                        }
                        bundle.putBoolean("isFromHome", false);
                        ARouterManager.startActivityForResultWithBundle(mActivity, "/fast/replaceCall", "replace_call", bundle, 106);
                    } else if (calltOrderMenuBean.getType() == 2) {//支付方式
                        // The pay mode can change only for users bound to an enterprise who did
                        // not enter from the personal-enterprise source, and only when
                        // VehicleTypeConfig.orderTypeList contains 70. Otherwise the tap does
                        // nothing or just shows a toast.
                        if (DeviceManager.getInstance().getUserBaseInfo().isBindEnterprise()) {
                            if (TextUtils.equals(sourseType, "SOURSE_TYPE_PERSONAL_ENTERPRISE")) {//如果从个人中心跳转过来，企业订单都由企业负责支付
                                ToastUtils.showToast("企业打车费用由企业支付");
                            } else {
                                if (VehicleTypeConfig.orderTypeList != null && VehicleTypeConfig.orderTypeList.contains(70)) {
                                    //判断预估时是否返回了企业支付权限
                                    ARouterManager.startActivityForResultWithInt(mActivity, "/app/system/SelectPayType", "payType", payType, 107);
                                }
                            }
                        }
                    } else if (calltOrderMenuBean.getType() == 3) {//备注
                        //获取信息
                        CallMenuBean menuBeanByType = mPresenter.getMenuBeanByType(mDatas, 3);
                        if (menuBeanByType != null)
                            FastSensorsDataPutMange.getAddRemarksClickFataTrack("包车", menuBeanByType.getText());
                        // The current mRemarkBean, which is null until a remark screen has
                        // returned, is passed so the editor starts from the last saved remarks.
                        ARouterManager.startActivityForResultWithSerializable(mActivity, "/main/activity/carRemarks", "RESULT_REMARK_BEAN", mRemarkBean, 109);
                    }
                }
            }
        });
        // Items are added after the listener is attached. mDatas is the list the adapter holds, so
        // later label edits only need setNewData(mDatas) to redraw.
        mDatas.addAll(mPresenter.getMenuList());
        mAdapter.setNewData(mDatas);
    }

    private void initEnterprisePay(Bundle bundle) {
        // Personal balance pay is the default. Enterprise vehicle pay is chosen only when the user
        // is bound to an enterprise and the entry source is SOURSE_TYPE_PERSONAL_ENTERPRISE; in
        // that case the call button text depends on isApproval.
        payType = PayEnum.BALANCE_PAY.getValue();

        // A null bundle leaves sourseType at its field default. A bundle without the key sets it
        // to null, which TextUtils.equals treats as no match.
        if (null != bundle) sourseType = bundle.getString("EntranceSourse");
        if (DeviceManager.getInstance().getUserBaseInfo().isBindEnterprise() &&
                TextUtils.equals(sourseType, "SOURSE_TYPE_PERSONAL_ENTERPRISE")) {
            payType = PayEnum.ENTERPRISE_VEHICLE_PAY.getValue();
            if (isApproval == 1) {
                tv_call.setText(CALL_TXT_SHEN_QING);
            } else
                tv_call.setText(CALL_TXT_YU_YUE);

        }

        // When called from initData the menu adapter already exists, so the pay item label is
        // synced to payType here.
        if (null != mPresenter && null != mAdapter) {
            CallMenuBean menuBeanByType = mPresenter.getMenuBeanByType(mDatas, 2);
            if (null != menuBeanByType) {
                menuBeanByType.setText(payType == PayEnum.BALANCE_PAY.getValue() ? "个人支付" : "企业支付");
                mAdapter.setNewData(mDatas);
            }
        }
    }

    /**
     * 获取用车费用信息
     */
    public void getData() {
        // Builds the estimate request from orderLocation. The area code is always sent; the pay
        // type only for enterprise pay; the ride type only in chosen-driver mode with a driver
        // that has one; and the create time only after a booking time is picked. The reply arrives
        // in selectChargingComplete.
        CharterBusSelectTimeReq charterBusSelectTimeReq = new CharterBusSelectTimeReq();
        charterBusSelectTimeReq.setAreaCode(orderLocation.getStartAdCode());
        if (payType == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue()) {
            charterBusSelectTimeReq.setPayType(payType);
        }
        if (txt_charter_bus_driver_appoint.isChecked() && mNearDriverResp != null && !TextUtils.isEmpty(mNearDriverResp.getRideType())) {
            charterBusSelectTimeReq.setRideType(mNearDriverResp.getRideType());
        }
        //预约时间
        if (orderLocation.getMakerDate() != 0) {
            charterBusSelectTimeReq.setCreateTime(TimeUtils.getTimeYMDHMS(orderLocation.getMakerDate()));
        }
        mPresenter.selectCharging(mActivity, charterBusSelectTimeReq);
    }

    @Override
    public void initEvent() {
        //接收MQTT发送的消息
        LiveEventBus
                .get("MQTT_EVENT_KAY", EventBusMsg.class)
                .observe(this, new Observer<EventBusMsg>() {
                    @Override
                    public void onChanged(EventBusMsg s) {
                        onEvent(s);
                    }
                });
    }

    /**
     * Only the prepay-success tag is handled, and other tags fall through the switch. The pushed
     * PicketEntity payload becomes a TravleOrderResp filled with points from orderLocation. The
     * order details screen then opens and this screen finishes.
     */
    public void onEvent(EventBusMsg eventMsg) {
        String tag = eventMsg.getTag();
        switch (tag) {
            case "/carOrder/charteredbus/prePaySuccess"://预付款成功
                PicketEntity picketEntity = (PicketEntity) eventMsg.getObject();
                TravleOrderResp travleOrderResp = picketEntity.getDataBean(TravleOrderResp.class);
                travleOrderResp.setStartAddr(orderLocation.getStartAddress());
                travleOrderResp.setStartPoint(new MapPositionEntity(orderLocation.getStartLat(), orderLocation.getStartLon(), orderLocation.getStartAdCode(), orderLocation.getStartID()));
                travleOrderResp.setEndAddr(orderLocation.getStartAddress());
                travleOrderResp.setEndPoint(new MapPositionEntity(orderLocation.getEndLat(), orderLocation.getEndLon(), orderLocation.getEndAdCode(), orderLocation.getEndID()));
                ARouterManager.startActivityForResultWithSerializableSingleTop(mActivity
                        , "/travel/order/details", "TravleOrderResp", travleOrderResp, 1000);
                finish();
                break;
        }
    }

    /**
     * Both radio buttons route here. The button being unchecked only loses its bold text, while
     * the one being checked swaps the visible package rows, car-type grid and driver panels.
     */
    @OnCheckedChanged({R2.id.rb_charter_bus_driver_system, R2.id.rb_charter_bus_driver_appoint})
    public void onRadioCheck(CompoundButton compoundButton, boolean b) {
        int id = compoundButton.getId();
        if (id == R.id.rb_charter_bus_driver_system) {
            txt_charter_bus_driver_system.getPaint().setFakeBoldText(b);
            if (b) {
                rvCarType.setVisibility(View.VISIBLE);
                rvPackage.setVisibility(View.VISIBLE);
                rvPackageAppoint.setVisibility(View.INVISIBLE);
                ll_driver.setVisibility(View.GONE);
                ll_charter_bus_search.setVisibility(View.GONE);
                rl_hint.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.rb_charter_bus_driver_appoint) {
            txt_charter_bus_driver_appoint.getPaint().setFakeBoldText(b);
            if (b) {
                rvCarType.setVisibility(View.GONE);
                // The chosen-driver package row replaces the system row only when it already holds
                // data; otherwise the system row stays visible.
                if (selectPackageAppointList != null && selectPackageAppointList.size() > 0) {
                    rvPackage.setVisibility(View.INVISIBLE);
                    rvPackageAppoint.setVisibility(View.VISIBLE);
                }
                // With no driver chosen, the search row is shown so the passenger can open the
                // driver list, which returns on request 11000.
                if (mNearDriverResp != null) {
                    rl_hint.setVisibility(View.VISIBLE);
                    ll_driver.setVisibility(View.VISIBLE);
                    ll_charter_bus_search.setVisibility(View.GONE);
                } else {
                    rl_hint.setVisibility(View.GONE);
                    ll_driver.setVisibility(View.GONE);
                    ll_charter_bus_search.setVisibility(View.VISIBLE);
                }

                // A chosen driver without a loaded fee triggers a new estimate. Because this
                // button is now checked, the reply goes to the chosen-driver branch of
                // selectChargingComplete.
                if (mNearDriverResp != null && appointDriverCarTypeParam == null) {
                    getData();
                }
            }
        }
    }

    @OnClick({R2.id.tv_appointment_time, R2.id.tv_start_address, R2.id.tv_call, R2.id.iv_remark_tip, R2.id.fast_charter_bus_txt_driver_replace, R2.id.ll_charter_bus_search, R2.id.fast_charter_bus_txt_car_fee})
    void onClick(View view) {
        if (view.getId() == R.id.tv_appointment_time) {
            showDatePickerDialog();
        } else if (view.getId() == R.id.fast_charter_bus_txt_driver_replace || view.getId() == R.id.ll_charter_bus_search) {  //替换
            //选择司机
            ARouterManager.startActivityForResult(mActivity, "/fast/charterbus_driver_list", 11000);
        } else if (view.getId() == R.id.fast_charter_bus_txt_car_fee) {  //指定司机费用展开
            // Does nothing until the chosen-driver fee has loaded, because
            // startEstimatePriceCharging returns on a null argument.
            startEstimatePriceCharging(appointDriverCarTypeParam);
        } else if (view.getId() == R.id.tv_start_address) {
            // The fence selection screen returns on request 1001, which updates the start area
            // code and re-estimates.
            SearchBean searchBean = new SearchBean();
            searchBean.setStartSearchBean(orderLocation);
            ARouter.getInstance()
                    .build("/fast/fenceselect")
                    .withInt("search", 100)
                    .withSerializable("SearchBean", searchBean)
                    .navigation(this, 1001);
        } else if (view.getId() == R.id.iv_remark_tip) {//点击隐藏备注提示
            ivRemarkTip.setVisibility(View.GONE);
            SharedPreferencesUtils.savePersistence("REMARKS_TIPS_IS_FIRST_SHOW", false);
        } else if (view.getId() == R.id.tv_call) {
           SensorsDataPutMange.callPageClickWSDataTrack(orderLocation,null);

            // The call flow runs its checks in a fixed order: login, package chosen, booking time
            // still fresh, driver and fee ready in chosen-driver mode, then the approval label.
            // Only after all of them does it place the order, and the first failing check returns.
            if (checkLogin()) {
                return;
            }
            // setOrderInfo copies the current selection's level and charging id into
            // orderLocation, so the check below tests the present choice rather than earlier
            // values.
            setOrderInfo();

            // Level and charging id are null when setOrderInfo found no car type and 0 after an
            // empty estimate; both mean no package is chosen.
            if (orderLocation.getLevel() == null || orderLocation.getChargingParamId() == null
                    || orderLocation.getLevel() == 0 || orderLocation.getChargingParamId() == 0) {
                ToastUtils.showToast("请选择包车套餐！");
                return;
            }

            if (checkOverTime()) {
                return;
            }
            if (txt_charter_bus_driver_appoint.isChecked()) {
                if (mNearDriverResp == null) {
                    ToastUtils.showToast("指定司机模式下请先选择司机");
                    return;
                } else if (appointDriverCarTypeParam == null) {
                    ToastUtils.showToast("价格正在获取中，无法预约包车");
                    return;
                }
            }

            // When approval is needed, the order is not placed here; the reason dialog receives
            // the order data instead.
            if (tv_call.getText().equals(CALL_TXT_SHEN_QING)) {
                startApplicationReasonDialog();
                return;
            }

            // Enterprise pay skips the cashier and sends the order with partner connection type 0.
            // Other modes go through orderPay, so the cashier picks a method before the order is
            // created.
            if (payType == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue()) {
                orderLocation.setPayType(payType);
                charterBean.setPartnerConnType(0);
                mPresenter.callOrderAndPay(mActivity, orderLocation, charterBean);
            } else {
                orderPay();
            }
        }
    }

    /**
     * 弹出申请理由Diaog
     */
    private void startApplicationReasonDialog() {
        // The dialog gets orderLocation, the current remark and the requested ride type, which
        // setOrderInfo has already set on the call path.
        EstimateResp  mEstimateResp=new EstimateResp();
        mEstimateResp.setOrderLocation(orderLocation);
        mEstimateResp.setOrderRemarksBean(mRemarkBean);
        mEstimateResp.setRequestRideType(orderLocation.getRequestRideType());
        ApplicationReasonDialog.newInstance(getSupportFragmentManager(),mEstimateResp);
    }


    private void orderPay() {
        // The start area code must be numeric text, or Integer.parseInt throws. The order price is
        // taken through intValue, so any fraction in the amount is dropped: 128.5 would become
        // 128.
        CashierBean mCashierBean = new CashierBean(18, Integer.parseInt(orderLocation.getStartAdCode()), orderLocation.getOrderMoney());//默认给价格
        mCashierBean.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        mCashierBean.setOrderPrice((long) orderLocation.getOrderMoney().intValue());
        mCashierBean.setOrderType(orderLocation.getOrderType());
        mCashierBean.setResultPay(true);
        // onClick has already rejected a null or zero level, so on the call path the level is
        // always passed to the cashier.
        if (orderLocation.getLevel() != 0) {
            mCashierBean.setLevel(orderLocation.getLevel());
        }

        mCashierBean.setRequestUrl("/carOrder/charteredbus/renew");
        // The cashier reports the chosen method in onPayResultData, and only then is the order
        // created through callOrderAndPay with that method. onSuccess is empty, and failure only
        // shows a toast.
        CashierManage.getInstance().startPay(mCashierBean, new CashierPayListenser() {
            @Override
            public void onPayResultData(PayTypeListBean payList) {
                if (orderLocation == null) return;
                //  当支付的方式为个人支付时没有partnerNo,appId
                if (payList.getPayType() != PayEnum.BALANCE_PAY.getValue()) {
                    orderLocation.setMchId(payList.getPartnerNo());
                    orderLocation.setAppId(payList.getAppId());
                }
                orderLocation.setPayType(payList.getPayType());
                orderLocation.setPartnerConnType(payList.getPartnerConnType());
                charterBean.setPartnerConnType(payList.getPartnerConnType());
                mPresenter.callOrderAndPay(mActivity, orderLocation, charterBean);
            }

            @Override
            public void onFailed(int code, String msg) {
                ToastUtils.showToast("支付失败");
            }

            @Override
            public void onSuccess(MqttBean mqttBean) {
            }
        });

        // The log records whether address fields are empty, plus the coordinates. Any exception
        // while building the line is caught and ignored, so it never reaches the caller.
        try {
            LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("callOrder() 确认呼叫 -->{}", " orderLocation  address:  " + (StringUtils.isEmptys(orderLocation.getStartAddress())) + "  latlng :" + orderLocation.getStartLat() + "," +
                    orderLocation.getStartLon() + ",Departure_input_way=" + StringUtils.isEmptys(orderLocation.getDeparture_input_way()) + ",getStartAdCode=" + StringUtils.isEmptys(orderLocation.getStartAdCode()));
        } catch (Exception e) {
        }
    }

    /**
     * Restores a passed-in list. The last item flagged as selected becomes timeIndex, or 0 if none
     * is flagged; its first car type is marked selected, and charterBean takes the platform and
     * estimate id at mSelectPosition. Example: flags false, true, false give timeIndex 1.
     */
    private void showDefaultPackageAndCarTypeList(ArrayList<CharterBusSelectTimeResp> respArrayList) {
        systemDriverList = respArrayList;
        selectPackageList.clear();
        selectPackageList.addAll(respArrayList);
        packageAdapter.notifyDataSetChanged();
        int i = 0;
        for (int j = 0; j < selectPackageList.size(); j++) {
            CharterBusSelectTimeResp labelBean = selectPackageList.get(j);
            if (labelBean.isSelect()) {
                i = j;
            }
        }
        timeIndex = i;
        List<CharterBusSelectTimeParam> paramList = selectPackageList.get(i).getParamList();
        if (paramList != null && paramList.size() > 0) {
            paramList.get(0).setSelect(true);
        }
        selectCarTypeList.clear();
        selectCarTypeList.addAll(paramList);
        carTypeAdapter.notifyDataSetChanged();
        charterBean.setChannelPlatform(selectCarTypeList.get(mSelectPosition).getChannelPlatform());
        charterBean.setEstimateId(selectCarTypeList.get(mSelectPosition).getEstimateId());
        rvPackage.scrollToPosition(timeIndex);
    }


    /**
     * The start label prefers the geocoder address and falls back to the device location address;
     * if both are empty the label keeps its text. A new orderLocation of the reserve-charter type
     * is built on the same geocoder result.
     */
    private void setDefaultView() {
        if (!TextUtils.isEmpty(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartAddress())) {
            tvStartAddress.setText(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartAddress());
        } else {
            if (!TextUtils.isEmpty(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAddress())) {
                tvStartAddress.setText(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAddress());
            }
        }
        orderLocation = new OrderLocation();
        orderLocation.setOrderType(OrderTypeEnum.RESERVE_CHARTERBUS.getValue());
        orderLocation.setStartGeocoderSearchBean(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean());
    }

    private void showFirstCharterHint() {
        // Defaults to false, and true is saved before the popup is shown, so the popup appears
        // only until that preference is set.
        boolean firstCharterHint = SharedPreferencesUtils.getPersistenceBoolean("FIRST_CHARTER_HINT", false);
        if (!firstCharterHint) {
            SharedPreferencesUtils.savePersistence("FIRST_CHARTER_HINT", true);
            CharterFirstHintPopup charterFirstHintPopup = new CharterFirstHintPopup(mActivity);
            charterFirstHintPopup.showPopupWindow(txt_charter_bus_driver_appoint);
        }
    }

    private void initToolbarClick() {
        mToolbar.setRightImgClick(R.mipmap.fast_ic_charter_bus_right, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The explanation page receives the current start area code in its query.
                H5ParamsReq locationBaseInfo = H5ParamsReq.create(false);
                locationBaseInfo.append("areaCode", orderLocation.getStartAdCode());
                String webUrl = LoadBalanceManager.getInstance()
                        .getEcarLoadManager().getRequestWebUrl() +
                        "/charteredCarExplain?" +
                        locationBaseInfo.build();

                WebConfigInfo webConfigInfo = new WebConfigInfo();
                webConfigInfo.setWebUrl(webUrl);
                ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo);
            }
        });

        // Toolbar back goes through resultBus just like the system back key, so both back paths
        // return the package list.
        mToolbar.setOnBackClickListener(mActivity,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultBus();
            }
        });
    }


    private void initCarTypeList() {
        int spanCount = 2;
        //用网格方式显示
        GridLayoutManager gm = new GridLayoutManager(this, spanCount);
        carTypeAdapter = new CarTypeAdapter(selectCarTypeList);
        rvCarType.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(mActivity, 1), DensityUtil.dp2px(mActivity, 4), DensityUtil.dp2px(mActivity, 4), DensityUtil.dp2px(mActivity, 8), DensityUtil.dp2px(mActivity, 8)));
        rvCarType.setLayoutManager(gm);
        rvCarType.setAdapter(carTypeAdapter);
        // One listener serves both the price area and the car-type area. mSelectPosition and
        // charterBean change on either tap, but carTypeIndex and carTypeChargingParamId change
        // only when the car-type area is tapped.
        carTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mSelectPosition = position;
                charterBean.setChannelPlatform(selectCarTypeList.get(position).getChannelPlatform());
                charterBean.setEstimateId(selectCarTypeList.get(position).getEstimateId());
                if (view.getId() == R.id.ll_car_price) {
                    //点击价格
                    CharterBusSelectTimeParam point = selectCarTypeList.get(position);
                    startEstimatePriceCharging(point);
                } else if (view.getId() == R.id.ll_cartype) {
                    //点击车型
                    if (selectCarTypeList != null && selectCarTypeList.size() > 0) {
                        for (CharterBusSelectTimeParam labelBean : selectCarTypeList) {
                            labelBean.setSelect(false);
                        }
                        carTypeChargingParamId = selectCarTypeList.get(position).getChargingParamId();
                        carTypeIndex = position;
                        selectCarTypeList.get(position).setSelect(true);
                        carTypeAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Builds the fee detail page URL from the car type's charging id, level and estimate id, the
     * start area, and, when present, the channel platform as JSON and the booking time. A null
     * argument opens nothing.
     */
    private void startEstimatePriceCharging(CharterBusSelectTimeParam carTypePrice) {
        if (carTypePrice == null) return;
        H5ParamsReq locationBaseInfo = H5ParamsReq.create(true);
        locationBaseInfo.append("chargingParamId", carTypePrice.getChargingParamId());
        locationBaseInfo.append("level", carTypePrice.getLevel());
        locationBaseInfo.append("areaCode", orderLocation.getStartAdCode());
        if (carTypePrice.getChannelPlatform() != null) {
            locationBaseInfo.append("channelPlatform", GsonUtils.toJson(carTypePrice.getChannelPlatform()));
        }
        //预约时间
        if (orderLocation.getMakerDate() != 0) {
            locationBaseInfo.append("startDate", TimeUtils.getTimeYMDHMS(orderLocation.getMakerDate()));
        }
        locationBaseInfo.append("estimateId", carTypePrice.getEstimateId());
        String webUrl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/static/html/estimatePriceCharging.html?" + locationBaseInfo.build();
        WebConfigInfo webConfigInfo = new WebConfigInfo();
        webConfigInfo.setWebUrl(webUrl);
        ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo);
    }

    private void initPackageList() {
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        packageAdapter = new PackageAdapter(selectPackageList);
        rvPackage.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(mActivity, 1), DensityUtil.dp2px(mActivity, 4), DensityUtil.dp2px(mActivity, 4), 0, 0));
        rvPackage.setLayoutManager(llm);
        rvPackage.setAdapter(packageAdapter);
        packageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a package clears every package and car-type flag, selects the tapped
                // package and its first car type, resets both car-type indices to 0, and reloads
                // the grid from that package's parameters.
                if (selectPackageList != null && selectPackageList.size() > 0) {
                    for (CharterBusSelectTimeResp labelBean : selectPackageList) {
                        labelBean.setSelect(false);
                    }
                    timeIndex = position;
                    selectPackageList.get(position).setSelect(true);
                    packageAdapter.notifyDataSetChanged();

                    List<CharterBusSelectTimeParam> paramList = selectPackageList.get(position).getParamList();
                    for (CharterBusSelectTimeParam timeParam : paramList) {
                        timeParam.setSelect(false);
                    }

                    if (paramList != null && paramList.size() > 0) {
                        paramList.get(0).setSelect(true);
                    }
                    carTypeIndex = 0;
                    mSelectPosition = 0;
                    selectCarTypeList.clear();
                    selectCarTypeList.addAll(paramList);
                    carTypeAdapter.notifyDataSetChanged();
                    // charterBean and the remembered charging id change only when the new package
                    // has car types; with none, the previous values remain.
                    if (selectCarTypeList.size() > 0) {
                        carTypeChargingParamId = selectCarTypeList.get(0).getChargingParamId();
                        charterBean.setChannelPlatform(selectCarTypeList.get(mSelectPosition).getChannelPlatform());
                        charterBean.setEstimateId(selectCarTypeList.get(mSelectPosition).getEstimateId());
                    }
                }
            }
        });
    }

    private void initPackageAppointList() {
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        packageAppointAdapter = new PackageAdapter(selectPackageAppointList);
        rvPackageAppoint.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(mActivity, 1), DensityUtil.dp2px(mActivity, 4), DensityUtil.dp2px(mActivity, 4), 0, 0));
        rvPackageAppoint.setLayoutManager(llm);
        rvPackageAppoint.setAdapter(packageAppointAdapter);
        packageAppointAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Chosen-driver packages carry their own total, so tapping one shows that
                // package's fee and first car type instead of a grid.
                if (selectPackageAppointList != null && selectPackageAppointList.size() > 0) {
                    for (CharterBusSelectTimeResp labelBean : selectPackageAppointList) {
                        labelBean.setSelect(false);
                    }
                    appointDriverTimeIndex = position;
                    selectPackageAppointList.get(position).setSelect(true);
                    packageAppointAdapter.notifyDataSetChanged();
                    showAppointDriverCarTypeFee(selectPackageAppointList.get(position));
                }
            }
        });
    }

    /**
     * The system package list is returned under the key initData reads, and the screen closes with
     * RESULT_OK whether or not anything changed.
     */
    private void resultBus() {
        Intent intent = getIntent();
        intent.putExtra("charterBusSelectTimeRespList", selectPackageList);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        resultBus();
    }

    /**
     * Chosen-driver mode with a driver uses appointDriverCarTypeParam and sets the driver id.
     * Otherwise the car type at carTypeIndex is used if that index is in range. With no match,
     * level and charging id become null, which onClick reports as no package chosen.
     */
    private void setOrderInfo() {
        CharterBusSelectTimeParam carTypePrice = null;
        if (txt_charter_bus_driver_appoint.isChecked() && mNearDriverResp != null) {
            orderLocation.setDriverId(mNearDriverResp.getDriverId());
            carTypePrice = appointDriverCarTypeParam;
        } else {
            if (selectCarTypeList != null && selectCarTypeList.size() > (carTypeIndex)) {
                carTypePrice = selectCarTypeList.get(carTypeIndex);
            }
        }
        if (carTypePrice != null) {
            // The requested ride type is sent as a one-element array.
            Integer[] rideTypes = {carTypePrice.getRideType()};
            orderLocation.setRequestRideType(rideTypes);

            orderLocation.setLevel(carTypePrice.getLevel());
            orderLocation.setChargingParamId(carTypePrice.getChargingParamId());
            orderLocation.setOrderMoney(carTypePrice.getStartFee());
        } else {
            orderLocation.setRequestRideType(null);
            orderLocation.setLevel(null);
            orderLocation.setChargingParamId(null);
        }
    }

    /**
     * The dialog is built once, with the preference-driven day range and minute offset. Later
     * calls return while it is showing and otherwise call reset with the current time.
     */
    public void showDatePickerDialog() {
        if (datePickerDialog == null) {
            makerMin = SharedPreferencesUtils.getInt("charteredReserveTime", 20);
            makerDay = SharedPreferencesUtils.getInt("charteredPassengerReservationDays", 3);
            datePickerDialog = new DatePickerDialog(this, makerDay, makerMin);
            datePickerDialog.setOnSureLisener(new DatePickerDialog.OnSureLisener() {

                @Override
                public void onSure(Date date, Date makeDate, String selectDate,boolean isNow) {
                    // makeDate becomes the booking time sent to the estimate request and the fee
                    // page. date becomes the order start time that checkOverTime measures against.
                    // The estimate is then refreshed for the new time.
                    tvAppointmentTime.setText(selectDate);
                    orderLocation.setMakerDate(makeDate.getTime());
                    orderLocation.setStartDate(date.getTime()); //更新下单时间
                    getData();//预约时间变化的时候获取接口数据
                    FastSensorsDataPutMange.getTimePopConfirmDataTrack(date, makeDate,selectDate,isNow);
                }
            });
            datePickerDialog.show();
        } else {
            if (datePickerDialog.isShowing()) {
                return;
            }
            datePickerDialog.reset(new Date());
        }
    }

    /**
     * Returns true after opening the login service when there is no token, telling the caller to
     * stop.
     */
    private boolean checkLogin() {
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            ToastUtils.showToast("请先登录");
            ILoginDelegate loginDelegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
            loginDelegate.userLogin(mActivity, 0, "包车");
            return true;
        }
        return false;
    }


    /**
     * An empty time label, or an order start time 300000 ms (five minutes) or more in the past,
     * reopens the picker and stops the call. Example: confirming the picker and pressing call six
     * minutes later gives 360000 ms, so the picker reopens.
     */
    private boolean checkOverTime() {
        if (TextUtils.isEmpty(tvAppointmentTime.getText().toString())) {
            ToastUtils.showToast("请选择预约时间");
            showDatePickerDialog();
            return true;
        } else if ((System.currentTimeMillis() - orderLocation.getStartDate()) >= 5 * 60 * 1000) {
            showDatePickerDialog();
            return true;
        }
        return false;
    }

    /**
     * Last remarks returned by the remark screen on request 109, passed back into that screen when
     * it is next opened.
     */
    private ResultRemarkBean mRemarkBean;//判断返回备注

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every branch requires RESULT_OK and a non-null intent, so a cancelled screen leaves all
        // state untouched.
        if (resultCode == RESULT_OK && intent != null) {
            if (requestCode == 1001) {
                SearchBean searchBean = (SearchBean) intent.getSerializableExtra("SearchBean");

                if (null == searchBean) return;
                // The area code is set before getData so the estimate request uses the new start
                // area.
                orderLocation.setStartAdCode(searchBean.getAdCode());
                getData();//搜索地址变化的时候获取接口数据
                tvStartAddress.setText(searchBean.getName());
                orderLocation.setStartSearchBean(searchBean);
                orderLocation.setDeparture_input_way("手动搜索");

            } else if (requestCode == 106) {
                // The contact is cleared first, so an empty phone or the user's own phone both
                // leave the order with no separate contact.
                orderLocation.setContactPhone("");
                orderLocation.setContactName("");
                String phone = intent.getStringExtra("phone");
                if (TextUtils.isEmpty(phone)) {
                    changeRplaceText("换乘车人");
                    return;
                }

                String name = intent.getStringExtra("name");
                // contactPrior defaults to 1 when the extra is absent, and it is stored only when
                // a different contact was returned.
                int contactPrior = intent.getIntExtra("contactPrior", 1);
                if (TextUtils.equals(phone, DeviceManager.getInstance().getUserBaseInfo().getPhone())) {
                    changeRplaceText("自己乘车");
                    return;
                }
                orderLocation.setContactPhone(phone);
                orderLocation.setContactName(name);
                changeRplaceText(!TextUtils.isEmpty(name) ? name : phone);
                if (orderLocation != null) {
                    orderLocation.setContactPrior(contactPrior);
                }
            } else if (requestCode == 107) {
                // A missing extra falls back to personal balance pay. The estimate is requested
                // again because getData sends the pay type only for enterprise pay.
                payType = intent.getIntExtra("payType", PayEnum.BALANCE_PAY.getValue());

                CallMenuBean menuBeanByType = mPresenter.getMenuBeanByType(mDatas, 2);
                if (null != menuBeanByType) {
                    menuBeanByType.setText(payType == PayEnum.BALANCE_PAY.getValue() ? "个人支付" : "企业支付");
                    if (null != mAdapter) mAdapter.setNewData(mDatas);
                }
                if (null != orderLocation) orderLocation.setPayType(payType);

                getData();
                // The approval label applies only when approval is required and enterprise pay is
                // chosen; any other result sets the normal booking label.
                if (isApproval == 1 && payType == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue()) {
                    tv_call.setText(CALL_TXT_SHEN_QING);
                } else
                    tv_call.setText(CALL_TXT_YU_YUE);

            } else if (requestCode == 1004) {
                // Request 1004 comes from the order lock page opened by checkUnlock. On success
                // the call button is pressed again, rerunning the whole call flow.
                findViewById(R.id.tv_call).performClick();
            } else if (requestCode == 11000) {
                // The selected driver is stored and shown, and a new estimate is requested for it.
                NearDriverResp resp = (NearDriverResp) intent.getSerializableExtra("charterBusSelectDriver");
                if (resp != null) {
                    this.mNearDriverResp = resp;
                    showDriverInfo();
                    getData();
                }
            } else if (requestCode == 109) {
                mRemarkBean = (ResultRemarkBean) intent.getSerializableExtra("RESULT_REMARK_BEAN");
                //获取信息
                CallMenuBean menuBeanByType = mPresenter.getMenuBeanByType(mDatas, 3);
                // A remark counts as present when it has a selected date or at least one selected
                // remark. Only then is it attached to orderLocation and the stored tip flag set to
                // false.
                if (null != mRemarkBean && (null != mRemarkBean.getSelectDate()
                        || (null != mRemarkBean.getSelectAllRemarks() && !mRemarkBean.getSelectAllRemarks().isEmpty()))) {//表示有已备注信息
                    if (menuBeanByType != null)   menuBeanByType.setText("已备注");
                    ivRemarkTip.setVisibility(View.GONE);
                    SharedPreferencesUtils.savePersistence("REMARKS_TIPS_IS_FIRST_SHOW", false);
                    if (null != orderLocation) orderLocation.setOrderRemarksBean(mRemarkBean);
                } else {
                    if (menuBeanByType != null) menuBeanByType.setText("添加备注");
                    if (null != orderLocation) orderLocation.setOrderRemarksBean(null);
                }
                mAdapter.setNewData(mDatas);
            }
        }
    }


    /**
     * Relabels the type 1 menu item and redraws the menu from mDatas.
     */
    private void changeRplaceText(String str) {
        CallMenuBean menuBeanByType = mPresenter.getMenuBeanByType(mDatas, 1);
        if (null != menuBeanByType) {
            menuBeanByType.setText(str);
            mAdapter.setNewData(mDatas);
        }
    }

    /**
     * Shows the driver card in place of the search row; a null driver leaves the views unchanged.
     */
    private void showDriverInfo() {
        if (mNearDriverResp == null) {
            return;
        }
        rl_hint.setVisibility(View.VISIBLE);
        ll_driver.setVisibility(View.VISIBLE);
        ll_charter_bus_search.setVisibility(View.GONE);
        mDriverNearView.setTravleOrderResp(mNearDriverResp);
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void querySecurityHintConfComplete(List<SecurityHintResp> configList) {
    }

    /**
     * The reply goes to the chosen-driver branch only when that mode is checked and a driver is
     * set; otherwise it refreshes the system lists, even in chosen-driver mode. errCode and errMsg
     * are not read here. In the system branch the package list is rebuilt before the car-type fee,
     * which reads selectPackageList at timeIndex.
     */
    @Override
    public void selectChargingComplete(List<CharterBusSelectTimeResp> respArrayList, int errCode, String errMsg) {
        if (txt_charter_bus_driver_appoint.isChecked() && mNearDriverResp != null) {
            appointDriverList = respArrayList;
            showAppointDriverPackageList();
            // The fee uses appointDriverTimeIndex, which showAppointDriverPackageList has just
            // brought back to 0 if it was out of range. An empty list passes null, which hides the
            // fee.
            showAppointDriverCarTypeFee((appointDriverList != null && appointDriverList.size() > 0 ? appointDriverList.get(appointDriverTimeIndex) : null));
        } else {
            systemDriverList = respArrayList;
            showViewVisible(respArrayList);
            showSystemDriverPackageList();
            showSystemDriverCarTypeFee();
        }
    }

    /**
     * A null or empty estimate hides the form, shows the empty view and disables the call button.
     */
    private void showViewVisible(List<CharterBusSelectTimeResp> respArrayList) {
        if (respArrayList != null && respArrayList.size() > 0) {
            root_nsv.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
            tv_call.setEnabled(true);
        } else {
            root_nsv.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
            tv_call.setEnabled(false);
        }
    }

    /**
     * Keeps the earlier car type when the new package offers the same charging id. Example: with
     * id 12 chosen and new ids 10, 12, 15, item 12 is selected; with only 10 and 15, the first
     * item is selected and 10 is remembered. A package with no car types clears the grid and sets
     * the charging id to 0.
     */
    private void showSystemDriverCarTypeFee() {
        if (timeIndex >= selectPackageList.size()) {
            return;
        }
        List<CharterBusSelectTimeParam> carTypePriceArrayList = selectPackageList.get(timeIndex).getParamList();
        if (carTypePriceArrayList != null && carTypePriceArrayList.size() != 0) {
            boolean isContainChargingParamId = false;
            for (int i = 0; i < carTypePriceArrayList.size(); i++) {
                if (carTypeChargingParamId == carTypePriceArrayList.get(i).getChargingParamId()) {
                    carTypePriceArrayList.get(i).setSelect(true);
                    isContainChargingParamId = true;
                } else {
                    carTypePriceArrayList.get(i).setSelect(false);
                }
            }
            if (!isContainChargingParamId) {  // 新包时中没有已选车型时默认选中第一个
                carTypeChargingParamId = carTypePriceArrayList.get(0).getChargingParamId();
                carTypePriceArrayList.get(0).setSelect(true);
            }
            selectCarTypeList.clear();
            selectCarTypeList.addAll(carTypePriceArrayList);
            carTypeAdapter.notifyDataSetChanged();
            charterBean.setChannelPlatform(selectCarTypeList.get(mSelectPosition).getChannelPlatform());
            charterBean.setEstimateId(selectCarTypeList.get(mSelectPosition).getEstimateId());
        } else {
            selectCarTypeList.clear();
            carTypeAdapter.notifyDataSetChanged();
            orderLocation.setChargingParamId(0);
        }
    }

    /**
     * An out-of-range timeIndex falls back to 0; for example, index 4 with three packages selects
     * the first. With no packages, the car-type grid is cleared and level and charging id are set
     * to 0, which onClick treats as no package chosen.
     */
    private void showSystemDriverPackageList() {
        if (systemDriverList != null && systemDriverList.size() != 0) {
            if (systemDriverList.size() > timeIndex) {
                systemDriverList.get(timeIndex).setSelect(true);
            } else {
                timeIndex = 0;
                systemDriverList.get(timeIndex).setSelect(true);
            }
            selectPackageList.clear();
            selectPackageList.addAll(systemDriverList);
            packageAdapter.notifyDataSetChanged();
        } else {
            selectCarTypeList.clear();
            carTypeAdapter.notifyDataSetChanged();
            orderLocation.setLevel(0);
            orderLocation.setChargingParamId(0);
        }
    }

    /**
     * The list is cleared first, so an empty reply leaves the chosen-driver package row empty
     * while still notifying its adapter. The row replaces the system one only when data arrived.
     */
    private void showAppointDriverPackageList() {
        selectPackageAppointList.clear();
        if (appointDriverList != null && appointDriverList.size() > 0) {
            if (appointDriverList.size() > appointDriverTimeIndex) {
                appointDriverList.get(appointDriverTimeIndex).setSelect(true);
            } else {
                appointDriverTimeIndex = 0;
                appointDriverList.get(appointDriverTimeIndex).setSelect(true);
            }
            selectPackageAppointList.addAll(appointDriverList);
            rvPackage.setVisibility(View.INVISIBLE);
            rvPackageAppoint.setVisibility(View.VISIBLE);
        }
        packageAppointAdapter.notifyDataSetChanged();
    }


    /**
     * The total text is a two-character prefix, the formatted price and a one-character suffix,
     * and the color span from 2 to length − 1 marks the price between them. Example: a
     * six-character price gives a nine-character string, colored from 2 to 8.
     */
    private void showAppointDriverCarTypeFee(CharterBusSelectTimeResp charterBusSelectTimeResp) {
        if (charterBusSelectTimeResp != null) {
            String startFee = "合计" + StandardDataUtils.standardPrice(2, charterBusSelectTimeResp.getStartFee()) + "元";
            txt_car_fee.setText(StringUtils.setTextColor(mActivity, startFee, R.color.wsres_color_E60012, 2, startFee.length() - 1));

            if (charterBusSelectTimeResp.getParamList() != null && charterBusSelectTimeResp.getParamList().size() > 0) {
                appointDriverCarTypeParam = charterBusSelectTimeResp.getParamList().get(0);
                if (appointDriverCarTypeParam != null) {
                    txt_car_type.setText(appointDriverCarTypeParam.getRideName());
                    txt_car_type_getting.setVisibility(View.GONE);
                    txt_car_type.setVisibility(View.VISIBLE);
                    txt_car_fee.setVisibility(View.VISIBLE);
                    return;
                }
            }
        }
        // Any missing data resets the fee to null and shows the loading text, which makes onClick
        // refuse to book in chosen-driver mode.
        appointDriverCarTypeParam = null;
        txt_car_fee.setVisibility(View.GONE);
        txt_car_type.setVisibility(View.GONE);
        txt_car_type_getting.setVisibility(View.VISIBLE);
    }

    /**
     * Balance pay needs no follow-up here. Enterprise pay opens order details when the response
     * holds an order. Other methods hand the response to PayManage with the pay type and partner
     * connection type stored from the cashier's choice.
     */
    @Override
    public void callOrderAndPayComplete(HttpResponse response) {
        if (orderLocation.getPayType() == PayEnum.BALANCE_PAY.getValue()) {
            //  直接支付；不干什么
            return;
        }

        if (orderLocation.getPayType() == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue()) {//企业支付
            if (response != null) {
                TravleOrderResp resp = response.getDataBean(TravleOrderResp.class);
                if (resp != null) {
                    resp.setStartAddr(orderLocation.getStartAddress());
                    resp.setStartPoint(new MapPositionEntity(orderLocation.getStartLat(), orderLocation.getStartLon(), orderLocation.getStartAdCode(), orderLocation.getStartID()));
                    resp.setEndAddr(orderLocation.getStartAddress());
                    resp.setEndPoint(new MapPositionEntity(orderLocation.getEndLat(), orderLocation.getEndLon(), orderLocation.getEndAdCode(), orderLocation.getEndID()));
                    ARouterManager.startActivityForResultWithSerializableSingleTop(mActivity, "/travel/order/details", "TravleOrderResp", resp, 1000);
                    finish();
                    return;
                }
            }
        } else {
            PayManage.getInstance().startPay(mActivity, response, orderLocation.getPayType(), orderLocation.getPartnerConnType(), new PayManage.OnPayListener() {
                @Override
                public void onSuccess(HttpResponse response) {
                    // onSuccess can still carry an unsuccessful response, whose message is shown
                    // as a toast.
                    if (!response.isSuccess()) {
                        ToastUtils.showToast(response.getMsg());
                    }
                }

                @Override
                public void onFailed(int code, String message) {
                    ToastUtils.showToast("支付失败");
                }
            });
        }

    }

    /**
     * Presenter callback that opens the order lock web page; that page's RESULT_OK retries the
     * call through request 1004.
     */
    @Override
    public void lockOrder() {
        checkUnlock();
    }

    private void checkUnlock() {
        WebConfigInfo webConfigInfo = new WebConfigInfo();
        // The lock page hides its close button, and its query carries only the parameters built by
        // H5ParamsReq.create(false).
        webConfigInfo.setTitle("锁定下单").setShowClose(false);
        H5ParamsReq locationBaseInfo = H5ParamsReq.create(false);
        String webUrl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/lockOrder?" + locationBaseInfo.build();
        webConfigInfo.setWebUrl(webUrl);
        ARouterManager.startActivityForResultWithSerializable(this, "/main/activity/OrderUnLock", "WebConfigInfo", webConfigInfo, 1004);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
