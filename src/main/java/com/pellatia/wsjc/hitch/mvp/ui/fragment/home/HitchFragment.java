/*
 * Builds the hitch home screen as two swipeable pages: a passenger page at position 0 and a
 * car-owner page at position 1. A ViewPager2 holds the pages and a MagicIndicator tab strip drives
 * them. initDatas fixes a short city code, registers this fragment with the security helper for
 * SOS status, and reads the role type from the arguments; initView then builds both pages, wires
 * the pager and the indicator, and refreshes the audit badge. onResume moves the pager to the page
 * matching the role type. LiveEventBus messages refresh the badge, show a free-order tip, or
 * toggle the security-center icon. On view destroy the fragment detaches from the security helper
 * and removes the pages tagged f0 and f1.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.manager.MapManager;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.requestapi.HitchRequestApi;
import com.pellatia.business2.mvp.ui.fragment.BasePassengerFragment;
import com.pellatia.business2.utils.MapUtils;
import com.pellatia.business2.utils.NotificationUtils;
import com.pellatia.middleware.security.bean.AlarmSosOrderResp;
import com.pellatia.middleware.security.bean.SosOrderInfoResp;
import com.pellatia.middleware.security.inter.SensorsDataInterface;
import com.pellatia.middleware.security.inter.SosStatusListener;
import com.pellatia.passenger_adapter.middlebusiness.BusinessMiddleHelper;
import com.pellatia.passenger_adapter.middlebusiness.manager.SecurityMiddleHelper;
import com.pellatia.passenger_adapter.track.TrackDataUtils;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.AppManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.AuditInfo;
import com.pellatia.wsjc.hitch.bean.response.CompleteOrderDialogBean;
import com.pellatia.wsjc.hitch.bean.response.CompleteOrderParamBean;
import com.pellatia.wsjc.hitch.bean.response.MqttResp;
import com.pellatia.wsjc.hitch.manage.WbCloudOcrSDKManage;
import com.pellatia.wsjc.hitch.manager.HitchCompleteOrderDataManager;
import com.pellatia.wsjc.hitch.manager.HitchDataManager;
import com.pellatia.wsjc.hitch.map.synchro.TSLDExtendDelegate;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchOrderMapActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchWebViewActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.PersonalInfoHomeActivity;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.MyPagerAdapter;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.FreeOrderTipDialogFragment;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner.CarOwnerHomeFragment;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.passenger.PassengerHomeFragment;
import com.pellatia.wsjc.hitch.mvp.ui.holder.ViewPager2Helper;
import com.pellatia.wsjc.hitch.mvp.ui.view.seccenter.SecCenterMovedView;
import com.pellatia.wsjc.hitch.mvp.ui.widget.dialog.HitchPushDialog;
import com.pellatia.wsjc.hitch.sensor.SensorsDataPutMange;
import com.pellatia.wsjc.hitch.utils.ApiUtils;
import com.pellatia.wsjc.hitch.utils.SysNotificationsUtils;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.Utils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

/**
 * 顺风车主界面
 * 加载顺风车 乘客和车主两个组件
 * */
public class HitchFragment extends BasePassengerFragment<BasePassengerModel, HitchPresenter> implements SensorsDataInterface , SosStatusListener {

