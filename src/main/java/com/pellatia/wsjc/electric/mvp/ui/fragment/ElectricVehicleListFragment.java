/*
 * Shows a header with shortcut entries, a banner and a hidden panel card above a grid of vehicles,
 * each of which opens a detail web page. getData is empty, so initData's goodsIndex call is the
 * only request this class makes; its reply stores the buy URL used by the header's buy entry. The
 * presenter delivers vehicles to getVehicleListInfo, which appends them and chooses a one- or
 * two-column grid, and delivers banners to getAdvertList. onClick sends each header entry to a
 * URL, an ARouter path or a mall link chosen by the configured scheme.
 */
package com.pellatia.wsjc.electric.mvp.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.listener.OnItemClickListener;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.adapter.ElectricVehicleAdapter;
import com.pellatia.wsjc.electric.bean.resp.ElectricVehicleListResp;
import com.pellatia.passenger_adapter.bean.MessageBean;
import com.pellatia.wsjc.electric.manage.ElectricDataManager;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricVehicleContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricVehicleModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricVehiclePresenter;
import com.pellatia.wsjc.electric.other.AppJumpLinkUtils;
import com.pellatia.wsjc.electric.other.BannersAdapter;
import com.pellatia.wsjc.electric.other.BaseRecyclerViewFragment;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

public class ElectricVehicleListFragment extends BaseRecyclerViewFragment<ElectricVehicleModule, ElectricVehiclePresenter> implements ElectricVehicleContract.View, View.OnClickListener {

    private List<ElectricVehicleListResp> mList = new ArrayList<>();
    private ElectricVehicleAdapter mVehicleAdapter;
    /**
     * Advanced after each non-empty delivery and reset to 1 by onRefreshData, but no request in
     * this class reads it.
     */
    private int mPageIndex = 1;
    private ImageView mIvImg;
    private Banner banner;
    /**
     * Stays null until goodsIndex delivers it, so a buy tap before then passes null to jumpLink.
     */
    private String mBuyBikeIndexUrl;

    public static ElectricVehicleListFragment newInstance() {
        return new ElectricVehicleListFragment();
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void initView() {
        // Depends on setAdapter having run; otherwise addHeaderView returns and no header is
        // added.
        addHeaderView();
    }

    private void addHeaderView() {
        if (mVehicleAdapter == null) {
            return;
        }
        View headView = LayoutInflater.from(mContext).inflate(R.layout.view_electirc_vehicle_head, null);
        mIvImg = headView.findViewById(R.id.iv_vehicle_icon);
        banner = headView.findViewById(R.id.banner);
        headView.findViewById(R.id.ll_buy).setOnClickListener(this);
        headView.findViewById(R.id.ll_wisdom_change).setOnClickListener(this);
        headView.findViewById(R.id.ll_near_store).setOnClickListener(this);
        headView.findViewById(R.id.ll_wsfmall).setOnClickListener(this);
        mVehicleAdapter.addHeaderView(headView);
        // Posted so it runs after the header has been added to the adapter. The panel card
        // fragment is placed in the header's fl_container and hidden in the same transaction, so
        // it exists but is not shown. commitAllowingStateLoss lets the commit go through even
        // after the fragment's state has been saved.
        headView.post(new Runnable() {
            @Override
            public void run() {
                //获取A界面Fragment实例
                Fragment fragment = (Fragment)
                        ARouter.getInstance().build("/electric/vehicle/panel/card")
                                .navigation();
                //A Fragment的子Fragment的管理器
                FragmentManager manager = getChildFragmentManager();
                //开启事务
                manager
                        .beginTransaction()
                        //替换
                        .replace(R.id.fl_container, fragment)
                        //隐藏
                        .hide(fragment)
                        //提交
                        .commitAllowingStateLoss();
            }
        });
    }

    @Override
    public boolean enableRefreshData() {
        return false;
    }

    @Override
    public boolean enableLoadMoreData() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        // goodsIndex fetches only the buy URL; vehicles and banners reach this class through
        // getVehicleListInfo and getAdvertList.
        requestData();
    }

    private void requestData() {
        mPresenter.goodsIndex(mContext);
    }


    @Override
    public void getData() {

    }

    @Override
    protected RecyclerView.ItemDecoration setItemDecoration() {
        return null;
    }

    @Override
    public RecyclerView.Adapter setAdapter() {
        mVehicleAdapter = new ElectricVehicleAdapter(mList);
        return mVehicleAdapter;
    }

    @Override
    public void onRefreshData() {
        mPageIndex = 1;
        getData();
    }

    @Override
    public void onLoadMoreData() {
        getData();
    }

