/*
 * Shows one electric vehicle's control panel. A header view, added to the two-column
 * recommendation grid's adapter, holds the vehicle status, the start, alarm and whistle controls,
 * recent rides, the map and the battery info. getData sends the requests through the presenter,
 * and the presenter's callbacks each fill their own part of the header. Simple mode comes from the
 * host activity's "sample" extra: it loads mock data through the presenter and blocks most
 * navigation with a toast. The selected vehicle id is kept in a static field, which every panel
 * info response with central control data overwrites.
 */
package com.pellatia.wsjc.electric.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.listener.OnItemClickListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.ws_livedata_permission.WSPermissionUtil;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.adapter.ElectricDrivingOrderAdapter;
import com.pellatia.wsjc.electric.adapter.ElectricMoreFunctionAdapter;
import com.pellatia.wsjc.electric.adapter.ElectricRecommendAdapter;
import com.pellatia.wsjc.electric.bean.resp.ElectricCarUserResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricCentralControlBean;
import com.pellatia.wsjc.electric.bean.resp.ElectricDrivingOrderInfoResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricDrivingOrderResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricMoreFunctionResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricPanelInfoResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricRecommendListResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricUseBatteryBean;
import com.pellatia.wsjc.electric.bean.resp.ElectricVehiclesBean;
import com.pellatia.wsjc.electric.databinding.ElectricActivityVehicleDetailHeadBinding;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricPanelInfoContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricPanelInfoModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricPanelInfoPresenter;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricCarUserActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricConfirmRideNavActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricDrivingOrderListActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricFindBikeActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricRideDetailActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricSettingActivity;
import com.pellatia.wsjc.electric.mvp.ui.dialog.BikeOfflineDialog;
import com.pellatia.wsjc.electric.mvp.ui.dialog.ElectricDialogUtil;
import com.pellatia.wsjc.electric.mvp.ui.map.tc.ElectricTcBaseMapFragment;
import com.pellatia.wsjc.electric.other.AppJumpLinkUtils;
import com.pellatia.wsjc.electric.other.BaseRecyclerViewFragment;
import com.pellatia.wsjc.electric.other.CopySearchBean;
import com.pellatia.wsjc.electric.other.DialogCommon;
import com.pellatia.wsjc.electric.other.DialogConfig;
import com.pellatia.passenger_adapter.utils.HandlerUtils;
import com.pellatia.wsjc.electric.other.OnDialogClickListener;
import com.pellatia.wsjc.electric.other.PermissionDialogManager;
import com.pellatia.passenger_adapter.bean.PermissionTipBean;
import com.pellatia.passenger_adapter.widget.windowmanager.WindowManagerUtil;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.util.List;

/**
 * 电动车-车辆详情界面
 */
public class ElectricVehiclePanelInfoFragment extends BaseRecyclerViewFragment<ElectricPanelInfoModule, ElectricPanelInfoPresenter> implements ElectricPanelInfoContract.View, View.OnClickListener {

    /**
     * Binding of the inflated header; it is null until initView runs, so the handler and the
     * battery callbacks check it first.
     */
    private ElectricActivityVehicleDetailHeadBinding headBinding;
    private ElectricRecommendAdapter recommendAdapter;
    private ElectricDrivingOrderAdapter mDrivingOrderAdapter;
    /**
     * Last non-null panel response; the start, whistle, alarm and vehicle-select clicks do nothing
     * while it is null.
     */
    private ElectricPanelInfoResp panelInfo;
    /**
     * Last reported vehicle point, handed to the find-bike screen; a later response without a
     * point does not clear it.
     */
    private MapLocation.Location carCoordinate;
    /**
     * Static, so it is shared by every instance of this fragment and outlives a single screen;
     * onPanelInfoSuccess sets it to null when the response has no central control data.
     */
    public static String currentVehicleId;

    /**
     * Created on the first response with a point; later responses only recentre it.
     */
    private ElectricTcBaseMapFragment mapFragment;

    /**
     * Recommendation page number: a refresh resets it to 1 and each load-more increments it before
     * requesting that page.
     */
    private int pageNum = 1;
    /**
     * True only when the panel lists more than one vehicle; it controls the dropdown arrow and
     * whether the select-bike dialog opens.
     */
    private boolean showMoreBikeSelect;
    private boolean mIsSimple;
    /**
     * Set from whether the share user count is present, and forwarded to the
     * confirm-ride-navigation screen.
     */
    private boolean needNavCreateOrder;


    /**
     * Coarse and fine location are always checked and requested together as one set.
     */
    private String[] wsjcPermission = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Latest battery result; the more-info click refetches while it is null or has no battery
     * number.
     */
    private ElectricUseBatteryBean electricUseBatteryBean;

