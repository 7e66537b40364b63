/*
 * A banner that reports premium dispatch when local capacity is short. setPremiumNoticeView picks
 * one of three states by type, and setPremiumNoticeCallBack attaches one listener to both the
 * accept and reject buttons.
 */
package com.pellatia.wsjc.subdrive.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellatia.tool_spannable.SpannableUtils;
import com.pellatia.tool_spannable.TextSpannableHelper;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsutils.StandardDataUtils;

public class SubdrivePremiumNoticeView extends LinearLayout {

    private Context mContext;
    TextView tv_premium_notice;
    private TextView tv_yes,tv_no,tv_sub_hint;

    public SubdrivePremiumNoticeView(Context context) {
        this(context, null);
    }

    public SubdrivePremiumNoticeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubdrivePremiumNoticeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init() {
        View.inflate(mContext, R.layout.sub_drive_view_instant_premium_notice, this);
        initView();

    }

    private void initView() {
        tv_premium_notice = findViewById(R.id.tv_premium_notice);
        tv_yes = this.findViewById(R.id.tv_yes);
        tv_no = this.findViewById(R.id.tv_no);
        tv_sub_hint = this.findViewById(R.id.tv_sub_hint);
    }

    //加价显示：0：弹窗显示未选择，1：浮层正在寻找司机，其他：不显示
    public void setPremiumNoticeView(int type, int status,double price) {
        // The price is formatted with StandardDataUtils.standardPrice mode 2 on every call, but
        // only type 0 displays it.
        String priceText=StandardDataUtils.standardPrice(2,price);
        // Type 0 asks the user to decide. Both buttons are shown, and the hint embeds the
        // formatted price in bold orange.
        if (type == 0) {
            setVisibility(VISIBLE);
            tv_yes.setVisibility(VISIBLE);
            tv_no.setVisibility(VISIBLE);
            tv_premium_notice.setText("当前区域运力紧张\n是否接受合作运力加速为您派单");
            SpannableStringBuilder spannable = SpannableUtils.getInstance().addTextSpannable("由于司机过少，我们将为您提供第三方运力，订单预估价格为：").
                    addTextSpannable(priceText, new TextSpannableHelper().setStyleSpan(TextSpannableHelper.TEXT_STYLE_BOLD).setColorSpanForeground("#FA6400")).
                    text2SpannableString();
            tv_sub_hint.setText(spannable);
        } else if (type == 1) {
            setVisibility(VISIBLE);
            tv_yes.setVisibility(GONE);
            tv_no.setVisibility(GONE);
            tv_premium_notice.setText("正在由合作运力派单,为您加速寻找代驾司机中");
            tv_sub_hint.setText("您已启动动态加价，不同平台的计价方式会有差异，具体费用请在行程结束后查看");
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * The same listener handles both buttons, so it must tell them apart by the clicked view, for
     * example by its id.
     */
    public void setPremiumNoticeCallBack(OnClickListener onClickListener){
        if(tv_yes!=null){
            tv_yes.setOnClickListener(onClickListener);
        }

        if(tv_no!=null){
            tv_no.setOnClickListener(onClickListener);
        }
    }

}
