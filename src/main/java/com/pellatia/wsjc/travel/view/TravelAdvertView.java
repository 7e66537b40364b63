package com.pellatia.wsjc.travel.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatia.passenger_adapter.adapter.HomeAdvertisementAdapter;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.passenger_adapter.manager.SensorsDataPutMange;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_adapter.widget.LinearLayoutManagerWithScrollTop;
import com.pellatia.wsjc.travel.databinding.LayoutTravelAdvertBinding;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;
import com.pellatia.wsjc.travel.view.base.DataBinder;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical list of adverts on the trip, cancel and wait pages. It starts hidden and shows only
 * while bindData has a non-empty list. The page name used for tracking is "行程中" until
 * setShowPage changes it.
 */
public class TravelAdvertView extends BaseTravelView<LayoutTravelAdvertBinding> implements DataBinder<List<AdvertisementResp>> {
    private HomeAdvertisementAdapter advertisementAdapter;
    private List<AdvertisementResp> mAdvertisementList;
    private String showPage;

    public TravelAdvertView(Context context) {
        super(context);
        init(context);
    }

    public TravelAdvertView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TravelAdvertView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Runs after BaseTravelView has inflated the binding, so the fields are set here and not
        // by initializers.
        mAdvertisementList = new ArrayList<>();
        showPage = "行程中";
        int topDecorationHeight = DensityUtil.dp2px(context, 12);
        advertisementAdapter = new HomeAdvertisementAdapter(context, mAdvertisementList, showPage);
        viewBinding.adapterTravelRvBanner.setLayoutManager(new LinearLayoutManagerWithScrollTop(context, RecyclerView.VERTICAL, false));
        viewBinding.adapterTravelRvBanner.addItemDecoration(new SpaceItemDecoration(0, 0, 0, topDecorationHeight, 0));
        viewBinding.adapterTravelRvBanner.setAdapter(advertisementAdapter);
        viewBinding.adapterTravelRvBanner.setNestedScrollingEnabled(false);
        viewBinding.adapterTravelRvBanner.setFocusable(false);

        // Jumps only for an item with a link and a jump type other than 1; only a jump is tracked.
        advertisementAdapter.setBannertemClickListener(noticeResp -> {
            if (noticeResp != null && !TextUtils.isEmpty(noticeResp.getJumpUrl()) && (noticeResp.getJumpType() != 1)) {
                AppJumpLinkUtils.getInstance().jumpLink(context, noticeResp.getJumpUrl());
                SensorsDataPutMange.getNoticeClickDataTrack(noticeResp, null, showPage);
            }
        });
    }

    @Override
    public void initViews() {
        setVisibility(GONE);
    }

    /**
     * The page name reaches the adapter's tracking on its next event.
     */
    public void setShowPage(String showPage) {
        this.showPage = showPage;
        if (advertisementAdapter != null) {
            advertisementAdapter.setShowPage(showPage);
        }
    }

    /**
     * Null is treated as an empty list, which hides the view. The backing list is refilled in
     * place, so the adapter keeps its reference.
     */
    @Override
    public void bindData(List<AdvertisementResp> advertisementList) {
        mAdvertisementList.clear();
        if (advertisementList != null) {
            mAdvertisementList.addAll(advertisementList);
        }
        setVisibility(mAdvertisementList.isEmpty() ? GONE : VISIBLE);
        advertisementAdapter.setNewData(mAdvertisementList);
    }

    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> pricesBeans) {

    }

    @Override
    protected void refreshOrderDetailsData() {

    }
}
