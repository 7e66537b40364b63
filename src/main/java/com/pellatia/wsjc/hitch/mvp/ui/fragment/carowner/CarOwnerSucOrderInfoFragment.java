/*
 * Shows the driver's detail screen for a finished hitch order and runs its evaluation, survey and
 * follow actions. initDatas reads the passenger and driver order beans from the arguments.
 * initView builds four card views and hands them to CarOwnerViewSortHelp, which places them in
 * llSheetView. Each network result returns through requestSuccess and is handled by matching its
 * URL string. Evaluation is a chain: evaluateCallback, then the label request, then the label
 * popup, then commitEvaluate, then the result popup. setViewPager must be called before initView
 * runs, and setFragment must be called before it for the sheet height to be applied.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.manager.MapManager;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BasePassengerFragment;
import com.pellatia.business2.widget.dialog.CustomDialog;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.AnonymousBean;
import com.pellatia.wsjc.hitch.bean.request.AnonymousReq;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.bean.request.EvaluateReq;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.EvaluateResp;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.callback.ICarOwnerSucCallback;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.popup.EvaluateResultPopup;
import com.pellatia.wsjc.hitch.mvp.ui.popup.carowner.EvaluateNewPopup;
import com.pellatia.wsjc.hitch.mvp.ui.view.carowner.AnonymousSurveyView;
import com.pellatia.wsjc.hitch.mvp.ui.view.carowner.EvaluateView;
import com.pellatia.wsjc.hitch.mvp.ui.view.carowner.ReturnBackView;
import com.pellatia.wsjc.hitch.mvp.ui.view.carowner.TravelCardInfoSucView;
import com.pellatia.wsjc.hitch.mvp.ui.widget.ordersheetcard.CarOwnerViewSortHelp;
import com.pellatia.wsjc.hitch.mvp.ui.widget.view.CustomViewPager;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 车主行程—行程成功订单详情 fragment
 */

public class CarOwnerSucOrderInfoFragment extends BasePassengerFragment<BasePassengerModel, HitchPresenter> implements ICarOwnerSucCallback {

    /**
     * Assigned by the generated _ViewBinding class; it is the container the sort helper fills with
     * cards, and its post queue is used to time the sheet height read.
     */
    @BindView(R2.id.ll_sheet_view)
    LinearLayout llSheetView;

    /**
     * Sent as the remark's label category; each time, it is replaced from the popup's result map
     * before commitEvaluate runs.
     */
    private int labelCategory = 2;                  //评价类型 1不满意  2比较满意

    /**
     * Supplied only through setViewPager; initView dereferences it, and onDestroyView clears and
     * releases it.
     */
    private CustomViewPager mViewPager;
    private PassengerOrderBean mPassengerOrderBean;
    private CarOwnerOrderBean mCarOwnerOrderBean;
    /**
     * Set through setFragment; while it is null, showSortView schedules nothing.
     */
    private CarOwnerSucOrderFragment carOwnerSucOrderFragment;

    /**
     * A new popup is built on every label-list success; the addRemark success dismisses the latest
     * one.
     */
    private EvaluateNewPopup mEvaluatePopup;        //车主评价
    private EvaluateResultPopup evaluateResultPopup;

    /**
     * Replaced as a whole by the list taken from the popup's result rather than appended to.
     */
    private List<Integer> labelIdList = new ArrayList<>();//第二步 评价数据
    private CarOwnerViewSortHelp viewSortHelp;
    private int isVisibleBottomCard = 0;
    /**
     * Only the blacklist success sets it here, to 1.
     */
    private int mBlackStatus = 0;//默认0   1已拉黑   2取消拉黑
    /**
     * Stored by evaluateCallback and passed to the popup so that it opens in the chosen satisfied
     * or unsatisfied state.
     */
    private boolean isEvaluateSatisfy = true;//默认满意
    /**
     * The position under which rootView is registered with the view pager.
     */
    private int fragmentID = 0;
    /**
     * Seeded from the order's follow flag and flipped on each successful follow update.
     */
    private boolean isAttention = false;//默认不收藏

