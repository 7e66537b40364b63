/*
 * Shows the user's blacklist as two tabs, passenger and driver, each a BlackFragment placed in one
 * FrameLayout. launch opens the screen. initView sets the toolbar title and puts the passenger
 * list on screen. Each tab tap goes through onViewClicked to displayBlackList, which hides one
 * fragment and shows or adds the other, and onViewClicked then recolours the tab labels and
 * underlines. The fragment manager and both fragment fields are set in initView and must exist
 * before any tap is handled.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.personal.BlackFragment;

/**
 * 我的黑名单
 */
public class BlackListActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> {

    @BindView(R2.id.flayout_fragment)
    FrameLayout flayoutFragment;
    private FragmentManager fragmentManager;
    /**
     * Reassigned to a new transaction on each switch, because a committed transaction cannot be
     * reused; nothing carries over between calls.
     */
    private FragmentTransaction fragmentTransaction;
    private BlackFragment hitchDriverBlackFragment;
    private BlackFragment hitchPassengerBlackFragment;
    private String mTitle;
    @BindView(R2.id.tv_driver)
    TextView tvDriver;
    @BindView(R2.id.tv_passenger)
    TextView tvPassenger;
    @BindView(R2.id.view_line1)
    View viewLine1;
    @BindView(R2.id.view_line2)
    View viewLine2;

    /**
     * A context that is not an Activity has no task to start in, so FLAG_ACTIVITY_NEW_TASK is
     * added; Android refuses the start without it.
     */
    public static void launch(Context  mContext){
        Intent intent = new Intent(mContext, BlackListActivity.class);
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
        mToolbar.setTitle("我的黑名单");

        // 1 = passenger list, 2 = driver list, tagged by that number; lists restored by the
        // fragment manager are reused, and new ones are made only for those not restored.
        fragmentManager = getSupportFragmentManager();
        hitchPassengerBlackFragment = (BlackFragment) fragmentManager.findFragmentByTag("1");
        if (hitchPassengerBlackFragment == null) hitchPassengerBlackFragment = BlackFragment.newInstance(1);
        hitchDriverBlackFragment = (BlackFragment) fragmentManager.findFragmentByTag("2");
        if (hitchDriverBlackFragment == null) hitchDriverBlackFragment = BlackFragment.newInstance(2);
        // On a fresh start only the passenger list is added, and the driver list is added later,
        // the first time its tab is tapped. After a restore the passenger list may already be
        // attached, so it is shown and the driver list is hidden, leaving the passenger list as
        // the one visible.
        fragmentTransaction = fragmentManager.beginTransaction();
        if (!hitchPassengerBlackFragment.isAdded()) {
            fragmentTransaction.add(R.id.flayout_fragment, hitchPassengerBlackFragment, "1");
        }else{
            fragmentTransaction.show(hitchPassengerBlackFragment);
            if (hitchDriverBlackFragment.isAdded()) fragmentTransaction.hide(hitchDriverBlackFragment);
        }
        // commitAllowingStateLoss does not throw if the activity's state was already saved, but
        // the change may then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();

    }

    /**
     * Both request callbacks only pass through to the base activity and add no handling of their
     * own.
     */
    @Override
    public void requestSuccess(String tag, Object object) {
        super.requestSuccess(tag, object);
    }

    @Override
    public void requestFail(String tag, int requestCode, String errorMsg) {
        super.requestFail(tag, requestCode, errorMsg);
    }

    /**
     * Both tabs share this handler. The tapped tab gets the theme colour and its underline, and
     * the other tab gets the plain text colour with its underline made invisible.
     */
    @OnClick({R2.id.tv_passenger, R2.id.tv_driver})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_passenger) {
            displayBlackList(1);
            tvPassenger.setTextColor(getResources().getColor(R.color.hitch_color_theme));
            tvDriver.setTextColor(getResources().getColor(R.color.hitch_color_text_black_3));
            viewLine1.setVisibility(View.VISIBLE);
            viewLine2.setVisibility(View.INVISIBLE);
        } else if (viewId == R.id.tv_driver) {
            displayBlackList(2);
            tvPassenger.setTextColor(getResources().getColor(R.color.hitch_color_text_black_3));
            tvDriver.setTextColor(getResources().getColor(R.color.hitch_color_theme));
            viewLine1.setVisibility(View.INVISIBLE);
            viewLine2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Position 1 shows the passenger list and 2 the driver list; any other value leaves the screen
     * as it is. The other list is hidden in the same transaction, so only one list is visible at a
     * time.
     */
    private void displayBlackList(int position){
        if (position == 1){
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.hide(hitchDriverBlackFragment);
            if (!hitchPassengerBlackFragment.isAdded()) {
                // The tag matches the one initView looks up, so a restored fragment is found again
                // and no second copy is added.
                fragmentTransaction.add(R.id.flayout_fragment, hitchPassengerBlackFragment, "1");
            }else{
                fragmentTransaction.show(hitchPassengerBlackFragment);
            }
            fragmentTransaction.commitAllowingStateLoss();
        }else if (position == 2){
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.hide(hitchPassengerBlackFragment);
            if (!hitchDriverBlackFragment.isAdded()) {
                fragmentTransaction.add(R.id.flayout_fragment, hitchDriverBlackFragment, "2");
            }else{
                fragmentTransaction.show(hitchDriverBlackFragment);
            }
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    protected void initDatas() {

    }

}
