/*
 * Hosts the guest-mode main screen: a horizontal bottom tab bar above one container, into which
 * the home, activity-centre and personal-centre fragments are swapped. A tab click picks a
 * fragment by comparing the tab's module name with string resources. showFragment then adds or
 * shows that fragment, hides every other added fragment, and records the visible one in
 * currentFragment. The activity and personal fragments are created lazily and reused, so each tab
 * keeps a single instance. Bus messages close the screen when a login succeeds or a finish is
 * requested, and open a dialog when a login-only action is tried.
 */
package com.pellatia.wsjc.main.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_adapter.bean.ServiceBean;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.adapter.MainBottomTabAdapter;
import com.pellatia.wsjc.main.bean.MainBottomTabBean;
import com.pellatia.wsjc.main.mvp.ui.fragment.PersonalCenterFragment;
import com.pellatia.wsjc.main.mvp.ui.fragment.VisitorActionCenterFragment;
import com.pellatia.wsjc.main.mvp.ui.fragment.VisitorHomeFragment;
import com.pellatia.wsjc.main.util.HomeDialogManage;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.SystemUtils;

import java.util.List;

/**
 * 游客模式
 */
public class VisitorActivity extends AbsMVPActivity {


    @BindView(R.id.main_rv_bottom_tab)
    RecyclerView main_rv_bottom_tab;


