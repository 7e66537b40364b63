/*
 * Hosts the airport pickup and drop-off screens as two fragments that share one container, and
 * lets the user switch between them with two tabs. A tab click first slides an indicator under the
 * tabs. When that animation ends, the code restyles the tab labels and hides one fragment while
 * showing or adding the other. On every resume the presenter is asked for security hint data, and
 * its callback passes the list to the footer SecurityCenterView. A static weak reference lets
 * other code finish the newest instance, and the intent can override the entrance source string.
 */
package com.pellatia.wsjc.fast.mvp.ui.airporttransfer;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_base_adapter.base.AbsBasePassengerFragment;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.R2;
import com.pellatia.wsjc.fast.mvp.contract.AirportTransContract;
import com.pellatia.wsjc.fast.mvp.module.AirportTransModule;
import com.pellatia.wsjc.fast.mvp.presenter.AirportTransPresenter;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AirportTransferActivity extends AbsMVPActivity<AirportTransModule, AirportTransPresenter> implements AirportTransContract.View{

    @BindView(R2.id.tv_pickup)
    TextView tvPickup;
    @BindView(R2.id.tv_sub_pickup)
    TextView tvSubPickup;
    @BindView(R2.id.tv_drop_off)
    TextView tvDropOff;
    @BindView(R2.id.tv_sub_drop_off)
    TextView tvSubDropOff;
    @BindView(R2.id.tv_tab_change)
    TextView tvTabSlide;
    @BindView(R2.id.fast_footer_securityCenterView)
    SecurityCenterView mSecurityCenterView;
    @BindView(R2.id.tab_layout)
    FrameLayout tabFrame;
    /**
     * The fragment now shown. switchFragment hides it before showing the next one, and
     * onActivityResult forwards results only to it.
     */
    private AbsBasePassengerFragment currentFragment;
    private List<AbsBasePassengerFragment> fragments;
    /**
     * Each switch opens a new transaction, because a committed transaction cannot be used again.
     */
    private FragmentTransaction transaction;
    /**
     * Holds the most recently created instance without keeping it alive. Each onCreate overwrites
     * it, so an older instance can no longer be reached through finishSelf.
     */
    private static WeakReference<Activity> mWeakReferenceActivity;
    /**
     * This default stays in place unless the intent carries an "EntranceSourse" string.
     */
    public String sourseType = "SOURSE_TYPE_MAIN_HOME";

    @Override
    public int getLayoutId() {
        return R.layout.activity_airport_transfer;
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWeakReferenceActivity = new WeakReference<>(this);
    }

    /**
     * Does nothing if no instance was created yet or if the instance has already been garbage
     * collected.
     */
    public static void finishSelf() {
        if (mWeakReferenceActivity != null && mWeakReferenceActivity.get() != null) {
            mWeakReferenceActivity.get().finish();
        }
    }

    @Override
    public void initData() {
        // Index 0 is pickup and index 1 is drop-off; viewAnim relies on this order. Only pickup is
        // added here, and drop-off is added on its first switch. After a recreate the fragments
        // the manager restored take their places, and pickup shows again, as the tabs do.
        fragments = new ArrayList<>();
        fragments.add(new AirportPickupFragment());
        fragments.add(new AirportDropOffFragment());
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AirportPickupFragment) fragments.set(0, (AirportPickupFragment) fragment);
            if (fragment instanceof AirportDropOffFragment) fragments.set(1, (AirportDropOffFragment) fragment);
        }
        currentFragment = fragments.get(0);

        if (!currentFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_airport_transfer, currentFragment)
                    .commit();
        } else if (fragments.get(1).isAdded()) {
            getSupportFragmentManager().beginTransaction().hide(fragments.get(1)).show(currentFragment).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only on the first start, so the hint data is fetched
        // again after the user returns from another screen. The result arrives in
        // querySecurityHintConfComplete.
        mPresenter.querySecurityHintConf(this);
    }

    @Override
    public void initEvent() {
        if (getIntent() != null) {
            // The "SOURSE_TYPE_MAIN_HOME" default is kept when "EntranceSourse" is missing.
            String entranceSourse = getIntent().getStringExtra("EntranceSourse");
            if (entranceSourse != null) sourseType = entranceSourse;
        }
    }

    @OnClick({R2.id.tv_back, R2.id.rb_pickup, R2.id.rb_drop_off})
    void onClick(View view) {
        // When Utils.enableClick returns false, the click is dropped for all three views,
        // including back.
        if (!Utils.enableClick()) return;
        if (view.getId() == R.id.tv_back) {
            finish();
        } else if (view.getId() == R.id.rb_pickup) {
            // false slides the indicator back to pickup and true slides it to drop-off. The flag
            // also decides which list index viewAnim shows.
            viewAnim(false);
        } else if (view.getId() == R.id.rb_drop_off) {
            viewAnim(true);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mSecurityCenterView.setVisibleLocation(false);
        // The call is posted so that the width is read after layout, because getWidth returns 0
        // before that. The indicator becomes half the frame; for example, a 720 px frame gives a
        // 360 px indicator.
        tabFrame.post(() -> tvTabSlide.setWidth(tabFrame.getWidth() / 2));
    }

    /**
     * Needs currentFragment to be set, which initData does, because the current fragment is hidden
     * in the same transaction that adds or shows the target.
     */
    public void switchFragment(AbsBasePassengerFragment fragment) {
        transaction = getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {    // 先判断是否被add过
            transaction.hide(currentFragment).add(R.id.fragment_airport_transfer, fragment).commit(); // 隐藏当前的fragment，add下一个到Activity中
        } else {
            transaction.hide(currentFragment).show(fragment).commit(); // 隐藏当前的fragment，显示下一个
        }
        // commit runs asynchronously, but the field is updated at once. A later switch therefore
        // hides the right fragment even before this transaction has executed.
        currentFragment = fragment;
    }

    /**
     * Labels and fragments change only in onAnimationEnd, so the screen swaps about 200 ms after
     * the click. The cancel callbacks are empty.
     */
    public void viewAnim(boolean upward) {
        if (upward) {
            // Moves the indicator to the frame width minus 164 dp in pixels. For example, a 1000
            // px frame at 3 px per dp gives 1000 - 492 = 508 px.
            tvTabSlide.animate().translationX(tabFrame.getWidth() - DensityUtil.dp2px(this, 164)).setInterpolator(new LinearInterpolator()).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    tvDropOff.setTextColor(Color.parseColor("#5A68B7"));
                    tvSubDropOff.setVisibility(View.VISIBLE);
                    tvPickup.setTextColor(Color.parseColor("#333333"));
                    tvSubPickup.setVisibility(View.INVISIBLE);
                    // Index 1 is the drop-off fragment. It is added here on its first use and only
                    // shown on later switches.
                    switchFragment(fragments.get(1));
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            }).setDuration(200).start();
        } else {
            // Translation 0 puts the indicator back at its laid-out spot under pickup.
            tvTabSlide.animate().translationX(0).setInterpolator(new LinearInterpolator()).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    tvPickup.setTextColor(Color.parseColor("#5A68B7"));
                    tvSubPickup.setVisibility(View.VISIBLE);
                    tvDropOff.setTextColor(Color.parseColor("#333333"));
                    tvSubDropOff.setVisibility(View.INVISIBLE);
                    switchFragment(fragments.get(0));
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            }).setDuration(200).start();
        }
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the visible fragment gets the result. A hidden tab never sees it.
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void querySecurityHintConfComplete(List<SecurityHintResp> dataList) {
        // Skips the update when the field is null, which it is after the binding's unbind clears
        // it.
        if (mSecurityCenterView != null) {
            mSecurityCenterView.updateData(dataList);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSecurityCenterView != null){
            mSecurityCenterView.clearAnim();
        }
    }
}
