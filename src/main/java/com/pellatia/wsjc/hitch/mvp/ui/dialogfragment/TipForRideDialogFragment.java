/*
 * Full-width tip dialog about riding, pinned to the bottom of the screen; its single button only
 * closes it. newInstance returns a new instance for the caller to show. initView stores the dialog
 * window. onStart later reads that window to set a transparent background, the up-down animation,
 * the full display width and content height.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;

/**
 * description:搭车提示弹窗
 */
public class TipForRideDialogFragment extends BaseDialogFragment<BasePassengerModel, HitchPresenter> {


    private Window window;

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initView() {
        window = getDialog().getWindow();
    }

    public static TipForRideDialogFragment newInstance() {
        return new TipForRideDialogFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_dialogfragment_tip_for_ride;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Null until initView stores the window; in that case styling is skipped.
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.businessAnimUpDown);
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        // With gravity BOTTOM, a width equal to dm.widthPixels spans the whole display, e.g. 1080
        // px on a 1080-pixel-wide screen.
        params.width = dm.widthPixels;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @OnClick(R2.id.tv_common_btn)
    public void onViewClicked() {
        dismiss();
    }
}
