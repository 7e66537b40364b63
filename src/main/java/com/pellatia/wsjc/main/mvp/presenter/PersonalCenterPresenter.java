/*
 * Supplies the personal-center screen with the wallet balance, the personal config, a pop-up tip,
 * and the electric package and notice data. Each method calls the model, parses the response into
 * its own bean and forwards it to a matching view method. Failures mostly forward null. Two paths
 * add extra rules: the pop-up tip is treated as a success only when the code is 1, and one failure
 * code on the package request also hides the electric view. Every view call first checks that
 * getView() is not null.
 */
package com.pellatia.wsjc.main.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.electric_export.bean.ElectricNoticeResp;
import com.pellatia.wsjc.electric_export.bean.ElectricPackageResp;
import com.pellatia.wsjc.main.bean.resp.PersonalConfigResp;
import com.pellatia.wsjc.main.bean.resp.PopTipsResp;
import com.pellatia.wsjc.main.mvp.contract.PersonalCenterContract;
import com.pellatia.wsjc.wallet.export.bean.WalletBalanceResp;

public class PersonalCenterPresenter extends PersonalCenterContract.Presenter {

    @Override
    public void reqAccountMsg(Context context, String cityCode) {

        mModel.reqAccountMsg(context,cityCode, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {

                // dataBean starts as null so that a null response or a parse exception still ends
                // in a view call with a null balance.
                WalletBalanceResp dataBean = null;
                // Parsing is wrapped so an exception thrown while building WalletBalanceResp is
                // printed rather than passed up. The view still gets the response's code and
                // message.
                try {
                    if(data!=null){
                        dataBean = data.getDataBean(WalletBalanceResp.class);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                if (getView() != null) {
                    getView().respAccountMsg(dataBean, data.getCode(), data.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {

                if (getView() != null) {
                    getView().respAccountMsg(null, code, msg);
                }

            }
        });
    }

    @Override
    public void reqConfig(Context context) {
        mModel.reqConfig(context,new HttpOnNextListener<HttpResponse>() {

            @Override
            public void onNext(HttpResponse data) {

                // The config bean is forwarded even when null, so the view sees null from both a
                // bad body and a failure.
                PersonalConfigResp dataBean = data.getDataBean(PersonalConfigResp.class);

                if(getView()!=null) {
                    getView().respConfigInfo(dataBean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().respConfigInfo(null);
                }
            }
        });
    }

    @Override
    public void reqPopTips(Context context) {
        mModel.reqPopTips(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {

                if(data!=null){
                    // Only code 1 counts as success here, even inside onNext. Any other code is
                    // routed to this listener's onFailure with the response's own code and
                    // message.
                    if(data.getCode()==1) {
                        PopTipsResp dataBean = data.getDataBean(PopTipsResp.class);
                        // A tip is shown only when both the view and the parsed bean exist. An
                        // unparseable success body produces no callback.
                        if (getView() != null&&dataBean != null) {
                            getView().reqPopTips(dataBean, data.getCode(), data.getMsg());
                        }
                    }else{
                        onFailure(data.getCode(), data.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
    @Override
    public void getPackageInfo(Context context) {
        getModel().getPackageInfo(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {

                ElectricPackageResp dataBean = data.getDataBean(ElectricPackageResp.class);

                if(getView()!=null) {
                    getView().getPackageInfo(dataBean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The view first gets a null package. Only code -10008 also calls
                // goneElectricView. For example, code -10008 causes both calls, while code -1
                // causes only the null delivery.
                if (getView() != null) {
                    getView().getPackageInfo(null);
                    if (code == -10008) {
                        getView().goneElectricView();
                    }
                }
            }
        });
    }

    @Override
    public void getNoticeInfo(Context context) {
        getModel().getNoticeInfo(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {

                // The notice bean goes to the view as parsed, possibly null, and failure delivers
                // null to the same method.
                ElectricNoticeResp dataBean = data.getDataBean(ElectricNoticeResp.class);

                if(getView()!=null) {
                    getView().getNoticeInfo(dataBean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getNoticeInfo(null);
                }
            }
        });
    }
}
