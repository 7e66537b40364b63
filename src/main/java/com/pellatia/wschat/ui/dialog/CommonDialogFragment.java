package com.pellatia.wschat.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * 通用确认弹窗: 标题、内容、左右两个按钮; 按钮未设置点击事件时点击即关闭
 */
public class CommonDialogFragment extends DialogFragment {

    private String title;
    private String content;
    private String leftText;
    private String rightText;
    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;
    private boolean isShowing;

    public static CommonDialogFragment newInstance() {
        return new CommonDialogFragment();
    }

    public CommonDialogFragment setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonDialogFragment setContent(String content) {
        this.content = content;
        return this;
    }

    public CommonDialogFragment setLeft(String text, View.OnClickListener listener) {
        this.leftText = text;
        this.leftListener = listener;
        return this;
    }

    public CommonDialogFragment setRight(String text, View.OnClickListener listener) {
        this.rightText = text;
        this.rightListener = listener;
        return this;
    }

    public boolean isShowing() {
        return isShowing;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(content)
                .setNegativeButton(leftText, null)
                .setPositiveButton(rightText, null)
                .create();
        // 按钮点击交给调用方, 由调用方决定是否关闭; 未设置时直接关闭
        dialog.setOnShowListener(d -> {
            bindButton(dialog.getButton(AlertDialog.BUTTON_NEGATIVE), leftListener);
            bindButton(dialog.getButton(AlertDialog.BUTTON_POSITIVE), rightListener);
        });
        return dialog;
    }

    private void bindButton(View button, View.OnClickListener listener) {
        if (button == null) {
            return;
        }
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            } else {
                dismiss();
            }
        });
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        isShowing = true;
        super.show(manager, tag);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isShowing = false;
    }

    @Override
    public void dismiss() {
        isShowing = false;
        super.dismissAllowingStateLoss();
    }
}
