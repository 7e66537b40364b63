/*
 * Shows a bottom-anchored dialog with three radio buttons for one option code and passes the
 * chosen code to OnBtnSureListener on confirm. getInstance hands out one shared instance, and each
 * showExclusivelyFemaleDialog call first tears down any earlier dialog, then inflates, binds,
 * checks the caller's option and shows a new one. carOwnerSelect is seeded by the caller, applied
 * by initView, changed by radio clicks and read on confirm. The dialog, binding and listener are
 * released by cancelDiyDialog or by the dismiss listener.
 */
package com.pellatia.wsjc.hitch.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.Utils;

public class ExclusivelyFemaleCarOwnerDialog {

    public static volatile ExclusivelyFemaleCarOwnerDialog exclusivelyFemaleDialog;
    private Dialog dialog;
    public Unbinder mBinder;

    @BindView(R.id.rb_unlimited)
    RadioButton rbUnlimited;
    @BindView(R.id.rb_female_only)
    RadioButton rbFemaleOnly;
    @BindView(R.id.rb_female_priority)
    RadioButton rbFemalePriority;

    @BindView(R.id.rg_car_owner)
    RadioGroup rgCarOwner;

    private OnBtnSureListener onBtnSureListener;
    /**
     * Option code: 1 for rb_female_only, 2 for rb_female_priority, 3 for rb_unlimited; any other
     * value checks no button.
     */
    private int carOwnerSelect;

    public static ExclusivelyFemaleCarOwnerDialog getInstance() {
        if (exclusivelyFemaleDialog == null) {
            synchronized (ExclusivelyFemaleCarOwnerDialog.class) {
                exclusivelyFemaleDialog = new ExclusivelyFemaleCarOwnerDialog();
            }
        }
        return exclusivelyFemaleDialog;
    }

    public void showExclusivelyFemaleDialog(Context context, int carOwnerSelect, OnBtnSureListener onBtnSureListener) {
        // Tearing down first keeps one dialog and one binding at a time on the shared instance.
        cancelDiyDialog();

        this.carOwnerSelect = carOwnerSelect;
        this.onBtnSureListener = onBtnSureListener;

        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.hitch_dialog_passenger_exclusively_female_car_owner, null);

        dialog = new Dialog(context, R.style.dialog_custom);
        dialog.setCanceledOnTouchOutside(true);
        // The identity check means a dismiss callback for an earlier dialog that arrives after a
        // newer one was shown leaves the newer dialog's fields alone.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Releases the current dialog's references when it closes by touch outside or back.
                if (dialog == dialogInterface) {
                    dialog = null;
                    ExclusivelyFemaleCarOwnerDialog.this.onBtnSureListener = null;
                    if (mBinder != null) {
                        mBinder.unbind();
                        mBinder = null;
                    }
                }
            }
        });
        dialog.setContentView(contentView);
        // Binding must come after inflation and before initView, which checks buttons through the
        // bound fields.
        mBinder = ButterKnife.bind(this, contentView);
        initView();
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.businessAnimUpDown);
        }
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        if (params != null) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The 14dp margins go on the content view's own layout params, so the window spans the
            // full width while the content sits inset on every side.
            ViewGroup.MarginLayoutParams viewParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
            int margin = DensityUtil.dp2px(context, 14);
            viewParams.setMargins(margin, margin, margin, margin);
            dialogWindow.setAttributes(params);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private void initView() {
        //车主性别筛选
        if (carOwnerSelect == 1) {
            rbFemaleOnly.setChecked(true);
        } else if (carOwnerSelect == 2) {
            rbFemalePriority.setChecked(true);
        } else if (carOwnerSelect == 3) {
            rbUnlimited.setChecked(true);
        }
    }

    @OnClick({R.id.rb_unlimited, R.id.rb_female_only, R.id.rb_female_priority})
    public void onViewClicked(RadioButton radioButton) {
        int viewId = radioButton.getId();
        if (!radioButton.isChecked()) {
            return;
        }

        // Only a checked button gets here; its id maps to the same codes initView reads.
        if (viewId == R.id.rb_unlimited) {
            carOwnerSelect = 3;
        } else if (viewId == R.id.rb_female_only) {
            carOwnerSelect = 1;
        } else if (viewId == R.id.rb_female_priority) {
            carOwnerSelect = 2;
        }
    }

    @OnClick({R.id.img_delete, R.id.tv_sure})
    public void onViewClicked(View view) {
        if (!Utils.enableClick()) return;
        int viewId = view.getId();
        if (viewId == R.id.img_delete) {
            cancelDiyDialog();
        } else if (viewId == R.id.tv_sure) {
            // onSure runs after cancelDiyDialog, which leaves onBtnSureListener and carOwnerSelect
            // untouched, so the callback still receives the selected code.
            cancelDiyDialog();
            if (onBtnSureListener != null) {
                onBtnSureListener.onSure(carOwnerSelect);
            }
        }
    }

    public void cancelDiyDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        // mBinder is nulled straight after unbind so the dismiss listener's null check skips a
        // second unbind, which would throw.
        if (mBinder != null) {
            mBinder.unbind();
            mBinder = null;
        }
    }

    public interface OnBtnSureListener {
        void onSure(int carOwnerSelect);
    }

}
