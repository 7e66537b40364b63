/*
 * Shows a centered, non-cancelable dialog with a title, a subtitle and yes/no buttons, configured
 * through NoImgBuilder or ShareRouteBuilder, whose showADialog copies its fields into a new
 * fragment and shows it. The view type chooses the layout: 1 and 3 use the plain layout, and 2
 * uses the share-route layout with an illustration loaded into it. Type 3 also runs a three-second
 * countdown that keeps the yes button unclickable. Each button calls the OnTvClickListener, if one
 * is set, and then dismisses. Window size and animation are applied in onStart.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.ImageUtils;
import com.pellatia.wsutils.Utils;

import java.util.Timer;
import java.util.TimerTask;

public class AllTypeDialogFragment extends BaseDialogFragment<BasePassengerModel, HitchPresenter> {
    /**
     * Optional; when it is null the buttons only dismiss.
     */
    private OnTvClickListener mClickListener;
    @BindView(R.id.tv_dialog_title)
    TextView tvDialogTitle;
    @BindView(R.id.tv_dialog_sub_title)
    TextView tvDialogSubTitle;
    @BindView(R.id.tv_dialog_no)
    TextView tvDialogNo;
    @BindView(R.id.tv_dialog_yes)
    TextView tvDialogYes;

    /**
     * Not bound with the other views; it is looked up by hand only for view type 2, whose layout
     * holds it.
     */
    ImageView tvDialogImg;
    private String mTitle;
    private String mSubTitle;
    private String mTvYes;
    private String mTvNo;
    /**
     * The values 1, 2 and 3 pick the layouts in getLayoutId; any other value makes it return 0.
     */
    private int mViewType;
    private boolean isShowLeftBtn = false;
    private TimerTask timerTask;
    private Timer timer;
    /**
     * Seconds left in the countdown; each timer tick lowers it by one on the UI thread.
     */
    int count=3;
    private String mImgIllustration;

    /**
     * Copies the builder's settings; the image URL stays null because NoImgBuilder has none.
     */
    public AllTypeDialogFragment(NoImgBuilder builder) {
        this.mViewType = builder.mViewType;
        this.mTitle = builder.mTitle;
        this.mSubTitle = builder.mSubTitle;
        this.mTvYes = builder.mTvYes;
        this.mTvNo = builder.mTvNo;
        this.isShowLeftBtn = builder.isShowLeftBtn;
        this.mClickListener = builder.mClickListener;
    }

    public AllTypeDialogFragment(ShareRouteBuilder builder) {
        this.mViewType = builder.mViewType;
        this.mTitle = builder.mTitle;
        this.mSubTitle = builder.mSubTitle;
        this.mTvYes = builder.mTvYes;
        this.mTvNo = builder.mTvNo;
        this.isShowLeftBtn = builder.isShowLeftBtn;
        this.mClickListener = builder.mClickListener;
        this.mImgIllustration = builder.mImgIllustration;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is available here because onStart runs after the dialog is created; the
        // transparent drawable replaces the default window background.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.color.transparent));
        window.setWindowAnimations(R.style.businessAnimUpDown);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is the screen width less 40dp, leaving 20dp each side: 1080px minus 120px at
        // density 3 gives 960px. The height follows the content.
        params.width = dm.widthPixels - DensityUtil.dp2px(getActivity(), 40);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    protected void initView() {
        tvDialogTitle.setText(mTitle);
        tvDialogSubTitle.setText(mSubTitle);
        tvDialogNo.setText(mTvNo);
        // A true isShowLeftBtn hides the no button; false shows it.
        if (isShowLeftBtn) {
            tvDialogNo.setVisibility(View.GONE);
        } else {
            tvDialogNo.setVisibility(View.VISIBLE);
        }
        // Only view type 2 loads the illustration URL, falling back to the share-route drawable.
        if (mViewType == 2) {
            tvDialogImg = rootView.findViewById(R.id.tv_dialog_img);
            ImageUtils.glide(mContext, mImgIllustration, tvDialogImg, R.drawable.hitch_svg_share_route_img, true, false, false);
        }
        // View type 3 creates the Timer before startTime, which schedules on it. The countdown
        // writes the yes button's text, so mTvYes is not used for this type.
        if(mViewType==3){
            timer = new Timer();
            startTime();
        }else{
            tvDialogYes.setText(mTvYes);
        }
    }

    @Override
    protected void initDatas() {
    }

    @Override
    public int getLayoutId() {
        switch (mViewType) {
            case 1:
            case 3:
                return R.layout.hitch_dialog_no_img;
            case 2:
                return R.layout.hitch_dialog_share_route;
            default:
                // Unknown view types get 0.
                return 0;
        }
    }

    @OnClick({R.id.tv_dialog_no, R.id.tv_dialog_yes})
    public void onViewClicked(View view) {
        // Clicks are dropped while Utils.enableClick() returns false.
        if (!Utils.enableClick()) return;
        // Both buttons notify the listener first and then dismiss, so the callback runs while the
        // dialog is still showing.
        if (view.getId() == R.id.tv_dialog_no) {
            if (mClickListener != null) {
                mClickListener.onNo();
            }
            dismiss();
        } else if (view.getId() == R.id.tv_dialog_yes) {
            if (mClickListener != null) {
                mClickListener.onYes();
            }
            dismiss();
        }
    }

    public interface OnTvClickListener {
        void onNo();

        void onYes();
    }

    /**
     * Holds the same settings as NoImgBuilder, plus the illustration URL used by view type 2.
     */
    public static class ShareRouteBuilder {
        private String mImgIllustration;
        private int mViewType;
        private String mTitle;
        private String mSubTitle;
        private String mTvYes;
        private String mTvNo;
        private boolean isShowLeftBtn;
        private OnTvClickListener mClickListener;

        public ShareRouteBuilder setShowLeftBtn(boolean showLeftBtn) {
            isShowLeftBtn = showLeftBtn;
            return this;
        }

        public ShareRouteBuilder setImgIllustration(String imgIllustration){
            this.mImgIllustration=imgIllustration;
            return this;
        }

        public AllTypeDialogFragment.ShareRouteBuilder setViewType(int viewType) {
            this.mViewType = viewType;
            return this;
        }

        public AllTypeDialogFragment.ShareRouteBuilder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        public AllTypeDialogFragment.ShareRouteBuilder setSubTitle(String subTitle) {
            this.mSubTitle = subTitle;
            return this;
        }

        public AllTypeDialogFragment.ShareRouteBuilder setTvYesContent(String tvYes) {
            this.mTvYes = tvYes;
            return this;
        }

        public AllTypeDialogFragment.ShareRouteBuilder setTvNoContent(String tvNo) {
            this.mTvNo = tvNo;
            return this;
        }

        public AllTypeDialogFragment.ShareRouteBuilder setTvClickListener(OnTvClickListener clickListener) {
            this.mClickListener = clickListener;
            return this;
        }

        /**
         * Each call creates and shows a new dialog under the fixed tag and returns it to the
         * caller.
         */
        public AllTypeDialogFragment showADialog(FragmentManager fragmentManager) {
            AllTypeDialogFragment dialog = new AllTypeDialogFragment(this);
            dialog.setCancelable(false);  //点击屏幕与物理按键均失效
            dialog.show(fragmentManager, "AllTypeDialogFragment");
            return dialog;
        }
    }

    /**
     * Builds dialogs without an illustration. The view type still has to be set, because the
     * default of 0 matches no layout.
     */
    public static class NoImgBuilder {
        private int mViewType;
        private String mTitle;
        private String mSubTitle;
        private String mTvYes;
        private String mTvNo;
        private boolean isShowLeftBtn;

        private OnTvClickListener mClickListener;

        public NoImgBuilder setShowLeftBtn(boolean showLeftBtn) {
            isShowLeftBtn = showLeftBtn;
            return this;
        }

        public NoImgBuilder setViewType(int viewType) {
            this.mViewType = viewType;
            return this;
        }

        public NoImgBuilder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        public NoImgBuilder setSubTitle(String subTitle) {
            this.mSubTitle = subTitle;
            return this;
        }

        public NoImgBuilder setTvYesContent(String tvYes) {
            this.mTvYes = tvYes;
            return this;
        }

        public NoImgBuilder setTvNoContent(String tvNo) {
            this.mTvNo = tvNo;
            return this;
        }

        public NoImgBuilder setTvClickListener(OnTvClickListener clickListener) {
            this.mClickListener = clickListener;
            return this;
        }

        public AllTypeDialogFragment showADialog(FragmentManager fragmentManager) {
            AllTypeDialogFragment dialog = new AllTypeDialogFragment(this);
            dialog.setCancelable(false);  //点击屏幕与物理按键均失效
            dialog.show(fragmentManager, "AllTypeDialogFragment");
            return dialog;
        }
    }

    /**
     * Requires timer to be non-null, which initView ensures for view type 3. Ticks start at once
     * and repeat every 1000 ms, and each is posted to the UI thread through mContext, which must
     * be an Activity. Starting from count 3, the ticks at 0, 1000 and 2000 ms show 2s, 1s and 0s
     * with the button unclickable. The tick at 3000 ms makes count -1, which makes the button
     * clickable with its final text and theme background, and stops the timer.
     */
    public void startTime(){
        timerTask = new TimerTask() {
            @Override
            public void run() {
                ((Activity)mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        count--;
                        if(count<0){
                            tvDialogYes.setClickable(true);
                            tvDialogYes.setText("我知道了");
                            tvDialogYes.setBackgroundResource(R.drawable.hitch_bg_r10_theme);
                            stopTime();
                        }else{
                            tvDialogYes.setClickable(false);
                            tvDialogYes.setText("我知道了 "+count+"s");
                            tvDialogYes.setBackgroundResource(R.drawable.hitch_bg_r10_bac4fc);
                        }
                    }
                });
            }
        };
        timer.schedule(timerTask,0,1000);
    }

    /**
     * Does nothing unless startTime ran. It cancels both the task and the Timer, so a new Timer is
     * needed before counting again.
     */
    public void stopTime(){
        if(timerTask!=null){
            timerTask.cancel();
            timer.cancel();
        }
    }
}
