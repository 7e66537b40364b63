/*
 * Drives the wallet screen: it shows balances, a grid of entry points, an advert list and a
 * red-bag tip, and routes taps to web pages or other activities. initData asks the presenter for
 * adverts, red-bag status and whether an extra account is visible, and onStart asks for balances
 * each time the screen becomes visible; every answer arrives on a View callback. respAccountMsg
 * and getVisibleAccount(boolean) each store one flag and then rebuild the menu from both flags, so
 * the grid is right whichever answer arrives last. balanceResp, kept from the latest non-null
 * balance answer, is what the pay-mode and recharge screens receive.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.adapter.HomeAdvertisementAdapter;
import com.pellatia.passenger_adapter.bean.MessageBean;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.PassPayRedPacketResp;
import com.pellatia.passenger_adapter.interfaces.OnBannerAdvertiseItemClickListener;
import com.pellatia.passenger_adapter.manager.SensorsDataPutMange;
import com.pellatia.passenger_adapter.manager.TalkingDataManage;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_adapter.utils.WebUrlUtils;
import com.pellatia.passenger_adapter.widget.LinearLayoutManagerWithScrollTop;
import com.pellatia.passenger_base_adapter.bean.LocationBaseInfo;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.R2;
import com.pellatia.wsjc.wallet.adapter.WalletMenuAdapter;
import com.pellatia.wsjc.wallet.bean.WalletMenuBean;
import com.pellatia.wsjc.wallet.export.bean.WalletBalanceResp;
import com.pellatia.wsjc.wallet.mvp.contract.WalletManagerContract;
import com.pellatia.wsjc.wallet.mvp.module.WalletManagerModule;
import com.pellatia.wsjc.wallet.mvp.presenter.WalletManagerPresenter;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class WalletActivity extends AbsMVPActivity<WalletManagerModule, WalletManagerPresenter> implements WalletManagerContract.View {

    @BindView(R2.id.tv_balance)
    TextView tvBalance;
    @BindView(R2.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R2.id.iv_pay_reddot)
    ImageView ivRedDot;
    @BindView(R2.id.tv_total_balance)
    TextView tvTotalBalance;
    @BindView(R2.id.tv_period_balance)
    TextView tvPeriodBalance;
    @BindView(R2.id.rv_banner_adv)
    RecyclerView rv_banner;
    /**
     * Backing list for the advert adapter. getAdvertisementComplete clears and refills this same
     * list object instead of replacing it, then notifies the adapter.
     */
    private List<AdvertisementResp> homeBannerBeanList = new ArrayList<>();
    private HomeAdvertisementAdapter serviceAdapter;
    /**
     * Latest non-null balance answer. It stays null until the first respAccountMsg with data,
     * which is why the pay-setting tap does nothing before then.
     */
    private WalletBalanceResp balanceResp;
    @BindView(R2.id.red_bag_textView)
    TextView tvRedBag;

    /**
     * Shared by the menu click branches. Each branch creates a fresh one before appending its own
     * parameters, so no parameter carries over from one tap to the next.
     */
    private H5ParamsReq h5ParamsReq;
    /**
     * Set from the balance answer; when true, getVisibleAccount adds the tag-6 menu entry.
     */
    boolean hasDeductionAsset;
    @BindView(R2.id.rv_menu)
    RecyclerView reMenu;
    private List<WalletMenuBean> walletMenuBeanList;
    private WalletMenuAdapter walletMenuAdapter;
    /**
     * Set by the presenter's visibility answer; when true, getVisibleAccount adds the tag-4 menu
     * entry.
     */
    private boolean isHave;

    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity_manager2;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The flag is written as true only when the pay-setting row is opened with a balance
        // loaded, so the dot stays visible on every launch until then.
        boolean isClicked = SharedPreferencesUtils.getPersistenceBoolean("SP_PAY_MODEL_REDDOT_FLAG",false);
        ivRedDot.setVisibility(isClicked?View.GONE:View.VISIBLE);

        initMenu();
        initAdvertisement();
    }

    /**
     * Sets up a four-column menu grid over a list that starts empty; getVisibleAccount fills it
     * later.
     */
    private void initMenu() {
        walletMenuBeanList = new ArrayList<>();
        GridLayoutManager gridLayoutManager =new GridLayoutManager(this,4);
        reMenu.setLayoutManager(gridLayoutManager);
        // getVisibleAccount clears and refills this same list object and only calls
        // notifyDataSetChanged, so it relies on the adapter reading the list it was given here.
        walletMenuAdapter = new WalletMenuAdapter(R.layout.wallet_item_wallet_menu,walletMenuBeanList);
        reMenu.setAdapter(walletMenuAdapter);


        // Dispatch is by the item's tag, not by position, because entries 4 and 6 are optional and
        // shift the later positions: with isHave false, position 3 holds the tag-5 entry. The
        // position still indexes walletMenuBeanList, so the list and the adapter must stay in
        // step.
        walletMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
            WalletMenuBean item=walletMenuBeanList.get(position);
            if(item.getTag() == 1) {
                // Tag 1 sends the user id and current area code to the benefit page under the
                // load-balanced web base URL. The area code is not checked here, unlike tags 2 and
                // 3.
                h5ParamsReq = H5ParamsReq.create(true);
                h5ParamsReq.append("uId", DeviceManager.getInstance().getUserBaseInfo().getUserId());
                h5ParamsReq.append("code", DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
                String requestUrl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/benefit?" + h5ParamsReq.build();
                WebConfigInfo webConfigInfo = new WebConfigInfo();
                webConfigInfo.setCanGoBack(true);
                webConfigInfo.setTitle("我的优惠券");
                webConfigInfo.setWebUrl(requestUrl);
                ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo);
            }else if(item.getTag() == 2){
                LocationBaseInfo locationBaseInfo = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo();
                // An empty area code or the value "0" counts as no location: the toast is shown
                // and no page opens.
                if (TextUtils.isEmpty(locationBaseInfo.getLocation().getAreaCode())
                        || TextUtils.equals(locationBaseInfo.getLocation().getAreaCode(), "0")) {
                    ToastUtils.showToast("定位失败，请确保开启定位或网络");
                    return;
                }
                h5ParamsReq = H5ParamsReq.create(false);
                h5ParamsReq.append("passengerId", DeviceManager.getInstance().getUserBaseInfo().getUserId());
                h5ParamsReq.append("platform", "1");
                WebConfigInfo webConfigInfo = new WebConfigInfo();
                webConfigInfo.setTitle("优惠兑换");
                webConfigInfo.setWebUrl(LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/redeem?" + h5ParamsReq.build());
                ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo);
            }else if(item.getTag() == 3){
                LocationBaseInfo locationBaseInfo = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo();
                if (TextUtils.isEmpty(locationBaseInfo.getLocation().getAreaCode())
                        || TextUtils.equals(locationBaseInfo.getLocation().getAreaCode(), "0")) {
                    ToastUtils.showToast("定位失败，请确保开启定位或网络");
                    return;
                }
                // Tag 3 passes only the platform value and no user id, and opens with no title and
                // with the title bar's bottom status bar turned off.
                h5ParamsReq = H5ParamsReq.create(false);
                h5ParamsReq.append("platform", "1");
                WebConfigInfo webConfigInfo = new WebConfigInfo();
                webConfigInfo.setShowTitleBottomStatusbar(false);
                webConfigInfo.setWebUrl(LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/gift?" + h5ParamsReq.build());
                ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo);
            }else if(item.getTag() == 4){
                // Tags 4 and 5 open native activities with no extras.
                startActivity(new Intent(WalletActivity.this,BaoGanAccountActivity.class));
            }else if(item.getTag() == 5){
                startActivity(new Intent(WalletActivity.this,PuTongChongZhiActivity.class));
            }else if (item.getTag() == 6){
                h5ParamsReq = H5ParamsReq.create(true);
                h5ParamsReq.append("uId", DeviceManager.getInstance().getUserBaseInfo().getUserId());
                h5ParamsReq.append("code", DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
                // Tag 6 differs from the other web entries in two ways: it takes its base URL from
                // WebUrlUtils with the key "new" instead of from the load balancer, and it uses
                // the menu item's own name as the page title.
                String url = WebUrlUtils.getWebUrl("new") +
                        "/ride-credit/index?" + h5ParamsReq.build();
                WebConfigInfo webConfigInfo = new WebConfigInfo();
                webConfigInfo.setCanGoBack(true);
                webConfigInfo.setTitle(item.getName());
                webConfigInfo.setWebUrl(url);
                ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo);
            }
        });
    }

    /**
     * Lists adverts vertically with spacing from a dimension resource. Nested scrolling is turned
     * off so the list does not take part in nested scrolling with its parent.
     */
    private void initAdvertisement() {
        rv_banner.setLayoutManager(new LinearLayoutManagerWithScrollTop(this, LinearLayoutManager.VERTICAL, false));
        rv_banner.addItemDecoration(new SpaceItemDecoration(0, 0, 0, (int) getResources().getDimension(com.pellatia.passenger_adapter.R.dimen.wsresx12), 0));
        serviceAdapter = new HomeAdvertisementAdapter(this, homeBannerBeanList, "我的万顺宝");
        rv_banner.setAdapter(serviceAdapter);
        rv_banner.setNestedScrollingEnabled(false);
        serviceAdapter.setBannertemClickListener(new OnBannerAdvertiseItemClickListener() {
            @Override
            public void onItemClick(MessageBean bean) {
                // A tap acts only when there is a non-empty jump URL and a jump type other than 1.
                // The tracking event is recorded only after the jump is started.
                if (bean != null && !TextUtils.isEmpty(bean.getJumpUrl()) && bean.getJumpType() != 1) {
                    AppJumpLinkUtils.getInstance().jumpLink(WalletActivity.this,bean.getJumpUrl());
                    SensorsDataPutMange.getNoticeClickDataTrack(bean,null,"钱包余额");
                }
            }
        });
    }

    @Override
    public void initData() {
        // Three independent requests. Their answers come back through getAdvertisementComplete,
        // onGetResult and getVisibleAccount(boolean), in any order.
        mPresenter.getAdvertisement(this);
        mPresenter.getRedBagStatus(this);
        mPresenter.reqVisibleAccount(mActivity, DeviceManager.getInstance().getUserBaseInfo().getUserId());
    }

    @Override
    public void initEvent() {

    }

    @OnClick({R2.id.ll_invoice, R2.id.ll_car_bag, R2.id.layout_pay_setting, R2.id.tv_recharge, R2.id.tv_balance_title
            , R2.id.tv_monthly_to_account_title, R2.id.iv_back})
    void onClick(View view) {
        // Every view listed in @OnClick lands here and is told apart only by its id.
        int id = view.getId();
        if (id == R.id.ll_invoice) {
            ARouterManager.startActivity("/wallet/user/invoce");
        } else if (id == R.id.ll_car_bag) {
            ActivityUtil.create(this).go(WalletCarBagActivity.class).start();
        } else if (id == R.id.layout_pay_setting) {
            // Ignored until a balance has loaded, because the pay-mode screen is given
            // balanceResp. Opening it also persists the flag that keeps the red dot hidden on
            // later launches.
            if (balanceResp != null) {
                ActivityUtil.create(this).go(WalletPayModeActivity.class).put("balanceResp", balanceResp).start();

                SharedPreferencesUtils.savePersistence("SP_PAY_MODEL_REDDOT_FLAG", true);
                ivRedDot.setVisibility(View.GONE);
            }
        } else if (id == R.id.tv_recharge) {
            // Recharge does not open directly: the presenter checks the area's recharge config,
            // and on its answer checkRechargeConfig opens the recharge screen.
            mPresenter.checkRechargeConfig(this, DeviceManager.getInstance().getMapBaseInfo()
                    .getLocationBaseInfo().getLocation().getAreaCode());
        } else if (id == R.id.tv_balance_title) {
            WebConfigInfo configInfo = new WebConfigInfo();
            H5ParamsReq h5ParamsReq = H5ParamsReq.create(true);
            // The two detail links build the same balanceDetail URL and differ only in
            // detaileType, 1 here and 2 for the monthly title. Both ask the web view to clear its
            // cache.
            h5ParamsReq.append("detaileType", 1);
            String requestUrl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl()
                    + "/balanceDetail?" + h5ParamsReq.build();
            configInfo.setTitle("明细");
            configInfo.setWebUrl(requestUrl);
            configInfo.setClearCache(true);
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", configInfo);
        } else if (id == R.id.tv_monthly_to_account_title) {
            WebConfigInfo configInfo = new WebConfigInfo();
            H5ParamsReq h5ParamsReq = H5ParamsReq.create(true);
            h5ParamsReq.append("detaileType", 2);
            String requestUrl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl()
                    + "/balanceDetail?" + h5ParamsReq.build();
            configInfo.setTitle("明细");
            configInfo.setWebUrl(requestUrl);
            configInfo.setClearCache(true);
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", configInfo);
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void respAccountMsg(WalletBalanceResp walletBalanceResp, int code, String msg) {
        // Reset before the null check so that a null answer drops the tag-6 entry. balanceResp, by
        // contrast, keeps its previous value when the answer is null.
        hasDeductionAsset = false;
        if (walletBalanceResp != null) {
            this.balanceResp = walletBalanceResp;
            tvBalance.setText(StandardDataUtils.standardPrice(2, walletBalanceResp.getBalance()));
            tvTotalBalance.setText(StandardDataUtils.standardPrice(2, walletBalanceResp.getSumBalance()));
            tvPeriodBalance.setText(StandardDataUtils.standardPrice(2, walletBalanceResp.getStageBalance()));
            // The recharge button shows only when the answer marks the city as open.
            tvRecharge.setVisibility(walletBalanceResp.isOpenCity() ? View.VISIBLE : View.GONE);

            hasDeductionAsset = walletBalanceResp.isHasDeductionAsset();
        }
        // Rebuilds the menu from the new deduction flag and the stored isHave.
        getVisibleAccount();
    }

    @Override
    public void getVisibleAccount(boolean isHave) {
        // Stored so that a later balance answer, which also rebuilds the menu, keeps the tag-4
        // entry.
        this.isHave = isHave;
        getVisibleAccount();
    }

    @Override
    public void checkRechargeConfig(int code, String msg) {
        // Runs on the presenter's answer whatever code and msg hold. The recharge screen receives
        // balanceResp, which is null if no balance has loaded yet.
        TalkingDataManage.getInstace().setEvent("c_recharge", "点击充值");
        Intent intent = new Intent(this, WalletRechargesActivity.class);
        intent.putExtra("balanceResp", balanceResp);
        startActivity(intent);
    }

    @Override
    public void getAdvertisementComplete(List<AdvertisementResp> list) {
        // Cleared first so that a null list empties the adverts instead of leaving the old ones.
        homeBannerBeanList.clear();
        if (list != null) {
            homeBannerBeanList.addAll(list);
        }
        serviceAdapter.notifyDataSetChanged();
    }

    @Override
    protected BaseView getView() {
        return this;
    }


    @Override
    public void onGetResult(PassPayRedPacketResp resp) {
        if (resp != null) {
            // Empty tips hide the label. Non-empty tips also hide the pay red dot, but only on
            // this screen instance, since the persisted flag is not changed.
            tvRedBag.setVisibility(TextUtils.isEmpty(resp.getTips()) ? View.GONE : View.VISIBLE);
            tvRedBag.setText(resp.getTips());

            if (!TextUtils.isEmpty(resp.getTips())){
                ivRedDot.setVisibility(View.GONE);//隐藏红点
            }
        }
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    /**
     * Rebuilds the menu in a fixed order from isHave and hasDeductionAsset: tags 1, 2, 3, optional
     * 4, 5, optional 6. For example, isHave true and hasDeductionAsset false give five entries
     * with tags 1 to 5. Clearing first means repeated calls never duplicate entries.
     */
    public void getVisibleAccount(){
                walletMenuBeanList.clear();
                walletMenuBeanList.add(new WalletMenuBean("优惠券",R.mipmap.wallet_ic_ticket,1));
                walletMenuBeanList.add(new WalletMenuBean("兑换码",R.mipmap.wallet_ic_exchange,2));
                walletMenuBeanList.add(new WalletMenuBean("万顺福卡",R.mipmap.wallet_ic_fu_card,3));
                if (isHave){
                    walletMenuBeanList.add(new WalletMenuBean("智慧生活账户",R.mipmap.wallet_ic_baogan,4));
                }
                walletMenuBeanList.add(new WalletMenuBean("普通充值",R.mipmap.wallet_ic_chongzhi,5));
                if (hasDeductionAsset){
                    walletMenuBeanList.add(new WalletMenuBean("打车抵扣金",R.mipmap.wallet_ic_dache_dikoujin,6));
                }
                if (walletMenuAdapter!= null){
                    walletMenuAdapter.notifyDataSetChanged();
                }

    }
    @Override
    protected void onStart() {
        super.onStart();
        // Requested on every start rather than once in initData, so balances refresh each time the
        // user comes back from recharge or other screens.
        mPresenter.reqAccountMsg(mActivity, DeviceManager.getInstance().getMapBaseInfo()
                .getLocationBaseInfo().getLocation().getAreaCode());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.i("WallerActivity  onDestroy");
    }
}
