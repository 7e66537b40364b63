/*
 * Shows the home-page advertisement list as a vertical RecyclerView inside the binding supplied by
 * BaseTravelView. init builds the adapter over mAdvertisementList, a list this view owns and
 * refills in place, and wires item clicks to link jumps. bindData replaces the list contents and
 * makes the view visible, and updateFeedAdvert can slot one extra advert into the same list later.
 */
package com.pellatia.wsjc.main.widget.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatia.passenger_adapter.adapter.HomeAdvertisementAdapter;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.passenger_adapter.interfaces.OnAdvertiseItemClickListener;
import com.pellatia.passenger_adapter.manager.SensorsDataPutMange;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_adapter.widget.LinearLayoutManagerWithScrollTop;
import com.pellatia.wsjc.main.databinding.MainAdvertViewBinding;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;
import com.pellatia.wsjc.travel.view.base.DataBinder;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MainAdvertView extends BaseTravelView<MainAdvertViewBinding> implements DataBinder<List<AdvertisementResp>> {
    private HomeAdvertisementAdapter homeAdvertisementAdapter;
    /**
     * The same list object is passed to the adapter's constructor and to setNewData, and it is
     * only ever cleared, refilled or inserted into, never reassigned.
     */
    private List<AdvertisementResp> mAdvertisementList = new ArrayList<>();


    public MainAdvertView(Context context) {
        super(context);
        // init runs after the superclass constructor, so viewBinding must already exist when init
        // uses it.
        init(context);
    }

    public MainAdvertView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MainAdvertView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context){
        int topDecorationHeight = DensityUtil.dp2px(context, 12);
        homeAdvertisementAdapter = new HomeAdvertisementAdapter(context, mAdvertisementList, "首页");
        //处理垂直方向的banner页面
        viewBinding.adapterTravelRvBanner.setLayoutManager(new LinearLayoutManagerWithScrollTop(context, RecyclerView.VERTICAL, false));
        // Spaces the vertical banner items using the 12 dp value converted to pixels by
        // DensityUtil; every other offset is zero.
        viewBinding.adapterTravelRvBanner.addItemDecoration(new SpaceItemDecoration( 0, 0, 0, topDecorationHeight, 0));
        viewBinding.adapterTravelRvBanner.setAdapter(homeAdvertisementAdapter);

        homeAdvertisementAdapter.setBannertemClickListener(noticeResp -> {
            // Only a non-null item with a non-empty jump URL and a jump type other than 1 opens
            // the link and records the click tagged 首页. Any other item is ignored, so an empty URL
            // never reaches jumpLink.
            if (noticeResp != null && !TextUtils.isEmpty(noticeResp.getJumpUrl()) && (noticeResp.getJumpType() != 1)) {
                AppJumpLinkUtils.getInstance().jumpLink(context, noticeResp.getJumpUrl());
                SensorsDataPutMange.getNoticeClickDataTrack(noticeResp,null, "首页");
            }
        });
    }

    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> priceList) {

    }

    @Override
    public void initViews() {
        // Hides the view. In this class, only bindData and updateFeedAdvert make it visible again.
        setVisibility(GONE);
    }

    @Override
    public void bindData(List<AdvertisementResp> advertisementList) {
        // A null list becomes an empty one, so the view is still shown and the adapter is reset to
        // no items rather than failing.
        advertisementList = advertisementList == null ? new ArrayList<>() : advertisementList;
            setVisibility(VISIBLE);
            mAdvertisementList.clear();
            mAdvertisementList.addAll(advertisementList);
        if (homeAdvertisementAdapter != null){
            homeAdvertisementAdapter.setNewData(mAdvertisementList);
            viewBinding.adapterTravelRvBanner.setNestedScrollingEnabled(false);
            viewBinding.adapterTravelRvBanner.setFocusable(false);
        }

    }

    public void updateFeedAdvert(AdvertisementResp item){
        if (item == null) return;
        setVisibility(VISIBLE);
        if (mAdvertisementList != null){
            // A non-empty list gets the new item at index 1, right after the first advert, so [A,
            // B] becomes [A, item, B]. An empty list just receives it, because add(1, …) would
            // throw on an empty list.
            if (mAdvertisementList.size() > 0){
                mAdvertisementList.add(1, item);
            }else {
                mAdvertisementList.add(item);
            }
            // The list was changed directly, so the adapter is told with notifyDataSetChanged
            // rather than setNewData.
            homeAdvertisementAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void refreshOrderDetailsData() {

    }

    public void setOnAdvertiseItemClickListener(OnAdvertiseItemClickListener item){
        if (homeAdvertisementAdapter != null){
            homeAdvertisementAdapter.setAdvertiseItemClickListener(item);
        }
    }
}
