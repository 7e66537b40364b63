/*
 * MVP contract with two requests: checkByPhone looks up a phone number and yields an
 * InfoByPhoneResp, and getChongZhiPeiZhi uses an access token to fetch a RechargeRewardBean for
 * showChongZhiPeiZhi.
 */
package com.pellatia.wsjc.wallet.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.wallet.bean.resp.InfoByPhoneResp;
import com.pellatia.wsjc.wallet.bean.resp.RechargeRewardBean;

public interface PuTongChongZhiContract {

    interface View extends BaseView {
        void checkByPhoneComplete(InfoByPhoneResp infoByPhoneResp);

        void showChongZhiPeiZhi(RechargeRewardBean rechargeRewardBean);
    }

    interface Model extends BaseModel {

        void checkByPhone(Context context, String phone, HttpOnNextListener listener);

        /**
         * Like checkByPhone, this takes the Context first and the HttpOnNextListener last; the
         * Presenter version leaves out only the listener.
         */
        void getChongZhiPeiZhi(Context context, String accessToken, HttpOnNextListener listener);

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void checkByPhone(Context context, String phone);

        public abstract void getChongZhiPeiZhi(Context context, String accessToken);

    }

}
