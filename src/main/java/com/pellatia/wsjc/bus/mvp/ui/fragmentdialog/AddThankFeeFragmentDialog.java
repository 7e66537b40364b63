/*
 * Shows a full-screen dimmed dialog where the user types a whole-number extra fee, and passes the
 * confirmed value to an OnSureClickListener. A caller creates it with newInstance, sets the
 * listener and optionally a preset amount, and then shows it. The input is kept in range while
 * typing: zero is cleared and anything above 99 is replaced by 99. The confirm button reports the
 * parsed number only when the field is not empty, and both buttons close the dialog.
 */
package com.pellatia.wsjc.bus.mvp.ui.fragmentdialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.wsjc.bus.R;
import com.pellatia.wsutils.LogUtil;

public class AddThankFeeFragmentDialog extends BaseDialogFragment {

    @BindView(R.id.carpool_fee_input)
    EditText mEdictInput;

    private OnSureClickListener onSureClickListener;
    private static String MONEY_KEY = "MONEY_KEY";
    private int mMoney;

    public static AddThankFeeFragmentDialog newInstance() {
        AddThankFeeFragmentDialog dialog = new AddThankFeeFragmentDialog();

        return dialog;
    }

    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }

    /**
     * Can be called before or after the views exist; if mEdictInput is not bound yet, initView
     * later shows the stored amount.
     */
    public void setMoney(int money) {
        this.mMoney = money;
        if (mEdictInput != null) {
            mEdictInput.setText(String.valueOf(mMoney));
        }
    }

    /**
     * Stretches the dialog window to the whole screen, centered, with a translucent dark
     * background behind its content.
     */
    @Override
    public void onStart() {
        super.onStart();
        //全屏居中，背景半透明
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#85000D1D")));
        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕宽、高
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
    }

    @Override
    protected void initView() {

        // Zero counts as no preset amount, so the field is left empty instead of showing "0".
        if (mMoney != 0) {
            mEdictInput.setText(String.valueOf(mMoney));
        }

        mEdictInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // setText below fires this method again, but the second pass sees "" or "99" and
            // changes nothing, so it does not loop. Example: typing 150 parses to 150, which is
            // above 99, so the text becomes "99" and the cursor moves to index 2, after both
            // digits. Typing 0 clears the field.
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if ((!TextUtils.isEmpty(s.toString())) && Integer.parseInt(s.toString()) == 0) {
                        mEdictInput.setText("");
                    } else if ((!TextUtils.isEmpty(s.toString())) && Integer.parseInt(s.toString()) > 99) {
                        mEdictInput.setText("99");
                        mEdictInput.setSelection(2);
                    }
                } catch (NumberFormatException e) {
                    LogUtil.e("NumberFormatException==" + e);
                }
            }
        });
    }

    @Override
    protected void initDatas() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.carpool_dialog_add_thank_fee;
    }

    /**
     * Confirm with an empty field or with no listener closes the dialog without calling onSure.
     * Example: "25" calls onSure(25) and then dismisses.
     */
    @OnClick({R.id.carpool_fee_close, R.id.carpool_fee_btn_sure})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.carpool_fee_close) {
            dismiss();
        } else if (id == R.id.carpool_fee_btn_sure) {
            if (onSureClickListener != null && !TextUtils.isEmpty(mEdictInput.getText().toString())) {
                try {
                    onSureClickListener.onSure(Integer.parseInt(mEdictInput.getText().toString()));
                } catch (NumberFormatException e) {
                    LogUtil.e("NumberFormatException==" + e);
                }
            }
            dismiss();
        }
    }

    /**
     * super.dismiss is called only while the dialog is attached to a fragment manager; otherwise
     * the call does nothing.
     */
    @Override
    public void dismiss() {
        if (getFragmentManager() != null) {
            super.dismiss();
        }
    }
}
