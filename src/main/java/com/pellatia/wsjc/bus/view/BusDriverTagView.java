/*
 * Shows a driver's certification tags as rows of labels with icons. setDataList builds the tag
 * list from four flags on the order, removes the rows built earlier and calls initLabelView, which
 * splits the tags into horizontal rows of at most maxLength items. The view stays GONE while there
 * are no tags.
 */
package com.pellatia.wsjc.bus.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.wsjc.bus.R;
import com.pellatia.wsutils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class BusDriverTagView extends LinearLayout {
    private Context mContext;
    /**
     * Tag texts for the current order, rebuilt from scratch on every setDataList call.
     */
    private List<String> dataList;
    /**
     * Most tags per row; init sets it to 4.
     */
    private int maxLength;

    public BusDriverTagView(Context context) {
        super(context);
        init(context);
    }

    public BusDriverTagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BusDriverTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        dataList  = new ArrayList<>();
        maxLength = 4;
        mContext = context;
        // The inflated layout becomes the first child, and setDataList never removes that child.
        View.inflate(mContext, R.layout.view_bus_driver_tag, this);
        this.setOrientation(VERTICAL);
        // The view stays hidden until setDataList finds at least one tag.
        this.setVisibility(GONE);
    }

    public List<String> getDataList() {
        return dataList;
    }

    public void setDataList(TravleOrderResp data) {
        if (data == null) return;
        dataList.clear();
        // The rows of the last data go; the layout inflated in init stays.
        removeViews(1, getChildCount() - 1);
        this.setVisibility(GONE);
        // Each flag adds its tag only when it equals exactly 1, and the tags keep this fixed
        // order.
        if (data.getCarAuth() == 1) {
            dataList.add("车辆认证");
        }
        if (data.getDriverAuth() == 1) {
            dataList.add("车主认证");
        }
        if (data.getSafeAuth() == 1) {
            dataList.add("安全筛选");
        }
        if (data.getRealNameAuth() == 1) {
            dataList.add("实名认证");
        }
        if (dataList.size() > 0) {
            this.setVisibility(VISIBLE);
            initLabelView();
        }
    }

    /**
     * Appends rows to what is already there; only setDataList clears old rows first.
     */
    public void initLabelView() {
        int length = dataList.size();
        int maxLength = getMaxLength();
        // Up to maxLength tags fit in one row; with 4 tags and maxLength 4, a single row is built.
        if (length <= maxLength) {
            LinearLayout layout = createDriverTagLayout();
            for (String str : dataList) {
                layout.addView(createDriverTagTextView(str));
            }
            this.addView(layout);
        } else {
            // Full rows first: 5 tags with maxLength 2 give line = 2, holding tags 0–1 and 2–3.
            int line = length / maxLength;
            for (int i = 0; i < line; i++) {
                LinearLayout layout = createDriverTagLayout();
                for (int j = i * maxLength; j < (i + 1) * maxLength; j++) {
                    layout.addView(createDriverTagTextView(dataList.get(j)));
                }
                this.addView(layout);
            }
            // Leftover tags go in a last, shorter row: 5 % 2 = 1, so k runs from 4 to 4.
            int count = length % maxLength;
            if (count != 0) {
                LinearLayout layout = createDriverTagLayout();
                for (int k = dataList.size() - count; k < dataList.size(); k++) {
                    layout.addView(createDriverTagTextView(dataList.get(k)));
                }
                this.addView(layout);
            }
        }
    }

    /**
     * 创建司机标签模板（View）
     */
    private LinearLayout createDriverTagLayout() {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0,0,0,0);
        layout.setLayoutParams(layoutParams);
        return layout;
    }

    /**
     * 创建标签文字
     */
    private TextView createDriverTagTextView(String text) {
        TextView textView = new TextView(mContext);
        LinearLayout.LayoutParams tvLp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Each tag has an 11dp left margin, which also separates it from the tag before it.
        tvLp.setMargins(DensityUtil.dp2px(mContext,11),0,0,0);
        textView.setLayoutParams(tvLp);
        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.carpool_ic_label);
        // setCompoundDrawables uses the drawable's own bounds, so they must be set here; the icon
        // is drawn 14dp square on the right of the text.
        drawable.setBounds(0,0, DensityUtil.dp2px(mContext,14),DensityUtil.dp2px(mContext,14));
        textView.setCompoundDrawables(null,null,drawable,null);
        textView.setCompoundDrawablePadding(DensityUtil.dp2px(mContext,1));
        textView.setText(text);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_90969E));
        textView.setTextSize(12);
        return textView;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }
}
