/*
 * Rotates a two-child ViewSwitcher through adapter items by posting a SwitcherRunnable on a
 * Handler. Setting an adapter installs its view factory and posts the runnable at once. Each run
 * binds the next item into the hidden child, flips to it and advances showPosition. When repeat is
 * on, the run posts itself again after durationTime. Hiding the view removes the pending post, and
 * restartSwitcherRepeat posts it again after a full interval.
 */
package com.pellatia.wsjc.subdrive.widget.marquee;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import java.lang.ref.WeakReference;

public class MarqueeSwitcherView extends ViewSwitcher {

    private long durationTime = 3000;
    /**
     * Index of the next item to bind. It is not reset when the adapter changes; showNextView wraps
     * it to 0 instead.
     */
    private int showPosition;
    private Runnable switcherRunnable;
    private Handler switcherHandler = new Handler();
    private boolean repeat;
    private SwitcherViewAdapter switcherViewAdapter;

    public MarqueeSwitcherView(Context context) {
        super(context);
    }

    public MarqueeSwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Only hiding stops the rotation. Becoming VISIBLE again does not restart it; that is left
        // to restartSwitcherRepeat.
        if (visibility == View.INVISIBLE || visibility == View.GONE){
            stopSwitcherRepeat();
        }
    }

    public void setContentView(final Context context, final int layoutResId){
        setFactory(new ViewFactory() {
            @Override
            public View makeView() {
                View view = LayoutInflater.from(context).inflate(layoutResId, MarqueeSwitcherView.this, false);
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                return view;
            }
        });
    }

    /******
     * 停止滚动
     * @return 没有可停止的任务时返回 true
     */
    public boolean stopSwitcherRepeat(){
         if (switcherRunnable == null){
             return true;
         }
         // The runnable is kept after removal, so a later start reposts the same instance instead
         // of making a new one.
         switcherHandler.removeCallbacks(switcherRunnable);
         return false;
    }

    /*****
     * 重启滚动
     */
    public void restartSwitcherRepeat(){
        if (repeat){
            startSwitcherRepeat(durationTime);
        }
    }



    public void setAnimationRepeat(boolean repeat){
        this.repeat = repeat;
    }


    public void setRepeatDuration(long duration){
        this.durationTime = duration;
    }

    /*****
     * 加载数据
     * @param switcherViewAdapter
     */
    public void setSwitcherViewAdapter(SwitcherViewAdapter switcherViewAdapter) {
        this.switcherViewAdapter = switcherViewAdapter;
        if (switcherViewAdapter != null && switcherViewAdapter.getViewFactory(this) != null){
            // ViewSwitcher accepts at most two children and setFactory adds two new ones, so the
            // old children are removed first.
            removeAllViews();
            setFactory(switcherViewAdapter.getViewFactory(this));
        }
        // Runs the first switch immediately. With repeat off, this shows one item and the chain
        // stops.
        startSwitcherRepeat(0);
    }


    public void showNextView(Runnable switcherRunnable){
        if (switcherViewAdapter != null && switcherViewAdapter.getCount() > 0){
            // Wraps when the end is passed or the item count shrank. For example, with 3 items the
            // indexes run 0, 1, 2, and then 3 becomes 0.
            if (showPosition >= switcherViewAdapter.getCount()){
                showPosition = 0;
            }
            // No next view exists before a factory has created the children, so nothing is bound
            // or shown.
            if (getNextView() == null){
                return;
            }
            switcherViewAdapter.bindViewData(showPosition, getNextView());
            showNext();
            showPosition++;
            if (repeat && switcherRunnable != null) {
                // This is the only place the chain continues. Each run posts the next one, and the
                // chain ends once repeat is off or the adapter is null or empty.
                switcherHandler.postDelayed(switcherRunnable, durationTime);
            }
        }
    }

    /*****
     * 启动切换动画
     * @param delay
     */
    private void startSwitcherRepeat(long delay){
        if (switcherViewAdapter != null && switcherViewAdapter.getCount() > 0 ){
            // A true result means no runnable exists yet. Otherwise its pending post has just been
            // removed, and the same runnable is reused, so only one post is queued.
            if (stopSwitcherRepeat()) {
                switcherRunnable = new SwitcherRunnable(this);
            }
            switcherHandler.postDelayed(switcherRunnable,delay);
        }
    }


    private static class SwitcherRunnable implements Runnable{
        /**
         * Weak reference so a pending post does not keep a discarded view alive. A collected view
         * ends the chain.
         */
        private WeakReference<MarqueeSwitcherView> switcherViewWeakReference;
        public SwitcherRunnable(MarqueeSwitcherView switcherView){
            this.switcherViewWeakReference = new WeakReference<>(switcherView);
        }

        @Override
        public void run() {
            MarqueeSwitcherView switcherView = switcherViewWeakReference.get();
            if (switcherView != null){
                switcherView.showNextView(this);
            }
        }
    };


    public interface SwitcherViewAdapter{
        /******
         * 视图工厂
         * @param viewGroup
         */
        ViewSwitcher.ViewFactory getViewFactory(final ViewGroup viewGroup);
        /******
         * 加载数据
         * @param position
         * @param nextView
         */
        void bindViewData(int position, View nextView);
        /******
         * 数量
         */
        int getCount();

    }
}
