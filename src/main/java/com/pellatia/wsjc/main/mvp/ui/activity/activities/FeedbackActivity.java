/*
 * Shows the feedback screen and chooses which single fragment fills its container. When the intent
 * asks for the choose fragment, it opens at once with the template from the extras. Otherwise the
 * presenter fetches the template, and getTemplateComplete shows the question fragment when
 * templates exist or the choose fragment when none do. The fragment shown is remembered so that
 * activity results can be forwarded to it.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.bean.resp.FeedbackConfigResp;
import com.pellatia.wsjc.main.mvp.contract.FeedbackContract;
import com.pellatia.wsjc.main.mvp.module.FeedbackModule;
import com.pellatia.wsjc.main.mvp.presenter.FeedbackPresenter;
import com.pellatia.wsjc.main.mvp.ui.fragment.FeedbackChooseFragment;
import com.pellatia.wsjc.main.mvp.ui.fragment.FeedbackQuestionFragment;

import java.util.List;

public class FeedbackActivity extends AbsMVPActivity<FeedbackModule, FeedbackPresenter> implements FeedbackContract.View  {

    /**
     * Intent extra key whose int value selects the first fragment. TAG_CHOOSE_FRAG opens the
     * choose fragment; any other value, including a missing extra read as -1, loads the template.
     */
    public static final String INTENT_KEY_TAG = "INTENT_KEY_TAG";

    public static final int TAG_QUESTION_FRAG = 0;
    public static final int TAG_CHOOSE_FRAG = 1;

    private Fragment mCurrentFragment;
    private String orderId;

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_feedback;
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("意见收集");
    }

    @Override
    public void initData() {

        Intent intent = getIntent();
        if (intent != null) {
            int tag = intent.getIntExtra(INTENT_KEY_TAG, -1);
            orderId = intent.getStringExtra("orderId");
            if (tag == TAG_CHOOSE_FRAG) {
                // If the intent carries no template extra, null is passed to the fragment.
                FeedbackChooseFragment fragment = FeedbackChooseFragment.newInstance(false, (FeedbackConfigResp.Template) intent.getSerializableExtra("template"), orderId);
                addFragment(fragment);
            } else {
                mPresenter.getTemplate(this);
            }
        } else {
            mPresenter.getTemplate(this);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach only the fragment added last. They are dropped while no fragment has been
        // added yet, for example while the template request is still pending.
        if (mCurrentFragment != null) {
            mCurrentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void addFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // replace removes the fragments already in the container, so only one feedback fragment is
        // attached at a time.
        ft.replace(R.id.fl_container, fragment);
        ft.commitAllowingStateLoss();
        mCurrentFragment = fragment;
    }

    @Override
    public void getTemplateComplete(FeedbackConfigResp data) {
        // A null response adds no fragment and leaves the container empty.
        if (data != null) {
            List<FeedbackConfigResp.Template> templateList = data.getTemplateList();
            if (templateList == null || templateList.isEmpty()) {
                // Example: a response with status 2 and an empty template list opens the choose
                // fragment with its flag set to true; any other status gives false.
                FeedbackChooseFragment fragment = FeedbackChooseFragment.newInstance(data.getStatus() == 2, null, orderId);
                addFragment(fragment);
            } else {
                FeedbackQuestionFragment fragment = FeedbackQuestionFragment.newInstance(data, orderId);
                addFragment(fragment);
            }
        }
    }

    @Override
    protected BaseView getView() {
        // Returns the activity itself, which implements FeedbackContract.View.
        return this;
    }

}
