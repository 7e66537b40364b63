/*
 * Contract for the personal-center screen. The Model fetches notice, package, account, pop-up tip
 * and configuration data and reports to the supplied HttpOnNextListener. The View receives each
 * kind of result in its own callback. All five Presenter methods match Model methods of the same
 * name minus the listener.
 */
package com.pellatia.wsjc.main.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric_export.bean.ElectricNoticeResp;
import com.pellatia.wsjc.electric_export.bean.ElectricPackageResp;
import com.pellatia.wsjc.main.bean.resp.PersonalConfigResp;
import com.pellatia.wsjc.main.bean.resp.PopTipsResp;
import com.pellatia.wsjc.wallet.export.bean.WalletBalanceResp;

public interface PersonalCenterContract {

    public interface View extends BaseView {

        void getNoticeInfo(ElectricNoticeResp resp);

        void getPackageInfo(ElectricPackageResp resp);

        /**
         * Takes no arguments, so it only tells the View to hide its electric view.
         */
        void goneElectricView();

        /**
         * type and msg travel with the response, so outcome details reach the View in the same
         * call; respAccountMsg follows the same pattern.
         */
        void reqPopTips(PopTipsResp resp, int type, String msg);

        // 请求配置信息
        void respConfigInfo(PersonalConfigResp resp);

        void respAccountMsg(WalletBalanceResp resp, int type, String msg);
    }

    public interface Model extends BaseModel {
        void getNoticeInfo(Context context, HttpOnNextListener listener);

        void getPackageInfo(Context context, HttpOnNextListener listener);

        /**
         * This is the only request in this Model scoped by city code.
         */
        void reqAccountMsg(Context context, String cityCode, HttpOnNextListener listener);

        void reqPopTips(Context context, HttpOnNextListener listener);

        void reqConfig(Context context, HttpOnNextListener listener);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getNoticeInfo(Context context);

        public abstract void getPackageInfo(Context context);

        public abstract void reqAccountMsg(Context context, String cityCode);

        public abstract void reqPopTips(Context context);

        public abstract void reqConfig(Context context);
    }
}
