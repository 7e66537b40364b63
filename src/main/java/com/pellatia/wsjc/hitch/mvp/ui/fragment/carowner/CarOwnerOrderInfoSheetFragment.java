/*
 * Shows the bottom sheet a driver sees after a trip ends, with one route card per passenger (at
 * most two) and tabs to switch between them when there are two. Arguments are read in initDatas
 * before initView builds the header, the cards and the sheet behaviour. Network replies come back
 * through requestSuccess, keyed by url, and are routed to whichever card is current. The flags
 * isFirstOpen and isFirstClick chain the anonymous-survey lookups across both cards. The sheet's
 * peek height is recomputed from the current card plus the header after every layout change, and
 * the security-center view is kept just above it.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tencent.bugly.webank.crashreport.CrashReport;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BasePassengerFragment;
import com.pellatia.passenger_adapter.widget.RoundImageView;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.AddressBean;
import com.pellatia.wsjc.hitch.bean.AnonymousBean;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderResp;
import com.pellatia.wsjc.hitch.bean.response.CommonResp;
import com.pellatia.wsjc.hitch.bean.response.EvaluateResp;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.manager.HitchDataManager;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.CarOwnerMapActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchOrderBgActivity;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.FreeOrderDialogFragment;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner.inter.IPassengerSelect;
import com.pellatia.wsjc.hitch.mvp.ui.view.seccenter.SecCenterView;
import com.pellatia.wsjc.hitch.mvp.ui.widget.ordersheetcard.AnonymousSurveyView;
import com.pellatia.wsjc.hitch.mvp.ui.widget.ordersheetcard.BackRouteView;
import com.pellatia.wsjc.hitch.mvp.ui.widget.ordersheetcard.CarEndRouteView;
import com.pellatia.wsjc.hitch.mvp.ui.widget.ordersheetcard.EvaluationView;
import com.pellatia.wsutils.ImageUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wswidget.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for the cards' evaluation, anonymous-survey and return-route callbacks, so
 * their actions arrive here and reach the server through mPresenter.
 */
public class CarOwnerOrderInfoSheetFragment extends BasePassengerFragment<BasePassengerModel, HitchPresenter> implements EvaluationView.CommonRequestListener, AnonymousSurveyView.AnonymousQuestionListener, BackRouteView.BackRouteListener {

    @BindView(R2.id.sheet_title)
    TextView                 tvSheetTitle;
    @BindView(R2.id.sheet_subtitle)
    TextView                 tvSheetSubtitle;
    @BindView(R2.id.fr_sheet_view)
    FrameLayout              frSheetView;
    @BindView(R2.id.security_center_view2)
    SecCenterView            securityCenterView2;
    @BindView(R2.id.rg_driver_start_order_wait)
    ConstraintLayout                 rgDriverStartOrderWait;
    @BindView(R2.id.bottomSheet)
    LinearLayout             bottomSheet;
    @BindView(R2.id.cl_pass1)
    ConstraintLayout                 clPass1;
    @BindView(R2.id.cl_pass2)
    ConstraintLayout                 clPass2;
    @BindView(R2.id.tv_pass_num1)
    TextView tvPassNum1;
    @BindView(R2.id.tv_pass_num2)
    TextView tvPassNum2;
    @BindView(R2.id.iv_pass_head1)
    RoundImageView ivPassHead1;
    @BindView(R2.id.iv_pass_head2)
    RoundImageView ivPassHead2;
    @BindView(R2.id.img_center_click)
    ImageView imgCenterClick;
    @BindView(R2.id.v_bg_indication1)
    View viewBgIndication1;
    @BindView(R2.id.v_bg_indication2)
    View viewBgIndication2;
    @BindView(R2.id.scroll_view)
    NestedScrollView scrollView;
    /**
     * Holds the passengers of this driver order. It is refilled in place by initDatas and by the
     * order-detail reply, so index 0 or 1 always matches the tab of the same number.
     */
    private List<PassengerOrderBean> passengerList = new ArrayList<>();
    private CarOwnerOrderBean mCarOwnerOrderBean;
    private CarOwnerOrderResp mCarOwnerOrderRes;
    /**
     * Points to the card currently attached to frSheetView. Most replies in requestSuccess act on
     * it, so it must change together with mCurrentPassenger.
     */
    private CarEndRouteView currentCarEndRouteView;
    private CarEndRouteView carEndRouteView;
    private CarEndRouteView carEndRouteView2;
    /**
     * Before any lookup it is true. getQuestion sets it to true only for the follow-up lookup made
     * for the second card.
     */
    private boolean isFirstClick = true;
    private boolean isFirstOpen;
    /**
     * Last survey shown on the current card. addAnonymousQuestion submits answers against it.
     */
    private AnonymousBean anonymousBean;
    private BottomSheetBehavior behavior;
    /**
     * Index of the selected tab. It is read when the order-detail reply arrives, to decide whose
     * evaluation to refresh.
     */
    private int mCurrentPassenger = 0;
    /**
     * Satisfaction type remembered by getLabelList and passed to the label popup once the label
     * list arrives.
     */
    private int mSatisfyType;

