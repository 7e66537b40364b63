/*
 * Shows a fixed tip dialog pinned to the bottom of the screen, which its one button closes.
 * showDialog creates the dialog and shows it under a fixed tag. initView stores the dialog window,
 * and onStart reads that stored window to set a transparent background and the up-down animation.
 * onStart also stretches the dialog to the full display width with content height. The button's
 * click reaches onViewClicked through the binding class and only dismisses.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;

public class SexInfoCheckTipDialogFragment extends BaseDialogFragment<BasePassengerModel, HitchPresenter> {


    /**
     * Filled by initView; onStart returns early while it is still null, which leaves the window
     * unstyled.
     */
    private Window window;

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initView() {

        window = getDialog().getWindow();
    }

    /**
     * 显示弹窗
     *
     * @param fragmentManager
     */
    public static void showDialog(FragmentManager fragmentManager) {

        SexInfoCheckTipDialogFragment suggestionDialogFragment = new SexInfoCheckTipDialogFragment();

        suggestionDialogFragment.show(fragmentManager, "SexInfoCheckTip");

    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_dialogfragment_tip_sex_check;
    }


    @Override
    public void onStart() {
        super.onStart();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.businessAnimUpDown);
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is the display's full pixel width, e.g. 1080 on a 1080-pixel-wide screen, and
        // BOTTOM gravity pins the dialog to the lower edge.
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
