/*
 * Shows the passenger safety tip image in a dialog. request fetches the image URL from the config
 * endpoint. requestSuccess sizes the image from the screen width and loads it with a default
 * picture, and tapping the image dismisses the dialog. initView caches the dialog window that
 * onStart then styles, so initView must have run before onStart.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.bean.response.SafetyTipResp;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.widget.snackbar.ScreenUtil;
import com.pellatia.wsutils.ImageUtils;

/**
 * 安全提示
 */
public class SafetyTipDialogFragment extends BaseDialogFragment<BasePassengerModel, HitchPresenter> {

    @BindView(R2.id.iv_safety_tip)
    ImageView ivSafetyTip;

    /**
     * Set in initView and read in onStart; null before initView runs.
     */
    private Window window;

    /**
     * Creates and shows a new dialog under a fixed tag.
     */
    public static void showDialog(FragmentManager fragmentManager) {
        SafetyTipDialogFragment dialog = new SafetyTipDialogFragment();
        dialog.show(fragmentManager, "SafetyTipDialogFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Color 0 is fully transparent, so only the layout's own content is visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.businessAnimUpDown);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_dialog_safety_tip;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initView() {
        window = getDialog().getWindow();
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION);
    }

    @OnClick({R2.id.iv_safety_tip})
    void onClicks(View v) {
        if (v.getId() == R.id.iv_safety_tip) {
            dismiss();
        }
    }

    @Override
    protected void request() {
        super.request();
        CommonReq commonReq = new CommonReq();
        commonReq.setShowProgress(true);
        // The path must equal the one checked in requestSuccess, which is how the response is
        // matched to this call.
        mPresenter.request("/config/Reason/getPassengerSafeTip",commonReq,SafetyTipResp.class);
    }

    @Override
    public void requestSuccess(String method, Object data) {
        super.requestSuccess(method, data);
        if (method.equals("/config/Reason/getPassengerSafeTip")) {
            SafetyTipResp resp = (SafetyTipResp) data;
            // A null response leaves the image at its layout size with no picture loaded.
            if (resp == null) {
                return;
            }

            int dpWidth = 100;
            // Converts 100 dp to pixels with rounding; at density 3 this is (int)(0.5 + 300) =
            // 300.
            int px = (int) (0.5f + getActivity().getResources().getDisplayMetrics().density * dpWidth);

            int width = ScreenUtil.getScreenWidth(getContext()) - px;
            // Keeps a fixed 1.31 height-to-width ratio. On a 1080-pixel screen at density 3, the
            // width is 1080 - 300 = 780 and the height is (int)(1021.8) = 1021.
            int height = (int) (width * 1.31);
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(width, height);
            ivSafetyTip.setLayoutParams(layoutParams);

            // The mipmap image is the default picture passed to glide.
            ImageUtils.glide(getContext(), resp.getUrl(), ivSafetyTip,
                    R.mipmap.hitch_img_safe_tip_default, true, false, false);
        }
    }

    @Override
    public void requestFail(String method, int code, String msg) {
        super.requestFail(method, code, msg);
    }
}
