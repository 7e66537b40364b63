/*
 * Shows cross-city passenger orders to a car owner. A horizontal strip of destination circles
 * picks a businessCircleId, and a paged, pull-to-refresh passenger list is loaded for it. Loading
 * runs in two steps: a count request first fills the circle strip, and then, if any circles came
 * back, a list request asks for page one. Every answer arrives in requestSuccess, which branches
 * on the URL. mCurrentPageNum and businessCircleId are shared by refresh, load-more, circle taps
 * and event-bus messages, while a timer polls for new circles and shows a banner that triggers a
 * refresh.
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

public class CrossCityFragment extends BasePassengerFragment<BasePassengerModel, HitchPresenter>
        implements BaseQuickAdapter.OnItemClickListener, IOnPassListListener, OnRefreshListener, OnLoadMoreListener{

    @BindView(R2.id.srl_driver_travel)
    SmartRefreshLayout smartRefreshLayout;//上下拉刷新
    @BindView(R2.id.tv_have_new_passenger)
    TextView tvHaveNewPassenger;
    @BindView(R2.id.view_pass_list)
    PassengerListView mListView;
    @BindView(R2.id.route_rv)
    HRecyclerView mHRecyclerView;//行程list
    @BindView(R2.id.tv_sort_name)
    TextView sortName;//显示选中行程
    @BindView(R2.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R2.id.middle_view)
    ConstraintLayout middleView;//中间布局
    @BindView(R2.id.top_view)
    ConstraintLayout topView;//头部布局

    /**
     * Sent as the list's sortType; nothing in this class changes it.
     */
    private Integer mSortType = 1; //顺序
    /**
     * The 1-based page of the passenger list. It is reset to 1 before each fresh load, raised by
     * load-more, and lowered again if that page fails.
     */
    private int mCurrentPageNum = 1;
    private HotAndCrossAdapter hotAndCrossAdapter;
    /**
     * Placeholder "all destinations" entry built in initDatas; only its circle id is used, as the
     * starting businessCircleId.
     */
    private NearOrderResp.NearBean mNearOrderBean;
    private String mCarOwnerOrderId;
    /**
     * The circle the list is filtered by. It starts at "-1" from the placeholder and is replaced
     * when a circle in the strip is tapped; the new-circle poll also sends it.
     */
    private String businessCircleId;
    /**
     * The last list answer. Its timestamp is passed on by requestNewCircle, so before the first
     * answer arrives the poll goes out without a timestamp.
     */
    private CarOwnerOrderResp carOwnerOrderRes;
    private TimerUtils timer;

    @Override
    public int getLayoutId() {
        return R.layout.hitch_fragment_cross_city;
    }

    @Override
    protected void initDatas() {
        mNearOrderBean = new NearOrderResp.NearBean();
        mNearOrderBean.setName("全部目的地");
        mNearOrderBean.setBusinessCircleId("-1");
        // Starts the timer that runs requestNewCircle. It is stopped in onDestroyView, or when a
        // count answer with no circles carries a cityOrderStatus other than 1.
        timer = new TimerUtils(() -> requestNewCircle());
        timer.startTimer();
    }

    @Override
    protected void initLoadView(View view) {
        super.initLoadView(smartRefreshLayout);
    }

    @Override
    protected void initView() {
        hotAndCrossAdapter = new HotAndCrossAdapter(null);
        hotAndCrossAdapter.setOnItemClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mHRecyclerView.setLayoutManager(linearLayoutManager);
        mHRecyclerView.setAdapter(hotAndCrossAdapter);

        mListView.setOnPassListListener(this);
        // Reads the placeholder made in initDatas, so initDatas must run before initView or this
        // line throws a NullPointerException.
        businessCircleId = mNearOrderBean.getBusinessCircleId();

        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);

        initNestedScrollView();
    }

    @OnClick({R2.id.tv_have_new_passenger})
    void onClicks(View view){
        int id = view.getId();
        // When Utils.enableClick returns false, the tap is ignored before any id is checked.
        if(!Utils.enableClick()){
            return;
        }
        if (id == R.id.tv_have_new_passenger) {
            // autoRefresh starts the refresh layout's refresh, which reaches onRefresh and reloads
            // from page one. The banner stays hidden until a later poll reports new circles.
            smartRefreshLayout.autoRefresh();
            tvHaveNewPassenger.setVisibility(View.GONE);
        }
    }


    @Override
    public void initEvent() {
        super.initEvent();
        // The observer is tied to this fragment's lifecycle, so messages arrive only while the
        // fragment is active and stop once it is destroyed.
        LiveEventBus.get("HITCH_TRAVEL_EVENT_KEY", EventBusMsg.class).observe(this, msg->{
            onEvent(msg);
        });
    }

    private void onEvent(EventBusMsg msg) {
        switch (msg.getTag()) {
            case "REFRESH_ATTENTION_LIST":
                // The page is reset and the rows are cleared before reloading, so the new first
                // page replaces the old rows instead of being appended to them.
                mCurrentPageNum = 1;
                mListView.clearListData();
                requestCrossCityOrder();
                break;
            case "CAR_OWNER_CLOSE_TIP":
                finish();
                break;
        }
    }

    @Override
    protected void request() {
        super.request();
        requestCrossCityOrder();
    }

    public void requestCrossCityOrder() {
        // The loading view is shown here and the same loadingHelper is handed to the list request
        // that follows the count answer.
        LoadViewHelper.getInstance().getLoadingBuilder().show(loadingHelper);
        NearOrderNumReq nearOrderReq = new NearOrderNumReq();
        nearOrderReq.setCityCode(MapManager.getInstance().getLocation().getCityCode());
        nearOrderReq.setNearType(2);
        // Only the counts are fetched here; the list itself is requested from requestSuccess once
        // circles come back.
        mPresenter.request("/carOrder/nearBy/getNearByPassengerNum", nearOrderReq, NearOrderResp.class);
    }

    private void requestNewCircle() {//新增商圈
        NewCircleReq req = new NewCircleReq();
        req.setCircleId(businessCircleId);
        req.setType(2);
        // The city code is added only when the location has a non-empty one, while the count and
        // list requests always send it.
        if (!TextUtils.isEmpty(MapManager.getInstance().getLocation().getCityCode())) {
            req.setCityCode(MapManager.getInstance().getLocation().getCityCode());
        }
        if (carOwnerOrderRes != null) {
            req.setTimeStamp(carOwnerOrderRes.getTimeStamp());
        }
        mPresenter.request("/scheduleService/config/getNewCircle", req, NewCircleResp.class);
    }

    /**
     * loading is handed to the list request. Load-more passes null so paging shows no loading
     * view, while first loads and circle taps pass loadingHelper.
     */
    private void requestNearPassList(LoadingHelper loading) {

        NearOrderReq nearOrderReq = new NearOrderReq();
        nearOrderReq.setLat(MapManager.getInstance().getLocation().getLat());
        nearOrderReq.setLon(MapManager.getInstance().getLocation().getLon());
        nearOrderReq.setSortType(mSortType);
        nearOrderReq.setNearType(2);
        nearOrderReq.setPageNo(mCurrentPageNum);
        nearOrderReq.setCityCode(MapManager.getInstance().getLocation().getCityCode());
        nearOrderReq.setBusinessCircleId(businessCircleId);
        nearOrderReq.setLoadingHelper(loading);
        mPresenter.request("/carOrder/nearBy/getNearByPassengerList", nearOrderReq, CarOwnerOrderResp.class);

    }

    @Override
    public void requestSuccess(String url, Object object) {
        super.requestSuccess(url, object);
        // Both the refresh and load-more indicators are closed on every answer, timer polls
        // included, because this method cannot tell which gesture started the request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (url.equals("/carOrder/nearBy/getNearByPassengerList")) {
            carOwnerOrderRes = (CarOwnerOrderResp)object;
            mListView.setEndIsNull(true);
            if (carOwnerOrderRes != null) {
                // Page one replaces the rows, or clears them when the answer is empty; later pages
                // only append, and an empty later page leaves the rows as they are. Example: after
                // two pages, a third page with no passengers keeps the current rows and
                // mCurrentPageNum stays 3.
                if (mCurrentPageNum == 1) {
                    if (carOwnerOrderRes.getPassengerInfo() != null && carOwnerOrderRes.getPassengerInfo().size() > 0) {
                        mListView.setNewListData(carOwnerOrderRes.getPassengerInfo());
                    } else {
                        mListView.clearListData();
                    }
                } else {
                    if (carOwnerOrderRes.getPassengerInfo() != null && carOwnerOrderRes.getPassengerInfo().size() > 0) {
                        mListView.addListData(carOwnerOrderRes.getPassengerInfo());
                    }
                }
            }

        }else if (url.equals("/carOrder/confirmRoute/updateConfirmRoute")) {
            CarOwnerOrderBean carOwnerOrderBean = (CarOwnerOrderBean)object;
            if (carOwnerOrderBean == null) {
                return;
            }
            // Any non-zero sysCode stops here: sysMsg is shown in a dialog and the fragment stays
            // open.
            if (carOwnerOrderBean.getSysCode() != 0) {
                showCustomDialog(carOwnerOrderBean.getSysMsg());
                return;
            }
            mCarOwnerOrderId = carOwnerOrderBean.getCarOwnerOrderId();
            // The returned car-owner order id opens the map screen, and this fragment then closes.
            CarOwnerMapActivity.launchData(getActivity(), mCarOwnerOrderId);
            finish();
        } else if (url.equals("/carOrder/nearBy/getNearByPassengerNum")) {
            NearOrderResp carOwnerOrderResp = (NearOrderResp)object;
            List<NearOrderResp.NearBean> beans = carOwnerOrderResp.getNearPassengerList();
            // With circles returned, the strip is refilled and page one is loaded for the current
            // businessCircleId, which may still be the id chosen before the refresh.
            if(beans != null && beans.size() > 0){
                hotAndCrossAdapter.setNewData(beans);
                mCurrentPageNum = 1;
                requestNearPassList(loadingHelper);
            }else {
                // A cityOrderStatus of 1 only shows the empty view. Any other value shows a
                // different empty view and also stops the new-circle poll.
                if(carOwnerOrderResp.getCityOrderStatus() == 1){
                    LoadViewHelper.getInstance().getCustomBuilder()
                            .setObjIllus(R.mipmap.business_illus_empty)
                            .setTitle("暂无订单").setBtnTxt("点击重试").show(loadingHelper);
                }else {
                    LoadViewHelper.getInstance().getCustomBuilder()
                            .setObjIllus(R.mipmap.business_illus_empty)
                            .setTitle("暂未开通跨城服务").setBtnTxt("点击重试").show(loadingHelper);
                    if(timer != null){
                        timer.stopTimer();
                    }
                }
            }
        } else if (url.equals("/scheduleService/config/getNewCircle")) {
            NewCircleResp res = (NewCircleResp)object;
            // The banner is shown only here; a zero count leaves it as it was instead of hiding
            // it.
            if (res != null && res.getNewCircleNum() > 0) {
                tvHaveNewPassenger.setVisibility(View.VISIBLE);
            }

        } else if ("/member/userattention/updateAttention".equals(url)) {
            mListView.notifyListPositionData();
        }
    }

    @Override
    public void requestFail(String url, int code, String message) {
        super.requestFail(url, code, message);
        // Rolling the page back makes the next load-more ask for the same page again. Example:
        // paging from 2 to 3 fails, mCurrentPageNum returns to 2, and the next pull asks for 3
        // again.
        if ("/carOrder/nearBy/getNearByPassengerList".equals(url) && mCurrentPageNum > 1) {
            mCurrentPageNum--;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    private void initNestedScrollView(){
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // middleView is made INVISIBLE rather than GONE, so it keeps its space and its
                // top, which this comparison depends on. Example: with middleView's top at 300,
                // scrolling to 320 shows topView, and scrolling back to 280 shows middleView
                // again.
                if(scrollY >= middleView.getTop()){
                    topView.setVisibility(View.VISIBLE);
                    middleView.setVisibility(View.INVISIBLE);
                }else {
                    topView.setVisibility(View.GONE);
                    middleView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void showCustomDialog(String msg) {
        HitchDialogHelper.getInstance().getCommonBuilder()
                .setTitle("提示")
                .setTxtRight("我知道了")
                .setSubTitle(msg).show();
    }

    /**
     * 乘客列表点击事件
     */
    @Override
    public void itemClick(PassengerOrderBean passengerOrderBean) {
        if (!Utils.enableClick()) {
            return;
        }
        // Without audit info the tap does nothing. With auditType 4 the order map opens with the
        // owner's phone; every other type is routed by carOwnerAuditStatus.
        if (HitchFragment.getAuditInfo() == null) {
            return;
        }
        if (HitchFragment.getAuditInfo().getAuditType() == 4) {
            CarOwnerOrderBean carOwnerOrderBean = new CarOwnerOrderBean();
            carOwnerOrderBean.setCarOwnerPhone(DeviceManager.getInstance().getUserBaseInfo().getPhone());
            HitchOrderMapActivity.launchData(getActivity(), passengerOrderBean, carOwnerOrderBean, 2, false);
        } else {
            carOwnerAuditStatus();
        }
    }

    @Override
    public void confirmRoute(PassengerOrderBean passengerOrderBean) {
        if (!Utils.enableClick()) {
            return;
        }
        if (HitchFragment.getAuditInfo() == null) {
            return;
        }
        if (HitchFragment.getAuditInfo().getAuditType() == 4) {
            NearOrderReq req = new NearOrderReq();
            req.setShowProgress(true);
            req.setLat(MapManager.getInstance().getLocation().getLat());
            req.setLon(MapManager.getInstance().getLocation().getLon());
            req.setPassengerOrderId(passengerOrderBean.getPassengerOrderId());
            req.setAreaCode(MapManager.getInstance().getLocation().getAreaCode());
            req.setSourceType(2);
            req.setNearType(2);
            // The answer arrives in requestSuccess, which either opens the car-owner map and
            // closes this fragment or shows the returned message.
            mPresenter.request("/carOrder/confirmRoute/updateConfirmRoute", req, CarOwnerOrderBean.class,false);
            // 神策数据 顺路接单
            SensorsDataPutMange.getCarpoolingDriverAcceptOrderSensorData(passengerOrderBean, null);
        } else {
            carOwnerAuditStatus();
        }
    }

    @Override
    public void attention(String attentionId, boolean isAttentionUser) {
        AttentionReq req = new AttentionReq();
        req.setUserType(2);
        // An already-followed user is sent with type 2 and an unfollowed one with type 1. The
        // answer only refreshes the rows, through notifyListPositionData.
        if (isAttentionUser) {
            req.setType(2);
        } else {
            req.setType(1);
        }
        req.setAttentionId(attentionId);
        req.setFollowPosition(9);
        req.setShowProgress(true);
        mPresenter.request("/member/userattention/updateAttention", req, Object.class ,false);
    }

    private void carOwnerAuditStatus() {
        // Types 2, 3, 5 and 6 open the progress screen with the verify remark, or with an empty
        // string when there is none. Types 1 and 7 open the guide and close this fragment, and any
        // other type does nothing.
        switch (HitchFragment.getAuditInfo().getAuditType()) {
            case 2:
            case 3:
            case 5:
            case 6:
                AuthProgressActivity.launch(getActivity(), HitchFragment.getAuditInfo().getAuditType(),
                        !TextUtils.isEmpty(HitchFragment.getAuditInfo().getVerifyRemark()) ?
                                HitchFragment.getAuditInfo().getVerifyRemark() : "");
                break;
            case 1:
            case 7:
                AuthGuideActivity.launch(getActivity());
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears the rows and restarts the two-step load from the count request, so the circle
        // strip is refreshed as well.
        mCurrentPageNum = 1;
        mListView.clearListData();
        requestCrossCityOrder();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request so that its answer is appended; requestFail undoes
        // the raise if the call fails.
        mCurrentPageNum++;
        requestNearPassList(null);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped item is read from the adapter's own data, which the count answer filled.
        NearOrderResp.NearBean nearBean = (NearOrderResp.NearBean)adapter.getData().get(position);
        hotAndCrossAdapter.setSelectedIndex(position);
        businessCircleId = nearBean.getBusinessCircleId();
        // The "all destinations" entry is shown under a different label; any other circle shows
        // its own name.
        if (nearBean.getName().equals("全部目的地")) {
            sortName.setText("全部城市");
        } else {
            sortName.setText(nearBean.getName());
        }
        // The page resets to 1 so the answer for the new circle replaces the list instead of being
        // appended to it.
        mCurrentPageNum = 1;
        requestNearPassList(loadingHelper);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping the timer and tearing down the list are wrapped so that a failure is only
        // printed and does not break view destruction. mListView is nulled so the destroyed list
        // is not used again.
        try{
            if(timer != null){
                timer.stopTimer();
            }
            if (mListView != null) {
                mListView.onDestroy();
                mListView = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
