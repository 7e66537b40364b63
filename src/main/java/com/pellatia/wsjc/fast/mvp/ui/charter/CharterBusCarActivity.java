/*
 * Lists the charter-bus duration options in a two-column grid and passes the chosen option on to
 * the charter-bus booking screen. initView sets up the safety widget and the grid, takes the title
 * from the launch link and reads the entrance source from the extras. initData asks the presenter
 * for pricing options in the current area, and selectChargingComplete refills the list that backs
 * the grid. Tapping an option marks it selected and opens the booking route for a result, and that
 * result replaces the list. A prepay-success bus event closes the screen.
 */
package com.pellatia.wsjc.fast.mvp.ui.charter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.enums.PayEnum;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.R2;
import com.pellatia.wsjc.fast.adapter.CharterBusHourAdapter;
import com.pellatia.wsjc.fast.bean.CharterBusSelectTimeParam;
import com.pellatia.wsjc.fast.bean.CharterBusSelectTimeReq;
import com.pellatia.wsjc.fast.bean.CharterBusSelectTimeResp;
import com.pellatia.wsjc.fast.mvp.contract.CharterBusContract;
import com.pellatia.wsjc.fast.mvp.module.CharterBusModule;
import com.pellatia.wsjc.fast.mvp.presenter.CharterBusPresenter;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CharterBusCarActivity extends AbsMVPActivity<CharterBusModule, CharterBusPresenter> implements CharterBusContract.View {

    @BindView(R2.id.txt_fast_charter_bus_title)
    TextView txt_title;

    @BindView(R2.id.txt_fast_charter_bus_car_select)
    TextView txt_select;

    @BindView(R2.id.rv_fast_charter_bus_car_hour)
    RecyclerView recyclerView;

    @BindView(R2.id.fast_charter_bus_car_securityCenterView)
    SecurityCenterView mSecurityCenterView;

    /**
     * The adapter holds charterBusSelectTimeRespList itself, so every refresh clears and refills
     * that same list and then notifies, instead of swapping in a new list.
     */
    CharterBusHourAdapter charterBusHourAdapter;

    /**
     * Backs the grid and is passed whole, with its selection flags, to the booking route. Its
     * contents are replaced by the list the booking screen returns.
     */
    ArrayList<CharterBusSelectTimeResp> charterBusSelectTimeRespList = new ArrayList<>();

    /**
     * Entrance source. initData compares it and navigation forwards it. The main-home default
     * holds only when the activity starts without extras.
     */
    private String sourseType = "SOURSE_TYPE_MAIN_HOME";

    @Override
    public void initView(Bundle savedInstanceState) {
        mSecurityCenterView.setVisibleLocation(false);
        // The widget asks this callback for the business type, and the charter screen reports the
        // fast-car service value.
        mSecurityCenterView.setSecurityCenterCallback(new SecurityCenterView.SecurityCenterCallback() {
            @Override
            public int receiptBussinessType() {
                //快车包车
                return ServiceType.FAST.getValue();
            }
        });

        txt_select.getPaint().setFakeBoldText(true);

        // Two columns, so options fill the grid in pairs, row by row.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        charterBusHourAdapter = new CharterBusHourAdapter(charterBusSelectTimeRespList);

        recyclerView.setLayoutManager(manager);
        // All five spacings are given in dp and converted to pixels with the activity's display
        // density.
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(mActivity, 1.0F),
                DensityUtil.dp2px(mActivity, 4.0F), DensityUtil.dp2px(mActivity, 4.0F),
                DensityUtil.dp2px(mActivity, 8.0F), DensityUtil.dp2px(mActivity, 8.0F)));

        recyclerView.setAdapter(charterBusHourAdapter);

        // TextUtils.isEmpty also covers null, so a link without a "title" parameter gets the
        // default label as well.
        String title = getDataFormLink();
        if (TextUtils.isEmpty(title)) {
            title = "包车";
        }
        txt_title.setText(title);
        // Must run before sourseType is read, because it may overwrite the default source.
        getIntentResourse();
    }

    /**
     * 从启动链接的 title 参数中获取标题
     */
    private String getDataFormLink() {
        // A plain launch with no data Uri yields an empty title, which initView replaces with the
        // default.
        Uri uri = getIntent().getData();
        if (uri == null) {
            return "";
        }
        return uri.getQueryParameter("title");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_charter_bus_car;
    }

    @Override
    public void initData() {
        CharterBusSelectTimeReq req = new CharterBusSelectTimeReq();
        // The area code comes from the map's geocoder search result, not from the current location
        // fix used for the explanation page.
        req.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getAreaCode());
        // Enterprise payment is requested only when both conditions hold. For example, a user
        // bound to an enterprise who arrives from the main home sends no pay type.
        if (DeviceManager.getInstance().getUserBaseInfo().isBindEnterprise()
                && TextUtils.equals(sourseType, "SOURSE_TYPE_PERSONAL_ENTERPRISE")) {
            req.setPayType(PayEnum.ENTERPRISE_VEHICLE_PAY.getValue());
        }

        mPresenter.selectCharging(mActivity, req);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The security hint config is requested again on every resume, and the reply arrives in
        // querySecurityHintConfComplete.
        mPresenter.querySecurityHintConf(mActivity);
    }

    private void getIntentResourse() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // If extras exist but lack the key, Bundle.getString returns null, and that null
            // becomes the source compared and forwarded later.
            sourseType = bundle.getString("EntranceSourse");
        }
    }

    @Override
    public void initEvent() {
        // The observer is tied to this activity's lifecycle, so messages on this channel reach
        // onEvent only while the activity is alive.
        LiveEventBus
                .get("MQTT_EVENT_KAY", EventBusMsg.class)
                .observe(this, new Observer<EventBusMsg>() {
                    @Override
                    public void onChanged(EventBusMsg eventBusMsg) {
                        onEvent(eventBusMsg);
                    }
                });

        charterBusHourAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With an empty list there is nothing to select, so the tap is ignored.
                if (charterBusSelectTimeRespList != null && charterBusSelectTimeRespList.size() > 0) {
                    // Single selection: every option is cleared before the tapped one is marked.
                    for (CharterBusSelectTimeResp selectTimeResp : charterBusSelectTimeRespList) {
                        selectTimeResp.setSelect(false);
                    }

                    charterBusSelectTimeRespList.get(position).setSelect(true);

                    charterBusHourAdapter.notifyDataSetChanged();

                    // Within the tapped option, all parameters are cleared and the first is
                    // selected, so the booking screen opens with it preselected. A null or empty
                    // parameter list leaves nothing selected.
                    List<CharterBusSelectTimeParam> paramList = charterBusSelectTimeRespList.get(position).getParamList();
                    if (paramList != null) {
                        for (CharterBusSelectTimeParam param : paramList) {
                            param.setSelect(false);
                        }
                    }
                    if (paramList != null && paramList.size() > 0) {
                        paramList.get(0).setSelect(true);
                    }

                    // The request code 10001 asks for a result. onActivityResult accepts any
                    // RESULT_OK reply that carries the list.
                    ARouter.getInstance().build("/fast/charterbus")
                            .withSerializable("charterBusSelectTimeRespList", charterBusSelectTimeRespList)
                            .withString("EntranceSourse", sourseType)
                            .navigation(mActivity, 10001);

                }
            }
        });
    }

    @OnClick({R2.id.txt_fast_charter_bus_car_cost_and_insurance,
            R2.id.img_fast_charter_bus_car_back})
    void onClick(View view) {
        // Builds the cost-and-insurance page URL: web base URL, the explanation path, and a query
        // with the current location's area code.
        if (view.getId() == R.id.txt_fast_charter_bus_car_cost_and_insurance) {
            H5ParamsReq h5ParamsReq = H5ParamsReq.create(false);
            h5ParamsReq.append("areaCode", DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
            String url = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/charteredCarExplain?" + h5ParamsReq.build();
            WebConfigInfo webConfigInfo = new WebConfigInfo();
            webConfigInfo.setWebUrl(url);
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo);
        } else if (view.getId() == R.id.img_fast_charter_bus_car_back) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned list is copied into the existing list rather than assigned, so the adapter,
        // which holds that list, shows the updated selection.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<CharterBusSelectTimeResp> chargerBus = (ArrayList<CharterBusSelectTimeResp>) data.getSerializableExtra("charterBusSelectTimeRespList");
                charterBusSelectTimeRespList.clear();
                charterBusSelectTimeRespList.addAll(chargerBus);
                charterBusHourAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public void lockOrder() {
    }

    @Override
    public void callOrderAndPayComplete(HttpResponse response) {

    }

    /**
     * Clearing comes first, so a null or empty result leaves the grid empty instead of showing old
     * options.
     */
    @Override
    public void selectChargingComplete(List<CharterBusSelectTimeResp> result, int id, String page) {
        charterBusSelectTimeRespList.clear();
        if (result != null && result.size() > 0) {
            charterBusSelectTimeRespList.addAll(result);
        }
        charterBusHourAdapter.notifyDataSetChanged();

    }

    @Override
    public void querySecurityHintConfComplete(List<SecurityHintResp> result) {
        // unbind sets this field to null, so the check stops a late reply from touching a cleared
        // view.
        if (mSecurityCenterView != null) {
            mSecurityCenterView.updateData(result);
        }
    }

    public void onEvent(EventBusMsg event) {
        // Only the prepay-success tag is handled; it closes this screen once the charter order is
        // paid. All other tags are ignored.
        switch (event.getTag()) {
            case "/carOrder/charteredbus/prePaySuccess":
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the widget's animation when the activity is destroyed.
        if (mSecurityCenterView != null) {
            mSecurityCenterView.clearAnim();
        }
    }
}
