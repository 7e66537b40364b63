/*
 * Hosts the driver's end-of-trip content for one passenger order and forwards almost all layout
 * work to an AdjustableViewHelp built in initData. The constructors only keep the context, so
 * initData must be called before any delegating method; until then adjustableView is null. Besides
 * delegation, the view issues three presenter requests: fetching the anonymous survey, posting the
 * chosen survey answer, and posting a rating chosen in EvaluatePopup. Results of those requests
 * are not handled here but go wherever HitchPresenter delivers them.
 */
package com.pellatia.wsjc.hitch.mvp.ui.widget.ordersheetcard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pellatia.business2.manager.MapManager;
import com.pellatia.wsjc.hitch.bean.AnonymousBean;
import com.pellatia.wsjc.hitch.bean.request.AnonymousReq;
import com.pellatia.wsjc.hitch.bean.request.EvaluateReq;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.CommentBean;
import com.pellatia.wsjc.hitch.bean.response.EvaluateResp;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.popup.EvaluatePopup;

import java.util.List;

public class CarEndRouteView extends LinearLayout {

    private Context mContext;
    private PassengerOrderBean passengerOrderBean;
    private CarOwnerOrderBean mCarOwnerOrderBean;
    private HitchPresenter mPresenter;
    private Fragment mFragment;
    private AdjustableViewHelp adjustableView;

    public CarEndRouteView(Context context) {
        super(context);
        this.mContext = context;
    }

    public CarEndRouteView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public CarEndRouteView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    /**
     * Stores the references, then builds the helper; calling it again replaces the helper with a
     * new one.
     */
    public void initData(PassengerOrderBean passengerOrderBean, CarOwnerOrderBean carOwnerOrderBean, HitchPresenter presenter, Fragment mFragment) {
        this.passengerOrderBean = passengerOrderBean;
        this.mCarOwnerOrderBean = carOwnerOrderBean;
        this.mPresenter = presenter;
        this.mFragment = mFragment;
        initView();

    }

    void initView() {
        adjustableView = new AdjustableViewHelp(this, mContext, passengerOrderBean, mCarOwnerOrderBean, mPresenter, mFragment);
        adjustableView.initViewCarEndRoute();
        // When the passenger order's comment status is 1, the helper is switched to order type 2
        // right after building the car-end-route layout.
        if (passengerOrderBean.getCommentStatus() == 1) {
            adjustableView.changeOrder(2);
        }
    }

    /***
     * 获取匿名调查问卷
     */
    public void getQuestion() {
        AnonymousReq req = new AnonymousReq();
        // The city code comes from MapManager's current location; user type 2 and the passenger
        // order id are sent with it, and the response is parsed as AnonymousBean.
        req.setCityCode(MapManager.getInstance().getLocation().getCityCode());
        req.setUserType(2);
        req.setOrderId(passengerOrderBean.getPassengerOrderId());
        mPresenter.request("/carOrder/orderAnonymousQuestion/getAnonymousQuestion", req, AnonymousBean.class);
    }


    /**
     * 添加匿名调查结果
     */
    public void addAnonymousQue(AnonymousBean bean, String direction) {
        // A null bean is ignored. The given bean itself is changed: its direction, order id and
        // type 2 are written before it is sent, so the caller's object carries the answer
        // afterwards.
        if (bean != null) {
            bean.setDirection(direction);
            bean.setOrderId(passengerOrderBean.getPassengerOrderId());
            bean.setType(2);
            mPresenter.request("/carOrder/orderAnonymousQuestion/addAnonymousQuestion", bean, Object.class, false);
        }
    }

    /***
     * 显示评价弹窗
     */
    public void showEvaPop(EvaluateResp resp, int score) {
        // Keeps the last four characters of the passenger phone, e.g. "12345678" gives "5678"; a
        // value of four characters or fewer gives an empty string.
        String phoneTail = passengerOrderBean.getPassengerPhone().length() <= 4 ? "" : passengerOrderBean.getPassengerPhone().substring(passengerOrderBean.getPassengerPhone().length() - 4);
        EvaluatePopup.getInstance(mContext, resp, score, phoneTail, dataMap -> {
            // The popup returns its choices in a map under "labelCategory" and "evaluateData";
            // they are stored in fields, and the evaluation is sent at once.
            labelCategory = (Integer) dataMap.get("labelCategory");
            labelIdList = (List<Integer>) dataMap.get("evaluateData");
            commitEvaluate();
        }).showPopupWindow();
    }

    /**
     * Written only by the popup callback just before commitEvaluate reads them.
     */
    private int labelCategory;// 标签分类
    private List<Integer> labelIdList;//标签ID集合

    //提交评价
    private void commitEvaluate() {
        EvaluateReq req = new EvaluateReq();
        // Appraise type 2 goes with the car owner id, passenger id and passenger order id, plus
        // the labels chosen in the popup.
        req.setAppraiseType(2);
        req.setCarOwnerId(mCarOwnerOrderBean.getCarOwnerId());
        req.setPassengerId(passengerOrderBean.getPassengerId());
        req.setPassengerOrderId(passengerOrderBean.getPassengerOrderId());
        req.setLabelCategory(labelCategory);//标签分类
        req.setLabelList(labelIdList);//标签ID集合
        mPresenter.request("/carOrder/remarkComplain/addRemark", req, Object.class, false);
    }

    /**
     * 设置匿名调查是否显示
     */
    public void anonymousSurveyShowState(boolean isShow) {
        // This and the methods below forward unchanged to the helper and need initData to have
        // run.
        adjustableView.anonymousSurveyShowState(isShow);
    }

    public void changeOrder(int type) {
        adjustableView.changeOrder(type);
    }

    public boolean isSurvey() {
        return adjustableView.isSurvey();
    }

    public void updateEvaluation(CommentBean commentBean) {
        adjustableView.updateEvaluation(commentBean);
    }

    public void updateCarFocus() {
        adjustableView.updateCarFocus();
    }

    public void initSurveyData(AnonymousBean bean) {
        adjustableView.initSurveyData(bean);
    }

    public int getHeightInSurvey() {
        return adjustableView.getHeightInSurvey();
    }

    public int getFirstHeight() {
        return adjustableView.getFirstHeight();
    }

    public void clearView() {
        adjustableView.clearView();
    }

    public void refreshChildViewStatus(boolean isChildViewShow) {
        adjustableView.refreshChildViewStatus(isChildViewShow);
    }

    public void setFreeOrderViewEable() {
        adjustableView.setFreeOrderViewEable();
    }

    public void setFreeOrderViewVisible() {
        adjustableView.setFreeOrderViewVisible();
    }

}
