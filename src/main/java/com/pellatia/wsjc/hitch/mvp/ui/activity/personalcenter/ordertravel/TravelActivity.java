/*
 * Shows the ride-sharing order screen, which holds a passenger list and a car-owner list as two
 * fragments in one container and lets the user swap between them with two tabs. initView reuses or
 * creates both fragments and puts the passenger list in place first. It then applies the roleType
 * query parameter of the launching link, and onNewIntent applies it again for a later link. Tab
 * clicks and links both go through the two switch methods. These call displayOrderTravel to hide
 * one fragment and add or show the other, then recolor the tab texts and toggle the two underline
 * views.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.ordertravel;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner.CarOwnerOrderListFragment;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.passenger.PassengerOrderListFragment;

/**
 *  描述: 行程订单列表
 */
public class TravelActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> {

    @BindView(R2.id.tv_passenger)
    TextView tvPassenger;
    @BindView(R2.id.tv_driver)
    TextView tvDriver;
    @BindView(R2.id.view_line1)
    View viewLine1;
    @BindView(R2.id.view_line2)
    View viewLine2;
    @BindView(R2.id.flayout_fragment)
    FrameLayout flayoutFragment;

    /**
     * Shared by initView and displayOrderTravel; every switch begins a fresh transaction into this
     * field, so it holds only the last one begun.
     */
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private PassengerOrderListFragment hitchPassengerTripsFragment;
    private CarOwnerOrderListFragment hitchDriverTripsFragment;

    /**
     * Set only in initView, when the passenger list had to be added there, and never cleared
     * afterwards.
     */
    private boolean addPass = false;//true乘客端已经添加,false未添加

    /**
     * The intent carries no data URI, so switchOrderListFormLink returns early and the passenger
     * list stays in front.
     */
    public static void launch(Activity activity){
        activity.startActivity(new Intent(activity, TravelActivity.class));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A later link delivered to this instance picks the list by its roleType; an intent
        // without a data URI changes nothing.
        switchOrderListFormLink(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_activity_travel;
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("顺风车订单");
        // Lists restored by the fragment manager are reused; new instances are made only for
        // those not restored, and only those take the add branch below.
        fragmentManager = getSupportFragmentManager();
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof PassengerOrderListFragment) {
                hitchPassengerTripsFragment = (PassengerOrderListFragment) fragment;
            } else if (fragment instanceof CarOwnerOrderListFragment) {
                hitchDriverTripsFragment = (CarOwnerOrderListFragment) fragment;
            }
        }
        if (hitchPassengerTripsFragment == null) hitchPassengerTripsFragment=new PassengerOrderListFragment();
        if (hitchDriverTripsFragment == null) hitchDriverTripsFragment=new CarOwnerOrderListFragment();
        fragmentTransaction = fragmentManager.beginTransaction();
        // When the passenger list was restored, it is shown and a restored car-owner list is
        // hidden, so the passenger list comes to the front.
        if(!hitchPassengerTripsFragment.isAdded()){
            addPass = true;
            fragmentTransaction.add(R.id.flayout_fragment,hitchPassengerTripsFragment);
        }else{
            fragmentTransaction.show(hitchPassengerTripsFragment);
            if(hitchDriverTripsFragment.isAdded()) fragmentTransaction.hide(hitchDriverTripsFragment);
        }
        // commitAllowingStateLoss does not throw if the state was already saved, but such a commit
        // can be lost if the activity is recreated.
        fragmentTransaction.commitAllowingStateLoss();

        // Runs after the first commit, so a link with roleType=2 adds the car-owner list in a
        // second transaction that hides the passenger list just added.
        switchOrderListFormLink(getIntent());
    }

    @Override
    protected void initDatas() {

    }

    @OnClick({R2.id.tv_passenger, R2.id.tv_driver})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.tv_passenger) {
            switchPassengerOrderList();
        } else if (i == R.id.tv_driver) {
            switchCarOwnerOrderList();
        }
    }

    /**
     * 切换到乘客订单列表
     */
    private void switchPassengerOrderList(){
        displayOrderTravel(1);
        tvPassenger.setTextColor(getResources().getColor(R.color.hitch_color_theme));
        tvDriver.setTextColor(getResources().getColor(R.color.hitch_color_text_black_3));
        viewLine1.setVisibility(View.VISIBLE);
        viewLine2.setVisibility(View.INVISIBLE);
    }

    /**
     * 切换到车主订单列表
     */
    private void switchCarOwnerOrderList(){
        displayOrderTravel(2);
        tvPassenger.setTextColor(getResources().getColor(R.color.hitch_color_text_black_3));
        tvDriver.setTextColor(getResources().getColor(R.color.hitch_color_theme));
        viewLine1.setVisibility(View.INVISIBLE);
        viewLine2.setVisibility(View.VISIBLE);
    }

    /**
     * Type 1 brings the passenger list to the front and 2 the car-owner list; any other value
     * starts no transaction. A list is added the first time it is shown and only shown after that,
     * with the other list hidden in the same commit.
     */
    private void displayOrderTravel(int type) {
        //显示乘客行程
        if (type == 1) {
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.hide(hitchDriverTripsFragment);

            if(!hitchPassengerTripsFragment.isAdded()){
                fragmentTransaction.add(R.id.flayout_fragment,hitchPassengerTripsFragment);
            }else{
                fragmentTransaction.show(hitchPassengerTripsFragment);
            }
            fragmentTransaction.commitAllowingStateLoss();
            //显示车主行程
        } else if (type == 2) {
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.hide(hitchPassengerTripsFragment);

            if(!hitchDriverTripsFragment.isAdded()){
                fragmentTransaction.add(R.id.flayout_fragment,hitchDriverTripsFragment);
            }else{
                fragmentTransaction.show(hitchDriverTripsFragment);
            }
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * 根据链接中的roleType参数切换订单列表
     */
    private void switchOrderListFormLink(Intent intent){
        // A missing intent, data URI or non-empty roleType leaves the current list as it is.
        if(intent == null) return;
        Uri uri= intent.getData();
        if(uri==null) return;
        String roleType=uri.getQueryParameter("roleType");//1乘客2车主
        if(TextUtils.isEmpty(roleType)) return;
        // Only the exact string "2" picks the car-owner list; "1" or any other non-empty value
        // means the passenger list, so roleType=3 acts like roleType=1.
        if(TextUtils.equals(roleType,"2")){
            switchCarOwnerOrderList();
        }else{
            // addPass is true once initView has added the passenger list, so then only "2" switches the list.
            if(!addPass){
                switchPassengerOrderList();
            }
        }
    }

}
