/*
 * Shows and edits the user's saved home and company addresses. initData asks the presenter for
 * both, and getAddressComplete fills the two rows. Tapping a row opens the search screen with
 * request code 104 for home or 105 for company. onActivityResult turns the chosen SearchBean into
 * an AddressInfo, shows its name at once, sends it through the presenter and records a tracking
 * event. The pending AddressInfo is kept in addressReq so that addressReqComplete can tell which
 * row the save was for.
 */
package com.pellatia.wsjc.account.mvp.ui.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.manager.SensorsDataPutMange;
import com.pellatia.passenger_adapter.manager.TalkingDataManage;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.account.R;
import com.pellatia.wsjc.account.bean.req.AddressInfoReq;
import com.pellatia.wsjc.account.bean.resp.AddressInfo;
import com.pellatia.wsjc.account.bean.resp.AddressResp;
import com.pellatia.wsjc.account.mvp.contract.AccountAddressContract;
import com.pellatia.wsjc.account.mvp.module.AccountAddressModule;
import com.pellatia.wsjc.account.mvp.presenter.AccountAddressPresenter;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

public class AccountAddressActivity extends AbsMVPActivity<AccountAddressModule,AccountAddressPresenter> implements AccountAddressContract.View {

    @BindView(R.id.tv_home_address)
    TextView tvHomeAddress;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    /**
     * Type values stored in AddressInfo, 1 for home and 2 for company; addressReqComplete compares
     * against them.
     */
    private final int homeType = 1;
    private final int companyType = 2;
    /**
     * Last address submitted for saving; null until the first valid pick, and overwritten by each
     * later one.
     */
    private AddressInfo addressReq;
    @Override
    public int getLayoutId() {
        return R.layout.account_activity_address;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        // Passes itself as the context; the result comes back in getAddressComplete.
        mPresenter.getAddressReq(this);
    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.rl_home,R.id.rl_company})
    public void accountAddressClick(View view) {
        if (view.getId() == R.id.rl_home) {
            TalkingDataManage.getInstace().setEvent("c_address", "点击家");
            // Request code 104 marks a home pick in onActivityResult; 105 below marks a company
            // pick.
            ARouterManager.startActivityForResultWithInt(mActivity,"/main/activity/searchadd","search",104,104);
        }else if (view.getId() == R.id.rl_company){
            TalkingDataManage.getInstace().setEvent("c_company", "点击公司");
            ARouterManager.startActivityForResultWithInt(mActivity,"/main/activity/searchadd","search",105,105);
        }
    }

    @OnClick({R.id.account_back_imageView})
    public void backClick(View view) {
        finish();
    }


    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public void addressReqComplete(HttpResponse response, int reqCode, String errorCode) {
        // Any non-null response counts here; the row text comes from the submitted addressReq, not
        // from the response.
        if (null != response && null != addressReq) {
            if (addressReq.getType() == homeType) {
                tvHomeAddress.setText(addressReq.getAddressName());
            } else if (addressReq.getType() == companyType) {
                tvCompanyAddress.setText(addressReq.getAddressName());
            }
        }
    }


    @Override
    public void getAddressComplete(AddressResp resp, int reqCode, String errorCode) {
        // Each row is updated only when that address exists, so a missing home or company address
        // keeps the layout's default text.
        if (resp != null) {
            if (resp.getHome() != null) {
                tvHomeAddress.setText(resp.getHome().getAddressName());
            }
            if (resp.getCompany() != null) {
                tvCompanyAddress.setText(resp.getCompany().getAddressName());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // The search screen returns its pick under the SearchBean key.
            SearchBean searchBean = (SearchBean) data.getSerializableExtra("SearchBean");
            LogUtil.w("onActivityResult", searchBean.toString());
            // A zero latitude or a zero longitude rejects the pick with a toast, and nothing is
            // saved.
            if (!(searchBean.getLat() == 0 || searchBean.getLon() == 0)) {
                addressReq = new AddressInfo();
                AddressInfoReq.PointEntity pointEntity = new AddressInfoReq.PointEntity(searchBean.getLat(), searchBean.getLon());
                addressReq.setAddressName(searchBean.getName());
                String district = searchBean.getDistrict();
                String address = searchBean.getAddress();
                // District and address are joined when they differ, with nulls read as empty, so
                // district A and address B give AB. When they are equal, including both null, the
                // address is used alone so the district is not repeated.
                if (!TextUtils.equals(district,address)){
                    if (TextUtils.isEmpty(district)) {
                        district = "";
                    }
                    if (TextUtils.isEmpty(address)) {
                        address = "";
                    }
                    address = district + address;
                }
                addressReq.setLocationName(address);
                addressReq.setAreaCode(searchBean.getAdCode());
                addressReq.setPoint(pointEntity);
                addressReq.setPoiId(searchBean.getPoiId());
                // The request code picks both the row and the type; the row shows the new name
                // before the presenter has replied.
                if (requestCode == 104) {
                    tvHomeAddress.setText(searchBean.getName());
                    addressReq.setType(homeType);
                } else if (requestCode == 105) {
                    tvCompanyAddress.setText(searchBean.getName());
                    addressReq.setType(companyType);
                }
                // The same addressReq object stays in the field for addressReqComplete to read.
                mPresenter.addressReq(mActivity, addressReq);

                //设置家地址WS数据埋点
                if (requestCode == 104) {
                    homeAddressWSDataTrack(searchBean);
                }
            }else {
                ToastUtils.showToast("请选择具体的地址！");
            }
        }
    }

    /**
     * 设置家地址WS数据埋点
     */
    private void homeAddressWSDataTrack(SearchBean searchBean){
        // Fields default to empty strings when no pick is given.
        String areaCode = "";
        String cityName = "";
        String homeAddress = "";
        if (searchBean != null){
            areaCode = searchBean.getAdCode();//家地址区域编码
            cityName = searchBean.getCity();//家地址城市
            homeAddress = searchBean.getName();//家地址
        }
        // The device's current area code comes from the location info. Both area codes are reduced
        // to city codes, and the event is flagged sensitive when the device's city differs from
        // the chosen address's city.
        String authDeviceId = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode();
        String deviceCity = SensorsDataPutMange.areaCode2CityCode(authDeviceId);
        String homeCity = SensorsDataPutMange.areaCode2CityCode(areaCode);
        boolean sensitive = !deviceCity.equals(homeCity);
        // Sent only for home picks, since onActivityResult calls this method for the home row alone.
        SensorsDataPutMange.setHomeAddressWSDataTrack(cityName,homeAddress,sensitive);
    }
}
