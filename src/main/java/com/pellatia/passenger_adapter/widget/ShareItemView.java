/*
 * Compound item inflated from adapter_pop_share_item whose icon and label come from
 * adapterShareItemLayout XML attributes. They are read once in the constructor, and since there
 * are no setters both stay fixed after inflation.
 */
package com.pellatia.passenger_adapter.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pellatia.passenger_adapter.R;

public class ShareItemView extends LinearLayout{
    private int background;
    private String text;
    private ImageView img_icon;
    private TextView tv_name;
    public ShareItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view=View.inflate(context, R.layout.adapter_pop_share_item,this);
        img_icon=view.findViewById(R.id.img_icon);
        tv_name=view.findViewById(R.id.tv_name);

        TypedArray typedArray=context.obtainStyledAttributes(attrs,R.styleable.adapterShareItemLayout);
        // Defaults to 0 when the attribute is absent, and that 0 is still passed to Glide below.
        background=typedArray.getResourceId(R.styleable.adapterShareItemLayout_adaptershare_background,0);
        text=typedArray.getString(R.styleable.adapterShareItemLayout_adaptershare_text);
        typedArray.recycle();
        // A missing or empty label leaves the layout's own text in place.
        if (!TextUtils.isEmpty(text)) {
            tv_name.setText(text);
        }
        Glide.with(context).load(background).into(img_icon);

    }
}
