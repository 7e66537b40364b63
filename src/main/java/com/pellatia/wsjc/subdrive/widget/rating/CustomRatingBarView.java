/*
 * Shows a row of five tappable stars in a five-column grid backed by a list of RatingBarStar
 * items. Each tap passes the star's position to the registered OnStarClickListener.
 * setSelectedNumber changes the check flags on the shared star list and then refreshes the
 * adapter. setIsEvaluate passes an evaluate flag on to the adapter and keeps it for later
 * refreshes.
 */
package com.pellatia.wsjc.subdrive.widget.rating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.bean.RatingBarStar;
import com.pellatia.wsjc.subdrive.mvp.ui.adapter.RatingBarStarAdapter;

import java.util.ArrayList;
import java.util.List;

public class CustomRatingBarView extends LinearLayout {

    private Context mContext;
    private RatingBarStarAdapter ratingBarStarAdapter;

    public CustomRatingBarView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public CustomRatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public CustomRatingBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();

    }

    /**
     * Field initializers run after the superclass constructor but before init(), so the adapter is
     * built with this false value. Later changes go through setIsEvaluate.
     */
    private boolean isEvaluate = false;

    private void init() {

        View view = inflate(mContext, R.layout.sub_drive_rating_bar_layout, this);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_rating_bar_view);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
        // With five spans and vertical orientation, the five stars fill a single row.
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter shares starList itself, so flag changes made by setSelectedNumber are what
        // it draws. The listener is looked up at tap time, so one set after construction still
        // receives clicks.
        ratingBarStarAdapter = new RatingBarStarAdapter(starList, R.layout.item_sub_drive_rating_bar, position -> {
            if (onStarClickListener == null) {
                return;
            }
            onStarClickListener.starClick(position);
        },isEvaluate);
        recyclerView.setAdapter(ratingBarStarAdapter);
    }

    private OnStarClickListener onStarClickListener;

    public void setOnStarClickListener(OnStarClickListener onStarClickListener){
        this.onStarClickListener = onStarClickListener;

    }

    public void setIsEvaluate(boolean isEvaluate){
        this.isEvaluate = isEvaluate;
        if(ratingBarStarAdapter != null){
            ratingBarStarAdapter.setIsEvaluate(isEvaluate);
        }
    }

    public interface OnStarClickListener{
        void starClick(int position);
    }

    /**
     * Filled during field initialization, before any constructor body calls init(), so the adapter
     * never receives a null list.
     */
    List<RatingBarStar> starList = getStarList();

    /**
     * Each call builds a new list of five new stars. It is not the list the view displays, so
     * changing it has no visible effect.
     */
    public List<RatingBarStar> getStarList() {
        List<RatingBarStar> starList = new ArrayList<>();
        for (int i=0;i<5;i++){
            RatingBarStar star = new RatingBarStar();
            starList.add(star);
        }
        return starList;
    }

    /**
     * A positive index checks the first index stars and clears the rest. For example, 3
     * checks positions 0 to 2. Zero or less clears all stars, and an index above 5 changes
     * nothing.
     */
    public void setSelectedNumber(int index){
        if(index > 0){
            // The size check means an index above five leaves every star unchanged.
            if(starList != null && starList.size() >= index){
                for (int i=0;i<starList.size();i++){
                    starList.get(i).setCheck(i < index);
                }
            }
        } else {
            if(starList != null && starList.size() > 0){
                for (RatingBarStar star : starList) {
                    star.setCheck(false);
                }
            }
        }
        if(ratingBarStarAdapter != null){
            // Reapplies the stored evaluate flag before redrawing, so the adapter's flag matches
            // the view's at every refresh.
            ratingBarStarAdapter.setIsEvaluate(isEvaluate);
            ratingBarStarAdapter.notifyDataSetChanged();
        }
    }
}
