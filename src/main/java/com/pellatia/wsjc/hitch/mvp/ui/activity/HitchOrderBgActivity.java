/*
 * Hosts one order-release screen over a configurable background image: the launchReleaseOrder
 * overloads pack an order bean and an operation type into the Intent, initDatas unpacks them into
 * fields, and initView picks a fragment from the type. Type 5 shows the passenger release fragment
 * and type 6 the car-owner release fragment, each installed through switchFragment into the
 * R.id.fragment container and kept in currentFragment. currentFragment then receives activity
 * results, so the fragment rather than this activity handles the results of screens it starts.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.passenger_adapter.middlebusiness.BusinessMiddleHelper;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.manager.HitchDataManager;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner.CarOwnerRelTripFragment;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.passenger.PassengerReleaseTravelFragment;
import com.pellatia.wsjc.hitch.utils.HitchViewUtils;
import com.pellatia.wsutils.ImageUtils;

public class HitchOrderBgActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> {

    @BindView(R2.id.rl_order_bg)
    RelativeLayout rlOrderBg;
    @BindView(R2.id.iv_bg)
    ImageView ivBG;
    @BindView(R2.id.view_bg)
    View viewBg;
    /**
     * Only the bean matching the launch overload is in the Intent; the other stays null, and the
     * release method for a null bean returns without showing a fragment.
     */
    private PassengerOrderBean mPassengerOrderBean;
    private CarOwnerOrderBean mCarOwnerOrderBean;
    /**
     * Operation type from the Intent, 0 when absent; for any value other than 5 or 6, initView
     * sets up only the gradient and status bar and shows no fragment.
     */
    private int mType;

    private Fragment currentFragment;
    private boolean isCanSelectAddress;
    /**
     * initDatas overwrites this with getStringExtra, which gives null when the launcher passed no
     * old order id, as the three-argument car-owner overload does.
     */
    private String oldCarOwnerOrderId = "";
    private boolean isShow;

    @Override
    public int getLayoutId() {
        return R.layout.hitch_activity_order_bg;
    }

    @Override
    protected void initDatas() {
        // Without an Intent all fields keep their defaults, so mType stays 0 and initView installs
        // no fragment.
        if (getIntent() == null){
            return;
        }
        mType = getIntent().getIntExtra("OPERATION_TYPE", 0);
        mPassengerOrderBean = (PassengerOrderBean) getIntent().getSerializableExtra("PASSENGER_ORDER_BEAN");
        mCarOwnerOrderBean = (CarOwnerOrderBean) getIntent().getSerializableExtra("CAROWNER_ORDER_BEAN");
        // Defaults to false, so the passenger overload without isDropBy leads to the one-argument
        // fragment factory.
        isShow = getIntent().getBooleanExtra("PASSENGER_IS_DROP_BY",false);
        // Defaults to true when absent, so the short car-owner overload behaves like one that
        // allows address selection.
        isCanSelectAddress = getIntent().getBooleanExtra("CAROWNER_IS_CAN_SELECT_ADDRESS", true);
        oldCarOwnerOrderId = getIntent().getStringExtra("CAROWNER_OLD_ORDER_ID");
    }

    @Override
    protected void initView() {
        HitchViewUtils.setBackgroundGradient(viewBg);
        // Lays the content out under the status bar and asks for dark status-bar icons; this pairs
        // with isImmersiveStatusBar returning true.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        if (mType == 5){
            //乘客发布单页面
            if (isShow){
                releasePassengerOrder(true);
            }else {
                releasePassengerOrder();
            }
            //加载背景图
            ImageUtils.glide(
                              this,
                              HitchDataManager.getInstance().getHitchConfigResp().getPassengerOrderBackImgUrl(),
                              ivBG,
                              R.mipmap.hitch_img_order_bg,
                              true,
                              false,
                              false);
        }else if (mType == 6){
            //车主发布单页面
            if (isCanSelectAddress){
                // Both branches pass the same value they test, so the fragment receives
                // isCanSelectAddress unchanged, together with an old order id that may be null.
                releaseCarOwnerOrder(true, oldCarOwnerOrderId);
            }else {
                releaseCarOwnerOrder(false, oldCarOwnerOrderId);
            }
            //加载背景图
            ImageUtils.glide(
                              this,
                              HitchDataManager.getInstance().getHitchConfigResp().getCarOwnerOrderBackImgUrl(),
                              ivBG,
                              R.mipmap.hitch_img_order_bg,
                              true,
                              false,
                              false);
        }
    }

    // 发布单页面
    private void releasePassengerOrder() {
        if (mPassengerOrderBean == null) {
            return;
        }
        // The reference is kept so onActivityResult can forward results to this fragment.
        currentFragment = PassengerReleaseTravelFragment.newInstance(mPassengerOrderBean);
        switchFragment(currentFragment);
    }

    /**
     * Same as the no-argument version, but also hands the drop-by flag read from the Intent to the
     * fragment.
     */
    private void releasePassengerOrder(boolean isShow) {
        if (mPassengerOrderBean == null) {
            return;
        }
        currentFragment = PassengerReleaseTravelFragment.newInstance(mPassengerOrderBean,isShow);
        switchFragment(currentFragment);
    }

    // 车主发单页面
    private void releaseCarOwnerOrder(boolean isCanSelectAddress, String oldCarOwnerOrderId) {
        if (mCarOwnerOrderBean == null) {
            return;
        }
        currentFragment = CarOwnerRelTripFragment.newInstance(mCarOwnerOrderBean, isCanSelectAddress, oldCarOwnerOrderId);
        switchFragment(currentFragment);
    }

    // 切换碎片
    private void switchFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment, fragment);
        // commitAllowingStateLoss lets the replace go through even after the activity state has
        // been saved, instead of throwing; the change can then be lost if the activity is
        // recreated from that saved state.
        transaction.commitAllowingStateLoss();
    }

    // 发布单页入口 乘客
    public static void launchReleaseOrder(Activity activity, PassengerOrderBean passengerOrderBean, int type,boolean isDropBy) {
        Intent intent = new Intent(activity, HitchOrderBgActivity.class);
        intent.putExtra("PASSENGER_ORDER_BEAN", passengerOrderBean);
        intent.putExtra("OPERATION_TYPE", type);
        intent.putExtra("PASSENGER_IS_DROP_BY",isDropBy);
        activity.startActivity(intent);
    }

    // 发布单页入口 乘客
    public static void launchReleaseOrder(Activity activity, PassengerOrderBean passengerOrderBean, int type) {
        Intent intent = new Intent(activity, HitchOrderBgActivity.class);
        intent.putExtra("PASSENGER_ORDER_BEAN", passengerOrderBean);
        intent.putExtra("OPERATION_TYPE", type);
        activity.startActivity(intent);
    }

    // 发布单页入口 车主
    public static void launchReleaseOrder(Activity activity, CarOwnerOrderBean carOwnerOrderBean, int type, boolean isCanSelectAddress, String oldOrderId) {
        Intent intent = new Intent(activity, HitchOrderBgActivity.class);
        intent.putExtra("CAROWNER_ORDER_BEAN", carOwnerOrderBean);
        intent.putExtra("OPERATION_TYPE", type);
        intent.putExtra("CAROWNER_IS_CAN_SELECT_ADDRESS", isCanSelectAddress);
        intent.putExtra("CAROWNER_OLD_ORDER_ID", oldOrderId);
        activity.startActivity(intent);
    }

    // 发布单页入口 车主
    public static void launchReleaseOrder(Activity activity, CarOwnerOrderBean carOwnerOrderBean, int type) {
        Intent intent = new Intent(activity, HitchOrderBgActivity.class);
        intent.putExtra("CAROWNER_ORDER_BEAN", carOwnerOrderBean);
        intent.putExtra("OPERATION_TYPE", type);
        activity.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Once a fragment is installed, results go only to it and the base class handling is
        // skipped.
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick({R2.id.iv_left,R2.id.iv_bg})
    public void onClick(View view) {
        // The background image is also bound to this handler, but its clicks fail this check and
        // do nothing.
        if (view.getId() == R.id.iv_left) {
            finish();
        }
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
    protected void onDestroy() {
        // Listeners this activity registered with the security helper are removed so they do not
        // outlive it.
        super.onDestroy();
        // 移除Activity的所有监听
        BusinessMiddleHelper.getInstance().getSecurityHelper().removeCurrentAllListener(this);
    }
}
