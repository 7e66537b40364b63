/*
 * Presents complaint reasons as single-choice radio buttons. A click clears every label in the
 * held list, checks the clicked one, tells the optional listener and redraws all rows.
 */
package com.pellatia.wsjc.hitch.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.LabelBean;
import com.pellatia.wsjc.hitch.mvp.ui.widget.view.CustomRadioButton;

import java.util.List;

/**
 * <p>Description : 乘客选择投诉内容</p>
 */
public class ComplainAdapter extends BaseQuickAdapter<LabelBean, BaseViewHolder> {
    private OnCheckListener onCheckListener;
    /**
     * This holds the same list object passed to the library, so clearing flags here changes what
     * the rows draw.
     */
    private List<LabelBean> mList;

    /**
     * Without a listener, selection still works but nothing is reported.
     */
    public ComplainAdapter(int layoutResId, @Nullable List<LabelBean> data) {
        super(layoutResId, data);
        mList = data;
    }

    public ComplainAdapter(int layoutResId, @Nullable List<LabelBean> data, OnCheckListener listener) {
        super(layoutResId, data);
        mList = data;
        this.onCheckListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelBean item) {
        CustomRadioButton button = helper.getView(R.id.rb_complain_content);
        button.setText(item.getName() != null ? item.getName() : "");
        // The checked state is set in both directions, so a recycled button never keeps a stale
        // check.
        if (item.isChecked()) {
            button.setChecked(true);
        } else {
            button.setChecked(false);
        }
        // Clearing every label before checking the clicked one keeps at most one label checked.
        // The list must be non-null by the time a click happens.
        button.setOnClickListener(v -> {
            for (LabelBean labelBean :
                    mList) {
                labelBean.setChecked(false);
            }
            item.setChecked(true);
            if (onCheckListener != null) {
                onCheckListener.check(true, item);
            }
            // A full refresh is needed because the previously checked row also has to redraw as
            // unchecked.
            notifyDataSetChanged();
        });
    }

    public interface OnCheckListener {
        void check(boolean flag, LabelBean item);
    }

}
