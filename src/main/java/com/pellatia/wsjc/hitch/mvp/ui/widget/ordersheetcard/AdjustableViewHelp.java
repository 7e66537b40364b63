/*
 * Builds and reorders a column of order-detail cards inside a given LinearLayout. One of the three
 * init methods adds the cards in a fixed order for the trip stage and role. Each add method
 * creates a card, hands it the order beans, the presenter or a listener, and appends it both to
 * mViews and to the layout. The list mirrors the layout's child order, and changeOrder, isSurvey
 * and the height methods rely on this when they look up a child by the same index. The update
 * methods forward calls to the most recently added card of each kind, so each one needs its add
 * method to have run first.
 */
package com.pellatia.wsjc.hitch.mvp.ui.widget.ordersheetcard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.pellatia.wsjc.hitch.bean.AnonymousBean;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.CommentBean;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.view.carowner.TravelCardInfoSucView;
import com.pellatia.wswidget.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class AdjustableViewHelp {

    private LinearLayout mLinearLayout;
    private Context mContext;
    private PassengerOrderBean mPassengerOrderBean;
    private CarOwnerOrderBean mCarOwnerOrderBean;
    private AnonymousSurveyView anonymousSurveyView;
    private BackRouteView backRouteView;
    private CarInfoView carInfoView;
    private TravelCardInfoSucView travelInfoCardView;
    private EvaluationView evaluationView;
    private Fragment mFragment;
    /**
     * Holds the cards in the same order as the children of mLinearLayout; changeOrder moves an
     * entry in both, and clearView empties both together.
     */
    private List<View> mViews = new ArrayList<View>();
    private HitchPresenter mPresenter;

    public AdjustableViewHelp(LinearLayout linearLayout, Context context, PassengerOrderBean passengerOrderBeans, CarOwnerOrderBean carOwnerOrderBeans, HitchPresenter hitchPresenter,Fragment fragment) {
        mLinearLayout = linearLayout;
        mContext = context;
        mPassengerOrderBean = passengerOrderBeans;
        mCarOwnerOrderBean = carOwnerOrderBeans;
        mPresenter = hitchPresenter;
        mFragment = fragment;
        // The fragment must implement all three listener interfaces, or one of these casts throws
        // ClassCastException and the helper is never built.
        commonRequestListener = (EvaluationView.CommonRequestListener) fragment;
        anonymousQuestionListener = (AnonymousSurveyView.AnonymousQuestionListener) fragment;
        backRouteListener = (BackRouteView.BackRouteListener) fragment;
    }

    private EvaluationView.CommonRequestListener commonRequestListener;
    private AnonymousSurveyView.AnonymousQuestionListener anonymousQuestionListener;
    private BackRouteView.BackRouteListener backRouteListener;


    /**
     * Passenger view after the trip: car info, then an evaluation built from the car owner's phone
     * and the passenger's remark status, then the survey, then the back route.
     */
    public void initViewEndRoute() {
        addCarInfo();
        addEvaluationView(mCarOwnerOrderBean.getCarOwnerPhone(), mPassengerOrderBean.getRemarkStatus());
        addSurveyView();
        addBackRouteView(mPassengerOrderBean.getReturn());
    }

    /**
     * Passenger view during the trip puts the survey first and the car info last.
     */
    public void initViewOnRoute() {
        addSurveyView();
        addBackRouteView(mPassengerOrderBean.getReturn());
        addCarInfo();
    }

    /**
     * Car owner view after the trip: the evaluation uses the passenger's phone and comment status,
     * the back route card is built from both beans, and the passenger info card comes last.
     */
    public void initViewCarEndRoute() {
        addEvaluationView(mPassengerOrderBean.getPassengerPhone(), mPassengerOrderBean.getCommentStatus());
        addSurveyView();
        addBackRouteViewCar(mCarOwnerOrderBean.isReturn());
        addPassengerInfo();
    }

    public void addPassengerInfo() {
        travelInfoCardView = new TravelCardInfoSucView(mContext);
        travelInfoCardView.setTravelOrderResp(mPassengerOrderBean, mCarOwnerOrderBean, mPresenter);
        travelInfoCardView.setAttention(mPassengerOrderBean.isFollow());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Cards are spaced 10dp apart, converted to pixels for the display; the back route cards
        // use 30dp instead.
        layoutParams.bottomMargin = DensityUtil.dp2px(mContext, 10);

        mViews.add(travelInfoCardView);
        mLinearLayout.addView(travelInfoCardView, layoutParams);
    }

    public void addCarInfo() {
        carInfoView = new CarInfoView(mContext);
        carInfoView.initData(mPassengerOrderBean, mCarOwnerOrderBean, mPresenter, mFragment);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = DensityUtil.dp2px(mContext, 10);

        mViews.add(carInfoView);
        mLinearLayout.addView(carInfoView, layoutParams);
    }

    public void addEvaluationView(String phone, int remarkStatus) {
        evaluationView = new EvaluationView(mContext);
        evaluationView.initData(commonRequestListener,mPassengerOrderBean.getCommentInfo(),remarkStatus,phone);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = DensityUtil.dp2px(mContext, 10);

        mViews.add(evaluationView);
        mLinearLayout.addView(evaluationView, layoutParams);
    }

    public void addSurveyView() {
        anonymousSurveyView = new AnonymousSurveyView(mContext);
        anonymousSurveyView.initView(anonymousQuestionListener,mPassengerOrderBean.getPassengerOrderId());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = DensityUtil.dp2px(mContext, 10);

        mViews.add(anonymousSurveyView);
        mLinearLayout.addView(anonymousSurveyView, params);
    }

    public void addBackRouteView(boolean backRoute) {
        backRouteView = new BackRouteView(mContext);
        backRouteView.initData(backRouteListener,mPassengerOrderBean);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = DensityUtil.dp2px(mContext, 30);

        mViews.add(backRouteView);
        mLinearLayout.addView(backRouteView, params);
        // The back route card's show state is applied only once the card is already in the layout.
        backRouteView.backRouteShowState(backRoute);
    }

    public void addBackRouteViewCar(boolean backRoute) {
        backRouteView = new BackRouteView(mContext);
        backRouteView.initData(backRouteListener,mCarOwnerOrderBean,mPassengerOrderBean);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = DensityUtil.dp2px(mContext, 30);

        mViews.add(backRouteView);
        mLinearLayout.addView(backRouteView, params);
        backRouteView.backRouteShowState(backRoute);
    }

    public void setPassengerOrderBean(PassengerOrderBean passengerOrderBean) {
        // Only cards added after this call read the new bean; cards already added keep the bean
        // they were given.
        this.mPassengerOrderBean = passengerOrderBean;
    }

    public void anonymousSurveyShowState(boolean flag) {
        if (flag) {
            anonymousSurveyView.setVisibility(View.VISIBLE);
        } else {
            anonymousSurveyView.setVisibility(View.GONE);
        }
    }

    /**
     * 调整退返，打分，问卷显示的顺序
     *
     * @param type 1 移动车辆信息，2 移动打分，3 将问卷移到最后
     */
    public void changeOrder(int type) {
        // Each search below overwrites its index on every match, so if a type appears more than
        // once, the last occurrence is used.
        int fromIndex = 0;
        int toIndex = 0;
        if (type == 1) {//退返

            for (int i = 0; i < mViews.size(); i++) {
                if (mViews.get(i) instanceof BackRouteView) {
                    // The target is the slot just after the back route card.
                    toIndex = i + 1;
                }
                if (mViews.get(i) instanceof CarInfoView) {
                    fromIndex = i;
                }
            }
        }
        if (type == 2) {//打分
            boolean carInfo = false;
            // When a car or passenger info card is first, the evaluation goes after the back route
            // card; otherwise it goes after the info card.
            if (mViews.get(0) instanceof CarInfoView || mViews.get(0) instanceof TravelCardInfoSucView) {
                carInfo = true;
            }
            for (int i = 0; i < mViews.size(); i++) {
                if (carInfo) {
                    if (mViews.get(i) instanceof BackRouteView) {
                        toIndex = i + 1;
                    }
                } else {
                    if (mViews.get(i) instanceof CarInfoView || mViews.get(i) instanceof TravelCardInfoSucView) {
                        toIndex = i + 1;
                    }
                }

                if (mViews.get(i) instanceof EvaluationView) {
                    fromIndex = i;
                }
            }
        }

        if (type == 3) {//问卷
            for (int i = 0; i < mViews.size(); i++) {
                if (mViews.get(i) instanceof AnonymousSurveyView) {
                    fromIndex = i;
                }

            }
            toIndex = mViews.size();
        }

        //移到新位置
        View view = mViews.get(fromIndex);
        mLinearLayout.removeViewAt(fromIndex);
        mLinearLayout.addView(view, toIndex - 1);
        mViews.add(toIndex, view);
        mViews.remove(fromIndex);
    }

    /*判断第一个显示的view是否为问卷*/
    public boolean isSurvey() {
        boolean survey = false;
        for (int i = 0; i < mViews.size(); i++) {
            // The list index is used to read the layout child, which depends on both having the
            // same order. The first visible child decides the result, and the method returns false
            // if no child is visible.
            if (mLinearLayout.getChildAt(i).getVisibility() == View.VISIBLE) {
                survey = mViews.get(i) instanceof AnonymousSurveyView;
                break;
            }
        }
        return survey;
    }

    //排除不显示的view取view的高
    public int getFirstHeight() {
        // Returns 0 when no child is visible, and also when the views have not been laid out yet,
        // since getHeight is 0 until then.
        int height = 0;
        for (int i = 0; i < mViews.size(); i++) {
            if (mLinearLayout.getChildAt(i).getVisibility() == View.VISIBLE) {
                height = mLinearLayout.getChildAt(i).getHeight();
                break;
            }
        }
        return height;
    }

    public int getHeightInSurvey() {
        // When the survey is hidden, the measurement falls back to the first visible card.
        if (anonymousSurveyView.getVisibility() == View.GONE) {
            return getFirstHeight();
        }
        int index = 0;
        int height;
        for (int i = 0; i < mViews.size(); i++) {
            if (mViews.get(i) instanceof AnonymousSurveyView) {
                index = i;
            }
        }
        // Adds the survey's height to that of the card right after it, so the survey must not be
        // the last child.
        height = mLinearLayout.getChildAt(index).getHeight() + mLinearLayout.getChildAt(index + 1).getHeight();
        return height;
    }

    public void updateCarInfo(int type) {
        // carInfoView is set only by addCarInfo, which the passenger init methods call but
        // initViewCarEndRoute does not.
        carInfoView.changeViewState(type);
    }


    public void updateEvaluation(CommentBean commentBean) {
        evaluationView.updateView(commentBean);
    }

    public void setUnReadMessage(long count) {
        carInfoView.setUnReadCount(count);
    }

    public void updateFocus() {
        carInfoView.updateFollowBtn();
    }

    public void updateCarFocus() {
        // travelInfoCardView is set only by addPassengerInfo, that is, in the car owner layout.
        travelInfoCardView.setAttention();
    }

    public void initSurveyData(AnonymousBean anonymousBean) {
        anonymousSurveyView.setData(anonymousBean);
    }

    public void clearView() {
        mLinearLayout.removeAllViews();
        mViews.clear();
    }

    public void refreshChildViewStatus(boolean isShowAward) {
        // This is the only forwarder that checks for null, so it can be called whichever layout
        // was built.
        if (travelInfoCardView != null) {
            travelInfoCardView.showAwardView(isShowAward);
        }
    }

    public void setFreeOrderViewEable() {
        // Acts on the back route card from the most recent addBackRouteView or addBackRouteViewCar
        // call.
        backRouteView.setFreeOrderViewEable();
    }

    public void setFreeOrderViewVisible() {
        backRouteView.setFreeOrderViewVisible();
    }

}
