/*
 * Shows the driver's nearby-passenger list, filtered by business circle, with a horizontal strip
 * of circles above a paged passenger list. Loading starts with a circle-count request; its success
 * fills the strip and then asks for page 1 of the passenger list. All responses come back through
 * requestSuccess or requestFail and are told apart by their request path. The fields
 * businessCircleId, mCurrentPageNum and carOwnerOrderRes are shared across all steps: taps on the
 * strip, pull-to-refresh, load-more, event-bus messages and a repeating timer that polls for new
 * circle orders and shows a badge.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.pellatia.business2.loadview.LoadViewHelper;
import com.pellatia.business2.loadview.LoadingHelper;
import com.pellatia.business2.manager.MapManager;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BasePassengerFragment;
import com.pellatia.business2.utils.TimerUtils;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.request.AttentionReq;
import com.pellatia.wsjc.hitch.bean.request.NearOrderNumReq;
import com.pellatia.wsjc.hitch.bean.request.NearOrderReq;
import com.pellatia.wsjc.hitch.bean.request.NewCircleReq;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderResp;
import com.pellatia.wsjc.hitch.bean.response.NearOrderResp;
import com.pellatia.wsjc.hitch.bean.response.NewCircleResp;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.callback.IOnPassListListener;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.CarOwnerMapActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchOrderMapActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.driverauth.AuthProgressActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.passengerauth.AuthGuideActivity;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.HotAndCrossAdapter;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.home.HitchFragment;
import com.pellatia.wsjc.hitch.mvp.ui.view.HRecyclerView;
import com.pellatia.wsjc.hitch.mvp.ui.view.PassengerListView;
import com.pellatia.wsjc.hitch.sensor.SensorsDataPutMange;
import com.pellatia.wsjc.hitch.widget.commondialog.HitchDialogHelper;
import com.pellatia.wsutils.Utils;

import java.util.List;

/**
 * 描述 : 司机-周边乘客-商圈列表
 */
