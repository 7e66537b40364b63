/*
 * Activity that hosts one fragment in R.id.fragment_main and chooses it from intent extras: an
 * ARouter path in "fragment_path" or a class name in "fragment", with an optional "bundle" extra
 * passed on as arguments and an optional "title" for the toolbar. On recreation it reuses the
 * fragment stored by onSaveInstanceState under FRAGMENT_TAG instead of building a new one. Either
 * way the fragment is put into the container by replace and kept in a weak reference.
 */
package com.pellatia.passenger_adapter.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.common_base.mvp.BaseActivity;
import com.pellatia.passenger_adapter.R;

import java.lang.ref.WeakReference;

public class BaseContainerActivity extends BaseActivity{

    public static final String BUNDLE = "bundle";
    private static final String FRAGMENT_TAG = "content_fragment_tag";
    /**
     * Weak reference to the hosted fragment; onSaveInstanceState reads it to store the fragment in
     * the saved state.
     */
    protected WeakReference<Fragment> mFragment;

    @Override
    public int getLayoutId() {
        return R.layout.adapter_activity_container;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        Fragment fragment = null;
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (savedInstanceState != null) {
            // Restores the fragment that onSaveInstanceState put under FRAGMENT_TAG.
            fragment = fragmentManager.getFragment(savedInstanceState, FRAGMENT_TAG);
        }
        if (fragment == null) {
            fragment = initFromIntent(getIntent());
        } else {
            // initFromIntent is skipped for a restored fragment, so the title is applied here
            // instead.
            String title = getIntent().getStringExtra("title");
            if (!TextUtils.isEmpty(title)) {
                mToolbar.setTitle(title);
            }
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace also puts a restored fragment back into the container; commitAllowingStateLoss
        // lets the commit go through even after state has been saved.
        ft.replace(R.id.fragment_main, fragment);
        ft.commitAllowingStateLoss();
        mFragment = new WeakReference<>(fragment);
    }


    @Override
    public void initData() {

    }
    @Override
    public void initEvent() {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores a reference to the hosted fragment so initView can restore it after recreation.
        getSupportFragmentManager().putFragment(outState, FRAGMENT_TAG, mFragment.get());
    }

    /**
     * 初始化 Fragment
     */
    protected Fragment initFromIntent(Intent intent) {
        if (intent == null) {
            throw new RuntimeException("you must provide a page info to display");
        }
        try {
            String fragmentClass = intent.getStringExtra("fragment");

            String fragment_path = intent.getStringExtra("fragment_path");

            String title = intent.getStringExtra("title");
            if (!TextUtils.isEmpty(title)) {
                mToolbar.setTitle(title);
            }
            // Thrown directly, since IllegalArgumentException is not among the exceptions wrapped
            // below.
            if (TextUtils.isEmpty(fragmentClass) && TextUtils.isEmpty(fragment_path)) {
                throw new IllegalArgumentException("can not find page fragment");
            }


            // The ARouter path takes precedence: when both extras are set, "fragment" is ignored.
            if(!TextUtils.isEmpty(fragment_path)){
                Fragment fragment = (Fragment)ARouter.getInstance().build(fragment_path).navigation();

                Bundle bundle = intent.getBundleExtra(BUNDLE);
                if(bundle!=null)
                    fragment.setArguments(bundle);
                return fragment;

            }else if(!TextUtils.isEmpty(fragmentClass)){
                // Reflection needs a public no-argument constructor; a missing class, an abstract
                // class or a constructor that cannot be accessed is wrapped in a RuntimeException
                // below.
                Fragment fragment = (Fragment) Class.forName(fragmentClass).newInstance();

                Bundle bundle = intent.getBundleExtra(BUNDLE);
                if(bundle!=null)
                    fragment.setArguments(bundle);
                return fragment;
            }



        } catch (ClassNotFoundException e) {
            throw new RuntimeException("fragment initialization failed!", e);
        } catch (InstantiationException e) {
            throw new RuntimeException("fragment initialization failed!", e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("fragment initialization failed!", e);
        }
        // Reflection failures are rethrown with their cause; any other path that returns no fragment ends here.
        throw new RuntimeException("fragment initialization failed!");
    }
}
