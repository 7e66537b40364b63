/*
 * Base presenter for the designated-driving screens. It offers request overloads that fill in an
 * empty SubDriverRequestApi when none is given and pass on to the inherited requestApi. It also
 * offers requestApiNew, which sends any RequestApi through the model, parses the reply as one bean
 * or a list, and calls the onRequestSuccess hook with the URL. Subclasses override that hook and
 * switch on the URL.
 */
package com.pellatia.wsjc.subdrive.mvp.presenter;

import com.pellatia.business2.mvp.contract.BasePassengerContract;
import com.pellatia.business2.mvp.presenter.BasePassengerPresenter;
import com.pellatia.common_http.RequestApi;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.SubDriverRequestApi;

public class SDBasePresenter<V extends BasePassengerContract.View, M extends BasePassengerContract.Model>  extends BasePassengerPresenter<V,M> {

    public void request(String url, Class clazz){
        request(url,null,clazz);
    }

    public void request(String url,Class clazz, boolean isShowErrorToast){
        request(url,null,clazz, isShowErrorToast);
    }

    /**
     * A null request bean is replaced by an empty SubDriverRequestApi, so endpoints that need no
     * parameters can pass null.
     */
    public void request(String url, SubDriverRequestApi requestApi, Class clazz){
        if(requestApi == null){
            requestApi = new SubDriverRequestApi();
        }
        requestApi(url,requestApi,clazz,false);
    }

    public void request(String url, SubDriverRequestApi requestApi, Class clazz, boolean isShowErrorToast){
        if(requestApi == null){
            requestApi = new SubDriverRequestApi();
        }
        // Passes the caller's error-toast choice on to the inherited requestApi. The
        // three-argument overload above leaves it out.
        requestApi(url,requestApi,clazz,false, isShowErrorToast);
    }

    public void requestApiNew(String url, RequestApi requestApi, Class clazz){
        requestApiNew(url,requestApi,clazz,false);
    }

    public void requestApiNew(String url, RequestApi requestApi, Class clazz, boolean isList){
        // Without a model the call is dropped, and neither callback runs.
        if(mModel == null){
            return;
        }
        showReqLog(requestApi,url);
        // The toast is always turned off here, so failures reach the user only through the view's
        // requestFail.
        requestApi.setShowToast(false);
        mModel.requestApi(mContext, url, requestApi, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                showRespLog(requestApi,url,data);
                // isList picks the parser. When it is true, subclasses receive a List in
                // onRequestSuccess and must cast to that.
                Object bean = isList ? data.getDataListBean(clazz) : data.getDataBean(clazz);
                onRequestSuccess(url,bean);
            }
            @Override
            public void onFailure(int errorCode, String msg) {
                showFailureLog(requestApi, url, errorCode, msg);
                if(mView != null){
                    mView.requestFail(url, errorCode, msg);
                }
            }

            @Override
            public void onFailure(HttpResponse data) {
                super.onFailure(data);
            }
        });
    }

    /**
     * Empty by default. Subclasses override it to route each URL's parsed reply to their view.
     */
    protected void onRequestSuccess(String url, Object data){

    }
}
