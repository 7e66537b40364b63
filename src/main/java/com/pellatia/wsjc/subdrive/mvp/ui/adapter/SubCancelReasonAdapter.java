/*
 * Shows cancel reasons in two levels. Each outer row is a LabelStepBean with a type title and a
 * nested vertical list of LabelBean radio buttons. Checked state lives in the beans themselves,
 * and only one reason is checked across all groups. A tap clears every group's flags, sets the
 * tapped reason, and reports the group and reason indexes to the cancel-order callback.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.adapter;

import android.content.Context;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.bean.LabelBean;
import com.pellatia.wsjc.subdrive.bean.LabelStepBean;
import com.pellatia.wsjc.subdrive.callback.CancelOrderCallBack;

import java.util.List;

public class SubCancelReasonAdapter extends BaseQuickAdapter<LabelStepBean,BaseViewHolder> {
    private OnItemClickListener onItemClickListener;
    private CancelOrderCallBack callOrderCallBack;


    /**
     * Starts with no data; rows arrive through the quick adapter's data setters.
     */
    public SubCancelReasonAdapter(Context context) {
        super(R.layout.item_sub_drive_cancel_reason_step1);

    }

    @Override
    protected void convert(BaseViewHolder helper, LabelStepBean item) {
        TextView tv_cancel_reason_type = helper.getView(R.id.tv_cancel_reason_type);
        tv_cancel_reason_type.setText(item.getLabelType());

        RecyclerView recyclerView=helper.getView(R.id.rv_cancel_reason_step2);
        // A fresh layout manager and inner adapter are built on every bind, so a recycled row
        // never keeps the previous group's inner list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        BaseQuickAdapter<LabelBean,BaseViewHolder> mAdapter = new BaseQuickAdapter<LabelBean, BaseViewHolder>(R.layout.item_sub_drive_cancel_reason) {
            @Override
            protected void convert(BaseViewHolder holder, LabelBean item) {
                RadioButton rb_cancel_reason = holder.getView(R.id.rb_cancel_reason);
                rb_cancel_reason.setText(item.getName());
                rb_cancel_reason.setChecked(item.isChecked());
            }
        };
        recyclerView.setAdapter(mAdapter);

        //绑定数据源
        mAdapter.setNewData(item.getLabelBeans());
        // Group index captured at bind time for the nested click handler.
        final int layoutPosition=helper.getLayoutPosition();
        // This is the outer adapter's data list, whose beans also back every inner list, so the
        // flag changes below edit what both levels display.
        final List<LabelStepBean> mData = getData();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clearing everything first keeps a single reason checked overall. For example,
            // picking group 1, reason 0 after group 0, reason 2 unchecks the earlier pick.
            setAllSelectedCheckedFalse(mData);
            setSelectedTrue(mData,layoutPosition,position);
            if (callOrderCallBack != null) {
                callOrderCallBack.onSelectedCancelReason(layoutPosition,position);
            }
        });
    }

    public void setCancelOrderCallBack(CancelOrderCallBack callOrderCallBack) {
        this.callOrderCallBack = callOrderCallBack;
    }

    /**
     * The bounds checks make an out-of-range group or reason index a no-op.
     */
    private void setSelectedTrue(List<LabelStepBean> mData,int layoutPosition,int position){
        if(mData != null && mData.size() > layoutPosition){
            LabelStepBean labelStepBean = mData.get(layoutPosition);
            if(labelStepBean != null){
                if(labelStepBean.getLabelBeans() != null && labelStepBean.getLabelBeans().size() > position){
                    LabelBean labelBean = labelStepBean.getLabelBeans().get(position);
                    labelBean.setChecked(true);
                }
            }
        }
    }


    /**
     * Null groups and null or empty reason lists are skipped.
     */
    public void setAllSelectedCheckedFalse(List<LabelStepBean> mData){
        if(mData != null && mData.size() > 0){
            for(LabelStepBean item : mData){
                if(item != null){
                    if(item.getLabelBeans() != null && item.getLabelBeans().size() > 0){
                        for(LabelBean labelBeans : item.getLabelBeans()){
                            labelBeans.setChecked(false);
                        }
                    }
                }
            }
        }
    }


}
