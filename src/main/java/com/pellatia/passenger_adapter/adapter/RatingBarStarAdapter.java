/*
 * Shows a row of star radio buttons for rating. Tapping star n checks it and every star before it,
 * and reports n, counted from 1, to an OnCheckListener. The check state lives on the RatingBarStar
 * objects in mList. A tap rewrites those flags through setRatingBarDrawable and then redraws the
 * whole list so that convert shows them. isEvaluate makes the stars read-only.
 */
package com.pellatia.passenger_adapter.adapter;

import android.view.View;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.RatingBarStar;

import java.util.List;

/**
 * @Description:评价模块评价列表
 */
public class RatingBarStarAdapter extends BaseQuickAdapter<RatingBarStar, BaseViewHolder> {
    private List<RatingBarStar> mList;
    private boolean isEvaluate;
    private OnCheckListener onCheckListener;

    public RatingBarStarAdapter(List<RatingBarStar> data, int layoutResId, OnCheckListener onCheckListener, boolean isEvaluate) {
        super(layoutResId, data);
        this.mList = data;
        this.onCheckListener = onCheckListener;
        this.isEvaluate = isEvaluate;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RatingBarStar bean) {
        RadioButton radioButton = baseViewHolder.getView(R.id.rb_rating_bar_star);
        // The position is taken at bind time and captured by the click listener below, so each
        // button updates the list by the row it was bound to.
        final int position = baseViewHolder.getLayoutPosition();
        if (mList.get(position).isCheck()) {
            radioButton.setChecked(true);
        } else {
            radioButton.setChecked(false);
        }
        if (isEvaluate) {
            radioButton.setEnabled(false);
        } else {
            radioButton.setEnabled(true);
        }
        radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isEvaluate) {
                    setRatingBarDrawable(mList, position);
                    if (onCheckListener != null) {
                        onCheckListener.select(position + 1);
                    }
                    // Rebinding every row is what makes the stars before the tapped one show as
                    // checked.
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Only changes the flag; rows already bound keep their enabled state until they are bound
     * again.
     */
    public void setIsEvaluate(boolean isEvaluate) {
        this.isEvaluate = isEvaluate;
    }


    /**
     * @param list
     * @param type 数据变化
     */
    public void setRatingBarDrawable(List<RatingBarStar> list, int type) {
        // Indices 0 through type become checked and the rest unchecked. With 5 stars and type 2,
        // stars 0, 1 and 2 are checked and stars 3 and 4 are not. A null or empty list is left
        // alone.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i <= type) {
                    list.get(i).setCheck(true);
                } else {
                    list.get(i).setCheck(false);
                }
            }
        }
    }

    public interface OnCheckListener {
        void select(int type);
    }
}
