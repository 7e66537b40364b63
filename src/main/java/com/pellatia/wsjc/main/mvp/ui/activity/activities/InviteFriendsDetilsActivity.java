/*
 * Hosts the invited-friends detail list. initView sets the toolbar title and places a new
 * InviteFriendsFragment into the layout's container, passing the launching intent's extras, such
 * as the activityId sent by InviteFriendsActivity, as the fragment's arguments.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.activities;

import android.os.Bundle;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.mvp.ui.fragment.InviteFriendsFragment;

public class InviteFriendsDetilsActivity extends AbsMVPActivity {

    @Override
    protected BaseView getView() {
        // Returns null; this screen has no contract view of its own and leaves the work to the
        // fragment.
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        mToolbar.setTitle("新春快乐");

        Bundle bundle = getIntent().getExtras();

        InviteFriendsFragment inviteFriendsFragment = new InviteFriendsFragment();
        inviteFriendsFragment.setArguments(bundle);

        // commitAllowingStateLoss lets the transaction proceed even after state has been saved, at
        // the cost of losing it on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_invite_friends_fl_friends_detail, inviteFriendsFragment)
                .commitAllowingStateLoss();

    }

    @Override
    public void initEvent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_invite_friends_details;
    }

    @Override
    public void initData() {

    }
}
