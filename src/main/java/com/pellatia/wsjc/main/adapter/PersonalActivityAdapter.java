/*
 * Sizes, spaces and fills activity cells so that items form rows of two, with a lone last item
 * spread across the whole row when the count is odd. Each bind recomputes the cell's layout params
 * from its layout position and the current list size. The list must therefore already hold all its
 * items when rows bind, or the wrong cell is treated as last.
 */
package com.pellatia.wsjc.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.bean.resp.ResourceBitVo;
import com.pellatia.wsutils.ImageUtils;
import com.pellatia.wsutils.SystemUtils;

import java.util.List;

/**
 * 个人中心活动适配器
 */
public class PersonalActivityAdapter extends BaseQuickAdapter<ResourceBitVo, BaseViewHolder> {

    public PersonalActivityAdapter(List<ResourceBitVo> data) {
        super(R.layout.main_item_activity, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResourceBitVo item) {
        int position = helper.getLayoutPosition();
        boolean isOdd = getData().size() % 2 != 0;
        int lastPosition = getData().size() - 1;
        // Even positions (0, 2, 4 and so on) count as left cells, and only positions from 2 onward
        // lie below the first row and get a top margin.
        boolean isLeftView = (position + 1) % 2 != 0;
        boolean isNotFirstLine = position >= 2;
        View mConstraintLayout = helper.getView(R.id.cl_content);
        RelativeLayout.LayoutParams layoutParams;
        // With 5 items, position 4 gets getSingleWith by getSingleHeight, while positions 0 to 3,
        // and every item of an even count, get getItemWith by getItemHeight.
        if (isOdd) {
            if (position == lastPosition) {//单数最后一个
                layoutParams = new RelativeLayout.LayoutParams(getSingleWith(), getSingleHeight());
            } else {
                layoutParams = new RelativeLayout.LayoutParams(getItemWith(), getItemHeight());
            }
        } else {
            layoutParams = new RelativeLayout.LayoutParams(getItemWith(), getItemHeight());
        }

        int topMargin = 0;
        if (isNotFirstLine) {
            topMargin = (int) mContext.getResources().getDimension(R.dimen.wsresx12);
        }
        int left = 0, right = 0;
        // Left cells get wsresx12 on both sides and right cells get wsresx6 on the left, so the
        // gap inside a pair is wsresx12 plus wsresx6.
        if (isLeftView) {
            left = (int) mContext.getResources().getDimension(R.dimen.wsresx12);
            right = (int) mContext.getResources().getDimension(R.dimen.wsresx12);
        } else {
            left = (int) mContext.getResources().getDimension(R.dimen.wsresx6);
            right = (int) mContext.getResources().getDimension(R.dimen.wsresx12);
        }
        layoutParams.setMargins(left, topMargin, right, 0);
        mConstraintLayout.setLayoutParams(layoutParams);
        ImageView imgPic = helper.getView(R.id.iv_image_url);
        // Only the lone last item of an odd count shows the bright icon; every other cell shows
        // the dark one.
        if (isOdd) {//单数
            if (position == lastPosition) {//最后一个
                ImageUtils.glide(item.getSubBrightIcon(), imgPic);
            }else {
                ImageUtils.glide(item.getSubDarkIcon(), imgPic);
            }
        }else {
            ImageUtils.glide(item.getSubDarkIcon(), imgPic);
        }

    }

    private int getItemWith() {
        return (int) mContext.getResources().getDimension(R.dimen.wsresx171);
    }

    private int getItemHeight() {
        return (int) mContext.getResources().getDimension(R.dimen.wsresx44);
    }

    /**
     * Spans SystemUtils.width less two wsresx12 margins, which matches the side margins a left
     * cell receives in convert.
     */
    private int getSingleWith() {
        return (int) (SystemUtils.width - mContext.getResources().getDimension(R.dimen.wsresx12) * 2);
    }

    private int getSingleHeight() {
        return (int) mContext.getResources().getDimension(R.dimen.wsresx66);
    }
}
