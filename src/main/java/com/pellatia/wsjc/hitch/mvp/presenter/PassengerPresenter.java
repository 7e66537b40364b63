/*
 * Builds and sends the passenger home screen's network requests, and turns an order check result
 * into the next screen. Each request method reads the current location from MapManager, fills a
 * request bean and hands it to the inherited request or requestApi call with a path and the
 * expected response type. Most methods first ask HitchUtils.isLogout. For a logged-out user they
 * hide or reset the related view instead of sending anything. checkOrderStatus sends the order
 * pre-check. sendOrder takes a CommonResp result and a code that picks search, release of the
 * given order, or release of a common route.
 */
package com.pellatia.wsjc.hitch.mvp.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.model.LatLng;
import com.pellatia.business2.loadview.LoadingHelper;
import com.pellatia.business2.manager.MapManager;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.requestapi.HitchRequestApi;
import com.pellatia.business2.widget.dialog.CustomDialog;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.wsjc.hitch.bean.request.CityReq;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.bean.request.EndPoiReq;
import com.pellatia.wsjc.hitch.bean.request.OrderAdReq;
import com.pellatia.wsjc.hitch.bean.request.ReturnTripReq;
import com.pellatia.wsjc.hitch.bean.request.TemplateAllReq;
import com.pellatia.wsjc.hitch.bean.response.AdResp;
import com.pellatia.wsjc.hitch.bean.response.CityResp;
import com.pellatia.wsjc.hitch.bean.response.CommonResp;
import com.pellatia.wsjc.hitch.bean.response.CommonRouteResp;
import com.pellatia.wsjc.hitch.bean.response.EndPoiResp;
import com.pellatia.wsjc.hitch.bean.response.OrderAdResp;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.PassengerRunningOrderResp;
import com.pellatia.wsjc.hitch.bean.response.RedBagsResp;
import com.pellatia.wsjc.hitch.bean.response.ReturnTripOrderResp;
import com.pellatia.wsjc.hitch.manager.HitchDataManager;
import com.pellatia.wsjc.hitch.mvp.contract.PassengerContract;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchOrderBgActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchWebViewActivity;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.home.HitchFragment;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.passenger.PassengerHomeFragment;
import com.pellatia.wsjc.hitch.mvp.ui.view.SwitchTextView;
import com.pellatia.wsjc.hitch.mvp.ui.widget.dialog.HitchSafetyTaskDialog;
import com.pellatia.wsjc.hitch.utils.ApiUtils;
import com.pellatia.wsjc.hitch.utils.HitchTimeUtils;
import com.pellatia.wsjc.hitch.utils.HitchUtils;
import com.pellatia.wsutils.ToastUtils;

/**====================================================================
 * 文件名称: PassengerPresenter
 * 文件描述: 乘客端presenter
 * ====================================================================
 */
public class PassengerPresenter extends HitchPresenter<PassengerContract.View,BasePassengerModel> {

    /**
     * 查询城市开通状态
     * @param fragment
     * @param loadingHelper
     */
    public void requestCityOpen(PassengerHomeFragment fragment,LoadingHelper loadingHelper){
        CityReq req = new CityReq();
        String code = MapManager.getInstance().getLocation().getAreaCode();
        // An area code of "0" sets the fragment's isCityDefault flag, and the request then uses
        // the fixed code 110100 instead; any other code is sent as it is.
        fragment.isCityDefault ="0".equals(code);
        req.setCode(fragment.isCityDefault ? "110100" : code);
        req.setType(1);
        req.setLoadingHelper(loadingHelper);
        request("/config/backgroundImage/BackgroundImageList", req, CityResp.class);
    }

    /**
     * 获取广告
     */
    public void requestAd(){
        TemplateAllReq req = new TemplateAllReq();
        req.setIdentityType(1);
        req.setType(1);
        // Uses the same fallback as requestCityOpen: an area code of "0" is replaced by 110100,
        // but no fragment flag is set here.
        if (TextUtils.equals(MapManager.getInstance().getLocation().getAreaCode(),"0")){
            req.setAreaCode("110100");
        }else {
            req.setAreaCode(MapManager.getInstance().getLocation().getAreaCode());
        }
        request("/config/templateConfig/getTemplateAll", req, AdResp.class,true);
    }