public class HotCircleFragment extends BasePassengerFragment<BasePassengerModel, HitchPresenter>
        implements OnRefreshListener, IOnPassListListener, BaseQuickAdapter.OnItemClickListener, OnLoadMoreListener {
    @BindView(R2.id.srl_driver_travel)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.tv_have_new_passenger)
    TextView tvHaveNewPassenger;
    @BindView(R2.id.view_pass_list)
    PassengerListView mListView;
    @BindView(R2.id.route_rv)
    HRecyclerView mHRecyclerView;
    @BindView(R2.id.tv_sort_name)
    TextView sortName;
    @BindView(R2.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R2.id.middle_view)
    ConstraintLayout middleView;
    @BindView(R2.id.top_view)
    ConstraintLayout topView;

    /**
     * Sort order sent with every passenger-list request; nothing in this class changes it from 1.
     */
    private Integer mSortType = 1;
    /**
     * Filled from a successful confirm-route response just before the map screen is opened with
     * it.
     */
    private String mCarOwnerOrderId;
    /**
     * Placeholder circle built in initDatas; its id "-1" is the starting value of
     * businessCircleId.
     */
    private NearOrderResp.NearBean mNearOrderBean;
    /**
     * Circle filter shared by the passenger-list request and the new-circle poll; it starts as
     * "-1" and changes only when a strip item is tapped.
     */
    private String businessCircleId;
    /**
     * One-based page of the passenger list. It is reset to 1 on refresh, circle change or reload,
     * raised by load-more, and lowered again when a list request fails.
     */
    private int mCurrentPageNum = 1;
    /**
     * Last passenger-list response; it stays null until the first list success, and its timestamp
     * is sent with each poll.
     */
    private CarOwnerOrderResp carOwnerOrderRes;
    private HotAndCrossAdapter hotAndCrossAdapter;
    /**
     * Created and started in initDatas; stopped in onDestroyView.
     */
    private TimerUtils timer;

    @Override
    public int getLayoutId() {
        return R.layout.hitch_fragment_hot_circle;
    }

    @Override
    protected void initDatas() {
        mNearOrderBean = new NearOrderResp.NearBean();
        mNearOrderBean.setName("全部目的地");
        mNearOrderBean.setBusinessCircleId(-1 + "");
        // Each timer tick calls requestNewCircle, which polls for new orders in the current
        // circle.
        timer = new TimerUtils(() -> {
            requestNewCircle();
        });
        timer.startTimer();
    }

    @Override
    protected void initLoadView(View view) {
        // The loading, empty and retry states are attached to the refresh layout, not to the view
        // passed in.
        super.initLoadView(smartRefreshLayout);
    }

    @Override
    protected void initView() {
        // Starts with no data; the circle-count response fills it through setNewData.
        hotAndCrossAdapter = new HotAndCrossAdapter(null);
        hotAndCrossAdapter.setOnItemClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Horizontal layout, so the circles scroll sideways as one strip.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mHRecyclerView.setLayoutManager(manager);
        mHRecyclerView.setAdapter(hotAndCrossAdapter);
        mListView.setOnPassListListener(this);
        // Must run after initDatas, which creates the placeholder bean this id comes from.
        businessCircleId = mNearOrderBean.getBusinessCircleId();
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        initNestedScrollView();
    }

    private void initNestedScrollView() {
        // When the scroll position reaches the top of middleView, the copy in topView is shown
        // pinned and the in-content bar is hidden; scrolling back up reverses this.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY >= middleView.getTop()) {
                topView.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps middleView's space, so the content below does
                // not jump and its getTop stays usable for the comparison above.
                middleView.setVisibility(View.INVISIBLE);

            } else {
                topView.setVisibility(View.GONE);
                middleView.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick({R2.id.tv_sort_more, R2.id.tv_sort_more1, R2.id.tv_have_new_passenger})
    void onClicks(View v) {
        if (!Utils.enableClick()) {
            return;
        }
        // Tapping the new-passenger badge starts a refresh, which goes to onRefresh, and hides the
        // badge until the next poll finds new orders.
        if (v.getId() == R.id.tv_have_new_passenger) {
            smartRefreshLayout.autoRefresh();
            tvHaveNewPassenger.setVisibility(View.GONE);
        }
    }

    @Override
    protected void request() {
        super.request();
        // The first load goes through the circle-count request; the passenger list is requested
        // only after that request succeeds.
        requestBusinessOrder();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh starts over: page 1, an empty list, and the circle strip reloaded before the
        // list.
        mCurrentPageNum = 1;
        mListView.clearListData();
        // Clears any no-more-data state left from earlier paging, so load-more works again.
        refreshLayout.resetNoMoreData();
        requestBusinessOrder();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Moves to the next page and requests it without a loading helper, unlike the first-page
        // requests. If the request fails, requestFail moves the page back.
        mCurrentPageNum++;
        requestNearPassList(null);
    }

    /**
     * 请求商圈订单数据
     */
    public void requestBusinessOrder() {
        // Shows the loading state; the circle-count success later replaces it with the list
        // request, or with the empty state.
        LoadViewHelper.getInstance().getLoadingBuilder().show(loadingHelper);
        NearOrderNumReq nearOrderNumReq = new NearOrderNumReq();
        nearOrderNumReq.setCityCode(MapManager.getInstance().getLocation().getCityCode());
        nearOrderNumReq.setNearType(1);
        HitchPresenter presenter = mPresenter;
        presenter.request("/carOrder/nearBy/getNearByPassengerNum", nearOrderNumReq, NearOrderResp.class);
    }

    //新的拼车订单提示(小红点)
    private void requestNewCircle() {
        NewCircleReq newCircleReq = new NewCircleReq();
        // The poll uses the current circle, type 1, the city code only when it is non-empty, and a
        // timestamp only once a list response exists.
        newCircleReq.setCircleId(businessCircleId);
        newCircleReq.setType(1);
        if (!TextUtils.isEmpty(MapManager.getInstance().getLocation().getCityCode())) {
            newCircleReq.setCityCode(MapManager.getInstance().getLocation().getCityCode());
        }
        if (carOwnerOrderRes != null) {
            newCircleReq.setTimeStamp(carOwnerOrderRes.getTimeStamp());
        }
        HitchPresenter presenter = mPresenter;
        presenter.request("/scheduleService/config/getNewCircle", newCircleReq, NewCircleResp.class);
    }

    /**
     * 请求乘客顺路列表
     */
    private void requestNearPassList(LoadingHelper loadingHelper) {
        NearOrderReq req = new NearOrderReq();
        req.setLat(MapManager.getInstance().getLocation().getLat());
        req.setLon(MapManager.getInstance().getLocation().getLon());
        req.setSortType(mSortType);
        req.setNearType(1);
        req.setPageNo(mCurrentPageNum);
        req.setCityCode(MapManager.getInstance().getLocation().getCityCode());
        req.setBusinessCircleId(businessCircleId);
        // The first-page callers pass the fragment's loadingHelper here; load-more passes null.
        req.setLoadingHelper(loadingHelper);
        HitchPresenter presenter2 = mPresenter;
        presenter2.request("/carOrder/nearBy/getNearByPassengerList", req, CarOwnerOrderResp.class);
    }

    @Override
    public void requestSuccess(String tag, Object object) {
        super.requestSuccess(tag, object);
        // Both refresh indicators are ended on every response, including poll and follow
        // responses.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (tag.equals("/carOrder/nearBy/getNearByPassengerList")) {
            carOwnerOrderRes = (CarOwnerOrderResp) object;
            mListView.setEndIsNull(true);
            if (carOwnerOrderRes != null) {
                // Page 1 replaces the list, or clears it when the response has no passengers.
                if (mCurrentPageNum == 1) {
                    if (carOwnerOrderRes.getPassengerInfo() != null && carOwnerOrderRes.getPassengerInfo().size() > 0) {
                        mListView.setNewListData(carOwnerOrderRes.getPassengerInfo());
                    } else {
                        mListView.clearListData();
                    }
                } else {
                    // A later page is appended only if it has passengers; an empty later page
                    // leaves the list as it is.
                    if (carOwnerOrderRes.getPassengerInfo() != null && carOwnerOrderRes.getPassengerInfo().size() > 0) {
                        mListView.addListData(carOwnerOrderRes.getPassengerInfo());
                    }
                }
            }
        } else if (tag.equals("/carOrder/confirmRoute/updateConfirmRoute")) {
            CarOwnerOrderBean orderResp = (CarOwnerOrderBean) object;
            if (orderResp != null) {
                // A non-zero sysCode means the route was not confirmed: its message is shown in a
                // dialog and the screen stays open.
                if (orderResp.getSysCode() != 0) {
                    showCustomDialog(orderResp.getSysMsg());
                    return;
                }
            } else {
                return;
            }
            mCarOwnerOrderId = orderResp.getCarOwnerOrderId();
            CarOwnerMapActivity.launchData(getActivity(), mCarOwnerOrderId);
            // On success the map is opened with the new car owner order id and this screen is
            // closed.
            finish();
        } else if (tag.equals("/carOrder/nearBy/getNearByPassengerNum")) {
            NearOrderResp nearByCircleResp = (NearOrderResp) object;
            List<NearOrderResp.NearBean> circleList = nearByCircleResp.getNearPassengerList();
            // If circles came back, the strip is filled and page 1 of the list is requested for
            // the current businessCircleId. Otherwise the empty illustration with a retry button
            // is shown and no list request is made.
            if (circleList != null && circleList.size() > 0) {
                hotAndCrossAdapter.setNewData(circleList);
                mCurrentPageNum = 1;
                mListView.clearListData();
                requestNearPassList(loadingHelper);
            } else {
                LoadViewHelper.getInstance().getCustomBuilder().setObjIllus(R.mipmap.business_illus_empty).setTitle("暂无订单").setBtnTxt("点击重试").show(loadingHelper);
            }
        } else if (tag.equals("/scheduleService/config/getNewCircle")) {
            NewCircleResp newCircleResp = (NewCircleResp) object;
            // The badge is only ever shown here; hiding it is left to the badge click.
            if (newCircleResp != null && newCircleResp.getNewCircleNum() > 0) {
                tvHaveNewPassenger.setVisibility(View.VISIBLE);
            }
        } else if ("/member/userattention/updateAttention".equals(tag)) {
            // A follow change redraws the list rows in place without reloading them.
            mListView.notifyListPositionData();
        }
    }

    @Override
    public void requestFail(String tag, int sysCode, String sysMsg) {
        super.requestFail(tag, sysCode, sysMsg);
        // Only a failed list request with page above 1 is undone. For example, load-more from page
        // 2 sets page 3; a failure puts it back to 2, so the next load-more asks for 3 again. Page
        // never drops below 1.
        if ("/carOrder/nearBy/getNearByPassengerList".equals(tag) && mCurrentPageNum > 1) {
            mCurrentPageNum--;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    private void showCustomDialog(String msg) {
        HitchDialogHelper.getInstance().getCommonBuilder()
                .setTitle("提示")
                .setTxtRight("我知道了")
                .setSubTitle(msg)
                .show();
    }

    @Override
    public void itemClick(PassengerOrderBean order) {
        if (!Utils.enableClick()) {
            return;
        }
        // No audit info means the tap is ignored.
        if (HitchFragment.getAuditInfo() == null) return;
        // Only audit type 4 opens the order map. Every other type goes to carOwnerAuditStatus.
        if (HitchFragment.getAuditInfo().getAuditType() == 4) {
            CarOwnerOrderBean carOwnerOrderBean = new CarOwnerOrderBean();
            carOwnerOrderBean.setCarOwnerPhone(DeviceManager.getInstance().getUserBaseInfo().getPhone());
            HitchOrderMapActivity.launchData(getActivity(), order, carOwnerOrderBean, 1, false);
        } else {
            carOwnerAuditStatus();
        }
    }


    @Override
    public void confirmRoute(PassengerOrderBean order) {
        if (!Utils.enableClick()) {
            return;
        }
        if (HitchFragment.getAuditInfo() == null) return;
        if (HitchFragment.getAuditInfo().getAuditType() == 4) {
            // Confirms the route for this passenger order at the current position; the result is
            // handled in the confirm-route branch of requestSuccess.
            NearOrderReq req = new NearOrderReq();
            req.setShowProgress(true);
            req.setLat(MapManager.getInstance().getLocation().getLat());
            req.setLon(MapManager.getInstance().getLocation().getLon());
            req.setPassengerOrderId(order.getPassengerOrderId());
            req.setAreaCode(MapManager.getInstance().getLocation().getAreaCode());
            req.setSourceType(2);
            req.setNearType(1);
            HitchPresenter presenter = mPresenter;
            presenter.request("/carOrder/confirmRoute/updateConfirmRoute", req, CarOwnerOrderBean.class, false);
            SensorsDataPutMange.getCarpoolingDriverAcceptOrderSensorData(order, null);
        } else {
            carOwnerAuditStatus();
        }
    }

    @Override
    public void attention(String id, boolean isFollow) {
        AttentionReq attentionReq = new AttentionReq();
        attentionReq.setUserType(2);
        // isFollow true sends type 2, false sends type 1; the request's success triggers the row
        // refresh in requestSuccess.
        if (isFollow) {
            attentionReq.setType(2);
        } else {
            attentionReq.setType(1);
        }
        attentionReq.setAttentionId(id);
        attentionReq.setFollowPosition(9);
        attentionReq.setShowProgress(true);
        mPresenter.request("/member/userattention/updateAttention", attentionReq, Object.class, false);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Observed with this fragment as lifecycle owner, so messages are delivered only while it
        // is active.
        LiveEventBus.get("HITCH_TRAVEL_EVENT_KEY", EventBusMsg.class).observe(this, this::onEvent);
    }

    private void onEvent(EventBusMsg msg) {
        switch (msg.getTag()) {
            case "CAR_OWNER_CLOSE_TIP":
                finish();
                break;
            case "REFRESH_ATTENTION_LIST":
                // Reload from the circle-count request with page 1 and an empty list, the same as
                // the first load.
                mCurrentPageNum = 1;
                mListView.clearListData();
                requestBusinessOrder();
                break;
            default:
                break;
        }
    }

    private void carOwnerAuditStatus() {
        // Called only when audit type is not 4. Types 1 and 7 open the auth guide and close this
        // screen; types 2, 3, 5 and 6 open the progress screen; 8, 4 and any other value do
        // nothing.
        switch (HitchFragment.getAuditInfo().getAuditType()) {
            case 1:
            case 7:
                AuthGuideActivity.launch(getActivity());
                finish();
                break;
            case 2:
            case 3:
            case 5:
            case 6:
                // A null or empty verify remark is passed as "".
                AuthProgressActivity.launch(getActivity(), HitchFragment.getAuditInfo().getAuditType(), TextUtils.isEmpty(HitchFragment.getAuditInfo().getVerifyRemark()) ? "" : HitchFragment.getAuditInfo().getVerifyRemark());
                break;
            case 8:
            case 4:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping a circle marks it selected, makes its id the filter, and reloads page 1 of the
        // list for it.
        NearOrderResp.NearBean nearBean = (NearOrderResp.NearBean) adapter.getData().get(position);
        hotAndCrossAdapter.setSelectedIndex(position);
        businessCircleId = nearBean.getBusinessCircleId();
        // A circle whose name equals the placeholder's label shows a different all-circles title;
        // any other circle shows its own name.
        if (nearBean.getName().equals("全部目的地")) {
            sortName.setText("全部商圈");
        } else {
            sortName.setText(nearBean.getName());
        }
        mCurrentPageNum = 1;
        requestNearPassList(loadingHelper);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Stopping the timer ends polling once the view is gone; the list view is released and
            // nulled, and any exception in this cleanup is only printed.
            if (timer != null) timer.stopTimer();
            if (mListView != null) {
                mListView.onDestroy();
                mListView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