    @Override
    public void initEvent() {
        mVehicleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // -1 is RecyclerView.NO_POSITION, meaning the tapped row has no current adapter
                // position.
                if (position == -1) {
                    return;
                }
                ElectricVehicleListResp vehicleListResp = (ElectricVehicleListResp) adapter.getData().get(position);

                WebConfigInfo webViewBean = new WebConfigInfo();
                webViewBean.setWebUrl(vehicleListResp.getDetailsUrl());
                // The page title is a fixed string and does not come from the vehicle.
                webViewBean.setTitle("示例车行");
                ARouterManager.startWebActivityWithSerializable("/electric/activity/web", webViewBean);
            }
        });
    }

    private void showBanner(List<MessageBean> list) {
        // The lifecycle observer lets the banner follow this fragment's lifecycle.
        banner.addBannerLifecycleObserver(this)
                .setAdapter(new BannersAdapter<MessageBean>(list, R.layout.main_item_advert) {

                    @Override
                    public void onBindView(BannersAdapter.BannerViewHolder holder, MessageBean data, int position, int size) {
                        super.onBindView(holder, data, position, size);
                        holder.setImageView(R.id.iv_menu_icon, data.getImgUrl());
                    }
                })
                .setOnBannerListener((data, position) -> {
                    MessageBean menu = (MessageBean) data;
                    // Each banner item opens its own jumpUrl through the shared link helper.
                    AppJumpLinkUtils.getInstance().jumpLink(mContext, menu.getJumpUrl());
                })
                .setIndicator(new RectangleIndicator(mContext))
                .setIndicatorWidth(DensityUtil.dp2px(mContext, 10), DensityUtil.dp2px(mContext, 10))
                .setIndicatorHeight(DensityUtil.dp2px(mContext, 3))
                .setIndicatorNormalColorRes(R.color.wsres_color_FFBCBB)
                .setIndicatorSelectedColorRes(R.color.wsres_color_DE3A38)
                .start();
    }


    @Override
    public void getVehicleListInfo(List<ElectricVehicleListResp> data) {
        finishRefreshAndLoadMore();
        if (isRefresh) {
            mList.clear();
        }
        // The page index and load-more flag change only for non-empty data. A delivery of 20 or
        // more items enables load-more, while a shorter one, such as 7 items, disables it as the
        // last page.
        if (!StringUtils.isEmpty(data)) {
            mPageIndex++;
            smartRefreshCommonLayout.getRefreshLayout().setEnableLoadMore(data.size() >= 20 ? true : false);
        }
        if (data == null || data.size() == 0) {
            // An empty delivery shows the no-more-data toast only when rows already exist; unlike
            // the store list, no empty-state layout is shown.
            if (mList.size() != 0) {
                ToastUtils.showToast("没有更多数据了");
            }
            mVehicleAdapter.notifyDataSetChanged();
            return;
        }
        setNetworkLayoutData("", false);

        mList.addAll(data);

        RecyclerView recyclerView = smartRefreshCommonLayout.getRecyclerView();
        // When there is exactly one vehicle in total, it is marked big, shown in a single column,
        // and the header image is hidden.
        if (mList.size() == 1) {
            mList.get(0).setBig(true);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
            mIvImg.setVisibility(View.GONE);
        } else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The first adapter position, which holds the header added in addHeaderView,
                    // spans both columns. For example, three vehicles lay out as the header row,
                    // then two vehicles, then one.
                    if (position == 0) {
                        return 2;
                    }
                    return 1;
                }
            });
            recyclerView.setLayoutManager(gridLayoutManager);
            mIvImg.setVisibility(View.VISIBLE);
        }

        // A new layout manager is installed on every non-empty delivery, and notifyDataSetChanged
        // then redraws every row.
        mVehicleAdapter.notifyDataSetChanged();
    }


    @Override
    public void getAdvertList(List<MessageBean> banners) {
        // An empty list hides the banner; otherwise the banner is shown and rebuilt from the new
        // list.
        if (StringUtils.isEmpty(banners)) {
            banner.setVisibility(View.GONE);
        } else {
            banner.setVisibility(View.VISIBLE);
            showBanner(banners);
        }
    }

    @Override
    public void goodsIndex(String buyBikeIndexUrl) {
        mBuyBikeIndexUrl = buyBikeIndexUrl;
    }

    @Override
    public void onClick(View v) {
        // Returns early whenever Utils.enableClick reports false, so all four entries share this
        // gate.
        if (!Utils.enableClick()) {
            return;
        }
        if(v.getId() == R.id.ll_buy){
            AppJumpLinkUtils.getInstance().jumpLink(mContext, mBuyBikeIndexUrl);
        }else if(v.getId() == R.id.ll_wisdom_change){
            ARouterManager.startActivity("/electric/home");
        }else if(v.getId() == R.id.ll_near_store){
            ARouterManager.startActivity("/electric/storeList");
        }else if(v.getId() == R.id.ll_wsfmall){
            //电商mall
            String linkScheme = ElectricDataManager.getInstance().getElectricConfigInfo().getLinkScheme();
            // The configured scheme picks the mall link. "wsjc" opens a fixed deep link, while
            // "wsf" opens a webview link whose url parameter is the request web URL with
            // naviHidden=1 appended. Any other value, including null, does nothing.
            if ("wsjc".equalsIgnoreCase(linkScheme)) {
                AppJumpLinkUtils.getInstance().jumpLink(mContext, "wsjc://730/home");
            } else if ("wsf".equalsIgnoreCase(linkScheme)) {
                String webUrl = ElectricHttpManager.getRequestWebUrl() + "?naviHidden=1";
                AppJumpLinkUtils.getInstance().jumpLink(mContext, "wsf://app/webview?url=" + webUrl);
            }
        }
    }
}
