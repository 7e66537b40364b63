package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.attention;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner.CarOwnerAttentionListFragment;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.passenger.PasAttentionListFragment;

/**
 * 我的关注：两个页签，乘客身份关注的人（PasAttentionListFragment）和车主身份关注的人
 * （CarOwnerAttentionListFragment）。两个列表共用一个容器，切换时隐藏另一个。
 * The two-tab layout is the same one the black list uses.
 */
public class AttentionActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> {

    @BindView(R2.id.tv_passenger)
    TextView tvPassenger;
    @BindView(R2.id.tv_driver)
    TextView tvDriver;
    @BindView(R2.id.view_line1)
    View viewLine1;
    @BindView(R2.id.view_line2)
    View viewLine2;

    private PasAttentionListFragment pasAttentionListFragment;
    private CarOwnerAttentionListFragment carOwnerAttentionListFragment;

    /**
     * Callers supply any Context; the screen takes no extras.
     */
    public static void launch(Context mContext) {
        Intent intent = new Intent(mContext, AttentionActivity.class);
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_activity_blacklist;
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("我的关注");
        tvPassenger.setText("我是乘客");
        tvDriver.setText("我是车主");
        pasAttentionListFragment = (PasAttentionListFragment) getSupportFragmentManager()
                .findFragmentByTag(PasAttentionListFragment.class.getName());
        if (pasAttentionListFragment == null) {
            pasAttentionListFragment = new PasAttentionListFragment();
        }
        carOwnerAttentionListFragment = (CarOwnerAttentionListFragment) getSupportFragmentManager()
                .findFragmentByTag(CarOwnerAttentionListFragment.class.getName());
        if (carOwnerAttentionListFragment == null) {
            carOwnerAttentionListFragment = new CarOwnerAttentionListFragment();
        }
        displayAttentionList(1);
    }

    @Override
    protected void initDatas() {

    }

    @OnClick({R2.id.tv_passenger, R2.id.tv_driver})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_passenger) {
            displayAttentionList(1);
        } else if (viewId == R.id.tv_driver) {
            displayAttentionList(2);
        }
    }

    /**
     * 1 shows the passenger's list, 2 the car owner's; each list is added on its first display and
     * only shown afterwards. The selected tab gets the theme colour and its underline.
     */
    private void displayAttentionList(int position) {
        Fragment show = position == 1 ? pasAttentionListFragment : carOwnerAttentionListFragment;
        Fragment hide = position == 1 ? carOwnerAttentionListFragment : pasAttentionListFragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (hide.isAdded()) {
            transaction.hide(hide);
        }
        if (!show.isAdded()) {
            transaction.add(R.id.flayout_fragment, show, show.getClass().getName());
        } else {
            transaction.show(show);
        }
        transaction.commitAllowingStateLoss();

        int theme = getResources().getColor(R.color.hitch_color_theme);
        int normal = getResources().getColor(R.color.hitch_color_text_black_3);
        tvPassenger.setTextColor(position == 1 ? theme : normal);
        tvDriver.setTextColor(position == 1 ? normal : theme);
        viewLine1.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
        viewLine2.setVisibility(position == 1 ? View.INVISIBLE : View.VISIBLE);
    }
}
