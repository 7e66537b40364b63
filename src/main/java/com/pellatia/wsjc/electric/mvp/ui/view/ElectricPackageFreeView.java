/*
 * Shows a highlighted notice and opens the my-battery screen when the notice is tapped. Each call
 * to showPackageFreeAndBattery first hides the view. It becomes visible only for a response that
 * asks for a notice of type 3, filled with the notice price, or type 2, filled with the notice
 * time. The template must be non-empty, and its %s is filled and coloured.
 */
package com.pellatia.wsjc.electric.mvp.ui.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.resp.ElectricBatteryDetailResp;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;

public class ElectricPackageFreeView extends LinearLayout {
    private Context mContext;
    TextView tv_package_free_tip;

    public ElectricPackageFreeView(Context context) {
        this(context, null);
    }

    public ElectricPackageFreeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ElectricPackageFreeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        View showView = View.inflate(mContext, R.layout.view_electric_package_free, this);
        tv_package_free_tip = showView.findViewById(R.id.electric_home_tv_package_free_tip);

        tv_package_free_tip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouterManager.startActivity("/electric/myBattery");
            }
        });
    }


    public void showPackageFreeAndBattery(ElectricBatteryDetailResp resp) {
        // The view is hidden first, so null responses, other notice types and empty templates all
        // end hidden.
        setVisibility(GONE);
        if (resp != null) {
            if (resp.isShowNotice()) {
                String noticeTemplate = resp.getNoticeTemplate();
                if (resp.getNoticeType() == 3) {
                    if (!TextUtils.isEmpty(noticeTemplate)) {
                        // The six-space prefix is added before indexOf, so startIndex is a
                        // position in the padded text.
                        noticeTemplate = "      " + noticeTemplate;
                        String price = StandardDataUtils.standardPrice(2,resp.getNoticePrice())+"元";
                        int startIndex = noticeTemplate.indexOf("%s");
                        // Because %s is replaced by the price, the price runs from startIndex for
                        // its own length. For "ab%s" padded to ten characters, startIndex is 8,
                        // and a five-character price gives endIndex 13.
                        int endIndex = price.length()+startIndex;
                        noticeTemplate =String.format(noticeTemplate,price);
                        SpannableString spanStr = StringUtils.setTextColor(mContext, noticeTemplate, com.pellatia.ws_resources.R.color.wsres_color_F26229, startIndex,endIndex);
                        tv_package_free_tip.setText(spanStr);
                        setVisibility(VISIBLE);
                    }
                } else if (resp.getNoticeType() == 2) {
                    if (!TextUtils.isEmpty(noticeTemplate)) {
                        noticeTemplate = "      " + noticeTemplate;
                        String noticeTime = resp.getNoticeTime();
                        // Same span rule as the price case, using the notice time text in place of
                        // the price.
                        int startIndex = noticeTemplate.indexOf("%s");
                        int endIndex = noticeTime.length()+startIndex;
                        noticeTemplate =String.format(noticeTemplate,noticeTime);
                        SpannableString spanStr = StringUtils.setTextColor(mContext, noticeTemplate, com.pellatia.ws_resources.R.color.wsres_color_F26229, startIndex,endIndex);
                        tv_package_free_tip.setText(spanStr);
                        setVisibility(VISIBLE);
                    }
                }
            }
        }
    }
}
