/*
 * Lets a user who has no battery bound start binding one by scanning a QR code. Tapping the bind
 * row opens the scanner for a result. onActivityResult parses the scan into batteryScanResp, picks
 * an operation type, runs a cabinet check and then asks the presenter for battery details. The
 * presenter answers through batteryDetail, which attaches the stored scan and opens the bind-code
 * screen for a result; when that screen returns OK, the scanner reopens.
 */
package com.pellatia.wsjc.electric.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_base_adapter.base.AbsBasePassengerFragment;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.resp.BatteryScanResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricBatteryDetailResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricScanCheckResp;
import com.pellatia.wsjc.electric.interfaces.IValueCallback;
import com.pellatia.wsjc.electric.mvp.contract.ElectricNoBatteryContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricNoBatteryModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricNoBatteryPresenter;
import com.pellatia.wsjc.electric.mvp.ui.activity.battery.ElectricBatteryBindCodeActivity;
import com.pellatia.wsjc.electric.mvp.ui.qrcode.ScanerCodeActivity;
import com.pellatia.wsjc.electric.util.RQCodeUtil;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.ToastUtils;

public class ElectricNoBatteryFragment extends AbsBasePassengerFragment<ElectricNoBatteryModule, ElectricNoBatteryPresenter>
        implements ElectricNoBatteryContract.View {

    /**
     * Holds the last parsed scan. The cabinet-check callback and batteryDetail both read it later,
     * so it must be set before the presenter request is made.
     */
    private BatteryScanResp batteryScanResp;
    /**
     * These request codes tell onActivityResult which screen returned: 6 for the scanner and 7 for
     * the bind-code screen.
     */
    public final static int SCAN_QRCODE=6;
    public final static int RESCAN_CODE=7;
    public static ElectricNoBatteryFragment newInstance() {
        return new ElectricNoBatteryFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_no_battery;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.ll_bind_battery,R.id.tv_cabinet_hire,R.id.tv_battery_hire})
    public void onViewClick(View view) {
        if(view.getId()==R.id.ll_bind_battery){
            openScan();
        }

    }
    /**
     * Opens the scanner with "showImage" set to true and waits for its result under SCAN_QRCODE.
     */
    private void openScan(){
        ActivityUtil.create(mContext)
                .go(ScanerCodeActivity.class)
                .put("showImage",true)
                .startForResult(SCAN_QRCODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled return stops here for both request codes, so RESCAN_CODE reopens the
        // scanner only when the bind screen finished with RESULT_OK.
        if(resultCode!=Activity.RESULT_OK)return;
        if(requestCode==SCAN_QRCODE&&data!=null){
            // The raw scanned text comes from the "scanerResult" extra. A null parse, or one
            // without a battery number, is rejected with a toast asking for a correct QR code.
            batteryScanResp = RQCodeUtil.getBatteryCode(data.getStringExtra("scanerResult"));
            if(batteryScanResp==null||TextUtils.isEmpty(batteryScanResp.getBatteryNo())){
                ToastUtils.showToast("请扫描正确的二维码");
                return;
            }
            // The operation type defaults to 102 and becomes 101 only when the scan's title equals
            // the exact user-binds-battery text.
            int optType=102;
            if("用户绑定电池".equals(batteryScanResp.getTitle())){
                optType=101;
            }
            // The detail request is sent only when checkCabinet reports back through valueBack,
            // and the check value it passes is not used.
            RQCodeUtil.checkCabinet(mContext, optType, new IValueCallback<ElectricScanCheckResp>() {
                @Override
                public void valueBack(ElectricScanCheckResp value) {
                    mPresenter.batteryDetail(mContext,batteryScanResp.getBatteryNo());
                }
            });
        }else if(requestCode==RESCAN_CODE){
            openScan();
        }

    }

    @Override
    public void batteryDetail(ElectricBatteryDetailResp resp) {
        // A null response opens nothing. The kept scan is attached so that the bind screen gets
        // both the detail and the scan, passed under the class's simple name as key.
        if(resp!=null){
            resp.setBatteryScanResp(batteryScanResp);
            ActivityUtil.create(mContext).put(ElectricBatteryDetailResp.class.getSimpleName(),resp)
                    .go(ElectricBatteryBindCodeActivity.class).startForResult(RESCAN_CODE);
        }
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }
}