    /**
     * 获取红包
     */
    public void requestRedBags(){
        CommonReq req = new CommonReq();
        // The city field takes the area code unchanged, even when it is "0".
        req.setCityCode(MapManager.getInstance().getLocation().getAreaCode());
        request("/config/advertising/activity",req, RedBagsResp.class);
    }

    /**
     * 获取搭车消息
     */
    public void requestOrderAd(SwitchTextView tv_hitch_info_content){
        // A logged-out user gets no request, and the ticker view is hidden instead.
        if(HitchUtils.isLogout(mContext,false,1)){
            tv_hitch_info_content.setVisibility(View.GONE);
            return;
        }
        // Every targeting field is fixed at 1, so only the area code varies from call to call.
        OrderAdReq req = new OrderAdReq();
        req.setAreaCode(MapManager.getInstance().getLocation().getAreaCode());
        req.setAdvertisingType(1);
        req.setTargetCrowd(1);
        req.setPutChannel(1);
        req.setPutPageSire(1);
        req.setPutPageSon(1);
        request("/config/advertising/queryAdvertising", req, OrderAdResp.class);
    }

    /**
     * 获取进行中订单列表
     */
    public void requestRunningList(){
        // For a logged-out user the view resets its running-order area instead of requesting the
        // list.
        if(HitchUtils.isLogout(mContext,false,1)){
            mView.initRunningOrderViewStatus();
            return;
        }
        CommonReq req = new CommonReq();
        req.setIdentityType(1);
        req.setAreaCode(MapManager.getInstance().getLocation().getAreaCode());
        request("/carOrder/running/getRunningOrderList", req, PassengerRunningOrderResp.class);
    }

    /**
     * 获取常用地址
     */
    public void requestCommonRoute(){
        // When logged out, the view is refreshed with null. When logged in, the list is requested
        // through a fresh HitchRequestApi with CommonRouteBean as the element type.
        if(HitchUtils.isLogout(mContext,false,1)){
            //没登录
            mView.refreshCommonRoute(null);
        }else {
            requestApi("/member/commonRoute/getRouteList", new HitchRequestApi(), CommonRouteResp.CommonRouteBean.class, false,true);
        }
    }

    /**
     * 获取搭车终点列表
     * @param recyclerView
     */
    public void requestEndList(RecyclerView recyclerView){
        // When logged out, the whole destination list is hidden. Otherwise the end points are
        // requested for the passenger side, user type 1.
        if(HitchUtils.isLogout(mContext,false,1)){
            //没登录
            recyclerView.setVisibility(View.GONE);
        }else {
            EndPoiReq req = new EndPoiReq();
            req.setUserType(1);//乘客用户端
            request("/carOrder/orderPoi/orderEndPoiList", req, EndPoiResp.class,true);
        }
    }

    /**
     * 查询用户的订单状态接口
     */
    public void checkOrderStatus(PassengerOrderBean postData){
        // Without cached audit info the check does nothing at all.
        if (HitchFragment.getAuditInfo() == null) return;
        // A user who has not finished the safety task is stopped here with a dialog. OK opens the
        // travel agreement page in the web view and Cancel does nothing further, so no order check
        // is sent either way.
        if (!HitchFragment.getAuditInfo().isSafetyTask()){
            HitchSafetyTaskDialog dialog = new HitchSafetyTaskDialog(mContext, 1, "为保证你的行程安全，需先完成安全任务");
            dialog.setOnClickListener(new HitchSafetyTaskDialog.OnClickListener() {
                @Override
                public void onClickOk() {
                    HitchWebViewActivity.launch(mContext,ApiUtils.H5_HOME_BASE_URL+ "/travelAgreement",1,true);
                }

                @Override
                public void onClickCancel() {

                }
            });
            dialog.show();
            return;
        }
        // The pre-check needs a start address with both a POI name and an area code. It uses that
        // address's area code, not the device location, and shows progress; if either field is
        // empty, a location-failure toast is shown instead.
        if (postData.getStartAddr() != null &&
                !TextUtils.isEmpty(postData.getStartAddr().getPoiName()) &&
                !TextUtils.isEmpty(postData.getStartAddr().getAreaCode())){
            CommonReq req = new CommonReq();
            req.setShowProgress(true);
            req.setAreaCode(postData.getStartAddr().getAreaCode());
            req.setIdentityType(1);//乘客用户端
            request("/carOrder/common/checkUserCommitOrder", req, CommonResp.class, false);
        }else {
            ToastUtils.showToast("定位失败，请稍后重试");
        }
    }

