/*
 * Builds the scrolling list of cards that shows a carpool order's trip state, so that subclasses
 * only supply data. refreshOrderDetailsData clears the list and reads the order status in
 * travelOrderResp. It then calls one state method, which adds cards in a fixed order. Finally
 * initViewComplete adds a filler, queries unread chat messages for the driver and requests adverts
 * using the adPageType the state method chose. Most cards are created once, cached in fields, and
 * given the current callback and order each time they are fetched. Subclasses override the empty
 * hooks to load data and push results back through the bind methods.
 */
package com.pellatia.wsjc.bus.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_adapter.bean.AnonymousSurveyBean;
import com.pellatia.passenger_adapter.bean.AnonymousSurveyConfigBean;
import com.pellatia.passenger_adapter.bean.PicInfoBean;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.constant.Constant;
import com.pellatia.passenger_adapter.manager.IMManage;
import com.pellatia.passenger_adapter.utils.AdvertisementHelper;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_adapter.widget.benefit.MemberBenefitView;
import com.pellatia.passenger_adapter.widget.dialog.RiskManageComplainDialog;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.bus.R;
import com.pellatia.wsjc.bus.R2;
import com.pellatia.wsjc.bus.interfaces.ICarPoolChangeStateCallBack;
import com.pellatia.wsjc.bus.view.CarPoolPayView;
import com.pellatia.wsjc.bus.view.CarpoolPayDetailView;
import com.pellatia.wsjc.bus.view.CarpoolTipInfoView;
import com.pellatia.wsjc.travel.bean.resp.GrowthValueResp;
import com.pellatia.wsjc.travel.interfaces.ITravelViewEventCallBack;
import com.pellatia.wsjc.travel.view.TravelAdvertView;
import com.pellatia.wsjc.travel.view.TravelAnonymousSurveyView;
import com.pellatia.wsjc.travel.view.TravelDriverDetailView;
import com.pellatia.wsjc.travel.view.TravelDriverInfoView;
import com.pellatia.wsjc.travel.view.TravelEvaluateView;
import com.pellatia.wsjc.travel.view.TravelGroupView;
import com.pellatia.wsjc.travel.view.TravelGrowthPoints;
import com.pellatia.wsjc.travel.view.TravelOptionsView;
import com.pellatia.wsjc.travel.view.TravelShopView;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;
import com.pellatia.wsjc.travel.view.decorator.TravelColorBgDecorator;
import com.pellatia.wsjc.travel.view.decorator.TravelWhiteR12BottomDecorator;
import com.pellatia.wsjc.travel.view.decorator.TravelWhiteR12Decorator;
import com.pellatia.wsjc.travel.view.inte.TravelViewDecorator;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * M and P are passed straight to the base passenger fragment. This class adds only the trip view
 * building on top of it.
 */
public abstract class CarPoolTravelViewFragment<M extends BaseModel, P extends BasePresenter> extends AbsBasePassengerFragment<M, P> {

    private int spaceWithCard = 12;//行程中所有card放置时的边距

    /**
     * initBaseView resets this to 3, and orderStatePay or orderStateEvaluate may change it.
     * initViewComplete reads it last, so the value chosen by the state method is the one sent to
     * getAdvertiseList.
     */
    protected int adPageType = 3;//广告来源页面

    @Override
    public int getLayoutId() {
        return R.layout.carpool_fragment_travel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the raw default of 12 with 12dp converted to pixels, for example 24px at
        // density 2.0. Until onCreate runs, the field holds the unconverted 12.
        spaceWithCard = DensityUtil.dp2px(getContext(), 12.0F);
    }

    /**
     * Every card getter copies this callback at the moment it is called. It must be set before
     * refreshOrderDetailsData, or the cards keep whatever value they had, possibly null. The
     * bottom pay button also forwards its clicks here.
     */
    public ITravelViewEventCallBack mITravelViewEventCallBack = null;// 行程view中事件回调
    public void setITravelViewEventCallBack(ITravelViewEventCallBack ITravelViewEventCallBack) {
        this.mITravelViewEventCallBack = ITravelViewEventCallBack;
    }

