/*
 * Shows configured dialog 111 only while the data manager's close state is true, and clears that
 * state right after the show attempt, so one close event leads to at most one prompt.
 */
package com.pellatia.wsjc.hitch.manager.checker.impl;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pellatia.wsjc.hitch.bean.response.CompleteOrderDialogBean;
import com.pellatia.wsjc.hitch.manager.HitchCompleteOrderDataManager;

/**
 * 应用切到后台检查规则
 */
public class AppCloseChecker extends BaseChecker {

    private static final String TAG = "AppCloseChecker";

    public AppCloseChecker(Fragment fragment) {
        super(fragment);
    }

    public AppCloseChecker(FragmentActivity mContext) {
        super(mContext);
    }

    @Override
    protected boolean shouldHandle() {
        return HitchCompleteOrderDataManager.getInstance().getCloseState();
    }

    @Override
    protected void showDialog(CompleteOrderDialogBean dialogBean) {
        super.showDialog(dialogBean);
        // Runs after super.showDialog, so the state is cleared even when show threw and the chain
        // moved on.
        HitchCompleteOrderDataManager.getInstance().setAppCloseState(false);
    }

    @Override
    public int getDialogId() {
        return 111;
    }
}
