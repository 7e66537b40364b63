/*
 * Builds the car owner's end-of-order card list. It clears a LinearLayout, then adds the travel
 * info, evaluation, survey and return-trip views in an order chosen from the comment status and
 * the survey flag. Callers pass the four views through setViewData and the survey data through
 * setSurveyData first, because initOrderEnd reads those fields and both flags start false. mViews
 * tracks what was added so getFirstHeight can tell whether the layout has a child, and clearView
 * empties both together.
 */
package com.pellatia.wsjc.hitch.mvp.ui.widget.ordersheetcard;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pellatia.wsjc.hitch.bean.AnonymousBean;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.view.carowner.AnonymousSurveyView;
import com.pellatia.wsjc.hitch.mvp.ui.view.carowner.EvaluateView;
import com.pellatia.wsjc.hitch.mvp.ui.view.carowner.ReturnBackView;
import com.pellatia.wsjc.hitch.mvp.ui.view.carowner.TravelCardInfoSucView;
import com.pellatia.wswidget.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class CarOwnerViewSortHelp {
    private Context mContext;
    private HitchPresenter mPresenter;
    private LinearLayout llSheetView;
    private PassengerOrderBean mPassengerOrderBean;
    private CarOwnerOrderBean mCarOwnerOrderBean;
    private List<View> mViews=new ArrayList<>();
    /**
     * One LayoutParams instance is passed to every addView call, so a margin set by one add method
     * stays set for the views added after it; for example topMargin becomes 10dp on the first
     * addTravelInfo and is never reset to 0.
     */
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


    private TravelCardInfoSucView travelInfoCardView;
    private EvaluateView evaluateView;
    private AnonymousSurveyView anonymousSurveyView;
    private ReturnBackView returnTripView;

    /**
     * Set only by setSurveyData; when true, the survey view moves to the bottom of either
     * ordering.
     */
    private boolean isSurvey=false;
    /**
     * True only when setSurveyData received a bean with a non-empty examination; while false,
     * addSurveyView adds nothing.
     */
    private boolean isHasSurveyQuestion=false;

    public CarOwnerViewSortHelp(Activity context, LinearLayout linearLayout, PassengerOrderBean passengerOrederBean,CarOwnerOrderBean carOwnerOrderBean, HitchPresenter presenter){
        this.mContext=context;
        this.llSheetView=linearLayout;
        this.mPassengerOrderBean=passengerOrederBean;
        this.mCarOwnerOrderBean=carOwnerOrderBean;
        this.mPresenter=presenter;
    }

    public void setViewData(TravelCardInfoSucView travelInfoCardView, EvaluateView evaluateView, AnonymousSurveyView anonymousSurveyView, ReturnBackView returnTripView){
        this.travelInfoCardView=travelInfoCardView;
        this.evaluateView=evaluateView;
        this.anonymousSurveyView=anonymousSurveyView;
        this.returnTripView=returnTripView;

    }

    /**
     * With commentStatus 1 and no survey flag the order is survey, return trip, travel info,
     * evaluation; with any other status the evaluation always comes first. The survey and return
     * views may be skipped by their own checks, so the layout ends with two to four children.
     */
    public void initOrderEnd(){
        clearView();
        if (mPassengerOrderBean.getCommentStatus() == 1) {
            if (isSurvey) {
                addBackView();
                addTravelInfo();
                addEvaluateView();
                addSurveyView();
            } else {
                addSurveyView();
                addBackView();
                addTravelInfo();
                addEvaluateView();
            }
        } else {
            if (isSurvey) {
                addEvaluateView();
                addBackView();
                addTravelInfo();
                addSurveyView();
            } else {
                addEvaluateView();
                addSurveyView();
                addBackView();
                addTravelInfo();
            }
        }
    }


    public void addTravelInfo() {
        params.topMargin = DensityUtil.dp2px(mContext, 10);
        mViews.add(travelInfoCardView);
        llSheetView.addView(travelInfoCardView, params);
    }

    public void addEvaluateView() {
        params.bottomMargin = DensityUtil.dp2px(mContext, 10);
        mViews.add(evaluateView);
        llSheetView.addView(evaluateView, params);
    }
    public void addSurveyView() {
        params.bottomMargin = DensityUtil.dp2px(mContext, 10);
        if (isHasSurveyQuestion) {
            mViews.add(anonymousSurveyView);
            llSheetView.addView(anonymousSurveyView, params);
        }
    }


    /**
     * Adds the return-trip view only when the owner's order is marked as a return trip.
     */
    public void addBackView() {
        params.bottomMargin = DensityUtil.dp2px(mContext, 10);
        if (mCarOwnerOrderBean.isReturn) {
            mViews.add(returnTripView);
            llSheetView.addView(returnTripView, params);
        }
    }



    /**
     * Returns the first child's height plus 20 px, or 0 when nothing was added. A view reports
     * height 0 before its first layout pass, so calling this too early gives 20.
     */
    public int getFirstHeight(){
        if(mViews.size()>0){
            return llSheetView.getChildAt(0).getHeight()+20;
        }else{
            return 0;
        }
    }


    public void setTravelInfo(boolean isAttention){
        if(travelInfoCardView!=null){
            travelInfoCardView.setAttention(isAttention);
        }
    }

    /**
     * Stores the flag and recomputes isHasSurveyQuestion but does not rebuild the layout, so call
     * it before initOrderEnd for the new order to apply.
     */
    public void setSurveyData(AnonymousBean anonymousBean,boolean isSurvey){
        this.isSurvey=isSurvey;

        if(anonymousSurveyView!=null){
            anonymousSurveyView.setQMData(anonymousBean);
        }
        isSurveyVisible(anonymousBean);
    }

    private void isSurveyVisible(AnonymousBean anonymousBean){
        if(anonymousBean==null||TextUtils.isEmpty(anonymousBean.getExamination())){
            isHasSurveyQuestion=false;
        }else{
            isHasSurveyQuestion=true;
        }
    }

    public void clearView(){
        llSheetView.removeAllViews();
        mViews.clear();
    }

}
