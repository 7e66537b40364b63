/*
 * Shows a row of star radio buttons whose checked states mirror the RatingBarStar list. Tapping
 * the star at position p checks stars 0 through p, unchecks the rest, reports p+1 to the listener
 * as the rating, and redraws every star. While isEvaluate is true, the buttons are disabled and
 * taps change nothing.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.adapter;

import android.view.View;
import android.widget.RadioButton;

import com.pellatia.business2.adapter.RecyclerViewAdapter;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.bean.RatingBarStar;

import java.util.List;

/**
 * @Description: 评价等级
 */
public class RatingBarStarAdapter extends RecyclerViewAdapter<RatingBarStar> {

    private List<RatingBarStar> mList;
    private OnCheckListener onCheckListener;
    /**
     * When true, the stars are locked. setIsEvaluate does not redraw, so the enabled state changes
     * only on the next bind.
     */
    private boolean isEvaluate;

    public RatingBarStarAdapter(List<RatingBarStar> list, int resId,OnCheckListener onCheckListener,boolean isEvaluate) {
        super(list, resId);
        this.mList = list;
        this.onCheckListener = onCheckListener;
        this.isEvaluate = isEvaluate;
    }

    @Override
    public void bindView(MyViewHolder holder, int position) {
        RadioButton rb_rating_bar_star = (RadioButton) holder.getView(R.id.rb_rating_bar_star);
        if(mList.get(position).isCheck()){
            rb_rating_bar_star.setChecked(true);
        }else{
            rb_rating_bar_star.setChecked(false);
        }
        if(isEvaluate){
            rb_rating_bar_star.setEnabled(false);
        }else{
            rb_rating_bar_star.setEnabled(true);
        }
        // For example, tapping the third star (position 2) checks positions 0, 1 and 2, unchecks
        // any later ones, and calls select(3).
        rb_rating_bar_star.setOnClickListener(v -> {
            if(!isEvaluate){
                setRatingBarDrawable(mList,position);
                onCheckListener.select(position+1);
                notifyDataSetChanged();
            }
        });
    }

    public void setIsEvaluate(boolean isEvaluate){
        this.isEvaluate = isEvaluate;
    }


    /**
     * Every position up to and including the given one is checked and all later ones unchecked. A
     * null or empty list is left as is.
     */
    public void setRatingBarDrawable(List<RatingBarStar> list,int position){
        if(list != null && list.size() > 0){
            for(int i=0;i<list.size();i++){
                if(i <= position){
                    list.get(i).setCheck(true);
                }else{
                    list.get(i).setCheck(false);
                }
            }
        }
    }

    public interface OnCheckListener {
        void select(int position);
    }
}
