/*
 * Base activity that, unless a subclass turns the top bar off, puts the subclass layout inside a
 * shared frame with a WsfTopBar. onCreate calls initData first, then sets a transparent status bar
 * and the content view, then calls initView, so subclasses must not look up views in initData.
 */
package com.pellatia.wsjc.wsf.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.pellatia.wsjc.wsf.R;
import com.pellatia.wsjc.wsf.utils.WsfViewUtils;

public abstract class WsfBaseActivity extends RxAppCompatActivity {

    private WsfTopBar mTopBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        WsfViewUtils.setStatusBar(this, false, R.color.wsf_transparent);
        if (isShowTopBar()) {
            setContentView(R.layout.wsf_base_activity);
            initBaseView();
        } else {
            setContentView(getLayoutId());
        }
        initView();
    }

    /**
     * Close finishes the activity outright, while back goes through onBackPressed so subclass
     * overrides still apply. The subclass layout is inflated into layout_content with attachToRoot
     * false and then added.
     */
    private void initBaseView(){
        mTopBar = findViewById(R.id.topBar);
        mTopBar.setOnCloseClickListener(v -> finish());
        mTopBar.setOnBackClickListener(v -> onBackPressed());

        FrameLayout layoutContent = findViewById(R.id.layout_content);
        View inflate = LayoutInflater.from(this).inflate(getLayoutId(),layoutContent,false);
        layoutContent.addView(inflate);
    }

    /**
     * Returns null when isShowTopBar is false, because initBaseView never runs in that case.
     */
    protected WsfTopBar getTopBar(){
        return mTopBar;
    }

    protected boolean isShowTopBar(){
        return true;
    }

    protected abstract void initData();

    protected abstract int getLayoutId();

    protected abstract void initView();

}
