/*
 * Builds the passenger's order panel for every state from waiting for a driver through evaluation,
 * by stacking card views into rootTravelInfoView. refreshOrderDetailsData drives each rebuild:
 * initBaseView clears the panel and resets per-pass state, a status-specific builder adds cards in
 * display order, and initViewComplete appends a bottom spacer and queries unread chat messages for
 * the driver. Most cards are cached in fields and re-bound to the current travelOrderResp each
 * time their getter runs, while the options and rental cards are created anew on every call. Data
 * that arrives later (ads, survey config, growth value, map messages, renew fees, parking checks)
 * is pushed in through the bind, handle and show methods, which update only the cards that
 * currently exist. When getIsOldManMode() is 1, each state shows one large single view instead of
 * the card list.
 */
package com.pellatia.wsjc.travel.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.entity.SCTXMsgEntity;
import com.pellatia.passenger_adapter.bean.AnonymousSurveyConfigBean;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.manager.IMManage;
import com.pellatia.passenger_adapter.manager.WsMapTipManager;
import com.pellatia.passenger_adapter.utils.AdvertisementHelper;
import com.pellatia.passenger_adapter.utils.VoicePlayer;
import com.pellatia.passenger_adapter.widget.benefit.MemberBenefitView;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.travel.bean.RealTimeAccountingBean;
import com.pellatia.wsjc.travel.bean.resp.GrowthValueResp;
import com.pellatia.wsjc.travel.utils.TravelDialogUtil;
import com.pellatia.wsjc.travel.utils.TravelSensorsDataPutMange;
import com.pellatia.wsjc.travel.view.TravelAdvertView;
import com.pellatia.wsjc.travel.view.TravelAnonymousSurveyView;
import com.pellatia.wsjc.travel.view.TravelDriverDetailView;
import com.pellatia.wsjc.travel.view.TravelDriverInfoView;
import com.pellatia.wsjc.travel.view.TravelDriverPointView;
import com.pellatia.wsjc.travel.view.TravelEvaluateView;
import com.pellatia.wsjc.travel.view.TravelGroupView;
import com.pellatia.wsjc.travel.view.TravelGrowthPoints;
import com.pellatia.wsjc.travel.view.TravelOlderArriveView;
import com.pellatia.wsjc.travel.view.TravelOlderPayView;
import com.pellatia.wsjc.travel.view.TravelOlderTravelView;
import com.pellatia.wsjc.travel.view.TravelOlderWaitDriverView;
import com.pellatia.wsjc.travel.view.TravelOptionsView;
import com.pellatia.wsjc.travel.view.TravelParkingView;
import com.pellatia.wsjc.travel.view.TravelPayDetailView;
import com.pellatia.wsjc.travel.view.TravelPrePayNewView;
import com.pellatia.wsjc.travel.view.TravelRentalRenewView;
import com.pellatia.wsjc.travel.view.TravelRentalUnPayView;
import com.pellatia.wsjc.travel.view.TravelRentalView;
import com.pellatia.wsjc.travel.view.TravelShopView;
import com.pellatia.wsjc.travel.view.TravelTipInfoView;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;
import com.pellatia.wsjc.travel.view.decorator.TravelColorBgDecorator;
import com.pellatia.wsjc.travel.view.decorator.TravelWhiteR12BottomDecorator;
import com.pellatia.wsjc.travel.view.decorator.TravelWhiteR12Decorator;
import com.pellatia.wsjc.travel.view.inte.TravelViewDecorator;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.LogUtil;

import java.util.List;

/**
 * des   行程中和行程结束后面板
 */
public class CommonTravelViewFragment<M extends BaseModel, P extends BasePresenter> extends BaseTravelFragment<M, P> {
    /**
     * Cached card views. Once created, a getter reuses the same instance for the whole fragment
     * and only re-binds its callback and order data.
     */
    protected TravelTipInfoView travelTipInfoView;
    private TravelDriverInfoView travelDriverInfoView;
    private TravelDriverPointView travelDriverPointView;
    private TravelDriverDetailView travelDriverDetailView;
    protected TravelAnonymousSurveyView travelAnonymousSurveyView;
    protected TravelOptionsView travelOptionsView;
    public TravelAdvertView travelAdvertView;
    private TravelRentalView travelRentalView;
    private TravelRentalUnPayView travelRentalUnPayView;
    protected TravelRentalRenewView travelRentalRenewView;
    private TravelPrePayNewView travelPrePayNewView;
    private TravelEvaluateView travelEvaluateView;
    private TravelGroupView travelGroupView;
    private TravelShopView travelShopView;
    protected TravelParkingView travelParkingView;
    protected TravelPayDetailView travelPayDetailView;
    /**
     * True only when the current rebuild added the anonymous survey card. bindAnonymousSurveyData
     * checks it so survey data is ignored for states that left the card out.
     */
    private boolean isAddTravelAnonymousSurveyView;

    /**
     * Old-man-mode views. handleSCTXMsgData forwards map messages to the wait-driver and travel
     * views whenever they have been created.
     */
    private TravelOlderWaitDriverView travelOlderWaitDriverView;//司机等待页面
    private TravelOlderTravelView travelOlderTravelView;
    public TravelOlderPayView travelOlderPayView;
    protected TravelOlderArriveView travelOlderArriveView;
    public TravelGrowthPoints travelGrowthPoints;


    /**
     * These start as dp counts and become pixel values in onCreate. dime16 and dime2 are instead
     * loaded from the wsresx14 and wsresx2 dimension resources, so dime16 does not hold 16dp.
     */
    private int dime16 = 16;
    private int dime2 = 2;
    private int dp12 = 12;
    private int dp4 = 4;
    private int dp2 = 2;
    private int dp6 = 6;
    private int dpMinus15 = -15;
    private int dpMinus22 = -22;
    private int dpMinus16 = -16;

