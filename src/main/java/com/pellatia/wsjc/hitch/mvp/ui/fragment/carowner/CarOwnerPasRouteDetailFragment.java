/*
 * Shows a car owner the details of one passenger's route and lets the owner confirm taking it,
 * fold or unfold the detail panel, and follow or unfollow the passenger. Create it with
 * newInstance so that initDatas can read the two order beans, the operation type and the end flag,
 * and call setListener before initDatas if finishLoadView should fire. On a confirm click, the
 * operation type picks one of two confirm endpoints. requestSuccess then routes each response by
 * its URL: a successful confirm opens the car-owner map screen and finishes the host activity. The
 * follow state lives only in the attention label's text, which is read on click and flipped on
 * success.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.manager.MapManager;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BasePassengerFragment;
import com.pellatia.business2.widget.dialog.CustomDialog;
import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.AppManager;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.request.AttentionReq;
import com.pellatia.wsjc.hitch.bean.request.CarOwnerColleagueReq;
import com.pellatia.wsjc.hitch.bean.request.NearOrderReq;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.CarOwnerMapActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.carowner.CarOwnerInvitedActivity;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.passenger.inte.CardStateListener;
import com.pellatia.wsjc.hitch.mvp.ui.view.CarOwnerTravelInfoView;
import com.pellatia.wsjc.hitch.mvp.ui.widget.expandable.ExpandableLayout;
import com.pellatia.wsjc.hitch.sensor.SensorsDataPutMange;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.util.List;

public class CarOwnerPasRouteDetailFragment extends BasePassengerFragment<BasePassengerModel, HitchPresenter> {
    private String TAG=this.getClass().getSimpleName();
    @BindView(R2.id.htc_car_owner_info_view)
    CarOwnerTravelInfoView travelInfoView;
    @BindView(R2.id.expandable_layout)
    ExpandableLayout expandable;
    @BindView(R2.id.tv_hitch_head_view_attention)
    TextView tvAttention;
    @BindView(R2.id.hitch_head_view_iv)
    RoundedImageView roundedImageView;
    @BindView(R2.id.iv_expand)
    ImageView ivExpand;
    private PassengerOrderBean mPassengerOrderBean;
    private CarOwnerOrderBean mCarOwnerOrderBean;
    /**
     * Read from the arguments with a default of 3. It stays 0 if the fragment has no arguments. It
     * decides which confirm endpoint is called and which request fields are set.
     */
    private int mOperationType;
    private boolean endIsNull;
    private boolean isFold=false;
    /**
     * Told when data loading finishes and when a swipe changes the panel state; every call site
     * checks it for null.
     */
    protected CardStateListener mListener;
    public void setListener(CardStateListener listener){
        mListener=listener;
    }
    /**
     * The type is stored as a boxed Integer through putSerializable, which getInt in initDatas
     * reads back under the same key.
     */
    public static CarOwnerPasRouteDetailFragment newInstance(CarOwnerOrderBean carOwnerOrderBean, PassengerOrderBean orderBean, int type,boolean endIsNull) {
        Bundle args = new Bundle();
        CarOwnerPasRouteDetailFragment fragment = new CarOwnerPasRouteDetailFragment();
        args.putSerializable("CAROWNER_ORDER_BEAN", carOwnerOrderBean);
        args.putSerializable("PASSENGER_ORDER_BEAN", orderBean);
        args.putSerializable("OPERATION_TYPE", type);
        args.putBoolean("END_STATUS_TYPE", endIsNull);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_fragment_passenger_route_detail;
    }

    @Override
    protected void initDatas() {
        // Without arguments both beans stay null, so initView binds nothing and a confirm click
        // would fail on the null beans.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mCarOwnerOrderBean = (CarOwnerOrderBean) bundle.getSerializable("CAROWNER_ORDER_BEAN");
            mPassengerOrderBean = (PassengerOrderBean) bundle.getSerializable("PASSENGER_ORDER_BEAN");
            mOperationType=bundle.getInt("OPERATION_TYPE",3);
            endIsNull=bundle.getBoolean("END_STATUS_TYPE");
        }
        // Runs whether or not arguments were present, so the listener hears about the load even
        // when nothing was read.
        if (null != mListener){
            mListener.finishLoadView();
        }
    }

    @Override
    protected void initView() {
        if (null != mPassengerOrderBean){
            travelInfoView.setTravelOrderResp(mPassengerOrderBean, mCarOwnerOrderBean, mOperationType,endIsNull);
        }
    }
    @OnClick({R2.id.tv_confirm_travel,R2.id.view_fold,R2.id.tv_hitch_head_view_attention,R2.id.hitch_head_view_iv})
    public void onClicks(View view) {
        // Ignores the click entirely when Utils.enableClick() returns false.
        if(!Utils.enableClick()) return;
        if (view.getId() == R.id.view_fold) {
            // The arrow icon is swapped to match the new state; unlike the swipe path, a click
            // does not notify mListener.
            if (expandable.isExpanded()) {
                expandable.collapse();
                ivExpand.setImageResource(R.mipmap.hitch_ic_fold);
            } else {
                expandable.expand();
                ivExpand.setImageResource(R.mipmap.hitch_ic_unfold);
            }
        }else if (view.getId() == R.id.tv_confirm_travel) {
            // Types 3 and 10 confirm against an existing car-owner order, so both beans must be
            // non-null here; sceneType becomes 2 for type 3 and 1 for type 10.
            if(mOperationType==3||mOperationType==10){
                CarOwnerColleagueReq carOwnerColleagueReq=new CarOwnerColleagueReq();
                carOwnerColleagueReq.setShowProgress(true);
                carOwnerColleagueReq.setPassengerOrderId(mPassengerOrderBean.getPassengerOrderId());
                carOwnerColleagueReq.setCarOwnerOrderId(mCarOwnerOrderBean.getCarOwnerOrderId());
                carOwnerColleagueReq.setInviteStatus(1);
                if(mOperationType==3){
                    carOwnerColleagueReq.setSceneType(2);
                }else{
                    carOwnerColleagueReq.setSceneType(1);
                }
                carOwnerColleagueReq.setPassengerId(mPassengerOrderBean.getPassengerId());
                mPresenter.request("/carOrder/status/carOwnerConfirmRoute",carOwnerColleagueReq,CarOwnerOrderBean.class);
                SensorsDataPutMange.getCarpoolingDriverAcceptOrderSensorData(mPassengerOrderBean,mCarOwnerOrderBean);
            }else{
                // Every other type sends the current map location instead, so MapManager must
                // already hold a location. For example, type 1 gives nearType 1 and sourceType 2,
                // and type 11 gives sourceType 4 plus the invite order id. Any type not listed,
                // such as 0, sets neither field.
                NearOrderReq nearOrderReq=new NearOrderReq();
                nearOrderReq.setShowProgress(true);
                nearOrderReq.setLat(MapManager.getInstance().getLocation().getLat());
                nearOrderReq.setLon(MapManager.getInstance().getLocation().getLon());
                nearOrderReq.setPassengerOrderId(mPassengerOrderBean.getPassengerOrderId());
                nearOrderReq.setAreaCode(MapManager.getInstance().getLocation().getAreaCode());
                if(mOperationType==9){
                    nearOrderReq.setSourceType(1);
                }else  if(mOperationType==1){
                    nearOrderReq.setNearType(1);
                    nearOrderReq.setSourceType(2);
                }else if(mOperationType==2){
                    nearOrderReq.setNearType(2);
                    nearOrderReq.setSourceType(2);
                }else if(mOperationType==11){
                    nearOrderReq.setSourceType(4);
                    nearOrderReq.setInviteOrderId(mPassengerOrderBean.getInviteOrderId());
                }
                mPresenter.request("/carOrder/confirmRoute/updateConfirmRoute"
                        ,nearOrderReq,CarOwnerOrderBean.class,false);
                // No car-owner bean is passed to the sensor call on this path.
                SensorsDataPutMange.getCarpoolingDriverAcceptOrderSensorData(mPassengerOrderBean,null);
            }
        }else if (view.getId() == R.id.tv_hitch_head_view_attention||view.getId()==R.id.hitch_head_view_iv) {
            // A label equal to the followed text means the passenger is followed now, so true asks
            // for an unfollow.
            if (tvAttention.getText().equals("已关注")){
                updateAttention(true);
            }else {
                updateAttention(false);
            }
        }
    }

    /**
     * Start coordinates are saved on ACTION_DOWN and compared on ACTION_UP; only the vertical
     * distance decides the gesture.
     */
    float x1 = 0, x2 = 0, y1 = 0, y2 = 0;

    //上滑展开,下滑收起
    @OnTouch(R2.id.cons_hitch_info)
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x1 = event.getX();
                y1 = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // While the expand icon is hidden the panel is fixed, so the release is not
                // consumed and nothing changes.
                if(ivExpand.getVisibility()==View.GONE){
                    return false;
                }
                x2 = event.getX();
                y2 = event.getY();
                // For example, a press at y=300 released at y=240 moves 60 px up, which is more
                // than 50, so the panel expands. Any swipe over 50 px is consumed even if the
                // panel is already in that state; smaller moves fall through and return false.
                if (y1 - y2 > 50) {
                    if (!expandable.isExpanded()) {
                        expandable.expand();
                        ivExpand.setImageResource(R.mipmap.hitch_ic_unfold);
                        if (null!=mListener)
                            mListener.changeState();
                    }
                    return true;
                } else if (y2 - y1 > 50) {
                    if (expandable.isExpanded()) {
                        expandable.collapse();
                        ivExpand.setImageResource(R.mipmap.hitch_ic_fold);
                        if (null!=mListener)
                            mListener.changeState();
                    }
                    return true;
                }
                break;
        }
        return false;
    }
    /**
     * Set to 2 for an unfollow and 1 for a follow, then sent as the request type.
     */
    private int attentionType;
    /**
     * The passenger bean must be non-null because its passenger id is the follow target.
     */
    private void updateAttention(boolean state){
        AttentionReq req = new AttentionReq();
        req.setUserType(2);
        if(state){
            attentionType = 2;
        }else{
            attentionType = 1;
        }
        req.setType(attentionType);
        req.setAttentionId(mPassengerOrderBean.getPassengerId());
        req.setFollowPosition(4);
        mPresenter.request("/member/userattention/updateAttention", req, Object.class,false);
    }
    @Override
    protected void request() {
        super.request();
    }

    @Override
    public void requestSuccess(String url, Object data) {
        super.requestSuccess(url, data);
        if (url.equals("/carOrder/status/carOwnerConfirmRoute")) {
            CarOwnerOrderBean responseBean=(CarOwnerOrderBean)data;
            if(null!=responseBean && responseBean.getSysCode()!=0){
                showCheckTip(responseBean.getSysMsg());
                return;
            }
            startCarOwnerOrderDetail();
        }else if(url.equals("/carOrder/confirmRoute/updateConfirmRoute")){
            CarOwnerOrderBean responseBean=(CarOwnerOrderBean)data;
            if(null!=responseBean && responseBean.getSysCode()!=0){
                showCheckTip(responseBean.getSysMsg());
                return;
            }
            // The update endpoint can run without a car-owner order from the arguments, so a bean
            // is created to hold the returned id. If the response is null, the id stays unset and
            // the navigation below returns early.
            if(null==mCarOwnerOrderBean){
                mCarOwnerOrderBean=new CarOwnerOrderBean();
            }
            if(null!=responseBean){
                mCarOwnerOrderBean.setCarOwnerOrderId(responseBean.getCarOwnerOrderId());
            }
            startCarOwnerOrderDetail();
        }else if(url.equals("/member/userattention/updateAttention")){
            // The success branch flips the label from its current text and shows the matching
            // toast. It then posts a refresh event so listeners on the travel event key can reload
            // follow lists.
            if (tvAttention.getText().equals("已关注")){
                tvAttention.setText("+关注");
                tvAttention.setSelected(false);
                ToastUtils.showToast(getString(R.string.hitch_attention_tip_fail));
            }else {
                tvAttention.setText("已关注");
                tvAttention.setSelected(true);
                ToastUtils.showToast(getString(R.string.hitch_attention_tip_suc));
            }

                    LiveEventBus.get("HITCH_TRAVEL_EVENT_KEY").post(new EventBusMsg("REFRESH_ATTENTION_LIST"));

        }
    }
    /**
     * Nothing happens when the car-owner order id is empty. Otherwise the map screen is launched
     * first, then the invite screens are closed or a close-tip event is posted, and the host
     * activity finishes last, which needs the fragment to still be attached.
     */
    private void startCarOwnerOrderDetail(){
        if(TextUtils.isEmpty(mCarOwnerOrderBean.getCarOwnerOrderId())) return;
        CarOwnerMapActivity.launchDataWithPermission(getActivity(),mCarOwnerOrderBean.getCarOwnerOrderId());
        //邀请拼车场景关闭邀请页面,其他场景发送关闭提示事件
        if(mOperationType==11){
            closeInvitedActivity();
        }else{
            LiveEventBus.get("HITCH_TRAVEL_EVENT_KEY").post(new EventBusMsg("CAR_OWNER_CLOSE_TIP"));
        }
        getActivity().finish();
    }
    /**
     * Finishes every CarOwnerInvitedActivity that AppManager tracks, not just the top one, then
     * posts a home refresh event.
     */
    private void closeInvitedActivity(){
        List<Activity> activityList = AppManager.getAppManager().getActivityList();
        for (Activity activity : activityList) {
            if (activity instanceof CarOwnerInvitedActivity) {
                activity.finish();
            }
        }
        LiveEventBus.get("HITCH_TRAVEL_EVENT_KEY").post(new EventBusMsg("REFRESH_CAR_OWNER_HOME"));
    }

    /**
     * Shows the server message from a failed confirm as a common dialog.
     */
    private void showCheckTip(String msg){
        CustomDialog.showCommonDialog(getContext(), msg);
    }

}
