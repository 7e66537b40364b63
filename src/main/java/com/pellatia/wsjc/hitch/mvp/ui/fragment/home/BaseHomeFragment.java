/*
 * Abstract base for the hitch home screen. It binds the home views and fills them from data that
 * subclasses pass in: a top banner, a rotating broadcast bar, a paged grid of entry icons, a
 * poster list and a row of common addresses. It also resolves the start address by
 * reverse-geocoding the current location. One handler, created by initHandler, drives both the
 * broadcast rotation and the running-order refresh, so the ticker only advances once that method
 * has run. The scroll offset and the requestCityOpenFailed flag together decide whether the parent
 * HitchFragment shows its title background.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.bugly.webank.crashreport.CrashReport;
import com.pellatia.business2.manager.MapManager;
import com.pellatia.business2.mvp.ui.fragment.BasePassengerFragment;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.service.ILocationInfoListener;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.middleware.appcommon.manager.AppBasicManager;
import com.pellatia.passenger_adapter.utils.HandlerUtils;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.AppManager;
import com.pellatia.tool_weight.pagergridlayout.PagerGridLayoutView;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.adapter.HitchHomeGridAdapter;
import com.pellatia.wsjc.hitch.bean.AddressBean;
import com.pellatia.wsjc.hitch.bean.response.AdBean;
import com.pellatia.wsjc.hitch.bean.response.BannerAdBean;
import com.pellatia.wsjc.hitch.bean.response.CityResp;
import com.pellatia.wsjc.hitch.loadview.adapter.CoverAdapter;
import com.pellatia.wsjc.hitch.manager.HitchDataManager;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.AddressAdapter;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.BaseBannerAdapter;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.PosterAdapter;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.HitchHomePageAdDialogFragment;
import com.pellatia.wsjc.hitch.mvp.ui.view.SwitchTextView;
import com.pellatia.wsjc.hitch.mvp.ui.widget.dialog.HitchOrderStatusTipDialog;
import com.pellatia.wsjc.hitch.mvp.ui.widget.view.refresh.header.MaterialHeader;
import com.pellatia.wsjc.hitch.sensor.SensorsDataPutMange;
import com.pellatia.wsjc.hitch.utils.HitchUtils;
import com.pellatia.wsjc.hitch.utils.MapUtils;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.Utils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * @name 首页的基础类
 */
