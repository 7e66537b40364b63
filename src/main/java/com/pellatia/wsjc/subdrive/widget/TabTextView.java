/*
 * Shows a tab label made of text above a bottom mark image, inflated from a layout. It switches
 * between a picked look, with the picked colour and size and the mark shown, and an unpicked look
 * with the mark hidden. The two-argument constructor reads the attributes, then initView binds the
 * child views and pushes the values through the setters, ending with setPicked. The size and
 * colour setters only store values, and they take effect at the next setPicked call. Only the one-
 * and two-argument constructors inflate the layout and bind the child views.
 */
package com.pellatia.wsjc.subdrive.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pellatia.wsjc.subdrive.R;

public class TabTextView extends RelativeLayout {

    private Context mContext;

    private TextView textView;

    private ImageView imageView;

    private boolean picked;

    private String text;

    /**
     * Sizes are stored in pixels, which is why setPicked applies them with COMPLEX_UNIT_PX.
     */
    private float pickedTextSize;

    private int pickedTextColor;

    private float unpickedTextSize;

    private int unpickedTextColor;

    private Drawable bottomMark;

    public TabTextView(Context context) {
        this(context, null);
    }

    public TabTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.sd_view_tab_text, this);
        mContext=context;
        TypedArray typedArray;
        typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabTextView);
        picked = typedArray.getBoolean(R.styleable.TabTextView_picked, false);
        text = typedArray.getString(R.styleable.TabTextView_text);
        bottomMark = typedArray.getDrawable(R.styleable.TabTextView_bottom_mark);
        // getDimension returns the fallback unconverted, so a missing attribute gives 14 pixels
        // rather than 14sp.
        pickedTextSize = typedArray.getDimension(R.styleable.TabTextView_picked_textSize, 14);
        // The fallback colours come from the app's colour resources: black_1 when picked, black_2
        // when unpicked.
        pickedTextColor = typedArray.getColor(R.styleable.TabTextView_picked_textColor, ContextCompat.getColor(context, R.color.sd_color_text_black_1));
        unpickedTextSize = typedArray.getDimension(R.styleable.TabTextView_unpicked_textSize, 14);
        unpickedTextColor = typedArray.getColor(R.styleable.TabTextView_unpicked_textColor, ContextCompat.getColor(context, R.color.sd_color_text_black_2));
        typedArray.recycle();
        initView(view);

    }

    public TabTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TabTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initView(View view) {
        textView = (TextView) view.findViewById(R.id.text_view);

        imageView = (ImageView) view.findViewById(R.id.iv_mark);

        // The style fields are stored before setPicked runs because setPicked reads them.
        setText(text);
        setPickedTextSize(pickedTextSize);
        setPickedTextColor(pickedTextColor);
        setUnpickedTextSize(unpickedTextSize);
        setUnpickedTextColor(unpickedTextColor);
        setBottomMarkDrawable(bottomMark);
        // setPicked must come last, since it is the only step that applies the stored sizes and
        // colours to the views.
        setPicked(picked);

    }

    public void setPicked(boolean picked) {
        // Fake bold is set in both states, so picked and unpicked differ only in colour, size and
        // mark visibility.
        textView.getPaint().setFakeBoldText(true);
        if (picked) {
            // 选中状态
            textView.setTextColor(pickedTextColor);
            // Passing the size as pixels avoids a second scaling of a value that getDimension
            // already converted.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, pickedTextSize);
            imageView.setVisibility(VISIBLE);
        } else {
            // 未选中状态
            textView.setTextColor(unpickedTextColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, unpickedTextSize);
            imageView.setVisibility(GONE);
        }
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    /**
     * This only stores the size, so call setPicked afterwards to show the change.
     */
    public void setPickedTextSize(float pickedTextSize) {
        this.pickedTextSize = pickedTextSize;
    }

    public void setPickedTextColor(int pickedTextColor) {
        this.pickedTextColor = pickedTextColor;
    }

    public void setUnpickedTextSize(float unpickedTextSize) {
        this.unpickedTextSize = unpickedTextSize;
    }

    public void setUnpickedTextColor(int unpickedTextColor) {
        this.unpickedTextColor = unpickedTextColor;
    }

    /**
     * This replaces only the mark image, while its visibility is still controlled by setPicked.
     */
    public void setBottomMarkResource(int bottomMarkResource) {
        imageView.setImageResource(bottomMarkResource);
    }

    public void setBottomMarkDrawable(Drawable bottomMarkDrawable) {
        imageView.setImageDrawable(bottomMarkDrawable);
    }

}
