/*
 * Shows a popup in which the user rates a trip with a passenger as satisfied or not satisfied,
 * ticks labels from the list that matches that choice, and submits the result. getInstance stores
 * the callback in a static field, then builds the popup. initView wires the views and a
 * flow-layout adapter of LabelBean rows. setData then stores the EvaluateResp and the phone number
 * and draws the chosen mode. Toggling mode swaps the adapter's data between the satisfied and
 * not-satisfied label lists. Commit fills the shared map with the rating and the checked labels,
 * hands it to sendCallback, and dismisses the popup.
 */
package com.pellatia.wsjc.hitch.mvp.ui.popup.carowner;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.business2.mvp.ui.popup.BusinessBasePopupWindow;
import com.pellatia.business2.mvp.ui.popup.BusinessImplPopupWindow;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.EvaluateResp;
import com.pellatia.wsjc.hitch.bean.response.LabelBean;
import com.pellatia.wsjc.hitch.mvp.ui.widget.FlowLayoutManager;
import com.pellatia.wsutils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluateNewPopup extends BusinessImplPopupWindow implements View.OnClickListener {

    private TextView tvTip;
    private boolean isSatisfy = true;
    private TextView tvCommit;
    private RelativeLayout rlNoSatisfy;
    private RelativeLayout rlSatisfy;
    private TextView tvSatisfy;
    private TextView tvNoSatisfy;
    private RecyclerView mRecyclerView;
    private ImageView ivCancel;
    /**
     * Holds only the submission payload: it is cleared on every accepted click and filled only by
     * getLabelStateAndID.
     */
    private Map map = new HashMap();//参数集合
    private BaseQuickAdapter adapter;
    private List<LabelBean> mList = new ArrayList<>();
    private String passengerPhone;//乘客手机号
    private EvaluateResp resp;
    /**
     * Derived from isSatisfy at submit time and sent under the key labelCategory.
     */
    private int isChecked = 1;  //是否满意 1-满意 2-不满意
    private List<LabelBean> labelSelectedList = new ArrayList<>(); //勾选的评论label

    public static EvaluateNewPopup getInstance(Context context, BusinessBasePopupWindow.PopupWindowCallback popupWindowCallback) {
        // The field is static, so each getInstance call replaces the callback for every instance
        // of this popup.
        EvaluateNewPopup.popupWindowCallback = popupWindowCallback;
        return new EvaluateNewPopup(context);
    }

    public EvaluateNewPopup(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hitch_popup_evaluate;
    }

    @Override
    protected void initView(View view) {
        tvTip = view.findViewById(R.id.tv_title);
        rlNoSatisfy = view.findViewById(R.id.rl_unlike);
        rlSatisfy = view.findViewById(R.id.rl_like);
        tvNoSatisfy = view.findViewById(R.id.tv_unlike);
        tvSatisfy = view.findViewById(R.id.tv_like);
        mRecyclerView = view.findViewById(R.id.rv_evaluate);
        tvCommit = view.findViewById(R.id.tv_evaluate_commit);
        ivCancel = view.findViewById(R.id.tv_cancel_popup);
        ivCancel.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
        rlNoSatisfy.setOnClickListener(this);
        rlSatisfy.setOnClickListener(this);

        mRecyclerView.setLayoutManager(new FlowLayoutManager());
        // Each bound row also recomputes the commit button's enabled state from the whole data
        // list. With an empty list no row is bound, so that state is left as it was.
        adapter = new BaseQuickAdapter<LabelBean, BaseViewHolder>(R.layout.hitch_item_evaluate_result) {
            @Override
            protected void convert(BaseViewHolder helper, final LabelBean item) {
                //1、设置checkbox内容
                RadioButton radioButton = helper.getView(R.id.tv_self_peer_seat);
                radioButton.setText(item.getName());
                // The checked flag lives on the LabelBean itself, so the selection survives
                // rebinding and is what getSelectedList reads at submit time.
                if (item.isChecked()) {
                    radioButton.setChecked(true);
                    radioButton.setTextColor(Color.parseColor("#FFB04A"));
                } else {
                    radioButton.setChecked(false);
                    radioButton.setTextColor(Color.parseColor("#666666"));
                }
                //2、根据list是否有选中状态，设置按钮是否可用
                if (isShow(adapter.getData())) {
                    tvCommit.setEnabled(true);
                } else {
                    tvCommit.setEnabled(false);
                }
                //3、点击切换选中状态
                radioButton.setOnClickListener(view -> {
                    item.setChecked(!item.isChecked());
                    // Rebinding every row refreshes this row's color and re-runs the commit-enable
                    // check for the new selection.
                    notifyDataSetChanged();
                });
            }
        };

        mRecyclerView.setAdapter(adapter);

    }

    /**
     * setSatisfyUI uses tvTip and the adapter that initView assigns, so initView must have run
     * before this is called.
     */
    public void setData(EvaluateResp resp, boolean isSatisfy, String passengerPhone) {
        this.resp = resp;
        this.isSatisfy = isSatisfy;
        this.passengerPhone = passengerPhone;
        setSatisfyUI();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // A click that Utils.enableClick rejects is dropped before the map is cleared, so the
        // previous payload is left untouched.
        if (!Utils.enableClick()) {
            return;
        }
        // Clearing here means a commit never carries keys left over from an earlier submission.
        map.clear();
        if (viewId == R.id.tv_evaluate_commit) {
            //提交评论
            getLabelStateAndID();
            sendCallback(map);
            this.dismiss();
        } else if (viewId == R.id.tv_cancel_popup) {
            //x按钮
            this.dismiss();
        } else if (viewId == R.id.rl_unlike) {
            // Switching mode reloads the not-satisfied label list, replacing the rows shown
            // before.
            isSatisfy = false;
            setSatisfyUI(); //不满意
        } else if (viewId == R.id.rl_like) {
            isSatisfy = true;
            setSatisfyUI(); //满意
        }
    }


    /**
     * 获取label的是否满意和标签ID
     */
    private void getLabelStateAndID() {
        // The value 1 means satisfied and 2 means not satisfied, matching the field's note.
        if (isSatisfy) {
            isChecked = 1;
        } else {
            isChecked = 2;
        }
        if (mList != null) {
            // mList holds the labels of the mode showing at commit, so only labels ticked in that
            // mode are collected.
            labelSelectedList.addAll(getSelectedList(mList));
        }

        map.put("labelCategory", isChecked);
        map.put("evaluateData", labelSelectedList);
    }

    //设置满意或不满意UI
    private void setSatisfyUI() {
        // For example, the phone "12345678" gives the tip "和尾号5678同行体验如何?". A phone of four or
        // fewer characters leaves that part empty.
        tvTip.setText("和" + getPassNum(passengerPhone) + "同行体验如何?");
        if (isSatisfy) {
            tvSatisfy.setTextColor(Color.parseColor("#FFB04A"));
            tvSatisfy.setBackground(getContext().getResources().getDrawable(R.drawable.hitch_bg_r12_fef2e5_ffb04a));
            tvNoSatisfy.setTextColor(Color.parseColor("#666666"));
            tvNoSatisfy.setBackground(getContext().getResources().getDrawable(R.drawable.hitch_bg_r12_ff_f5f6f9));
            // When resp is null only the button styling changes, and the label list keeps its
            // current rows.
            if (resp != null) {
                setSatisfy(resp.getSatisfyInfo());
            }
        } else {
            tvSatisfy.setTextColor(Color.parseColor("#666666"));
            tvSatisfy.setBackground(getContext().getResources().getDrawable(R.drawable.hitch_bg_r12_ff_f5f6f9));
            tvNoSatisfy.setTextColor(Color.parseColor("#FFB04A"));
            tvNoSatisfy.setBackground(getContext().getResources().getDrawable(R.drawable.hitch_bg_r12_fef2e5_ffb04a));
            if (resp != null) {
                setSatisfy(resp.getNoSatisfyInfo());
            }
        }
    }

    //设置adapter的数据源
    private void setSatisfy(List<LabelBean> list) {
        // mList is refilled in place and passed to replaceData. The list argument must not be
        // null, because addAll would throw on it.
        tvCommit.setVisibility(View.VISIBLE);
        mList.clear();
        mList.addAll(list);
        adapter.replaceData(mList);
    }

    private String getPassNum(String passPhone) {
        // The check is strictly longer than 4, so a number of exactly four characters gives an
        // empty string rather than its last four characters.
        if (!TextUtils.isEmpty(passPhone) && passPhone.length() > 4) {
            passPhone = passPhone.substring(passPhone.length() - 4);
            passPhone = "尾号" + passPhone;
        } else {
            passPhone = "";
        }
        return passPhone;
    }

    /**
     * 将选中的ID加入到集合里
     */
    public List<Integer> getmList(List<LabelBean> mList) {
        List<Integer> list = new ArrayList<>();
        if (mList != null && mList.size() >0) {
            for (LabelBean bean : mList) {
                if (bean.isChecked()) {
                    list.add(Integer.valueOf(bean.getId()));
                }
            }
        }
        return list;
    }

    /**
     * 判断按钮是否可用
     */
    public boolean isShow(List<LabelBean> mList) {
        // Stops at the first checked label, and an empty list returns false, which disables
        // commit.
        for (LabelBean bean : mList) {
            if (bean.isChecked()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取选中list
     */
    public List<LabelBean> getSelectedList(List<LabelBean> mList) {
        // Collects the same LabelBean objects that are checked, in their order. A null or empty
        // list gives an empty list.
        List<LabelBean> list = new ArrayList<>();
        if (mList != null && mList.size() >0) {
            for (LabelBean bean : mList) {
                if (bean.isChecked()) {
                    list.add(bean);
                }
            }
        }
        return list;
    }

}
