/*
 * Lets the user rate a trip as satisfied or unsatisfied and pick labels, then turns the same popup
 * into a read-only result view. isChecked (1 satisfied, 2 unsatisfied) chooses which label list
 * from resp fills mList, and the adapter displays mList. The adapter reports selection changes
 * through onBtnState, which enables or disables the commit button. On commit, getLabelStateAndID
 * fills map with the category and the chosen label ids, sendCallback passes map on, and initResult
 * shows only the chosen labels with the controls locked. The constructor bodies use views and the
 * adapter right after super(context), so initView must already have bound them by then.
 */
package com.pellatia.wsjc.hitch.mvp.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatia.business2.mvp.ui.popup.BusinessBasePopupWindow;
import com.pellatia.business2.mvp.ui.popup.BusinessImplPopupWindow;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.EvaluateResp;
import com.pellatia.wsjc.hitch.bean.response.LabelBean;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.EvaluateResultAdapter;
import com.pellatia.wsjc.hitch.mvp.ui.widget.FlowLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description: 评价弹窗
 */

public class EvaluatePopup extends BusinessImplPopupWindow implements View.OnClickListener, EvaluateResultAdapter.OnChangeListener {
    private TextView mTvNoSatisfy;
    private TextView mTvSatisfy;
    private RecyclerView mRecyclerView;
    private ImageView ivCancel;
    private TextView tvCommit;
    private TextView mTitle;
    private EvaluateResultAdapter adapter;
    private RelativeLayout rlLike;
    private RelativeLayout rlUnLike;
    private EvaluateResp resp;
    /**
     * Raw map sent through sendCallback, under the keys "labelCategory" and "evaluateData".
     * onClick clears it on every click, whatever the button.
     */
    private Map map = new HashMap();
    private List<LabelBean> mList = new ArrayList<>();
    /**
     * Chosen LabelBeans collected at commit and shown by initResult as the final result list.
     */
    private List<LabelBean> mSelectLists = new ArrayList<>();
    /**
     * Chosen label ids. Commit appends to it, and initResult then hides the commit button, so it
     * is filled only once per popup.
     */
    private List<Integer> labelSelectedList = new ArrayList<>();
    private TextView tvResult;
    /**
     * 1 means satisfied and 2 means unsatisfied. It decides which label list is shown and is sent
     * as labelCategory.
     */
    private int isChecked = 1;

    /**
     * Starts in satisfied mode with the "like" option highlighted and leaves the title as the
     * layout defines it.
     */
    public EvaluatePopup(Context context, EvaluateResp resp) {
        super(context);
        this.resp = resp;
        initLikeData();
        mTvSatisfy.setTextColor(Color.parseColor("#FFB04A"));
        mTvSatisfy.setBackground(getContext().getResources().getDrawable(R.drawable.hitch_bg_r12_fef2e5_ffb04a));
    }

    /**
     * @param type    0喜欢，其他不喜欢
     */
    public EvaluatePopup(Context context, EvaluateResp resp, int type, String name) {
        super(context);
        this.resp = resp;
        mTitle.setText("和尾号" + name + "同行体验如何？");
        // Only 0 selects satisfied. Any other value, for example 1 or -1, sets isChecked to 2 and
        // loads the unsatisfied labels.
        if (type == 0) {
            isChecked = 1;
            initLikeData();
            mTvSatisfy.setTextColor(Color.parseColor("#FFB04A"));
            mTvSatisfy.setBackground(getContext().getResources().getDrawable(R.drawable.hitch_bg_r12_fef2e5_ffb04a));
        } else {
            isChecked = 2;
            initUnLikeData();
            mTvNoSatisfy.setTextColor(Color.parseColor("#FFB04A"));
            mTvNoSatisfy.setBackground(getContext().getResources().getDrawable(R.drawable.hitch_bg_r12_fef2e5_ffb04a));
        }
    }

    public static EvaluatePopup getInstance(Context context, EvaluateResp resp, BusinessBasePopupWindow.PopupWindowCallback callback) {
        // popupWindowCallback is static, so it is shared by every instance, and the latest
        // getInstance call decides where commits are sent.
        popupWindowCallback = callback;
        return new EvaluatePopup(context, resp);
    }

    public static EvaluatePopup getInstance(Context context, EvaluateResp resp, int type, String name, BusinessBasePopupWindow.PopupWindowCallback callback) {
        popupWindowCallback = callback;
        return new EvaluatePopup(context, resp, type, name);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hitch_popup_evaluate;
    }

