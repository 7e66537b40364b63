/*
 * Shows a travel time and a distance in two text views from the binding supplied by BaseView, with
 * the digits of the time drawn in a highlight color.
 */
package com.pellatia.wsjc.fast.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.pellatia.passenger_adapter.utils.CharInputFilter;
import com.pellatia.passenger_adapter.utils.SpannableStringUtils;
import com.pellatia.passenger_adapter.widget.BaseView;
import com.pellatia.wsjc.fast.databinding.FastTimeAndDistanceViewBinding;

public class FastTimeAndDistanceView extends BaseView<FastTimeAndDistanceViewBinding> {
    public FastTimeAndDistanceView(Context context) {
        super(context);
    }

    public FastTimeAndDistanceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FastTimeAndDistanceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds the text one character per append so that each digit can get its own foreground color
     * right after it is added; for "12 min" only "1" and "2" are colored. time must be non-null
     * because its length is read.
     */
    public void setTime(String time) {
        SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder("");
        for (int i = 0; i < time.length(); i++) {
            char c = time.charAt(i);
            builder.append(String.valueOf(c));
            if (CharInputFilter.isNumber(c)) {
                builder.setForegroundColor(Color.parseColor("#DE3A38"));
            }
        }
        viewBinding.fastTimeTextView.setText(builder.create());
    }

    /**
     * The distance is set as plain text with no highlighting.
     */
    public void setDistance(String distance) {
        viewBinding.fastDistanceTextView.setText(distance);
    }
}
