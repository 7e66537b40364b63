/*
 * Visitor home screen. It puts a fixed pick-up prompt in the address selector and fills the
 * selector's service entries from the bundled visitor_data.json asset. Every tap, whether on a
 * selector entry or on any of the eight listed views, only opens the login dialog through
 * HomeDialogManage.
 */
package com.pellatia.wsjc.main.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_adapter.bean.FrontpageResp;
import com.pellatia.passenger_adapter.bean.ResBitsBean;
import com.pellatia.passenger_adapter.utils.AssetUtils;
import com.pellatia.wsjc.fast.interfaces.OnTransFormersItemClickListener;
import com.pellatia.wsjc.fast.view.VisitorFastHomeSelectAddressView;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.R2;
import com.pellatia.wsjc.main.util.HomeDialogManage;

public class VisitorHomeFragment extends AbsBasePassengerFragment  {

    @BindView(R2.id.fast_viewHomeSelectAddress_new)
    VisitorFastHomeSelectAddressView mFastHomeSelectAddressView;


    @Override
    protected BaseView getViewImp() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_visitor_home;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        mFastHomeSelectAddressView.setStartTipText(null);
        mFastHomeSelectAddressView.setStartAddressText("在哪里上车");
        // A missing or empty asset leaves the selector without entries, because nothing further
        // runs.
        String data = AssetUtils.loadStringAsset(getActivity(), "visitor_data.json");
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            FrontpageResp frontpageResp = gson.fromJson(data, FrontpageResp.class);
            // Forwarded only when the parsed response and its resBits list are both non-null.
            if (frontpageResp != null && frontpageResp.getResBits() != null) {
                setFrontpageResp(frontpageResp);
            }
        }
        mFastHomeSelectAddressView.setOnTransFormersItemClickListener(new OnTransFormersItemClickListener() {
            @Override
            public void onItemClick(ResBitsBean itemData) {
                HomeDialogManage.showLoginDialog(getActivity());
            }
        });
    }
    @Override
    public void setFrontpageResp(FrontpageResp resp) {
        // Checked because, as an override, this can be called when the selector view is not bound.
        if (mFastHomeSelectAddressView != null) {
            mFastHomeSelectAddressView.setVisitorLayoutData(resp.getResBits());
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @OnClick({R2.id.main_txt_top_city_select, R2.id.main_ll_top_message, R2.id.main_ll_top_QRCode,
            R2.id.fast_service_rl_start_location, R2.id.fast_service_txt_end_location, R2.id.adapter_security_center_imgBtn_location,
            R2.id.main_footer_securityCenterView,  R2.id.iv_map_content})
    public void onclick( View view){
        HomeDialogManage.showLoginDialog(getActivity());
    }
}