    private AnonymousBean anonymousBean;    //匿名调查问卷
    /**
     * Becomes true only when the survey response carries a non-empty direction.
     */
    private boolean isSurvey = false;    //默认未调查

    /**
     * Both beans are stored as Serializable under fixed keys, which initDatas reads back with the
     * same strings.
     */
    public static CarOwnerSucOrderInfoFragment newInstance(PassengerOrderBean passengerOrderBean, CarOwnerOrderBean carOwnerOrderBean, int visibleBottomCard) {
        final Bundle bundle = new Bundle();
        final CarOwnerSucOrderInfoFragment fragment = new CarOwnerSucOrderInfoFragment();
        bundle.putSerializable("PASSENGER_ORDER_BEAN", passengerOrderBean);
        bundle.putSerializable("CAROWNER_ORDER_BEAN", carOwnerOrderBean);
        bundle.putInt("isVisibleBottomCard", visibleBottomCard);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_fragment_driver_suc_orderinfo;
    }

    @Override
    protected void initDatas() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mPassengerOrderBean = (PassengerOrderBean) bundle.getSerializable("PASSENGER_ORDER_BEAN");
            mCarOwnerOrderBean = (CarOwnerOrderBean) bundle.getSerializable("CAROWNER_ORDER_BEAN");
            isVisibleBottomCard = bundle.getInt("isVisibleBottomCard");
        }
        // Starts as an empty bean, so the field is non-null until the survey response replaces it.
        anonymousBean = new AnonymousBean();
        isAttention = mPassengerOrderBean.isFollow();//判断是否收藏
    }

    @Override
    protected void initView() {

        // Registers this fragment's root view with the pager under fragmentID, so setViewPager
        // must already have run.
        mViewPager.setObjectForPosition(rootView, fragmentID);
        evaluateResultPopup = new EvaluateResultPopup(getActivity());

        TravelCardInfoSucView travelCardInfoSucView = new TravelCardInfoSucView(getActivity());
        travelCardInfoSucView.setTravelOrderResp(mPassengerOrderBean, mCarOwnerOrderBean, mPresenter);
        travelCardInfoSucView.setAttention(isAttention);//设置是否收藏

        // Registering this fragment as the card's callback routes the satisfied or unsatisfied
        // choice back through evaluateCallback.
        EvaluateView evaluateView = new EvaluateView(getActivity());
        evaluateView.setData(mPassengerOrderBean, mPresenter);
        evaluateView.setICarOwnerSucCallBack(this);

        AnonymousSurveyView anonymousSurveyView = new AnonymousSurveyView(getActivity()); //按顺序初始化
        anonymousSurveyView.setData(mPassengerOrderBean, mPresenter);

        ReturnBackView returnBackView = new ReturnBackView(getActivity());
        returnBackView.setData(mCarOwnerOrderBean, mPresenter);

        // The helper receives the container and both beans; setViewData then gives it the four
        // cards in the order they were built.
        viewSortHelp = new CarOwnerViewSortHelp(getActivity(), llSheetView, mPassengerOrderBean, mCarOwnerOrderBean, mPresenter);
        viewSortHelp.setViewData(travelCardInfoSucView, evaluateView, anonymousSurveyView, returnBackView);

        // This must follow the helper's creation, because it calls initOrderEnd and getFirstHeight
        // on it.
        changeTravelStatusUI();
    }

    //监听行程状态，改变UI
    private void changeTravelStatusUI() {
        // Only status 240 or 241 calls initOrderEnd; every status still schedules the sheet
        // height.
        final int orderstatus = mPassengerOrderBean.getOrderStatus();
        if (orderstatus == 240
                || orderstatus == 241) {
            viewSortHelp.initOrderEnd();
        }
        showSortView();

    }

    public void setViewPager(final CustomViewPager customViewPager, final int id) {
        mViewPager = customViewPager;
        fragmentID = id;
    }

    @Override
    protected void request() {
        super.request();
        // Runs after the base request; the survey answer arrives in requestSuccess and decides
        // whether the survey card has content.
        getAnonymousQuestion(mPassengerOrderBean);//获取匿名调查 调查问卷 获取接口

    }

    /***
     * 判断是否需要调查
     */
    private void getAnonymousQuestion(final PassengerOrderBean passengerOrderBean) {
        final AnonymousReq anonymousReq = new AnonymousReq();
        // The city code comes from the current location held by MapManager, and the order id from
        // the passenger order.
        anonymousReq.setCityCode(MapManager.getInstance().getLocation().getCityCode());
        anonymousReq.setUserType(2); //2车主
        anonymousReq.setOrderId(passengerOrderBean.getPassengerOrderId());
        mPresenter.request("/carOrder/orderAnonymousQuestion/getAnonymousQuestion", anonymousReq, AnonymousBean.class);
    }

    /**************************************************  乘客评价逻辑   ***********************************************************************************/

    @Override
    public void evaluateCallback(boolean isEvaluateSatisfy) {//首先请求接口
        this.isEvaluateSatisfy = isEvaluateSatisfy;
        // The flag is saved first, because the popup is only created once the label list returns.
        requestEvaluateLabel();
    }

    //查询评价..
    private void requestEvaluateLabel() {
        final CommonReq reqBean = new CommonReq();
        reqBean.setLabelType("4");  //乘客订单评价-车主：4
        reqBean.setShowProgress(true);
        mPresenter.request("/config/Label/getLabelList", reqBean, EvaluateResp.class, false);//获取标签数据
    }

    //评价..
    private void commitEvaluate() {

        final EvaluateReq evaluateReq = new EvaluateReq();
        evaluateReq.setAppraiseType(2);//车主给乘客评价 2 ， 乘客给车主评价 1
        // A null bean leaves the matching ids unset on the request.
        if (mCarOwnerOrderBean != null)
            evaluateReq.setCarOwnerId(mCarOwnerOrderBean.getCarOwnerId());//车主id
        if (mPassengerOrderBean != null) {
            evaluateReq.setPassengerOrderId(String.valueOf(mPassengerOrderBean.getPassengerOrderId()));
            evaluateReq.setPassengerId(mPassengerOrderBean.getPassengerId());
        }
        // Both values come from the popup result that triggered this call.
        evaluateReq.setLabelCategory(labelCategory);
        evaluateReq.setLabelList(labelIdList);
        mPresenter.request("/carOrder/remarkComplain/addRemark", evaluateReq, Object.class, false);
    }
    /**************************************************  乘客评价逻辑   ***********************************************************************************/


    @Override
    public void requestSuccess(final String url, final Object object) {
        super.requestSuccess(url, object);
        // Branches are keyed by the exact URL strings given to mPresenter.request; any other URL
        // gets only the base handling.
        if (url.equals("/config/Label/getLabelList")) {//查询评价   成功
            final EvaluateResp bean = (EvaluateResp) object;
            // The popup's result map must hold an Integer under "labelCategory" and a
            // List<Integer> under "evaluateData"; both are stored before the remark is sent.
            mEvaluatePopup = EvaluateNewPopup.getInstance(getActivity(), evaluateResultMap -> {//评价结果
                labelCategory = (Integer) evaluateResultMap.get("labelCategory");//评价分类
                labelIdList = (List<Integer>) evaluateResultMap.get("evaluateData");//评价数据
                commitEvaluate();
            });
            if (mPassengerOrderBean != null)
                mEvaluatePopup.setData(bean, isEvaluateSatisfy, mPassengerOrderBean.getPassengerPhone()); //传入满意 或 不满意状态
            mEvaluatePopup.showPopupWindow();
        } else if (url.equals("/carOrder/remarkComplain/addRemark")) {//评价成功

            // Listeners on HITCH_TRAVEL_EVENT_KEY are told to refresh order status, then the label
            // popup closes and the result popup shows the order's comment info.
            LiveEventBus.get("HITCH_TRAVEL_EVENT_KEY").post(new EventBusMsg("update_order_status"));
            mEvaluatePopup.dismiss();

            if (mPassengerOrderBean != null) {//弹出评价结果弹窗
                evaluateResultPopup.setData(mPassengerOrderBean.getCommentInfo());
                evaluateResultPopup.showPopupWindow();
            }
        } else if (url.equals("/riskControl/blackList/insertBlackList")) {//拉黑

            mBlackStatus = 1;//已拉黑
            ToastUtils.showToast("拉黑成功");
        } else if (url.equals("/carOrder/orderAnonymousQuestion/getAnonymousQuestion")) {  //是否需要调查
            // A null response leaves isSurvey at its previous value and does not update the
            // helper.
            anonymousBean = (AnonymousBean) object;
            if (anonymousBean != null) {
                if (!TextUtils.isEmpty(anonymousBean.getDirection())) {//非空 显示需要调查
                    isSurvey = true;
                } else {
                    isSurvey = false;
                }
                viewSortHelp.setSurveyData(anonymousBean, isSurvey);//给调查问卷设置数据、
            }

        } else if (url.equals("/carOrder/orderAnonymousQuestion/addAnonymousQuestion")) {   //提交调查结果(留言)
        } else if (url.equals("/member/userattention/updateAttention")) { //添加收藏/解除收藏

            // The local flag is flipped without reading the response body, so it mirrors each
            // successful toggle request.
            if (isAttention) {
                isAttention = false;
            } else {
                isAttention = true;
            }
            viewSortHelp.setTravelInfo(isAttention);//重设收藏状态
        }
    }

    @Override
    public void requestFail(final String url, final int errcode, final String msg) {
        super.requestFail(url, errcode, msg);
    }

    @Override
    public void onDestroyView() {
        // Popup teardown is wrapped so that an exception there cannot skip super.onDestroyView or
        // the pager cleanup below.
        try {
            if (mEvaluatePopup != null) {
                mEvaluatePopup.onDestroyView();
            }
            if (evaluateResultPopup != null) {
                evaluateResultPopup.onDestroyView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
        if (mViewPager != null) {
            mViewPager.clearData();
            mViewPager = null;
        }
    }

    /**************************************************************************************************************************************************/

    //确保sheetview 高度计算，在一切完成之后。
    private void showSortView() {
        if (carOwnerSucOrderFragment != null) {
            // Posting defers the height read until after llSheetView's pending layout pass, when
            // the cards have measured sizes.
            llSheetView.post(new Runnable() {
                @Override
                public void run() {//解决首次打开 高度不正确
                    carOwnerSucOrderFragment.setBehaviorHeight(viewSortHelp.getFirstHeight());
                }
            });
        }
    }

    public void setFragment(CarOwnerSucOrderFragment carSettleOrderFragment) {
        this.carOwnerSucOrderFragment = carSettleOrderFragment;
    }

    //拨打电话
    private void callPhone(final String phone) {
        // Only the confirm button dials, through SettingUtils; cancelling closes the dialog
        // without any action.
        CustomDialog.showCommonDialog(getActivity(),
                "联系客服「" + phone + "」",
                "取消",
                "呼叫",
                new CustomDialog.OnBtnClickListener() {
                    @Override
                    public void onSure() {//呼叫
                        SettingUtils.callPhone(getActivity(), phone);
                    }

                    @Override
                    public void onIgnore() {//取消
                    }
                });
    }

    private void setViewFoldClick() {
    }

    /**
     * Required by ICarOwnerSucCallback; it takes no action here.
     */
    @Override
    public void returnCallback() {
    }

}
