/*
 * Runs the carpool booking screen, where the user picks a start and end address, a departure time,
 * a seat count, an optional thanks fee and remarks, all gathered into the shared orderLocation
 * before an order call is placed. initData restores or creates that order and asks the presenter
 * for config and safety hints. The config reply opens the time picker, and its first dismissal
 * opens the seat dialog. Each picker and search result writes into orderLocation and calls
 * updateCallBtnState. The call button then goes through the presenter, whose callbacks either open
 * the travel screen with the order details or handle failure codes.
 */
package com.pellatia.wsjc.bus.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.ConfigInfoBean;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.ResultRemarkBean;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.utils.CheckLoginUtil;
import com.pellatia.passenger_adapter.utils.DialogUtil;
import com.pellatia.passenger_adapter.utils.WebUrlUtils;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.bus.R;
import com.pellatia.wsjc.bus.R2;
import com.pellatia.wsjc.bus.mvp.contract.CarPoolHomeContract;
import com.pellatia.wsjc.bus.mvp.module.CarPoolHomeModule;
import com.pellatia.wsjc.bus.mvp.presenter.CarPoolHomePresenter;
import com.pellatia.wsjc.bus.mvp.ui.fragmentdialog.AddThankFeeFragmentDialog;
import com.pellatia.wsjc.bus.mvp.ui.fragmentdialog.OnSureClickListener;
import com.pellatia.wsjc.bus.mvp.ui.fragmentdialog.SeatCountFragmentDialog;
import com.pellatia.wsjc.travel.view.MainSelectAddressView;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wswidget.dataDialog.DatePickerDialog;

import java.util.Date;
import java.util.List;

/**
 * Acts as the MVP view for CarPoolHomePresenter and as the click listener for the start and end
 * address fields.
 */
public class CarpoolHomeActivity extends AbsMVPActivity<CarPoolHomeModule, CarPoolHomePresenter> implements CarPoolHomeContract.View, MainSelectAddressView.ViewOnClickListener {

    /**
     * Mutable order draft shared by every picker callback and sent whole to callOrder; initData
     * makes sure it is never null afterwards.
     */
    public OrderLocation orderLocation;

    @BindView(R2.id.carpool_home_address_view)
    MainSelectAddressView mainSelectAddressView;
    @BindView(R2.id.carpool_home_security)
    SecurityCenterView securityCenterView;
    @BindView(R2.id.carpool_home_time)
    TextView tvTime;
    @BindView(R2.id.carpool_home_btn_call)
    TextView mCallBtn;
    @BindView(R2.id.carpool_home_count)
    TextView mPassengerCount;
    @BindView(R2.id.carpool_home_thanks_click)
    TextView mAddFee;
    @BindView(R2.id.carpool_home_remark)
    TextView mRemark;
    @BindView(R2.id.carpool_home_tv_fee)
    TextView carpool_home_tv_fee;

    private SeatCountFragmentDialog seatCountFragmentDialog;//乘车人数
    private DatePickerDialog datePickerDialog;//时间选择
    /**
     * Seat limit from the config response; it stays 0 until getConfigInfoComplete sets it, and
     * showSeatSelectDialog raises 0 to 1.
     */
    private int maxPassengerNum;//最大乘车人数
    /**
     * Records who opened the time picker: 0 for the automatic open after config loads, 1 for a tap
     * on the time field. Only 0 makes dismissal chain into the seat dialog.
     */
    int mFrom;
    private ResultRemarkBean mRemarkBean;//备注
    private AddThankFeeFragmentDialog addThankFeeFragmentDialog;//感谢费


    @Override
    public int getLayoutId() {
        return R.layout.activity_carpool_home;
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public boolean isStatusBar() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        securityCenterView.setVisibleLocation(false);//不显示分享位置
    }

    @Override
    public void initData() {
        super.initData();
        // An OrderLocation passed in the extras is reused, so its addresses and seat count prefill
        // the form; otherwise an empty one is used.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderLocation = (OrderLocation) bundle.getSerializable("OrderLocation");
        }
        if (orderLocation == null) {
            orderLocation = new OrderLocation();
        }

        // Both requests come after orderLocation exists, because their callbacks read and write
        // it.
        mPresenter.getConfigInfo(this);
        mPresenter.querySecurityHintConf(this);

        //设置起点
        if (!TextUtils.isEmpty(orderLocation.getStartAddress())) {
            mainSelectAddressView.setStartAddressText(orderLocation.getStartAddress());
            mainSelectAddressView.setStartTipText("");
        } else {
            // With no start address passed in, the start falls back to the device's last geocoded
            // position and its far-away hint text.
            orderLocation.setStartGeocoderSearchBean(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean());
            mainSelectAddressView.setStartAddressText(StringUtils.isEmptys(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartAddress()));
            mainSelectAddressView.setStartTipText(StringUtils.isEmptys(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getFarAwayMessage()));
        }

