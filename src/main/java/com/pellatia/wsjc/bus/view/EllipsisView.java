/*
 * Horizontal LinearLayout that draws an animated row of dots. A Handler cycles message codes 0 to
 * NUM-1 every 400 ms: code 0 removes all children, and each later code appends one dot image, so
 * the row shows 0, 1, 2, 3 dots and then starts over. The loop starts in init, is restarted on
 * attach and stops on detach or in onDestoryView. After onDestoryView clears context, attaching no
 * longer restarts it.
 */
package com.pellatia.wsjc.bus.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.pellatia.wsjc.bus.R;

public class EllipsisView extends LinearLayout {
    private UpdateHandler handler;
    /**
     * Cycle length; with 4 the row peaks at three dots before it is cleared.
     */
    private static final int NUM = 4;
    private ImageView mOldDot;
    private Context context;

    public EllipsisView(Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public EllipsisView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public EllipsisView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.BOTTOM);

        // The no-argument Handler binds to the looper of the thread that builds the view, normally
        // the main thread.
        handler = new UpdateHandler();
        // The loop starts in the constructor and reschedules itself until the view is detached or
        // onDestoryView removes its messages; attaching the view starts it again.
        handler.sendEmptyMessage(0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A null context means onDestoryView has run, so the view stays idle.
        if (context != null) {
            // The message queued by init is removed first, so two loops never run side by side and
            // add dots twice as fast.
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    private ImageView addImageView() {
        // The bitmap is decoded only to size the params; the drawable is what the ImageView
        // actually shows.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bus_ic_back_dot);
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.bus_ic_back_dot);
        LayoutParams params = new LayoutParams(bitmap.getWidth(), bitmap.getHeight());
        // LayoutParams margins are raw pixels, not dp.
        params.leftMargin = 4;
        params.rightMargin = 4;
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(params);
        imageView.setBackground(drawable);
        return imageView;
    }

    public void onDestoryView() {
        context = null;
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    class UpdateHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Trace: what 0 clears the row and queues 1; 1 and 2 each add a dot and queue the next
            // code; 3 adds a dot, i becomes 4, wraps to 0 and queues 0.
            int i = msg.what;
            if (i == 0) {
                removeAllViews();
            } else {
                addView(addImageView());
            }
            i++;
            if (i == NUM) {
                i = 0;
            }
            sendEmptyMessageDelayed(i, 400);
        }
    }
}
