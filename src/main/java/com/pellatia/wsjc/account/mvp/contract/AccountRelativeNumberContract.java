/*
 * Declares the MVP contract for the relative number home screen: listing the added numbers,
 * unbinding one by id, and paying for another's order. Each Model call takes an
 * HttpOnNextListener<HttpResponse>. Each View callback adds an int type and a String label beside
 * its result: the list call receives a parsed RelativeNumberHomeResp and the other two receive the
 * raw HttpResponse.
 */
package com.pellatia.wsjc.account.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.account.bean.resp.RelativeNumberHomeResp;

public interface AccountRelativeNumberContract {

    interface Model extends BaseModel {
        //解除亲情号绑定
        void getUnbindRelativeNumber(Context context , long id, HttpOnNextListener<HttpResponse> listener);
        //已添加亲情号列表查询
        void getAddedRelativeNumber(Context context ,  HttpOnNextListener<HttpResponse> listener);
        //给亲人代付
        void getPayForOther(Context context , long orderId,int status, HttpOnNextListener<HttpResponse> listener);
    }
    interface View extends BaseView{
        void getUnbindRelativeNumberComplete(HttpResponse httpResponse,int type,String label);
        void getAddedRelativeNumberComplete(RelativeNumberHomeResp relativeNumberHomeResp, int type, String label);
        void getPayForOtherComplete(HttpResponse httpResponse,int type,String label);
    }

    abstract class  Presenter extends BasePresenter<View,Model>{
        /**
         * The parameter is named orderNo here but id on the Model's getUnbindRelativeNumber; both
         * are long, and this value is the one the unbind request carries.
         */
        public abstract void getUnbindRelativeNumber(Context context, long orderNo);
        public abstract void getAddedRelativeNumber(Context context);
        /**
         * status passes unchanged to the Model's getPayForOther; this contract does not fix its
         * permitted values.
         */
        public abstract void getPayForOther(Context context,long orderId,int status);

    }


}
