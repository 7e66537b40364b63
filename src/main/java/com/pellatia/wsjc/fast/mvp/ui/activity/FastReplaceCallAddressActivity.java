/*
 * Lets a passenger set up a fast-car trip for another person. It reads an OrderLocation from the
 * intent, shows its start address, contact and pickup hint, and lets the user change the contact,
 * start point or destination. Each change opens a routed screen with request code 106 (contact),
 * 100 (start) or 101 (destination), and onActivityResult writes what comes back into the shared
 * orderLocation field. Choosing a destination marks the order ready to call and hands it to the
 * confirm-call screen. The click and result handlers all dereference orderLocation, so they rely
 * on initData having loaded it.
 */
package com.pellatia.wsjc.fast.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.map.MapInfoManager;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.R2;
import com.pellatia.wsjc.fast.util.FastSensorsDataPutMange;
import com.pellatia.wsjc.travel.view.MainSelectAddressView;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import org.slf4j.LoggerFactory;

/**
 *   快车 代叫选址页
 */
public class FastReplaceCallAddressActivity extends AbsMVPActivity implements MainSelectAddressView.ViewOnClickListener {

    @BindView(R2.id.fast_replace_call_address_txt_welcome)
    TextView textView;
    @BindView(R2.id.fast_replace_call_homeSelectAddressView)
    MainSelectAddressView viewHomeSelectAddress;
    @BindView(R2.id.fast_replace_call_address_securityCenterView)
    SecurityCenterView mSecurityCenterView;

    /**
     * Shared order state for the whole screen. It stays null when the intent carries no bundle or
     * the key is missing; otherwise it is changed in place by each result and then forwarded to
     * the confirm screen.
     */
    public OrderLocation orderLocation;

    public int getLayoutId() {
        return R.layout.activity_fast_replace_call_address;
    }

    protected BaseView getView() {
        return null;
    }

