/*
 * Shows the pending order's time and addresses, lists drivers from the presenter, and places the
 * order bound to the driver the user taps. The EstimateResp from the launching intent is the
 * shared state: initView reads it, and onItemClick writes the chosen driver id onto it before
 * handing it to either ApplicationReasonDialog or the presenter's callOrderComplete. Searches go
 * through onClick, which checks the keyword before calling driverSearch. The presenter answers
 * through driverSearch and callOrderComplete, which replace the list or navigate away. A
 * LiveEventBus observer closes the screen on a system cancel, or shows a blocking dialog when a
 * timeout arrives for this order's id.
 */
package com.pellatia.wsjc.fast.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.EstimateResp;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.SystemCancleResp;
import com.pellatia.passenger_adapter.bean.resp.NearDriverResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.config.vehicletype.VehicleTypeConfig;
import com.pellatia.passenger_adapter.enums.MsgDialogEnum;
import com.pellatia.passenger_adapter.enums.PayEnum;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.bean.DesignDriverBean;
import com.pellatia.wsjc.fast.bean.resp.DesignDriverResp;
import com.pellatia.wsjc.fast.mvp.contract.DesignDriverContract;
import com.pellatia.wsjc.fast.mvp.module.DesignDriverModule;
import com.pellatia.wsjc.fast.mvp.presenter.DesignDriverPresenter;
import com.pellatia.wsjc.fast.mvp.ui.fragmentdialog.ApplicationReasonDialog;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 描述：指定司机下单
 */
