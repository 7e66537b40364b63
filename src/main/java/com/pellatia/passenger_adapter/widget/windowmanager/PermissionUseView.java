package com.pellatia.passenger_adapter.widget.windowmanager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellatia.passenger_adapter.bean.PermissionTipBean;

import java.util.Collections;
import java.util.List;

/**
 * 权限用途说明卡片：每条权限一个标题加说明，申请系统权限时浮在页面顶部
 */
public class PermissionUseView extends LinearLayout {

    public PermissionUseView(Context context) {
        this(context, null);
    }

    public PermissionUseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        setBackground(background);
    }

    public void setTipMessage(PermissionTipBean tipBean, boolean isRiskQuestion) {
        setTipMessage(tipBean == null ? Collections.<PermissionTipBean>emptyList() : Collections.singletonList(tipBean), isRiskQuestion);
    }

    /**
     * isRiskQuestion 为 true 时标题用警示色（风险问答场景）
     */
    public void setTipMessage(List<PermissionTipBean> tipBeans, boolean isRiskQuestion) {
        removeAllViews();
        if (tipBeans == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < tipBeans.size(); i++) {
            PermissionTipBean bean = tipBeans.get(i);
            if (bean == null) {
                continue;
            }
            TextView title = new TextView(getContext());
            title.setText(TextUtils.isEmpty(bean.getPermissionTitle()) ? "" : bean.getPermissionTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setTextColor(isRiskQuestion ? Color.parseColor("#DE3A38") : Color.parseColor("#000D1D"));
            LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            if (i > 0) {
                titleParams.topMargin = (int) (12 * density);
            }
            addView(title, titleParams);

            TextView desc = new TextView(getContext());
            desc.setText(TextUtils.isEmpty(bean.getPermissionDesc()) ? "" : bean.getPermissionDesc());
            desc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            desc.setTextColor(Color.parseColor("#646A72"));
            LayoutParams descParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            descParams.topMargin = (int) (4 * density);
            addView(desc, descParams);
        }
    }
}
