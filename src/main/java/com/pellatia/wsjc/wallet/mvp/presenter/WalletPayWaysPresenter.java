/*
 * Presenter for the payment-method screen. It fetches the selectable pay types, sets the preferred
 * one and opens, closes or queries password-free payment. It also reads red-packet status, the
 * running order, deduction rewards and order details. Each request goes through the contract's
 * model or NoPassGuideManager, and the reply is relayed to the attached view. Most write and
 * status calls treat only code 1 as success and silently drop every other outcome. The lookups
 * instead report failure to the view as null data.
 */
package com.pellatia.wsjc.wallet.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.OngoingOrderBean;
import com.pellatia.passenger_adapter.bean.resp.PassPayRedPacketResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.manager.NoPassGuideManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.wallet.bean.resp.PayDeductBeanResp;
import com.pellatia.cashier.bean.PayOpenNoPasswordBean;
import com.pellatia.wsjc.wallet.bean.resp.PayTypeSelectBean;
import com.pellatia.wsjc.wallet.mvp.contract.WalletPayWayContract;
import com.pellatia.wsutils.ToastUtils;

import java.util.List;

public class WalletPayWaysPresenter extends WalletPayWayContract.Presenter {
    @Override
    public void getPayTypeSelectList(Context context) {
        mModel.getPayTypeSelectList(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // Only a non-empty data payload is parsed. The early return skips the null
                // delivery below once the list has been handed over. With no view attached,
                // control falls through and the second check makes that path a no-op.
                if (response != null && !TextUtils.isEmpty(response.getData())) {
                    List<PayTypeSelectBean> temp = response.getDataListBean(PayTypeSelectBean.class);
                    if (getView() != null) {
                        getView().getPayTypeSelectListComplete(temp);
                        return;
                    }
                }
                if (getView() != null) {
                    getView().getPayTypeSelectListComplete(null);
                }
            }

            @Override
            public void onFailure(int e, String message) {
                if (getView() != null) {
                    getView().getPayTypeSelectListComplete(null);
                }
            }
        });
    }

    @Override
    public void setPayTypePrioritize(Context context, int payType) {
        mModel.setPayTypePrioritize(context, payType, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // Only code 1 counts as success. Other codes and transport failures are dropped,
                // so the view hears nothing. The same gate guards the no-password, status and
                // deduction-reward calls below.
                if (response != null && response.getCode() == 1 && getView() != null) {
                    getView().setPayTypePrioritizeComplete();
                }
            }

            @Override
            public void onFailure(int e, String message) {
            }
        });
    }

    @Override
    public void closeNoPassword(Context context, int payType) {
        mModel.closeNoPassword(context, payType, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (response != null && response.getCode() == 1 && getView() != null) {
                    getView().closeNoPasswordComplete();
                }
            }

            @Override
            public void onFailure(int e, String message) {
                // Only failure code 10001 reaches the fail callback. Any other failure code leaves
                // the view without an answer.
                if (getView() != null && e == 10001) {
                    getView().closeNoPasswordCompleteFail();
                }
            }
        });
    }

    @Override
    public void openNoPassword(Context context, int payType, String userId) {
        mModel.openNoPassword(context, payType, userId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (response != null && response.getCode() == 1 && getView() != null) {
                    // The view is checked before parsing, so with no view attached the body is
                    // never parsed.
                    PayOpenNoPasswordBean bean = response.getDataBean(PayOpenNoPasswordBean.class);
                    getView().openNoPasswordComplete(bean);
                }
            }

            @Override
            public void onFailure(int e, String message) {

            }
        });
    }

    @Override
    public void statusNoPassword(Context context, int payType) {
        mModel.statusNoPassword(context, payType, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (response != null && response.getCode() == 1 && getView() != null) {
                    PayOpenNoPasswordBean bean = response.getDataBean(PayOpenNoPasswordBean.class);
                    getView().statusNoPasswordComplete(bean);
                }
            }

            @Override
            public void onFailure(int e, String message) {
            }
        });
    }

    @Override
    public void statusNoPasswordCopy(Context context, int payType) {
        // This sends the same model request as statusNoPassword. Only the view callback differs,
        // so answers to the two calls arrive on separate view methods.
        mModel.statusNoPassword(context, payType, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (response != null && response.getCode() == 1 && getView() != null) {
                    PayOpenNoPasswordBean bean = response.getDataBean(PayOpenNoPasswordBean.class);
                    getView().statusNoPasswordCompleteCopy(bean);
                }
            }

            @Override
            public void onFailure(int e, String message) {
            }
        });
    }

    @Override
    public void getRedBagStatus(Context context) {
        // Passes 1 to the shared red-packet lookup. A failure is delivered as onGetResult(null).
        NoPassGuideManager.getInstance().getFreePassPaymentRedPacket(context, 1, new NoPassGuideManager.PassPaymentResultListener() {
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
    public void getRunningOrderV2(Context context) {
        mModel.getRunningOrderV2(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // A successful reply with no parsable order delivers nothing, while a transport
                // failure delivers null to the same view method.
                OngoingOrderBean dataBean = response.getDataBean(OngoingOrderBean.class);
                if (dataBean == null || getView() == null) {
                    return;
                }
                getView().getRunningOrderV2Complete(dataBean);
            }

            @Override
            public void onFailure(int e, String message) {
                if (getView() != null) {
                    getView().getRunningOrderV2Complete(null);
                }
            }
        });
    }

    /**
     * This uses the same code-1 gate as the calls above, but hands the view a PayDeductBeanResp
     * through onGetPayOpenNoPasswordBean.
     */
    public void selectPayDeductReward(Context context) {
        mModel.selectPayDeductReward(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (response != null && response.getCode() == 1 && getView() != null) {
                    PayDeductBeanResp bean = response.getDataBean(PayDeductBeanResp.class);
                    getView().onGetPayOpenNoPasswordBean(bean);
                }
            }

            @Override
            public void onFailure(int e, String message) {
            }
        });
    }

    @Override
    public void getOrderDetails(Activity activity, String orderId) {
        mModel.getOrderDetails(activity, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                TravleOrderResp travleOrderResp = response.getDataBean(TravleOrderResp.class);
                // A missing order body shows a fixed toast and returns without calling the view.
                if (travleOrderResp == null) {
                    ToastUtils.showToast("获取订单信息异常!");
                    return;
                }
                if (getView() != null) {
                    // The response code and message are forwarded with the order, so the view can
                    // judge them. A failure sends null with the transport code and message.
                    getView().orderDetailsComplete(travleOrderResp, response.getCode(), response.getMsg());
                }
            }

            @Override
            public void onFailure(int e, String message) {
                if (getView() != null) {
                    getView().orderDetailsComplete(null, e, message);
                }
            }
        });
    }
}