    /**
     * Stub for the environment-switch panel; initNavigationDebugRg inflates it once to reach its
     * radio groups.
     */
    @BindView(14929)
    ViewStub changeLl;
    /**
     * Red dot whose visibility refreshThisView derives from the audit state.
     */
    @BindView(18130)
    ImageView redImageView;
    /**
     * Security-center entry; its background depends on gender, and the SHOW_HOME_SAVE_ICON and
     * HIDE_HOME_SAVE_ICON events toggle its visibility.
     */
    @BindView(18473)
    SecCenterMovedView secCenterView;
    /**
     * Tab strip whose background image onPageSelected swaps to mark the active page.
     */
    @BindView(17085)
    MagicIndicator magicIndicator;
    public static String lastShowOrderId;
    /**
     * 1 selects the passenger page and 2 the car-owner page. With no arguments it keeps the field
     * default 0, so initCurrentItem leaves the pager where it is.
     */
    private int roleType;
    @BindView(18808)
    ImageView titleBgView;
    /**
     * 乘客首页
     */
    private BaseHomeFragment mPassengerHomeFragment;
    /**
     * 车主首页
     */
    private BaseHomeFragment mCarOwnerHomeFragment;
    /**
     * Adapter over mFragmentList, so pager positions match the list indexes.
     */
    private MyPagerAdapter myPagerAdapter;
    /**
     * Index-aligned with mTitleList: 0 is the passenger page and 1 the car-owner page, and
     * onPageSelected indexes into it by pager position.
     */
    private ArrayList<BaseHomeFragment> mFragmentList = new ArrayList<>();
    /**
     * Kept from initMagicIndicator, where it is assigned inline while being handed to the
     * navigator.
     */
    CommonNavigatorAdapter commonNavigatorAdapter;
    private List<String> mTitleList = new ArrayList<>();
    @BindView(20054)
    ViewPager2 mViewPager;
    // viewPager当前fragment
    private BaseHomeFragment currentFragment;

    /**
     * Shared by getInstance, which writes it, and initRoleType, which reads it back.
     */
    private static final String KEY_ROLE_TYPE = "roleType";

    /**
     * 指定type实例化fragment
     */
    public static HitchFragment getInstance(int roleType){
        // Puts the role in the arguments Bundle rather than a field, so the value comes back when
        // the system recreates the fragment from its arguments.
        HitchFragment hitchFragment=new HitchFragment();
        Bundle bundle=new Bundle();
        bundle.putInt(KEY_ROLE_TYPE,roleType);
        hitchFragment.setArguments(bundle);
        return hitchFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_fragment_home;
    }

    /**
     * Returns null until HitchDataManager holds the personal-center response. onClicks then does
     * nothing, while refreshThisView falls back to showing the red dot.
     */
    public static AuditInfo getAuditInfo() {
        if (HitchDataManager.getInstance().getPersonalCenterInfoResp() == null) {
            return null;
        }
        return HitchDataManager.getInstance().getPersonalCenterInfoResp().getAuditInfo();
    }

    @Override
    protected void initDatas() {
        // A city code shorter than six characters is replaced by one derived from the location's
        // area code, so later lookups get a full-length code.
        if (MapManager.getInstance().getLocation().getCityCode().length() < 6) {
            MapManager.getInstance().getLocation().setCityCode(MapUtils.areaCode2CityCode(MapManager.getInstance().getLocation().getAreaCode()));
        }
        NotificationUtils.getInstance().init(mContext);
        // Runs before initRoleType; neither step needs the bound views.
        initSecurityCenter();
        initRoleType();
    }

    private void initRoleType() {
        if (getArguments() != null) {
            roleType = getArguments().getInt(KEY_ROLE_TYPE, 1);
        }
    }

    /**
     * 初始化安全中心
     */
    private void initSecurityCenter() {
        // Registers this fragment both as the sensors-data sink and as the SOS status listener.
        // The answer arrives later through onSosStatusSuccess or onSosStatusFailure, and the
        // application context keeps the request from holding the host activity.
        SecurityMiddleHelper securityHelper = BusinessMiddleHelper.getInstance().getSecurityHelper();
        securityHelper.setSensorsDataInterface(this);
        securityHelper.getSosStatus(mContext.getApplicationContext(),this);
    }

