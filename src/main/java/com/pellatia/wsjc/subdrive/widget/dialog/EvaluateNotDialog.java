/*
 * Shows one bottom-anchored rating dialog at a time from static helpers, with the dialog, its
 * label adapter, the label list and the chosen star level all held in static fields shared across
 * calls. showEvaluateDialog first dismisses any earlier dialog, then builds the view, binds the
 * adapter to mList and fills mList with the label list for the current star level. A star click
 * reloads mList for the new level; tapping a label toggles its checked flag. Commit dismisses the
 * dialog, joins the checked labels into a string (ids or names, chosen by nummber) and passes it
 * with the star level to the listener.
 */
package com.pellatia.wsjc.subdrive.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.bean.LabelBean;
import com.pellatia.wsjc.subdrive.bean.respbean.EvaluateRemarkLabelResp;
import com.pellatia.wsjc.subdrive.widget.rating.CustomRatingBarView;

import java.util.ArrayList;
import java.util.List;

public class EvaluateNotDialog {

    private static int levelNumber;

    /**
     * nummber == 0 makes commit report checked label ids joined by commas; any other value reports
     * names joined by semicolons. starNumber is the level shown when the dialog opens.
     */
    public static void showEvaluateDialog(Context context, EvaluateRemarkLabelResp labelResp, int nummber, int starNumber, OnClickEvaluateListener listener) {

        // Clears any dialog still showing so the static fields below refer only to this new one.
        cancleDiyDialog();
        View view = LayoutInflater.from(context).inflate(R.layout.sub_drive_layout_evaluate_dialog, null);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        CustomRatingBarView ratingbarEvaluate = view.findViewById(R.id.ratingbar_evaluate);
        TextView tvEvaluate = view.findViewById(R.id.tv_evaluate);
        RecyclerView recyclerview_evaluate = view.findViewById(R.id.recyclerview_evaluate);
        ConstraintLayout clEvaluate = view.findViewById(R.id.cl_evaluate);
        TextView tvCommit = view.findViewById(R.id.tv_commit);

        //评价内容
        recyclerview_evaluate.setLayoutManager(new GridLayoutManager(context, 2));
        // Built with no data; setEvaluateSelectShow supplies mList through setNewData, so this
        // assignment must happen before setViewShowing runs below.
        evaluateAdapter = new BaseQuickAdapter<LabelBean, BaseViewHolder>(R.layout.item_sub_drive_evaluate_content) {

            @Override
            protected void convert(BaseViewHolder helper, LabelBean item) {
                RadioButton rbEvaluateContent = helper.getView(R.id.rb_evaluate_content);
                rbEvaluateContent.setText(item.getName());
                // Both branches are needed because rows are recycled and would otherwise keep the
                // previous label's checked state.
                if (item.isChecked()) {
                    rbEvaluateContent.setChecked(true);
                } else {
                    rbEvaluateContent.setChecked(false);
                }
            }
        };
        //item 点击
        evaluateAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Guards against a click position beyond the current mList, then flips the bean in
            // place and redraws just that row.
            if (position < mList.size()) {
                LabelBean labelBean = mList.get(position);
                labelBean.setChecked(!labelBean.isChecked());
                evaluateAdapter.notifyItemChanged(position);
            }
        });
        recyclerview_evaluate.setAdapter(evaluateAdapter);
        // Seeds the reported level so a commit without any star click reports starNumber.
        levelNumber = starNumber;
        ratingbarEvaluate.setSelectedNumber(starNumber);
        ratingbarEvaluate.setIsEvaluate(false);
        setViewShowing(labelResp, starNumber, tvEvaluate, clEvaluate, tvCommit);

        ratingbarEvaluate.setOnStarClickListener(i -> {
            // Star clicks replace the level and reload the label list, so labels checked under the
            // old level are no longer in mList.
            levelNumber = i;
            setViewShowing(labelResp, levelNumber, tvEvaluate, clEvaluate, tvCommit);
        });
        tvCommit.setOnClickListener(v -> {
            // Dismissing does not clear mList, so the checked labels are still read below.
            cancleDiyDialog();
            String evaluateContents;
            // Example: labels with ids 3 and 7 checked give "3,7" when nummber is 0; names "A" and
            // "B" give "A;B" otherwise.
            if (nummber == 0) {
                evaluateContents = getWSEvaluateContents(mList);
                getWSEvaluateTip(mList);
            } else {
                evaluateContents = getEvaluateContents(mList);
            }

            // With no listener the dialog still closes, but nothing is reported.
            if (listener == null) {
                return;
            }
            listener.commitEvaluate(levelNumber, evaluateContents);
        });
        ivClose.setOnClickListener(v -> {
            cancleDiyDialog();
        });
        dialog = new Dialog(context, R.style.business_dialog_custom);
        dialog.setCanceledOnTouchOutside(true);
        // Clears the static field only if it still points at this dialog, so dismissing an old
        // dialog never drops a newer one.
        dialog.setOnDismissListener(d -> {
            if (dialog == d) {
                dialog = null;
            }
        });
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            // Anchored to the bottom and stretched to full width below.
            window.setGravity(Gravity.BOTTOM);
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        if (lp != null) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Makes the level text, label area and commit button visible, then sets the level text and
     * label list.
     */
    private static void setViewShowing(EvaluateRemarkLabelResp labelResp, int i, TextView tvEvaluate, ConstraintLayout clEvaluate, TextView tvCommit) {
        tvEvaluate.setVisibility(View.VISIBLE);
        clEvaluate.setVisibility(View.VISIBLE);
        tvCommit.setVisibility(View.VISIBLE);
        setEvaluateSelectShow(labelResp, tvEvaluate, i);
    }

    /**
     * Levels 1 to 4 map to their own list; any other value, including 0 or 6, falls to the
     * five-star list. If labelResp is null, mList keeps whatever the previous call left in it.
     */
    private static void setEvaluateSelectShow(EvaluateRemarkLabelResp labelResp, TextView tvEvaluate, int number) {
        if (labelResp != null) {
            if (number == 1) {
                tvEvaluate.setText("非常不满意");
                mList.clear();
                mList.addAll(labelResp.getOneStarList());
            } else if (number == 2) {
                tvEvaluate.setText("不满意");
                mList.clear();
                mList.addAll(labelResp.getTwoStarList());
            } else if (number == 3) {
                tvEvaluate.setText("一般");
                mList.clear();
                mList.addAll(labelResp.getThreeStarList());
            } else if (number == 4) {
                tvEvaluate.setText("比较满意");
                mList.clear();
                mList.addAll(labelResp.getFourStarList());
            } else {
                tvEvaluate.setText("非常满意");
                mList.clear();
                mList.addAll(labelResp.getFiveStarList());
            }
        }
        // Always the same mList instance, so the adapter and the click handler work on one list.
        evaluateAdapter.setNewData(mList);
    }


    public interface OnClickEvaluateListener {
        /**
         * 去评价
         *
         * @param evaluateScores    分数
         * @param contentEvaluation 评价内容
         */
        void commitEvaluate(int evaluateScores, String contentEvaluation);
    }

    private static Dialog dialog;
    private static BaseQuickAdapter evaluateAdapter;
    /**
     * Shared with the adapter and click handler; cleared and refilled on every level change.
     */
    static List<LabelBean> mList = new ArrayList<>();
    //品质评价内容
    public static String getEvaluateContents(List<LabelBean> labelBeans) {
        String result = "";
        if (labelBeans != null && labelBeans.size() > 0) {
            for (LabelBean item : labelBeans) {
                if (item.isChecked()) {
                    result += ";" + item.getName();
                }
            }
        }
        if (result.startsWith(";")) {
            result = result.substring(1);
        }
        return result;
    }

    /**
     * 接口专用，返回选中标签的id
     *
     * @param labelBeans
     * @return
     */
    public static String getWSEvaluateContents(List<LabelBean> labelBeans) {
        // Same scheme as getEvaluateContents but uses ids and commas: ids 3 and 7 give ",3,7",
        // then "3,7".
        String result = "";
        if (labelBeans != null && labelBeans.size() > 0) {
            for (LabelBean item : labelBeans) {
                if (item.isChecked()) {
                    result += "," + item.getId();
                }
            }
        }
        if (result.startsWith(",")) {
            result = result.substring(1);
        }

        return result;
    }

    /**
     * 接口专用，返回选中标签的名称
     *
     * @param LabelBeans
     * @return
     */
    public static String getWSEvaluateTip(List<LabelBean> LabelBeans) {
        // Checked names joined by commas, e.g. "A,B"; "" when nothing is checked.
        String result = "";
        if (LabelBeans != null && LabelBeans.size() > 0) {
            for (LabelBean item : LabelBeans) {
                if (item.isChecked()) {
                    result += "," + item.getName();
                }
            }
        }
        if (result.startsWith(",")) {
            result = result.substring(1);
        }

        return result;
    }


    //评价弹框
    public static void cancleDiyDialog() {
        // Only a showing dialog is dismissed and cleared; a dialog that exists but is not showing
        // stays referenced.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
