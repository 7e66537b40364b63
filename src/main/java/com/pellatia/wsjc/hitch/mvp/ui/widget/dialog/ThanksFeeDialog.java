/*
 * Shows a bottom sheet in which the passenger picks a thanks fee, either from a 4-column grid of
 * labels or by typing an amount into an inline field. The chosen amount lives in the instance
 * field thanksFee, which initList, the grid's click handlers and the text watcher all write, and
 * it is read back when the confirm button passes it to OnBtnSureListener. mLastItem tracks the
 * single checked label so that checking another one can clear it. showThanksFeeOtherDialog builds
 * a second dialog that is checked on its own and held in otherDialog.
 */
package com.pellatia.wsjc.hitch.mvp.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.LabelBean;
import com.pellatia.wsjc.hitch.utils.SoftInputUtils;
import com.pellatia.wsutils.ToastUtils;

import java.util.List;

/***************************************************************
 * 乘客端选择感谢费dialog
 **************************************************************/
public class ThanksFeeDialog {


    private Dialog dialog;
    private Dialog otherDialog;//输入其他金额
    Context context;
    private int thanksFee = 0;
    private LabelBean mLastItem = new LabelBean();//记录上次选中的项

    /**
     * Marks which labels start checked, changing the list in place and returning it. A numeric
     * label is checked when its parsed name equals chooseFee, and chooseFee is then set to 0. This
     * means a "其他" entry that comes later stays unchecked. For example, with labels 5, 10, 20, 其他
     * and chooseFee 10, only 10 is checked. With chooseFee 15 nothing matches, so 其他 is checked. A
     * non-numeric name other than "其他" throws, which ends the loop, and the entries after it keep
     * their earlier checked state.
     */
    public List<LabelBean> initList(List<LabelBean> labelBeanList, int chooseFee) {
        try {
            for (LabelBean bean : labelBeanList) {
                if ("其他".equals(bean.getName())) {
                    if (chooseFee == 0) {
                        bean.setChecked(false);
                    } else {
                        bean.setChecked(true);
                        mLastItem = bean;
                    }
                } else {
                    // Integer.parseInt throws NumberFormatException for any name that is not a
                    // plain integer, and the catch below handles it.
                    if (Integer.parseInt(bean.getName()) == chooseFee) {
                        bean.setChecked(true);
                        mLastItem = bean;
                        chooseFee = 0;
                    } else {
                        bean.setChecked(false);
                    }
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return labelBeanList;
    }

    public interface OnBtnSureListener {
        void onSure(int fee);
    }

    /**
     * Opens the first-time add variant: no previous fee (thanksFeeOld 0), with needTip and
     * isUpDate both false.
     */
    public void showThanksFeeDialog(Context context, int type, Integer chooseThanksFee, List<LabelBean> labelBeanList, OnBtnSureListener onBtnSureListener) {
        showThanksFeeDialog(context, type, 0, chooseThanksFee, labelBeanList, false, false, onBtnSureListener);
    }

    /**
     * 感谢费弹框
     *
     * @param chooseThanksFee 上次选择的数字
     */
    public void showThanksFeeDialog(Context context, int type, int thanksFeeOld, Integer chooseThanksFee, List<LabelBean> labelBeanList, boolean needTip, boolean isUpDate, OnBtnSureListener onBtnSureListener) {

        // When chooseThanksFee is null, the thanksFee left over from an earlier call on this
        // instance decides the initial selection.
        if (chooseThanksFee != null) {
            thanksFee = chooseThanksFee;
        }
        labelBeanList = initList(labelBeanList, thanksFee);
        // Dismisses any sheet still showing before the new one is built, so the dialog field
        // refers to only one sheet.
        cancleDiyDialog();
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.hitch_dialog_passenger_thanks_fee, null);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvTitle1 = contentView.findViewById(R.id.tv_title_1);
        // When type is 1, only the subtitle changes and the title keeps its layout text.
        // Otherwise, isUpDate chooses the top-up wording, and that subtitle is replaced only when
        // a previous fee is non-zero.
        if (type == 1) {
            tvTitle1.setText("添加感谢费后，车主更易接单");
        }
        else {

            if (isUpDate) {
                tvTitle.setText("追加感谢费");
                if (thanksFeeOld != 0) {
                    tvTitle1.setText("你已添加" + thanksFeeOld + "元感谢费，累计最高可添加99元");
                }
            } else {
                tvTitle.setText("添加感谢费");
                tvTitle1.setText("感谢费累计最高可添加99元，不可撤回，请谨慎选择");
            }

        }
        TextView tvSure = contentView.findViewById(R.id.tv_sure);
        // Stored in a field because the text watcher, the grid's click handlers and the
        // preselection step further down all use this same input.
        this.etThanksOtherFee = contentView.findViewById(R.id.et_thanks_other_fee);
        ImageView imgDelete = contentView.findViewById(R.id.img_delete);
        RecyclerView mRecyclerView = contentView.findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        etThanksOtherFee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }


            @Override
            public void afterTextChanged(Editable editable) {
                // A leading zero clears the field. Setting the text to "" runs afterTextChanged
                // again, and that run takes the empty branch, so thanksFee becomes 0.
                if (editable.toString().trim().startsWith("0")) {
                    etThanksOtherFee.setText("");
                    ToastUtils.showToast("请输入1-99元的整数");
                    return;
                }


                // Reads the text from etThanksOtherFee rather than from editable. Both hold the
                // same text at this point.
                if (TextUtils.isEmpty(etThanksOtherFee.getText().toString().trim())) {
                    thanksFee = 0;
                    ToastUtils.showToast("请输入1-99元的整数");
                    return;
                }
                // thanksFee takes values from 1 to 99. Empty or too-large input resets it
                // to 0.
                if (Integer.parseInt(etThanksOtherFee.getText().toString().trim()) > 99) {
                    thanksFee = 0;
                    ToastUtils.showToast("请输入1-99元的整数");
                    return;
                }
                try {
                    thanksFee = Integer.parseInt(etThanksOtherFee.getText().toString().trim());

                } catch (Exception e) {
                    ToastUtils.showToast("请输入1-99元的整数");
                }
            }
        });
        // Puts the cursor after the existing digits whenever the field gains focus.
        etThanksOtherFee.setOnFocusChangeListener((v, b) -> {
            if (b) {
                etThanksOtherFee.setSelection(etThanksOtherFee.getText().length());
            }
        });

