/*
 * Draws decorative lines over or under a text view's text, with colour, stroke width and mode read
 * from XML attributes in init. After the normal text draw, onDraw picks a position by lineMode and
 * draws from x=0 to the measured text width. The one-argument constructor skips init, so paint
 * stays null and lineMode stays MODE_NO_LINE, and onDraw then draws nothing.
 */
package com.pellatia.wsjc.hitch.mvp.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsutils.DensityUtil;

/**
 * TextView添加划线
 */
public class LineTextView extends AppCompatTextView {

    private static final String TAG = "LineTextView";
    private Context mContext;

    private Paint paint = null;
    //线的颜色，默认浅灰色
    private int lineColor;
    //线的宽度，未设置属性时默认1dp
    private float lineWidth = 3;

    //线的位置
    private int lineMode = 0;

    //默认无划线
    public static final int MODE_NO_LINE = 0;
    //下划线
    public static final int MODE_BOTTOM = 1;
    //中线
    public static final int MODE_MIDDLE = 2;
    //1/3 和 2/3 高度处两条线
    public static final int MODE_MIDDLE_TWO = 3;
    //横斜线
    public static final int MODE_MIDDLE_SLASH = 4;
    //基线上方2dp处
    public static final int MODE_MIDDLE_ONE_THIRD = 5;


    public LineTextView(Context context) {
        super(context, null, 0);
        this.mContext = context;
    }

    /**
     * The only constructor that reads attributes before any other path calls it.
     */
    public LineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(attrs);
    }

    /**
     * This delegates to the three-argument constructor, which already calls init, and then calls
     * init again, so attributes are read twice and the paint is replaced.
     */
    public LineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.mContext = context;
        init(attrs);
    }

    //初始化画笔
    private void init(AttributeSet attrs) {
        paint = new Paint();

        TypedArray mTypedArray = mContext.obtainStyledAttributes(attrs, R.styleable.LineTextView);
        // The given default colour applies only when the attribute is absent.
        lineColor = mTypedArray.getColor(R.styleable.LineTextView_line_color, Color.parseColor("#ffd8d8d8"));
        // getDimension returns pixels; the fallback is 1dp converted to pixels, which replaces the
        // field's initial 3.
        lineWidth = mTypedArray.getDimension(R.styleable.LineTextView_line_width, DensityUtil.dp2px(mContext, 1));
        lineMode = mTypedArray.getInt(R.styleable.LineTextView_line_mode, MODE_NO_LINE);
        paint.setColor(lineColor);
        paint.setStrokeWidth(lineWidth);
        paint.setAntiAlias(true);//消除锯齿
        paint.setDither(true);//设置防抖动
        // Recycled only after every value has been copied out of the array.
        mTypedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Measures the whole text as one run with the view's text paint; padding is ignored, so
        // lines always start at x=0.
        float textLen = getPaint().measureText(getText().toString());
        switch (lineMode) {
            case MODE_BOTTOM:
                // Lifted by one stroke width so the line stays inside the view; with height 100
                // and width 3 the line is drawn at y=97.
                canvas.drawLine(0, getHeight()-lineWidth, textLen, getHeight()-lineWidth, paint);
                break;
            case MODE_MIDDLE:
                // Integer division: a height of 45 puts the line at y=22.
                canvas.drawLine(0, getHeight()/2, textLen, getHeight()/2, paint);
                break;
            case MODE_MIDDLE_TWO:
                canvas.drawLine(0, getHeight()/3, textLen, getHeight()/3, paint);
                // Divides before multiplying, so a height of 100 gives y=33 and y=66.
                canvas.drawLine(0, getHeight()/3*2, textLen, getHeight()/3*2, paint);
                break;
            case MODE_MIDDLE_SLASH:
                // A diagonal from the top-left corner down to the text's right end at the bottom
                // edge.
                canvas.drawLine(0, 0, textLen, getHeight(), paint);
                break;
            case MODE_MIDDLE_ONE_THIRD:
                // Placed 2dp (converted to pixels) above the text baseline.
                canvas.drawLine(0, getBaseline() - DensityUtil.dp2px(mContext, 2), textLen, getBaseline() - DensityUtil.dp2px(mContext, 2), paint);
                break;
            default:

                break;
        }
    }


}
