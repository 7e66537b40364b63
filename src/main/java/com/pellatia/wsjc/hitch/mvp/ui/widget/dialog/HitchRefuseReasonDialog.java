/*
 * Shows a bottom sheet of refusal reasons in a three-column grid and reports the reason the user
 * taps. The constructor clears every label's checked flag in the caller's list and keeps that same
 * list, so the caller, the adapter and the click handler all share one list. Tapping a reason's
 * radio button checks it, unchecks the previous choice, passes that label to the listener and
 * closes the dialog.
 */
package com.pellatia.wsjc.hitch.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.LabelBean;

import java.util.ArrayList;
import java.util.List;

public class HitchRefuseReasonDialog extends Dialog {
    private BaseQuickAdapter mAdapter;
    private RecyclerView rvRefuseReason;
    private Context mContext;
    /**
     * Replaced in the constructor by the caller's list, which the adapter then reads directly.
     */
    private List<LabelBean> mData = new ArrayList<>();
    private int height;
    private int width;
    private OnSelectedReaosnResult onSelectedReasonResult;
    /**
     * Index of the last checked item, or -1 before any choice; it lives as long as this dialog
     * instance.
     */
    private int mLastSelectedPosition = -1;

    public void setOnSelectedResult(OnSelectedReaosnResult onSelectedResult) {
        this.onSelectedReasonResult = onSelectedResult;
    }

    public interface OnSelectedReaosnResult {
        void selectReason(LabelBean selectReason);
    }


    /**
     * Sets checked to false on each item in place and returns the same list, not a copy; an empty
     * list comes back unchanged.
     */
    public List<LabelBean> getNewData(List<LabelBean> oldLabel) {
        for (LabelBean bean : oldLabel) {
            bean.setChecked(false);
        }
        return oldLabel;
    }


    public HitchRefuseReasonDialog(Context context, List<LabelBean> label) {
        super(context, R.style.dialog_style);
        this.mContext = context;
        this.mData = getNewData(label);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = View.inflate(mContext, R.layout.hitch_dialog_refuse_reason, null);
        setContentView(contentView);
        setCanceledOnTouchOutside(true);
        getDisplay();
        initView(contentView);
    }

    /**
     * Stores the screen size in fields, anchors the window to the bottom and sets its width to 95
     * percent of the screen; for example, 1080 pixels wide gives (int)(1080 * 0.95) = 1026.
     */
    private void getDisplay() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        height = displayMetrics.heightPixels;
        width = displayMetrics.widthPixels;

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置宽度
        lp.width = (int) (width * 0.95);
    }

    private void initView(View contentView) {
        rvRefuseReason = (RecyclerView) contentView.findViewById(R.id.rv_refuse_reason);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rvRefuseReason.setLayoutManager(gridLayoutManager);
        // Each cell's radio button and check icon follow the item's checked flag. An unchecked
        // item uses INVISIBLE rather than GONE, so its icon keeps its space and the cells do not
        // shift.
        mAdapter = new BaseQuickAdapter<LabelBean, BaseViewHolder>(R.layout.hitch_dialog_refuse_reason_item, mData) {
            @Override
            protected void convert(BaseViewHolder helper, LabelBean item) {
                RadioButton rb = helper.getView(R.id.dialog_radio);
                ImageView checkIcon = helper.getView(R.id.dialog_img_selected_icon);

                rb.setText(item.getName());
                rb.setChecked(item.isChecked());
                if (item.isChecked()) {
                    checkIcon.setVisibility(View.VISIBLE);
                } else {
                    checkIcon.setVisibility(View.INVISIBLE);
                }
                // Registers the radio button as a child view, so taps on it reach the item-child
                // click listener set below.
                helper.addOnClickListener(R.id.dialog_radio);
            }
        };

        rvRefuseReason.setAdapter(mAdapter);

        // The bounds check skips selection for an empty list or an out-of-range position, but the
        // dialog is dismissed either way. The previous item is unchecked and redrawn before the
        // new one is checked, so at most one item is checked at a time. The listener is called
        // directly, so setOnSelectedResult must be called before any tap.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //只有当前点击的position为选中状态
            if (mData.size() > 0 && position < mData.size()) {
                //把上一次的checked状态置空
                if (mLastSelectedPosition >= 0) {
                    mData.get(mLastSelectedPosition).setChecked(false);
                    mAdapter.notifyItemChanged(mLastSelectedPosition);
                }
                mData.get(position).setChecked(true);
                mAdapter.notifyItemChanged(position);
                //记录本次操作的position
                mLastSelectedPosition = position;
                onSelectedReasonResult.selectReason(mData.get(position));
            }
            dismiss();
        });
    }
}