        BaseQuickAdapter<LabelBean, BaseViewHolder> adapter = new BaseQuickAdapter<LabelBean, BaseViewHolder>(R.layout.hitch_item_thanks_fee, labelBeanList) {
            @Override
            protected void convert(BaseViewHolder helper, LabelBean item) {
                RadioButton rbItem = helper.getView(R.id.rb_item_thanksfee);
                rbItem.setChecked(item.isChecked());
                helper.setVisible(R.id.dialog_img_selected_icon, item.isChecked());
                // An id of -1 marks the custom-amount label. When that label is checked and its
                // name is not "其他", it shows the live thanksFee instead of its name, for example
                // "15元".
                if (item.getId() == -1) {
                    if ("其他".equals(item.getName())) {
                        rbItem.setText(item.getName());
                    } else {
                        if (item.isChecked()) {
                            rbItem.setText(thanksFee + "元");
                        } else {
                            rbItem.setText(item.getName());
                        }
                    }
                } else {
                    rbItem.setText(item.getName() + "元");
                }


                rbItem.setOnClickListener(v -> {
                    // Every tap clears the fee first, so a tap that unchecks a label leaves
                    // thanksFee at 0.
                    thanksFee = 0;
                    if (item.getId() == -1) {
                        if (item.isChecked()) {
                            thanksFee = 0;
                            item.setChecked(false);
                            etThanksOtherFee.setVisibility(View.GONE);
                        } else {
                            // Unchecks the previously selected label before checking this one,
                            // which keeps at most one label checked through taps.
                            mLastItem.setChecked(false);
                            setCheckedTrue(item);
                            try {
                                String editText = etThanksOtherFee.getText().toString().trim();
                                if (!editText.isEmpty()) {
                                    // Picks up an amount typed earlier, so selecting the custom
                                    // label again keeps the value still in the input.
                                    thanksFee = Integer.valueOf(editText);
                                } else {
                                    thanksFee = 0;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            etThanksOtherFee.setVisibility(View.VISIBLE);
                            etThanksOtherFee.setFocusable(true);
                            etThanksOtherFee.setFocusableInTouchMode(true);
                            etThanksOtherFee.requestFocus();
                            //唤起软键盘
                            SoftInputUtils.showSoftInput((Activity) context);


                        }
                    } else {
                        // Choosing a fixed amount hides the keyboard and the custom input, and
                        // sets the fee to the label's parsed name.
                        SoftInputUtils.hideSoftInput((Activity) context);
                        etThanksOtherFee.setVisibility(View.GONE);
                        if (item.isChecked()) {
                            thanksFee = 0;
                            item.setChecked(false);
                        } else {
                            mLastItem.setChecked(false);
                            setCheckedTrue(item);
                            thanksFee = Integer.parseInt(item.getName());
                        }
                    }
                    // Redraws every item, so the label that was unchecked through mLastItem also
                    // updates on screen.
                    this.notifyDataSetChanged();

                });
            }
        };
        mRecyclerView.setAdapter(adapter);
        // Closes the sheet and reports the current thanksFee, which is 0 when nothing is selected.
        tvSure.setOnClickListener(v -> {
            cancleDiyDialog();
            onBtnSureListener.onSure(thanksFee);
        });
        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancleDiyDialog();
            }
        });

        // Treats the last label as the custom entry: if it starts checked, the input is shown and
        // filled with thanksFee. Filling it runs the text watcher, which parses the value again.
        // The list must not be empty, or get(-1) throws IndexOutOfBoundsException.
        LabelBean bean = labelBeanList.get(labelBeanList.size() - 1);
        if (bean.isChecked()) {
            setCheckedTrue(bean);
            etThanksOtherFee.setVisibility(View.VISIBLE);
            etThanksOtherFee.setText(thanksFee + "");
        }

        // Builds the sheet anchored at the bottom of the screen at full width, with the up-down
        // window animation.
        dialog = new Dialog(context, R.style.dialog_custom);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        if (null != window) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.businessAnimUpDown);
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (layoutParams != null) {
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
        if (!dialog.isShowing()) dialog.show();
    }

    EditText etThanksOtherFee;

    /**
     * Checks the label and records it as mLastItem, so the next selection knows which label to
     * uncheck.
     */
    private void setCheckedTrue(LabelBean labelBean) {
        labelBean.setChecked(true);
        mLastItem = labelBean;
    }

    /**
     * 输入其他金额
     */
    private void showThanksFeeOtherDialog(Context context, OnBtnSureListener onBtnSureListener) {
        cancelOtherDialog();
        View contentView = LayoutInflater.from(context).inflate(R.layout.hitch_dialog_passenger_thanks_fee_other, null);
        EditText etThanksOtherFee = contentView.findViewById(R.id.et_thanks_other_fee);
        TextView tvCancle = contentView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
        tvCancle.setOnClickListener(v -> {
            cancelOtherDialog();
        });
        etThanksOtherFee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    if (editable.length() > 2) {
                        editable.subSequence(0, 2);
                    }
                }
            }
        });
        tvConfirm.setOnClickListener(v -> {
            // Checks in this order so that Integer.valueOf below only sees text that is not empty
            // and does not start with 0.
            if (etThanksOtherFee.getText().toString().trim().startsWith("0")) {
                ToastUtils.showToast("输入金额不正确");
                return;
            }

            if (TextUtils.isEmpty(etThanksOtherFee.getText().toString().trim())) {
                return;
            }
            if (Integer.valueOf(etThanksOtherFee.getText().toString().trim()) > 99) {
                ToastUtils.showToast("输入金额不超过99元");
                return;
            }
            try {
                cancelOtherDialog();
                onBtnSureListener.onSure(Integer.valueOf(etThanksOtherFee.getText().toString().trim()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        otherDialog = new Dialog(context, R.style.dialog_custom);
        otherDialog.setCanceledOnTouchOutside(true);
        otherDialog.setContentView(contentView);
        if (!otherDialog.isShowing()) otherDialog.show();
    }

    /**
     * Dismisses the sheet and drops the reference, but only while it is showing.
     */
    public void cancleDiyDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void cancelOtherDialog() {
        if (otherDialog != null && otherDialog.isShowing()) {
            otherDialog.dismiss();
            otherDialog = null;
        }
    }
}
