/*
 * Shows a centred result dialog whose texts, image and button visibility all come from one
 * DialogContentBean, and reports the pressed button through OnSureListener. showDialog puts the
 * bean into the fragment arguments and sets the listener on the instance. initDatas reads the bean
 * back, initView copies it onto the views bound by the companion binding class, and onStart sizes
 * and styles the window. Each click calls at most one listener method and then dismisses, and
 * onDestroyView drops the listener.
 */
package com.pellatia.wsjc.hitch.mvp.ui.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.DialogContentBean;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.Utils;

import java.util.Objects;

public class CheckAuthResultDialogFragment extends BaseDialogFragment<BasePassengerModel, HitchPresenter> {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_btn_hint)
    TextView tvSubContent;
    @BindView(R.id.tv_check_result_close)
    TextView tvLeft;
    @BindView(R.id.tv_check_result_submit)
    TextView tvRight;
    @BindView(R.id.iv_image)
    ImageView imageIV;

    private OnSureListener onSureListener;
    private DialogContentBean contentBean;
    private Window window;

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    /**
     * Each method belongs to one button: onSure to tv_check_result_submit, changeInfo to
     * tv_check_result_close (the left button, tvLeft) and close to tv_close.
     */
    public interface OnSureListener {
        void onSure();
        void changeInfo();
        void close();
    }

    public static void showDialog(FragmentManager manager, DialogContentBean contentBean, OnSureListener onSureListener) {
        CheckAuthResultDialogFragment mDialogFragment = new CheckAuthResultDialogFragment();
        Bundle bundle = new Bundle();
        // Only the bean travels in the arguments, under the DIALOG_TYPE key that initDatas reads;
        // the listener is held only in a field.
        bundle.putSerializable("DIALOG_TYPE", contentBean);
        mDialogFragment.setArguments(bundle);
        mDialogFragment.setOnSureListener(onSureListener);
        mDialogFragment.show(manager, "CommitAuthDialogFragment");
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.color.transparent));
        window.setWindowAnimations(R.style.businessAnimUpDown);
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is the display width in pixels less dp2px(40), so 40dp is taken off the full
        // width; for example, a 1080-pixel display where dp2px returns 120 gives a 960-pixel
        // window, with height wrapping the content.
        params.width = metrics.widthPixels - DensityUtil.dp2px(getActivity(), 40);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

    }


    @Override
    public int getLayoutId() {
        return R.layout.hitch_dialogfragment_check_result;
    }

    @Override
    protected void initDatas() {
        // contentBean is assigned only here; if the key is absent it stays null and initView
        // leaves the layout as inflated.
        contentBean = (DialogContentBean) getArguments().getSerializable("DIALOG_TYPE");
    }

    @Override
    protected void initView() {
        if (contentBean!=null){
            // The sub content line is only ever made visible, never hidden, so an empty value
            // keeps whatever visibility the layout gives it.
            if (!TextUtils.isEmpty(contentBean.getSubContent())){
                tvSubContent.setVisibility(View.VISIBLE);
                tvSubContent.setText(contentBean.getSubContent());
            }
            tvContent.setText(contentBean.getContent());
            tvContent.setTextSize(contentBean.getTextSize());
            if (null!=contentBean.getTvContentTypeface()){
                tvContent.setTypeface(contentBean.getTvContentTypeface());
            }
            tvLeft.setText(contentBean.getLeftContent());
            tvRight.setText(contentBean.getRightContent());

            if (contentBean.isGoneLeftBtn()){
                tvLeft.setVisibility(View.GONE);
            }else {
                tvLeft.setVisibility(View.VISIBLE);
            }

            if (contentBean.isGoneRightBtn()){
                tvRight.setVisibility(View.GONE);
            }else {
                tvRight.setVisibility(View.VISIBLE);
            }

            if (contentBean.getImage()>0){
                imageIV.setImageResource(contentBean.getImage());
            }
            // The image's layout params are replaced even when no image id was given: size is the
            // bean's imgWidth and imgHeight converted from dp, plus a 35dp top margin.
            int width = DensityUtil.dp2px(Objects.requireNonNull(getActivity()),contentBean.getImgWidth());
            int height = DensityUtil.dp2px(Objects.requireNonNull(getActivity()),contentBean.getImgHeight());
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(width, height);
            layoutParams.topMargin = DensityUtil.dp2px(Objects.requireNonNull(getActivity()), 35);
            // These constraints pin the image to the top of constraint_layout, centre it between
            // its left and right edges and keep it above tv_content; because the params are new,
            // no constraint from the XML survives.
            layoutParams.bottomToTop = R.id.tv_content;
            layoutParams.leftToLeft = R.id.constraint_layout;
            layoutParams.rightToRight = R.id.constraint_layout;
            layoutParams.topToTop = R.id.constraint_layout;
            imageIV.setLayoutParams(layoutParams);
        }
    }

    @OnClick({R.id.tv_check_result_submit, R.id.tv_check_result_close, R.id.tv_close})
    void onClicks(View view) {
        if (!Utils.enableClick()) return;
        // Every branch dismisses after its callback whether or not a listener is set; when
        // Utils.enableClick returns false, neither happens.
        if (view.getId() == R.id.tv_check_result_submit) {
            if (onSureListener!=null){
                onSureListener.onSure();
            }
            dismiss();
        } else if (view.getId() == R.id.tv_check_result_close) {
            if (onSureListener!=null){
                onSureListener.changeInfo();
            }
            dismiss();
        } else if (view.getId() == R.id.tv_close) {
            if (onSureListener!=null){
                onSureListener.close();
            }
            dismiss();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clearing the listener here means clicks after a view rebuild only dismiss, since only
        // showDialog ever sets it.
        if (onSureListener != null) {
            onSureListener = null;
        }
    }
}
