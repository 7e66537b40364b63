/*
 * Shows a bottom-anchored dialog with a cancel icon and one button labelled for either the camera
 * or the album, and reports the chosen mode to the caller's listener when that button is pressed.
 * The dialog and the mode are static, so at most one dialog is tracked at a time, and
 * openCameraDialog closes the previous one before building a new one. Both the button and the
 * dismiss listener clear the static reference, so cancleDiyDialog can always be called without a
 * stale dialog being left behind.
 */
package com.pellatia.wsjc.hitch.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.pellatia.wsjc.hitch.R;

/*选择拍照弹框*/
public class UploadCardPhotoDialog {
    private static Dialog dialog;
    private static UploadCardPhotoDialog uploadCardPhotoDialog;
    private static boolean mIsCamera = true; //是相机/相册

    /**
     * Lazily creates the single shared instance; it carries no state of its own, since the dialog
     * and the mode live in static fields.
     */
    public static UploadCardPhotoDialog getInstance() {
        if (uploadCardPhotoDialog == null) {
            synchronized (UploadCardPhotoDialog.class) {
                if (uploadCardPhotoDialog == null) {
                    uploadCardPhotoDialog = new UploadCardPhotoDialog();
                }
            }
        }
        return uploadCardPhotoDialog;
    }

    public void openCameraDialog(Context context, boolean isCamera, OnBtnClickListener btnClickListener) {
        // Closes an earlier dialog before the static field is overwritten, so it is not left
        // showing without a reference.
        cancleDiyDialog();
        mIsCamera = isCamera;
        View mView = LayoutInflater.from(context).inflate(R.layout.hitch_dialog_upload_car_photo, null);
        ImageView iv_cancel = (ImageView) mView.findViewById(R.id.iv_cancel);
        Button btn_open_camera = mView.findViewById(R.id.btn_open_camera);
        if (mIsCamera) {
            btn_open_camera.setText("打开相机");
        } else {
            btn_open_camera.setText("打开相册");
        }

        iv_cancel.setOnClickListener(v -> {//取消
            cancleDiyDialog();
        });
        btn_open_camera.setOnClickListener(v -> {//打开相机/相册
            cancleDiyDialog();
            // The mode is read from the static field at click time, and btnClickListener must be
            // non-null or the click throws.
            btnClickListener.openCamera(mIsCamera);
        });

        dialog = new Dialog(context, R.style.dialog_custom);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(d -> {
            // The identity check keeps an older dialog that finishes dismissing late from clearing
            // the reference to a newer one.
            if (dialog == d) {
                dialog = null;
            }
        });
        dialog.setContentView(mView);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Position and animation are applied only when the window reports attributes; otherwise
        // the dialog shows with its style defaults.
        if (layoutParams != null) {
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
            window.setWindowAnimations(R.style.businessAnimUpDown);
        }

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public interface OnBtnClickListener {
        void openCamera(boolean mIsCamera);
    }

    /**
     * Dismisses the dialog if it is showing. A dialog closed by an outside touch or back clears
     * the reference itself through its dismiss listener.
     */
    public static void cancleDiyDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