    @Override
    public int getLayoutId() {
        return R.layout.hitch_fragment_car_order_info_sheet;
    }

    /**
     * Puts the whole order response into the arguments under the key that initDatas reads back.
     */
    public static CarOwnerOrderInfoSheetFragment newInstance(CarOwnerOrderResp mCarOwnerOrderRes) {
        Bundle args = new Bundle();
        CarOwnerOrderInfoSheetFragment fragment = new CarOwnerOrderInfoSheetFragment();
        args.putSerializable("CAROWNER_ORDER_RESP",mCarOwnerOrderRes);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initDatas() {
        // Without arguments the list stays empty and the order bean stays null, so initView builds
        // no card.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mCarOwnerOrderRes = (CarOwnerOrderResp) arguments.getSerializable("CAROWNER_ORDER_RESP");
            passengerList.clear();
            passengerList.addAll(mCarOwnerOrderRes.getPassengerInfo());
            mCarOwnerOrderBean = mCarOwnerOrderRes.getCarOwnerOrderInfo();
        }
    }

    @Override
    protected void initView() {
        // The security-center background is themed by gender only once personal-center data has
        // been loaded. Otherwise the layout's default is kept.
        if (HitchDataManager.getInstance().getPersonalCenterInfoResp() != null){
            securityCenterView2.securityCenter.setBackgroundResource(HitchDataManager.getInstance().isFemale()?R.mipmap.hitch_ic_security_center_female:R.mipmap.hitch_ic_security_center);
        }
        securityCenterView2.setSecurityCenterCallback(new SecCenterView.SecurityCenterCallback() {
            @Override
            public String receiptOrderId() {
                // Gives the security center an empty id while no order bean is loaded.
                return mCarOwnerOrderBean!=null?mCarOwnerOrderBean.getCarOwnerOrderId():"";
            }
        });
        initHeaderView();
        // The first card is always created. A second card exists only when there are two or more
        // passengers, and only the first is attached at start.
        carEndRouteView = new CarEndRouteView(getActivity());
        if (passengerList != null && passengerList.size() != 0) {
            carEndRouteView.initData(passengerList.get(0), mCarOwnerOrderBean, mPresenter, this);
            carEndRouteView.setOrientation(LinearLayout.VERTICAL);
            currentCarEndRouteView = carEndRouteView;
            frSheetView.addView(carEndRouteView);
            if (passengerList.size() > 1) {
                carEndRouteView2 = new CarEndRouteView(getActivity());
                carEndRouteView2.initData(passengerList.get(1), mCarOwnerOrderBean, mPresenter, this);
                carEndRouteView2.setOrientation(LinearLayout.VERTICAL);
            }
            // Sheet setup and the first survey lookup happen only with at least one passenger, so
            // behavior stays null otherwise.
            sheetSetting();
            // Starts the chained survey lookup: the first card with isFirstOpen true. Its reply
            // then triggers the lookup for the second card.
            getQuestion(carEndRouteView, true, false);
        }
    }

