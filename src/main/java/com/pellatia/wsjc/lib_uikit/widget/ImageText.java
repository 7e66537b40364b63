/*
 * Draws one icon bitmap and one line of text as a group centered in the view, either side by side
 * or stacked. The constructors read the styled attributes once: the icon resource, the text, its
 * color and size, the icon size, the gap and a direction code. The icon is decoded and scaled to a
 * square bitmap right away. The text paint and its measured bounds are built on size change, or on
 * the first draw if that has not happened, and onDraw uses those bounds to place both items. The
 * bitmap is recycled on detach and decoded again on reattach.
 */
package com.pellatia.wsjc.lib_uikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pellatia.wsjc.lib_uikit.R;

public class ImageText extends View {
    private int textColor;
    private int textSize;
    private int iconSize;
    private int paddingImageSize;
    private int iconRes;

    private String text;
    private Bitmap drawBitmap;
    /**
     * Layout code from the dir attribute: 1 puts the icon right of the text, 2 puts the text above
     * the icon, 3 puts the icon left of the text, and any other value (the default is 0) puts the
     * text below the icon.
     */
    private int direction;

    public ImageText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public ImageText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }


    private void initView(Context context, AttributeSet attrs){
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ImageText);
        iconRes = attributes.getResourceId(R.styleable.ImageText_imgRes, android.R.drawable.ic_menu_report_image);
        text = attributes.getString(R.styleable.ImageText_imgText);
        // Each style value is read as a resource id and resolved after recycling. A value that is
        // not a resource reference yields the default id instead, which here is black or wsresx1.
        int colorId = attributes.getResourceId(R.styleable.ImageText_imgTextColor, R.color.black);
        int textSizeId = attributes.getResourceId(R.styleable.ImageText_imgTextSize, R.dimen.wsresx1);
        int sizeId = attributes.getResourceId(R.styleable.ImageText_imgSizes, R.dimen.wsresx1);
        int paddingSizeId = attributes.getResourceId(R.styleable.ImageText_imgPadding, R.dimen.wsresx1);
        direction = attributes.getInt(R.styleable.ImageText_dir, 0);
        // Every value still needed has been copied into locals, so recycling here is done before
        // the resources are resolved.
        attributes.recycle();


        //颜色
        textColor = ContextCompat.getColor(context, colorId);
        //文本大小
        textSize = (int) context.getResources().getDimension(textSizeId);
        //icon尺寸
        iconSize = (int) context.getResources().getDimension(sizeId);
        //间距
        paddingImageSize = (int) context.getResources().getDimension(paddingSizeId);
        Log.i("ImageText", "title=" + text + ",textSize=" + textSize + ",iconSize=" + iconSize + ",paddingImageSize=" + paddingImageSize);

        // Depends on iconRes and iconSize set above, so it must stay after them.
        loadDrawBitmap();


    }

    private void loadDrawBitmap() {
        Bitmap tempDrawBitmap = BitmapFactory.decodeResource(getResources(), iconRes);
        // Scales to an iconSize square whatever the source aspect ratio is.
        drawBitmap = Bitmap.createScaledBitmap(tempDrawBitmap, iconSize, iconSize, true);
        // createScaledBitmap can return the source itself when no scaling is needed, so the source
        // is recycled only when a new bitmap was made.
        if (tempDrawBitmap != drawBitmap) {
            tempDrawBitmap.recycle();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Skips paint setup when there is nothing to draw; onDraw builds the paint later if
        // needed.
        if (drawBitmap == null || TextUtils.isEmpty(text)) {
            return;
        }
        initPaint();
    }


    Paint paintImage;
    Paint paint;
    private Rect lRect;

    private void initPaint() {
        //文本图片
        lRect = new Rect();
        paintImage = new Paint();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        // lRect receives the text bounds relative to the baseline, so its top is negative; onDraw
        // uses only its width and height for centering.
        paint.getTextBounds(text, 0, text.length(), lRect);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reloads only a bitmap that onDetachedFromWindow recycled.
        if (drawBitmap != null && drawBitmap.isRecycled()) {
            loadDrawBitmap();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (drawBitmap != null && !drawBitmap.isRecycled()) {
            drawBitmap.recycle();
        }
        super.onDetachedFromWindow();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawBitmap == null || TextUtils.isEmpty(text)) {
            return;
        }
        if (paint == null) {
            initPaint();
        }

        //文本宽高
        float w = lRect.right - lRect.left;
        float h = lRect.bottom - lRect.top;

        if (direction == 1) {
            //图标在右
            float startX = (getWidth() - iconSize - w - paddingImageSize) / 2f;
            canvas.drawText(text, startX, (getHeight() + h) / 2f - (textSize - h), paint);
            canvas.drawBitmap(drawBitmap, (startX + w + paddingImageSize), (getHeight() - iconSize) / 2, paintImage);
        } else if (direction == 2) {
            //文本在上
            int startY =(getHeight() - iconSize -paddingImageSize - textSize) / 2;
            canvas.drawText(text, (getWidth() - w) / 2f, (startY+h) - (textSize - h), paint);
            canvas.drawBitmap(drawBitmap, (getWidth() - iconSize) / 2, startY +textSize +paddingImageSize + (textSize - h), paintImage);

        } else if (direction == 3) {
            //图标在左
            float startX = (getWidth() - iconSize - w - paddingImageSize) / 2f;
            canvas.drawText(text, startX + iconSize + paddingImageSize, (getHeight() + h) / 2f - (textSize - h), paint);
            canvas.drawBitmap(drawBitmap, startX, (getHeight() - iconSize) / 2, paintImage);
        } else {
            //文本在下
            int startY = (getHeight() - iconSize - textSize - paddingImageSize) / 2;
            canvas.drawText(text, (getWidth() - w) / 2f, iconSize + startY + paddingImageSize + h, paint);
            canvas.drawBitmap(drawBitmap, (getWidth() - iconSize) / 2, startY, paintImage);

        }


    }
}
