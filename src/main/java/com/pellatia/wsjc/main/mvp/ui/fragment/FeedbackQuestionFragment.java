/*
 * Shows the feedback question templates carried in a FeedbackConfigResp as a tappable list and
 * opens FeedbackActivity for the one picked. newInstance packs the config and order id into the
 * fragment arguments. initView builds the adapter over mData, and initData then unpacks the
 * arguments and fills that same list, so initView has to run before initData. A tap sends the
 * chosen template and order id on for a result, and an OK result for REQUEST_CODE closes this
 * screen. A separate rule link opens a web page through the router.
 */
package com.pellatia.wsjc.main.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.adapter.FeedbackQuestionAdapter;
import com.pellatia.wsjc.main.bean.resp.FeedbackConfigResp;
import com.pellatia.wsjc.main.mvp.ui.activity.activities.FeedbackActivity;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.Utils;

import java.util.ArrayList;
import java.util.List;

public class FeedbackQuestionFragment extends AbsBasePassengerFragment implements View.OnClickListener{
    @BindView(R.id.rv_question_list)
    RecyclerView recyclerView;
    @BindView(R.id.tv_rule_explain)
    TextView tvRuleExplain;
    @BindView(R.id.ll_rule_root)
    LinearLayout llRuleRoot;

    /**
     * The adapter is built over mData itself, so the position reported by an item click indexes
     * straight into mData.
     */
    private FeedbackQuestionAdapter mAdapter;
    private List<FeedbackConfigResp.Template> mData = new ArrayList<>();
    private FeedbackConfigResp mFeedbackConfigResp;
    private String orderId;

    /**
     * The same code is passed to startForResult on item click and checked in onActivityResult, so
     * the two uses must stay equal.
     */
    private final int REQUEST_CODE = 2084;
    
    /**
     * The keys "FeedbackConfigResp" and "orderId" must match the ones read back in initData, and
     * the config is stored as a Serializable, so FeedbackConfigResp has to stay serializable.
     */
    public static FeedbackQuestionFragment newInstance(FeedbackConfigResp feedbackConfigResp, String orderid) {
        FeedbackQuestionFragment fragment = new FeedbackQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("FeedbackConfigResp", feedbackConfigResp);
        bundle.putString("orderId", orderid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseView getViewImp() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_feedback_question;
    }

    @Override
    public void initView(View contentView, Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new FeedbackQuestionAdapter(R.layout.main_item_feedback_question, mData);
        recyclerView.setAdapter(mAdapter);

        tvRuleExplain.setOnClickListener(this);
    }

    @Override
    public void initEvent() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click is dropped whenever Utils.enableClick() returns false.
                if (!Utils.enableClick()) return;
                FeedbackConfigResp.Template item = mData.get(position);
                if (item != null){
                    // Starts FeedbackActivity with INTENT_KEY_TAG set to 1, the selected template
                    // and the order id, expecting a result under REQUEST_CODE.
                    ActivityUtil.create(mContext)
                            .go(FeedbackActivity.class)
                            .put("INTENT_KEY_TAG", 1)
                            .put("template", item)
                            .put("orderId", orderId)
                            .startForResult(REQUEST_CODE);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Missing arguments, a null config or an empty template list leave mData empty and the
        // rule bar at its layout default, because refreshTitleTip runs only for a non-empty list.
        Bundle bundle = getArguments();
        if (bundle != null){
            mFeedbackConfigResp = (FeedbackConfigResp) bundle.getSerializable("FeedbackConfigResp");
            orderId = bundle.getString("orderId");
            if (mFeedbackConfigResp != null){
                if (mFeedbackConfigResp.getTemplateList() != null && !mFeedbackConfigResp.getTemplateList().isEmpty()){
                    // mData is cleared before the copy so that a repeated initData does not
                    // duplicate templates.
                    mData.clear();
                    mData.addAll(mFeedbackConfigResp.getTemplateList());
                    mAdapter.replaceData(mData);
                    refreshTitleTip(mFeedbackConfigResp.getStatus());
                }
            }
        }
    }

    /**
     * Only status 2 shows the rule bar; status 0 or 1, for example, hides it with GONE, so it
     * takes no space.
     */
    private void refreshTitleTip(int status){
        llRuleRoot.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled result, leaves the fragment open.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK){
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Opens the rule page through the web activity route, with the page cache cleared and no
        // close button.
        if (v.getId() == R.id.tv_rule_explain){
            WebConfigInfo configInfo = new WebConfigInfo();
            configInfo.setWebUrl("https://web-bucket.example/carMobile/html/ideaRule.html");
            configInfo.setTitle("规则说明");
            configInfo.setClearCache(true);
            configInfo.setShowClose(false);
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", configInfo);
        }
    }
}
