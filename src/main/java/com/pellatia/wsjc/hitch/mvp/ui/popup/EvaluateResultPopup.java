/*
 * Shows an earlier trip evaluation read-only: a satisfied or unsatisfied verdict with matching
 * colour and icon, plus its labels in a flow layout. Data arrives in one of two ways. setData
 * stores a CommentBean in a static field and calls updateView. setResultData passes a category and
 * a label list straight to update. Both refresh the shared listBeans list in place and notify the
 * adapter, and both return the popup for chaining. The two paths differ on unknown categories:
 * updateView changes the verdict only for 1 or 2, while update treats anything other than 1 as
 * unsatisfied.
 */
package com.pellatia.wsjc.hitch.mvp.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatia.business2.mvp.ui.popup.BusinessImplPopupWindow;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.CommentBean;
import com.pellatia.wsjc.hitch.bean.response.LabelBean;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.EvaluateResultAdapter;
import com.pellatia.wsjc.hitch.mvp.ui.widget.FlowLayoutManager;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * description: 评价结果弹窗
 */

public class EvaluateResultPopup extends BusinessImplPopupWindow implements View.OnClickListener {
    /**
     * Static, so shared by every instance: the last bean given to setData stays here after the
     * popup closes.
     */
    private static CommentBean commentBean;

    private ImageView ivCancelPopup;
    private RecyclerView rvEvaluateLabel;
    private TextView tvEvaluateResult;
    private ImageView imageLike;
    private List<LabelBean> listBeans;
    private EvaluateResultAdapter evaluateResultAdapter;

    //构造方法
    public EvaluateResultPopup(Context context) {
        super(context);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.hitch_popup_evaluate_result;
    }

    @Override
    protected void initData() {
        // The adapter built in initView receives this list, so it must exist before initView runs.
        // Later updates change its contents rather than replacing it.
        listBeans = new ArrayList<>();
    }

    @Override
    protected void initView(View root) {
        ivCancelPopup = root.findViewById(R.id.tv_cancel_popup);
        ivCancelPopup.setOnClickListener(this);
        tvEvaluateResult = root.findViewById(R.id.tv_evaluate_result);
        imageLike = root.findViewById(R.id.img_like);
        rvEvaluateLabel = root.findViewById(R.id.rv_evaluate_result_label);
        rvEvaluateLabel.setLayoutManager(new FlowLayoutManager());
        // Holds the same listBeans reference, so clear, addAll and notifyDataSetChanged are enough
        // to redraw the labels.
        evaluateResultAdapter = new EvaluateResultAdapter(R.layout.hitch_item_evaluate_result, listBeans, true);
        rvEvaluateLabel.setAdapter(evaluateResultAdapter);
    }


    public EvaluateResultPopup setData(CommentBean commentBean) {
        EvaluateResultPopup.commentBean = commentBean;
        updateView();
        return this;
    }

    public void updateView() {
        // A null bean leaves the popup exactly as it was.
        if (commentBean != null) {
            // A category other than 1 or 2, for example 3, leaves the verdict text, colour and
            // icon unchanged, but the labels below are still refreshed.
            if (commentBean.getLabelCategory() == 1) {
                tvEvaluateResult.setText("满意");
                tvEvaluateResult.setTextColor(Color.parseColor("#FFB04A"));
                tvEvaluateResult.setBackground(getContext().getResources().getDrawable(R.drawable.hitch_bg_r12_fef2e5_ffb04a));
                imageLike.setImageResource(R.mipmap.hitch_ic_like);
            } else if (commentBean.getLabelCategory() == 2) {
                tvEvaluateResult.setText("不满意");
                tvEvaluateResult.setTextColor(Color.parseColor("#666666"));
                tvEvaluateResult.setBackground(getContext().getResources().getDrawable(R.drawable.hitch_bg_r12_ff_f5f6f9));
                imageLike.setImageResource(R.mipmap.hitch_ic_unlike);
            }

            // A null label list keeps the previous labels and the adapter's previous category.
            if (commentBean.getLabelList() != null) {
                listBeans.clear();
                listBeans.addAll(commentBean.getLabelList());
                evaluateResultAdapter.setLabelCategory(commentBean.getLabelCategory());
                evaluateResultAdapter.notifyDataSetChanged();
            }
        }

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel_popup) {
            dismiss();
        }
    }


    /**
     * The declared return type is BasePopupWindow, so a chained call can use only that type's
     * methods.
     */
    public BasePopupWindow setResultData(int labelCategory, List<LabelBean> labelList) {
        update(labelCategory, labelList);
        return this;
    }

    private void update(int labelCategory, List<LabelBean> labelList) {
        // Any value other than 1, for example 0 or 2, shows the unsatisfied verdict.
        if (labelCategory == 1) {
            tvEvaluateResult.setText("满意");
            tvEvaluateResult.setTextColor(Color.parseColor("#FFB04A"));
            tvEvaluateResult.setBackground(getContext().getResources().getDrawable(R.drawable.hitch_bg_r12_fef2e5_ffb04a));
            imageLike.setImageResource(R.mipmap.hitch_ic_like);
        } else {
            tvEvaluateResult.setText("不满意");
            tvEvaluateResult.setTextColor(Color.parseColor("#666666"));
            tvEvaluateResult.setBackground(getContext().getResources().getDrawable(R.drawable.hitch_bg_r12_ff_f5f6f9));
            imageLike.setImageResource(R.mipmap.hitch_ic_unlike);
        }

        // As in updateView, a null label list leaves the existing labels in place.
        if (labelList != null) {
            listBeans.clear();
            listBeans.addAll(labelList);
            evaluateResultAdapter.setLabelCategory(labelCategory);
            evaluateResultAdapter.notifyDataSetChanged();
        }
    }
}