    private void clearSecurityCenter() {
        // Exceptions are caught and printed so that onDestroyView still goes on to removeFragment.
        try {
            SecurityMiddleHelper securityHelper = BusinessMiddleHelper.getInstance().getSecurityHelper();
            securityHelper.dismissSecurityCenter();
            securityHelper.removeCurrentAllListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        // Both lists are cleared first so a rebuilt view does not append a second pair of pages;
        // titles and fragments must stay index-aligned.
        mTitleList.clear();
        mFragmentList.clear();
        mTitleList.add("乘客");
        mTitleList.add("车主");
        mPassengerHomeFragment = new PassengerHomeFragment();
        mCarOwnerHomeFragment = new CarOwnerHomeFragment();
        // Both pages share the map delegate and geocoder entity held by the base fragment.
        mPassengerHomeFragment.setBaseMapDelegate(baseMapDelegate);
        mPassengerHomeFragment.setMapGeocoderBean(mapGeocoderEntity);
        mCarOwnerHomeFragment.setBaseMapDelegate(baseMapDelegate);
        mCarOwnerHomeFragment.setMapGeocoderBean(mapGeocoderEntity);
        mFragmentList.add(mPassengerHomeFragment);
        mFragmentList.add(mCarOwnerHomeFragment);
        // Starts at the passenger page, so onActivityResult has a target before any page-selected
        // callback fires.
        currentFragment = mFragmentList.get(0);
        // The pager gets its adapter before the indicator is built, because ViewPager2Helper.bind
        // joins the two.
        initViewPager();
        initMagicIndicator();

        // Needs the bound views, so it runs only after binding and pager setup.
        refreshThisView();
        showPushView();
        // Resets the navigation-simulation flag and the face-auth flag each time the view is
        // built; the radio groups in initNavigationDebugRg can change them afterwards.
        TSLDExtendDelegate.getInstance().IS_SIMULATE = false;
        WbCloudOcrSDKManage.isFaceAuthDebug = true;
        // Routes the security-center view's click into onClicks, the same handler the annotated
        // click binding uses.
        secCenterView.setSecurityCenterListener(this::onClicks);
    }

    /**
     * 未开启通知权限需要请求通知权限
     */
    private void showPushView() {
        // Runs only while system notifications are off. The interval is 60*60*24*7*1000 =
        // 604,800,000 ms. On the first run no timestamp is stored (default 0), so it records now
        // and shows nothing. On a later run where the stored time is eight days old, timeAdd
        // exceeds the interval and the dialog shows. Either button stores the time taken before
        // the dialog opened, which restarts the seven-day wait.
        if (!SysNotificationsUtils.isNotificationEnabled(mContext)) {
            //判断当前系统消息是否打开，如果未打开，则以对话框形式提醒她启用系统通知
            long REMIND_TIME = 60 * 60 * 24 * 7 * 1000;//7天
            long tempCurrentTime = System.currentTimeMillis();
            // A stored value of 0 means no reminder window has been started yet.
            long timeTemp = SharedPreferencesUtils.getPersistenceLong("PUSH_REMIND_TIME", 0);
            if (timeTemp > 0) {
                long timeAdd = tempCurrentTime - timeTemp;
                boolean isShow = timeAdd >= REMIND_TIME;
                LogUtil.d(timeAdd + ">=" + REMIND_TIME + ",已开始记录时间" + "isShow:" + isShow);
                if (isShow) {
                    //满7天，开始提醒
                    HitchPushDialog.showCommonDialog(mContext, new HitchPushDialog.OnBtnClickListener() {
                        @Override
                        public void onCallback() {
                            SharedPreferencesUtils.savePersistence("PUSH_REMIND_TIME", tempCurrentTime);
                            SysNotificationsUtils.launchNotificationSetting(mContext);
                        }

                        @Override
                        public void onClose() {
                            SharedPreferencesUtils.savePersistence("PUSH_REMIND_TIME", tempCurrentTime);
                        }
                    });
                }
            } else {
                SharedPreferencesUtils.savePersistence("PUSH_REMIND_TIME", tempCurrentTime);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mViewPager != null) {
            // Queues the selection on the pager's message queue instead of running it inside
            // onResume. It runs on every resume, so a swipe to the other page is undone when the
            // screen returns.
            mViewPager.post(() -> {
                initCurrentItem(roleType);
            });
        }
    }

    /**
     * 设置进入的单页item
     * @param type
     */
    private void initCurrentItem(int type) {
        // Maps role 1 to position 0 and role 2 to position 1 with a smooth scroll; any other value
        // leaves the current page.
        if (type == 1) {
            mViewPager.setCurrentItem(0,true);
        } else if (type == 2) {
            mViewPager.setCurrentItem(1,true);
        }
    }

    /**
     * 初始化切换环境的Rg
     */
    private void initNavigationDebugRg() {
        // A ViewStub can be inflated only once, so this method must not be called a second time on
        // the same view.
        View view = changeLl.inflate();
        RadioGroup navigationRG = view.findViewById(R.id.change_navi_rg);
        RadioGroup netRG = view.findViewById(R.id.change_face_auth_rg);
        ImageView debuge_close = view.findViewById(R.id.debug_close);
        debuge_close.setOnClickListener(v -> {
            view.setVisibility(View.GONE);
        });
        // The checked button is read from the group: radio1 turns navigation simulation on, and
        // any other choice turns it off.
        navigationRG.setOnCheckedChangeListener((radioGroup, id) -> {
            int checkId = radioGroup.getCheckedRadioButtonId();
            if (checkId == R.id.radio1) {
                TSLDExtendDelegate.getInstance().IS_SIMULATE = true;
            } else {
                TSLDExtendDelegate.getInstance().IS_SIMULATE = false;
            }
        });
        // radio3 turns the face-auth debug flag off; any other choice turns it on.
        netRG.setOnCheckedChangeListener((radioGroup, id) -> {
            int checkId = radioGroup.getCheckedRadioButtonId();
            if (checkId == R.id.radio3) {
                WbCloudOcrSDKManage.isFaceAuthDebug = false;
            } else {
                WbCloudOcrSDKManage.isFaceAuthDebug = true;
            }

        });
    }

    private void initViewPager() {
        myPagerAdapter = new MyPagerAdapter(this, mFragmentList);
        mViewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        //设置适配器
        mViewPager.setAdapter(myPagerAdapter);
        // Tracks the visible page in currentFragment for onActivityResult forwarding, and swaps
        // the indicator background: position 0 gets the passenger image, every other position the
        // driver image.
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                currentFragment = mFragmentList.get(position);
                if (position == 0) {
                    magicIndicator.setBackground(getResources().getDrawable(R.mipmap.hitch_home_img_passenger_selected));
                } else {
                    magicIndicator.setBackground(getResources().getDrawable(R.mipmap.hitch_home_img_driver_selected));
                }
            }
        });
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(commonNavigatorAdapter = new CommonNavigatorAdapter() {
            //标题总数
            @Override
            public int getCount() {
                // Returns zero for a null list, so the navigator can be built before any titles
                // exist.
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                //设置标题item的布局，我这里设置了两个：一个普通，一个是被选中的
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                // The wrapper lets a badge sit on the title. Normal and selected colors are both
                // fully transparent ARGB, so the text stays invisible and only the indicator
                // background image shows the selection.
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                //普通时字体和颜色
                titleView.setText(mTitleList.get(index));
                titleView.setTextSize(10);
                titleView.setNormalColor(0x00000000);
                //被选中时字体和颜色
                titleView.setSelectedColor(0x00000000);
                //设置item属性
                titleView.setPadding(DensityUtil.dp2px(mContext, 25), 0,
                        DensityUtil.dp2px(mContext, 25), 0);
                // A tap jumps the pager to this title's index; the pager callback then updates
                // currentFragment and the background.
                titleView.setOnClickListener(v -> {
                    //点击事件
                    mViewPager.setCurrentItem(index);
                });
                badgePagerTitleView.setInnerPagerTitleView(titleView);
                // The badge stays visible when its tab is selected.
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Its fill is also fully transparent, so the moving indicator is not drawn either.
                WrapPagerIndicator wrapPagerIndicator = new WrapPagerIndicator(context);
                wrapPagerIndicator.setVerticalPadding(UIUtil.dip2px(context, 6));
                wrapPagerIndicator.setFillColor(0x00000000);
                return wrapPagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Keeps the tab strip's selection and scroll offset in step with the pager.
        ViewPager2Helper.bind(magicIndicator, mViewPager);
    }

    private void onClickWelfareCenter() {
        // Stops early when Utils.enableClick returns false.
        if (!Utils.enableClick()) {
            return;
        }
        // An empty token means no logged-in user, so the login service is fetched by ARouter path
        // and started with a label for the entry point, and the target page is not opened.
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            ((ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation()).userLogin(mContext, 0, "福利中心");
            return;
        }
        HitchWebViewActivity.launch(getContext(), ApiUtils.H5_HOME_BASE_URL + "/home/welfareCenter");
    }

    /**
     * Bound by ButterKnife to one view id and also set as the security-center listener in
     * initView. After the click and login checks it requires loaded audit info, then dispatches on
     * the clicked view's id.
     */
    @OnClick({19490})
    void onClicks(View view) {
        if (!Utils.enableClick()) {
            return;
        }
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            ((ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation()).userLogin(mContext, 0, "顺风车个人中心");
            return;
        }
        if (getAuditInfo() == null) {
            return;
        }
        if (view.getId() == R.id.tv_my_center) {
            PersonalInfoHomeActivity.launch(getActivity());
        } else if (view.getId() == R.id.tv_security_center) {
            // Shows the security center inside this fragment's child fragment manager, tagged with
            // the hitch service type.
            BusinessMiddleHelper.getInstance().getSecurityHelper().showSecurityCenter(getChildFragmentManager(), ServiceType.HITCH.getValue());
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Both channels feed onEvent and are observed with this fragment as lifecycle owner.
        LiveEventBus.get("HITCH_USER_INFO_KAY", EventBusMsg.class)
                .observe(this, this::onEvent);

        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class)
                .observe(this, this::onEvent);
    }

    private void onEvent(EventBusMsg msg) {
        // Tags not listed here are ignored.
        switch (msg.getTag()) {
            case "FLAG_USER_INFO_UPDATE_REFRESH_VIEW":
                refreshThisView();
                break;
            case "/carpool/passengerOrder/freeOrder":
                // The free-order payload is a PicketEntity. A missing entity, or one that does not
                // yield a MqttResp, ends handling silently.
                PicketEntity picketEntity = (PicketEntity) msg.getObject();
                if (picketEntity == null)
                    return;
                MqttResp mqttResp = picketEntity.getDataBean(MqttResp.class);
                if (mqttResp == null)
                    return;
                showFreeOrderTip(mqttResp);
                break;
            case "SHOW_HOME_SAVE_ICON":
                secCenterView.setVisibility(View.VISIBLE);
                break;
            case "HIDE_HOME_SAVE_ICON":
                secCenterView.setVisibility(View.GONE);
                break;
        }
    }

    private void showFreeOrderTip(MqttResp mqttResp) {
        try {
            // If the top activity is not an AppCompatActivity, the cast throws and the catch below
            // swallows it.
            AppCompatActivity activity = (AppCompatActivity) AppManager.getAppManager().getTopActivity();
            if (activity == null)
                return;
            // No tip while the order map is already in front.
            if (activity.getClass() == HitchOrderMapActivity.class)
                return;

            // The tip shows only when the front activity has the same class as this fragment's
            // host context. Confirming opens the order map for the pushed passenger order with the
            // value 7.
            if (activity.getClass().getName().equals(mContext.getClass().getName()))
                FreeOrderTipDialogFragment.showDialog(activity.getSupportFragmentManager(),0, new FreeOrderTipDialogFragment.OnOrderFreeTipListener() {
                    @Override
                    public void onConfirm() {
                        HitchOrderMapActivity.launchData(getActivity(), mqttResp.getPassengerOrderId(), 7);
                    }
                });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void request() {
        // Each configuration is fetched only while its cache in HitchCompleteOrderDataManager is
        // empty, so calls after a stored success skip it.
        super.request();
        // 获取订单完成页参数
        if (HitchCompleteOrderDataManager.getInstance().getCompleteOrderParamBean() == null) {
            mPresenter.request("/riskControl/abnormalEquipment/getCompleteOrderParam", CompleteOrderParamBean.class, false);
        }
        if (HitchCompleteOrderDataManager.getInstance().getDialogMap() == null){
            mPresenter.requestApi("/carOrder/dialog/getDialogList",new HitchRequestApi(),CompleteOrderDialogBean.class,true,true);
        }
    }

    @Override
    public void requestSuccess(String url, Object object) {
        super.requestSuccess(url, object);
        // Responses are told apart by request path. The dialog list arrives as a List and is cast
        // unchecked before saving.
        if (TextUtils.equals(url, "/riskControl/abnormalEquipment/getCompleteOrderParam")) {
            HitchCompleteOrderDataManager.getInstance().saveCompleteOrderParamBean((CompleteOrderParamBean) object);
        } else if (TextUtils.equals(url,"/carOrder/dialog/getDialogList")){
            List<CompleteOrderDialogBean> listData= (List<CompleteOrderDialogBean>) object;
            HitchCompleteOrderDataManager.getInstance().saveDialogList(listData);
        }
    }

    /**
     * With audit info, the red dot hides only when the audit type is 4, and the security-center
     * icon uses the female image when isFemale is true. Without audit info the dot shows and the
     * default icon is used.
     */
    private void refreshThisView() {
        if (getAuditInfo() != null) {
            boolean isShow = getAuditInfo().getAuditType() != 4;
            redImageView.setVisibility(isShow ? View.VISIBLE : View.GONE);
            secCenterView.setBackgroundResource(HitchDataManager.getInstance().isFemale() ? R.mipmap.hitch_ic_security_center_female : R.mipmap.hitch_ic_security_center);
        } else {
            redImageView.setVisibility(View.VISIBLE);
            secCenterView.setBackgroundResource(R.mipmap.hitch_ic_security_center);
        }
    }

    @Override
    public void requestFail(String url, int code, String desc) {
        super.requestFail(url, code, desc);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result callbacks are forwarded only to the visible page, as tracked by onPageSelected.
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Listeners are detached from the security helper before the page fragments are removed.
        clearSecurityCenter();
        removeFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Looks up tags f0 and f1 in the activity's support fragment manager, one per pager position,
     * and removes any that exist in one transaction. commitAllowingStateLoss lets the commit go
     * through even after the activity has saved its state.
     */
    public void removeFragment() {
        if (getActivity() != null) {
            FragmentManager manager = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            Fragment fragment = manager.findFragmentByTag("f0");
            if (fragment != null) {
                transaction.remove(fragment);
            }
            fragment = manager.findFragmentByTag("f1");
            if (fragment != null) {
                transaction.remove(fragment);
            }
            transaction.commitAllowingStateLoss();
        }
    }


    @Override
    public void getSecurityCenterResultSensorData(String itemName, String resultKey) {

    }

    @Override
    public void getCarOwnerResultSensorData(String title,Boolean resultKey) {
        // Logs the call and passes title and result on to SensorsDataPutMange.
        LogUtil.i("hitch->getCarOwnerResultSensorData");
        SensorsDataPutMange.getCarOwnerResultSensorData(title,resultKey);
    }

    @Override
    public void getSecurityColumnResultSensorData(String title, String result) {

    }

    @Override
    public void trackChannelEvent(String eventName) {
        // Hands the channel event name to TrackDataUtils.
        TrackDataUtils.getInstance().trackChannelEvent(eventName);
    }

    /**
     * A failed status query marks SOS as closed, then broadcasts the change.
     */
    @Override
    public void onSosStatusFailure(int code, String msg) {
        BusinessMiddleHelper.getInstance().getSecurityHelper().setSosOpen(false);
        setAlarmTitleViewStatus();
    }

    @Override
    public void onSosStatusSuccess(SosOrderInfoResp resp) {
        // A null response is ignored. Otherwise SOS counts as open for every status except 3.
        if (resp != null) {
            BusinessMiddleHelper.getInstance().getSecurityHelper().setSosOpen(resp.getStatus() != 3);
            setAlarmTitleViewStatus();
        }
    }

    @Override
    public void onCreateSosStatusSuccess(AlarmSosOrderResp resp) {
        // A newly created SOS order marks SOS as open whenever the response is non-null.
        if (resp != null) {
            BusinessMiddleHelper.getInstance().getSecurityHelper().setSosOpen(true);
            setAlarmTitleViewStatus();
        }
    }

    public void showTitleBg(boolean isShow) {
        // The null check covers calls made before views are bound.
        if (titleBgView != null) {
            titleBgView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    private void setAlarmTitleViewStatus() {
        // Each SOS status change posts EXP_SOS_UPDATE on the USER_INFO_KAY channel for other
        // screens to pick up.
        LiveEventBus.get("USER_INFO_KAY").post(new EventBusMsg("EXP_SOS_UPDATE"));
    }
}
