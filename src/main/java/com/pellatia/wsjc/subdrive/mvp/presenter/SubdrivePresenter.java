/*
 * Supplies the order-tracking screen with announcements, adverts and safety hints. getNotice turns
 * an order status into a page type, and the announcement list comes back through the
 * onRequestSuccess hook. Adverts and safety hints go straight through UpdateInfoUtils listeners.
 * The advert list is cached in shared preferences and replayed when the request fails.
 */
package com.pellatia.wsjc.subdrive.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.pellatia.business2.mvp.contract.BasePassengerContract;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.subdrive.bean.NoticeBean;
import com.pellatia.wsjc.subdrive.bean.request.ServiceTypeReq;
import com.pellatia.wsjc.subdrive.mvp.contract.SubdriveView;
import com.pellatia.wsjc.subdrive.utils.OrderStateEnum;
import com.pellatia.wsutils.SharedPreferencesUtils;

import java.util.List;

public class SubdrivePresenter extends SDBasePresenter<SubdriveView, BasePassengerContract.Model> {

    public void getNotice(int orderStatus) {
        ServiceTypeReq req = new ServiceTypeReq();
        // The page type comes from getNoticePageType. An order status with no mapping sends page
        // type 0.
        req.setPageType(getNoticePageType(orderStatus));
        req.setUserType(1);
        // The area code comes from the device's last known location, not from the order.
        req.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        req.setShowProgress(false);
        req.setShowToast(false);
        // The final true makes the base class parse a list, so onRequestSuccess receives
        // List<NoticeBean>.
        requestApiNew("/passenger/app/announcement/list", req, NoticeBean.class, true);
    }

    public void requestAdverts(Activity context, String cityCode){
        // The numeric arguments are passed unchanged. They differ from the home screen's, yet the
        // replies share one cache key.
        UpdateInfoUtils.getAdvertisement(context, cityCode,13, new Integer[]{
                        3,
                        4,
                        5,
                        6
                },
                new HttpOnNextListener<HttpResponse>() {
                    @Override
                    public void onNext(HttpResponse data) {
                        List<AdvertisementResp> advertData = data.getDataListBean(AdvertisementResp.class);
                        // Only a non-empty list is shown on success, but the result is saved
                        // either way. A null or empty reply therefore overwrites the cache that
                        // the failure paths replay.
                        if (null != getView() && advertData!=null && advertData.size()>0) {
                            getView().getAdvertisementComplete(advertData);
                        }
                        SharedPreferencesUtils.save("HOME_ADVERTISEMENT_TRAVEL_RESP", advertData);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure the view gets the cached list with no size check, so it may
                        // receive null or an empty list.
                        List<AdvertisementResp> advertData = (List<AdvertisementResp>)SharedPreferencesUtils.getObject("HOME_ADVERTISEMENT_TRAVEL_RESP");
                        if (null != getView()) {
                            getView().getAdvertisementComplete(advertData);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors replay the same cache after the parent listener's own
                        // error handling runs.
                        super.onError(e);
                        List<AdvertisementResp> advertData = (List<AdvertisementResp>)SharedPreferencesUtils.getObject("HOME_ADVERTISEMENT_TRAVEL_RESP");
                        if (null != getView()) {
                            getView().getAdvertisementComplete(advertData);
                        }
                    }
                });
    }

    @Override
    protected void onRequestSuccess(String url, Object data) {
        super.onRequestSuccess(url, data);
        if (mView == null) return;
        switch (url) {
            case "/passenger/app/announcement/list": {
                // A null body stops here, so getNotice on the view only ever receives a non-null
                // list.
                if (data == null) return;
                List<NoticeBean> respData = (List<NoticeBean>) data;
                if (null == respData) return;
                this.mView.getNotice(respData);
                break;
            }
        }
    }

    /**
     * Each status is checked in turn against the enum values, and some statuses share a page:
     * TRAVELING and TRAVEL_END both give 9. A status matching none of the branches gives 0.
     */
    public int getNoticePageType(int orderStatus) {
        if (orderStatus == OrderStateEnum.RELEASE_TRAVEL.getValue()) {
            return 4;
        } else if (orderStatus == OrderStateEnum.SENDING_ORDER.getValue()) {
            return 6;
        } else if (orderStatus == OrderStateEnum.APPOINTMENT_SUCCESS.getValue()) {
            return 12;
        } else if (orderStatus == OrderStateEnum.DRIVE_TAKE_ORDER.getValue()
                || orderStatus == OrderStateEnum.WAITING_TAKE_ORDER.getValue()) {
            return 7;
        } else if (orderStatus == OrderStateEnum.DRIVE_HAVE_ARRIVED.getValue()) {
            return 8;
        } else if (orderStatus == OrderStateEnum.TRAVELING.getValue()
                || orderStatus == OrderStateEnum.TRAVEL_END.getValue()) {
            return 9;
        } else if (orderStatus == OrderStateEnum.WAITING_PAYMENT.getValue()) {
            return 10;
        } else if (orderStatus == OrderStateEnum.TRAVEL_FINISHED.getValue()) {
            return 11;
        }
        return 0;
    }

    /**
     * Asks UpdateInfoUtils for the safety hints of this service type and order state. On success
     * the list goes to the view if it is attached.
     */
    public void querySecurityHintConf(Context context, int orderState){
        HttpOnNextListener<List<SecurityHintResp>> listener = new HttpOnNextListener<List<SecurityHintResp>>() {
            @Override
            public void onNext(List<SecurityHintResp> data) {
                if(mView != null){
                    mView.querySecurityHintConfComplete(data);
                }
            }

            // Failures are ignored, so the view gets no callback and keeps whatever hints it had.
            @Override
            public void onFailure(int code, String msg) {

            }
        };
        UpdateInfoUtils.getSecurityHintConf(context, ServiceType.SUB_DRIVE.getValue(), orderState, listener);
    }
}
