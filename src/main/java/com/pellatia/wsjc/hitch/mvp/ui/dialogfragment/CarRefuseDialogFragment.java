package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;

/**
 * 车主拒绝了乘客的返程邀请时弹出的提示框，只有一个“我知道了”按钮，点击关闭。
 * The invited list has already been reloaded by the caller, so the dialog holds no state.
 */
public class CarRefuseDialogFragment extends BaseDialogFragment<BasePassengerModel, HitchPresenter> {

    private Window window;

    public static CarRefuseDialogFragment newInstance() {
        return new CarRefuseDialogFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_dialogfragment_car_refuse;
    }

    @Override
    protected void initView() {
        if (getDialog() != null) {
            window = getDialog().getWindow();
            getDialog().setCanceledOnTouchOutside(true);
        }
    }

    @Override
    protected void initDatas() {

    }

    @Override
    public void onStart() {
        super.onStart();
        if (window == null) {
            return;
        }
        // Centred, 80% of the screen width, over a transparent background.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @OnClick(R2.id.tv_common_btn)
    public void onViewClicked() {
        dismiss();
    }
}