    /**
     * 获取 车主热门回程邀约列表(用于车主邀约乘客提醒) 接口
     */
    public void requestCarOwnerReturnInvitationList(){
        // Logged-out users get no request and no change to the view.
        if(HitchUtils.isLogout(mContext,false,1))return;
        ReturnTripReq req = new ReturnTripReq();
        // Latitude, longitude and area code all come from the current location snapshot.
        req.setLat(MapManager.getInstance().getLocation().getLat());
        req.setLon(MapManager.getInstance().getLocation().getLon());
        req.setAreaCode(MapManager.getInstance().getLocation().getAreaCode());
        request("/carOrder/returnTrip/carOwnerOrderlist", req, ReturnTripOrderResp.class);
    }

   /**
    * Acts on an order pre-check result: a response whose sysCode is not 0 shows its sysMsg in a
    * dialog and stops. A null object goes on, since only a non-null response is inspected.
    * mContext must be an Activity because every branch casts it.
    */
   public void sendOrder(Object object, CommonRouteResp.CommonRouteBean bean, PassengerOrderBean postData, int code){
       CommonResp resp = (CommonResp) object;
       if(resp != null && resp.getSysCode() != 0){
           CustomDialog.showCommonDialog(mContext,resp.getSysMsg());
           return;
       }
       // code 1 opens the search screen through ARouter, centred on the current location. It
       // passes 101 both as the search flag and as the request code, so the result comes back to
       // the calling Activity.
       if(code == 1){
           //跳转搜索页
           ARouter.getInstance()
                   .build("/main/activity/search")
                   .withInt("SEARCH_MAP_TYPE", MapEnum.AMAP.getValue())
                   .withInt("search", 101)
                   .withParcelable("SEARCH_CENTER_LATLNG",
                           new LatLng(MapManager.getInstance().getLocation().getLat(),
                                   MapManager.getInstance().getLocation().getLon()))
                   .navigation((Activity)mContext, 101);
       }else if(code == 2){
           // code 2 releases the order that was passed in, unchanged.
           HitchOrderBgActivity.launchReleaseOrder((Activity)mContext,postData,5);
       }else if(code == 3){//发布顺风车
           // code 3 builds a new order from a common route: its travel time is placed on today's
           // date and turned into seconds. Example: if that moment has already passed, 86400
           // seconds are added, so the order falls at the same clock time tomorrow without the
           // lead-window adjustment.
           int second = HitchTimeUtils.dateToS(HitchTimeUtils.getTimeYMD(System.currentTimeMillis())+" "+bean.getTravelTime());
           long millSecond = HitchTimeUtils.seconds2Millis(second);
           if(millSecond < System.currentTimeMillis()){
               second = second + 24*60*60;
           }else {//比当前时间大
               // For a future time, allowsTime is how far the trip falls inside the lead window,
               // taking the config value times 60 as seconds. Example: a window of 30 gives 1800
               // and a trip 600 s away gives 1200, so 1200/600+1 = 3 steps of 600 s move it to
               // 2400 s away. A trip already past the window gives allowsTime ≤ 0 and keeps its
               // time.
               int allowsTime = ((int) (HitchDataManager.getInstance().getHitchConfigResp().getAllowPlaceOrderTime()*60 - (second - System.currentTimeMillis()/1000)));
               if(allowsTime > 0){
                   second = second + (10*60)*(allowsTime/600 +1);
               }
           }

           // Only the start, the end and the appointment time are copied into the new bean; the
           // route bean itself is left as it is.
           PassengerOrderBean Bean = new PassengerOrderBean();
           Bean.setStartAddr(bean.getStartAddr());
           Bean.setEndAddr(bean.getEndAddr());
           Bean.setAppointTime(second);
           HitchOrderBgActivity.launchReleaseOrder((Activity)mContext,Bean,5);
       }
    }
}