        //终点
        mainSelectAddressView.setEndAddressText(TextUtils.isEmpty(orderLocation.getEndAddress()) ? "您要去哪儿" : orderLocation.getEndAddress());
        // Zero means no seat count yet, so the label keeps its layout default.
        if (orderLocation.getPassengerNum() > 0) {
            mPassengerCount.setText(orderLocation.getPassengerNum() + "人");
        }
        //设置监听
        mainSelectAddressView.setViewOnClickListener(this);
        carpool_home_tv_fee.setVisibility(View.VISIBLE);
    }

    @Override
    public void initEvent() {

    }

    @OnClick({R2.id.carpool_home_time,
            R2.id.carpool_home_count,
            R2.id.carpool_home_remark,
            R2.id.carpool_home_btn_call,
            R2.id.carpool_home_img_back,
            R2.id.carpool_home_thanks_click,
            R2.id.carpool_home_tv_fee,
    })
    @Optional
    void onClick(View view) {
        // Each branch matches an id in the @OnClick list; the back button id is @Optional, so that
        // branch runs only when the layout has the view.
        if (view.getId() == R.id.carpool_home_time) {
            showDatePickerDialog(1);
        } else if (view.getId() == R.id.carpool_home_count) {
            showSeatSelectDialog();
        } else if (view.getId() == R.id.carpool_home_remark) {
            // Opens the remarks screen with the current remarks under request code 109; the result
            // is read in onActivityResult.
            ARouterManager.startActivityForResultWithSerializable(this, "/main/activity/carRemarks", "RESULT_REMARK_BEAN", mRemarkBean, 109);
        } else if (view.getId() == R.id.carpool_home_btn_call) {
            callOrder();
        } else if (view.getId() == R.id.carpool_home_img_back) {//返回
            finish();
        } else if (view.getId() == R.id.carpool_home_thanks_click) {//点击加价
            showAddThankFee();
        } else if (view.getId() == R.id.carpool_home_tv_fee) {//费用说明
            // Builds the fee page URL as the web base URL plus the fee path and the encoded H5
            // parameters, then opens it in the web activity.
            H5ParamsReq paramsReq = H5ParamsReq.create(true);
            WebConfigInfo mConfigInfo = new WebConfigInfo();
            mConfigInfo.setWebUrl(WebUrlUtils.getWebUrl() + "/fee/buscar" + "?" + paramsReq.build());
            mConfigInfo.setShowClose(false);
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", mConfigInfo);
        }

    }

    @Override
    public void onStartAddressClick(View view) {
        // checkLogin returning true means the user is not logged in and has been handled, so
        // address search is skipped.
        if (CheckLoginUtil.checkLogin(this, "选择起点")) {
            return;
        }
        // Request code 100 marks a start-address search; onActivityResult uses the same code to
        // route the result.
        ARouter.getInstance().build("/main/activity/search")
                .withInt("search", 100)
                .withBoolean("search_home", true)
                .navigation(this, 100);
    }

    @Override
    public void onEndAddressClick(View view) {
        if (CheckLoginUtil.checkLogin(this, "选择终点")) {
            return;
        }

        // The end address can only be chosen once a start address has been resolved.
        if (!checkStartAddress()) {
            return;
        }
        ARouter.getInstance().build("/main/activity/search")
                .withInt("search", 101)
                .navigation(this, 101);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results leave the form unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Only the start (100), end (101) and remark (109) requests are handled; other codes,
        // including 1004 from checkUnlock, end here.
        if (requestCode != 100 && requestCode != 101 && requestCode != 109) {
            return;
        }
        // Read for every handled request, though only cases 100 and 101 use it.
        SearchBean searchBean = (SearchBean) data.getSerializableExtra("SearchBean");
        switch (requestCode) {
            case 100://起点
                orderLocation.setStartSearchBean(searchBean);
                orderLocation.setDeparture_input_way("手动搜索");
                mainSelectAddressView.setStartAddressText(searchBean.getName());
                mainSelectAddressView.setStartTipText("");
                updateCallBtnState();
                break;
            case 101://终点
                orderLocation.setEndSearchBean(searchBean);
                // Choosing an end address marks the order as ready to call.
                orderLocation.setOrderState(UserStateEnum.READY_CALL.getValue());
                mainSelectAddressView.setEndAddressText(searchBean.getName());
                updateCallBtnState();
                break;
            case 109://备注
                try {
                    mRemarkBean = (ResultRemarkBean) data.getSerializableExtra("RESULT_REMARK_BEAN");
                    // The label shows as remarked when any of a remark time, a non-empty selected
                    // list or free text is present; otherwise it goes back to the add text.
                    if (mRemarkBean != null && (!TextUtils.isEmpty(mRemarkBean.getRemarksTime()) || (mRemarkBean.getSelectAllRemarks() != null && mRemarkBean.getSelectAllRemarks().size() != 0) || !TextUtils.isEmpty(mRemarkBean.getOtherRemark()))) {
                        mRemark.setText("已备注");
                    } else {
                        mRemark.setText("添加备注");
                    }
                    orderLocation.setmRemarkBean(mRemarkBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    //呼叫下单
    private void callOrder() {
        mPresenter.callOrder(this, orderLocation);
    }

    @Override
    public void getConfigInfoComplete(ConfigInfoBean bean, int code, String msg) {
        // Needs the common config block to read the seat limit; on success the time picker opens
        // automatically with mFrom 0.
        if (bean.getCommon() != null) {
            maxPassengerNum = bean.getCommon().getBuscarSeatNum();
            LogUtil.d("getConfigInfo  maxPassengerNum=" + maxPassengerNum);
            showDatePickerDialog(0);
        } else {
            ToastUtils.showToast(msg);
        }
    }

    @Override
    public void callOrderComplete(TravleOrderResp travleOrderResp, String tip, int code, String msg) {
        if (travleOrderResp != null) {
            // A crossCity value of "0" with a warning text first shows a confirm dialog and
            // fetches order details only after it is dismissed; every other success case fetches
            // details at once.
            if (!TextUtils.isEmpty(travleOrderResp.getCrossCity()) && "0".equals(travleOrderResp.getCrossCity())) {
                if (!TextUtils.isEmpty(travleOrderResp.getCrossCityWarn())) {
                    DialogUtil.placeOrderDialog(this, "我知道了", travleOrderResp.getCrossCityWarn(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mPresenter.getOrderDetails(CarpoolHomeActivity.this, travleOrderResp.getOrderId());
                        }
                    });
                } else {
                    mPresenter.getOrderDetails(this, travleOrderResp.getOrderId());
                }
            } else {
                mPresenter.getOrderDetails(this, travleOrderResp.getOrderId());
            }
        } else {
            // When no order is returned, code -189001003 shows a dialog that closes this screen,
            // but only if msg is not empty. Code -17056 opens the unlock page, and any other code
            // shows msg as a toast.
            if (code == -189001003) {
                if (!TextUtils.isEmpty(msg)) {
                    DialogUtil.placeOrderDialog(this, "重新选择起终点", msg, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    });
                }
            } else if (code == -17056){
                checkUnlock();
            } else {
                ToastUtils.showToast(msg);
            }
        }
    }

    @Override
    public void orderDetailsComplete(TravleOrderResp resp, int code, String msg) {
        // The detail response is handed on as received to the travel screen, and this screen
        // finishes so back does not return to the form.
        Intent intent = new Intent(this, CarpoolTravelActivity.class);
        intent.putExtra("TravleOrderResp", resp);
        startActivity(intent);
        finish();
    }

    @Override
    public void querySecurityHintConfComplete(List<SecurityHintResp> list) {
        if (securityCenterView != null) {
            securityCenterView.updateData(list);
        }
    }

    /**
     * The call button is enabled only when time, start address, end address and seat count are all
     * set; makerDate 0 means no time has been picked yet.
     */
    public void updateCallBtnState() {
        if (orderLocation.getMakerDate() == 0) {
            mCallBtn.setEnabled(false);
            return;
        }
        if (TextUtils.isEmpty(orderLocation.getStartAddress())) {
            mCallBtn.setEnabled(false);
            return;
        }
        if (TextUtils.isEmpty(orderLocation.getEndAddress())) {
            mCallBtn.setEnabled(false);
            return;
        }
        if (orderLocation.getPassengerNum() == 0) {
            mCallBtn.setEnabled(false);
            return;
        }
        mCallBtn.setEnabled(true);
    }

    private void checkUnlock() {
        WebConfigInfo mConfigInfo = new WebConfigInfo();
        mConfigInfo.setTitle("锁定下单").setShowClose(false);
        H5ParamsReq paramsReq = H5ParamsReq.create(false);
        // Unlike the fee page, this URL is built from the load-balanced request host, with
        // create(false) parameters.
        mConfigInfo.setWebUrl(LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() +"/lockOrder" + "?" + paramsReq.build());
        ARouterManager.startActivityForResultWithSerializable(this,"/main/activity/OrderUnLock","WebConfigInfo",mConfigInfo,1004);

    }

    private boolean checkStartAddress() {
        // The isEmpty check comes first, so trim is never called on a null address; an address
        // without an area code counts as a failed location too.
        if (TextUtils.isEmpty(orderLocation.getStartAddress()) || TextUtils.equals("获取定位失败", orderLocation.getStartAddress().trim()) || TextUtils.isEmpty(orderLocation.getStartAdCode())) {
            ToastUtils.showToast("定位失败，请稍后重试");
            return false;
        }
        if (TextUtils.equals("正在获取地址...", orderLocation.getStartAddress().trim())) {
            ToastUtils.showToast("正在获取定位...");
            return false;
        }
        return true;
    }

    public void showDatePickerDialog(int mfrom) {
        mFrom = mfrom;
        // The dialog is built once with day and minute limits from preferences (defaults 3 and
        // 30), and its listeners are attached only then. Later calls return if it is already
        // showing and otherwise reset it to the current time.
        if (datePickerDialog == null) {
            datePickerDialog = new DatePickerDialog(this, SharedPreferencesUtils.getInt("busTimeLimitDay", 3), SharedPreferencesUtils.getInt("busTimeLimitMinut", 30));
            datePickerDialog.show();
            datePickerDialog.setOnSureLisener(new DatePickerDialog.OnSureLisener() {
                @Override
                public void onSure(Date sdate, Date date, String riliDate, boolean isNoLimit) {
                    // date is stored as the maker time and sdate as the start time, and only date
                    // is shown in the label.
                    orderLocation.setMakerDate(date.getTime());
                    orderLocation.setStartDate(sdate.getTime());
                    tvTime.setText(TimeUtils.getMDHm(date));
                    updateCallBtnState();
                }
            });
            datePickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // Prompts for the seat count right after the automatic first time pick, unless
                    // a count is already set.
                    if (mFrom == 0 && orderLocation.getPassengerNum() == 0) {
                        showSeatSelectDialog();
                    }
                }
            });
        } else {
            if (datePickerDialog.isShowing()) return;
            datePickerDialog.reset(new Date());
        }
    }


    public void showSeatSelectDialog() {
        if (maxPassengerNum == 0) {
            maxPassengerNum = 1;
        }
        // The dialog is created once with the seat limit known at that moment; a later config
        // reply does not change it.
        if (seatCountFragmentDialog == null) {
            seatCountFragmentDialog = SeatCountFragmentDialog.newInstance(maxPassengerNum);
            seatCountFragmentDialog.setOnSureClickListener(new OnSureClickListener() {
                @Override
                public void onSure(int data) {
                    // A returned 0 is ignored, so the count can never be cleared back to unset
                    // here.
                    if (data != 0) {
                        orderLocation.setPassengerNum(data);
                        mPassengerCount.setText(data + "人");
                        updateCallBtnState();
                    }
                }
            });
        }
        if (orderLocation.getPassengerNum() != 0) {
            seatCountFragmentDialog.setCount(orderLocation.getPassengerNum());
        }
        seatCountFragmentDialog.show(getSupportFragmentManager(), "");
    }


    public void showAddThankFee() {
        // A new dialog is made each time, so it starts with the stored fee instead of state left
        // from an earlier open.
        addThankFeeFragmentDialog = null;
        addThankFeeFragmentDialog = AddThankFeeFragmentDialog.newInstance();
        addThankFeeFragmentDialog.setOnSureClickListener(new OnSureClickListener() {
            @Override
            public void onSure(int data) {
                // The fee is stored in hundredths of the shown unit: picking 5 stores 500, and
                // reopening shows 500 / 100 = 5.
                orderLocation.setmThanksFee(data * 100);
                mAddFee.setText("已添加" + data + "元");
                mAddFee.setBackground(ContextCompat.getDrawable(CarpoolHomeActivity.this, R.drawable.adapter_bg_ffffff_r8));
            }
        });
        if (orderLocation != null) {
            addThankFeeFragmentDialog.setMoney(orderLocation.getmThanksFee() / 100);
        }

        addThankFeeFragmentDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses whichever dialogs were created, so none stays attached to the destroyed
        // activity.
        if (addThankFeeFragmentDialog != null) {
            addThankFeeFragmentDialog.dismiss();
        }
        if (seatCountFragmentDialog != null) {
            seatCountFragmentDialog.dismiss();
        }
        if (datePickerDialog != null) {
            datePickerDialog.dismiss();
        }
    }

    @Override
    protected BaseView getView() {
        return this;
    }
}
