/*
 * Text view that recolors and resizes one character range of its text with spans. The constructor
 * reads range and style values from the adapterSuperTextView attributes and keeps the XML text in
 * textMsg. setSuperSpan rebuilds a fresh SpannableString from textMsg on each call, so new spans
 * replace earlier ones instead of stacking. setColor and setSize store new values and rebuild,
 * while setColors applies several color ranges at once and leaves out the size span.
 */
package com.pellatia.passenger_adapter.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.pellatia.passenger_adapter.R;

public class SuperTextView extends AppCompatTextView{

    private float size;
    private int startColor;
    private int colorCount;
    private int sizeCount;
    private int color;
    private int startSize;
    private String textMsg;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray=context.obtainStyledAttributes(attrs,R.styleable.adapterSuperTextView);
        size=typedArray.getFloat(R.styleable.adapterSuperTextView_adapter_size,0);
        // startColor, colorCount, sizeCount and startSize are read as plain integers, and like
        // size and color they default to 0, so without attributes no span is applied.
        startColor=typedArray.getInteger(R.styleable.adapterSuperTextView_adapter_startColor,0);
        colorCount=typedArray.getInteger(R.styleable.adapterSuperTextView_adapter_colorCount,0);
        color=typedArray.getColor(R.styleable.adapterSuperTextView_adapter_color,0);
        sizeCount=typedArray.getInteger(R.styleable.adapterSuperTextView_adapter_sizeCount,0);
        startSize=typedArray.getInteger(R.styleable.adapterSuperTextView_adapter_startSize,0);
        typedArray.recycle();
        textMsg=getText().toString();
        setSuperSpan();
    }

    private void setSuperSpan(){
        if (TextUtils.isEmpty(textMsg)) {
            return;
        }
        SpannableString spannableString=new SpannableString(textMsg);
        // A span is added only when its range fits the text: for text of length 5, start 2 with
        // count 3 covers indices 2 to 4, while start 3 with count 3 is skipped.
        if(colorCount!=0&&startColor+colorCount<=textMsg.length()){
            spannableString.setSpan(new ForegroundColorSpan(color), startColor, startColor + colorCount,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // RelativeSizeSpan scales by size, so 1.5 draws that range at one and a half times the
        // view's text size.
        if(size!=0&&startSize+sizeCount<=textMsg.length()){
            spannableString.setSpan(new RelativeSizeSpan(size), startSize, startSize + sizeCount, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        setText(spannableString);
    }

    /**
     * Each model overwrites the color, startColor and colorCount fields, so after the loop they
     * hold the last model's values, and a later setSize re-applies only that last color range.
     */
    private void setMoreColor(ColorModel... colorModels){

        if (TextUtils.isEmpty(textMsg)) {
            return;
        }

        SpannableString spannableString=new SpannableString(textMsg);
        for (ColorModel model : colorModels) {
            color=model.getColor();
            colorCount=model.getColorCount();
            startColor=model.getStartColor();
            if(colorCount!=0&&startColor+colorCount<=textMsg.length()){
                spannableString.setSpan(new ForegroundColorSpan(color), startColor, startColor + colorCount,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        setText(spannableString);
    }

    /**
     * Only stores the text; nothing is redrawn until setColor, setSize or setColors rebuilds the
     * spans from it.
     */
    public void setTextMsg(String msg) {
        this.textMsg=msg;
    }

    public void setColor(int color, int startColor, int colorCount) {
        this.color=color;
        this.startColor=startColor;
        this.colorCount=colorCount;
        setSuperSpan();
    }

    public void setSize(float size, int startSize, int sizeCount) {
        this.size=size;
        this.startSize=startSize;
        this.sizeCount=sizeCount;
        setSuperSpan();
    }

    public  void  setColors(ColorModel... colorModels){
        // Exceptions from span building, such as an index out of range, are printed and swallowed,
        // and the previously set text stays shown because setText comes last.
        try {
            setMoreColor(colorModels);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static class ColorModel{
        int color;
        int startColor;
        int colorCount;

        public ColorModel(int color, int startColor, int colorCount) {
            this.color = color;
            this.startColor = startColor;
            this.colorCount = colorCount;
        }

        public int getColor() {
            return color;
        }

        public ColorModel setColor(int color) {
            this.color = color;
            return this;
        }

        public int getStartColor() {
            return startColor;
        }

        public ColorModel  setStartColor(int startColor) {
            this.startColor = startColor;
            return this;
        }

        public int getColorCount() {
            return colorCount;
        }

        public ColorModel setColorCount(int colorCount) {
            this.colorCount = colorCount;
            return this;
        }
    }

}
