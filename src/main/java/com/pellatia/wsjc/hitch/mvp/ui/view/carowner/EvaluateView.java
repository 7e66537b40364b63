/*
 * Shows one of two states for an order's rating, chosen by the order's comment status. setData
 * stores the order and presenter and calls updateView at once. Status 1 shows the finished rating:
 * the tip, result text, colours and icon follow the comment's label category, and its labels fill
 * a recycler view backed by the shared list. Any other status shows the satisfied and unsatisfied
 * buttons. Those buttons submit nothing themselves; they pass true or false to the car owner
 * callback.
 */
package com.pellatia.wsjc.hitch.mvp.ui.view.carowner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.CommentBean;
import com.pellatia.wsjc.hitch.bean.response.LabelBean;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.callback.ICarOwnerSucCallback;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.EvaluateResultAdapter;
import com.pellatia.wsjc.hitch.mvp.ui.widget.FlowLayoutManager;
import com.pellatia.wsutils.Utils;

import java.util.ArrayList;
import java.util.List;

public class EvaluateView extends LinearLayout implements View.OnClickListener {
    private TextView tvEvaluateTips;
    private RelativeLayout rl_evaluate_result;
    private TextView tvEvaluateResult;
    private ImageView img_evaluate_result;
    private Context mContext;
    private RelativeLayout rl_evaluate_satisfy;
    private RelativeLayout rl_evaluate_no_satisfy;
    private RecyclerView rvEvaluateLabel;
    private View layout_evaluate;

    private ICarOwnerSucCallback iCarOwnerCallBack;

    private HitchPresenter mPresenter;
    private PassengerOrderBean mPassengerOrderBean;
    /**
     * The adapter is built over this same list instance, so updates must go through clear and
     * addAll followed by notify, never by reassigning the field.
     */
    private List<LabelBean> listBeans = new ArrayList<>();
    private EvaluateResultAdapter evaluateResultAdapter;
    /**
     * Starts at 2, so a call to updateView before setData takes the prompt branch and touches no
     * order.
     */
    private int commentStatus = 2;
    /**
     * Static, so one value is shared by every EvaluateView instance; each updateView with status 1
     * overwrites it for all of them.
     */
    private static CommentBean commentBean;


    public EvaluateView(Context context) {
        super(context);
        initView(context);
    }

    public EvaluateView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initView(context);
    }

    public EvaluateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    protected void initView(Context context) {
        mContext = context;
        View view = inflate(mContext, R.layout.hitch_layout_evaluate_result, this);
        tvEvaluateTips = view.findViewById(R.id.tv_evaluate_tips);
        rl_evaluate_result = view.findViewById(R.id.rl_evaluate_result);
        tvEvaluateResult = view.findViewById(R.id.tv_evaluate_result);
        img_evaluate_result = view.findViewById(R.id.img_evaluate_result);
        layout_evaluate = view.findViewById(R.id.layout_evaluate);
        rl_evaluate_satisfy = view.findViewById(R.id.rl_like);
        rl_evaluate_no_satisfy = view.findViewById(R.id.rl_unlike);
        rvEvaluateLabel = view.findViewById(R.id.rv_evaluate_result_label);

        rvEvaluateLabel.setLayoutManager(new FlowLayoutManager());
        // The adapter keeps listBeans, which updateView later refills in place.
        evaluateResultAdapter = new EvaluateResultAdapter(R.layout.hitch_item_evaluate_result, listBeans, true);
        rvEvaluateLabel.setAdapter(evaluateResultAdapter);

        rl_evaluate_satisfy.setOnClickListener(this);
        rl_evaluate_no_satisfy.setOnClickListener(this);
    }

    public void setData(PassengerOrderBean passengerOrderBean, HitchPresenter presenter) {

        this.mPassengerOrderBean = passengerOrderBean;
        // The status is copied here. updateView reads this copy, not the order, so a later change
        // to the order shows only after setData is called again.
        commentStatus = passengerOrderBean.getCommentStatus();
        mPresenter = presenter;
        updateView();
    }

    public void updateView() {
        if (commentStatus == 1) {  //1：已评价，显示评价结果
            // Every status other than 1, such as 0 or 2, goes to the prompt branch below.
            commentBean = mPassengerOrderBean.getCommentInfo();
            rl_evaluate_result.setVisibility(View.VISIBLE);
            layout_evaluate.setVisibility(View.GONE);
            rvEvaluateLabel.setVisibility(View.VISIBLE);

            // When comment info is null, the result area is still shown but its texts keep
            // whatever they last held.
            if (commentBean != null) {
                // Category 1 means satisfied and 2 means unsatisfied. Any other value leaves the
                // tip, result text and icon unchanged.
                if (commentBean.getLabelCategory() == 1) {
                    tvEvaluateTips.setText("感谢你的评价，本次出行体验满意");
                    tvEvaluateResult.setText("满意");
                    tvEvaluateResult.setTextColor(Color.parseColor("#FFB04A"));
                    tvEvaluateResult.setBackground(getContext().getResources().getDrawable(R.drawable.hitch_bg_r12_fef2e5_ffb04a));
                    img_evaluate_result.setImageResource(R.mipmap.hitch_ic_like);

                } else if (commentBean.getLabelCategory() == 2) {
                    tvEvaluateTips.setText("感谢你的评价，本次出行体验不满意");
                    tvEvaluateResult.setText("不满意");
                    tvEvaluateResult.setTextColor(Color.parseColor("#666666"));
                    tvEvaluateResult.setBackground(getContext().getResources().getDrawable(R.drawable.hitch_bg_r12_ff_f5f6f9));
                    img_evaluate_result.setImageResource(R.mipmap.hitch_ic_unlike);
                }

                // A null label list keeps the previous labels, while an empty list clears them.
                if (commentBean.getLabelList() != null) {
                    listBeans.clear();
                    listBeans.addAll(commentBean.getLabelList());
                    // The category is passed before the notify, so the rebind that follows sees
                    // it.
                    evaluateResultAdapter.setLabelCategory(commentBean.getLabelCategory());
                    evaluateResultAdapter.notifyDataSetChanged();
                }
            }
        } else {
            // The old labels stay in listBeans; only the recycler view is hidden.
            tvEvaluateTips.setText("同行体验如何?");
            rl_evaluate_result.setVisibility(View.GONE);
            layout_evaluate.setVisibility(View.VISIBLE);
            rvEvaluateLabel.setVisibility(View.GONE);
        }
    }

    public void setICarOwnerSucCallBack(ICarOwnerSucCallback callback) {
        iCarOwnerCallBack = callback;
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (!Utils.enableClick()) {
            return;
        }

        // With no callback set, both buttons do nothing.
        if (i == R.id.rl_like) {
            if (null != iCarOwnerCallBack) {
                iCarOwnerCallBack.evaluateCallback(true);
            }
        } else if (i == R.id.rl_unlike) {
            if (null != iCarOwnerCallBack) {
                iCarOwnerCallBack.evaluateCallback(false);
            }
        }
    }
}