    //按车蜂鸣增加自动取消蜂鸣状态逻辑
    private HandlerUtils.HandlerHolder mHandler = new HandlerUtils.HandlerHolder(new HandlerUtils.OnReceiveMessageListener() {
        @Override
        public void handlerMessage(Message msg) {
            // Runs when message 0, posted 2000 ms after a whistle success, arrives; it puts the
            // closed whistle icon back and hides the whistle progress bar.
            if (headBinding != null){
                headBinding.ivWhistle.setImageResource(R.mipmap.home_icon_whistle_close);
                //电控蜂鸣完成后加载动画隐藏
                headBinding.pbWhistle.setVisibility(View.GONE);
            }
        }
    });

    @Override
    public void onDestroy() {
        // Drops any pending whistle reset so it cannot touch the header after the fragment is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public static ElectricVehiclePanelInfoFragment newInstance() {
        return new ElectricVehiclePanelInfoFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Reads the simple-mode flag from the host activity's intent, defaulting to false; getData
        // and the click handlers depend on it.
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            mIsSimple = intent.getBooleanExtra("sample", false);
        }
    }

    @Override
    public void initView() {
        // Inflated without a parent and added as the adapter header, so the whole panel scrolls
        // together with the recommendation grid.
        View view = View.inflate(mContext, R.layout.electric_activity_vehicle_detail_head, null);
        headBinding = ElectricActivityVehicleDetailHeadBinding.bind(view);
        // recommendAdapter must already exist here; setAdapter is where it is created.
        recommendAdapter.addHeaderView(view);
        mDrivingOrderAdapter = new ElectricDrivingOrderAdapter(R.layout.electric_item_driving_order_for_panel_info);
        headBinding.rvRecordForRiding.setAdapter(mDrivingOrderAdapter);

        mDrivingOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In simple mode a ride record tap only shows the toast.
                if (toastSimpleMode()){
                    return;
                }
                ElectricDrivingOrderResp data = mDrivingOrderAdapter.getItem(position);
                Long orderNo = data.getOrderNo();
                // Opens the ride detail screen, passing the order number as a string extra.
                ActivityUtil.create(mContext)
                        .go(ElectricRideDetailActivity.class)
                        .put("orderNo", orderNo.toString())
                        .start();
            }
        });
        headBinding.tvElectricSetting.setOnClickListener(this);
        headBinding.tvMore.setOnClickListener(this);
        headBinding.layoutSwitch.setOnClickListener(this);
        headBinding.layoutWhistle.setOnClickListener(this);
        headBinding.layoutAlarm.setOnClickListener(this);
        headBinding.tvNavigationForRiding.setOnClickListener(this);
        headBinding.tvMapToSearch.setOnClickListener(this);
        headBinding.btnMapToSearch.setOnClickListener(this);
        headBinding.layoutGprs.setOnClickListener(this);
        headBinding.llSelectBike.setOnClickListener(this);
        headBinding.tvElectricShare.setOnClickListener(this);
        headBinding.tvMoreInfo.setOnClickListener(this);

        // The same resource spacing is applied left and right so the grid and header are inset
        // evenly.
        int space = (int) getResources().getDimension(com.pellatia.ws_resources.R.dimen.wsresx4);
        smartRefreshCommonLayout.setPadding(space, 0, space, 0);
    }

    @Override
    public void getData() {
        // Simple mode posts the mock load to the header view's message queue and hides the
        // select-bike row, accumulated mileage and share entry.
        if (mIsSimple){
            headBinding.tvElectricSetting.post(new Runnable() {
                @Override
                public void run() {
                    //load simple vehicle info  and child's Data
                    initMockData();
                }
            });
            headBinding.llSelectBike.setVisibility(View.GONE);
            headBinding.tvAccumulate.setVisibility(View.GONE);
            headBinding.tvAccumulateDesc.setVisibility(View.GONE);
            headBinding.tvElectricShare.setVisibility(View.GONE);
        } else {
            //load normal vehilce info data
            mPresenter.getRecommendList(mContext, pageNum);
            mPresenter.getElectricPanelInfo(mContext, currentVehicleId);
            mPresenter.getDrivingOrderList(mContext, null, null, true);
            mPresenter.getBatteryBmsInfo(mContext);
        }
    }

    @Override
    public boolean enableRefreshData() {
        // Pull-to-refresh is offered only outside simple mode.
        return !mIsSimple;
    }

    @Override
    public boolean enableLoadMoreData() {
        return false;
    }

    @Override
    public RecyclerView.Adapter setAdapter() {
        recommendAdapter = new ElectricRecommendAdapter();
        // Recommendations are laid out two per row.
        smartRefreshCommonLayout.getRecyclerView().setLayoutManager(new GridLayoutManager(mContext, 2));
        return recommendAdapter;
    }

    @Override
    protected RecyclerView.ItemDecoration setItemDecoration() {
        return null;
    }

    @Override
    public void recommendListSuccess(List<ElectricRecommendListResp> list) {
        // isRefresh comes from the base class: a refresh replaces the list and a load-more appends
        // to it.
        if (isRefresh) {
            // Clears a previous no-more-data state so paging can start again after a refresh.
            smartRefreshCommonLayout.getRefreshLayout().setNoMoreData(false);
            smartRefreshCommonLayout.finishRefresh();
            // An empty refresh hides the recommendation title image and empties the adapter
            // instead of leaving old items.
            if (list == null || list.isEmpty()) {
                smartRefreshCommonLayout.getRefreshLayout().setEnableLoadMore(false);
                headBinding.ivRecommend.setVisibility(View.GONE);
                recommendAdapter.getData().clear();
                recommendAdapter.notifyDataSetChanged();
            } else {
                smartRefreshCommonLayout.getRefreshLayout().setEnableLoadMore(true);
                headBinding.ivRecommend.setVisibility(View.VISIBLE);
                recommendAdapter.setNewData(list);
                smartRefreshCommonLayout.getNetworkLayout().dismissTip();
            }
        } else {
            // A load-more with no items marks the end of data; otherwise the items are appended to
            // the current ones.
            headBinding.ivRecommend.setVisibility(View.VISIBLE);
            smartRefreshCommonLayout.finishLoadMore();
            if (list == null || list.size() == 0) {
                smartRefreshCommonLayout.getRefreshLayout().setNoMoreData(true);
            } else {
                recommendAdapter.addData(list);
            }
            smartRefreshCommonLayout.getNetworkLayout().dismissTip();
        }
    }

    @Override
    public void moreFunctionSuccess(List<ElectricMoreFunctionResp> list) {
        // A null list leaves the section unchanged, while an empty list still shows the section
        // with no items.
        if (list != null) {
            headBinding.layoutMoreFunction.setVisibility(View.VISIBLE);
            ElectricMoreFunctionAdapter adapter = new ElectricMoreFunctionAdapter(list);
            headBinding.rvMoreFunction.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                    // Each item's URL is handed to the jump helper, which decides where it leads.
                    ElectricMoreFunctionResp resp = adapter.getItem(position);
                    String url = resp.getUrl();
                    AppJumpLinkUtils.getInstance().jumpLink(mContext, url);
                }
            });
        }
    }

    @Override
    public void drivingOrderSuccess(List<ElectricDrivingOrderResp> list, boolean currentUserOrder) {
        // With no orders the ride record block is hidden entirely.
        if (list == null || list.isEmpty()){
            //暂无订单隐藏骑行记录
            headBinding.layoutRecordForRiding.setVisibility(View.GONE);
        } else {
            headBinding.layoutRecordForRiding.setVisibility(View.VISIBLE);
            List<ElectricDrivingOrderResp> subListData = list;
            // Only the first two orders are shown: with five orders, items 0 and 1 go to the
            // adapter as a subList view of the same list.
            if (list.size() > 2){
                subListData = list.subList(0, 2);
            }
            mDrivingOrderAdapter.setNewData(subListData);
        }
    }

    @Override
    public void drivingOrderInfoSuccess(ElectricDrivingOrderInfoResp rep) {
    }

    @Override
    public void onRefreshData() {
        // A refresh resets paging and repeats every request of getData, not only the
        // recommendations.
        pageNum = 1;
        getData();
    }

    @Override
    public void onLoadMoreData() {
        pageNum++;
        // Load-more asks only for the next recommendation page; the header data is left as it is.
        mPresenter.getRecommendList(mContext, pageNum);
    }

    @Override
    public void initEvent() {
        recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item's details URL opens through the jump helper with the host activity.
                ElectricRecommendListResp recommendListResp = recommendAdapter.getItem(position);
                String url = recommendListResp.getDetailsUrl();
                AppJumpLinkUtils.getInstance().jumpLink(getActivity(), url);
            }
        });
        //监听车名变化，修改下当前车名
        LiveEventBus.get("REFRESH_MY_BIKE_NAME", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                // A vehicle rename elsewhere triggers a refetch of the panel so the shown name
                // updates.
                mPresenter.getElectricPanelInfo(mContext, currentVehicleId);
            }
        });
        //绑车成功
        LiveEventBus.get("REFRESH_BIND_SUCCESS", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                // A successful bind closes this screen via the base class finish().
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // When Utils.enableClick() returns false the click is dropped before any branch runs.
        if (!Utils.enableClick()){
            return;
        }
        if (view.getId() == R.id.tv_electric_setting) {
            //更多设置
            if (toastSimpleMode()){
                return;
            }
            //点击更多跳转电车设置页
            ActivityUtil.create(mContext)
                    .go(ElectricSettingActivity.class)
                    .start();
        } else if (view.getId() == R.id.tv_more) {
             if (toastSimpleMode()){
                 return;
             }
            ActivityUtil.create(mContext)
                    .go(ElectricDrivingOrderListActivity.class)
                    .start();
        } else if (view.getId() == R.id.layout_switch) {
            //电车一键启动
            if (panelInfo != null) {
                // Disables the start button and shows progress until onElectricSwitchSuccess or
                // onElectricSwitchFail (through the panel refetch) restores it.
                headBinding.ivSwitch.setEnabled(false);
                headBinding.pbSwitch.setVisibility(View.VISIBLE);
                boolean switchOn;
                // The direction comes from the tag, not the text, because the text is overwritten
                // with the in-progress label; a not-started tag requests on, and any other tag,
                // including none, requests off.
                if (TextUtils.equals("未开启", (String) headBinding.tvSwitch.getTag())) {
                    headBinding.tvSwitch.setText("启动中");
                    switchOn = true;
                } else {
                    headBinding.tvSwitch.setText("关闭中");
                    switchOn = false;
                }
                // Type 1 is start; simple mode routes it to the presenter's simple switch without
                // a vehicle id.
                if (mIsSimple){
                    mPresenter.simpleElectricSwitch(switchOn, 1);
                    return;
                }
                mPresenter.electricSwitch(mContext, switchOn, 1, currentVehicleId);
            }
        } else if (view.getId() == R.id.layout_whistle) {
            //电车鸣笛
            if (panelInfo != null) {
                // The whistle always requests on (type 3); its progress bar stays hidden here and
                // is shown by the success callback.
                headBinding.ivWhistle.setEnabled(false);
                headBinding.pbWhistle.setVisibility(View.GONE);
                if (mIsSimple){
                    mPresenter.simpleElectricSwitch(true, 3);
                    return;
                }
                mPresenter.electricSwitch(mContext, true, 3, currentVehicleId);
            }
        } else if (view.getId() == R.id.layout_alarm) {
            //电车告警
            if (panelInfo != null) {
                headBinding.tvAlarm.setEnabled(false);
                // The alarm direction is read from the displayed text: when it shows the alarm-off
                // label the request turns the alarm on, otherwise off (type 2).
                boolean switchOn = TextUtils.equals("警报已关", headBinding.tvAlarm.getText().toString()) ? true : false;
                if (mIsSimple){
                    mPresenter.simpleElectricSwitch(switchOn, 2);
                    return;
                }
                mPresenter.electricSwitch(mContext, switchOn, 2, currentVehicleId);
            }
        } else if (view.getId() == R.id.tv_navigation_for_riding) {
            //导航
            if (toastSimpleMode()){
                return;
            }

            //需要判断是否有定位权限，没有则申请
            locationPermissionAsk(new LocationPermissionListener() {
                @Override
                public void permissionSuccess() {
                    ARouter.getInstance().build("/electric/activity/search")
                            .withInt("search", 110).navigation((Activity)mContext, 110);
                }
            });
        } else if (view.getId() == R.id.tv_map_to_search || view.getId() == R.id.btn_map_to_search) {
            //需要判断是否有定位权限，没有则申请
            if (toastSimpleMode()){
                return;
            }
            // Opens the find-bike screen with the last known coordinate, which is null if no point
            // has ever been reported.
            locationPermissionAsk(new LocationPermissionListener() {
                @Override
                public void permissionSuccess() {
                    //跳转找车定位界面
                    ActivityUtil.create(mContext)
                            .go(ElectricFindBikeActivity.class)
                            .put("carCoordinate", carCoordinate)
                            .start();
                }
            });
        } else if (view.getId() == R.id.layout_gprs) {
            if (toastSimpleMode()){
                return;
            }
            //GPRS网络
            if (panelInfo == null || panelInfo.getCentralControl().getGsm() < 10) {
                //这里跳转webview页面
                WebConfigInfo configInfo = new WebConfigInfo();
                configInfo.setWebUrl("https://web.carapp.example/carMobile/html/no-network.html");
                ARouterManager.startWebActivityWithSerializable("/electric/activity/web", configInfo);
            }
        } else if (view.getId() == R.id.ll_select_bike) {
            //切换车辆
            if (panelInfo != null && showMoreBikeSelect) {
                List<ElectricVehiclesBean> vehiclesBean = panelInfo.getVehicles();
                mPresenter.showSelectBikeDialog(mContext, headBinding.llSelectBike, vehiclesBean, currentVehicleId, new ValueCallback<ElectricVehiclesBean>() {
                    @Override
                    public void onReceiveValue(ElectricVehiclesBean vehicle) {
                        headBinding.tvCarName.setText(vehicle.getVehicleName());
                        currentVehicleId = vehicle.getVehicleId();
                        mPresenter.getElectricPanelInfo(mContext, currentVehicleId);
                    }
                });
            }
        } else if (view.getId() == R.id.tv_electric_share) {
            //好友共享
            ActivityUtil.create(mContext)
                    .go(ElectricCarUserActivity.class)
                    .start();
        } else if (view.getId() == R.id.tv_more_info){
            //电池更多信息(如果本地还没存储就再次请求接口尝试一次)
            if (electricUseBatteryBean == null || StringUtils.isEmpty(electricUseBatteryBean.getBatteryNo())) {
                mPresenter.getBatteryBmsInfo(mContext);
                return;
            }
            ARouterManager.startActivityWithSerializable("/electric/activity/userbattery", "userBattery", electricUseBatteryBean);
        }
    }

    /**
     * With the permissions already granted the listener runs at once. Otherwise a stored earlier
     * refusal goes straight to the settings dialog, and only the first time is the system request
     * shown, under a usage tip overlay.
     */
    private void locationPermissionAsk(LocationPermissionListener listener){
        if (!WSPermissionUtil.get(this).checkPermission(wsjcPermission)) {
            //获取本地存储的存储值是否被拒绝，如果被拒绝了，显示弹窗提示用户开启权限页面
            boolean hasRejectFlag = SharedPreferencesUtils.getPersistenceBoolean("reject_location_permissions", false);
            if (hasRejectFlag) {
                showPermissionDialog();
            } else {
                PermissionTipBean bean = new PermissionTipBean();
                bean.setPermissionTitle("位置权限使用说明");
                bean.setPermissionDesc(getString(R.string.electric_location_permission_ride));
                WindowManagerUtil windowManagerUtil = PermissionDialogManager.showPermissionUseTip(getActivity(), bean);
                try {
                    // The overlay is cancelled when the result arrives, whether granted or not.
                    WSPermissionUtil.get(this).request(wsjcPermission).observe(this, results -> {
                        if (windowManagerUtil != null) {
                            windowManagerUtil.cancel();
                        }
                        if (!results.isGrant()) {
                            // A refusal is saved persistently, so later asks skip the system
                            // request and show the settings dialog instead.
                            SharedPreferencesUtils.savePersistence("reject_location_permissions", true);
                            showPermissionDialog();
                        } else {
                            listener.permissionSuccess();
                        }
                    });
                } catch (Exception e) {
                    // A failure to start the request is only logged, and the tip overlay stays up.
                    e.printStackTrace();
                }
            }
        } else {
            listener.permissionSuccess();
        }
    }

    /**
     * 拒绝权限弹窗, 去开启权限
     */
    public void showPermissionDialog() {
        // Confirm stores a persistent return flag and opens this app's system detail settings with
        // request code 200; onActivityResult here acts only on code 110.
        DialogCommon.Builder(getActivity())
                .setTitle("温馨提示")
                .setMsg("当前应用缺少位置权限, 请于\"设置\"－\"应用\"-\"权限\"中配置权限")
                .setConfirmClickListener("开启", new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        //记录从权限设置页回来的标志位
                        SharedPreferencesUtils.savePersistence("open_permissionS_back", true);
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                        startActivityForResult(intent, 200);
                        dialog.dismiss();
                    }
                })
                .setCancelText("拒绝")
                .show();
    }

    @Override
    public void onPanelInfoSuccess(ElectricPanelInfoResp panelInfoResp) {
        // A null response is ignored, so the previous panel stays as it was.
        if (panelInfoResp != null) {
            panelInfo = panelInfoResp;
            ElectricCentralControlBean controlBean = panelInfoResp.getCentralControl();
            List<ElectricVehiclesBean> vehicles = panelInfoResp.getVehicles();
            // Without central control data the no-bike page is shown, the current id is cleared
            // and the rest of the update is skipped.
            if (controlBean == null){
                showNoBikeDefault();
                currentVehicleId = null;
                return;
            }
            //每次根据data获取当前车辆id
            currentVehicleId = controlBean.getVehicleId();
            // Reuses the switch success handler to sync the alarm and start controls with server
            // state; the whistle (type 3) is not synced, since that would start the reset timer
            // and toast.
            onElectricSwitchSuccess(controlBean.isWarningSwitch(), 2);
            onElectricSwitchSuccess(controlBean.isStartCarSwitch(), 1);
            // Remaining mileage gets a trailing space, and total mileage gets a km suffix.
            headBinding.tvRange.setText(controlBean.getRemainingMileage() + " ");
            headBinding.tvAccumulate.setText(controlBean.getTotalMileage() + "km");

            if (!StringUtils.isEmpty(vehicles)){
                headBinding.llBikeContainer.setVisibility(View.VISIBLE);
                headBinding.llNobikeDefault.setVisibility(View.GONE);

                //有告警时展示告警文案，否则展示电量
                if (panelInfoResp.getCentralControl() != null && panelInfoResp.getCentralControl().getWarning() != null) {
                    if (!TextUtils.isEmpty(panelInfoResp.getCentralControl().getWarning().getTitle())) {
                        headBinding.electricBatteryUnknown.setText(panelInfoResp.getCentralControl().getWarning().getTitle());
                    }
                    headBinding.electricBatteryUnknown.setVisibility(View.VISIBLE);
                    headBinding.electricBatteryView.setVisibility(View.GONE);
                } else {
                    //设置电池电量展示
                    headBinding.electricBatteryView.setBatteryProgress(controlBean.getBatterySoc());
                    headBinding.electricBatteryView.setVisibility(View.VISIBLE);
                    headBinding.electricBatteryUnknown.setVisibility(View.GONE);
                }
                headBinding.llSelectBike.setVisibility(View.VISIBLE);
                refreshCarName(vehicles);
                showMoreBikeSelect = vehicles.size() > 1 ? true : false;
                headBinding.ivDropdown.setVisibility(showMoreBikeSelect ? View.VISIBLE : View.GONE);
            } else {
                //有告警时展示告警文案
                if (panelInfoResp.getCentralControl() != null && panelInfoResp.getCentralControl().getWarning() != null) {
                    if (!TextUtils.isEmpty(panelInfoResp.getCentralControl().getWarning().getTitle())) {
                        headBinding.electricBatteryUnknown.setText(panelInfoResp.getCentralControl().getWarning().getTitle());
                    }
                    headBinding.electricBatteryUnknown.setVisibility(View.VISIBLE);
                    headBinding.electricBatteryView.setVisibility(View.GONE);
                    headBinding.llSelectBike.setVisibility(View.GONE);
                }

                showNoBikeDefault();
            }

            // GSM maps to signal bars: above 25 gives four, above 20 three, above 15 two, above 9
            // one, else none; e.g. 18 lights two bars and 10 lights one.
            if (controlBean.getGsm() > 25) {
                headBinding.vGprs1.setEnabled(true);
                headBinding.vGprs2.setEnabled(true);
                headBinding.vGprs3.setEnabled(true);
                headBinding.vGprs4.setEnabled(true);
            } else if (controlBean.getGsm() > 20) {
                headBinding.vGprs1.setEnabled(true);
                headBinding.vGprs2.setEnabled(true);
                headBinding.vGprs3.setEnabled(true);
                headBinding.vGprs4.setEnabled(false);
            } else if (controlBean.getGsm() > 15) {
                headBinding.vGprs1.setEnabled(true);
                headBinding.vGprs2.setEnabled(true);
                headBinding.vGprs3.setEnabled(false);
                headBinding.vGprs4.setEnabled(false);
            } else if (controlBean.getGsm() > 9) {
                headBinding.vGprs1.setEnabled(true);
                headBinding.vGprs2.setEnabled(false);
                headBinding.vGprs3.setEnabled(false);
                headBinding.vGprs4.setEnabled(false);
            } else {
                headBinding.vGprs1.setEnabled(false);
                headBinding.vGprs2.setEnabled(false);
                headBinding.vGprs3.setEnabled(false);
                headBinding.vGprs4.setEnabled(false);
            }

            MapLocation.Location point = panelInfoResp.getCentralControl().getPoint();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headBinding.rlBikeLocation.getLayoutParams();
            // With a point the map shows and the block is 225 dp tall; without one the address
            // shows a warning in orange, the map and search button are hidden and the height drops
            // to 68 dp.
            if (point != null) {
                //展示车位置地图，只有定位点有才加载
                carCoordinate = point;
                headBinding.tvLocationAddress.setText(point.getAddress());
                headBinding.tvLocationAddress.setTextColor(Color.parseColor("#666666"));
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.home_icon_setup_position, null);
                // setCompoundDrawables uses the drawable's own bounds, so they must be set to its
                // intrinsic size or it will not draw.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                headBinding.tvLocationAddress.setCompoundDrawables(drawable, null, null, null);
                headBinding.flMapFragment.setVisibility(View.VISIBLE);
                headBinding.btnMapToSearch.setVisibility(View.VISIBLE);
                // The map child fragment is created only once; commitAllowingStateLoss lets the
                // replacement go through even if this response arrives after state was saved.
                if (mapFragment == null) {
                    mapFragment = new ElectricTcBaseMapFragment(point.getLat(), point.getLon(), R.mipmap.map_icon_nav);
                    mapFragment.setType(1);
                    getChildFragmentManager().beginTransaction().replace(R.id.fl_map_fragment, mapFragment).commitAllowingStateLoss();
                } else {
                    mapFragment.moveToCenter(point.getLat(), point.getLon(), false);
                }
                layoutParams.height = DensityUtil.dp2px(getContext(), 225);
                headBinding.rlBikeLocation.setLayoutParams(layoutParams);
            } else {//电控返回的数据地址为空
                headBinding.tvLocationAddress.setText("定位上报异常：车辆无电或处于定位盲区");
                headBinding.tvLocationAddress.setTextColor(Color.parseColor("#F26229"));
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.setup_icon_position_unusual, null);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                headBinding.tvLocationAddress.setCompoundDrawables(drawable, null, null, null);
                headBinding.flMapFragment.setVisibility(View.GONE);
                headBinding.btnMapToSearch.setVisibility(View.GONE);
                layoutParams.height = DensityUtil.dp2px(getContext(), 68);
                headBinding.rlBikeLocation.setLayoutParams(layoutParams);
            }

            // Any non-null share count, zero included, shows the share entry and turns on
            // needNavCreateOrder.
            if (controlBean.getShareUserCount() != null) {
                needNavCreateOrder = true;
                headBinding.tvElectricShare.setVisibility(View.VISIBLE);
            } else {
                needNavCreateOrder = false;
                headBinding.tvElectricShare.setVisibility(View.GONE);
            }

            ElectricCarUserResp shareUser = controlBean.getShareUser();
            if (shareUser != null) {
                headBinding.llUseTip.setVisibility(View.VISIBLE);
                // The phone number goes through hidePhoneNumber before it is shown with the user
                // name as the in-use notice.
                String showText = StringUtils.hidePhoneNumber(shareUser.getUserPhone()) + "("
                        + shareUser.getUserName() + ") 正在使用车辆";
                headBinding.tvUseTip.setText(showText);
            } else {
                headBinding.llUseTip.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 展示无车辆时的默认页
     */
    private void showNoBikeDefault(){
        // Hides the vehicle block and stretches the default view to the device height minus the
        // status bar, so it fills the screen below it.
        headBinding.llBikeContainer.setVisibility(View.GONE);
        View noBikeDefaultView = headBinding.llNobikeDefault.findViewById(R.id.rl_bind_bike);
        noBikeDefaultView.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams rllayoutParams = (RelativeLayout.LayoutParams) headBinding.llNobikeDefault.getLayoutParams();
        rllayoutParams.height = DensityUtil.getDeviceHeight(mContext) - Utils.getStatusHeight((Activity) mContext);
        headBinding.llNobikeDefault.setLayoutParams(rllayoutParams);
        headBinding.llNobikeDefault.setVisibility(View.VISIBLE);
        //立即购买
        headBinding.electricNobikeBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The buy page URL is built from the HTTP manager's web base and wrapped in the
                // app's webview link for the jump helper; the listener is set again on each call.
                String buyUrl = ElectricHttpManager.getRequestWebUrl() + "/elecBike/index?naviHidden=1";
                AppJumpLinkUtils.getInstance().jumpLink((Activity) mContext, "wsf://app/webview?url=" + buyUrl);
            }
        });
    }

    private void refreshCarName(List<ElectricVehiclesBean> vehicles) {
        if (!StringUtils.isEmpty(vehicles)) {
            for (ElectricVehiclesBean bean : vehicles) {
                // TextUtils.equals treats two nulls as equal; with no match the previously shown
                // name stays.
                if (TextUtils.equals(currentVehicleId, bean.getVehicleId())) {
                    headBinding.tvCarName.setText(bean.getVehicleName());
                }
            }
        }
    }

    @Override
    public void onElectricSwitchSuccess(boolean switchOn, int type) {
        // Type 1 is start, 2 alarm and 3 whistle; any other value changes nothing.
        switch (type) {
            case 1:
                //电车启动
                headBinding.ivSwitch.setEnabled(true);
                headBinding.pbSwitch.setVisibility(View.GONE);
                if (switchOn) {
                    headBinding.tvSwitch.setText("已开启");
                    // The tag is what the start click reads to choose the next direction, so text
                    // and tag must be set together.
                    headBinding.tvSwitch.setTag("已开启");
                    headBinding.ivSwitch.setImageResource(R.mipmap.home_icon_open);
                } else {
                    headBinding.tvSwitch.setText("未开启");
                    headBinding.tvSwitch.setTag("未开启");
                    headBinding.ivSwitch.setImageResource(R.mipmap.home_icon_close);
                }
                break;
            case 3:
                //电车鸣笛
                headBinding.ivWhistle.setEnabled(true);
                headBinding.ivWhistle.setImageResource(R.mipmap.home_icon_whistle_open);
                //电控蜂鸣完成后自动关闭
                mHandler.sendEmptyMessageDelayed(0, 2000);
                ToastUtils.showToast("车辆已鸣笛");
                headBinding.pbWhistle.setVisibility(View.VISIBLE);
                break;
            case 2:
                //电车告警灯
                headBinding.tvAlarm.setEnabled(true);
                if (switchOn) {
                    headBinding.tvAlarm.setText("警报开启");
                    headBinding.ivAlarm.setImageResource(R.mipmap.home_icon_alarm_open);
                } else {
                    headBinding.tvAlarm.setText("警报已关");
                    headBinding.ivAlarm.setImageResource(R.mipmap.home_icon_alarm_close);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with data is handled, and only code 110 with a search result opens the
        // confirm-navigation screen.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null){
                return;
            }
            CopySearchBean endSearchBean = (CopySearchBean) data.getSerializableExtra("SearchBean");
            if (requestCode == 110 && endSearchBean != null){
                ActivityUtil.create(mContext)
                        .put("endSearchBean", endSearchBean)
                        .put("needNavCreateOrder", needNavCreateOrder)
                        .go(ElectricConfirmRideNavActivity.class)
                        .start();
            }
        }
    }

    @Override
    public void onElectricSwitchFail(int errorcode, String msg) {
        // -194 shows the offline dialog, -30008 shows a dialog that the vehicle is in use by
        // someone else, and every other code toasts the server message.
        if (errorcode == -194) {
            //设备离线
            BikeOfflineDialog offlineDialog = new BikeOfflineDialog(mContext);
            offlineDialog.show();
        } else if (errorcode == -30008) {
            ElectricDialogUtil.showCommonDialog(mContext, new DialogConfig()
                    .setMsg("当前车辆正在被他人使用，不可操作")
                    .setTitle("操作限制")
                    .setCancelText("")
                    .setConfirmClickListener("我知道了", new OnDialogClickListener() {
                        @Override
                        public void onClick(AlertDialog dialog, View view) {
                            dialog.dismiss();
                        }
                    }));
        } else {
            ToastUtils.showToast(msg);
        }
        //当发生异常时刷新
        mPresenter.getElectricPanelInfo(mContext, currentVehicleId);
    }

    @Override
    public void batteryBmsInfoSuccess(ElectricUseBatteryBean resp) {
        //不可换电（类型为0）时隐藏电池信息
        electricUseBatteryBean = resp;
        updateBatteryInfoView(resp == null || resp.getExchangeBatteryType() == 0);
    }

    @Override
    public void batteryBmsInfoFaile(int errorcode, String msg) {
        // Clearing the bean makes the next more-info tap retry the request.
        electricUseBatteryBean = null;
        if (headBinding != null){
            headBinding.llMyBattery.setVisibility(View.GONE);
        }
    }

    private void updateBatteryInfoView(boolean isGoneBattery){
        if (headBinding != null){
            headBinding.llMyBattery.setVisibility(isGoneBattery ? View.GONE : View.VISIBLE);
        }

        // Values are filled only when a bean exists; an empty battery number shows "--".
        if (electricUseBatteryBean == null){
            return;
        }
        String batteryNo = electricUseBatteryBean.getBatteryNo();
        int gpsSignal = electricUseBatteryBean.getGpsSignal();
        Integer monomerAvgTemp = electricUseBatteryBean.getMonomerAvgTemp();
        headBinding.tvBikeBattery.setText(TextUtils.isEmpty(batteryNo) ? "--" : batteryNo);
        headBinding.elecGps.setGpsSignal(gpsSignal);
        headBinding.elecGps.setAvgTemp(monomerAvgTemp);
    }

    //定位权限授予回调
    public interface LocationPermissionListener{
        /**
         * Called only after location permission is confirmed, on the path through
         * locationPermissionAsk.
         */
        void permissionSuccess();
    }

    @Override
    protected BaseView getViewImp() {
        // The fragment itself serves as the contract view for the presenter.
        return this;
    }

    /**
     * 虚拟体验模式初始化mock数据
     */
    private void initMockData(){
        // Simple-mode content comes from the presenter's mock data rather than the network
        // requests.
        mPresenter.getSimpleData();
    }

    /**
     * true 当前是虚拟模式并提示， false 不是虚拟模式
     * @return
     */
    private boolean toastSimpleMode(){
        // Returns true and shows the simple-mode toast; callers stop their action when it returns
        // true.
        if (mIsSimple){
            ToastUtils.showToast("虚拟体验模式下，此功能无法使用");
            return true;
        }
        return false;
    }
}
