/*
 * Shows a bottom-anchored, full-width dialog with two radio groups, one setting a car-owner code
 * and one a together code, and reports both codes to OnBtnSureListener on confirm. getInstance
 * returns one shared instance, and each showExclusivelyFemaleDialog call tears down the previous
 * dialog, stores the caller's codes and listener, inflates and binds a new layout, checks the
 * matching buttons and shows it. Radio clicks update the two codes, and the dismiss listener or
 * cancelDiyDialog releases the dialog, binding and listener.
 */
package com.pellatia.wsjc.hitch.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsutils.Utils;

/**
 * 选择顺风车是“谁”提供的顺风车
 */
public class ExclusivelyFemalePassengerDialog {

    public static volatile ExclusivelyFemalePassengerDialog exclusivelyFemalePassengerDialog;
    private Dialog dialog;
    public Unbinder mBinder;

    @BindView(R.id.rb_unlimited)
    RadioButton rbUnlimited;
    @BindView(R.id.rb_female_only)
    RadioButton rbFemaleOnly;
    @BindView(R.id.rb_female_priority)
    RadioButton rbFemalePriority;
    @BindView(R.id.rb_unlimited_together)
    RadioButton rbUnlimitedTogether;
    @BindView(R.id.rb_female_only_together)
    RadioButton rbFemaleOnlyTogether;
    @BindView(R.id.rb_female_priority_together)
    RadioButton rbFemalePriorityTogether;
    @BindView(R.id.rg_car_owner)
    RadioGroup rgCarOwner;
    @BindView(R.id.rg_together)
    RadioGroup rgTogether;
    @BindView(R.id.tv_title_together)
    TextView tvTitleTogether;

    private OnBtnSureListener onBtnSureListener;
    private int carOwnerSelect;
    /**
     * Both codes use 1 for the female-only button, 2 for female-priority and 3 for unlimited
     * within their own group; other values check nothing.
     */
    private int togetherSelect;

    public static ExclusivelyFemalePassengerDialog getInstance() {
        if (exclusivelyFemalePassengerDialog == null) {
            synchronized (ExclusivelyFemalePassengerDialog.class) {
                exclusivelyFemalePassengerDialog = new ExclusivelyFemalePassengerDialog();
            }
        }
        return exclusivelyFemalePassengerDialog;
    }

    public void showExclusivelyFemaleDialog(Context context, int carOwnerSelect,int togetherSelect, OnBtnSureListener onBtnSureListener) {
        // Closing any earlier dialog first keeps one dialog and one binding on the shared
        // instance.
        cancelDiyDialog();

        this.carOwnerSelect = carOwnerSelect;
        this.togetherSelect = togetherSelect;
        this.onBtnSureListener = onBtnSureListener;

        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.hitch_dialog_passenger_exclusively_female_passenger, null);

        dialog = new Dialog(context, R.style.dialog_custom);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Comparing with the current dialog stops a late callback from a replaced dialog
                // from clearing the newer dialog's listener or binding.
                if (d == dialog) {
                    dialog = null;
                    ExclusivelyFemalePassengerDialog.this.onBtnSureListener = null;
                    if (mBinder != null) {
                        mBinder.unbind();
                        mBinder = null;
                    }
                }
            }
        });
        dialog.setContentView(contentView);
        // Views must be bound before initView, which checks buttons through these fields.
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
            // Unlike the car-owner dialog, no margins are applied here, so the content spans the
            // whole width.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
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

        //是否同行筛选
        if (togetherSelect == 1) {
            // The groups are set independently; for example, togetherSelect 2 checks
            // rb_female_priority_together while carOwnerSelect 3 checks rb_unlimited.
            rbFemaleOnlyTogether.setChecked(true);
        } else if (togetherSelect == 2) {
            rbFemalePriorityTogether.setChecked(true);
        } else if (togetherSelect == 3) {
            rbUnlimitedTogether.setChecked(true);
        }
    }

    @OnClick({R.id.rb_unlimited, R.id.rb_female_only, R.id.rb_female_priority,R.id.rb_unlimited_together, R.id.rb_female_only_together, R.id.rb_female_priority_together})
    public void onViewClicked(RadioButton radioButton) {
        int viewId = radioButton.getId();
        // Unchecked buttons are ignored, so only the newly checked button changes a code; one
        // handler serves both groups and the id decides which code is written.
        if (!radioButton.isChecked()) {
            return;
        }

        if (viewId == R.id.rb_unlimited) {
            carOwnerSelect = 3;
        } else if (viewId == R.id.rb_female_only) {
            carOwnerSelect = 1;
        } else if (viewId == R.id.rb_female_priority) {
            carOwnerSelect = 2;
        } else if (viewId == R.id.rb_unlimited_together) {
            togetherSelect = 3;
        } else if (viewId == R.id.rb_female_only_together) {
            togetherSelect = 1;
        } else if (viewId == R.id.rb_female_priority_together) {
            togetherSelect = 2;
        }
    }

    @OnClick({R.id.img_delete, R.id.tv_sure})
    public void onViewClicked(View view) {
        // If Utils.enableClick returns false, neither closing nor the callback happens.
        if (!Utils.enableClick()) return;

        int viewId = view.getId();
        if (viewId == R.id.img_delete) {
            cancelDiyDialog();
        } else if (viewId == R.id.tv_sure) {
            // The dialog closes before onSure; cancelDiyDialog does not touch the listener or the
            // two codes, so the callback receives the current selection.
            cancelDiyDialog();
            if (onBtnSureListener != null) {
                onBtnSureListener.onSure(carOwnerSelect, togetherSelect);
            }
        }
    }

    public void cancelDiyDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        // Nulling mBinder after unbind keeps the dismiss listener from unbinding a second time,
        // which would throw.
        if (mBinder != null) {
            mBinder.unbind();
            mBinder = null;
        }
    }

    public interface OnBtnSureListener {
        void onSure(int carOwnerSelect, int togetherSelect);
    }

}
