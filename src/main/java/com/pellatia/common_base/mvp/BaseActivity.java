package com.pellatia.common_base.mvp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.pellatia.common_base.R;
import com.pellatia.common_base.utils.StatusBarUtil;
import com.pellatia.common_base.widget.CommonToolbar;

/**
 * Activity 基类. onCreate sets the status bar, builds the page (the title bar mToolbar when
 * isToolbar, then the layout of getLayoutId inside base_content_view), binds the ButterKnife
 * views and ARouter extras, and then runs initView, initData and initEvent.
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    public RxAppCompatActivity mActivity;

    /**
     * 标题栏; null when isToolbar returns false.
     */
    public CommonToolbar mToolbar;

    private Unbinder mUnbinder;

    /**
     * 页面生命周期状态: the name of the last lifecycle callback run (onCreate ... onDestroy).
     */
    protected String activityState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityState = "onCreate";
        mActivity = this;
        // A screen restored after the process was killed restarts the launch flow itself.
        if (!isAppStatusNormal()) {
            return;
        }
        initStatusBar();
        initSetContentView();
        initBindButterKinfe();
        try {
            ARouter.getInstance().inject(this);
        } catch (Exception e) {
            // ARouter not initialised: the @Autowired fields keep their defaults.
            e.printStackTrace();
        }
        beforeInitView(savedInstanceState);
        initView(savedInstanceState);
        // The fragments that initView adds get their views when the activity starts; data and
        // events follow then, so that they can reach those views.
        firstStart = true;
    }

    private boolean firstStart;

    /**
     * Hook for the MVP base, which binds its presenter here so initView can use it.
     */
    void beforeInitView(Bundle savedInstanceState) {
    }

    /**
     * 布局
     */
    public abstract int getLayoutId();

    public abstract void initView(Bundle savedInstanceState);

    public void initData() {
    }

    public abstract void initEvent();

    /**
     * 是否显示标题栏
     */
    public boolean isToolbar() {
        return true;
    }

    /**
     * 标题栏是否有阴影
     */
    public boolean isToolbarElevation() {
        return true;
    }

    /**
     * 是否设置状态栏颜色 (setStatusBarColor)
     */
    public boolean isStatusBar() {
        return true;
    }

    /**
     * 沉浸式状态栏: the page is laid out under a transparent status bar.
     */
    public boolean isImmersiveStatusBar() {
        return false;
    }

    /**
     * 侧滑返回; no swipe-back layer is installed in this build, the value is only reported.
     */
    public boolean isSlidrBack() {
        return false;
    }

    /**
     * 是否绑定ButterKnife
     */
    public boolean isBindView() {
        return true;
    }

    /**
     * 状态栏颜色 (color resource)
     */
    public int setStatusBarColor() {
        return android.R.color.white;
    }

    /**
     * false when the app was restored without its launch flow; the screen then stops setting
     * itself up (a subclass that returns false restarts the flow and finishes).
     */
    protected boolean isAppStatusNormal() {
        return true;
    }

    private void initStatusBar() {
        if (isImmersiveStatusBar()) {
            StatusBarUtil.setTransparent(this);
        } else if (isStatusBar()) {
            int color = ContextCompat.getColor(this, setStatusBarColor());
            StatusBarUtil.setStatusBarColor(this, color);
            setStatusBarStateColor(isLightColor(color));
        }
    }

    private static boolean isLightColor(int color) {
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance > 0.5;
    }

    /**
     * 状态栏字体: dark icons and text when true.
     */
    public void setStatusBarStateColor(boolean isDark) {
        StatusBarUtil.setLightStatusBar(this, isDark);
    }

    /**
     * 黑色沉浸式主题: transparent status bar with dark icons.
     */
    public void setDarkTheme() {
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setLightStatusBar(this, true);
    }

    /**
     * 设置布局: the title bar (when isToolbar) above base_content_view, which holds getLayoutId.
     */
    protected void initSetContentView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        if (isToolbar()) {
            mToolbar = new CommonToolbar(this);
            mToolbar.setOnBackClickListener(this, null);
            if (isToolbarElevation()) {
                mToolbar.setElevation(2 * getResources().getDisplayMetrics().density);
            }
            if (isImmersiveStatusBar()) {
                mToolbar.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
            }
            root.addView(mToolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        FrameLayout content = new FrameLayout(this);
        content.setId(R.id.base_content_view);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(this).inflate(layoutId, content, true);
        }
        setContentView(root);
    }

    /**
     * 绑定控件; a second call rebinds.
     */
    public void initBindButterKinfe() {
        if (!isBindView()) {
            return;
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        mUnbinder = ButterKnife.bind(this);
    }

    /**
     * 替换Fragment
     */
    protected void replaceFragment(int containerId, Fragment fragment) {
        if (fragment == null) {
            return;
        }
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    @Override
    protected void onStart() {
        super.onStart();
        activityState = "onStart";
        if (firstStart) {
            firstStart = false;
            initData();
            initEvent();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityState = "onResume";
    }

    @Override
    protected void onPause() {
        super.onPause();
        activityState = "onPause";
    }

    @Override
    protected void onStop() {
        super.onStop();
        activityState = "onStop";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityState = "onDestroy";
        if (mUnbinder != null) {
            try {
                mUnbinder.unbind();
            } catch (IllegalStateException e) {
                // already unbound
            }
            mUnbinder = null;
        }
    }

    /**
     * The root view of the page layout.
     */
    protected View getContentView() {
        return findViewById(R.id.base_content_view);
    }
}