    /**
     * Standard card margin, 12dp converted to pixels in onCreate. It is passed as the top, left
     * and right margin of most cards.
     */
    private int spaceWithCard = 12;

    /**
     * Passed to each new TravelOptionsView when it is created. The pay and evaluate builders set
     * it to 1 before creating the options card, and initBaseView resets it to 0 on every rebuild.
     */
    private int layoutHeightByType = 0;

    /**
     * Set per state: 3 by default (reset in initBaseView), 10 while paying, 4 while evaluating.
     */
    protected int adPageType = 3;

    /**
     * Set by each state builder: 4 while waiting for or robbing a driver, 5 on arrival, 6 while
     * traveling, 7 at trip end and evaluation, 8 while paying.
     */
    protected int showNode = 4;
    /**
     * Converts the dp fields to pixels once, so every later margin uses device pixels. The
     * conversion needs a context, which is why it runs here and not in the field initializers.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dime16 = getContext().getResources().getDimensionPixelOffset(com.pellatia.wsjc.travel.R.dimen.wsresx14);
        dime2 = getContext().getResources().getDimensionPixelOffset(com.pellatia.wsjc.travel.R.dimen.wsresx2);
        dp12 = DensityUtil.dp2px(getContext(),dp12);
        dp4 = DensityUtil.dp2px(getContext(),dp4);
        dp2 = DensityUtil.dp2px(getContext(),dp2);
        dp6 = DensityUtil.dp2px(getContext(),dp6);
        dpMinus15 = DensityUtil.dp2px(getContext(),dpMinus15);
        dpMinus22 = DensityUtil.dp2px(getContext(),dpMinus22);
        dpMinus16 = DensityUtil.dp2px(getContext(),dpMinus16);

        spaceWithCard = DensityUtil.dp2px(getContext(), 12.0F);
    }

    @Override
    protected BaseView getViewImp() {
        return null;
    }

    @Override
    public void initData() {

    }


    @Override
    public void initEvent() {

    }



    @Override
    public String webUrl() {
        return null;
    }

    /**
     * Rebuilds the whole panel from travelOrderResp, and does nothing while no order is loaded.
     * Statuses without a case, such as cancelled orders, get no cards, but still pass through
     * initViewComplete and so get the bottom spacer. Any exception is caught and logged, so a
     * failing builder leaves the panel with only the cards it added before the error.
     */
    @Override
    protected void refreshOrderDetailsData() {
        try {
            if (null == travelOrderResp) return;
            LogUtil.save("CommonTravelViewFragment","travelOrderResp:" + travelOrderResp);
            // Must run before the state builder, because the builders only append to
            // rootTravelInfoView and depend on the flags reset there.
            initBaseView();
            switch (UserStateEnum.valueof(travelOrderResp.getOrderStatus())) {
                case DRIVER_COMING://添加等待司机组件和司机相关信息
                    orderStateDriverComing();
                    break;
                case RESERVE_ROB://添加等待接单组件
                    orderStateReserveRob();
                    break;
                case DRIVER_ARRIVE://添加司机信息组件
                    orderStateDriverArrive();
                    break;
                case TRAVELING:
                    orderStateTraveling();
                    break;
                case END_TRAVELING:
                    orderStateEndTraveling();
                    break;
                case PAY:
                    orderStatePay();
                    break;
                case EVALUATE:
                    orderStateEvaluate();
                    break;
            }
            // Runs after the state builder so the spacer ends up as the last child of the panel.
            initViewComplete();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.save("CommonTravelFragment", e.getMessage());
        }
    }