    /**
     * Created in initView before showHomeFragment runs, because changeType returns without showing
     * anything when it is given null.
     */
    private VisitorHomeFragment mVisitorHomeFragment;
    public FragmentManager fragmentManager;  //通过它来对fragment进行管理，Activity获得FragmentManager的方法可通过调getSupportFragmentManager()方法获得
    public FragmentTransaction transaction; //获得之后，通过beginTransaction方法保证事务原子性,一系列操作要么都成功提交了，要不都不成功
    /**
     * Last non-null fragment passed to showFragment. showFragment keeps it visible while hiding
     * the rest, and changeType skips a switch when the new fragment has the same simple class
     * name.
     */
    public Fragment currentFragment;
    private AbsBasePassengerFragment personalCenterFragment;
    private AbsBasePassengerFragment actionCenterFragment;
    /**
     * Empty bean put into every bundle that changeType builds, so it must exist before the first
     * showHomeFragment call.
     */
    public ServiceBean serviceBean;
    MainBottomTabAdapter mainBottomTabAdapter;

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_visitor;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //初始化首页fragment
        mVisitorHomeFragment = new VisitorHomeFragment();
        setDarkTheme();
        serviceBean = new ServiceBean();
        fragmentManager = getSupportFragmentManager();
        // Relies on mVisitorHomeFragment and serviceBean being set above; the home fragment
        // becomes currentFragment here.
        showHomeFragment();
        SystemUtils.getDisplay(mActivity);
        //底部tab
        initBottomTabLayout();
    }

    @Override
    public void initEvent() {
        // Each observer is registered with this activity as lifecycle owner, so the subscriptions
        // follow the activity's lifecycle instead of needing manual removal.
        LiveEventBus.get("USER_INFO_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                onEvent(eventBusMsg); }
        });
        LiveEventBus.get("FINISH_VISITOR", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg msg) {
                finish();
            }
        });

        LiveEventBus.get("VISITOR_GO_LOGIN", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg msg) {
                HomeDialogManage.showLimitsDialog(VisitorActivity.this);
            }
        });
    }

    /**
     * Only a message tagged USER_LOGIN_SUCCESS closes the visitor screen; null messages and other
     * tags are ignored.
     */
    private void onEvent(EventBusMsg msg) {
        if (msg == null) {
            return;
        }

        if ("USER_LOGIN_SUCCESS".equals(msg.getTag())) {
            finish();
        }
    }



    private void initBottomTabLayout() {
        mainBottomTabAdapter = new MainBottomTabAdapter(MainBottomTabBean.getDefaultBottomNavigationData(mActivity));
        main_rv_bottom_tab.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        main_rv_bottom_tab.setAdapter(mainBottomTabAdapter);
        mainBottomTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the tab that is already selected does nothing, so the same fragment is
                // not shown again.
                if (mainBottomTabAdapter.getData().get(position).isSelect()) {
                    return;
                }

                MainBottomTabBean mainBottomTabBean = mainBottomTabAdapter.getItem(position);
                if (mainBottomTabBean == null || mainBottomTabBean.getModuleName() == null) {
                    return;
                }
                String title = mainBottomTabBean.getModuleName();
                // Tabs are matched by display name against string resources, so the module name in
                // the tab data must equal the resource text exactly.
                if (TextUtils.equals(title, mActivity.getString(R.string.main_home))) {
                    showFragment(mVisitorHomeFragment,R.id.main_fl_tab);
                } else if (TextUtils.equals(title, mActivity.getString(R.string.main_activity))) {
                    showFragment(getActionCenterFragment(),R.id.main_fl_tab);
                } else if (TextUtils.equals(title, mActivity.getString(R.string.main_personal))) {
                    showFragment(getPersonalCenterFragment(),R.id.main_fl_tab);
                }
                else {
                    //是游客模式，其他模块需要登录的禁止访问
                    if(SharedPreferencesUtils.getPersistenceBoolean("VISITOR_PATTERN",false))
                    {
                        // While the persisted VISITOR_PATTERN flag is true, any other tab opens
                        // the login dialog and the selection stays as it was. When the flag is
                        // false, the tab is only marked selected and the container keeps its
                        // current fragment.
                        HomeDialogManage.showLoginDialog(mActivity);
                        return;
                    }

                }

                // Reached only after a fragment switch, or for an unmatched tab while the visitor
                // flag is false.
                setSelectBottomTab(position);
            }
        });
    }


    public void showHomeFragment() {
        changeType(mVisitorHomeFragment, R.id.main_fl_tab);
    }

    public void switchActivityCenter(){
        showFragment(getActionCenterFragment(), R.id.main_fl_tab);
    }


    /**
     * 界面切换显示逻辑
     *
     * @param fragment
     */
    public void showFragment(Fragment fragment, int view) {
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        // A null fragment leaves currentFragment unchanged, so the loop below only hides the other
        // added fragments.
        if (fragment != null) {
            if (!fragment.isAdded()) { // 如果当前fragment未被添加，则添加到Fragment管理器中
                transaction.add(view, fragment);
            } else {
                transaction.show(fragment);
                // Capping the shown fragment at RESUMED and the hidden ones at STARTED means only
                // the visible tab reaches the resumed state.
                transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            }

            currentFragment = fragment;
        }

        List<Fragment> fs = getSupportFragmentManager().getFragments();
        if (fs != null) {
            for (Fragment f : fs) {
                try {
                    // Compared by identity with the fragment just chosen; fragments that are not
                    // added are left alone.
                    if (f != currentFragment && f.isAdded()) {
                        transaction.hide(f);
                        transaction.setMaxLifecycle(f, Lifecycle.State.STARTED);
                    }
                } catch (Exception e) {
                }

            }
        }
        // Commits even after the activity state has been saved; a change made then can be lost if
        // the activity is later restored.
        transaction.commitAllowingStateLoss();
    }


    /**
     * Creates the personal-centre fragment on the first call and returns the same instance
     * afterwards, so showFragment can show it again instead of adding a new one.
     */
    public AbsBasePassengerFragment getPersonalCenterFragment() {
        Log.w("PersonalCenterFragment", (personalCenterFragment == null) + "personalCenterFragment == null==============>");

        if(personalCenterFragment==null)
        {
            personalCenterFragment = new PersonalCenterFragment();
        }
        return personalCenterFragment ;
    }


    public AbsBasePassengerFragment getActionCenterFragment() {
        Log.w("ActionCenterFragment", (actionCenterFragment == null) + "actionCenterFragment == null==============>");
        if(actionCenterFragment==null)
        {
            actionCenterFragment = new VisitorActionCenterFragment();
        }
        return actionCenterFragment ;
    }


    /**
     * 选中底部tab
     *
     * @param index
     */
    public void setSelectBottomTab(int index) {
        // Every flag is cleared before one is set, so exactly one tab ends up selected. An index
        // outside the list throws from get.
        for (MainBottomTabBean mainBottomTabBean : mainBottomTabAdapter.getData()) {
            mainBottomTabBean.setSelect(false);
        }
        mainBottomTabAdapter.getData().get(index).setSelect(true);
        // Rebinds all rows so each one reflects the updated select flags.
        mainBottomTabAdapter.notifyDataSetChanged();

    }

    /**
     * 切换/显示当前服务
     * 设置具体实现
     */
    public void changeType(AbsBasePassengerFragment fragment, int view_id) {
        if (fragment == null) {
            return;
        }

        // The bundle and geocoder bean are applied even when the class check below skips the
        // switch.
        Bundle bundle = new Bundle();
        bundle.putSerializable("ServiceBean", serviceBean);
        fragment.setBundle(bundle);
        fragment.setMapGeocoderBean(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean());

        if (currentFragment != null) {
            // Example: with VisitorHomeFragment current, calling showHomeFragment stops here and
            // no transaction runs.
            if (TextUtils.equals(fragment.getClass().getSimpleName(), currentFragment.getClass().getSimpleName())) {
                //如果相同，不更改界面
                return;
            }

        }
        showFragment(fragment, view_id);
    }


    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

}