    /**
     * This class only stores the callback. No method here reads it.
     */
    ICarPoolChangeStateCallBack iCarPoolChangeStateCallBack;
    public void setCarPoolChangeStateCallBack(ICarPoolChangeStateCallBack ICarPoolChangeStateCallBack) {
        this.iCarPoolChangeStateCallBack = ICarPoolChangeStateCallBack;
    }

    /**
     * 刷新整个行程信息
     */
    protected void refreshOrderDetailsData() {
        // Without an order nothing is rebuilt. The existing cards stay, and no unread-message
        // query or advert request is made.
        if (travelOrderResp == null) {
            return;
        }

        // Must come first. Cached cards are added again on every refresh, and Android's addView
        // throws if a child still has a parent. Emptying the group and the root list first also
        // stops cards piling up across refreshes.
        initBaseView();

        int orderStatus = travelOrderResp.getOrderStatus();
        // Status 60 is split further by pay status "10". Any other value skips to
        // initViewComplete, so the list holds only the filler view.
        switch (orderStatus){
            case 30://订单派单成功
                orderStateAppointSuccess();
                break;
            case 40://司机已出发到达上车点
                orderStateDriverComing();
                break;
            case 50://行程中
                orderStateTraveling();
                break;
            case 60://订单详情
                if (TextUtils.equals(travelOrderResp.getPayStatus(), "10")) {
                    orderStatePay(); //待支付
                } else {
                    orderStateEvaluate(); //行程结束（已支付）
                }
                break;
            default:
                break;
        }

        // Runs for every status, including the default branch.
        initViewComplete();
    }

    protected void initBaseView(){
        adPageType = 3;
        if (travelGroupView != null) {
            travelGroupView.clearChild();
        }
        rootTravelInfoView.removeAllViews();
        travelPayBottomViewCL.setVisibility(View.GONE);
        refreshMapFlag();
    }

    protected void initViewComplete() {//行程相关状态view添加完成之后的操作
        View view = new View(mContext);
        // Width -1 is MATCH_PARENT. The height comes from dimension wsresx50, so the last card can
        // scroll up off the bottom edge. States that add their own filler end with both, one after
        // the other.
        int scrolledHeight = getResources().getDimensionPixelOffset(com.pellatia.wsjc.travel.R.dimen.wsresx50);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1,scrolledHeight);
        view.setLayoutParams(params);
        view.setBackgroundColor(Color.parseColor("#F6F6F7"));
        rootTravelInfoView.addView(view);

        // Uses the driver id converted to a string as the chat id. The guard at the top of
        // refreshOrderDetailsData makes sure travelOrderResp is non-null on this path.
        IMManage.getInstance().queryUnReadMessageByChatId(String.valueOf(travelOrderResp.getDriverId()));

