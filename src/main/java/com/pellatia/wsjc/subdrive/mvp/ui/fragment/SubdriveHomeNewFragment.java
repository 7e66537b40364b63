/*
 * Runs the home screen for placing a driving order. It fills one OrderLocation with the located
 * start point, a chosen destination, an optional appointment time and an optional contact, then
 * passes it to the order activity through ARouter. request() starts presenter calls whose results
 * come back through requestSuccess and the HomeView callbacks. The order list is fetched in two
 * steps: unpaid orders first (queryType 2), then in-progress orders (queryType 1) when none are
 * unpaid; the resulting counts gate onClickEndAddress. LiveEventBus events for login, network,
 * location and order status re-run these requests and post system notifications, and advert
 * results fill several slots before a delayed guide bubble is scheduled.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BasePassengerFragment;
import com.pellatia.business2.utils.NotificationUtils;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.passenger_adapter.adapter.HomeAdvertisementAdapter;
import com.pellatia.passenger_adapter.bean.MessageBean;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.enums.MsgDialogEnum;
import com.pellatia.passenger_adapter.map.MapInfoManager;
import com.pellatia.passenger_adapter.middlebusiness.BusinessMiddleHelper;
import com.pellatia.passenger_adapter.track.TrackDataUtils;
import com.pellatia.passenger_adapter.utils.AdvertisementHelper;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.passenger_adapter.utils.HandlerUtils;
import com.pellatia.passenger_adapter.widget.LinearLayoutManagerWithScrollTop;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.bean.AddressBean;
import com.pellatia.wsjc.subdrive.bean.OrderLocation;
import com.pellatia.wsjc.subdrive.bean.respbean.CommonAddressResp;
import com.pellatia.wsjc.subdrive.bean.respbean.ContactBean;
import com.pellatia.wsjc.subdrive.bean.respbean.DriverInfoResp;
import com.pellatia.wsjc.subdrive.bean.respbean.DriverListResp;
import com.pellatia.wsjc.subdrive.bean.respbean.EDaiJiaOrderResp;
import com.pellatia.wsjc.subdrive.bean.respbean.MQttResp;
import com.pellatia.wsjc.subdrive.bean.respbean.OrderListResp;
import com.pellatia.wsjc.subdrive.bean.respbean.OtherDataResp;
import com.pellatia.wsjc.subdrive.bean.respbean.SubdriveOrderResp;
import com.pellatia.wsjc.subdrive.interfaces.IAdvertViewHeightCallBack;
import com.pellatia.wsjc.subdrive.manager.SensorsDataPutMange;
import com.pellatia.wsjc.subdrive.manager.SubDriveManager;
import com.pellatia.wsjc.subdrive.mvp.contract.HomeView;
import com.pellatia.wsjc.subdrive.mvp.presenter.HomePresenter;
import com.pellatia.wsjc.subdrive.mvp.ui.activity.SubdriveHomeActivity;
import com.pellatia.wsjc.subdrive.mvp.ui.dialog.HomeAdvertDialog;
import com.pellatia.wsjc.subdrive.mvp.ui.dialogfragment.ReplaceCallDialogFragment;
import com.pellatia.wsjc.subdrive.mvp.ui.view.HomeSelectAddressView;
import com.pellatia.wsjc.subdrive.utils.OrderStateEnum;
import com.pellatia.wsjc.subdrive.view.SubdriveSweepCodeCarView;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.ImageUtils;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class SubdriveHomeNewFragment<M extends BasePassengerModel, P extends HomePresenter> extends BasePassengerFragment<BasePassengerModel, HomePresenter>
        implements HomeView, HomeSelectAddressView.OnListener, HandlerUtils.OnReceiveMessageListener {
    private static final String TAG = "SubdriveHomeFragment";

    @Override
    public int getLayoutId() {
        return R.layout.sd_fragment_home;
    }

    /**
     * ButterKnife binds these views by numeric resource id when the base fragment binds the
     * layout. Until then they are null, which is why several callbacks below check
     * viewHomeSelectAddress for null before using it.
     */
    @BindView(18819)
    HomeSelectAddressView viewHomeSelectAddress;//中间主布局View

    @BindView(18631)
    TextView tvTopMsg;
    @BindView(15361)
    ImageView ivTopMsgNext;
    @BindView(17535)
    RecyclerView rvHomeAdvert;
    @BindView(15360)
    ImageView ivTopBG;
    @BindView(18845)
    SubdriveSweepCodeCarView subdriveSweepCodeCarView;
    @BindView(15257)
    ImageView ivMascot;
    @BindView(16150)
    ConstraintLayout layoutBgAndTop;
    @BindView(15197)
    ImageView ivBottomAdvert;
    /**
     * The same list instance is given to the advert adapter and to setNewData, and the global
     * layout listener reads its size, so it is cleared and refilled in place rather than replaced.
     */
    private List<AdvertisementResp> mAdvertBeanList;
    /**
     * Set immediately before every requestOrderList call because requestSuccess reads it to decide
     * how to interpret the getOrderList response; it therefore always reflects the most recent
     * request sent.
     */
    private int queryType;//查询状态类型 1:进行中 2:待支付
    /**
     * Replaced by setOrderHint with the latest unpaid or in-progress list; onClickTopMsg reads it
     * to decide between the list screen and a single order detail.
     */
    private List<OrderListResp.OrderBean> mOrderList;
    private IAdvertViewHeightCallBack iAdvertViewHeightCallBack;
    /**
     * Accumulates the whole order being built (type, start, destination, appointment time,
     * contact, driver id) and is serialized into the order activity's intent.
     */
    public OrderLocation orderLocation;
    private HandlerUtils.HandlerHolder mHandler;
    /**
     * Static, so it is shared by every instance of this fragment in the process: the pop-up advert
     * dialog is shown at most once until the process restarts.
     */
    private static boolean isShowAdvertDialog = true;
    private HomeAdvertisementAdapter homeAdvertisementAdapter;
    private int dp_34;
    /**
     * Pixel offset added to the reported peek height whenever at least one list advert is present.
     */
    private int dp_78;
    /**
     * Background URL cached in shared preferences under SD_HOME_CARD_BG_URL, so the previous image
     * can be drawn before the server answers.
     */
    private String mHomeCardBgUrl;
    private List<ContactBean> contactBeanList;
    private MessageBean bottomlessAdvert;
    /**
     * Default top banner text. showCardBg replaces it, and setOrderHint falls back to it whenever
     * there are no orders or the user is logged out.
     */
    private String mTopTitle = "尊敬的用户，欢迎使用代驾服务";
    /**
     * Last orderStatus seen in an order-position event. It starts at 0, and it suppresses repeated
     * order-list refreshes when the same status arrives again.
     */
    private int eOrderStatus;//上次收到的订单状态
    /**
     * Message code for the delayed guide bubble, matched in handlerMessage.
     */
    private final int DELAY_GUIDE_SHOW_WHAT = 1;
    /**
     * Counts from the latest in-progress and unpaid order responses; onClickEndAddress checks
     * them, and logout resets both to 0.
     */
    private int currentRunningOrder;
    private int currentUnpaidOrder;

    /**
     * Order matters: orderLocation must exist before onSelectOrderType and returnAppointmentTime
     * write to it. Together those two calls leave the order as realtime with a maker date of 0.
     * mHandler is created here so showGuideView can post to it later.
     */
    @Override
    protected void initDatas() {
        orderLocation = new OrderLocation();
        orderLocation.setOrderType(OrderTypeEnum.REALTIME_SUBDRIVE.getValue());
        mOrderList = new ArrayList<>();
        contactBeanList = new ArrayList<>();
        mAdvertBeanList = new ArrayList<>();
        mHomeCardBgUrl = SharedPreferencesUtils.getString("SD_HOME_CARD_BG_URL");
        NotificationUtils.getInstance().init(getActivity());
        onSelectOrderType(OrderTypeEnum.REALTIME_SUBDRIVE.getValue());
        returnAppointmentTime(0L, true);
        mHandler = new HandlerUtils.HandlerHolder(this);
    }

    /**
     * Runs after the views are bound. It wires the address panel, sets up the advert list, clears
     * any destination and appointment time, then fills the start address from the current geocode
     * or a fresh reverse lookup.
     */
    @Override
    protected void initView() {
        initViewHomeSelectAddress();
        initAdvert();
        resetOrderLocation();
        setAddress();
    }

    @Override
    public void onDestroyView() {
        // Drops the delayed guide message queued by showGuideView so it is not delivered after
        // this fragment's views are gone.
        super.onDestroyView();
        if (mHandler != null) {
            HandlerUtils.removeCallbacksAndMessages(mHandler);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity is used as the height callback only if it implements the interface and
        // no callback was already supplied through setAdvertViewHeightCallBack.
        if (activity instanceof IAdvertViewHeightCallBack) {
            if (iAdvertViewHeightCallBack == null) {
                iAdvertViewHeightCallBack = (IAdvertViewHeightCallBack) activity;
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Released on detach so the fragment no longer holds the activity reference.
        if (iAdvertViewHeightCallBack != null) {
            iAdvertViewHeightCallBack = null;
        }
    }

    /**
     * 中间主布局
     */
    protected void initViewHomeSelectAddress() {
        // Offsets are read here because the global layout listener below needs them and this
        // method runs during initView, before the first layout pass.
        dp_34 = getResources().getDimensionPixelOffset(R.dimen.wsresx34);
        dp_78 = getResources().getDimensionPixelOffset(R.dimen.wsresx78);
        viewHomeSelectAddress.setAdvertViewHeightCallBack(iAdvertViewHeightCallBack);
        viewHomeSelectAddress.setOnListener(this);
        viewHomeSelectAddress.setHomeAddressListener(view -> onSetCommonAdress());
        viewHomeSelectAddress.setStartOnClickListener(view -> onClickStartAddress());
        viewHomeSelectAddress.setEndOnClickListener(view -> onClickEndAddress());
        viewHomeSelectAddress.setReplaceCallOnClickListener(view -> onClickReplaceCall());
        viewHomeSelectAddress.setTvOneTouchOrder(view -> oneTouchOrder());
        setTopBg(mHomeCardBgUrl);
        // Fires on every layout pass, not just once. It reports the height of the top background
        // block to the host, plus dp_78 when adverts are listed. For example, a 600 px block with
        // adverts and a 156 px offset reports 756.
        viewHomeSelectAddress.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener stays registered after the view is unbound, so it returns quietly
                // once the bound view is null.
                if (viewHomeSelectAddress == null) return;
                int height = layoutBgAndTop.getHeight();
                if (mAdvertBeanList.size() > 0) {
                    height = height + dp_78;
                }
                if (iAdvertViewHeightCallBack != null) {
                    iAdvertViewHeightCallBack.setPeekHeight(height == 0 ? height : height);
                }
            }
        });
    }

    /**
     * 点击顶部消息处理
     */
    private void onClickTopMsg() {
        // With no orders the banner tap does nothing. With several orders it opens the order list
        // screen for the same category that was last queried.
        if (mOrderList.size() == 0) {
            return;
        }
        if (mOrderList.size() > 1) {
            ARouter.getInstance().build("/subdrive/running_order")
                    .withInt("SUBDRIVE_ORDER_QUERY_TYPE", queryType).navigation();
        } else {
            // With exactly one order, orderAscription picks the detail request: 1 fetches the
            // alternate order detail and 0 the ordinary one, while any other value does nothing.
            // Both results arrive in requestSuccess, which opens the order activity.
            int orderAscription = mOrderList.get(0).getOrderAscription();
            String orderId = mOrderList.get(0).getOrderId();
            if (orderAscription == 1) {
                mPresenter.requestEOrderDetail(orderId);
            } else if (orderAscription == 0) {
                mPresenter.requestOrderDetail(orderId);
            }
        }
    }

    //点击起点地址
    protected void onClickStartAddress() {
        // Every click handler in this class returns early when Utils.enableClick() reports false.
        if (!Utils.enableClick()) return;
        // The chosen start point comes back through onActivityResult with request code 100.
        ARouter.getInstance()
                .build("/main/activity/search")
                .withInt("SEARCH_MAP_TYPE", MapEnum.TENCENT.getValue())
                .withInt("search", 100)
                .withBoolean("search_home", true)
                .navigation((Activity) mContext, 100);

        SensorsDataPutMange.getDJHomeClickDataTrack("起点栏");
    }

    //点击终点
    protected void onClickEndAddress() {
        if (!Utils.enableClick()) return;
        SensorsDataPutMange.getDJHomeClickDataTrack("终点栏");
        // Checks run in a fixed order and the first failing one stops the flow: recording
        // authorization, running-order limit, unpaid orders, valid start point, appointment lead
        // time. Only after all of them does the destination search open. A stored value of 0 means
        // authorization is required; a missing key reads as -1 and skips the dialog.
        boolean needRecodeAuth = SharedPreferencesUtils.getInt(BusinessMiddleHelper.IS_RECORD_AUTH, -1) == 0;//录音授权状态为0时需要先授权
        if (needRecodeAuth) {
            showRecodeAuthDialog();
            return;
        }
        // The limit comes from the getUnFinishOrderCount response. For example, with a limit of 2
        // and two orders in progress, the user gets the unfinished-order dialog instead of the
        // search.
        if (currentRunningOrder >= SubDriveManager.getInstance().getMaxRunningOrder()) {
            showTipDialog(MsgDialogEnum.SUBDRIVE_ORDER_UNFINISHED);
            return;
        }
        if (currentUnpaidOrder > 0) {
            showTipDialog(MsgDialogEnum.SUBDRIVE_ORDER_UNPAID);
            return;
        }
        if (!checkStartAddress()) {
            return;
        }
        // For a reserved order, the picker opens when the appointment is not far enough ahead.
        // After resetOrderLocation the maker date is 0, so 0 minus the current time is negative
        // and always passes the test, forcing a time to be chosen first.
        if (!CarTypeManage.getInstance().isRealtimeReserve(orderLocation.getOrderType())) {
            if (orderLocation.getMakerDate() - System.currentTimeMillis() <= SubDriveManager.getInstance().getMiniAppointmentMinMillis()) {
                viewHomeSelectAddress.showDataTimePickDialog();
                return;
            }
        }
        // Only informs the user; the search still opens while location is pending.
        if (!MapInfoManager.getInstance().isLocationSuccess()) {
            ToastUtils.showToast("正在获取定位...");
        }
        // The selected destination returns through onActivityResult with request code 101.
        ARouter.getInstance().build("/main/activity/search")
                .withInt("SEARCH_MAP_TYPE", MapEnum.TENCENT.getValue())
                .withInt("search", 101).navigation((Activity) mContext, 101);
    }

    /**
     * 点击常用地址
     */
    protected void onSetCommonAdress() {
        if (!Utils.enableClick()) return;
        // When a home address is saved it becomes the destination and the order activity opens
        // directly. Otherwise the add-address search opens with code 104, whose result both starts
        // the order and saves the new home address.
        if (addressResp != null && addressResp.getHome() != null) {
            SearchBean searchBean = addressResp.getSearchBean(addressResp.getHome());
            orderLocation.setEndSearchBean(searchBean);
            orderLocation.setOrderState(OrderStateEnum.RELEASE_TRAVEL.getValue());
            ARouter.getInstance().build("/subdrive/subdrive_activity")
                    .withSerializable("ORDER_LOCATION", orderLocation)
                    .withSerializable("DRIVER_INFO", driverInfoResp).navigation();
        } else {
            ARouter.getInstance().build("/main/activity/searchadd")
                    .withInt("SEARCH_MAP_TYPE", MapEnum.TENCENT.getValue())
                    .withInt("search", 101)
                    .withInt("homeOrCompany", 104).navigation((Activity) mContext, 104);
        }

        //神策埋点
        SensorsDataPutMange.getDJHomeAddressClickDataTrack(addressResp != null && addressResp.getHome() != null ? 1 : 0);
    }

    //替朋友叫代驾
    private void onClickReplaceCall() {
        if (!Utils.enableClick()) return;
        // The dialog is prefilled with the current contact and the contact list loaded from
        // getRiderTags.
        ReplaceCallDialogFragment.showDialog(getChildFragmentManager(), orderLocation.getContactPhone(), orderLocation.getContactName(), contactBeanList, new ReplaceCallDialogFragment.OnReplaceCallListener() {
            @Override
            public void onReplaceCallSure(String phone, String name) {
                String content;
                // Only the displayed text is shortened; the full name is stored. For example, a
                // name "abcdef" is shown as the phone followed by "abcd...".
                if (name.length() > 4) {
                    content = phone + " " + name.substring(0, 4) + "...";
                } else {
                    content = phone + " " + name;
                }
                viewHomeSelectAddress.setReplaceCall(content);
                orderLocation.setContactPhone(phone);
                orderLocation.setContactName(name);
            }
        });
        SensorsDataPutMange.getDJHomeClickDataTrack("替朋友叫代驾");
    }

    private void oneTouchOrder() {
        if (!Utils.enableClick()) return;
        // An empty token opens the login flow and no quick order request is sent.
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {//未登录
            ILoginDelegate loginDelegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
            loginDelegate.userLogin(mContext, 0, "一键呼叫");
            return;
        }
        // Contact fields are cleared so the quick order is placed for the logged-in user. The
        // presenter's result comes back through addQuickOrder.
        orderLocation.setContactName("");
        orderLocation.setContactPhone("");
        mPresenter.addQuickOrder(orderLocation);
        SensorsDataPutMange.getDJOneTouchCallClickDataTrack("一键呼叫");
    }

    @Override
    public void addQuickOrder(String orderId) {
        // Opens the order activity using only the new order id returned by the quick-order
        // request.
        ARouterManager.startActivityWithSerializable("/subdrive/subdrive_activity", "SUBDRIVE_ORDER_ID", orderId);
    }

    private void initAdvert() {
        rvHomeAdvert.setLayoutManager(new LinearLayoutManagerWithScrollTop(getActivity(), 1, false));
        rvHomeAdvert.addItemDecoration(new SpaceItemDecoration(0, 0, 0, DensityUtil.dp2px(getActivity(), 14), 0));
        homeAdvertisementAdapter = new HomeAdvertisementAdapter(getActivity(), mAdvertBeanList, "代驾首页");
        homeAdvertisementAdapter.setBannertemClickListener(bean -> {
            // A tapped advert navigates only when it has a jump URL and its jump type is not 1;
            // otherwise the tap is ignored and nothing is tracked.
            if (bean != null && !TextUtils.isEmpty(bean.getJumpUrl()) && bean.getJumpType() != 1) {
                SensorsDataPutMange.getNoticeClickDataTrack(bean, 0);
                AppJumpLinkUtils.getInstance().jumpLink(mContext, bean.getJumpUrl());
            }
        });
        rvHomeAdvert.setAdapter(homeAdvertisementAdapter);
        // Nested scrolling is off so the advert list does not consume scroll gestures and moves
        // with its scrolling parent.
        rvHomeAdvert.setNestedScrollingEnabled(false);
    }

    @OnClick({18631, 15197})
    public void onClick(View view) {
        if (!Utils.enableClick()) return;
        int i = view.getId();
        // Handles two targets: the top banner routes to onClickTopMsg, and the bottom advert opens
        // its link and reports a click only when a jump URL is set.
        if (i == R.id.tv_top_msg) {
            onClickTopMsg();
        } else if (i == R.id.iv_bottom_advert) {
            if (bottomlessAdvert != null && !TextUtils.isEmpty(bottomlessAdvert.getJumpUrl())) {
                AppJumpLinkUtils.getInstance().jumpLink(mContext, bottomlessAdvert.getJumpUrl());
                upTrackData(bottomlessAdvert);
            }
        }
    }

    private void upTrackData(MessageBean bean) {
        // With a null bean the event is still sent, with an empty parameter map.
        HashMap<String, Object> params = new HashMap<>();
        if (bean != null) {
            params.put("notice_title", bean.getTitle());
            params.put("notice_type", "代驾首页吸附广告");
            params.put("notice_id", bean.getId());
            params.put("jump_type", bean.getJumpType());
            params.put("jump_url", bean.getJumpUrl());
        }
        TrackDataUtils.getInstance().track("NoticeClick", params, 0);
    }

    @Override
    public void setMapGeocoderBean(MapGeocoderEntity entity) {
        // The base class stores the new geocode first, so setStartAddress and the nearby-driver
        // request both use the updated location.
        super.setMapGeocoderBean(entity);
        if (viewHomeSelectAddress == null) return;
        setStartAddress();
        mPresenter.requestFreeDrivers(entity);
    }

    public void resetOrderLocation() {
        // Clears only the destination and the appointment time; the start point, contact and order
        // type stay as they were.
        orderLocation.setEndAddr(null);
        orderLocation.setMakerDate(0L);
    }

    /**
     * 加载地址
     */
    private void setAddress() {
        //刚进首页时，也定位过了会本地地址还是为空，重新获取下本地地址
        if (mapGeocoderEntity != null && !TextUtils.isEmpty(mapGeocoderEntity.getStartAddress())) {
            setStartAddress();
        } else {
            if (baseMapDelegate != null) {
                // The single-result callback stores the geocode on the fragment field before
                // filling the start address; the list callback is ignored.
                baseMapDelegate.geocodeSearchLatLon(0, 0, new IRegeocodeInfoListener() {
                    @Override
                    public void regeocodeSearched(MapGeocoderEntity mapGeocoderEntity) {
                        SubdriveHomeNewFragment.this.mapGeocoderEntity = mapGeocoderEntity;
                        setStartAddress();
                    }

                    @Override
                    public void regeocodeSearchedList(List<MapGeocoderEntity> mapGeocoderEntities) {

                    }
                });
            }
        }
    }

    private void setStartAddress() {
        // Needs both the bound view and a geocode result. The geocoder's address text is shown
        // first, then replaced by the start point's POI name when that name is non-empty.
        if (viewHomeSelectAddress == null || mapGeocoderEntity == null) return;
        orderLocation.setDeparture_input_way("拖动地图");
        orderLocation.setStartGeocoderSearchBean(mapGeocoderEntity);
        viewHomeSelectAddress.setStartAddressText(StringUtils.isEmptys(mapGeocoderEntity.getStartAddress()));
        viewHomeSelectAddress.setStartTipText(StringUtils.isEmptys(mapGeocoderEntity.getFarAwayMessage()));
        if (orderLocation != null) {
            if (orderLocation.getStartAddr() != null && !TextUtils.isEmpty(orderLocation.getStartAddr().getPoiName())) {
                viewHomeSelectAddress.setStartAddressText(orderLocation.getStartAddr().getPoiName());
            }
            if (orderLocation.getStartAddr() != null) {
                baseMapDelegate.setMapAddressHint(orderLocation.getStartAddr().getPoiName(), false);
            }
        }
    }

    //延迟显示首页设置气泡展示
    public void showGuideView() {
        // Posts the guide message with a 2000 ms delay; handlerMessage shows it only if the view
        // still exists.
        HandlerUtils.sendMessageDelay(mHandler, DELAY_GUIDE_SHOW_WHAT, 2000);
    }

    @Override
    public void handlerMessage(Message msg) {
        if (msg.what == DELAY_GUIDE_SHOW_WHAT) {
            if (viewHomeSelectAddress != null) viewHomeSelectAddress.showGuideView();
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // All three subscriptions use this fragment as their lifecycle owner. Each channel is
        // dispatched by tag in its own handler, and tags a handler does not list are ignored.
        LiveEventBus.get("USER_INFO_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                onEvent(eventBusMsg);
            }
        });

        LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                onSubDriveEvent(eventBusMsg);
            }
        });

        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                onMqttEvent(eventBusMsg);
            }
        });
    }

    private void onEvent(EventBusMsg eventBusMsg) {
        LogUtil.w(TAG, isHidden() + "==========SubdriveHomeFragment============>" + eventBusMsg.getTag());
        switch (eventBusMsg.getTag()) {
            case "LOGIN_SUCCESS":
                // After login, every home request is repeated so orders, tags and the home address
                // belong to the new user.
                this.request();
                break;
            case "USER_EXIT_LOGIN":
                // On logout, the partly built order is dropped and both order counts are zeroed,
                // so onClickEndAddress stops blocking on the previous user's orders.
                resetOrderLocation();
                currentRunningOrder = 0;
                currentUnpaidOrder = 0;
                break;
            case "NETWORK_CHANGE":
                // When the network comes back and the user is not a service-type account, the
                // start address is re-read after a one-second delay.
                if (NetWorkUtils.isNetWorkEnable(mContext) && !DeviceManager.getInstance().getUserBaseInfo().isServiceType()) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setAddress();
                        }
                    }, 1000);
                }
                break;
            case "AMAP_FIRST_LOCATION":
                setAddress();
                break;
        }
    }

    private void onSubDriveEvent(EventBusMsg eventBusMsg) {
        switch (eventBusMsg.getTag()) {
            // A refresh request restarts the two-step order query from the unpaid stage.
            case "REFRESH_SUB_DRIVE_HOME":
                queryType = 2;
                mPresenter.requestOrderList(queryType);
                break;
            case "/carOrder/carOwner/addDrivingOrderV2":
                //下单成功后重置预约时间和联系人
                viewHomeSelectAddress.clearAppointmentTime();
                orderLocation.setContactPhone("");
                orderLocation.setContactName("");
                onSelectOrderType(OrderTypeEnum.REALTIME_SUBDRIVE.getValue());
                returnAppointmentTime(0L, true);
                orderLocation.setDriverId("");
                break;
        }
    }

    private void onMqttEvent(EventBusMsg eventBusMsg) {
        switch (eventBusMsg.getTag()) {
            // Each of these order-status topics re-runs the two-step order query without posting a
            // notification.
            case "/carOrder/carOwner/orderReassignEdj":
            case "/carOrder/carOwner/queryWaitTimeoutByPublic":
            case "/carOrderConsole/carOwner/getDrivingOrderStatus":
            case "/driving/order/getPollingOrderInfo":
                queryType = 2;
                mPresenter.requestOrderList(queryType);
                break;
            case "/carOrder/carOwner/getDrivingOrderStatus":
                queryType = 2;
                mPresenter.requestOrderList(queryType);
                //App订单状态发生变化时,push一条消息
                PicketEntity entity = (PicketEntity) eventBusMsg.getObject();
                if (entity != null) {
                    MQttResp mQttResp = entity.getDataBean(MQttResp.class);
                    String orderId = mQttResp.getOrderId();
                    int status = mQttResp.getStatus();
                    String link = mQttResp.getLink();
                    if (TextUtils.isEmpty(link)) {
                        link = "wsjc://800/orderDetail?id=" + orderId;
                    }
                    if (status == OrderStateEnum.DRIVE_TAKE_ORDER.getValue() || status == OrderStateEnum.APPOINTMENT_SUCCESS.getValue()) {
                        showNotification(link, OrderStateEnum.DRIVE_TAKE_ORDER.getName(), "您的行程已有司机接单，请您提前做好出发准备！", "navigation");
                    } else if (status == OrderStateEnum.DRIVE_HAVE_ARRIVED.getValue()) {
                        showNotification(link, OrderStateEnum.DRIVE_HAVE_ARRIVED.getName(), "司机已到达，请您及时出发！", "navigation");
                    } else if (status == OrderStateEnum.WAITING_PAYMENT.getValue()) {
                        //待支付不发通知
                    } else if (status == OrderStateEnum.DRIVER_CANCEL.getValue()) {
                        showNotification(link, OrderStateEnum.DRIVER_CANCEL.getName(), "您的行程已被司机取消，请您重新下单！", "navigation");
                    }
                }
                break;
            case "/carOrder/carOwner/startTrip":
                // A trip-start event posts a notification, falling back to a link built from the
                // order id, but does not refresh the order list.
                PicketEntity entity1 = (PicketEntity) eventBusMsg.getObject();
                if (entity1 != null) {
                    MQttResp mQttResp = entity1.getDataBean(MQttResp.class);
                    String orderId = mQttResp.getOrderId();
                    String link = mQttResp.getLink();
                    if (TextUtils.isEmpty(link)) {
                        link = "wsjc://800/orderDetail?id=" + orderId;
                    }
                    showNotification(link, "TAG_TRAVEL_START", "您的行程即将开始，请您提前做好出发准备！", "navigation");
                }
                break;
            case "/driving/order/getOrderPositionInfo":
                PicketEntity orderPositionInfoEntity = (PicketEntity) eventBusMsg.getObject();
                // Returning here is the same as breaking, since this is the last case.
                if (orderPositionInfoEntity == null) return;
                JSONObject jsonObject = null;
                if (!TextUtils.isEmpty(orderPositionInfoEntity.getData())) {
                    jsonObject = FileUtils.getJsonObject(orderPositionInfoEntity.getData().getBytes());
                }
                if (jsonObject == null) return;
                int orderStatus = jsonObject.optInt("orderStatus");
                // Refreshes only on a change of status. For example, statuses 3, 3, 5 trigger two
                // refreshes. Because optInt yields 0 for a missing field and eOrderStatus starts
                // at 0, payloads without orderStatus are ignored.
                if (orderStatus == eOrderStatus) return;
                this.eOrderStatus = orderStatus;
                queryType = 2;
                mPresenter.requestOrderList(queryType);
                break;
        }
    }

    @Override
    protected void request() {
        super.request();
        // Background, adverts, nearby drivers and other limits need an area code, so they are sent
        // only once a geocode exists. The order query, rider tags and home address are always
        // requested.
        if (mapGeocoderEntity != null) {
            mPresenter.requestBg(mapGeocoderEntity.getAreaCode());
            mPresenter.requestAdverts(getActivity(), mapGeocoderEntity.getAreaCode());
            mPresenter.requestFreeDrivers(mapGeocoderEntity);
            mPresenter.requestOtherData(mapGeocoderEntity);
        }
        queryType = 2;
        mPresenter.requestOrderList(queryType);
        mPresenter.request("/carOrder/carOwner/getRiderTags", ContactBean.class, true);
        mPresenter.requestCommonHomeAddress();
    }

    @Override
    public void requestSuccess(String path, Object data) {
        super.requestSuccess(path, data);
        // Results are dispatched by request path; paths not listed here are handled only by the
        // base class.
        switch (path) {
            case "/carOrder/carOwner/getUnFinishOrderCount": {
                OtherDataResp otherDataResp = (OtherDataResp) data;
                // Stores the server limits that onClickEndAddress compares against.
                SubDriveManager.getInstance().setMaxAppointmentDay(otherDataResp.getReservationNumber());
                SubDriveManager.getInstance().setMaxRunningOrder(otherDataResp.getUnfinishCount());
                break;
            }
            case "/carOrder/carOwner/getRiderTags":
                if (data == null) return;
                List<ContactBean> list = (List<ContactBean>) data;
                if (list != null) {
                    // The list is refilled in place, so the replace-call dialog always receives
                    // the latest tags.
                    contactBeanList.clear();
                    contactBeanList.addAll(list);
                }
                break;
            case "/carOrder/carOwner/getOrderList":
                // Because queryType is a field, this interprets the response according to the most
                // recently sent order query.
                if (queryType == 2) {
                    showUnpaidOrder((OrderListResp) data);
                } else if (queryType == 1) {
                    showTavelingOrder((OrderListResp) data);
                }
                break;
            case "/schedule/queryNearByDriver":
                if (data == null) return;
                DriverListResp mDriver = (DriverListResp) data;
                if (mDriver != null) {
                    // Markers are drawn only when the free-driver list is non-empty; an empty
                    // result leaves the map unchanged.
                    if (mDriver.getFreeDriverResult().size() > 0) {
                        baseMapDelegate.showSubDriveMarkOnMap(mDriver.getFreeDriverResult());
                    }
                }
                break;
            case "/carOrder/carOwner/getOrderDetailByOrderId":
                // Both detail results open the order activity, each under its own extra key and
                // type.
                ARouterManager.startActivityWithSerializable("/subdrive/subdrive_activity", "SUBDRIVE_ORDER_RESP", (SubdriveOrderResp) data);
                break;
            case "/driving/order/getDrivingOrderDetail":
                ARouterManager.startActivityWithSerializable(
                        "/subdrive/subdrive_activity",
                        "SUBDRIVE_E_ORDER_RESP", (EDaiJiaOrderResp) data);
                break;
        }
    }

    DriverInfoResp driverInfoResp;
    public CommonAddressResp addressResp;

    @Override
    public void requestCommonAddress(CommonAddressResp resp) {
        // The response is kept even when it has no home address; onSetCommonAdress checks it at
        // tap time. The address row shows the home name only when that name is non-empty.
        addressResp = resp;
        if (addressResp != null && addressResp.getHome() != null && !TextUtils.isEmpty(addressResp.getHome().getAddressName())) {
            if (viewHomeSelectAddress != null) viewHomeSelectAddress.setHomeAddressViewShow(addressResp.getHome().getAddressName(), View.GONE);
        }
    }

    //未支付订单提示，或直接获取正在进行中的订单
    private void showUnpaidOrder(OrderListResp resp) {
        // An empty or missing unpaid list sets the count to 0 and moves on to the in-progress
        // query. When unpaid orders exist, the in-progress query is not sent, so
        // currentRunningOrder keeps its previous value.
        currentUnpaidOrder = resp != null && resp.getOrderList() != null ? resp.getOrderList().size() : 0;
        if (resp == null || resp.getOrderList() == null || resp.getOrderList().size() == 0) {
            queryType = 1;
            mPresenter.requestOrderList(queryType);
        } else {
            setOrderHint(resp.getOrderList(), 2);
        }
    }

    //显示进行中的行程
    private void showTavelingOrder(OrderListResp resp) {
        // A missing response sets the running count to 0 but leaves the banner text unchanged.
        currentRunningOrder = resp != null && resp.getOrderList() != null ? resp.getOrderList().size() : 0;
        if (resp == null || resp.getOrderList() == null) {
            return;
        } else {
            setOrderHint(resp.getOrderList(), 1);
        }
    }

    /**
     * 设置首页的顶部提示栏文案
     *
     * @param orderList
     * @param queryType 查询类型，1:进行中 2:待支付
     */
    public void setOrderHint(List<OrderListResp.OrderBean> orderList, int queryType) {
        if (viewHomeSelectAddress == null) return;
        mOrderList = orderList;
        // The default title without an arrow shows for an empty list or a logged-out user.
        // Otherwise the text is chosen by category: for example, three unpaid orders read as "you
        // have 3 orders awaiting payment", and this variant shows the arrow.
        if (mOrderList.size() == 0 || TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            setTopMsg(mTopTitle, 1);
        } else {
            if (queryType == 2) {
                setTopMsg("您有" + mOrderList.size() + "个订单未支付费用，请前往支付", 2);
            } else if (queryType == 1) {
                setTopMsg("您有" + mOrderList.size() + "个进行中的行程", 2);
            } else {
                setTopMsg(mTopTitle, 1);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Code 100 is the start search; it marks the start as manually searched and clears
                // the distance hint.
                if (requestCode == 100) {
                    SearchBean searchBean = (SearchBean) data.getSerializableExtra("SearchBean");
                    if (searchBean == null) return;
                    orderLocation.setStartSearchBean(searchBean);
                    orderLocation.setDeparture_input_way("手动搜索");
                    viewHomeSelectAddress.setStartAddressText(searchBean.getName());
                    viewHomeSelectAddress.setStartTipText("");
                } else if (requestCode == 101 || requestCode == 104) {
                    SearchBean searchBean = (SearchBean) data.getSerializableExtra("SearchBean");
                    if (searchBean == null) return;
                    if (!CarTypeManage.getInstance().isSubDriveService()) return;
                    Log.e("Map", "onActivityResult");
                    orderLocation.setEndSearchBean(searchBean);
                    orderLocation.setOrderState(OrderStateEnum.RELEASE_TRAVEL.getValue());
                    ARouter.getInstance().build("/subdrive/subdrive_activity")
                            .withSerializable("ORDER_LOCATION", orderLocation)
                            .withSerializable("DRIVER_INFO", driverInfoResp).navigation();
                    SensorsDataPutMange.getDJSelectPointAddressDataTrack(orderLocation, searchBean);
                    if (requestCode == 104) {
                        requestAddHomeAddress(searchBean);
                    }
                }
            }
        }
    }

    //上传家或公司地址
    private void requestAddHomeAddress(SearchBean searchBean) {
        mPresenter.setAddressReq(searchBean);
    }

    //校验起点
    private boolean checkStartAddress() {
        // Rejects a missing start point, an empty POI name or area code, the location-failed
        // placeholder text, and the still-fetching placeholder. Each rejection recenters the map
        // and shows a toast. Names are trimmed before comparison.
        AddressBean addressBean = orderLocation.getStartAddr();
        if (addressBean == null
                || TextUtils.isEmpty(addressBean.getPoiName())
                || TextUtils.equals("获取定位失败", addressBean.getPoiName().trim())
                || TextUtils.isEmpty(addressBean.getAreaCode())) {
            if (baseMapDelegate != null) {
                baseMapDelegate.moveToCenter();
            }
            ToastUtils.showToast("定位失败，请稍后重试");
            return false;
        }
        if (TextUtils.equals("正在获取地址...", addressBean.getPoiName().trim())) {
            if (baseMapDelegate != null) {
                baseMapDelegate.moveToCenter();
            }
            ToastUtils.showToast("正在获取定位...");
            return false;
        }
        return true;
    }

    private void showNotification(String jumpLink, String tag, String content, String title) {
        LogUtil.i("TAG:" + tag, "通知栏:" + content);
        Intent intent = new Intent();
        // With a link, the notification intent becomes an ACTION_VIEW on that URI. Every caller
        // here builds a default link, so the other branch is not reached from this class.
        if (!TextUtils.isEmpty(jumpLink)) {
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(jumpLink);// 需要跳转的地址
            intent.setData(uri);
        } else {
            intent.setClass(getActivity(), getClass());
        }
        NotificationUtils.getInstance().getNotification(tag, content, intent, title);
    }

    private void showTipDialog(MsgDialogEnum msgDialogEnum) {
        // A single-button dialog that only dismisses itself.
        DialogCommon.Builder(mContext).setMsgDialogEnum(msgDialogEnum).setConfirmClickListener((dialog, v) -> {
            dialog.dismiss();
        }).show();
    }

    /**
     * 提示授权录音Dialog
     */
    private void showRecodeAuthDialog() {
        String url = BusinessMiddleHelper.RECORD_AUTH_URL;
        int isOpen = BusinessMiddleHelper.RECORD_AUTH_IS_OPEN;
        // Nothing is shown when the authorization URL is empty, yet onClickEndAddress still
        // returns early, so the destination search stays blocked.
        if (!TextUtils.isEmpty(url)) {
            DialogCommon.Builder(mContext)
                    .setMsg("出行前需完成行程录音授权")
                    .setConfirmClickListener("前往授权", (dialog, v) -> {
                        dialog.dismiss();
                        BusinessMiddleHelper.getInstance().getSecurityHelper().toRecordAuth(mContext.getApplicationContext(), url, isOpen);
                    })
                    .setCancelClickListener("暂不完成", (dialog, v) -> {
                        dialog.dismiss();
                    }).show();
        }
    }

    @Override
    public void onSelectOrderType(int orderType) {
        orderLocation.setOrderType(orderType);
        // Types that count as realtime-reserve clear both maker and start dates. The shared
        // CarTypeManage order type is updated only while the sub-drive service is active.
        if (CarTypeManage.getInstance().isRealtimeReserve(orderType)) {
            orderLocation.setMakerDate(0);
            orderLocation.setStartDate(0);
        }
        if (!CarTypeManage.getInstance().isSubDriveService()) return;
        CarTypeManage.getInstance().orderType = orderType;//设置订单类型
    }

    @Override
    public void returnAppointmentTime(long time, boolean isRealtime) {
        // A realtime choice zeroes the maker date. A reserved choice stores the chosen time, which
        // onClickEndAddress later checks against the minimum lead time.
        if (isRealtime) {//实时
            orderLocation.setMakerDate(0);
            orderLocation.setOrderType(OrderTypeEnum.REALTIME_SUBDRIVE.getValue());
        } else {//预约用车
            orderLocation.setMakerDate(time);
            orderLocation.setOrderType(OrderTypeEnum.RESERVE_SUBDRIVE.getValue());
        }
    }

    @Override
    public void replaceCall(boolean replaced) {
        // Turning replace-call off clears the stored contact so the order is placed for the user.
        if (!replaced) {
            orderLocation.setContactName("");
            orderLocation.setContactPhone("");
        }
    }

    @Override
    public void getAdvertisementComplete(List<AdvertisementResp> advertisementResps) {
        // Adverts feed five slots in turn: the scrolling list, a saved waiting-screen banner, a
        // one-time pop-up, a banner in the host activity, and a bottom floating image.
        List<AdvertisementResp> daiJiaListAdvert = AdvertisementHelper.getDaiJiaListAdvert(advertisementResps);//取广告集合并处理
        mAdvertBeanList.clear();
        mAdvertBeanList.addAll(daiJiaListAdvert);
        if (homeAdvertisementAdapter != null) {
            homeAdvertisementAdapter.setNewData(mAdvertBeanList);
            // The host must be SubdriveHomeActivity; when adverts exist it is allowed to let the
            // user drag its panel.
            if (mAdvertBeanList.size() > 0) {
                ((SubdriveHomeActivity) getActivity()).setAllowUserDragging(true);
            }
        }
        MessageBean advert = AdvertisementHelper.getAdvert(daiJiaListAdvert);//处理等待司机上面轮播图广告
        // The waiting-screen banner is saved to shared preferences on every result, even when no
        // advert is selected for it.
        SharedPreferencesUtils.save("SD_WAITING_TAKE_ORDER_BANNER", advert);
        AdvertisementResp popAdvert = AdvertisementHelper.getPopAdvert(advertisementResps);//处理弹窗广告对象
        if (popAdvert != null) {
            List<MessageBean> appAdvertisementStyles = popAdvert.getAppAdvertisementStyles();
            if (appAdvertisementStyles != null && appAdvertisementStyles.size() > 0) {
                // The pop-up opens only while the static flag is still set, then clears it so
                // later results in the same process skip it.
                if (isShowAdvertDialog) {
                    HomeAdvertDialog advertDialog = new HomeAdvertDialog(getActivity(), appAdvertisementStyles);
                    advertDialog.show();
                    isShowAdvertDialog = false;
                    SensorsDataPutMange.getNoticeDisplayDataTrack(appAdvertisementStyles, "代驾");
                }
            }
        }
        AdvertisementResp suspendAdvert = AdvertisementHelper.getSuspendAdvert(advertisementResps);//处理上方banner广告对象
        if (suspendAdvert != null) {
            List<MessageBean> appAdvertisementStyles = suspendAdvert.getAppAdvertisementStyles();
            if (appAdvertisementStyles != null && appAdvertisementStyles.size() > 0) {
                MessageBean bean = appAdvertisementStyles.get(0);
                ((SubdriveHomeActivity) getActivity()).setShowBanner1(bean);
            }
        }
        //处理底部悬浮广告
        bottomlessAdvert = AdvertisementHelper.getBottomlessAdvert(advertisementResps);
        // The bottom image is shown and loaded only when it has an image URL; it is not hidden
        // again here.
        if (bottomlessAdvert != null && !TextUtils.isEmpty(bottomlessAdvert.getImgUrl())) {
            ivBottomAdvert.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(bottomlessAdvert.getImgUrl()).into(ivBottomAdvert);
        }
        // The guide bubble is scheduled after every advert result, two seconds later.
        showGuideView();
    }

    private void initBottomAdversShow(boolean show) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewHomeSelectAddress.getLayoutParams();
        layoutParams.bottomMargin = show ? getResources().getDimensionPixelOffset(R.dimen.wsresx26) : 0;
        viewHomeSelectAddress.setLayoutParams(layoutParams);
    }

    @Override
    public void showCardBg(String imageUrl, String temporaryName) {
        // A new background URL is saved and drawn only when it differs from the one cached at
        // startup. The title is replaced on every call and becomes the new default text.
        if (!TextUtils.equals(imageUrl, mHomeCardBgUrl)) {
            SharedPreferencesUtils.save("SD_HOME_CARD_BG_URL", imageUrl);
            setTopBg(imageUrl);
        }
        mTopTitle = temporaryName;
        setTopMsg(temporaryName, 1);
    }

    public void setTopBg(String url) {
        // Falls back to the bundled light background image while loading or when the URL cannot be
        // loaded.
        ImageUtils.glide(mContext, url, ivTopBG, R.mipmap.sd_img_home_bg_light, true, false, false);
    }

    public void setTopMsg(CharSequence msg, int iconRightShow) {
        tvTopMsg.setText(msg);
        // The right arrow appears only for the value 2, which setOrderHint uses when orders exist.
        ivTopMsgNext.setVisibility(iconRightShow == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showHomeCouponMax(String maxCoupon) {
        // Passes the server's maximum coupon text to the destination row of the address panel.
        viewHomeSelectAddress.setAdvertEndAddress(maxCoupon);
    }

    /**
     * May run before onAttach; onAttach then keeps this callback instead of the activity.
     */
    public void setAdvertViewHeightCallBack(IAdvertViewHeightCallBack callBack) {
        iAdvertViewHeightCallBack = callBack;
    }
}
