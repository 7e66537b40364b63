/*
 * Centered prompt asking the user to upload vehicle photos, with a close icon and an upload
 * action. initView, when a dialog exists, stores its window, sets the application window type and
 * lets a touch outside cancel the dialog. onStart uses the stored window to make the background
 * transparent and to narrow the dialog to the screen width less 100 dp. Both clicks first pass a
 * shared Utils.enableClick check; upload then dismisses the prompt and opens VehicleInfoActivity.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.driverauth.VehicleInfoActivity;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.Utils;

/**
 * 车辆认证弹窗
 */
public class UploadCarPhotoDialogFragment extends BaseDialogFragment<BasePassengerModel, HitchPresenter> {


    /**
     * Set only when initView finds a dialog; while it is null, onStart leaves the window unstyled.
     */
    private Window window;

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
        // If 100 dp converts to 300 px, a 1080-pixel-wide screen gives a 780-pixel dialog,
        // centered by the gravity below.
        params.width = dm.widthPixels - DensityUtil.dp2px(getContext(), 100);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    public static UploadCarPhotoDialogFragment getInstance() {
        return new UploadCarPhotoDialogFragment();
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initView() {
        if (getDialog() != null) {
            window = getDialog().getWindow();
            // TYPE_APPLICATION keeps this a normal application window, as opposed to a
            // system-level window type.
            window.setType(WindowManager.LayoutParams.TYPE_APPLICATION);
            getDialog().setCanceledOnTouchOutside(true);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.hitch_popup_upload_car_photo;
    }


    @OnClick({R2.id.iv_cancel_popup, R2.id.tv_upload})
    void onClicks(View view) {

        // When Utils.enableClick returns false, the tap is dropped: the prompt stays open and
        // nothing launches.
        if (!Utils.enableClick()) {
            return;
        }

        if (view.getId() == R.id.iv_cancel_popup) {
            dismiss();
        } else if (view.getId() == R.id.tv_upload) {
            dismiss();
            VehicleInfoActivity.launch(getContext(), false, 0, false, true);
        }

    }
}