    @OnClick({R2.id.cl_pass1, R2.id.cl_pass2})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.cl_pass1) {
            viewBgIndication1.setVisibility(View.VISIBLE);
            viewBgIndication2.setVisibility(View.GONE);
            mCurrentPassenger = 0;
            frSheetView.removeAllViews();
            frSheetView.addView(carEndRouteView);
            currentCarEndRouteView = carEndRouteView;
            updateSheetHeight(currentCarEndRouteView.isSurvey(), false);
            changePassengerOrderBean(0);
        } else if (id == R.id.cl_pass2) {
            viewBgIndication1.setVisibility(View.GONE);
            viewBgIndication2.setVisibility(View.VISIBLE);
            mCurrentPassenger = 1;
            frSheetView.removeAllViews();
            frSheetView.addView(carEndRouteView2);
            currentCarEndRouteView = carEndRouteView2;
            updateSheetHeight(currentCarEndRouteView.isSurvey(), false);
            changePassengerOrderBean(1);
        }
    }

    /**
     * Position 0 selects the first passenger and any other value selects the second. The activity
     * is told only if it implements IPassengerSelect and the list is long enough.
     */
    private void changePassengerOrderBean(int position) {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        if (position == 0) {
            if (passengerList != null && passengerList.size() > 0 && activity != null && activity instanceof IPassengerSelect) {
                ((IPassengerSelect) activity).onPassengerSelect(passengerList.get(0));
            }
        } else {
            if (passengerList != null && passengerList.size() > 1 && activity != null && activity instanceof IPassengerSelect) {
                ((IPassengerSelect) activity).onPassengerSelect(passengerList.get(1));
            }
        }
    }

    @Override
    public void requestSuccess(String url, Object response) {
        super.requestSuccess(url, response);
        if (url.equals("/config/Label/getLabelList")) {
            EvaluateResp resp = (EvaluateResp) response;
            // mSatisfyType was stored by getLabelList just before this request was made.
            currentCarEndRouteView.showEvaPop(resp, mSatisfyType);
        } else if (url.equals("/carOrder/remarkComplain/addRemark")){
            // After a remark is added, the card is reordered, the sheet is resized with animation
            // and the order detail is fetched again to pick up the new comment.
            currentCarEndRouteView.changeOrder(2);
            updateSheetHeight(false,true);
            getCarOwnerOrderDetail();
        }else if (url.equals("/carOrder/carOwnerOrder/getCarOwnerOrderDetail")) {
            // Replaces the order data, but the cards keep the beans they were built with. Only the
            // evaluation of the selected passenger is pushed, and only when its comment status is
            // 1.
            mCarOwnerOrderRes = (CarOwnerOrderResp) response;
            passengerList.clear();
            passengerList.addAll(mCarOwnerOrderRes.getPassengerInfo());
            mCarOwnerOrderBean = mCarOwnerOrderRes.getCarOwnerOrderInfo();
            if (passengerList.get(mCurrentPassenger).getCommentStatus() == 1) {//显示用户评价
                currentCarEndRouteView.updateEvaluation(passengerList.get(mCurrentPassenger).getCommentInfo());
            }
        } else if (url.equals("/member/userattention/updateAttention")) {
            currentCarEndRouteView.updateCarFocus();
        } else if (url.equals("/carOrder/orderAnonymousQuestion/getAnonymousQuestion")) {
            // A null reply means there is no survey. The branches below are picked by the flags
            // set in getQuestion to tell which stage of the chained lookup this reply belongs to.
            if (response == null) {//没有匿名调查
                // This holds for the first-card lookup and for a re-query after an answer: the
                // survey is hidden and the sheet shrinks.
                if (!isFirstClick) {
                    currentCarEndRouteView.anonymousSurveyShowState(false);
                    updateSheetHeight(false, true);
                }
                if (isFirstClick) carEndRouteView2.anonymousSurveyShowState(false);
                // First-card reply with two passengers: the lookup continues with the second card,
                // which flips isFirstOpen to false and isFirstClick to true.
                if (isFirstOpen && passengerList.size() > 1) {
                    getQuestion(carEndRouteView2, false, true);
                }

            } else {
                // Second-card stage: the survey is prepared on carEndRouteView2 while it is still
                // detached, so it is ready when its tab is clicked.
                if (isFirstClick){
                    carEndRouteView2.anonymousSurveyShowState(true);
                    carEndRouteView2.initSurveyData((AnonymousBean) response);
                    // Direction "1" or "2" moves the card into layout order 3. Other directions
                    // keep the current order.
                    if (((AnonymousBean)response).getDirection().equals("1") || ((AnonymousBean)response).getDirection().equals("2")){
                        carEndRouteView2.changeOrder(3);
                    }
                }
                // First-card stage: the survey is shown on the visible card and the sheet grows
                // with animation. Then the second card is queried if it exists.
                if (isFirstOpen){
                    anonymousBean = (AnonymousBean) response;
                    currentCarEndRouteView.anonymousSurveyShowState(true);
                    currentCarEndRouteView.initSurveyData(anonymousBean);
                    if (anonymousBean.getDirection().equals("1") || anonymousBean.getDirection().equals("2")){
                        currentCarEndRouteView.changeOrder(3);
                    }
                    updateSheetHeight(false, true);
                    if (passengerList.size() > 1)
                        getQuestion(carEndRouteView2, false, true);
                }
                // Both flags false means a re-query after an answer was submitted. The sheet
                // height follows whether the card is still in survey mode.
                if (!isFirstClick && !isFirstOpen){
                    anonymousBean = (AnonymousBean) response;
                    currentCarEndRouteView.anonymousSurveyShowState(true);
                    currentCarEndRouteView.initSurveyData(anonymousBean);
                    updateSheetHeight(currentCarEndRouteView.isSurvey(), true);
                }
            }
        } else if (url.equals("/carOrder/orderAnonymousQuestion/addAnonymousQuestion")) {
            // Once an answer is stored, the current card is queried again with both flags false,
            // so the reply takes the re-query branch above.
            getQuestion(currentCarEndRouteView, false, false);
        }
    }

    /**
     * The flags are shared by all lookups. The reply handling assumes each reply arrives before
     * the next getQuestion call changes them.
     */
    public void getQuestion(CarEndRouteView carEndRouteView, boolean isFirstOpen, boolean isFirstClick) {
        this.isFirstOpen = isFirstOpen;
        this.isFirstClick = isFirstClick;
        carEndRouteView.getQuestion();
    }

    /**
     * Builds a new order with start and end swapped, including their area codes. It copies the
     * appointment flag, the return flag and the departure time, then opens the release screen with
     * the original order id.
     */
    private void releaseCarOwnerOrder(){
        CarOwnerOrderBean data = mCarOwnerOrderRes.getCarOwnerOrderInfo();
        String carOwnerOrderId = data.getCarOwnerOrderId();
        AddressBean endAddr = data.getEndAddr();
        AddressBean startAddr = data.getStartAddr();
        CarOwnerOrderBean carOwnerOrder = new CarOwnerOrderBean();
        carOwnerOrder.setEndAddr(startAddr);
        carOwnerOrder.setEndAreaCode(startAddr.getAreaCode());
        carOwnerOrder.setStartAddr(endAddr);
        carOwnerOrder.setStartAreaCode(endAddr.getAreaCode());
        carOwnerOrder.setAppointment(data.isAppointment);
        carOwnerOrder.setReturn(data.isReturn);
        carOwnerOrder.setEtdStartTime(data.getEtdStartTime());
        HitchOrderBgActivity.launchReleaseOrder(getActivity(),carOwnerOrder,6,true,carOwnerOrderId);//起终点互换后发布
    }

    private void getCarOwnerOrderDetail() {
        // Nothing is requested without an order id. The reply is handled in the order-detail
        // branch of requestSuccess.
        if (mCarOwnerOrderBean.getCarOwnerOrderId() == null) return;
        CommonReq req = new CommonReq();
        req.setCarOwnerOrderId(mCarOwnerOrderBean.getCarOwnerOrderId());
        req.setShowProgress(true);
        mPresenter.request("/carOrder/carOwnerOrder/getCarOwnerOrderDetail", req, CarOwnerOrderResp.class);
    }

    /**
     * Reads the default display's metrics and returns their height in pixels.
     */
    public int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    private void sheetSetting() {
        // The sheet behaviour is attached to scrollView and opens expanded. These casts require
        // the host activity to be CarOwnerMapActivity.
        behavior = BottomSheetBehavior.from(scrollView);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);//默认全屏高度
        ((CarOwnerMapActivity) getActivity()).backAnimalDown();
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                //4是收起的,3是展开的
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    ((CarOwnerMapActivity) getActivity()).backAnimalUp();
                    // When collapsed, the handle image is shown and slides its top margin from
                    // 46dp to 0. Expanding hides it but keeps its space, because INVISIBLE still
                    // takes up room, and slides the margin back to 46dp.
                    imgCenterClick.setVisibility(View.VISIBLE);
                    chanceMarginTop(DensityUtil.dp2px(getActivity(), 46), 0);
                }
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    ((CarOwnerMapActivity) getActivity()).backAnimalDown();
                    imgCenterClick.setVisibility(View.INVISIBLE);
                    chanceMarginTop(0, DensityUtil.dp2px(getActivity(), 46));
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
    }

    /**
     * Animates the handle's top margin over 500 ms. Each frame installs new centred wrap-content
     * LinearLayout params, so any other params the handle had are replaced.
     */
    private void chanceMarginTop(int from, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int height = (int) animation.getAnimatedValue();
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = height;
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                imgCenterClick.setLayoutParams(layoutParams);
            }
        });
        animator.setDuration(500);
        animator.start();
    }

    public void updateSheetHeight(boolean survey, boolean needAnimal) {
        // Runs after the next layout pass so the card and header report measured heights instead
        // of 0. Any failure is only printed, leaving the peek height unchanged.
        frSheetView.post(new Runnable() {
            @Override
            public void run() {
               try {
                   int height = 0;
                   if (survey) {
                       // Survey mode, for example: a 600 px survey height plus a 220 px header
                       // gives a peek of 820. With animation the peek grows from the card's first
                       // height to the survey height, with the header added on each frame.
                       height = currentCarEndRouteView.getHeightInSurvey() + getHeaderHeight(true);
                       if (needAnimal) {
                           performAnimal(currentCarEndRouteView.getFirstHeight(), currentCarEndRouteView.getHeightInSurvey());
                       } else {
                           behavior.setPeekHeight(height);
                       }
                   } else {
                       height = currentCarEndRouteView.getFirstHeight() + getHeaderHeight(false);
                       behavior.setPeekHeight(height);
                   }
                   // The security center is placed at the final height at once, even while the
                   // peek animation is still running.
                   setCenterViewHeight(height);
               }catch (Exception e){
                   e.printStackTrace();
               }
            }
        });
    }

    /**
     * Values run from from to to over 1000 ms, and each frame sets the peek to that value plus the
     * survey header height.
     */
    private void performAnimal(int from, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animalHeight = (int) animation.getAnimatedValue();
                behavior.setPeekHeight(animalHeight + getHeaderHeight(true));
            }
        });
        animator.setDuration(1000);
        animator.start();
    }

    /**
     * Adds the measured title, subtitle and handle heights, plus the tab row when there are two
     * passengers, plus 50 or 40 dp of padding in survey mode or 40 or 30 dp otherwise. Any error
     * is reported and treated as 0.
     */
    public int getHeaderHeight(boolean isSurvey) {
        try {
            if (passengerList.size() > 1) {
                return tvSheetTitle.getHeight() + tvSheetSubtitle.getHeight() + imgCenterClick.getHeight() + rgDriverStartOrderWait.getHeight() + (isSurvey ? DensityUtil.dp2px(getActivity(), 50) : DensityUtil.dp2px(getActivity(), 40));
            } else {
                return tvSheetTitle.getHeight() + tvSheetSubtitle.getHeight() + imgCenterClick.getHeight() + (isSurvey ? DensityUtil.dp2px(getActivity(), 40) : DensityUtil.dp2px(getActivity(), 30));
            }
        }catch (Exception e){
            e.printStackTrace();
            CrashReport.postCatchedException(e);
            return 0;
        }
    }

    /**
     * Needs behavior, which sheetSetting creates only when there is at least one passenger.
     */
    public void downFold() {
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    private void initHeaderView() {
        tvSheetTitle.setText("行程已结束，感谢绿色出行");
        // Status 70 and status 80 each choose their own subtitle. Any other status keeps the
        // layout's text.
        if (mCarOwnerOrderBean.getOrderStatus() == 70) {
            tvSheetSubtitle.setText("乘客确认到达后,车费将实时到账,最晚24小时到账");
        } else if (mCarOwnerOrderBean.getOrderStatus() == 80) {
            tvSheetSubtitle.setText("您有一笔收入进账,请到顺风车钱包中查看");
        }
        viewBgIndication1.setVisibility(View.VISIBLE);
        viewBgIndication2.setVisibility(View.GONE);
        // The tab row is shown only for two or more passengers, and only the first two are
        // displayed.
        if (passengerList.size() > 1) {
            rgDriverStartOrderWait.setVisibility(View.VISIBLE);
            PassengerOrderBean passengerOrderBean = passengerList.get(0);
            PassengerOrderBean passengerOrderBean2 = passengerList.get(1);
            ImageUtils.glide(getActivity(),passengerOrderBean.getHeadIconUrl(),ivPassHead1,R.drawable.hitch_svg_avatar);
            ImageUtils.glide(getActivity(),passengerOrderBean2.getHeadIconUrl(),ivPassHead2,R.drawable.hitch_svg_avatar);
            String tmp = passengerOrderBean.getPassengerPhone();
            String tmp2 = passengerOrderBean2.getPassengerPhone();
            // A phone longer than four characters shows only its last four, so "12345678" gives
            // "5678" after the prefix. One to four characters gives an empty label, and an empty
            // or null phone leaves the label untouched.
            if (!TextUtils.isEmpty(tmp)) {
                if (tmp.length() > 4) {
                    tmp = "尾号" + tmp.substring(tmp.length() - 4);
                } else {
                    tmp = "";
                }
                tvPassNum1.setText(tmp);
            }
            if (!TextUtils.isEmpty(tmp2)) {
                if (tmp2.length() > 4) {
                    tmp2 = "尾号" + tmp2.substring(tmp2.length() - 4);
                } else {
                    tmp2 = "";
                }
                tvPassNum2.setText(tmp2);
            }
        } else {
            rgDriverStartOrderWait.setVisibility(View.GONE);
        }
    }

    /**
     * Full width, content height, anchored to the bottom. The 14dp above the peek height keeps the
     * view clear of the sheet.
     */
    public void setCenterViewHeight(int height) {
        securityCenterView2.setLocationVisibility(View.VISIBLE);
        securityCenterView2.setVisibility(View.VISIBLE);
        CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(-1, -2);
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.bottomMargin = height + DensityUtil.dp2px(mContext, 14);
        securityCenterView2.setLayoutParams(layoutParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases both cards and the security center when the fragment is destroyed.
        if (frSheetView != null) {
            carEndRouteView.clearView();
            carEndRouteView2.clearView();
        }
        if (securityCenterView2 != null) {
            securityCenterView2.onDestroyView();
        }
    }

    @Override
    public void addAnonymousQuestion(String questionId) {
        // Submits the answer against the survey stored when it was last shown. The reply then
        // re-queries through requestSuccess.
        currentCarEndRouteView.addAnonymousQue(anonymousBean, questionId);
    }

    @Override
    public void onBackRouteClick() {
        // The return-route button publishes a new order with the addresses reversed.
        releaseCarOwnerOrder();
    }

    @Override
    public void onFreeOrderClick(String passOrderId,double amount) {
        // Opens the free-order dialog for one passenger order and handles its result here.
        FreeOrderDialogFragment.showDialog(getFragmentManager(), passOrderId, amount, new FreeOrderDialogFragment.FreeOrderOnResultListener() {
            @Override
            public void freeOrderOnResult(CommonResp resp) {
                // A non-null result is a server message. Code -1222 also re-enables the free-order
                // control on the current card. A null result makes the host activity reload the
                // order detail.
                if (resp != null){
                    if (resp.getSysCode() == -1222){
                        currentCarEndRouteView.setFreeOrderViewEable();
                        ToastUtils.showToast(resp.getSysMsg());
                    }else {
                        ToastUtils.showToast(resp.getSysMsg());
                    }
                }else {
                    ((CarOwnerMapActivity) getActivity()).getCarOwnerOrderDetail();
                }
            }
        });
    }

    @Override
    public void getLabelList(int type) {
        // The type is kept for the label reply, because the request sends only label type "4".
        this.mSatisfyType = type;
        CommonReq req = new CommonReq();
        req.setLabelType("4");
        mPresenter.request("/config/Label/getLabelList", req, EvaluateResp.class, false);
    }

    public void refreshChildViewStatus(boolean isBackground) {
        // The current card is null until initView has attached one, so the call is skipped before
        // that.
        if (currentCarEndRouteView != null){
            currentCarEndRouteView.refreshChildViewStatus(isBackground);
        }
    }

}
