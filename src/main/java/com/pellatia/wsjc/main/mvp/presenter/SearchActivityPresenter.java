/*
 * Presenter for the search screen that sends saved-address and search-history requests to the
 * model and passes results back to the view. Each request gives the model a listener; its onNext
 * or onFailure callback calls the matching view method, and most of them first check that
 * getView() is non-null. The address-list request and the history upload are skipped when the user
 * token is empty. Local state kept through SharedPreferencesUtils is a flag set after addresses
 * load and two cached history keys that are cleared after a server-side clear succeeds.
 */
package com.pellatia.wsjc.main.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.main.bean.req.AddressReq;
import com.pellatia.wsjc.main.bean.req.SearchHistoryEntity;
import com.pellatia.wsjc.main.mvp.contract.SearchActivityContract;
import com.pellatia.wsutils.SharedPreferencesUtils;

public class SearchActivityPresenter extends SearchActivityContract.Presenter {


    @Override
    public void setAddressReq(Context context, AddressReq addressReq, int type) {
        mModel.setAddressReq(context, addressReq, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse baseBean) {
                if (null != getView()){
                    getView().addressReqComplete(baseBean, type,baseBean.getCode(), baseBean.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (null != getView()){
                    // A failure sends a null response with the code and message, so the view can
                    // tell a failure from a success by checking for null.
                    getView().addressReqComplete(null, type,code, msg);
                }
            }
        });
    }

    @Override
    public void getAddressReq(Context context) {
        // With no token, no request is sent and the view gets no callback of any kind.
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            return;
        }
        mModel.getAddressReq(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse baseBean) {
                // The flag is saved only on success, and before the view is notified; a failure
                // leaves it as it was.
                SharedPreferencesUtils.save("isgetAddress", true);
                if (null != getView()){
                    getView().getAddressComplete(baseBean, baseBean.getCode(), baseBean.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (null != getView()){
                    getView().getAddressComplete(null, code, msg);
                }
            }
        });
    }

    @Override
    public void setAddressHistory(SearchBean bean,int mapType) {
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())){
            return;
        }
        SearchHistoryEntity addressReq = new SearchHistoryEntity();
        addressReq.setAddress(bean.getAddress());
        addressReq.setDestination(bean.getName());
        addressReq.setAreaCode(bean.getAdCode());
        addressReq.setCityName(bean.getCity());
        // The passenger id comes from the signed-in user, not from the bean.
        addressReq.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        addressReq.setLat(bean.getLat());
        addressReq.setLon(bean.getLon());
        // The caller supplies the map type here, while searchHistory reads it from DeviceManager.
        addressReq.setMapType(mapType);
        addressReq.setPoiId(bean.getPoiId());
        addressReq.setId(bean.getId());
        addressReq.setIsUpdateInfo(bean.getIsUpdateInfo());
        mModel.setAddressHistory(addressReq, null);
    }

    @Override
    public void clearSearchHistory(Context context) {
        mModel.clearSearchHistory(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse baseResp) {
                // Both cached history keys are cleared, whatever map is in use, and only after the
                // server confirms; on failure the local copies stay.
                SharedPreferencesUtils.savePersistence("SEARCH_AMAP_HISTORY", null);
                SharedPreferencesUtils.savePersistence("SEARCH_TCMAP_HISTORY", null);
            }
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    @Override
    public void searchHistory(Activity activity) {
        mModel.searchHistory(activity,DeviceManager.getInstance().getMapEnum().getValue(), new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse baseResp) {
                // A null response or an empty data string stops here without a view call, just as
                // a failure does, so the view keeps what it already shows.
                if (baseResp == null || TextUtils.isEmpty(baseResp.getData())) return;
                if(null != getView()){
                    getView().getSearchHistory(baseResp.getData());
                }
            }
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    @Override
    public void deleteHistoryWithId(Context context, final int id) {
        // The listener has a raw type, so onNext receives an Object and the response content is
        // never read.
        mModel.deleteHistoryWithId(context, id, new HttpOnNextListener(){

            @Override
            public void onNext(Object baseResp) {
                if (mView != null){
                    // The captured id is passed back so the view can remove that entry; this
                    // callback reads the mView field instead of calling getView().
                    mView.deleteHistoryWithId(id);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