    public boolean isImmersiveStatusBar() { return true; }
    public boolean isToolbar() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Fake bold thickens the welcome text's strokes without needing a bold typeface.
        textView.getPaint().setFakeBoldText(true);
        // The security panel hides its location part and reports the fast-car service type
        // whenever it asks for a business type.
        mSecurityCenterView.setVisibleLocation(false);
        mSecurityCenterView.setSecurityCenterCallback(new SecurityCenterView.SecurityCenterCallback() {
            @Override
            public int receiptBussinessType() {
                return ServiceType.FAST.getValue();
            }
        });
    }

    public void initData() {
        // The caller's data arrives in a nested bundle under "replace_call_address". Without it
        // the method returns early and nothing is shown.
        Bundle args = getIntent().getBundleExtra("replace_call_address");
        if (args == null) return;
        OrderLocation orderLocationTmp = (OrderLocation) args.getSerializable("OrderLocation");
        this.orderLocation = orderLocationTmp;
        if (orderLocation != null) {
            viewHomeSelectAddress.setStartAddressText(orderLocation.getStartAddress());
            // The order type is overwritten with real-time fast, whatever type came in.
            orderLocation.setOrderType(OrderTypeEnum.REALTIME_FAST.getValue());
            viewHomeSelectAddress.setReplaceCallViewVisibile(orderLocation.getContactName(), orderLocation.getContactPhone());
            // The best-spot hint takes precedence over the nearest-spot hint. When neither flag is
            // set, an empty string clears the tip.
            if (orderLocation.isWsRecommendSpot()) {
                viewHomeSelectAddress.setStartTipText("当前区域内最佳上车位置");
            } else {
                String msg = "";
                msg = orderLocation.isRecommendSpot() ? "为您推荐最近上车点" : "";
                viewHomeSelectAddress.setStartTipText(msg);
            }
        }
    }

    @Override
    public void initEvent() {
        // This activity handles start and end address taps. The common listener handles the
        // replace-call row.
        viewHomeSelectAddress.setViewOnClickListener(this);
        viewHomeSelectAddress.setViewOnClickCommon(new MainSelectAddressView.ViewOnClickCommon() {
            @Override
            public void onViewClick(View view) {
                if (view.getId() == R.id.adapter_service_ll_replace_call) {
                    Bundle bundle = new Bundle();
                    // Phone and name are passed only when a phone exists, so a name without a
                    // phone is not sent on.
                    if (!TextUtils.isEmpty(orderLocation.getContactPhone())) {
                        bundle.putString("phone", orderLocation.getContactPhone());
                        bundle.putString("name", orderLocation.getContactName());
                    }
                    bundle.putBoolean("isFromHome", false);
                    // Request code 106 matches the contact branch in onActivityResult.
                    ARouterManager.startActivityForResultWithBundle(mActivity, "/fast/replaceCall", "replace_call", bundle, 106);
                }
            }
        });
    }

    @OnClick({R2.id.fast_replace_call_address_img_back, R2.id.fast_replace_call_address_txt_setting})
    @Optional
    void onClick(View view) {
        if (!Utils.enableClick()) return;
        // Views are told apart by resource id. Only the matching branch runs for each tap.
        if (view.getId() == R.id.fast_replace_call_address_img_back) {
            finish();
        } else if (view.getId() == R.id.adapter_service_rl_start_location) {
            // The current location is wrapped as the start of a SearchBean so the fence-select
            // screen opens on it. Its result comes back under request code 100.
            SearchBean searchBean = new SearchBean();
            searchBean.setStartSearchBean(orderLocation);
            ARouter.getInstance().build("/fast/fenceselect")
                    .withInt("search", 100).withSerializable("SearchBean", searchBean)
                    .navigation(FastReplaceCallAddressActivity.this, 100);
        } else if (view.getId() == R.id.adapter_service_txt_end_location) {
            MapInfoManager.getInstance().isLocationSuccess();
            /**
             * 兼容定位点击地图或搜索地图，返回地址为空，点击终点，提示请选择起点
             */
            if (TextUtils.equals(orderLocation.getStartAddress(), "请选择起点")) {
                ToastUtils.showToast("请选择起点");
                return;
            }
            // The destination search is tagged with the fast-car service type and returns under
            // request code 101.
            ARouter.getInstance().build("/main/search/waypoint")
                    .withInt("search", 101).withInt("search_address_fromwhere", ServiceType.FAST.getValue())
                    .navigation(mActivity, 101);
        }else if (view.getId() == com.pellatia.passenger_adapter.R.id.adapter_service_tv_replace_call) {
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(orderLocation.getContactPhone())) {
                bundle.putString("phone", orderLocation.getContactPhone());
                bundle.putString("name", orderLocation.getContactName());
            }
            bundle.putBoolean("isFromHome", false);
            ARouterManager.startActivityForResultWithBundle(mActivity, "/fast/replaceCall", "replace_call", bundle, 106);
        } else if (view.getId() == R.id.fast_replace_call_address_txt_setting) {
            // The settings screen is opened without waiting for a result.
            ARouterManager.startActivity("/app/system/SettingReplaceCall");
        }
    }

    @Override
    public void onStartAddressClick(View startView) {
        // Same launch as the start-location branch in onClick, reached through
        // MainSelectAddressView's listener.
        SearchBean searchBean = new SearchBean();
        searchBean.setStartSearchBean(orderLocation);
        ARouter.getInstance().build("/fast/fenceselect")
                .withInt("search", 100).withSerializable("SearchBean", searchBean)
                .navigation(FastReplaceCallAddressActivity.this, 100);
    }

    @Override
    public void onEndAddressClick(View endView) {
        // While the start address still holds the "please select start" placeholder, the
        // destination screen is not opened and a toast asks for a start point instead.
        if (TextUtils.equals(orderLocation.getStartAddress(), "请选择起点")) {
            ToastUtils.showToast("请选择起点");
            return;
        }
        ARouter.getInstance().build("/main/search/waypoint")
                .withInt("search", 101).withInt("search_address_fromwhere", ServiceType.FAST.getValue())
                .navigation(mActivity, 101);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, and results with no data, are ignored.
        if (resultCode == RESULT_OK && data != null) {
            // Contact results are applied first. Returned phone and name are stored even if null,
            // and the contact row is refreshed from them.
            if (requestCode == 106) {
                String phone = data.getStringExtra("phone");
                String name = data.getStringExtra("name");
                orderLocation.setContactPhone(phone);
                orderLocation.setContactName(name);
                viewHomeSelectAddress.setReplaceCallViewVisibile(orderLocation.getContactName(), orderLocation.getContactPhone());
            }
            // Start (100) and destination (101) results both carry a SearchBean. If it is absent,
            // the method stops here, which includes a contact result that carries none.
            SearchBean searchBean = (SearchBean) data.getSerializableExtra("SearchBean");
            if (null == searchBean)
                return;
            if (requestCode == 100) {
                // The start point is replaced and its input way is recorded as a manual search.
                orderLocation.setStartSearchBean(searchBean);
                orderLocation.setDeparture_input_way("手动搜索");
                viewHomeSelectAddress.setStartAddressText(searchBean.getName());
                if (searchBean.isWsRecommendSpot()) {
                    orderLocation.setWsRecommendSpot(true);
                    viewHomeSelectAddress.setStartTipText("当前区域内最佳上车位置");
                } else {
                    orderLocation.setWsRecommendSpot(false);
                    String msg = "";
                    msg = orderLocation.isRecommendSpot() ? "为您推荐最近上车点" : "";
                    viewHomeSelectAddress.setStartTipText(msg);
                }
                orderLocation.setRecommendSpot(searchBean.isRecommendSpot());
            } else if (requestCode == 101) {
                Log.e("Map", "onActivityResult");
                orderLocation.setEndSearchBean(searchBean);
                // READY_CALL is set both on this order and on the CarTypeManage singleton's
                // orderStatus.
                orderLocation.setOrderState(UserStateEnum.READY_CALL.getValue());
                CarTypeManage.getInstance().orderStatus = UserStateEnum.READY_CALL.getValue();
                if (searchBean != null) {
                    // Waypoints are copied only when the result has them, so any earlier map on
                    // the order is otherwise kept.
                    if (searchBean.getPassingPointMap() != null) {
                        orderLocation.setPassingPointMap(searchBean.getPassingPointMap());
                    }
                }
                // The confirm-call screen gets the updated order and this class's simple name
                // under FINISH_ACTIVITY_NAME.
                ARouter.getInstance()
                        .build("/fast/confirm/call")
                        .withSerializable("OrderLocation", orderLocation)
                        .withString("FINISH_ACTIVITY_NAME",getClass().getSimpleName())
                        .navigation(this);

                // Reports the chosen destination together with the order through
                // FastSensorsDataPutMange.
                FastSensorsDataPutMange.getHomeSelectDestinationSensorsData(orderLocation,searchBean);
                try {
                    // Logs the start address, coordinates, input way and ad code before handing
                    // off. The catch keeps any logging error from breaking the result handling.
                    LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("onActivityResult() 跳转确认呼叫 -->{}", " orderLocation "+" address:  " + StringUtils.isEmptys(orderLocation.getStartAddress()) + "  latlng :" + orderLocation.getStartLat() + "," + orderLocation.getStartLon() +",Departure_input_way=" +StringUtils.isEmptys(orderLocation.getDeparture_input_way())+",getStartAdCode="+StringUtils.isEmptys(orderLocation.getStartAdCode()));
                } catch (Exception e){

                }
            }
        }
    }

}
