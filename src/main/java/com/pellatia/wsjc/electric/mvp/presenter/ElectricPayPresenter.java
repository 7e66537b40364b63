/*
 * Presenter for buying packages and paying deposits. Each method passes its arguments and an
 * HttpOnNextListener to the matching mModel method, which owns the endpoint and request building.
 * The listener decodes the response into a bean or list and calls the matching view method, after
 * checking that getView() is not null. Only getPackageList has a separate fail callback; the
 * others report failure by passing null to the same view method.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.electric.bean.resp.DepositOrderPayResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricCityResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricPackageCategoryResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricPayResp;
import com.pellatia.wsjc.electric.bean.resp.MaxCouponResp;
import com.pellatia.wsjc.electric.bean.resp.OrderPayResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricPayContract;

import java.util.List;

public class ElectricPayPresenter extends ElectricPayContract.Presenter {


    @Override
    public void getPackageList(Activity activity, String cityCode) {
        mModel.getPackageList(activity, cityCode, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // The data is decoded as a list of ElectricPayResp before the view check, so
                // decoding runs even if the view is gone.
                List<ElectricPayResp> list = httpResponse.getDataListBean(ElectricPayResp.class);
                if (getView() != null) {
                    getView().payPackageListSuccess(list);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().payPackageListFail(code, msg);
                }
            }
        });
    }

    @Override
    public void getMaxCouponList(Activity activity, String vehicleId, long accountPacketId) {
        mModel.getMaxCouponList(activity, vehicleId, accountPacketId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                MaxCouponResp maxCouponResp = httpResponse.getDataBean(MaxCouponResp.class);
                if (getView() != null) {
                    getView().maxCouponListSuccess(maxCouponResp);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    // Failure reuses the success callback with null, so the view cannot tell a
                    // failed request from one with no coupon data.
                    getView().maxCouponListSuccess(null);
                }
            }
        });
    }

    @Override
    public void createOrder(Context activity, int packageId, long accountPacketId) {
        mModel.createOrder(activity, packageId, accountPacketId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                OrderPayResp orderPayResp = httpResponse.getDataBean(OrderPayResp.class);
                if (getView() != null) {
                    // The response's own code and msg are passed along with the decoded order, so
                    // the view receives the server's status even when the call succeeds.
                    getView().createOrder(orderPayResp, httpResponse.getCode(), httpResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    // On failure the order is null and code and msg come from the failure
                    // callback, so the view method takes the same shape in both cases.
                    getView().createOrder(null, code, msg);
                }
            }
        });
    }

    @Override
    public void getCityCodeByUId(Activity activity) {
        mModel.getCityCodeByUId(activity, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                ElectricCityResp cityResp = httpResponse.getDataBean(ElectricCityResp.class);
                if (getView() != null) {
                    getView().getCityCodeByUId(cityResp);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    // A failed lookup yields a null city; callers must check for null before
                    // reading a city code.
                    getView().getCityCodeByUId(null);
                }
            }
        });
    }

    @Override
    public void createDepositOrder(Context activity, String vehicleId) {
        mModel.createDepositOrder(activity, vehicleId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                DepositOrderPayResp depositOrderPayResp = httpResponse.getDataBean(DepositOrderPayResp.class);
                if (getView() != null) {
                    // Same pattern as createOrder: the decoded deposit order goes with the
                    // response's code and msg, and on failure the order is null and the failure's
                    // code and msg are used.
                    getView().createDepositOrder(depositOrderPayResp, httpResponse.getCode(), httpResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().createDepositOrder(null, code, msg);
                }
            }
        });
    }

    @Override
    public void packageCategoryForShow(Context activity) {
        mModel.packageCategoryForShow(activity, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                ElectricPackageCategoryResp packageCategoryResp = httpResponse.getDataBean(ElectricPackageCategoryResp.class);
                if (getView() != null) {
                    getView().packageCategoryForShow(packageCategoryResp);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    // Failure is passed to the view as a null category response through the same
                    // method used for success.
                    getView().packageCategoryForShow(null);
                }

            }
        });
    }

}
