/*
 * Checks two flags before opening CarInfoEdictActivity, the account-migration edit screen.
 * startCarInfoActivity packs an owner state and a month flag into the Intent. initView reads them
 * back into public fields. The confirm button opens the edit screen when the month flag is not 0
 * and the state is 1 or 7. Otherwise it shows a toast.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.carinfochange;

import android.app.Activity;
import android.content.Intent;

import butterknife.OnClick;

import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsutils.ToastUtils;

/**
 * 修改车主信息页
 */
public class CarInfoChangeActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> {

    /**
     * Owner state from the CAR_OWNER_STATE extra. Only values 1 and 7 let the confirm button move
     * on.
     */
    public int carState;
    public int unMoreThan1Month;  //0:不满一个月 1：满一个月

    public static void startCarInfoActivity(Activity activity,int carownerstate,int moreThan1Month) {
        Intent intent = new Intent(activity, CarInfoChangeActivity.class);
        intent.putExtra("CAR_OWNER_STATE",carownerstate);
        intent.putExtra("MoreThan1Month",moreThan1Month);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("迁移账号");
        if (getIntent()==null){
            return;
        }
        // Both defaults are 1, so an Intent with neither extra passes both checks in
        // onViewClicked.
        carState=getIntent().getIntExtra("CAR_OWNER_STATE",1);
        unMoreThan1Month=getIntent().getIntExtra("MoreThan1Month",1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_info_change;
    }

    @OnClick(R2.id.btn_confirm)
    public void onViewClicked() {
        // The month check runs first. With flag 0 and carState 7, the month toast is shown and the
        // edit screen is not opened.
        if (unMoreThan1Month==0){
            ToastUtils.showToast("注销不满30天不支持迁移账户");
        }else if (carState==1||carState==7){
            CarInfoEdictActivity.startCarInfoEdictActivity(this);

        }else{
            ToastUtils.showToast("未有任何认证才可迁移账号");
        }
    }
}
