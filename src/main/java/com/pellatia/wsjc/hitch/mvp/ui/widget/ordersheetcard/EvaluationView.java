/*
 * Shows the car owner's rating card for a finished trip. It shows either a prompt with satisfied
 * and unsatisfied buttons, or the submitted result with its labels. Taps on the two buttons pass a
 * click check and then ask the listener for label lists, with 0 for satisfied and 1 for
 * unsatisfied. initData sets the listener and picks the state: commentStatus 1 switches to the
 * result state through updateView, which can also be called on its own once a comment arrives.
 */
package com.pellatia.wsjc.hitch.mvp.ui.widget.ordersheetcard;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.CommentBean;
import com.pellatia.wsjc.hitch.bean.response.LabelBean;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.EvaluateResultAdapter;
import com.pellatia.wsjc.hitch.mvp.ui.widget.FlowLayoutManager;
import com.pellatia.wsutils.Utils;

import java.util.ArrayList;
import java.util.List;

public class EvaluationView extends ConstraintLayout {
    /**
     * Null until initData runs, so taps before then send no request.
     */
    private CommonRequestListener mListener;
    private Context mContext;
    private ImageView mBack;
    private TextView mTvNoSatisfy, mTvSatisfy, mTvResultTitle,mTitle;
    private View mView, mLine;
    private RelativeLayout rlLike, rlUnLike;
    private RecyclerView mRecycler;
    private LinearLayout mLLBg;
    private EvaluateResultAdapter adapter;
    private List<LabelBean> mList = new ArrayList<>();

    public EvaluationView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public EvaluationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public EvaluationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.hitch_view_evaluation, this);
        mTvNoSatisfy = findViewById(R.id.tv_unlike);
        mTvSatisfy = findViewById(R.id.tv_like);
        mTitle = findViewById(R.id.tv_title);
        mBack = findViewById(R.id.img_back);
        mTvResultTitle = findViewById(R.id.tv_result_title);
        mLine = findViewById(R.id.view_line);
        rlLike = findViewById(R.id.rl_like);
        rlUnLike = findViewById(R.id.rl_unlike);
        mLLBg = findViewById(R.id.ll_bg_evaluation);
        mView = findViewById(R.id.view_id);
        mRecycler = findViewById(R.id.recycler_item);
        mRecycler.setLayoutManager(new FlowLayoutManager());
        // The adapter is constructed with mList, which updateView clears before appending new
        // labels.
        adapter = new EvaluateResultAdapter(R.layout.hitch_item_evaluate_result, mList, true);
        mRecycler.setAdapter(adapter);
        mTvSatisfy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.enableClick()) {
                    return;
                }
                if (mListener != null) {
                    mListener.getLabelList(0);
                }
            }
        });
        mTvNoSatisfy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.enableClick()) {
                    return;
                }
                if (mListener != null) {
                    mListener.getLabelList(1);
                }
            }
        });
    }

    /**
     * passengerMobile must not be null because length() is called on it. Only a number longer than
     * four characters adds a tail, so "13812345678" gives "尾号5678", while "1234" leaves the title
     * without one.
     */
    public void initData(CommonRequestListener listener, CommentBean commentBean, int commentStatus, String passengerMobile) {
        mListener = listener;
        String tail = "";
        if (passengerMobile.length() > 4) {
            tail = "尾号" + passengerMobile.substring(passengerMobile.length() - 4);
        }
        mTitle.setText("和" + tail + "同行体验如何？");
        if (commentStatus == 1) {
            updateView(commentBean);
        } else {
            // Prompt state: shows both choice buttons on the grey rounded background and hides the
            // result title, divider and label list.
            mTvNoSatisfy.setVisibility(VISIBLE);
            mRecycler.setVisibility(GONE);
            mView.setVisibility(VISIBLE);
            mTvResultTitle.setVisibility(GONE);
            mLine.setVisibility(GONE);
            mTitle.setVisibility(VISIBLE);
            mLLBg.setBackground(getContext().getResources().getDrawable(R.drawable.hitch_bg_r12_f5f6f9));
        }
    }

    /**
     * Switches to the result state on a white background. labelCategory 1 keeps only the satisfied
     * button and 2 keeps only the unsatisfied one, each disabled and highlighted; any other value
     * leaves both rows as they were. Neither this method nor initData shows a hidden row again, so
     * the card keeps one result until it is recreated.
     */
    public void updateView(CommentBean commentBean) {
        mRecycler.setVisibility(VISIBLE);
        mView.setVisibility(GONE);
        mTvResultTitle.setVisibility(VISIBLE);
        mLine.setVisibility(VISIBLE);
        mTitle.setVisibility(GONE);
        mLLBg.setBackgroundColor(Color.parseColor("#ffffff"));
        if (null != commentBean) {
            if (commentBean.getLabelCategory() == 1) {
                mTvResultTitle.setText("感谢你的评价，本次出行体验 “满意”");
                rlUnLike.setVisibility(GONE);
                mTvSatisfy.setEnabled(false);
                mTvSatisfy.setTextColor(Color.parseColor("#FFB04A"));
                mTvSatisfy.setBackground(getContext().getResources().getDrawable(R.drawable.hitch_bg_r12_fef2e5_ffb04a));
            } else if (commentBean.getLabelCategory() == 2) {
                mTvResultTitle.setText("感谢你的评价，本次出行体验 “不满意”");
                rlLike.setVisibility(GONE);
                mTvNoSatisfy.setEnabled(false);
                mTvNoSatisfy.setBackground(getContext().getResources().getDrawable(R.drawable.hitch_bg_r12_fef2e5_ffb04a));
                mTvNoSatisfy.setTextColor(Color.parseColor("#FFB04A"));
            }
            // A null label list keeps the current labels; otherwise the old ones are cleared from
            // mList and the new ones appended through the adapter.
            if (null != commentBean.getLabelList()) {
                mList.clear();
                adapter.addData(commentBean.getLabelList());
            }
        }
    }

    public interface CommonRequestListener {
        void getLabelList(int commentType);
    }
}
