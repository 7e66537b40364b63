/*
 * Bottom dialog that offers a call to customer service. onStart makes the window transparent, full
 * width, content height and bottom-aligned, with an up-down animation. The dialog takes no
 * arguments and needs no data or view setup, so initDatas and initView stay empty. The phone
 * button, icon and text all dial the same fixed number through SettingUtils.callPhone, while the
 * cancel button only dismisses.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;

public class CallServiceDialogFragment extends BaseDialogFragment<BasePassengerModel, HitchPresenter> {
    @Override
    public void onStart() {
        super.onStart();
        // getDialog is dereferenced directly, so this relies on the fragment being shown as a
        // dialog.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.businessAnimUpDown);
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = dm.widthPixels;//设置宽度
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);

    }

    public static void showDialog(FragmentManager fm) {
        CallServiceDialogFragment fragment = new CallServiceDialogFragment();
        fragment.show(fm, CallServiceDialogFragment.class.getSimpleName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_dialogfragment_call_service;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initView() {

    }


    @OnClick({R2.id.bt_phone, R2.id.img_phone, R2.id.tv_phone, R2.id.bt_cancel})
    public void onViewClicked(View view) {
        // Dialing does not dismiss, so the dialog is still there after the call has been placed.
        if(view.getId() == R.id.bt_phone || view.getId() == R.id.img_phone || view.getId() == R.id.tv_phone) {
            SettingUtils.callPhone(getActivity(),"4000000000");
        }else if(view.getId() == R.id.bt_cancel) {
            dismiss();
        }
    }
}