    /**
     * Returns the panel to an empty, neutral state before a rebuild: it clears the title, resets
     * adPageType and layoutHeightByType, removes every card, hides the guide tip and pay bar, and
     * closes the bottom ad dialog and top ad. Its exceptions are caught here, so the state builder
     * still runs after a partial reset.
     */
    private void initBaseView() {
        try {
            setTitle("");
            adPageType = 3;
            layoutHeightByType = 0;
            // The group card's children are cleared before the root's children are removed. Its
            // cached child views can then be added to the group again on the next pass.
            if (null != travelGroupView)
                travelGroupView.clearChild();
            rootTravelInfoView.removeAllViews();
            showGuideTip(false, null);
            travelPayBottomViewCL.setVisibility(View.GONE);
            // In old-man mode the rl_information block inside the security center gets a 12dp
            // bottom margin. The cast requires that block's layout params to be LinearLayout
            // params.
            if(travelOrderResp.getIsOldManMode() == 1 && securityCenterView != null){
                ConstraintLayout relInfo = securityCenterView.findViewById(com.pellatia.wsjc.travel.R.id.rl_information);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) relInfo.getLayoutParams();
                params.bottomMargin = dp12;
                relInfo.setLayoutParams(params);
            }

            walkNaviVisible();
            TravelDialogUtil.closeBottomADDialog();
            closeTopADNoAnimator();
            TravelDialogUtil.handleCloseBottomAlertDialog(travelOrderResp.getOrderStatus());
            // Cleared here so survey data only binds when the new state adds the survey card
            // again.
            isAddTravelAnonymousSurveyView = false;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.save("CommonTravelFragment", "initBaseView" + e.getMessage());
        }
    }
    /**
     * Outside old-man mode, appends a full-width spacer of wsresx50 height. It is white for the
     * system-cancel, reserve-expired, user-cancel and driver-cancel statuses, and uses the other
     * background color for all remaining statuses. It then asks the IM manager for unread messages
     * in the chat keyed by the driver id as a string.
     */
    protected void initViewComplete()
    {
        if(travelOrderResp.getIsOldManMode() != 1) {
            View bottomView = new View(mContext);
            int bottomViewHeight = this.getResources().getDimensionPixelOffset(com.pellatia.wsjc.travel.R.dimen.wsresx50);
            bottomView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, bottomViewHeight));
            if (travelOrderResp.getOrderStatus() == UserStateEnum.SYSTEM_CANCEL.getValue()
                    || travelOrderResp.getOrderStatus() == UserStateEnum.SYSTEMS_CANCEL.getValue()
                    || travelOrderResp.getOrderStatus() == UserStateEnum.USER_RESERVE_DEAD.getValue()
                    || travelOrderResp.getOrderStatus() == UserStateEnum.USER_CANCEL.getValue()
                    || travelOrderResp.getOrderStatus() == UserStateEnum.DRIVER_CANCEL.getValue()
            ) {
                bottomView.setBackgroundColor(Color.parseColor("#ffffff"));
            } else {
                bottomView.setBackgroundColor(Color.parseColor("#f6f6f7"));
            }
            rootTravelInfoView.addView(bottomView);
        }
        IMManage.getInstance().queryUnReadMessageByChatId(String.valueOf( travelOrderResp.getDriverId()));

    }
    /**
     * 司机接单 视图展示
     */
    protected void orderStateDriverComing() {
        // Old-man mode with getIsDriverUpdate() equal to 1 shows the arrive view and plays the
        // confirm-address voice prompt. Otherwise it shows the wait-driver view. The normal card
        // list is: tip, prepay or parking, rental, driver info, options, member benefit, advert,
        // and then an async parking-area check at the start point.
        showNode = 4;
        if(travelOrderResp.getIsOldManMode() == 1)
        {
            if(travelOrderResp.getIsDriverUpdate() == 1)
            {
                rootTravelInfoView.addView(getTravelOlderArriveView());
                VoicePlayer.getInstance().start(com.pellatia.passenger_adapter.R.raw.older_confirm_address);

            }
            else{
                rootTravelInfoView.addView(getTravelOlderWaitDriverView());
            }
        }
        else {
            showGuideTip(true,travelOrderResp.getStartAddr());
            addViewInRootTravel(getTravelTipInfoView(), 0, 0,0);
            // The prepay card appears only when the order needs prepayment and has not been
            // prepaid. In that case the parking card is skipped. Otherwise the parking card is
            // added only for realtime-reserve order types, whereas orderStateReserveRob always
            // adds it.
            if (travelOrderResp.isPrePay() && !travelOrderResp.isHasPrePay()) {//添加预付费组件
                addViewInRootTravel(getTravelPrePayNewView(), spaceWithCard,spaceWithCard,spaceWithCard);
            } else {
                if (CarTypeManage.getInstance().isRealtimeReserve(travelOrderResp.getOrderType())) {
                    addViewInRootTravel(getTravelParkingView(), spaceWithCard, spaceWithCard, spaceWithCard);
                }
            }
            addRentalViews();
            addViewInRootTravel(getTravelDriverInfoView(), spaceWithCard,spaceWithCard,spaceWithCard);
            addViewInRootTravel(getTravelOptionsView(new TravelWhiteR12Decorator()), spaceWithCard,spaceWithCard,spaceWithCard);

            // The member benefit view is created fresh on every rebuild and added without margin
            // params. Its paddings are passed as plain numbers 12, 12, 12, 0, and it requests data
            // with node 4.
            MemberBenefitView memberBenefitView = new MemberBenefitView(mContext);
            memberBenefitView.setPaddings(12, 12, 12, 0);
            memberBenefitView.requestData(4);
            rootTravelInfoView.addView(memberBenefitView);

            rootTravelInfoView.addView(getTravelAdvertView());

            // The result reaches parkingAreaListener, which binds it to the parking card. That
            // getter creates the card if needed, so the callback has a target even when this pass
            // did not add the card.
            WsMapTipManager.getInstance().checkParkingArea(travelOrderResp.getStartPoint().getLat(), travelOrderResp.getStartPoint().getLon(),parkingAreaListener);
        }

    }

    /**
     * 预约单抢单中 视图展示
     */
    protected void orderStateReserveRob() {
        // Matches orderStateDriverComing except for the parking card. When no unpaid prepayment is
        // pending, the parking card is added whatever the order type.
        showNode = 4;
        if(travelOrderResp.getIsOldManMode() == 1)
        {
            if(travelOrderResp.getIsDriverUpdate() == 1)
            {
                rootTravelInfoView.addView(getTravelOlderArriveView());
                VoicePlayer.getInstance().start(com.pellatia.passenger_adapter.R.raw.older_confirm_address);

            }
            else{
                rootTravelInfoView.addView(getTravelOlderWaitDriverView());
            }
        }
        else {
            showGuideTip(true,travelOrderResp.getStartAddr());
            addViewInRootTravel(getTravelTipInfoView(), 0, 0,0);
            if (travelOrderResp.isPrePay() && !travelOrderResp.isHasPrePay()) {//添加预付费组件
                addViewInRootTravel(getTravelPrePayNewView(), spaceWithCard,spaceWithCard,spaceWithCard);
            } else {//添加停车点位组件
                addViewInRootTravel(getTravelParkingView(), spaceWithCard,spaceWithCard,spaceWithCard);
            }
            addRentalViews();
            addViewInRootTravel(getTravelDriverInfoView(), spaceWithCard,spaceWithCard,spaceWithCard);
            addViewInRootTravel(getTravelOptionsView(new TravelWhiteR12Decorator()), spaceWithCard,spaceWithCard,spaceWithCard);


            MemberBenefitView memberBenefitView = new MemberBenefitView(mContext);
            memberBenefitView.setPaddings(12, 12, 12, 0);

            memberBenefitView.requestData(4);
            rootTravelInfoView.addView(memberBenefitView);

            rootTravelInfoView.addView(getTravelAdvertView());

            WsMapTipManager.getInstance().checkParkingArea(travelOrderResp.getStartPoint().getLat(), travelOrderResp.getStartPoint().getLon(),parkingAreaListener);
        }


    }

    /**
     * 司机到达 视图展示
     */
    private void orderStateDriverArrive() {
        // showNode becomes 5. In old-man mode, when the driver has not updated, the end address is
        // set before the wait-driver view is shown. The normal list drops the member benefit view,
        // adds the anonymous survey as type 0, and adds the advert through the two-argument
        // overload, so the advert gets no side margins.
        showNode = 5;
        if(travelOrderResp.getIsOldManMode() == 1)
        {
            if(travelOrderResp.getIsDriverUpdate() == 1)
            {
                rootTravelInfoView.addView(getTravelOlderArriveView());
                VoicePlayer.getInstance().start(com.pellatia.passenger_adapter.R.raw.older_confirm_address);

            }
            else{
                setEndAddress(travelOrderResp.getEndAddr());
                rootTravelInfoView.addView(getTravelOlderWaitDriverView());
            }
        }
        else {
            showGuideTip(true,travelOrderResp.getStartAddr());
            addViewInRootTravel(getTravelTipInfoView(), 0, 0,0);
            if (travelOrderResp.isPrePay() && !travelOrderResp.isHasPrePay()) {//添加预付费组件
                addViewInRootTravel(getTravelPrePayNewView(), spaceWithCard,spaceWithCard,spaceWithCard);
            } else {//添加停车点位组件
                addViewInRootTravel(getTravelParkingView(), spaceWithCard,spaceWithCard,spaceWithCard);
            }
            addRentalViews();

            addViewInRootTravel(getTravelDriverInfoView(), spaceWithCard,spaceWithCard,spaceWithCard);
            addViewInRootTravel(getTravelOptionsView(new TravelWhiteR12Decorator()), spaceWithCard,spaceWithCard,spaceWithCard);

            addTravelAnonymousSurveyView(isPayForOther(), 0);

            addViewInRootTravel(getTravelAdvertView(), 0);
            WsMapTipManager.getInstance().checkParkingArea(travelOrderResp.getStartPoint().getLat(), travelOrderResp.getStartPoint().getLon(),parkingAreaListener);
        }


    }


    /**
     * 行程中 视图展示
     */
    protected void orderStateTraveling() {
        // During the trip there is no guide tip and no parking card. The prepay card still appears
        // while prepayment is outstanding, and the member benefit view requests node 5 instead of
        // 4.
        showNode = 6;
        if(travelOrderResp.getIsOldManMode() == 1)
        {
            rootTravelInfoView.addView(getTravelOlderTravelView());
        }
        else {
            addViewInRootTravel(getTravelTipInfoView(), 0, 0,0);
            if (travelOrderResp.isPrePay() && !travelOrderResp.isHasPrePay()) {//添加预付费组件
                addViewInRootTravel(getTravelPrePayNewView(), spaceWithCard,spaceWithCard,spaceWithCard);
            }
            addRentalViews();
            addViewInRootTravel(getTravelDriverInfoView(), spaceWithCard,spaceWithCard,spaceWithCard);

            addViewInRootTravel(getTravelOptionsView(new TravelWhiteR12Decorator()), spaceWithCard,spaceWithCard,spaceWithCard);

            addTravelAnonymousSurveyView(isPayForOther(), 0);

            MemberBenefitView memberBenefitView = new MemberBenefitView(mContext);
            memberBenefitView.setPaddings(12, 12, 12, 0);

            memberBenefitView.requestData(5);
            rootTravelInfoView.addView(memberBenefitView);

            addViewInRootTravel(getTravelAdvertView(), 0);
        }


    }

    /**
     * 行程结束 详情展示
     */
    private void orderStateEndTraveling() {
        // Trip end shows the same core cards as traveling, but without the survey and member
        // benefit views. Old-man mode reuses the travel view.
        showNode = 7;
        if(travelOrderResp.getIsOldManMode() == 1)
        {
            rootTravelInfoView.addView(getTravelOlderTravelView());
        }
        else {
            addViewInRootTravel(getTravelTipInfoView(), 0, 0,0);
            if (travelOrderResp.isPrePay() && !travelOrderResp.isHasPrePay()) {//添加预付费组件
                addViewInRootTravel(getTravelPrePayNewView(), spaceWithCard,spaceWithCard,spaceWithCard);
            }
            addRentalViews();
            addViewInRootTravel(getTravelDriverInfoView(), spaceWithCard,spaceWithCard,spaceWithCard);
            addViewInRootTravel(getTravelOptionsView(new TravelWhiteR12Decorator()), spaceWithCard,spaceWithCard,spaceWithCard);
            addViewInRootTravel(getTravelAdvertView(), 0);
        }


    }

    /**
     * 待支付
     */
    protected void orderStatePay() {
        // Pay-for-other is read here from the order's getIsPayForOther() flag, while
        // orderStateEvaluate compares user and passenger ids through isPayForOther().
        setTitle("支付车费");
        adPageType = 10;
        showNode = 8;
        boolean isPayForOther = travelOrderResp.getIsPayForOther() == 1;
        if(travelOrderResp.getIsOldManMode() == 1)
        {
            rootTravelInfoView.addView(getTravelOlderPayView());
        }
        else {
            // Shows the bottom pay bar before building the cards. The group card then holds the
            // driver detail and, unless someone else pays, the options card with a bottom-rounded
            // decorator.
            setTravelPayGeneralView();
            getTravelGroupView().clearChild();
            getTravelGroupView().addBaseView(getTravelDriverDetailView());
            if(!isPayForOther) {
                // Must be set before getTravelOptionsView, because the new options view reads
                // layoutHeightByType when it is created.
                layoutHeightByType = 1;
                getTravelGroupView().addBaseView(getTravelOptionsView(new TravelWhiteR12BottomDecorator()));
            }
            // The group card gets a top margin of 0 and side margins of 12dp.
            addViewInRootTravel(getTravelGroupView(), 0, spaceWithCard,spaceWithCard);

            addViewInRootTravel(getTravelPayDetailView(new TravelWhiteR12Decorator()), spaceWithCard,spaceWithCard,spaceWithCard);
            addTravelAnonymousSurveyView(isPayForOther, 1);//是代人支付不添加匿名调查

            addViewInRootTravel(getTravelAdvertView(), 0);
            //底部留白
            View bottomView = new View(mContext);
            int bottomViewHeight = this.getResources().getDimensionPixelOffset(com.pellatia.wsjc.travel.R.dimen.wsresx200);
            bottomView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, bottomViewHeight));
            bottomView.setBackgroundColor(Color.parseColor("#f6f6f7"));
            rootTravelInfoView.addView(bottomView);
        }


    }

    /**
     * 待评价
     */
    protected void orderStateEvaluate() {
        // Hides the bottom pay bar and its popup left over from the pay state, and sets adPageType
        // to 4.
        setTitle("订单详情");
        if (travelPayBottomView != null) {
            travelPayBottomView.setVisibility(View.GONE);
            travelPayBottomView.setPopWindowGone();

        }
        adPageType = 4;
        showNode = 7;
        if(travelOrderResp.getIsOldManMode() == 1)
        {
            rootTravelInfoView.addView(getTravelOlderPayView());
        }
        else {
            addViewInRootTravel(getTravelTipInfoView(), 0, 0,0);
            getTravelGroupView().clearChild();
            getTravelGroupView().addBaseView(getTravelDriverDetailView());
            // When the current user is the passenger, the group card also gets the options card on
            // a white background and layoutHeightByType becomes 1. When someone else is the
            // passenger, only the driver detail goes in.
            if (!isPayForOther()) {
                layoutHeightByType = 1;
                getTravelGroupView().addBaseView(getTravelOptionsView(new TravelColorBgDecorator(Color.WHITE)));
            }
            if (travelOrderResp.isStationOrder()){//专线订单上移15dp
                // Station orders pull the group card up by 15dp through a negative top margin
                // converted against the activity.
                addViewInRootTravel(getTravelGroupView(), DensityUtil.dp2px(requireActivity(), -15.0F), spaceWithCard,spaceWithCard);
            }else {
                addViewInRootTravel(getTravelGroupView(), 0, spaceWithCard,spaceWithCard);
            }
            // The growth points card is added in GONE state and becomes visible only after
            // bindGrowthValue receives a non-zero value. Inside this branch the survey call always
            // gets false, so only the order-type and taxi checks can suppress the survey.
            if (!isPayForOther()) {
                addViewInRootTravel(getTravelPayDetailView(new TravelWhiteR12BottomDecorator()), 0, spaceWithCard,spaceWithCard);
                addViewInRootTravel(getTravelGrowthPoints(), spaceWithCard,spaceWithCard,spaceWithCard);

                addViewInRootTravel(getTravelEvaluateView(), spaceWithCard,spaceWithCard,spaceWithCard);
                addTravelAnonymousSurveyView(isPayForOther(), 2);
                addViewInRootTravel(getTravelShopView(), spaceWithCard,spaceWithCard,spaceWithCard);
            } else {
                addViewInRootTravel(getTravelPayDetailView(new TravelWhiteR12BottomDecorator()), 0, spaceWithCard,spaceWithCard);
            }

            addViewInRootTravel(getTravelAdvertView(), 0);
        }



    }

    /**
     * True when a passenger id is present and differs from the logged-in user's id. For example,
     * user "A" with passenger "B" returns true. A missing order or an empty passenger id returns
     * false, so the order counts as the user's own.
     */
    public boolean isPayForOther() {
        String userId = DeviceManager.getInstance().getUserBaseInfo().getUserId();
        String passengerId = travelOrderResp == null ? "" : travelOrderResp.getPassengerId();
        if (TextUtils.isEmpty(passengerId)) {
            return false;
        }
        return !userId.equals(passengerId);
    }

    /**
     * Adds the anonymous survey card unless the order is a reserved city-line order, its ride
     * types contain the taxi label, or someone else pays. The flag is set before the card is
     * added, so bindAnonymousSurveyData accepts data for this pass. Types 0, 1 and 2 add the same
     * decorator and the same margins.
     */
    private void addTravelAnonymousSurveyView(boolean isPayForOther, int type) {
        if (travelOrderResp.getOrderType() == OrderTypeEnum.RESERVE_CITY_LINE.getValue()) {
            return;
        }
        if (travelOrderResp.getRideTypes() != null && travelOrderResp.getRideTypes().contains("出租车")) {
            return;
        }
        if (isPayForOther) {
            return;
        }
        isAddTravelAnonymousSurveyView = true;
        if (type == 2) {//待评价
            addViewInRootTravel(getTravelAnonymousSurveyView(new TravelWhiteR12Decorator()), spaceWithCard,spaceWithCard,spaceWithCard);
        } else if (type == 1) {//待支付
            addViewInRootTravel(getTravelAnonymousSurveyView(new TravelWhiteR12Decorator()), spaceWithCard,spaceWithCard,spaceWithCard);
        } else {//行程中
            addViewInRootTravel(getTravelAnonymousSurveyView(new TravelWhiteR12Decorator()), spaceWithCard,spaceWithCard,spaceWithCard);
        }
    }

    /**
     * 添加的View的父布局
     * @param view
     * @param topDimensPixel
     */
    public void addViewInRootTravel(BaseTravelView view, int topDimensPixel) {
        // Width matches the parent and height wraps the content. Only the top margin is set, in
        // pixels, and a negative value overlaps the previous card.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = topDimensPixel;
        rootTravelInfoView.addView(view, layoutParams);
    }
    /**
     * 添加的View的父布局
     * @param view
     * @param topDimensPixel
     */
    public void addViewInRootTravel(BaseTravelView view, int topDimensPixel, int leftDimenPixel, int rightDimenPixel) {
        // Same as the two-argument overload, plus left and right margins in pixels. A cached view
        // can be added again here only because initBaseView removed it from the root first.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = topDimensPixel;
        layoutParams.leftMargin = leftDimenPixel;
        layoutParams.rightMargin = rightDimenPixel;
        rootTravelInfoView.addView(view, layoutParams);
    }
    /**
     * Forwards map messages to the old-man wait-driver and travel views if they exist. The cached
     * views keep receiving messages even when the current state does not show them.
     */
    public void handleSCTXMsgData(SCTXMsgEntity sctxMsgEntity) {
        if (null == sctxMsgEntity) return;
        if(travelOlderWaitDriverView!=null)
        {
            travelOlderWaitDriverView.bindData(sctxMsgEntity);
        }
        if(travelOlderTravelView!=null)
        {
            travelOlderTravelView.bindData(sctxMsgEntity);
        }
    }
    @Override
    protected void handleEndWait() {
        // After the base handling, tells the tip card that waiting has ended, if that card has
        // been created.
        super.handleEndWait();
        if (null != travelTipInfoView) {
            travelTipInfoView.endWait();
        }

    }

    /**
     * The advert card is labeled as the order-detail page during evaluation, and as the in-trip
     * page in every other status. The floating ad is bound only for non-charter orders whose
     * status value is at least the DRIVER_COMING value, and is hidden otherwise. Top and bottom
     * ads are always bound from the same list.
     */
    public void bindADData(List<AdvertisementResp> listInfos) {
        if (travelAdvertView != null) {
            travelAdvertView.setShowPage(travelOrderResp.getOrderStatus() == UserStateEnum.EVALUATE.getValue() ? "订单详情" : "行程中");
            travelAdvertView.bindData(AdvertisementHelper.getListAdvert(listInfos));
        }
        if (null != suspendAdView) {
            final boolean isCharterorder = travelOrderResp.getOrderType() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue();
            final boolean isAfterDriverComing = travelOrderResp.getOrderStatus() >= UserStateEnum.DRIVER_COMING.getValue();
            if (!isCharterorder && isAfterDriverComing) {
                suspendAdView.bindData(AdvertisementHelper.getSuspendAdvert(listInfos), TravelSensorsDataPutMange.getPageNameByOrderStatus(travelOrderResp.getOrderStatus()));
            } else {
                suspendAdView.setVisibility(View.GONE);
            }
        }
        bindTopADData(AdvertisementHelper.getTopAdvert(listInfos));
        bindBottomADData(AdvertisementHelper.getBottomAdvert(listInfos));
    }


    /**
     * Drops the data unless the survey card exists and was added during the latest rebuild.
     */
    public void bindAnonymousSurveyData(AnonymousSurveyConfigBean anonymousSurveyConfigBean) {
        if (travelAnonymousSurveyView != null && isAddTravelAnonymousSurveyView) {
            travelAnonymousSurveyView.bindData(anonymousSurveyConfigBean);
        }
    }

    /**
     * A growth value of 0 hides the card. Any other value shows it and binds the data. Nothing
     * happens before getTravelGrowthPoints has created the card.
     */
    public void bindGrowthValue(GrowthValueResp growthValueResp) {
        if (travelGrowthPoints != null) {
            if(growthValueResp.getGrowthValue() == 0){
                travelGrowthPoints.setVisibility(View.GONE);
            }else {
                travelGrowthPoints.setVisibility(View.VISIBLE);
                travelGrowthPoints.bindData(growthValueResp);
            }
        }
    }

    /**
     * Receives the parking-area check started by the waiting and arrival builders. A failed check
     * is shown as a false result and logged with its code and message.
     */
    WsMapTipManager.ParkingAreaListener parkingAreaListener = new WsMapTipManager.ParkingAreaListener() {
        @Override
        public void onGetResult(boolean b) {
            getTravelParkingView().bindData(b);
        }

        @Override
        public void onFailed(int code, String msg) {
            getTravelParkingView().bindData(false);
            LogUtil.d("WsMapInfo","获取限制停车接口失败"+ code + msg);
        }
    };


    /**
     * Adds the renew, unpaid and rental cards in that order, each as a new instance, and then
     * binds null accounting data as the starting state until showRenewFee receives real data.
     */
    private void addRentalViews() {
        addViewInRootTravel(getTravelRentalRenewView(), spaceWithCard,spaceWithCard,spaceWithCard);

        addViewInRootTravel(getTravelRentalUnPayView(),  spaceWithCard,spaceWithCard,spaceWithCard);

        addViewInRootTravel(getTravelRentalView(), spaceWithCard,spaceWithCard,spaceWithCard);

        showRenewFee(null);
    }

    /**
     * Updates whichever rental cards exist: the renew and rental cards get the accounting data,
     * while the unpaid card only gets the current order again. The fields point to the cards from
     * the latest addRentalViews call.
     */
    public void showRenewFee(RealTimeAccountingBean realTimeAccountingBean) {
        if (travelRentalRenewView != null) {
            travelRentalRenewView.bindData(realTimeAccountingBean);
        }
        if (travelRentalView != null) {
            travelRentalView.bindData(realTimeAccountingBean);
        }
        if (travelRentalUnPayView != null) {
            travelRentalUnPayView.setTravelOrderResp(travelOrderResp);
        }
    }

    /**
     * Creates a new card on every call and replaces the field, so the field always refers to the
     * card added during the latest rebuild.
     */
    public TravelRentalRenewView getTravelRentalRenewView() {
        travelRentalRenewView = new TravelRentalRenewView(mContext);
        travelRentalRenewView.setITravelViewEventCallBack(mITravelViewEventCallBack);
        travelRentalRenewView.setTravelOrderResp(travelOrderResp);
        return travelRentalRenewView;
    }

    public TravelRentalUnPayView getTravelRentalUnPayView() {
        travelRentalUnPayView = new TravelRentalUnPayView(mContext);
        travelRentalUnPayView.setITravelViewEventCallBack(mITravelViewEventCallBack);
        travelRentalUnPayView.setTravelOrderResp(travelOrderResp);
        return travelRentalUnPayView;
    }

    public TravelRentalView getTravelRentalView() {
        travelRentalView = new TravelRentalView(mContext);
        travelRentalView.setITravelViewEventCallBack(mITravelViewEventCallBack);
        travelRentalView.setTravelOrderResp(travelOrderResp);
        return travelRentalView;
    }

    /**
     * Drops the rental and options references and hides the pay bar and its popup. It also
     * releases the map tip manager, which the parking-area checks use.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        travelRentalView = null;
        travelRentalUnPayView = null;
        travelRentalRenewView = null;
        travelOptionsView = null;
        if (travelPayBottomView != null) {
            travelPayBottomView.setVisibility(View.GONE);
            travelPayBottomView.setPopWindowGone();
        }
        WsMapTipManager.getInstance().release();
    }

    /**
     * Creates the tip card on first use. Each later call re-binds the callback and the current
     * travelOrderResp, so a reused card reflects the latest order after a refresh.
     */
    public TravelTipInfoView getTravelTipInfoView() {
        if (travelTipInfoView == null) {
            travelTipInfoView = new TravelTipInfoView(mContext);
        }
        travelTipInfoView.setITravelViewEventCallBack(mITravelViewEventCallBack);
        travelTipInfoView.setTravelOrderResp(travelOrderResp);
        return travelTipInfoView;
    }

    public TravelDriverInfoView getTravelDriverInfoView() {
        if (travelDriverInfoView == null) {
            travelDriverInfoView = new TravelDriverInfoView(mContext);
        }
        travelDriverInfoView.setITravelViewEventCallBack(mITravelViewEventCallBack);
        travelDriverInfoView.setTravelOrderResp(travelOrderResp);
        return travelDriverInfoView;
    }

    public TravelDriverDetailView getTravelDriverDetailView() {
        if (travelDriverDetailView == null) {
            travelDriverDetailView = new TravelDriverDetailView(mContext);
        }
        travelDriverDetailView.setITravelViewEventCallBack(mITravelViewEventCallBack);
        travelDriverDetailView.setTravelOrderResp(travelOrderResp);
        return travelDriverDetailView;
    }

    /**
     * Resets the group card's decorator to a new white rounded one on every call, whatever
     * decorator it had before.
     */
    public TravelGroupView getTravelGroupView() {
        if (travelGroupView == null) {
            travelGroupView = new TravelGroupView(mContext);
        }
        travelGroupView.setTravelViewDecorator(new TravelWhiteR12Decorator());
        travelGroupView.setITravelViewEventCallBack(mITravelViewEventCallBack);
        travelGroupView.setTravelOrderResp(travelOrderResp);
        return travelGroupView;
    }

    public TravelDriverPointView getTravelDriverPointView() {
        if (travelDriverPointView == null) {
            travelDriverPointView = new TravelDriverPointView(mContext);
        }
        travelDriverPointView.setITravelViewEventCallBack(mITravelViewEventCallBack);
        travelDriverPointView.setTravelOrderResp(travelOrderResp);
        return travelDriverPointView;
    }

    /**
     * Creates a new options view on every call. It receives the current layoutHeightByType and the
     * given decorator, and its tip views attach to rootTravelInfoViewParent. requestOptionViewData
     * runs after the field holds the new view.
     */
    public TravelOptionsView getTravelOptionsView(TravelViewDecorator travelViewDecorator) {
        travelOptionsView = new TravelOptionsView(mContext);
        //1  底部距离合集只有一个合集时
        travelOptionsView.setLayoutHeightByType(layoutHeightByType);
        travelOptionsView.setTravelViewDecorator(travelViewDecorator);
        travelOptionsView.setTipViewParent(rootTravelInfoViewParent);
        travelOptionsView.setITravelViewEventCallBack(mITravelViewEventCallBack);
        requestOptionViewData();
        return travelOptionsView;
    }

    public TravelAdvertView getTravelAdvertView() {
        if (travelAdvertView == null) {
            travelAdvertView = new TravelAdvertView(mContext);
        }
        travelAdvertView.setITravelViewEventCallBack(mITravelViewEventCallBack);
        travelAdvertView.setTravelOrderResp(travelOrderResp);
        return travelAdvertView;
    }


    /**
     * The card starts GONE only when it is first created. It gets no callback or order binding
     * here, and its content comes only from bindGrowthValue.
     */
    public TravelGrowthPoints getTravelGrowthPoints() {
        if (travelGrowthPoints == null) {
            travelGrowthPoints = new TravelGrowthPoints(mContext);
            travelGrowthPoints.setVisibility(View.GONE);
        }
        return travelGrowthPoints;
    }

    /**
     * The lifecycle observer is registered with this fragment on every call. The decorator is
     * replaced each time, so the latest caller's decorator wins.
     */
    public TravelAnonymousSurveyView getTravelAnonymousSurveyView(TravelViewDecorator travelViewDecorator) {
        if (travelAnonymousSurveyView == null) {
            travelAnonymousSurveyView = new TravelAnonymousSurveyView(mContext);
        }
        travelAnonymousSurveyView.addBannerLifecycleObserver(this);
        travelAnonymousSurveyView.setTravelViewDecorator(travelViewDecorator);
        travelAnonymousSurveyView.setITravelViewEventCallBack(mITravelViewEventCallBack);
        travelAnonymousSurveyView.setTravelOrderResp(travelOrderResp);
        return travelAnonymousSurveyView;
    }

    /**
     * The order id is passed in only when the card is first created. Later calls refresh the
     * decorator, callback and order but keep that first id. The translation Z of -0.1 draws the
     * card just beneath overlapping siblings at the same elevation.
     */
    public TravelPayDetailView getTravelPayDetailView(TravelViewDecorator travelViewDecorator) {
        if (travelPayDetailView == null) {
            travelPayDetailView = new TravelPayDetailView(mContext, travelOrderResp.getOrderId());
            travelPayDetailView.setOrderId(travelOrderResp.getOrderId());
        }
        travelPayDetailView.setTravelViewDecorator(travelViewDecorator);
        travelPayDetailView.setTranslationZ(-0.1f);
        travelPayDetailView.setITravelViewEventCallBack(mITravelViewEventCallBack);
        travelPayDetailView.setTravelOrderResp(travelOrderResp);
        return travelPayDetailView;
    }

    public TravelEvaluateView getTravelEvaluateView() {
        if (travelEvaluateView == null) {
            travelEvaluateView = new TravelEvaluateView(mContext);
        }
        travelEvaluateView.setITravelViewEventCallBack(mITravelViewEventCallBack);
        travelEvaluateView.setTravelOrderResp(travelOrderResp);
        return travelEvaluateView;
    }

    public TravelShopView getTravelShopView() {
        if (travelShopView == null) {
            travelShopView = new TravelShopView(mContext);
        }
        travelShopView.setTravelViewDecorator(new TravelWhiteR12Decorator());
        travelShopView.setITravelViewEventCallBack(mITravelViewEventCallBack);
        travelShopView.setTravelOrderResp(travelOrderResp);
        return travelShopView;
    }

    public TravelPrePayNewView getTravelPrePayNewView() {
        if (travelPrePayNewView == null) {
            travelPrePayNewView = new TravelPrePayNewView(mContext);
        }
        travelPrePayNewView.setITravelViewEventCallBack(mITravelViewEventCallBack);
        travelPrePayNewView.setTravelOrderResp(travelOrderResp);
        return travelPrePayNewView;
    }
    public TravelOlderWaitDriverView getTravelOlderWaitDriverView() {
        if (travelOlderWaitDriverView == null) {
            travelOlderWaitDriverView = new TravelOlderWaitDriverView(mContext);
        }
        travelOlderWaitDriverView.setITravelViewEventCallBack(mITravelViewEventCallBack);
        travelOlderWaitDriverView.setTravelOrderResp(travelOrderResp);
        return travelOlderWaitDriverView;
    }
    public TravelOlderTravelView getTravelOlderTravelView() {
        if (travelOlderTravelView == null) {
            travelOlderTravelView = new TravelOlderTravelView(mContext);
        }
        travelOlderTravelView.setITravelViewEventCallBack(mITravelViewEventCallBack);
        travelOlderTravelView.setTravelOrderResp(travelOrderResp);
        return travelOlderTravelView;
    }
    public TravelOlderPayView getTravelOlderPayView() {
        if (travelOlderPayView == null) {
            travelOlderPayView = new TravelOlderPayView(mContext);
        }
        travelOlderPayView.setITravelViewEventCallBack(mITravelViewEventCallBack);
        travelOlderPayView.setTravelOrderResp(travelOrderResp);
        return travelOlderPayView;
    }
    public TravelOlderArriveView getTravelOlderArriveView() {
        if (travelOlderArriveView == null) {
            travelOlderArriveView = new TravelOlderArriveView(mContext);
        }
        travelOlderArriveView.setITravelViewEventCallBack(mITravelViewEventCallBack);
        travelOlderArriveView.setTravelOrderResp(travelOrderResp);
        return travelOlderArriveView;
    }
    public TravelParkingView getTravelParkingView() {
        if (travelParkingView == null) {
            travelParkingView = new TravelParkingView(mContext);
        }
        travelParkingView.setITravelViewEventCallBack(mITravelViewEventCallBack);
        travelParkingView.setTravelOrderResp(travelOrderResp);
        return travelParkingView;
    }



    /**
     * Makes the bottom pay bar container visible and binds the pay bar to the current callback and
     * order. initBaseView hides the container again on the next rebuild.
     */
    public void setTravelPayGeneralView() {
        travelPayBottomViewCL.setVisibility(View.VISIBLE);
        travelPayBottomView.setITravelViewEventCallBack(mITravelViewEventCallBack);
        travelPayBottomView.setTravelOrderResp(travelOrderResp);
    }

}
