/*
 * Compound view that shows a title line and a content line. The constructor inflates the layout,
 * reads the texts, colours and bold flags from XML attributes, and then initView applies them to
 * the two TextViews. The setters change those TextViews afterwards, and getContentMsg reads the
 * displayed content back.
 */
package com.pellatia.wsjc.wallet.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.pellatia.wsjc.wallet.R;

public class DisplayTextView extends RelativeLayout {

    /**
     * 标题
     */
    private TextView tvTitle;
    /**
     * 内容
     */
    private TextView tvContext;

    /**
     * 是否加粗
     */
    private boolean blodFlag=false;
    /**
     * 内容是否加粗
     */
    private boolean ctBlodFlag=false;

    private String titleText;
    private String contentText;
    private int titleColor;
    private int contentColor;

    public DisplayTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.wallet_display_text_layout, this);
        // When the attributes are absent, colours default to the wsres 333333 and 999999 resources
        // and both bold flags default to false. recycle must come after all the reads from the
        // array.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.wallet_DisplayTextView);
        titleText = typedArray.getString(R.styleable.wallet_DisplayTextView_wallettitleText);
        contentText = typedArray.getString(R.styleable.wallet_DisplayTextView_walletcontentText);
        titleColor = typedArray.getColor(R.styleable.wallet_DisplayTextView_wallettitleColor, getResources().getColor(R.color.wsres_color_333333));
        contentColor = typedArray.getColor(R.styleable.wallet_DisplayTextView_walletcontentColor, getResources().getColor(R.color.wsres_color_999999));
        blodFlag = typedArray.getBoolean(R.styleable.wallet_DisplayTextView_wallettileblod, false);
        ctBlodFlag = typedArray.getBoolean(R.styleable.wallet_DisplayTextView_walletcontentblod, false);
        typedArray.recycle();
        initView();
    }

    /**
     * Runs after inflation so that both ids resolve. Bold is faked through each TextView's paint
     * rather than set with a bold typeface.
     */
    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvContext = findViewById(R.id.tv_content);
        tvTitle.setText(titleText);
        tvContext.setText(contentText);
        tvTitle.setTextColor(titleColor);
        tvContext.setTextColor(contentColor);
        tvTitle.getPaint().setFakeBoldText(blodFlag);
        tvContext.getPaint().setFakeBoldText(ctBlodFlag);
    }

    /**
     * Null or empty strings are ignored, so these setters cannot clear text and the existing text
     * stays.
     */
    public void setTitleMsg(String titlestr) {
        if (TextUtils.isEmpty(titlestr)) return;
        tvTitle.setText(titlestr);
    }

    public void setContentMsg(String contentstr) {
        if (TextUtils.isEmpty(contentstr)) return;
        tvContext.setText(contentstr);
    }

    public void setTitleColor(@ColorInt int color) {
        tvTitle.setTextColor(color);
    }

    public void setTitleBold(boolean blob) {
        tvTitle.getPaint().setFakeBoldText(blob);
    }

    public void setContentColor(@ColorInt int color) {
        tvContext.setTextColor(color);
    }

    /**
     * Returns the shown content trimmed of surrounding whitespace, or an empty string when the
     * content view is not bound.
     */
    public String getContentMsg() {
        if(tvContext==null){
            return "";
        }
        return tvContext.getText().toString().trim();
    }
}
