/*
 * Presenter for a fault report's detail screen. faultDetail loads the report through mModel and
 * passes the decoded ElectricFaultDetailResp to the view; nothing is sent on failure.
 * getProgressResp then turns such a response into the list of progress steps shown as a timeline,
 * built locally without a request.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.electric.bean.resp.ElectricFaultDetailResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricFaultProgressResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricReportDetailContract;

import java.util.ArrayList;
import java.util.List;

public class ElectricReportDetailPresenter extends ElectricReportDetailContract.Presenter {

    @Override
    public void faultDetail(Context activity, String faultId) {
        mModel.faultDetail(activity, faultId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                ElectricFaultDetailResp resp = httpResponse.getDataBean(ElectricFaultDetailResp.class);
                if (getView() != null) {
                    getView().faultDetail(resp);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Builds the timeline steps newest first, with "problem submitted" always last. Status 1 gives
     * three entries: "platform handled" with the solve remark and update time, then "platform
     * processing" and "problem submitted", both at the create time. Any other status gives two
     * entries: "platform processing", marked with setDiffuseBlue(true), then "problem submitted".
     * resp must not be null, since getStatus is called on it at once.
     */
    public List<ElectricFaultProgressResp> getProgressResp(ElectricFaultDetailResp resp) {
        int status = resp.getStatus();
        List<ElectricFaultProgressResp> list = new ArrayList<>();
        if (status == 1) {
            ElectricFaultProgressResp headResp1 = new ElectricFaultProgressResp();
            headResp1.setTitle("平台已处理");
            headResp1.setReplay(resp.getSolveRemark());
            headResp1.setTime(resp.getUpdateTime());

            ElectricFaultProgressResp headResp2 = new ElectricFaultProgressResp();
            headResp2.setTitle("平台处理中");
            headResp2.setTime(resp.getCreateTime());
            list.add(headResp1);
            list.add(headResp2);
        } else {
            ElectricFaultProgressResp headResp = new ElectricFaultProgressResp();
            headResp.setTitle("平台处理中");
            // Only the in-progress step in the non-1 branch sets the diffuse-blue flag; the
            // "processing" step after a handled one leaves it unset.
            headResp.setDiffuseBlue(true);
            headResp.setTime(resp.getCreateTime());
            list.add(headResp);
        }

        // The footer is added in both branches and uses the create time.
        ElectricFaultProgressResp footerResp = new ElectricFaultProgressResp();
        footerResp.setTitle("问题已提交");
        footerResp.setTime(resp.getCreateTime());

        list.add(footerResp);

        return list;
    }
}