public abstract class BaseHomeFragment<M extends BaseModel, P extends BasePresenter>
        extends BasePassengerFragment<M, P> implements OnRefreshListener, BaseQuickAdapter.OnItemClickListener,
        ILocationInfoListener {

    /**
     * showCommonAddress compares this text against each saved address's POI name and drops the
     * matching entry from the visible list.
     */
    @BindView(R.id.rl_title_left)
    protected TextView tvStartAddress;
    @BindView(R.id.rl_title_right)
    protected TextView tvEndAddress;
    @BindView(R.id.rlv_poster)
    protected RecyclerView rlvPoster;
    @BindView(R.id.rv_common_address)
    protected RecyclerView rvCommonAddress;
    @BindView(R.id.con_container)
    protected ConstraintLayout conContainer;
    @BindView(R.id.srl_home)
    protected SmartRefreshLayout srlHome;
    @BindView(R.id.iv_hint)
    protected ImageView ivHint;
    @BindView(R.id.tv_hint_broadcast)
    protected SwitchTextView tvHintBroadcast;
    @BindView(R.id.ll_top_notification_broadcast)
    protected ConstraintLayout llTopNotificationBroadcast;
    @BindView(R.id.banner_top)
    protected Banner bannerTop;
    @BindView(R.id.rlv_pit)
    protected PagerGridLayoutView rlvPit;
    /**
     * The scroll offset of this view decides the parent title background, which shows once
     * scrolled past 48 dp (see initScrollViewListener and setTitleBgVisible).
     */
    @BindView(R.id.mNestedScrollView)
    NestedScrollView mNestedScrollView;
    /**
     * Destination hint chosen by initEndAddressText from the city order status; it stays empty
     * until that method runs.
     */
    private String strOrderEndAddressText = "";
    //刷新首页底部数据 滚动更新播报信息
    protected final int REFRESH_BROADCAST_VIEW_INTERVAL = 5000;
    /**
     * Message code for the broadcast ticker. It must differ from REFRESH_RECYCLER_VIEW_WHAT
     * because both codes go through the same baseHandler callback.
     */
    protected final int REFRESH_BROADCAST_VIEW_WHAT = 20;
    /**
     * Message code that makes the handler call refreshRunningOrder while a context is present.
     */
    protected final int REFRESH_RECYCLER_VIEW_WHAT = 10;
    private HitchOrderStatusTipDialog hitchOrderStatusTipDialog;
    /**
     * 30 * 1000 = 30000 ms.
     */
    protected final int REFRESH_RECYCLER_VIEW_INTERVAL = 30 * 1000;
    /**
     * Items the ticker rotates through: the broadcast entries, then the optional coupon entry. It
     * is rebuilt on every showAuditNotificationBroadcast call.
     */
    protected List<AdBean> mBroadcastList = new ArrayList<>();
    protected List<AdBean> broadcastAdBeans;//广告接口下发的播报数据
    /**
     * Index of the item currently shown. -1 means nothing has been shown yet, so the first
     * multi-item step advances it to 0.
     */
    protected int broadcastPosition = -1;
    /**
     * Handler shared by the order refresh and the ticker. It is null until initHandler runs, and
     * onDestroyView drops all of its messages.
     */
    protected HandlerUtils.HandlerHolder baseHandler;
    /**
     * 正在邀请的订单数量
     */
    protected int numberOfInvitedOrders = 0;
    /**
     * Backing lists that are cleared and refilled from the data each show method receives.
     * Adapters are built on these same list instances, so the lists are refilled in place and
     * never replaced.
     */
    protected List<BannerAdBean> mBannerList = new ArrayList<>();
    protected List<AdBean> mPitList = new ArrayList<>();
    protected List<AdBean> mPosterList = new ArrayList<>();
    protected List<AddressBean> mAddressList = new ArrayList<>();
    /**
     * Full, unfiltered common-address list. mAddressList is this list minus the entry that matches
     * the current start, and a forced refresh rebuilds from here.
     */
    protected List<AddressBean> mAddressListAll = new ArrayList<>();
    protected AddressAdapter mAddressAdapter;
    protected HitchHomeGridAdapter hitchHomeGridAdapter;
    protected PosterAdapter mPosterAdapter;
    public boolean isCityDefault;
    private HitchFragment hitchFragment;
    protected
    OnScrollChangeStatusListener mScrollChangeStatusListener;
    //首页城市开通请求是否失败
    protected boolean requestCityOpenFailed;

    @Override
    public void onResume() {
        // Restarts the banner autoplay stopped in onPause and reapplies the parent title
        // background from the current scroll and failure state.
        super.onResume();
        if (bannerTop != null) {
            bannerTop.start();
        }

        setTitleBgVisible();


    }

    public void setScrollChangeStatusListener(OnScrollChangeStatusListener mScrollChangeStatusListener) {
        this.mScrollChangeStatusListener = mScrollChangeStatusListener;
    }

    @Override
    public void onPause() {
        // Stops banner autoplay while paused; the null check covers calls made before the view is
        // bound.
        super.onPause();
        if (bannerTop != null) {
            bannerTop.stop();
        }

        setTitleBgVisible();
    }

    @Override
    protected void initDatas() {
        //地址初始化
        mapGeocoderEntity = MapUtils.setMapGeoCoderBean2MapGeocoderEntity(AppBasicManager.getInstance().getMapGeoCoderBean());
    }

    @Override
    protected void initView() {
        //关闭父布局层级动画，规避 ViewPager2 的显示问题
        viewPager2Bug();
        if (srlHome != null) {
            srlHome.setOnRefreshListener(this);
            srlHome.setRefreshHeader(new MaterialHeader(srlHome.getContext()));
        }
        // setAddress runs before this fragment registers as location listener. With a known
        // location it geocodes at once; otherwise setStartAddress shows what is available, and a
        // later location callback retries while mapGeocoderEntity is null.
        setAddress();
        initRunningOrderView();
        MapManager.getInstance().setLocationListener(this);
        initPagerGridLayoutView();
        initScrollViewListener();

    }

    private void initPagerGridLayoutView() {
        // 初始化指示器属性
        // 初始化指示器布局参数
        rlvPit.setIndicatorWidth(DensityUtil.dp2px(mContext, 10));
        rlvPit.setIndicatorHeight(DensityUtil.dp2px(mContext, 2));
        rlvPit.setIndicatorSpace(DensityUtil.dp2px(mContext, 6));
        rlvPit.setIndicatorMargin(0, 0, 0, DensityUtil.dp2px(mContext, 6));
        // 初始化指示器颜色
        rlvPit.setSelectColorDrawable(getResources().getDrawable(R.drawable.hitch_home_view_selected_indicator));//设置选中颜色
        rlvPit.setNormalColorDrawable(getResources().getDrawable(R.drawable.hitch_home_view_unselect_indicator));//设置未选中颜色
        rlvPit.setIndicatorVisibility(true);
    }

    private void initScrollViewListener() {
        // The 48 dp threshold is converted to pixels. On a 3x screen that is 144 px, so scrollY
        // 200 shows the parent title background and scrolling back to 100 hides it.
        mNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > UIUtil.dip2px(v.getContext(), 48)) {
                showParentTitleBg(true);
            } else {
                showParentTitleBg(false);
            }

        });
    }

    private void showParentTitleBg(boolean isTitleBg) {
        // Acts only when nested in a HitchFragment; for any other parent, or no parent, nothing
        // happens.
        if (getParentFragment() != null) {
            if (getParentFragment() instanceof HitchFragment) {
                ((HitchFragment) getParentFragment()).showTitleBg(isTitleBg);
            }
        }

    }

    private void viewPager2Bug() {
        // conContainer must have a LayoutTransition from its layout, because the result of
        // getLayoutTransition is dereferenced directly.
        conContainer.getLayoutTransition().setAnimateParentHierarchy(false);
    }


    /**
     * Called from refreshView, only after the view is prepared and before the destination hint is
     * rebuilt.
     */
    protected abstract void updateHomeView();

    /**
     * 初始化下单终点栏文字
     */
    protected void initEndAddressText() {
        // Status 2 gives the city and intercity hint, 1 the city-only hint, and any other value
        // the generic hint. The config response is read twice and must be non-null.
        if (HitchDataManager.getInstance().getHitchConfigResp().getCityOrderStatus() == 2) {//支持市内市际下单
            strOrderEndAddressText = "输入市内、城际目的地";
        } else {//顺风支持市内下单
            if (HitchDataManager.getInstance().getHitchConfigResp().getCityOrderStatus() == 1) {
                strOrderEndAddressText = "输入市内目的地";
            } else {
                strOrderEndAddressText = "您要去哪儿";
            }
        }
        if (tvEndAddress != null) {
            tvEndAddress.setHint(strOrderEndAddressText);
        }
    }

    /**
     * 设置起点地址
     */
    protected abstract void setStartAddress();

    /**
     * Called once from initView, right after setAddress.
     */
    protected abstract void initRunningOrderView();

    protected void initHandler() {
        // Ticker rules: with an empty list the bar hides and every pending message is dropped;
        // with one item it shows index 0 and stops; with several it advances and reposts itself
        // every 5 seconds.
        baseHandler = new HandlerUtils.HandlerHolder(message -> {
            // The mContext checks skip the work when the callback fires after the fragment has
            // lost its context.
            if (message.what == REFRESH_RECYCLER_VIEW_WHAT) {
                if (mContext != null) {
                    refreshRunningOrder();
                }
            } else if (message.what == REFRESH_BROADCAST_VIEW_WHAT) {
                if (mContext != null) {
                    if (mBroadcastList == null || mBroadcastList.size() == 0) {
                        llTopNotificationBroadcast.setVisibility(View.GONE);
                        // Removes every pending message on this handler, including any queued
                        // order refresh, not only ticker messages.
                        HandlerUtils.removeCallbacksAndMessages(baseHandler);
                    } else {
                        //滚动更新播报文案
                        if (mBroadcastList.size() == 1) {
                            broadcastPosition = 0;
                            setBroadcastText();
                        } else {
                            // Wraps around. With 3 items the position goes -1, 0, 1, 2; at 2, 3 <=
                            // 2 + 1 resets it to -1, and the increment brings it back to 0.
                            if (mBroadcastList.size() <= broadcastPosition + 1) {
                                broadcastPosition = -1;
                            }
                            broadcastPosition++;
                            setBroadcastText();
                            HandlerUtils.sendMessageDelay(baseHandler, REFRESH_BROADCAST_VIEW_WHAT, REFRESH_BROADCAST_VIEW_INTERVAL);
                        }
                    }
                }
            }
        });
    }

    /**
     * 刷新行程中订单
     */
    protected abstract void refreshRunningOrder();

    /**
     * 设置广播文字
     */
    public void setBroadcastText() {
        //因为data一样则不更新
        String s = ((TextView) tvHintBroadcast.getCurrentView()).getText().toString();
        // Compares against the text currently on screen; equal copywriting leaves the text and
        // icon untouched, so repeated single-item steps change nothing.
        if (!s.equals(mBroadcastList.get(broadcastPosition).getCopywriting())) {
            tvHintBroadcast.setText(mBroadcastList.get(broadcastPosition).getCopywriting());
            int drawableId = mBroadcastList.get(broadcastPosition).getIconMipmap();
            // An icon id of 0 falls back to the default speaker drawable.
            ivHint.setImageResource(drawableId == 0 ? R.drawable.hitch_svg_speaker_new : drawableId);
        }
    }

    /**
     * 首页弹窗广告弹窗
     */
    protected void showHomepageAdDialog(List<AdBean> adBeans) {
        // Shows only while this fragment is visible and its activity is the top activity.
        if (!isVisible()) return;
        if (AppManager.getAppManager().getTopActivity() != getActivity())
            return;
        // Shows at most once per stored day string for each identity: the day is saved after
        // showing and compared on the next call. Identity 1 uses the PASSENGER_AD_* keys and
        // identity 2 the CAR_OWNER_AD_* key; any other identity shows nothing.
        String currentTimeDDMM = TimeUtils.getCurrentTimeDDMM(System.currentTimeMillis());
        if (getIdentityType() == 1) {
            if (currentTimeDDMM.equals(SharedPreferencesUtils.getString("PASSENGER_AD_DATE", ""))) {
                // On a repeat day the passenger flag is reset to false; it is only set to true
                // right after a dialog is shown.
                SharedPreferencesUtils.save("PASSENGER_AD_BOOLEAN", false);
                return;
            }
            if (adBeans != null && adBeans.size() > 0) {
                HitchHomePageAdDialogFragment.getInstance(adBeans, getIdentityType()).show(getChildFragmentManager(), "HitchHomePageAdDialogFragment");
                SharedPreferencesUtils.save("PASSENGER_AD_DATE", currentTimeDDMM);
                SharedPreferencesUtils.save("PASSENGER_AD_BOOLEAN", true);
            }
        } else if (getIdentityType() == 2) {
            if (currentTimeDDMM.equals(SharedPreferencesUtils.getString("CAR_OWNER_AD_DATE", ""))) {
                return;
            }
            if (adBeans != null && adBeans.size() > 0) {
                HitchHomePageAdDialogFragment.getInstance(adBeans, getIdentityType()).show(getChildFragmentManager(), "HitchHomePageAdDialogFragment");
                SharedPreferencesUtils.save("CAR_OWNER_AD_DATE", currentTimeDDMM);
            }
        }
    }

    /**
     * 顶部播报
     */
    protected void showAuditNotificationBroadcast(List<AdBean> broadcastData, AdBean couponData) {
        // Rebuilds the list with the broadcast entries in order and the coupon appended last, so 2
        // broadcasts plus a coupon rotate as 3 items.
        mBroadcastList.clear();
        if (broadcastData != null) {
            mBroadcastList.addAll(broadcastData);
        }
        if (couponData != null) {
            mBroadcastList.add(couponData);
        }
        if (mBroadcastList.size() > 0) {
            llTopNotificationBroadcast.setVisibility(View.VISIBLE);
            //启动播报轮播
            broadcastPosition = -1;
            if (baseHandler != null) {
                baseHandler.removeMessages(REFRESH_BROADCAST_VIEW_WHAT);
            }
            HandlerUtils.sendMessage(baseHandler, REFRESH_BROADCAST_VIEW_WHAT);
        } else {
            // Empty input removes every pending handler message, not only the ticker's.
            HandlerUtils.removeCallbacksAndMessages(baseHandler);
            llTopNotificationBroadcast.setVisibility(View.GONE);
        }
    }

    /**
     * Hook called when there are no banners; it does nothing here, and subclasses can override it.
     */
    protected void loadBaseMap(String initialUrl) {
    }

    /**
     * bannerData must be non-null for addAll. The adapter is built on bannerData, while the click
     * handler reads mBannerList by position; both hold the same entries after the copy.
     */
    protected void showTopBanner(List<BannerAdBean> bannerData, String initialUrl) {
        mBannerList.clear();
        mBannerList.addAll(bannerData);
        if (mBannerList.size() > 0) {
            bannerTop.setVisibility(View.VISIBLE);
            // The activity is registered as the banner's lifecycle observer.
            bannerTop.addBannerLifecycleObserver(getActivity())//添加生命周期观察者
                    .setAdapter(new BaseBannerAdapter<BannerAdBean>(bannerData, R.layout.hitch_item_banner_home) {
                        @Override
                        public void onBindView(BannerViewHolder holder, BannerAdBean data, int position, int size) {
                            super.onBindView(holder, data, position, size);
                            holder.setImageView(R.id.iv_banner_image, data.getIconUrl());
                        }
                    })
                    .setOnBannerListener((data, position) -> {
                        // Taps rejected by Utils.enableClick are ignored. A tap only jumps and is
                        // tracked when HitchUtils.isLogout returns false.
                        if (!Utils.enableClick()) {
                            return;
                        }
                        //埋点，banner点击
                        if (!HitchUtils.isLogout(mContext, true, getIdentityType())) {
                            BannerAdBean bannerAdBean = mBannerList.get(position);
                            HitchUtils.jumpType(mContext, bannerAdBean.getJumpType(),
                                    bannerAdBean.getJumpPath());
                            SensorsDataPutMange.bannerClick(bannerAdBean.getId(), bannerAdBean.getName());
                        }

                    })
                    .setIndicator(new RectangleIndicator(mContext))
                    .setIndicatorWidth(DensityUtil.dp2px(mContext, 10), DensityUtil.dp2px(mContext, 10))
                    .setIndicatorNormalColorRes(R.color.hitch_color_indicator_normal)
                    .setIndicatorSelectedColorRes(R.color.hitch_color_indicator_selected)
                    .start();
        } else {
            // INVISIBLE keeps the banner's layout space, unlike GONE; the fallback hook then
            // receives initialUrl.
            bannerTop.setVisibility(View.INVISIBLE);
            loadBaseMap(initialUrl);
        }

    }

    /**
     * 金刚区展示，不足8个时展示一行，否则展示两行
     */
    protected void showPit(List<AdBean> bannerPitData) {

        // Any exception here, null data included, is printed and reported through Bugly instead of
        // escaping to the caller.
        try {
            mPitList.clear();
            mPitList.addAll(bannerPitData);
            if (mPitList.size() > 0) {
                rlvPit.setVisibility(View.VISIBLE);
                hitchHomeGridAdapter = new HitchHomeGridAdapter(mPitList);
                hitchHomeGridAdapter.setOnItemClickListener(this);
                // Under 8 items the grid is one row of 4 at 79 dp; at 8 or more it is two rows of
                // 4 at 158 dp (2 x 79). For example, 5 items give one row and 8 give two.
                if (mPitList.size() < 8) {
                    rlvPit.create(UIUtil.dip2px(mContext, 79), 1, 4, hitchHomeGridAdapter);
                } else {
                    rlvPit.create(UIUtil.dip2px(mContext, 158), 2, 4, hitchHomeGridAdapter);
                }
            } else {
                rlvPit.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
        }

    }

    protected LinearLayoutManager getLayoutManager() {
        // Both scroll directions are disabled, so the RecyclerView never scrolls itself; scrolling
        // is left to the enclosing NestedScrollView.
        return new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
    }

    protected void showCommonAddress(List<AddressBean> addressData, boolean isForceRefresh) {
        // Non-forced calls replace both lists with addressData. Forced calls ignore addressData
        // and restore mAddressList from the saved full list. In both cases only the first address
        // whose POI name equals the start text is removed afterwards.
        if (!isForceRefresh) {
            mAddressList.clear();
            mAddressList.addAll(addressData);
            mAddressListAll.clear();
            mAddressListAll.addAll(addressData);
        } else {
            mAddressList.clear();
            mAddressList.addAll(mAddressListAll);
        }
        String s = tvStartAddress.getText().toString();
        for (AddressBean addressBean : mAddressListAll) {
            // getPoiName must return non-null for every saved address.
            if (addressBean.getPoiName().equals(s)) {
                mAddressList.remove(addressBean);
                break;
            }
        }
        if (mAddressList.size() > 0) {
            rvCommonAddress.setVisibility(View.VISIBLE);
            // The adapter is created once on mAddressList; later calls only notify it, since the
            // same list was refilled in place.
            if (mAddressAdapter == null) {
                mAddressAdapter = new AddressAdapter(mAddressList);
                mAddressAdapter.setOnItemClickListener(this);
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvCommonAddress.setLayoutManager(manager);
                rvCommonAddress.setAdapter(mAddressAdapter);
            } else {
                mAddressAdapter.notifyDataSetChanged();
            }
        } else {
            rvCommonAddress.setVisibility(View.GONE);
        }
    }

    protected void showPoster(List<AdBean> posterData) {
        mPosterList.clear();
        mPosterList.addAll(posterData);
        if (mPosterList.size() > 0) {
            rlvPoster.setVisibility(View.VISIBLE);
            // Built once on mPosterList with the non-scrolling layout manager; later calls refill
            // the list and notify.
            if (mPosterAdapter == null) {
                mPosterAdapter = new PosterAdapter(mContext, mPosterList);
                mPosterAdapter.setOnItemClickListener(this);
                LinearLayoutManager layoutManager = getLayoutManager();
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                rlvPoster.setLayoutManager(layoutManager);
                rlvPoster.setAdapter(mPosterAdapter);
            } else {
                mPosterAdapter.notifyDataSetChanged();
            }
        } else {
            // INVISIBLE rather than GONE keeps the poster area's space.
            rlvPoster.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void requestFail(String url, int errCode, String errMsg) {
        super.requestFail(url, errCode, errMsg);
        // Every failed request stops the refresh indicator before the URL is examined.
        srlHome.finishRefresh();
        // A background image failure sets the flag and forces the title background on. Later
        // branches call url.equals, so url must be non-null there.
        if (TextUtils.equals(url, "/config/backgroundImage/BackgroundImageList")) {
            requestCityOpenFailed = true;
            showParentTitleBg(true);
        } else {
            if (url.equals("/carOrder/running/getRunningOrderList")) {
                requestRunningOrderFailure();
            } else if (url.equals("/config/templateConfig/getTemplateAll")) {
                // A template failure hides all four ad sections: broadcast bar, banner, grid and
                // posters.
                llTopNotificationBroadcast.setVisibility(View.GONE);
                bannerTop.setVisibility(View.INVISIBLE);
                rlvPit.setVisibility(View.GONE);
                rlvPoster.setVisibility(View.INVISIBLE);
            }
        }
    }

    protected abstract void requestRunningOrderFailure();

    @Override
    protected void request() {
        super.request();
        // Posts the user-info update event only when no personal center info is cached yet.
        if (HitchDataManager.getInstance().getPersonalCenterInfoResp() == null) {
            LiveEventBus.get("HITCH_USER_INFO_KAY").post(new EventBusMsg("FLAG_USER_INFO_UPDATE"));
        }
    }

    @Override
    public abstract void onItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh posts the user-info update event and re-resolves the start address.
        LiveEventBus.get("HITCH_USER_INFO_KAY").post(new EventBusMsg("FLAG_USER_INFO_UPDATE"));
        setAddress();
    }

    protected void refreshView() {
        // Does nothing until isViewPrepared is set, so calls that arrive before the views are
        // bound have no effect.
        if (!isViewPrepared) return;
        updateHomeView();
        initEndAddressText();
    }

    protected void setAddress() {
        // With a known location, its lat/lon are reverse-geocoded and the result arrives in
        // iRegeocodeInfoListener. Without one, setStartAddress runs directly with the current
        // mapGeocoderEntity.
        if (MapManager.getInstance().getLocation() != null) {
            MapManager.getInstance().regeocodeQuery(MapManager.getInstance().getLocation().getLat(), MapManager.getInstance().getLocation().getLon(),
                    iRegeocodeInfoListener);
        } else {
            setStartAddress();
        }
    }

    @Override
    public void locationInfo(MapLocation.Location location, boolean succeed) {
        // Reacts only while no geocoded address is held; once regeocodeSearched stores one, later
        // fixes are ignored.
        if (mapGeocoderEntity == null) {
            setAddress();
        }
    }

    @Override
    public void locationInfoList(List<MapLocation.Location> list) {

    }

    private IRegeocodeInfoListener iRegeocodeInfoListener = new IRegeocodeInfoListener() {
        @Override
        public void regeocodeSearched(MapGeocoderEntity mapGeocoderEntity) {
            // Stores the result, renders the start address, then unregisters the location listener
            // so further fixes don't start new geocodes.
            BaseHomeFragment.this.mapGeocoderEntity = mapGeocoderEntity;
            setStartAddress();
            MapManager.getInstance().removeLocationListener(BaseHomeFragment.this);
        }

        @Override
        public void regeocodeSearchedList(List<MapGeocoderEntity> list) {

        }
    };
    /**
     * 红包请求
     */
    protected abstract void requestRedBags();

    /**
     * 有城市信息时展示封面图并返回 false，否则刷新首页并返回 true
     */
    protected boolean checkCityOpen(CityResp cityResp) {
        // Reset before branching, so a previous failure no longer forces the title background.
        requestCityOpenFailed = false;
        setTitleBgVisible();
        if (cityResp != null) {
            LiveEventBus.get("HITCH_USER_INFO_KAY").post(new EventBusMsg("HIDE_HOME_SAVE_ICON"));
            // Registers the cover adapter under "HomeCover" on each call, then reads it back to
            // reach ivCover.
            loadingHelper.register("HomeCover", new CoverAdapter());
            loadingHelper.showView("HomeCover");
            CoverAdapter adapter = (CoverAdapter) loadingHelper.getAdapter("HomeCover");
            // Loads the city image into the cover, with the default home image on error.
            Glide.with(getActivity())
                    .load(cityResp.getInformationImg())
                    .apply(new RequestOptions()
                            .error(R.mipmap.hitch_img_home_default)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .into(adapter.ivCover);
            adapter.ivCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Utils.enableClick()) {
                        return;
                    }
                    // A tap on the cover jumps to the city's target only when HitchUtils.isLogout
                    // returns false.
                    if (!HitchUtils.isLogout(mContext, true,
                            getIdentityType())) {
                        HitchUtils.jumpType(mContext, cityResp.getJumpType(),
                                cityResp.getJumpPath());

                    }
                }
            });
            adapter.notifyDataSetChanged();
            return false;
        } else {
            //仅刷新首页
            refreshView();
            // The null branch refreshes the home view, then requests red bags.
            requestRedBags();
            return true;
        }
    }

    /**
     * 根据请求状态和滚动位置设置父页面标题背景
     */
    private void setTitleBgVisible() {
        // Before binding, mNestedScrollView is null and the parent stays unchanged unless the
        // failure flag is set.
        if (requestCityOpenFailed) {
            showParentTitleBg(true);
        } else {
            if (mNestedScrollView != null) {
                if (mNestedScrollView.getScrollY() > UIUtil.dip2px(getContext(), 48)) {
                    showParentTitleBg(true);
                } else {
                    showParentTitleBg(false);
                }
            }

        }

    }

    /**
     * Listener type stored by setScrollChangeStatusListener in mScrollChangeStatusListener.
     */
    public interface OnScrollChangeStatusListener {
        void OnScrollChangeStatus(boolean isTopProgress, int colorProgress);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops every pending handler message and unregisters the location listener, so no ticker,
        // refresh or location callback reaches views that are gone.
        HandlerUtils.removeCallbacksAndMessages(baseHandler);
        MapManager.getInstance().removeLocationListener(this);

    }

    /**
     * The value 1 or 2 selects which ad-dialog preference keys apply; it is also passed to the
     * logout checks and to the ad dialog.
     */
    protected abstract int getIdentityType();
}