public class DesignDriverActivity extends AbsMVPActivity<DesignDriverModule, DesignDriverPresenter>
        implements DesignDriverContract.View, BaseQuickAdapter.OnItemClickListener {

    private static final String TAG = DesignDriverActivity.class.getSimpleName();

    @BindView(17564)
    TextView tvOrderEnd;
    @BindView(17567)
    TextView tvOrderStart;
    @BindView(17568)
    TextView tvOrderTime;
    @BindView(18041)
    RecyclerView rvDriverDesign;
    @BindView(14781)
    EditText edtDesignDriver;
    @BindView(15629)
    ImageView ivDelete;

    private OrderLocation orderLocation;
    private EstimateResp estimateResp;
    private List<NearDriverResp> nearDriverList = new ArrayList<>();
    /**
     * Last driver tapped in the list; callOrderComplete opens the order details only while this is
     * non-null.
     */
    private DesignDriverBean driverBean;
    /**
     * Taken from the order location in initView and compared with the order id of timeout events,
     * so only this order's timeout shows a dialog.
     */
    private String orderId;
    private BaseQuickAdapter driverAdapter;

    /**
     * A typed insertion is dropped when it is a single character outside ASCII letters, digits and
     * the U+4E00 to U+9FA5 range.
     */
    InputFilter driverSearchFilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
        {
            Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5]");
            Matcher matcher = pattern.matcher(source.toString());
            if(matcher.matches())
            {
                // An empty result discards the inserted text, while returning source keeps it as
                // typed.
                return "";
            }
            return source;
        }
    };

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_design_driver;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("指定司机下单");

        estimateResp = (EstimateResp) getIntent().getSerializableExtra("EstimateResp");
        // Without the estimate there is nothing to show or submit, so the screen closes before any
        // view is filled in.
        if (null == estimateResp) {
            finish();
            return;
        }
        //订单信息模块
        orderLocation = estimateResp.getOrderLocation();
        if(orderLocation == null){
            // A fresh location means the calls below and in onItemClick work on an object rather
            // than null.
            orderLocation = new OrderLocation();
        }
        orderId = orderLocation.getOrderId();
        tvOrderTime.setText(getTimeYMDHM(orderLocation.getMakerDate()));
        tvOrderStart.setText(orderLocation.getStartAddress());
        tvOrderEnd.setText(orderLocation.getEndAddress());
        //搜索框
        edtDesignDriver.setFilters(new InputFilter[]{driverSearchFilter, new InputFilter.LengthFilter(11)});
        // Sets the clear icon's starting state; onSearchTextChange keeps it in step afterwards.
        ivDelete.setVisibility(TextUtils.isEmpty(edtDesignDriver.getText().toString().trim()) ? View.GONE : View.VISIBLE);
        //司机列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        // Spacing is converted from dp to pixels so the gaps keep their size across screen
        // densities.
        rvDriverDesign.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(mActivity, 10),
                DensityUtil.dp2px(mActivity, 0), DensityUtil.dp2px(mActivity, 0),
                DensityUtil.dp2px(mActivity, 5), 0));
        rvDriverDesign.setLayoutManager(layoutManager);
        driverAdapter = new BaseQuickAdapter<DesignDriverBean, BaseViewHolder>(R.layout.fast_item_invite_design_driver) {
            @Override
            protected void convert(BaseViewHolder helper, DesignDriverBean item) {
                RoundedImageView headPortraitImage = helper.getView(R.id.img_fast_driver_head_portrait);
                RequestOptions options = new RequestOptions();
                options.placeholder(com.pellatia.passenger_adapter.R.mipmap.adapter_icon_driver)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true);
                Glide.with(DesignDriverActivity.this)
                        .asBitmap()
                        .load(item.getHeadUrl())
                        .apply(options).into(headPortraitImage);
                helper.setText(R.id.tv_fast_driver_partner, item.getRideTypeStr());
                helper.setText(R.id.tv_fast_driver_number,item.getCarNum());
                // The color gets a trailing "·" only when it is present, so an empty color leaves
                // no stray dot.
                helper.setText(R.id.tv_fast_driver_car_color, !TextUtils.isEmpty(item.getCarColor()) ? item.getCarColor() +"·" : "");
                helper.setText(R.id.tv_fast_driver_car_style,item.getCarTrademark() + " " + item.getCarTrademarkSeries());
                helper.setText(R.id.tv_fast_driver_name, item.getDriverName());
                // The order count is hidden when it is zero; otherwise a count of 3 shows as "3单".
                helper.setVisible(R.id.tv_fast_driver_order_num, item.getOrderNum() != 0);
                helper.setText(R.id.tv_fast_driver_order_num, item.getOrderNum() + "单");
            }
        };
        rvDriverDesign.setAdapter(driverAdapter);
        driverAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap rejected by Utils.enableClick does nothing.
        if (!Utils.enableClick()) {
            return;
        }
        // Without a token, the login service is fetched through ARouter and asked to log the user
        // in; the tap is not replayed afterwards.
        if(TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())){
            ILoginDelegate loginDelegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
            loginDelegate.userLogin(mActivity, 0, "确认呼叫");
            return;
        }
        // Guards against a tap on a position the adapter's list no longer holds, for example
        // position 5 on a 5-item list.
        if (adapter != null && adapter.getData() != null && adapter.getData().size() > position) {
            driverBean = (DesignDriverBean) adapter.getData().get(position);
            if (driverBean != null) {
                // Status 2 stops here with a toast before the estimate is changed, so that driver
                // is never bound.
                if (driverBean.getStatus() == 2){
                    ToastUtils.showToast("您已拉黑司机无法下单，可在个人中心-司机名单移除拉黑");
                    return;
                }
                // The driver id goes onto the shared estimate, which both the dialog and the
                // presenter receive.
                estimateResp.setBindDriver(driverBean.getDriverId());
                // With enterprise payment and orderPrompt at 1, real-time reservation order types
                // and scenes types 2 and 3 only get a toast, and every other case opens
                // ApplicationReasonDialog.
                if (orderLocation.getPayType()  == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue() && VehicleTypeConfig.orderPrompt \u003D\u003D 1){
                    if (CarTypeManage.getInstance().isRealtimeReserve(orderLocation.getOrderType()) || (orderLocation.getScenesType() == 2 || orderLocation.getScenesType() == 3)){
                        ToastUtils.showToast("暂仅支持申请预约用车");
                    }else {
                        if(estimateResp != null){
                            ApplicationReasonDialog.newInstance(getSupportFragmentManager(), estimateResp);
                        }
                    }
                }else {
                    // Any other payment setup submits directly, and the result comes back through
                    // callOrderComplete.
                    mPresenter.callOrderComplete(this, estimateResp);
                }
            }
        }
    }

    @Override
    public void initData() {
        // Requests drivers with an empty keyword before the user searches; onClick itself never
        // sends an empty keyword.
        mPresenter.driverSearch(this, "");
    }

    @Override
    public void initEvent() {
        // Observing with this activity as the lifecycle owner stops delivery once the activity is
        // destroyed.
        LiveEventBus.get("MQTT_EVENT_KAY",EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg msg) {
                DesignDriverActivity.this.onEvent(msg);
            }
        });
    }

    public void onEvent(EventBusMsg event) {
        String tag = event.getTag();
        switch (tag){
            // A system cancel closes the screen without checking which order it names.
            case "system_cancel_order":
                finish();
                break;
            case "/carOrder/expreserve/timeout":
                PicketEntity picketEntity= (PicketEntity) event.getObject();
                SystemCancleResp bean = picketEntity.getDataBean(SystemCancleResp.class);
                if (bean == null){
                    return;
                }
                if(bean != null){
                    // The shared ARRIVE_TIME message is set before the order id check, so it
                    // changes even for another order's timeout.
                    MsgDialogEnum.ARRIVE_TIME.setMsg(picketEntity.getMsg());
                }
                // Only a timeout for this screen's orderId goes on to the dialog.
                if (!TextUtils.equals(bean.getOrderId(), orderId)) {
                    return;
                }
                // The dialog closes other dialogs and cannot be cancelled, so confirming is the
                // only way out; that returns home with FREE_STATE set and closes this screen.
                DialogCommon.Builder(mActivity)
                        .setDismissAllDialog(true)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setMsgDialogEnum(MsgDialogEnum.ARRIVE_TIME)
                        .setConfirmClickListener(new OnDialogClickListener() {
                            @Override
                            public void onClick(AlertDialog dialog, View view) {
                                ARouterManager.startActivityWithString("/main/activity/home", "FREE_STATE", "系统取消");
                                finish();
                            }
                        })
                        .show();
                break;
        }
    }

    @OnTextChanged(value = R.id.edt_design_driver, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onSearchTextChange(CharSequence s, int start, int before, int count) {
        // Whitespace-only text counts as empty, which matches the check in initView.
        ivDelete.setVisibility(TextUtils.isEmpty(s.toString().trim()) ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.iv_delete, R.id.tv_search_driver})
    void onClick(View view) {
        if (!Utils.enableClick()) {
            return;
        }
        if (view.getId() == R.id.iv_delete) {
            // Clearing the text triggers onSearchTextChange, which hides the icon again.
            edtDesignDriver.setText("");
        } else if (view.getId() == R.id.tv_search_driver) {
            String primaryNum = edtDesignDriver.getText().toString().trim();
            if (TextUtils.isEmpty(primaryNum)){
                return;
            }
            // Input that StringUtils.isNumeric accepts must be 11 characters long, so a 10-digit
            // entry gets the phone toast. Any other input must be 7 or 8 characters, so a
            // 7-character plate is searched.
            if (StringUtils.isNumeric(primaryNum)) {
                if(primaryNum.length() != 11) {
                    ToastUtils.showToast("请输入正确的手机号码");
                    return;
                }
            } else if(primaryNum.length() != 7 && primaryNum.length() != 8) {
                ToastUtils.showToast("请输入正确的车牌号");
                return;
            }
            mPresenter.driverSearch(this, primaryNum);
        }
    }

    @Override
    public void driverSearch(DesignDriverResp driverSearchResp) {
        if (null == driverSearchResp) {
            return;
        }
        // A null response or a null list leaves the current list as it is.
        if (null == driverAdapter || null == driverSearchResp.getDriverInfoList()) {
            return;
        }
        // The old data is cleared first, then setNewData installs the new list and redraws.
        driverAdapter.getData().clear();
        driverAdapter.setNewData(driverSearchResp.getDriverInfoList());
    }

    @Override
    public void callOrderComplete(TravleOrderResp travleOrderResp, String imInfo, int errorCode, String errorMsg) {
        // The checks run in order: -17001 wins even when a response is present, the details page
        // needs both a response and a tapped driver, and -17056 is reached only when neither
        // applies. Any other outcome leaves the screen as it is.
        if (errorCode == -17001) {
            //订单不存在
            ARouterManager.startActivityWithString("/main/activity/home", "FREE_STATE", "订单不存在");
            finish();
        }else if(travleOrderResp != null && driverBean != null){
            // Opens the details page for the new order id with request code 1000, then closes this
            // screen.
            ARouterManager.startActivityForResultWithSerializableSingleTop(mActivity, "/travel/order/details", "OrderId", travleOrderResp.getOrderId(), 1000);
            finish();
        } else if (errorCode == -17056) {
            checkUnlock();
        }
    }

    private void checkUnlock() {
        //跳转解锁呼叫页面
        startActivity(new Intent(this, LockCallOrderActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Formats epoch milliseconds as year-month-day hour:minute in the default time zone. A value
     * of 0 returns an empty string, and so does any formatting failure.
     */
    public static String getTimeYMDHM(long time) {
        String mTime = "";
        if (time == 0) {
            return mTime;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            mTime = format.format(new Date(time));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mTime;
    }
}
