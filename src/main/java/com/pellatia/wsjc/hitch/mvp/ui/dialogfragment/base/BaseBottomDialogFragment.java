/*
 * Base for dialogs pinned to the bottom of the screen. initView caches the dialog window and
 * applies the outside-touch rule. onStart then makes that window transparent, full width and
 * content height with bottom gravity and the up/down animation. onStart does nothing unless
 * initView has already stored window. Subclasses change outside-touch cancelling by overriding
 * getIsTouchOutSide.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.base;

import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;

/**
 * PS:如果需要定制弹窗显示位置，宽高，背景等需要重写基类的方法onStart()
 */
public abstract class BaseBottomDialogFragment extends BaseDialogFragment<BasePassengerModel, HitchPresenter> {

    Window window;

    @Override
    public void onStart() {
        super.onStart();
        if(window==null){
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(0x00000000)); //设置dialog默认背景
        window.setWindowAnimations(R.style.businessAnimUpDown);
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    /**
     * Returning true lets a tap outside cancel the dialog. initView passes this value to
     * setCanceledOnTouchOutside.
     */
    protected boolean getIsTouchOutSide() {
        return true;
    }

    @Override
    protected void initView() {
        // When getDialog() returns null, window stays null and onStart skips all styling.
        if (getDialog() != null) {
            window = getDialog().getWindow();
            window.setType(WindowManager.LayoutParams.TYPE_APPLICATION);
            getDialog().setCanceledOnTouchOutside(getIsTouchOutSide());
        }
    }

    @Override
    protected void initDatas() {
    }

}
