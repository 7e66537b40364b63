/*
 * Store detail screen. initData reads the store passed as the serializable "ElectricStoreListResp"
 * extra, shows it in the store view and asks the presenter for that station's detail by its id
 * number. Presenter callbacks feed back in: stationDetailToView keeps the station info used by the
 * shop button, bindVirtualNumberSuccess opens a call dialog with the virtual phone, and
 * imDataToView opens a group chat. All four action buttons go through onClick and act on the store
 * read in initData.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.wschat.core.WsIMSdk;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.R2;
import com.pellatia.wsjc.electric.bean.req.CreateGroupImReq;
import com.pellatia.wsjc.electric.bean.resp.BindVirtualNumberResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricStoreListResp;
import com.pellatia.wsjc.electric.bean.resp.IMResp;
import com.pellatia.wsjc.electric.bean.resp.StationInfoVo;
import com.pellatia.wsjc.electric.mvp.contract.ElectricStoreListContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricStoreListModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricStoreListPresenter;
import com.pellatia.wsjc.electric.mvp.ui.dialog.ElectricDialogUtil;
import com.pellatia.wsjc.electric.mvp.ui.view.ElectricStoreView;
import com.pellatia.wsjc.main.manage.PickMapDialogDelegate;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.util.List;

/**
 * 门店详情
 */
public class ElectricStoreDetailActivity extends AbsMVPActivity<ElectricStoreListModule, ElectricStoreListPresenter> implements ElectricStoreListContract.View {
    /**
     * Custom view that displays the store passed in the extras.
     */
    @BindView(R2.id.electric_store_ElectricStoreView)
    ElectricStoreView electric_store_ElectricStoreView;
    /**
     * Store from the launching intent; set in initData and read by every click branch.
     */
    ElectricStoreListResp electricStoreListResp;

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_electric_store_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("门店详情");

    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The cast relies on the launcher putting an ElectricStoreListResp under this key.
            electricStoreListResp = (ElectricStoreListResp) extras.getSerializable("ElectricStoreListResp");
            electric_store_ElectricStoreView.setStore(electricStoreListResp);
            mPresenter.getStationDetail(mActivity, electricStoreListResp.getIdNumber());
        }
    }

    @Optional
    @OnClick({R2.id.item_electric_store_txt_nav, R2.id.item_electric_store_txt_call, R2.id.item_electric_store_txt_service, R2.id.item_electric_store_txt_shop})
    void onClick(View view) {
        // Clicks are dropped whenever Utils.enableClick() returns false, on top of the binding's
        // own debouncing.
        if (!Utils.enableClick()) {
            return;
        }
        if (view.getId() == R.id.item_electric_store_txt_nav) {
            //点击导航
            new PickMapDialogDelegate().showDialog(mActivity, "bike", electricStoreListResp.getLatitude(), electricStoreListResp.getLongitude(), electricStoreListResp.getAddress());

        } else if (view.getId() == R.id.item_electric_store_txt_call) {
            //拨打电话
            mPresenter.bindVirtualNumber(mActivity, electricStoreListResp.getIdNumber());

        } else if (view.getId() == R.id.item_electric_store_txt_service) {
            //在线客服
            CreateGroupImReq createGroupImReq = new CreateGroupImReq();
            // Asks for a group chat with this store, tagged with the FAST service type value; the
            // presenter answers through imDataToView.
            createGroupImReq.setBizTypeId(ServiceType.FAST.getValue());
            createGroupImReq.setStoreId(electricStoreListResp.getIdNumber());
            createGroupImReq.setToName(electricStoreListResp.getSimpleName());
            mPresenter.createGroupIm(mActivity, createGroupImReq, true);
        } else if (view.getId() == R.id.item_electric_store_txt_shop) {
            //门店在线
            if (stationInfoVo == null) {
                // Null station info means the detail request has not answered yet or gave nothing,
                // so the shop is treated as not open.
                ToastUtils.showToast("该店铺暂未开启运营");
                return;
            }
            //stationInfoVo.getStoreStatus(): 1 营业中
            if (TextUtils.equals("1", stationInfoVo.getStoreStatus())) {
                startDeepLink(mActivity, stationInfoVo.getStoreIndexUrl());
            } else {
                // Any status other than "1", including null through TextUtils.equals, ends here
                // with the same toast.
                ToastUtils.showToast("该店铺暂未开启运营");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * List callbacks of the shared contract are left empty; this screen handles a single store.
     */
    @Override
    public void getStationListSuccess(List<ElectricStoreListResp> list) {
    }

    @Override
    public void getStationListFail() {
    }

    @Override
    public void imDataToView(IMResp resp) {
        // A null response opens no chat.
        if (resp != null) {
            WsIMSdk.startGroupChatWithGroupId(resp.getGroupId());
        }
    }

    /**
     * Null until stationDetailToView runs; the shop button reads it.
     */
    private StationInfoVo stationInfoVo;

    @Override
    public void stationDetailToView(StationInfoVo stationInfoVo) {
        // Overwrites any earlier value, including with null.
        this.stationInfoVo = stationInfoVo;

    }

    @Override
    public void bindVirtualNumberSuccess(BindVirtualNumberResp data) {
        // A null result shows no dialog.
        if (data == null) {
            return;
        }
        ElectricDialogUtil.showCustomerServiceDialog(mActivity, data.getTargetVirtualPhone());
    }

    /**
     * Opens the scheme string through an intent that carries only its data Uri, so the system
     * picks the app that handles it. Null or empty input does nothing. If no app can handle the
     * Uri, the ActivityNotFoundException is caught and a toast asks the user to update.
     */
    public void startDeepLink(Context context, String schemeString) {
        if (TextUtils.isEmpty(schemeString)) {
            return;
        }
        try {
            Uri uri = Uri.parse(schemeString);
            Intent intent = new Intent();
            intent.setData(uri);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast("请更新到最新版本享受此服务");
        }
    }

}
