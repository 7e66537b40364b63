/*
 * Edits the display name of one vehicle user. initData reads the user record passed as a
 * Serializable extra and shows the masked phone number and the current name. Save sends the
 * trimmed name and the user's uid to the presenter. On success it returns the new name to the
 * caller as a RESULT_OK result and closes.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.resp.ElectricCarUserResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricEditCarUserContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricEditCarUserModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricEditCarUserPresenter;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;

/**
 * @desc : 修改车辆用户
 */
public class ElectricEditCarUserActivity extends AbsMVPActivity<ElectricEditCarUserModule, ElectricEditCarUserPresenter> implements ElectricEditCarUserContract.View {

    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.et_name)
    EditText et_name;

    /**
     * Set only in initData from the intent; while it is null, the save click does nothing.
     */
    private ElectricCarUserResp electricCarUserResp;


    @Override
    public int getLayoutId() {
        return R.layout.activity_electric_modify_car_user;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("修改");
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The caller must put the record under the key "ElectricCarUserResp"; without it the
            // fields stay blank.
            electricCarUserResp = (ElectricCarUserResp) intent.getSerializableExtra("ElectricCarUserResp");
            if (electricCarUserResp != null) {
                String phoneNumber = StringUtils.hidePhoneNumber(electricCarUserResp.getUserPhone());
                tv_mobile.setText(phoneNumber);
                et_name.setText(electricCarUserResp.getUserName());
            }
        }
    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.tv_save})
    public void onViewClick(View v) {
        if (v.getId() == R.id.tv_save && electricCarUserResp != null) {
            mPresenter.modifyUser(mActivity, getEtName(), electricCarUserResp.getUid());
        }
    }

    private String getEtName() {
        // Trimmed so leading and trailing spaces are not saved. The same helper builds the
        // returned result, so the caller gets the text as it reads at success time.
        return et_name.getText().toString().trim();
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void modifyUserSuccess() {
        ToastUtils.showToast("修改成功");
        Intent intent = new Intent();
        // The caller reads the new name from the "name" extra.
        intent.putExtra("name", getEtName());
        setResult(RESULT_OK, intent);
        finish();
    }
}
