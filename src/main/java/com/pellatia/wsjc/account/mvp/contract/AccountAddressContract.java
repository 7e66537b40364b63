/*
 * Declares the MVP contract for saving and loading addresses: addressReq sends an AddressInfo and
 * getAddressReq fetches an AddressResp, each replying through an HttpOnNextListener<HttpResponse>
 * on the Model side. Both View callbacks receive an int type and a String label beside the result,
 * and the implementing presenter sets their values.
 */
package com.pellatia.wsjc.account.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.account.bean.resp.AddressInfo;
import com.pellatia.wsjc.account.bean.resp.AddressResp;

public interface AccountAddressContract {

    interface Model extends BaseModel {
        void addressReq(Context context, AddressInfo addressInfo, HttpOnNextListener<HttpResponse> listener);
        void getAddressReq(Context context,HttpOnNextListener<HttpResponse> listener);
    }

    interface View extends BaseView{
        void addressReqComplete(HttpResponse httpResponse,int type,String label);
        void getAddressComplete(AddressResp addressResp,int  type,String label);

    }

    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void addressReq(Context context, AddressInfo addressInfo);
        public abstract void getAddressReq(Context context);
    }
}
