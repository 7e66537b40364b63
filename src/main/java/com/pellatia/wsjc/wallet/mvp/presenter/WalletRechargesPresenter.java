/*
 * Presenter for the recharge screen. It relays the recharge-description, custom-amount, reward,
 * phone-check and config lookups from the contract's model to the attached view. It also fires an
 * activity cancellation without waiting for the result. After a payment, interval polls the order
 * through intervalOrder, and the first successful reply stops the poll through the shared
 * disposableTime field. getExplanDatas is separate: it flattens description beans into the cell
 * list a two-column table needs, headers first.
 */
package com.pellatia.wsjc.wallet.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.wallet.bean.resp.InfoByPhoneResp;
import com.pellatia.wsjc.wallet.bean.resp.PayResultResp;
import com.pellatia.wsjc.wallet.bean.resp.RechargeDescListResp;
import com.pellatia.wsjc.wallet.bean.resp.RechargeRewardBean;
import com.pellatia.wsjc.wallet.mvp.contract.WalletRechargesContract;
import com.pellatia.wsutils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WalletRechargesPresenter extends WalletRechargesContract.Presenter {
    /**
     * Holds the subscription of the latest polling run. It is set in onSubscribe and disposed by
     * the first successful order query or on completion.
     */
    private Disposable disposableTime;

    @Override
    public void rechargeDescList(Context context, String areaCode, int partType) {
        mModel.rechargeDescList(context, areaCode, partType, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (getView() != null) {
                    // The body is parsed only when a view is attached.
                    RechargeDescListResp dataBean = response.getDataBean(RechargeDescListResp.class);
                    getView().rechargeDescListComplete(dataBean);
                }
            }

            @Override
            public void onFailure(int e, String message) {
                if (getView() != null) {
                    getView().rechargeDescListFaileComplete(e, message);
                }
            }
        });
    }

    @Override
    public void rechargeDescListCustomMoney(Context context, String areaCode, long rechargePrice) {
        // Success goes to the same view method as rechargeDescList; only failures use a separate
        // method.
        mModel.rechargeDescListCustomMoney(context, areaCode, rechargePrice, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (getView() != null) {
                    RechargeDescListResp dataBean = response.getDataBean(RechargeDescListResp.class);
                    getView().rechargeDescListComplete(dataBean);
                }
            }

            @Override
            public void onFailure(int e, String message) {
                if (getView() != null) {
                    getView().rechargeDescListCustomMoneyFail(e, message);
                }
            }
        });
    }

    @Override
    public void cancleActivity(Context mContext, String orderId, String activityId) {
        // Fire-and-forget: both callbacks are empty, so the result and any error are ignored.
        getModel().cancelActivity(mContext, orderId, activityId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
            }

            @Override
            public void onFailure(int e, String message) {

            }
        });
    }

    @Override
    public void selectRechargeReward(Context context, String areaCode, String rechargeAmount) {
        mModel.selectRechargeReward(context, areaCode, rechargeAmount, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (getView() != null) {
                    RechargeRewardBean dataBean = response.getDataBean(RechargeRewardBean.class);
                    // The code and message travel with the reward data. A failure passes null with
                    // the transport code and message.
                    getView().selectRechargeReward(dataBean, response.getCode(), response.getMsg());
                }
            }

            @Override
            public void onFailure(int e, String message) {
                if (getView() != null) {
                    getView().selectRechargeReward(null, e, message);
                }
            }
        });
    }

    @Override
    public void checkByPhone(Context context, String phone) {
        mModel.checkByPhone(context, phone, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (getView() != null) {
                    InfoByPhoneResp dataBean = response.getDataBean(InfoByPhoneResp.class);
                    getView().checkByPhoneComplete(dataBean);
                }
            }

            @Override
            public void onFailure(int e, String message) {
                if (getView() != null) {
                    // A failure sends null through the same callback, so the view handles both
                    // outcomes in one method.
                    getView().checkByPhoneComplete(null);
                }
            }
        });
    }

    @Override
    public void checkRechargeConfig(Context context, String userId, String rechargePrice, long payType, long AddChargePrice) {
        mModel.checkRechargeConfig(context, userId, rechargePrice, payType, AddChargePrice, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // Success passes the raw code and message to the view whatever their values. A
                // failure only toasts.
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

    private void intervalOrder(Context context, PayResultResp payResultResp) {
        // With a null payResultResp, each tick does nothing and the poll simply runs out.
        if (payResultResp == null) return;
        getModel().intervalOrder(context, payResultResp, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // A successful reply disposes the timer, so no further ticks fire. Failures are
                // ignored, and the next tick retries.
                disposeTime();
            }

            @Override
            public void onFailure(int e, String message) {

            }
        });
    }

    // Polls the order every 2 seconds, at most 5 times, until a query succeeds
    public void interval(final Context context, final PayResultResp payResultResp) {
        // interval emits first after 2 seconds and then every 2. take(5) caps the ticks at 0 to 4,
        // so the last query starts about 10 seconds after subscribing. observeOn runs
        // intervalOrder on the main thread.
        Observable.interval(2, TimeUnit.SECONDS).take(5).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // The subscription is stored so that intervalOrder's success can stop the stream
                // from outside this observer.
                disposableTime = disposable;
            }

            @Override
            public void onNext(Long aLong) {
                intervalOrder(context, payResultResp);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // This runs after the fifth tick. The isDisposed check makes it harmless when
                // disposeTime already stopped the stream.
                if (disposableTime != null && !disposableTime.isDisposed()) {
                    disposableTime.dispose();
                }
            }
        });
    }

    private void disposeTime() {
        // The null check covers calls made before any poll started. The isDisposed check skips a
        // second dispose.
        if (disposableTime != null && !disposableTime.isDisposed()) {
            disposableTime.dispose();
        }
    }

    // Two header cells, then each bean twice (one per column)
    public List<RechargeDescListResp.RechargeDescListBean> getExplanDatas(List<RechargeDescListResp.RechargeDescListBean> beans) {
        List<RechargeDescListResp.RechargeDescListBean> bean_lines = new ArrayList<>();
        String TITLE_ONE = "分月到账时间";
        // Header cells carry the title with an empty second field and 0.
        bean_lines.add(new RechargeDescListResp.RechargeDescListBean(TITLE_ONE, "", 0));
        String TITLE_TWO = "到账金额(元)";
        bean_lines.add(new RechargeDescListResp.RechargeDescListBean(TITLE_TWO, "", 0));
        if (beans != null) {
            // Example: 3 beans give 2 headers plus 6 cells, 8 entries in all. A null or empty list
            // returns just the two headers. Each pair holds the same object, so changing one
            // cell's bean changes its neighbour too.
            for (int i = 0; i < beans.size(); i++) {
                RechargeDescListResp.RechargeDescListBean resp = beans.get(i);
                bean_lines.add(resp);
                bean_lines.add(resp);
            }
        }
        return bean_lines;
    }
}
