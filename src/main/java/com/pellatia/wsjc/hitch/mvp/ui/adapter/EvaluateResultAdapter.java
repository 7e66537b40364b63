/*
 * Shows evaluation labels as toggle buttons with multi-select. A click flips one label, redraws
 * the list and reports whether any label in the held list is checked. Once the adapter is marked
 * evaluated, buttons are disabled and their look depends on the label category instead of each
 * label. The helper methods read the checked flags of a given list to return the selected labels,
 * or their ids and beans together.
 */
package com.pellatia.wsjc.hitch.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.RadioButton;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.LabelBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>Description : 选择评价内容adapter
 */
public class EvaluateResultAdapter extends BaseQuickAdapter<LabelBean, BaseViewHolder> {
    private OnChangeListener mListener;
    /**
     * This is the list scanned by isHaveSelectLabel, which can be replaced through setmList.
     */
    private List<LabelBean> mList;
    /**
     * Clicks read this flag when they happen, so setting it blocks further toggles at once.
     */
    private boolean isEvaluated;//是否评价过
    /**
     * Defaults to 1, so evaluated rows show as checked until another category is set.
     */
    private int labelCategory = 1;


    public EvaluateResultAdapter(int layoutResId, @Nullable List<LabelBean> data, boolean isEvaluated) {
        super(layoutResId, data);
        mList = data;
        this.isEvaluated = isEvaluated;
    }

    public EvaluateResultAdapter(int layoutResId, @Nullable List<LabelBean> data, boolean isEvaluated, OnChangeListener listener) {
        super(layoutResId, data);
        mListener = listener;
        mList = data;
        this.isEvaluated = isEvaluated;
    }

    /**
     * This replaces only the list scanned for selections. The rows shown still come from the
     * adapter's own data.
     */
    public void setmList(List<LabelBean> mList) {
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelBean item) {
        RadioButton button = helper.getView(R.id.tv_self_peer_seat);
        button.setText(item.getName());
        // The check and the colour are set in both branches, so recycled buttons do not keep an
        // old state.
        if (item.isChecked()) {
            button.setChecked(true);
            button.setTextColor(Color.parseColor("#FFB04A"));
        } else {
            button.setChecked(false);
            button.setTextColor(Color.parseColor("#666666"));
        }
        // For evaluated rows this block overrides the per-label state. Category 1 shows every
        // label checked and highlighted, and any other category shows all unchecked.
        if (isEvaluated) {
            button.setEnabled(false);
            if (labelCategory == 1) {
                button.setChecked(true);
                button.setTextColor(Color.parseColor("#FFB04A"));
            } else {
                button.setChecked(false);
                button.setTextColor(Color.parseColor("#666666"));
            }

        }
        button.setOnClickListener(v -> {
            if (isEvaluated) {
                return;
            }
            // Toggling lets several labels be checked at once. Redrawing before the callback means
            // the list already reflects the change when the listener runs.
            item.setChecked(!item.isChecked());
            notifyDataSetChanged();
            if (mListener != null) {
                mListener.onBtnState(isHaveSelectLabel());
            }
        });
    }

    /**
     * Rows already on screen change only when they are rebound.
     */
    public void setEvaluated(boolean evaluated) {
        isEvaluated = evaluated;
    }

    /**
     * Filters the list it is given, not mList, keeping order. A null or empty list returns an
     * empty list.
     */
    public List<LabelBean> getSelectedList(List<LabelBean> list) {
        List<LabelBean> resultList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (LabelBean labelBean :
                    list) {
                if (labelBean.isChecked()) {
                    resultList.add(labelBean);
                }
            }
        }
        return resultList;
    }

    /**
     * Returns as soon as a checked label is found, and false for a null or empty mList.
     */
    public boolean isHaveSelectLabel() {//是否选择了标签
        if (mList != null && mList.size() > 0) {
            for (LabelBean labelBean :
                    mList) {
                if (labelBean.isChecked()) {
                    return true;
                }
            }
        }
        return false;
    }

    //返回选择的标签信息（int和list格式）
    public Map<String, Object> getSelectData(List<LabelBean> list) {
        Map<String, Object> map = new HashMap<>();
        List<Integer> intList = new ArrayList<>();
        List<LabelBean> labelBeanList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (LabelBean labelBean :
                    list) {
                if (labelBean.isChecked()) {
                    intList.add(labelBean.getId());
                    labelBeanList.add(labelBean);
                }
            }
        }
        map.put("int", intList);
        map.put("list", labelBeanList);
        return map;
    }

    /**
     * Like setEvaluated, this affects only rows bound after the call.
     */
    public void setLabelCategory(int labelCategory) {
        this.labelCategory = labelCategory;//1.自评，2.他评
    }

    public interface OnChangeListener {
        void onBtnState(boolean flag);
    }
}
