/*
 * Backs the fault-report screen: it submits a report, uploads an image with progress updates, and
 * supplies the fixed option lists the screen picks from. Report submission uses the
 * HttpOnNextListener pattern. The upload instead goes through a BaseSubscriber and an
 * UploadProgressListener, and its success reply is rebuilt as an HttpResponse. The three list
 * builders make no network call, return a fresh list on each call, and are linked to one another
 * by the faultType field.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.content.Context;

import com.demo.common_rx.exception.RxException;
import com.demo.common_rx.subsciber.BaseSubscriber;
import com.google.gson.JsonElement;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.common_http.listener.UploadProgressListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsjc.electric.bean.resp.ElectricFaultSpecificResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricFaultTypeResp;
import com.pellatia.wsjc.electric.manage.ElectricHttpResponse;
import com.pellatia.wsjc.electric.mvp.contract.ElectricFaultReportContract;
import com.pellatia.wsutils.GsonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ElectricFaultReportPresenter extends ElectricFaultReportContract.Presenter {
    @Override
    public void submitEscalation(Context context, EcarRequestApi apiParams) {
        getModel().submitEscalation(context, apiParams, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse result) {
                if (getView() != null) {
                    // getData() is passed as-is, without being parsed into a bean, so interpreting
                    // the reply data is left to the view.
                    getView().submitEscalationSuccess(result.getData());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    @Override
    public void imgUpload(Context context, File uploadFile) {
        // Both outcomes reach imgUploadSuccess. An error passes a null response plus the
        // exception's message, so the view tells the two apart by the null response.
        mModel.imgUpload(context, uploadFile, new BaseSubscriber<ElectricHttpResponse>() {
                    @Override
                    public void onError(RxException e) {
                        if (getView() != null) {
                            getView().imgUploadSuccess(null, e.message);
                        }
                    }

                    @Override
                    public void onSuccess(ElectricHttpResponse baseResult) {
                        if (getView() != null) {
                            // Runs only when a view is present. The ElectricHttpResponse is
                            // rebuilt as an HttpResponse: code and message are copied, and a
                            // non-null JSON data element is serialised back to a JSON string with
                            // GsonUtils. When the data element is null, setData is never called.
                            HttpResponse response = new HttpResponse();
                            response.setCode(baseResult.getCode());
                            response.setMsg(baseResult.getMsg());
                            JsonElement element = baseResult.getData();
                            if (element != null) {
                                response.setData(GsonUtils.toJson(element));
                            }
                            getView().imgUploadSuccess(response, response.getMsg());
                        }
                    }
                },
                new UploadProgressListener() {
                    @Override
                    public void onProgress(long percent, long totalSize) {
                        if (getView() != null) {
                            // The arguments swap order, with total size first. The percent value
                            // is narrowed from long to int, which leaves it unchanged for anything
                            // within int range.
                            getView().imgUploadProgress(totalSize, (int) percent);
                        }
                    }
                });
    }

    /**
     * Builds a new list on every call, so a caller may flip the select flags without affecting
     * later calls. The order is faultType 1, 2, 3, and only type 1 is preselected, so the first
     * entry starts out chosen.
     */
    public List<ElectricFaultTypeResp> getFaultTypeList() {
        List<ElectricFaultTypeResp> faultTypeRespList = new ArrayList<>();
        ElectricFaultTypeResp resp = new ElectricFaultTypeResp();
        resp.setFaultType(1);
        resp.setSelect(true);
        resp.setTitle("换电柜故障");

        ElectricFaultTypeResp resp1 = new ElectricFaultTypeResp();
        resp1.setFaultType(2);
        resp1.setSelect(false);
        resp1.setTitle("电池故障");

        ElectricFaultTypeResp resp2 = new ElectricFaultTypeResp();
        resp2.setFaultType(3);
        resp2.setSelect(false);
        resp2.setTitle("其他");

        faultTypeRespList.add(resp);
        faultTypeRespList.add(resp1);
        faultTypeRespList.add(resp2);
        return faultTypeRespList;
    }

    /**
     * Holds the options for fault type 1, with ids 1 to 4, followed by id 5, which carries fault
     * type 3 and the same title as type 3 in getFaultTypeList.
     */
    public List<ElectricFaultSpecificResp> getCabinetSpecificList() {
        List<ElectricFaultSpecificResp> faultSpecificRespList = new ArrayList<>();
        ElectricFaultSpecificResp specificResp = new ElectricFaultSpecificResp();
        specificResp.setFaultType(1);
        specificResp.setId(1);
        specificResp.setTitle("仓内已有电池");

        ElectricFaultSpecificResp specificResp1 = new ElectricFaultSpecificResp();
        specificResp1.setFaultType(1);
        specificResp1.setId(2);
        specificResp1.setTitle("显示未检测到电池");

        ElectricFaultSpecificResp specificResp2 = new ElectricFaultSpecificResp();
        specificResp2.setFaultType(1);
        specificResp2.setId(3);
        specificResp2.setTitle("显示非本人电池");

        ElectricFaultSpecificResp specificResp3 = new ElectricFaultSpecificResp();
        specificResp3.setFaultType(1);
        specificResp3.setId(4);
        specificResp3.setTitle("电池定位有错");

        ElectricFaultSpecificResp specificResp4 = new ElectricFaultSpecificResp();
        specificResp4.setFaultType(3);
        specificResp4.setId(5);
        specificResp4.setTitle("其他");

        faultSpecificRespList.add(specificResp);
        faultSpecificRespList.add(specificResp1);
        faultSpecificRespList.add(specificResp2);
        faultSpecificRespList.add(specificResp3);
        faultSpecificRespList.add(specificResp4);
        return faultSpecificRespList;
    }

    /**
     * Holds the options for fault type 2, with ids 1 to 3, plus id 4 under fault type 3 with type
     * 3's title. Ids restart at 1 in each list, but no pair of faultType and id repeats between
     * this list and getCabinetSpecificList: the type 3 entry is (3,5) there and (3,4) here.
     */
    public List<ElectricFaultSpecificResp> getBatterySpecificList() {
        List<ElectricFaultSpecificResp> faultSpecificRespList = new ArrayList<>();
        ElectricFaultSpecificResp specificResp = new ElectricFaultSpecificResp();
        specificResp.setFaultType(2);
        specificResp.setId(1);
        specificResp.setTitle("刚取出的电池不可用");

        ElectricFaultSpecificResp specificResp1 = new ElectricFaultSpecificResp();
        specificResp1.setFaultType(2);
        specificResp1.setId(2);
        specificResp1.setTitle("电池丢失/损坏");

        ElectricFaultSpecificResp specificResp2 = new ElectricFaultSpecificResp();
        specificResp2.setFaultType(2);
        specificResp2.setId(3);
        specificResp2.setTitle("骑行中断电");

        ElectricFaultSpecificResp specificResp3 = new ElectricFaultSpecificResp();
        specificResp3.setFaultType(3);
        specificResp3.setId(4);
        specificResp3.setTitle("其他");

        faultSpecificRespList.add(specificResp);
        faultSpecificRespList.add(specificResp1);
        faultSpecificRespList.add(specificResp2);
        faultSpecificRespList.add(specificResp3);
        return faultSpecificRespList;
    }
}
