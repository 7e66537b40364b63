/*
 * Presenter for the wallet overview screen. Each method starts one asynchronous lookup: balance,
 * recharge configuration, advertisements, red-packet status or account visibility. The lookup goes
 * through the contract's model, UpdateInfoUtils or the shared NoPassGuideManager, and the result
 * is relayed to the attached view. Every view call is guarded by getView() != null, because
 * callbacks can arrive after the screen has gone. Advertisements are the only result kept between
 * calls: each successful list is cached in SharedPreferences and read back whenever the fetch
 * fails.
 */
package com.pellatia.wsjc.wallet.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.PassPayRedPacketResp;
import com.pellatia.passenger_adapter.manager.NoPassGuideManager;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.wallet.bean.resp.AccountVisibleResp;
import com.pellatia.wsjc.wallet.export.bean.WalletBalanceResp;
import com.pellatia.wsjc.wallet.mvp.contract.WalletManagerContract;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;

import java.util.List;

public class WalletManagerPresenter extends WalletManagerContract.Presenter {
    @Override
    public void reqAccountMsg(Context context, String phone) {
        mModel.reqAccountMsg(context, phone, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // resp starts as null, so a parse exception is only printed. The view still
                // receives the response's code and message, with null data.
                WalletBalanceResp resp = null;
                try {
                    if (null != httpResponse) {
                        resp = httpResponse.getDataBean(WalletBalanceResp.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (getView() != null) {
                    getView().respAccountMsg(resp, httpResponse.getCode(), httpResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int e, String message) {
                if (getView() != null) {
                    // A failure reuses the same view method with null data and the transport error
                    // code, so the view handles both outcomes in one place.
                    getView().respAccountMsg(null, e, message);
                }
            }
        });
    }

    @Override
    public void checkRechargeConfig(Context context, String userId) {
        mModel.checkRechargeConfig(context, userId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // Any successful transport hands the raw code and message to the view, which
                // judges them itself. A transport failure only toasts, and the view is not called.
                if (getView() != null) {
                    getView().checkRechargeConfig(response.getCode(), response.getMsg());
                }
            }

            @Override
            public void onFailure(int e, String message) {
                ToastUtils.showToast(message);
            }
        });
    }

    @Override
    public void getAdvertisement(Context mContext) {
        // mContext is cast to Activity, so callers must pass an Activity or the cast throws
        // ClassCastException. The values 6 and {4} are passed to UpdateInfoUtils unchanged.
        UpdateInfoUtils.getAdvertisement((Activity) mContext, 6, new Integer[]{4}, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                List<AdvertisementResp> advertisementResps = response.getDataListBean(AdvertisementResp.class);
                if (getView() != null) {
                    getView().getAdvertisementComplete(advertisementResps);
                }
                // Saving after each success keeps the last fetched list, which onFailure and
                // onError read back under the same key. The key string must stay identical in all
                // three places.
                SharedPreferencesUtils.save("HOME_ADVERTISEMENT_WALLET_RESP", advertisementResps);
            }

            @Override
            public void onFailure(int e, String message) {
                // This is an unchecked cast of whatever getObject returns for the key. If nothing
                // was saved yet, that result goes straight to the view.
                List<AdvertisementResp> advertisementResps = (List<AdvertisementResp>) SharedPreferencesUtils.getObject("HOME_ADVERTISEMENT_WALLET_RESP");
                if (getView() != null) {
                    getView().getAdvertisementComplete(advertisementResps);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base handling runs first, then the same cached fallback as onFailure. The
                // view therefore gets getAdvertisementComplete on success, on failure and on
                // error.
                super.onError(e);
                List<AdvertisementResp> advertisementResps = (List<AdvertisementResp>) SharedPreferencesUtils.getObject("HOME_ADVERTISEMENT_WALLET_RESP");
                if (getView() != null) {
                    getView().getAdvertisementComplete(advertisementResps);
                }
            }
        });
    }


    @Override
    public void getRedBagStatus(Context context) {
        // Passes 2 to the shared red-packet lookup. A failure is turned into onGetResult(null), so
        // the view has one callback in which null means no data.
        NoPassGuideManager.getInstance().getFreePassPaymentRedPacket(context, 2, new NoPassGuideManager.PassPaymentResultListener() {
            @Override
            public void onGetResult(PassPayRedPacketResp passResp) {
                if (getView() != null) {
                    getView().onGetResult(passResp);
                }
            }

            @Override
            public void onFailed(int code, String message) {
                if (getView() != null) {
                    getView().onGetResult(null);
                }
            }
        });
    }

    @Override
    public void reqVisibleAccount(Context context, String userId) {
        mModel.reqVisibleAccount(context, userId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                AccountVisibleResp passResp = response.getDataBean(AccountVisibleResp.class);
                // If the body does not parse, nothing is delivered, whereas a transport failure
                // reports false. In the first case the view gets no callback at all.
                if (passResp != null && getView() != null) {
                    getView().getVisibleAccount(passResp.isExit());
                }
            }

            @Override
            public void onFailure(int e, String message) {
                if (getView() != null) {
                    getView().getVisibleAccount(false);
                }
            }
        });
    }
}