        // Passes the adPageType the state method left: 3 by default, 10 when unpaid, 4 after
        // payment.
        getAdvertiseList(adPageType);
    }

    /**
     * Empty hook. An override is expected to load adverts for the given page type and hand them to
     * bindADData.
     */
    public void getAdvertiseList(int type){
    }

    //派单成功
    protected void orderStateAppointSuccess() {
        // 0.司机行程信息
        addViewInRootTravel(getCarpoolTipInfoView(), 0, 0, 0);
        // 1.司机信息置顶定义
        addViewInRootTravel(getTravelDriverInfoView(), spaceWithCard, spaceWithCard, spaceWithCard);
        // 2.功能按钮
        addViewInRootTravel(getTravelOptionsView(new TravelWhiteR12Decorator()), spaceWithCard, spaceWithCard, spaceWithCard);
        // 3. 会员信息
        MemberBenefitView memberBenefitView = new MemberBenefitView(mContext);
        // Unlike the cached cards, a new MemberBenefitView is built on each refresh. It gets
        // literal 12 paddings instead of spaceWithCard margins and is added with default layout
        // params.
        memberBenefitView.setPaddings(12, 12, 12, 0);
        // The benefit view is asked to load its own data with argument 4. The traveling state
        // passes 5 instead.
        memberBenefitView.requestData(4);
        // The advert card is added right after this with no margins, so it spans the full width.
        rootTravelInfoView.addView(memberBenefitView);
        // 4.广告位
        rootTravelInfoView.addView(getTravelAdvertView());
    }

    //司机已出发
    protected void orderStateDriverComing() {
        //行程信息
        addViewInRootTravel(getCarpoolTipInfoView(), 0, 0, 0);
        //行程中待支付
        if (TextUtils.equals(travelOrderResp.getPayStatus(),"10")){
            // The pay card appears only while the pay status is "10". It sits between the tip card
            // and the driver card.
            addViewInRootTravel(getCarPoolPayView(), spaceWithCard, spaceWithCard, spaceWithCard);
        }
        // 1.司机信息置顶定义
        addViewInRootTravel(getTravelDriverInfoView(), spaceWithCard, spaceWithCard, spaceWithCard);
        // 2.功能按钮
        addViewInRootTravel(getTravelOptionsView(new TravelWhiteR12Decorator()), spaceWithCard, spaceWithCard, spaceWithCard);
        // 3. 会员信息
        MemberBenefitView memberBenefitView = new MemberBenefitView(mContext);
        memberBenefitView.setPaddings(12, 12, 12, 0);
        memberBenefitView.requestData(4);
        rootTravelInfoView.addView(memberBenefitView);
        // 4.广告位
        rootTravelInfoView.addView(getTravelAdvertView());
    }

    public AnonymousSurveyBean anonymousSurveyBean;
    public int anonymousIndex;

    public boolean isCanScrollScroll;

    //行程中
    protected void orderStateTraveling() {
        // Each state method sets its own title. The dispatch in refreshOrderDetailsData never sets
        // one itself.
        mTitle.setText("行程中");

        // 0.司机行程信息
        addViewInRootTravel(getCarpoolTipInfoView(), 0, 0, 0);
        //行程中待支付
        if (TextUtils.equals(travelOrderResp.getPayStatus(),"10")){
            // Same condition as in orderStateDriverComing: show the pay card while the pay status
            // is "10".
            addViewInRootTravel(getCarPoolPayView(), spaceWithCard, spaceWithCard, spaceWithCard);
        }
        // 1.司机信息置顶定义
        addViewInRootTravel(getTravelDriverInfoView(), spaceWithCard, spaceWithCard, spaceWithCard);
        // 2.功能按钮
        addViewInRootTravel(getTravelOptionsView(new TravelWhiteR12Decorator()), spaceWithCard, spaceWithCard, spaceWithCard);
        //匿名行程
        addTravelAnonymousSurveyView(0);
        // 3. 会员信息
        MemberBenefitView memberBenefitView = new MemberBenefitView(mContext);
        memberBenefitView.setPaddings(12, 12, 12, 0);
        // Same benefit view setup as the earlier states, but requests data with 5.
        memberBenefitView.requestData(5);
        rootTravelInfoView.addView(memberBenefitView);
        // 4.广告位
        addViewInRootTravel(getTravelAdvertView(),0);
    }

    //待支付
    protected void orderStatePay() {
        // The title text is repeated as the opening of the bottom pay button label.
        mTitle.setText("支付车费");
        // Chosen here so that initViewComplete, which runs after this method returns, requests
        // adverts for this page type.
        adPageType = 10;
        // The bottom button text joins the fixed prefix, the concession amount formatted by
        // StandardDataUtils.standardPrice with scale argument 1, and the currency suffix. Calling
        // this also makes the bottom bar visible again after initBaseView hid it.
        setTravelPayGeneralView("支付车费"+StandardDataUtils.standardPrice(1,travelOrderResp.getConcessionarAmount())+"元");
        // getTravelGroupView creates the group if needed, so this clear always runs. initBaseView
        // cleared it only if it already existed.
        getTravelGroupView().clearChild();
        // 0.司机信息
        getTravelGroupView().addBaseView(getTravelDriverDetailView());
        // 1. 功能按钮
        getTravelGroupView().addBaseView(getTravelOptionsView(new TravelWhiteR12BottomDecorator()));
        // The driver detail and the options view are wrapped in one group card. It gets zero top
        // margin but side margins, so it starts at the very top of the list.
        addViewInRootTravel(getTravelGroupView(),0, spaceWithCard, spaceWithCard);
        // 2. 支付详情
        addViewInRootTravel(getCarpoolPayDetailView(), spaceWithCard, spaceWithCard, spaceWithCard);
        //匿名行程
        addTravelAnonymousSurveyView(1);
        // 3. 广告位
        addViewInRootTravel(getTravelAdvertView(),0);

        //底部填充
        View view = new View(mContext);
        // A taller filler than the one initViewComplete adds. Only states that show the bottom bar
        // use it, so the list ends with both fillers in turn.
        int scrolledHeight = getResources().getDimensionPixelOffset(com.pellatia.wsjc.travel.R.dimen.wsresx97);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1,scrolledHeight);
        view.setLayoutParams(params);
        view.setBackgroundColor(Color.parseColor("#F6F6F7"));
        rootTravelInfoView.addView(view);
    }

    //行程结束（已支付）
    protected void orderStateEvaluate() {
        mTitle.setText("订单详情");
        // A confirmArrive of 0 shows the bottom bar with the arrival text. Any other value hides
        // it; initBaseView has already hidden it once.
        if (travelOrderResp.getConfirmArrive() == 0) {
            setTravelPayGeneralView("已到达目的地");
        } else {
            if (travelPayBottomViewCL != null) {
                travelPayBottomViewCL.setVisibility(View.GONE);//去评价时隐藏底部view
            }
        }

        // Page type 4 is read by initViewComplete for the advert request.
        adPageType = 4;
        getTravelGroupView().clearChild();
        // 0.司机信息
        getTravelGroupView().addBaseView(getTravelDriverDetailView());
        // 1. 功能按钮
        getTravelGroupView().addBaseView(getTravelOptionsView(new TravelColorBgDecorator(Color.WHITE)));
        addViewInRootTravel(getTravelGroupView(),0, spaceWithCard, spaceWithCard);
        // 2. 支付详情
        addViewInRootTravel(getCarpoolPayDetailView(), spaceWithCard, spaceWithCard, spaceWithCard);
        // 3. 成长值
        addViewInRootTravel(getTravelGrowthPoints(), spaceWithCard, spaceWithCard, spaceWithCard);
        // 4. 评分&分享
        addViewInRootTravel(getTravelEvaluateView(), spaceWithCard, spaceWithCard, spaceWithCard);
        //匿名行程
        addTravelAnonymousSurveyView(2);
        // 5.商圈
        addViewInRootTravel(getTravelShopView(), spaceWithCard, spaceWithCard, spaceWithCard);
        // 6. 广告位
        addViewInRootTravel(getTravelAdvertView(),0);
        // Hook called after all cards of this state are in the list. Overrides can load data for
        // them, such as growth points or evaluation.
        orderStateEvaluatePresenter();

        //底部填充
        if (travelOrderResp.getConfirmArrive() == 0) {
            View view = new View(mContext);
            int scrolledHeight = getResources().getDimensionPixelOffset(com.pellatia.wsjc.travel.R.dimen.wsresx97);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, scrolledHeight);
            view.setLayoutParams(params);
            view.setBackgroundColor(Color.parseColor("#F6F6F7"));
            rootTravelInfoView.addView(view);
        }
    }
    /**
     * Empty by default. Called only from orderStateEvaluate.
     */
    public void orderStateEvaluatePresenter(){}

    /**
     * bindAnonymousSurveyData checks this flag. Survey data is bound only after some state has put
     * the survey card in the list, and this class never sets it back to false.
     */
    private boolean isAddTravelAnonymousSurveyView;

    //匿名问卷
    private void addTravelAnonymousSurveyView(int anonymousIndex) {
        isAddTravelAnonymousSurveyView = true;
        if (anonymousIndex == 2) {
            addViewInRootTravel(getTravelAnonymousSurveyView(new TravelWhiteR12Decorator()), spaceWithCard, spaceWithCard
                    , spaceWithCard);
        }else if (anonymousIndex == 1) {
            addViewInRootTravel(getTravelAnonymousSurveyView(new TravelWhiteR12Decorator()), spaceWithCard, spaceWithCard
                    , spaceWithCard);
        }else {
            addViewInRootTravel(getTravelAnonymousSurveyView(new TravelWhiteR12Decorator()), spaceWithCard, spaceWithCard
                    , spaceWithCard);
        }
    }

    //----------------------------------------工具类----------------------------------------------------------------
    public void addViewInRootTravel(BaseTravelView baseTravelView,int topSpace){
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. Only a top margin is set, so
        // the card touches both side edges.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.topMargin = topSpace;
        rootTravelInfoView.addView(baseTravelView, params);
    }
    /**
     * Same as the two-argument form, but it also sets left and right margins. States pass
     * spaceWithCard for inset cards and 0 for flush ones.
     */
    public void addViewInRootTravel(BaseTravelView baseTravelView,int topSpace, int leftSpace, int rightSpace) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.topMargin = topSpace;
        params.leftMargin = leftSpace;
        params.rightMargin = rightSpace;
        rootTravelInfoView.addView(baseTravelView, params);
    }

    public void bindAnonymousSurveyData(AnonymousSurveyConfigBean anonymousSurveyConfigBean) {
        // The view may exist from an earlier refresh, so the flag adds the extra condition that a
        // survey card has been added at least once.
        if (travelAnonymousSurveyView!=null && isAddTravelAnonymousSurveyView){
            travelAnonymousSurveyView.bindData(anonymousSurveyConfigBean);
        }
    }

    /**
     * If no state has created the advert card yet, the data is dropped. The card is not created
     * here.
     */
    public void bindADData(List<AdvertisementResp> advertisementResps){
        if (travelAdvertView != null) {
            // The page label is the order-detail text when the status equals
            // UserStateEnum.EVALUATE's value, and the in-trip text otherwise. It is read from
            // travelOrderResp at bind time.
            travelAdvertView.setShowPage(travelOrderResp.getOrderStatus() == UserStateEnum.EVALUATE.getValue() ? "订单详情" : "行程中");
            travelAdvertView.bindData(AdvertisementHelper.getListAdvert(advertisementResps));
        }
    }

    public void bindGrowthValue(GrowthValueResp growthValueResp){
        if (travelGrowthPoints != null) {
            // A growth value of 0 keeps the card hidden. Since getTravelGrowthPoints creates it as
            // GONE, the card appears only after a non-zero value is bound.
            if (growthValueResp.getGrowthValue() == 0){
                travelGrowthPoints.setVisibility(View.GONE);
                return;
            }
            travelGrowthPoints.setVisibility(View.VISIBLE);
            travelGrowthPoints.bindData(growthValueResp);
        }
    }

    //----------------------------------------------------------------------------

    //---------------获取各view---------------------

    protected CarpoolTipInfoView carpoolTipInfoView;
    /**
     * Fetching a card refreshes its callback and order each time, so a cached card added again
     * during a refresh shows the latest order.
     */
    public CarpoolTipInfoView getCarpoolTipInfoView(){
        if (carpoolTipInfoView == null) {
            carpoolTipInfoView = new CarpoolTipInfoView(mContext);
        }
        carpoolTipInfoView.setITravelViewEventCallBack(mITravelViewEventCallBack);
        carpoolTipInfoView.setTravelOrderResp(travelOrderResp);
        return carpoolTipInfoView;
    }

    private TravelDriverInfoView travelDriverInfoView;
    public TravelDriverInfoView getTravelDriverInfoView(){
        if (travelDriverInfoView == null) {
            travelDriverInfoView = new TravelDriverInfoView(mContext);
        }
        travelDriverInfoView.setITravelViewEventCallBack(mITravelViewEventCallBack);
        travelDriverInfoView.setTravelOrderResp(travelOrderResp);
        return travelDriverInfoView;
    }

    private TravelDriverDetailView travelDriverDetailView;
    public TravelDriverDetailView getTravelDriverDetailView(){
        if (travelDriverDetailView == null) {
            travelDriverDetailView = new TravelDriverDetailView(mContext);
        }
        travelDriverDetailView.setITravelViewEventCallBack(mITravelViewEventCallBack);
        travelDriverDetailView.setTravelOrderResp(travelOrderResp);
        return travelDriverDetailView;
    }

    private TravelGroupView travelGroupView;
    public TravelGroupView getTravelGroupView(){
        if (travelGroupView == null) {
            travelGroupView = new TravelGroupView(mContext);
        }
        // The decorator is reset on every fetch. The group therefore keeps the rounded white look
        // even if something else changed it.
        travelGroupView.setTravelViewDecorator(new TravelWhiteR12Decorator());
        travelGroupView.setITravelViewEventCallBack(mITravelViewEventCallBack);
        travelGroupView.setTravelOrderResp(travelOrderResp);
        return travelGroupView;
    }

    public CarpoolPayDetailView carpoolPayDetailView;
    public CarpoolPayDetailView getCarpoolPayDetailView(){
        if (carpoolPayDetailView == null) {
            carpoolPayDetailView = new CarpoolPayDetailView(mContext);
        }
        carpoolPayDetailView.setITravelViewEventCallBack(mITravelViewEventCallBack);
        carpoolPayDetailView.setTravelOrderResp(travelOrderResp);
        return carpoolPayDetailView;
    }

    protected TravelOptionsView travelOptionsView; // 个性化选项
    /**
     * Unlike the other getters, this builds a new options view on every call, and the field points
     * only to the latest one. orderStatePay and orderStateEvaluate call it while adding the group
     * card, which replaces the instance.
     */
    public TravelOptionsView getTravelOptionsView(TravelViewDecorator travelViewDecorator){
        travelOptionsView = new TravelOptionsView(mContext);
        travelOptionsView.setTravelViewDecorator(travelViewDecorator);
        // Tips from the options view are attached to the frame around the list rather than the
        // list itself. They can overlay the cards instead of taking a slot among them.
        travelOptionsView.setTipViewParent(rootTravelInfoViewParent);
        travelOptionsView.setITravelViewEventCallBack(mITravelViewEventCallBack);
        // The hook runs after the field is set, so an override can fill the new instance through
        // travelOptionsView.
        requestOptionViewData();
        return travelOptionsView;
    }

    /**
     * Empty hook. An override is expected to load data for the options view just created.
     */
    public void requestOptionViewData(){
    }

    public TravelAdvertView travelAdvertView;
    public TravelAdvertView getTravelAdvertView(){
        if (travelAdvertView == null) {
            travelAdvertView = new TravelAdvertView(mContext);
        }
        travelAdvertView.setITravelViewEventCallBack(mITravelViewEventCallBack);
        travelAdvertView.setTravelOrderResp(travelOrderResp);
        return travelAdvertView;
    }

    public TravelGrowthPoints travelGrowthPoints;
    /**
     * It gets neither the callback nor the order. Its content comes only from bindGrowthValue.
     */
    public TravelGrowthPoints getTravelGrowthPoints(){
        if (travelGrowthPoints == null) {
            travelGrowthPoints = new TravelGrowthPoints(mContext);
            travelGrowthPoints.setVisibility(View.GONE);
        }
        return travelGrowthPoints;
    }

    protected TravelAnonymousSurveyView travelAnonymousSurveyView;
    public TravelAnonymousSurveyView getTravelAnonymousSurveyView(TravelViewDecorator travelViewDecorator){
        if (travelAnonymousSurveyView == null) {
            travelAnonymousSurveyView = new TravelAnonymousSurveyView(mContext);
        }
        // Registers this fragment as a lifecycle observer for the survey view on each fetch,
        // before the decorator, callback and order are applied.
        travelAnonymousSurveyView.addBannerLifecycleObserver(this);
        travelAnonymousSurveyView.setTravelViewDecorator(travelViewDecorator);
        travelAnonymousSurveyView.setITravelViewEventCallBack(mITravelViewEventCallBack);
        travelAnonymousSurveyView.setTravelOrderResp(travelOrderResp);
        return travelAnonymousSurveyView;
    }

    private TravelEvaluateView travelEvaluateView;
    public TravelEvaluateView getTravelEvaluateView(){
        if (travelEvaluateView == null) {
            travelEvaluateView = new TravelEvaluateView(mContext);
        }
        travelEvaluateView.setITravelViewEventCallBack(mITravelViewEventCallBack);
        travelEvaluateView.setTravelOrderResp(travelOrderResp);
        return travelEvaluateView;
    }

    private TravelShopView travelShopView;
    public TravelShopView getTravelShopView(){
        if (travelShopView == null) {
            travelShopView = new TravelShopView(mContext);
        }
        travelShopView.setTravelViewDecorator(new TravelWhiteR12Decorator());
        travelShopView.setITravelViewEventCallBack(mITravelViewEventCallBack);
        travelShopView.setTravelOrderResp(travelOrderResp);
        return travelShopView;
    }

    /**
     * The cached pay card is the one setPayViewGone hides. It is built here with the same refresh
     * of callback and order as the other cards.
     */
    public CarPoolPayView getCarPoolPayView(){
        if (carPoolPayView == null) {
            carPoolPayView = new CarPoolPayView(mContext);
        }
        carPoolPayView.setITravelViewEventCallBack(mITravelViewEventCallBack);
        carPoolPayView.setTravelOrderResp(travelOrderResp);
        return carPoolPayView;
    }

    /**
     * 行程预览图
     */
    @BindView(R2.id.ll_after_travel_footer)
    LinearLayout rootTravelInfoView;//行程信息布局
    /**
     * Holds the list and is the parent given to the options view for its tips.
     */
    @BindView(R2.id.fl_travelInfoViewParent)
    FrameLayout rootTravelInfoViewParent;

    /**
     * The bottom bar that setTravelPayGeneralView shows and initBaseView hides on every refresh.
     */
    @BindView(R2.id.cl_travel_pay_bottom)
    ConstraintLayout travelPayBottomViewCL;//通用支付view
    @BindView(R2.id.tv_travel_pay)
    TextView carpoolPay;//支付

    private CarPoolPayView carPoolPayView;//支付

    /** 通用支付 */
    public void setTravelPayGeneralView(String text){
        // Shows the bar and swaps in a new click listener each call. The click is forwarded with
        // null data to mITravelViewEventCallBack as it stands at click time.
        travelPayBottomViewCL.setVisibility(View.VISIBLE);
        carpoolPay.setText(text);
        carpoolPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mITravelViewEventCallBack.onClick(v,null);
            }
        });
    }

    /**
     * Does nothing if no state has shown the pay card yet. The next refresh does not undo it if
     * the card is reused.
     */
    public void setPayViewGone(){
        if (carPoolPayView != null) {
            carPoolPayView.setVisibility(View.GONE);
        }
    }

    @BindView(R2.id.iv_about_map_flag)
    ImageView footerMapFlagIV;

    @BindView(R2.id.about_map_number)
    TextView about_map_number;

    @BindView(R2.id.tv_start_address)
    TextView mTvStartAddress;

    @BindView(R2.id.tv_end_address)
    TextView mTvEndAddress;

    @BindView(R2.id.toolbar_title)
    TextView mTitle;

    /**
     * 行程信息
     */
    @BindView(R2.id.root_travel_footer_info)
    CoordinatorLayout coordinatorLayout;
    @BindView(R2.id.iv_map_show)
    TextView txtStartMsg;
    @BindView(R2.id.nested_scrollview)
    NestedScrollView nestedScrollView;

    @BindView(R2.id.security_center_view)
    SecurityCenterView securityCenterView;

    @BindView(R2.id.cl_bottom_view_twelve)
    ConstraintLayout constraintBar;

    /**
     * 底部弹出窗口的行为
     */
    public BottomSheetBehavior mBehavior;
    public BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback;

    /**
     * Along with oldPeekHeight and mBehavior, this class only declares the value. The bottom sheet
     * is set up elsewhere.
     */
    public int mPeekHeight;// 折叠状态，底部窗口露出来的上半部的高度
    public int oldPeekHeight;

    public RiskManageComplainDialog manageComplainDialog;

    /**
     * Called from initBaseView on every refresh. footerMapFlagIV is null-checked but
     * about_map_number is used directly, so both views must be bound before this runs.
     */
    public void refreshMapFlag() {
        if (footerMapFlagIV != null) {
            // Icon visibility and image come from the global map flags in Constant.MapInfo. The
            // first resource is used when the map type equals MapEnum.AMAP's value.
            footerMapFlagIV.setVisibility(Constant.MapInfo.APP_SHOW_MAP_FLAG ? View.VISIBLE : View.GONE);
            footerMapFlagIV.setImageResource(Constant.MapInfo.APP_MAP_TYPE_FLAG == MapEnum.AMAP.getValue() ?
                    com.pellatia.passenger_adapter.R.mipmap.adapter_ic_amap_flag : com.pellatia.passenger_adapter.R.mipmap.adapter_ic_tcmap_flag);
        }
        // INVISIBLE rather than GONE keeps the text's space in the layout when the number is
        // turned off.
        about_map_number.setVisibility(Constant.MapInfo.APP_SHOW_MAP_NUMBER ? View.VISIBLE : View.INVISIBLE);
        // For one map value the approval text is fixed. Otherwise a stored value from
        // SharedPreferences is shown with the prefix, and a fixed text is the fallback when that
        // value is empty.
        if (DeviceManager.getInstance().getMapEnum() == MapEnum.TENCENT){
            about_map_number.setText("审图号：GS(2024)4454号");
        } else {
            String mapsize = (String) SharedPreferencesUtils.getPersistence("SP_MAP_TYPE_ContentAppRovalNumber", String.class);
            if (!TextUtils.isEmpty(mapsize)){
                about_map_number.setText("审图号：" + mapsize);
            } else {
                about_map_number.setText("审图号：GS(2023)551号");
            }
        }
    }

    /**
     * 文件上传
     */
    public int picPosition = 0;
    // 图片路径
    public List<String> pathList = new ArrayList<>();
    // 已经上传成功的图
    public List<String> picFileIdList = new ArrayList<>();
    /**
     * Three separate holders, one per image slot, created empty with the fragment.
     */
    public PicInfoBean firstPicInfo = new PicInfoBean();
    public PicInfoBean secPicInfo = new PicInfoBean();
    public PicInfoBean thirdPicInfo = new PicInfoBean();

    /**
     * Empty hook. An override is expected to upload the image at the given path.
     */
    public void uploadImg(String path) {
    }

    public String orderId;

    /**
     * The order every state method and card getter reads. It must be set before
     * refreshOrderDetailsData, which does nothing while it is null.
     */
    public TravleOrderResp travelOrderResp;
    public long thanksPrice;
    public boolean riskJudgeMent;

    public IWXAPI api;
}