    @Override
    protected void initView(View root) {
        mTvNoSatisfy = root.findViewById(R.id.tv_unlike);
        mTvSatisfy = root.findViewById(R.id.tv_like);
        mRecyclerView = root.findViewById(R.id.rv_evaluate);
        tvCommit = root.findViewById(R.id.tv_evaluate_commit);
        ivCancel = root.findViewById(R.id.tv_cancel_popup);
        mTitle = root.findViewById(R.id.tv_title);
        tvResult = root.findViewById(R.id.tv_result);
        rlLike = root.findViewById(R.id.rl_like);
        rlUnLike = root.findViewById(R.id.rl_unlike);

        ivCancel.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
        mTvSatisfy.setOnClickListener(this);
        mTvNoSatisfy.setOnClickListener(this);
        mRecyclerView.setLayoutManager(new FlowLayoutManager());
        adapter = new EvaluateResultAdapter(R.layout.hitch_item_evaluate_result, mList, false, this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        map.clear();
        // Order matters here: getLabelStateAndID fills both map and mSelectLists, sendCallback
        // hands map on, and initResult then shows mSelectLists.
        if (id == R.id.tv_evaluate_commit) {
            getLabelStateAndID();
            sendCallback(map);
            initResult();
        } else if (id == R.id.tv_cancel_popup) {
            dismiss();
        } else if (id == R.id.tv_unlike) {
            // Switching mode reloads the label list. It also recomputes the commit button state,
            // because the new list may carry no selection.
            isChecked = 2;
            initUnLikeData();
            mTvSatisfy.setTextColor(Color.parseColor("#666666"));
            mTvSatisfy.setBackground(getContext().getResources().getDrawable(R.drawable.hitch_bg_r12_ff_f5f6f9));
            mTvNoSatisfy.setTextColor(Color.parseColor("#FFB04A"));
            mTvNoSatisfy.setBackground(getContext().getResources().getDrawable(R.drawable.hitch_bg_r12_fef2e5_ffb04a));
        } else if (id == R.id.tv_like) {
            isChecked = 1;
            initLikeData();
            mTvNoSatisfy.setTextColor(Color.parseColor("#666666"));
            mTvNoSatisfy.setBackground(getContext().getResources().getDrawable(R.drawable.hitch_bg_r12_ff_f5f6f9));
            mTvSatisfy.setTextColor(Color.parseColor("#FFB04A"));
            mTvSatisfy.setBackground(getContext().getResources().getDrawable(R.drawable.hitch_bg_r12_fef2e5_ffb04a));
        }
    }


    /**
     * 根据选中的状态，以及标签id集合
     */
    private void getLabelStateAndID() {
        if (mList != null) {

            //记录选中的标签ID
            Map<String, Object> map = adapter.getSelectData(mList);
            // This map is the adapter's result, which shadows the field. Its "int" entry holds the
            // chosen ids and its "list" entry the chosen beans, both cast without checking.
            labelSelectedList.addAll((List<Integer>) map.get("int"));
            mSelectLists.addAll((List<LabelBean>) map.get("list"));
        }

        // Out of the block, map refers to the field again. This is the map sent by sendCallback.
        map.put("labelCategory", isChecked);
        map.put("evaluateData", labelSelectedList);
    }

    /**
     * Replaces mList's contents with the satisfied labels from resp, refreshes the adapter and
     * keeps the adapter's own reference in step. The commit button then follows the adapter's
     * current selection state.
     */
    public void initLikeData() {
        mList.clear();
        mList.addAll(resp.getSatisfyInfo());
        adapter.replaceData(mList);
        adapter.setmList(mList);
        tvCommit.setEnabled(adapter.isHaveSelectLabel());
    }

    public void initUnLikeData() {
        mList.clear();
        mList.addAll(resp.getNoSatisfyInfo());
        adapter.replaceData(mList);
        adapter.setmList(mList);
        tvCommit.setEnabled(adapter.isHaveSelectLabel());
    }

    /**
     * In result mode, hides the option that was not chosen and shows the matching verdict text.
     */
    public void btnState() {
        if (isChecked == 1) {
            rlUnLike.setVisibility(View.GONE);
            tvResult.setText("你的评价为 “满意”");
        } else {
            rlLike.setVisibility(View.GONE);
            tvResult.setText("你的评价为 “不满意”");
        }
    }

    /**
     * Switches to result mode: only the chosen labels remain, the adapter is marked as evaluated,
     * commit is hidden, and both options are disabled so isChecked can no longer change.
     */
    public void initResult() {
        mTitle.setText("感谢你的评价");
        mList.clear();
        mList.addAll(mSelectLists);
        adapter.replaceData(mList);
        adapter.setEvaluated(true);
        tvCommit.setVisibility(View.GONE);
        btnState();
        tvResult.setVisibility(View.VISIBLE);
        mTvNoSatisfy.setEnabled(false);
        mTvSatisfy.setEnabled(false);
    }

    @Override
    public void onBtnState(boolean isSelect) {
        if (isSelect) {
            tvCommit.setEnabled(true);
        } else {
            tvCommit.setEnabled(false);
        }
    }
}
