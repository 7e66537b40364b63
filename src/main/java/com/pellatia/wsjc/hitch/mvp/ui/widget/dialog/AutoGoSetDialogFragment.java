/*
 * Shows a bottom sheet for editing the matching conditions in a GrabSheet: start-time threshold,
 * pickup distance, drop-off distance, payment status, car-share setting and a match rate set by a
 * slider. initDatas reads the layout type and the sheet from the arguments and clones it into
 * currentGrabSheet, a working copy. initView wires the slider and the three free-entry fields,
 * then setView fills every control from grabSheet. setView reads grabSheet, so initDatas must have
 * run first. Clicks, text edits and slider drags write only to the working copy. Submit clones
 * that copy back into grabSheet and hands it to the listener; the close button only notifies the
 * listener.
 */
package com.pellatia.wsjc.hitch.mvp.ui.widget.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.pellatia.business2.mvp.ui.fragment.bottomsheet.BaseBottomSheetDialog;
import com.pellatia.business2.mvp.ui.fragment.bottomsheet.BaseBottomSheetFragment;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.custom.GrabSheet;
import com.pellatia.wsjc.hitch.utils.SoftInputUtils;
import com.pellatia.wsutils.ToastUtils;

public class AutoGoSetDialogFragment extends BaseBottomSheetFragment {
    /**
     * Argument keys read in initDatas: an int that picks one of the three layout constants below,
     * and a serializable GrabSheet.
     */
    public static final String LAYOUT_TYPE = "LAYOUT_TYPE";
    public static final String GRAB_SHEET = "GRAB_SHEET";
    /**
     * 自动同行条件设置
     */
    public final static int LAYOUT_PEER_TYPE = 1;

    /**
     * 加入行程条件设置（邀请）
     */
    public final static int LAYOUT_JOURNEY_TYPE = 2;

    /**
     * 条件设置（保存）
     */
    public final static int LAYOUT_JOURNEY_TYPE1 = 3;

    @BindView(R2.id.rb_time_15)
    RadioButton rbTime15;
    @BindView(R2.id.rb_time_30)
    RadioButton rbTime30;
    @BindView(R2.id.rb_time_45)
    RadioButton rbTime45;
    @BindView(R2.id.rb_unlimited_time)
    RadioButton rbUnlimitedTime;
    @BindView(R2.id.tv_time)
    TextView tvTime;

    @BindView(R2.id.rb_start_address_5)
    RadioButton rbStartAddress5;
    @BindView(R2.id.rb_start_address_10)
    RadioButton rbStartAddress10;
    @BindView(R2.id.rb_start_address_15)
    RadioButton rbStartAddress15;
    @BindView(R2.id.rb_unlimited_start_address)
    RadioButton rbUnlimitedStartAddress;
    @BindView(R2.id.tv_start_address)
    TextView tvStartAddress;

    @BindView(R2.id.rb_end_address_10)
    RadioButton rbEndAddress10;
    @BindView(R2.id.rb_end_address_15)
    RadioButton rbEndAddress15;
    @BindView(R2.id.rb_end_address_5)
    RadioButton rbEndAddress5;
    @BindView(R2.id.rb_unlimited_end_address)
    RadioButton rbUnlimitedEndAddress;
    @BindView(R2.id.tv_end_address)
    TextView tvEndAddress;

    @BindView(R2.id.rb_fee_no)
    RadioButton rbFeeNo;
    @BindView(R2.id.rb_fee_over)
    RadioButton rbFeeOver;
    @BindView(R2.id.rb_unlimited_fee)
    RadioButton rbUnlimitedFee;

    @BindView(R2.id.rb_order_one)
    RadioButton rbOrderOne;
    @BindView(R2.id.rb_order_tow)
    RadioButton rbOrderTow;
    @BindView(R2.id.rb_unlimited_order)
    RadioButton rbUnlimitedOrder;

    @BindView(R2.id.rg_time)
    RadioGroup rgTime;
    @BindView(R2.id.rg_start_address)
    RadioGroup rgStartAddress;
    @BindView(R2.id.rg_end_address)
    RadioGroup rgEndAddress;
    @BindView(R2.id.rg_fee)
    RadioGroup rgFee;
    @BindView(R2.id.rg_order)
    RadioGroup rgOrder;
    @BindView(R2.id.seekBar)
    SeekBar seekBar;
    @BindView(R2.id.viewSet)
    View viewSet;
    /**
     * Shown only in the LAYOUT_PEER_TYPE layout; hidden in the other two.
     */
    @BindView(R2.id.gpFunSetting)
    Group gpFunSetting;
    //关闭
    @BindView(R2.id.btn_close)
    Button btnClose;
    //提交
    @BindView(R2.id.btn_submit)
    Button btnSubmit;

    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.tvTitleSet)
    TextView tvTitleSet;
    @BindView(R2.id.tvNumber)
    TextView tvNumber;
    @BindView(R2.id.tvNumberText)
    TextView tvNumberText;
    @BindView(R2.id.tvText)
    TextView tvText;

    @BindView(R2.id.et_time_other)
    EditText etTimeOther;
    @BindView(R2.id.rb_time_other)
    RadioButton rbTimeOther;

    @BindView(R2.id.rb_start_address_other)
    RadioButton rbStartAddressOther;
    @BindView(R2.id.et_start_address_other)
    EditText etStartAddressOther;

    @BindView(R2.id.et_end_address_other)
    EditText etEndAddressOther;
    @BindView(R2.id.rb_end_address_other)
    RadioButton rbEndAddressOther;

    @BindView(R2.id.cl_main)
    ConstraintLayout clMain;
    /**
     * 布局类型
     */
    private int mLayoutType = 1;
    /**
     * Notified by the close and submit buttons; both calls check for null, so leaving it unset is
     * allowed.
     */
    private OnResultListener mOnResultListener;
    /**
     * Static, so every instance shares it. After initDatas it holds the clamped rate (40 to 98);
     * after setView it holds the matching slider position instead.
     */
    private static int mInitValue = 80;
    /**
     * When true, the next onProgressChanged leaves tvNumber alone, so the label keeps the exact
     * rate setView wrote rather than the value recomputed from the slider position.
     */
    private boolean flag;

    /**
     * The committed conditions. Controls are filled from it, and it is replaced only when submit
     * clones the working copy into it.
     */
    private GrabSheet grabSheet;
    //当前即时的信息
    private GrabSheet currentGrabSheet;

    /**
     * Lowest rate; slider position 0 maps to this value.
     */
    private static int minValue = 40;
    /**
     * Last rate computed from the slider. It is written to the working copy only when a drag ends.
     */
    private int progressValue = minValue;

    /**
     * 设置回调事件的监听器
     */
    public void setOnResultListener(OnResultListener listener) {
        this.mOnResultListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_dialog_love_set;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The cast assumes the base fragment builds a BaseBottomSheetDialog. If no dialog exists
        // yet, the sheet is left as the base class set it up.
        BaseBottomSheetDialog dialog = (BaseBottomSheetDialog) getDialog();
        if (null == dialog) {
            return;
        }
        FrameLayout bottomSheet = (FrameLayout) dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (null == bottomSheet) {
            return;
        }
        // Makes the sheet container transparent, opens it fully and skips the collapsed state, so
        // a drag down hides it instead of stopping half-open.
        bottomSheet.setBackgroundResource(android.R.color.transparent);
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // The close icon drops the working copy and hides the sheet without calling the listener,
        // unlike the close button.
        rootView.findViewById(R.id.img_close).setOnClickListener(view -> {
            currentGrabSheet = null;
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        });
    }

    @Override
    protected void initDatas() {
        Bundle args = getArguments();
        if (args != null) {
            // Bundle.getInt returns 0 when the key is missing; 0 matches no layout constant, so
            // setView then takes its last branch ("save settings" texts).
            mLayoutType = args.getInt(LAYOUT_TYPE);
            grabSheet = (GrabSheet) args.getSerializable(GRAB_SHEET);
        }
        if (grabSheet == null) {
            // Without a sheet argument the dialog starts from a new GrabSheet and its own
            // defaults.
            grabSheet = new GrabSheet();
        }

        try {
            // The working copy is a separate object from clone(), so edits do not reach grabSheet
            // until submit.
            currentGrabSheet = (GrabSheet) grabSheet.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        // Clamps the stored rate to 40..98, the range the slider mapping can produce. For example,
        // 30 becomes 40 and 100 becomes 98.
        mInitValue = grabSheet.getRate();
        if (mInitValue < 40) mInitValue = 40;
        if (mInitValue > 98) mInitValue = 98;

    }

    @Override
    protected void initView() {
        // Listeners are attached before setView fills the fields. The setText calls in setView
        // therefore pass through the text watchers and write the same values into the working
        // copy.
        initSeekBar();
        initEditText();
        setView();
    }

    private void setView() {
        //设置时间
        int startTimeThresholdConfig = grabSheet.getStartTimeThresholdConfig();
        // 0 means unlimited; 15, 30 and 45 have preset buttons. Any other value, such as 20,
        // checks the hidden "other" button and shows the text field with "20" in its place. The
        // two address groups below follow the same pattern with presets 5, 10 and 15.
        if (startTimeThresholdConfig == 0) {
            rbUnlimitedTime.setChecked(true);
        } else if (startTimeThresholdConfig == 15) {
            rbTime15.setChecked(true);
        } else if (startTimeThresholdConfig == 30) {
            rbTime30.setChecked(true);
        } else if (startTimeThresholdConfig == 45) {
            rbTime45.setChecked(true);
        } else {
            rbTimeOther.setChecked(true);
            rbTimeOther.setVisibility(View.GONE);
            etTimeOther.setVisibility(View.VISIBLE);
            etTimeOther.setText(String.valueOf(startTimeThresholdConfig));
        }

        //设置上车地址
        int startDistanceConfig = grabSheet.getStartDistanceConfig();
        if (startDistanceConfig == 0) {
            rbUnlimitedStartAddress.setChecked(true);
        } else if (startDistanceConfig == 5) {
            rbStartAddress5.setChecked(true);
        } else if (startDistanceConfig == 10) {
            rbStartAddress10.setChecked(true);
        } else if (startDistanceConfig == 15) {
            rbStartAddress15.setChecked(true);
        } else {
            rbStartAddressOther.setChecked(true);
            rbStartAddressOther.setVisibility(View.GONE);
            etStartAddressOther.setVisibility(View.VISIBLE);
            etStartAddressOther.setText(String.valueOf(startDistanceConfig));
        }

        //设置下车地址
        int endDistanceConfig = grabSheet.getEndDistanceConfig();
        if (endDistanceConfig == 0) {
            rbUnlimitedEndAddress.setChecked(true);
        } else if (endDistanceConfig == 5) {
            rbEndAddress5.setChecked(true);
        } else if (endDistanceConfig == 10) {
            rbEndAddress10.setChecked(true);
        } else if (endDistanceConfig == 15) {
            rbEndAddress15.setChecked(true);
        } else {
            rbEndAddressOther.setChecked(true);
            rbEndAddressOther.setVisibility(View.GONE);
            etEndAddressOther.setVisibility(View.VISIBLE);
            etEndAddressOther.setText(String.valueOf(endDistanceConfig));
        }

        //设置收费情况
        int paymentStatusConfig = grabSheet.getPaymentStatusConfig();
        // 0 = unlimited, 1 = rbFeeNo, 2 = rbFeeOver. Any other value leaves this group unchecked.
        // onViewClicked writes the same codes back.
        if (paymentStatusConfig == 0) {
            rbUnlimitedFee.setChecked(true);
        } else if (paymentStatusConfig == 1) {
            rbFeeNo.setChecked(true);
        } else if (paymentStatusConfig == 2) {
            rbFeeOver.setChecked(true);
        }
        //拼车情况
        int carShareConfig = grabSheet.getCarShareConfig();
        // 0 = unlimited, 1 = rbOrderTow, 2 = rbOrderOne, the same codes onViewClicked writes. Any
        // other value leaves the group unchecked.
        if (carShareConfig == 0) {
            rbUnlimitedOrder.setChecked(true);
        } else if (carShareConfig == 1) {
            rbOrderTow.setChecked(true);
        } else if (carShareConfig == 2) {
            rbOrderOne.setChecked(true);
        }

        // Set before setProgress so the programmatic slider move does not overwrite the label
        // written below.
        flag = true;
        String msgSperator = "\n";
        // Only the peer layout shows the extra function group. The three layouts differ only in
        // title, hint text and button labels.
        if (mLayoutType == LAYOUT_PEER_TYPE) {
            gpFunSetting.setVisibility(View.VISIBLE);
            tvTitle.setText("设置加入自动同行条件");

            tvText.setText("发布行程后将为您自动匹配符合要求的行程" +
                    msgSperator +
                    "（受路况变化影响，顺路度匹配前后会有略微差异）");
            btnSubmit.setText("确认开启");
            btnClose.setText("暂不开启");
        } else if (mLayoutType == LAYOUT_JOURNEY_TYPE) {
            gpFunSetting.setVisibility(View.GONE);
            tvTitle.setText("设置加入行程条件");

            tvText.setText("符合条件的好友可直接加入行程");

            btnSubmit.setText("立即邀请");
            btnClose.setText("暂不邀请");
        } else {
            gpFunSetting.setVisibility(View.GONE);
            tvTitle.setText("设置加入自动同行条件");

            tvText.setText("符合条件的好友可直接加入行程");

            btnSubmit.setText("保存设置");
            btnClose.setText("取消设置");
        }


        // The label shows the clamped rate before mInitValue is converted into a position.
        tvNumber.setText(mInitValue + "%");
        // Converts the clamped rate into a seek bar position, the inverse of the mapping in
        // onProgressChanged. For example, a rate of 80 gives floor((80 - 40) / 0.6) = floor(66.67) =
        // 66. From here on mInitValue holds a position, not a rate.
        mInitValue = (int) Math.floor((mInitValue - minValue) / 0.6);
        // SeekBar does not call onProgressChanged when the progress is already at the target. In
        // that case the flag is cleared here, so it does not swallow the user's first real drag.
        if (seekBar.getProgress() == mInitValue) flag = false;
        seekBar.setProgress(mInitValue);
    }

    private void initEditText() {
        //输入时间
        etTimeOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //判断开头是否0
                if (editable.toString().trim().startsWith("0")) {
                    ToastUtils.showToast("您所写的数值过小，为了能尽快为您匹配到合适的订单，平台建议您扩大数值范围");
                    etTimeOther.setText("");
                    return;
                } else if (editable.toString().trim().startsWith("9999")) {
                    ToastUtils.showToast("您所写的数值过大，为了能尽快为您匹配到合适的订单，平台建议您缩小数值范围");
                }
                int time = 0;
                try {
                    // Empty or unparsable text, including values past the int range, leaves time
                    // at 0. For example, "12" stores 12 and "" stores 0.
                    time = Integer.parseInt(editable.toString());
                } catch (Exception e) {

                }
                currentGrabSheet.setStartTimeThresholdConfig(time);
            }
        });
        // On focus the cursor moves to the end of the text. On focus loss the field's value is
        // committed to the working copy while the "other" button is checked.
        etTimeOther.setOnFocusChangeListener((view, isFocus) -> {
            if (isFocus) {
                etTimeOther.setSelection(etTimeOther.getText().length());
            } else {
                int time = 0;
                try {
                    time = Integer.parseInt(etTimeOther.getText().toString());
                } catch (Exception e) {

                }
                // A value of 0 or empty text puts the "other" button back in place of the field.
                // If no preset is checked, unlimited is selected. setChecked does not go through
                // onViewClicked, which is bound to clicks only.
                if (time == 0) {
                    if (!rbUnlimitedTime.isChecked() && !rbTime15.isChecked() && !rbTime30.isChecked() && !rbTime45.isChecked()) {
                        rbUnlimitedTime.setChecked(true);
                    }
                    rbTimeOther.setVisibility(View.VISIBLE);
                    etTimeOther.setVisibility(View.GONE);
                }
                // The value is committed only while "other" is still the checked button; otherwise
                // the selected preset's value, already written by onViewClicked, stands.
                if (rbTimeOther.isChecked()) {
                    currentGrabSheet.setStartTimeThresholdConfig(time);
                }
            }
        });

        // Same rules as the time field: a leading zero clears, a "9999" prefix only toasts, and
        // unparsable text stores 0 as the pickup distance.
        etStartAddressOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //判断开头是否0
                if (editable.toString().trim().startsWith("0")) {
                    ToastUtils.showToast("您所写的数值过小，为了能尽快为您匹配到合适的订单，平台建议您扩大数值范围");
                    etStartAddressOther.setText("");
                    return;
                } else if (editable.toString().trim().startsWith("9999")) {
                    ToastUtils.showToast("您所写的数值过大，为了能尽快为您匹配到合适的订单，平台建议您缩小数值范围");
                }
                int startDistance = 0;
                try {
                    startDistance = Integer.parseInt(editable.toString());
                } catch (Exception e) {

                }
                currentGrabSheet.setStartDistanceConfig(startDistance);
            }
        });
        // Same as the time field: move the cursor to the end on focus. On focus loss, 0 or empty
        // text falls back to unlimited and restores the "other" button, and the value is stored
        // only while "other" is checked.
        etStartAddressOther.setOnFocusChangeListener((view, isFocus) -> {
            if (isFocus) {
                etStartAddressOther.setSelection(etStartAddressOther.getText().length());
            } else {
                int startDistance = 0;
                try {
                    startDistance = Integer.parseInt(etStartAddressOther.getText().toString());
                } catch (Exception e) {

                }
                if (startDistance == 0) {
                    if (!rbUnlimitedStartAddress.isChecked() && !rbStartAddress5.isChecked() && !rbStartAddress10.isChecked() && !rbStartAddress15.isChecked()) {
                        rbUnlimitedStartAddress.setChecked(true);
                    }
                    rbStartAddressOther.setVisibility(View.VISIBLE);
                    etStartAddressOther.setVisibility(View.GONE);
                }
                if (rbStartAddressOther.isChecked()) {
                    currentGrabSheet.setStartDistanceConfig(startDistance);
                }
            }
        });

        // Same rules as the pickup field, applied to the drop-off distance.
        etEndAddressOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //判断开头是否0
                if (editable.toString().trim().startsWith("0")) {
                    ToastUtils.showToast("您所写的数值过小，为了能尽快为您匹配到合适的订单，平台建议您扩大数值范围");
                    etEndAddressOther.setText("");
                    return;
                } else if (editable.toString().trim().startsWith("9999")) {
                    ToastUtils.showToast("您所写的数值过大，为了能尽快为您匹配到合适的订单，平台建议您缩小数值范围");
                }
                int endDistance = 0;
                try {
                    endDistance = Integer.parseInt(editable.toString());
                } catch (Exception e) {

                }
                currentGrabSheet.setEndDistanceConfig(endDistance);
            }
        });
        // Same focus-loss handling as the pickup field, applied to the drop-off controls.
        etEndAddressOther.setOnFocusChangeListener((view, isFocus) -> {
            if (isFocus) {
                etEndAddressOther.setSelection(etEndAddressOther.getText().length());
            } else {
                int endDistance = 0;
                try {
                    endDistance = Integer.parseInt(etEndAddressOther.getText().toString());
                } catch (Exception e) {

                }
                if (endDistance == 0) {
                    if (!rbUnlimitedEndAddress.isChecked() && !rbEndAddress5.isChecked() && !rbEndAddress10.isChecked() && !rbEndAddress15.isChecked()) {
                        rbUnlimitedEndAddress.setChecked(true);
                    }
                    rbEndAddressOther.setVisibility(View.VISIBLE);
                    etEndAddressOther.setVisibility(View.GONE);
                }
                if (rbEndAddressOther.isChecked()) {
                    currentGrabSheet.setEndDistanceConfig(endDistance);
                }
            }
        });
    }

    /**
     * 初始化seekbar
     */
    private void initSeekBar() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps slider position to rate as 40 + position × 0.6, rounded up. For example,
                // position 66 gives ceil(79.6) = 80, and position 100 gives 100, clamped to 98.
                progressValue = (int) Math.ceil(minValue + progress * 0.6);
                if (progressValue > 98) progressValue = 98;
                // progressValue is updated in both branches; only the label refresh is skipped
                // once after setView.
                if (flag) {
                    flag = false;
                } else {
                    tvNumber.setText(progressValue + "%");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Taking focus away from any open text field fires its focus-loss handler, which
                // commits the typed value before the drag.
                refreshStatus();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The rate reaches the working copy only at the end of a drag, using the last
                // value computed in onProgressChanged.
                currentGrabSheet.setRate(progressValue);
            }
        });
    }

    @OnClick({R2.id.rb_unlimited_time, R2.id.rb_time_15, R2.id.rb_time_30, R2.id.rb_time_45, R2.id.rb_time_other,
            R2.id.rb_unlimited_start_address, R2.id.rb_start_address_5, R2.id.rb_start_address_10, R2.id.rb_start_address_15, R2.id.rb_start_address_other,
            R2.id.rb_unlimited_end_address, R2.id.rb_end_address_5, R2.id.rb_end_address_10, R2.id.rb_end_address_15, R2.id.rb_end_address_other,
            R2.id.rb_unlimited_fee, R2.id.rb_fee_no, R2.id.rb_fee_over,
            R2.id.rb_unlimited_order, R2.id.rb_order_tow, R2.id.rb_order_one})
    public void onViewClicked(RadioButton view) {
        int checkId = view.getId();
        // Only a button that ended up checked changes the working copy.
        if (!view.isChecked()) return;
        // Each preset writes its fixed value, puts the "other" button back in place of the text
        // field and drops focus, which also hides the keyboard.
        if (checkId == R.id.rb_unlimited_time) {
            currentGrabSheet.setStartTimeThresholdConfig(0);
            rbTimeOther.setVisibility(View.VISIBLE);
            etTimeOther.setVisibility(View.GONE);
            refreshStatus();
        } else if (checkId == R.id.rb_time_15) {
            currentGrabSheet.setStartTimeThresholdConfig(15);
            rbTimeOther.setVisibility(View.VISIBLE);
            etTimeOther.setVisibility(View.GONE);
            refreshStatus();
        } else if (checkId == R.id.rb_time_30) {
            currentGrabSheet.setStartTimeThresholdConfig(30);
            rbTimeOther.setVisibility(View.VISIBLE);
            etTimeOther.setVisibility(View.GONE);
            refreshStatus();
        } else if (checkId == R.id.rb_time_45) {
            currentGrabSheet.setStartTimeThresholdConfig(45);
            rbTimeOther.setVisibility(View.VISIBLE);
            etTimeOther.setVisibility(View.GONE);
            refreshStatus();
        } else if (checkId == R.id.rb_time_other) {
            // Choosing "other" stores whatever the field already holds; an empty field stores 0.
            // The button is then swapped for the field and the keyboard is opened so the user can
            // type.
            int time = 0;
            try {
                time = Integer.parseInt(etTimeOther.getText().toString());
            } catch (Exception e) {

            }
            currentGrabSheet.setStartTimeThresholdConfig(time);
            rbTimeOther.setVisibility(View.GONE);
            etTimeOther.setVisibility(View.VISIBLE);
            showSoftInputFromWindow(etTimeOther);
        } else if (checkId == R.id.rb_unlimited_start_address) {
            currentGrabSheet.setStartDistanceConfig(0);
            rbStartAddressOther.setVisibility(View.VISIBLE);
            etStartAddressOther.setVisibility(View.GONE);
            refreshStatus();
        } else if (checkId == R.id.rb_start_address_5) {
            currentGrabSheet.setStartDistanceConfig(5);
            rbStartAddressOther.setVisibility(View.VISIBLE);
            etStartAddressOther.setVisibility(View.GONE);
            refreshStatus();
        } else if (checkId == R.id.rb_start_address_10) {
            currentGrabSheet.setStartDistanceConfig(10);
            rbStartAddressOther.setVisibility(View.VISIBLE);
            etStartAddressOther.setVisibility(View.GONE);
            refreshStatus();
        } else if (checkId == R.id.rb_start_address_15) {
            currentGrabSheet.setStartDistanceConfig(15);
            rbStartAddressOther.setVisibility(View.VISIBLE);
            etStartAddressOther.setVisibility(View.GONE);
            refreshStatus();
        } else if (checkId == R.id.rb_start_address_other) {
            int startDistance = 0;
            try {
                startDistance = Integer.parseInt(etStartAddressOther.getText().toString());
            } catch (Exception e) {

            }
            currentGrabSheet.setStartDistanceConfig(startDistance);
            rbStartAddressOther.setVisibility(View.GONE);
            etStartAddressOther.setVisibility(View.VISIBLE);
            showSoftInputFromWindow(etStartAddressOther);
        } else if (checkId == R.id.rb_unlimited_end_address) {
            currentGrabSheet.setEndDistanceConfig(0);
            rbEndAddressOther.setVisibility(View.VISIBLE);
            etEndAddressOther.setVisibility(View.GONE);
            refreshStatus();
        } else if (checkId == R.id.rb_end_address_5) {
            currentGrabSheet.setEndDistanceConfig(5);
            rbEndAddressOther.setVisibility(View.VISIBLE);
            etEndAddressOther.setVisibility(View.GONE);
            refreshStatus();
        } else if (checkId == R.id.rb_end_address_10) {
            currentGrabSheet.setEndDistanceConfig(10);
            rbEndAddressOther.setVisibility(View.VISIBLE);
            etEndAddressOther.setVisibility(View.GONE);
            refreshStatus();
        } else if (checkId == R.id.rb_end_address_15) {
            currentGrabSheet.setEndDistanceConfig(15);
            rbEndAddressOther.setVisibility(View.VISIBLE);
            etEndAddressOther.setVisibility(View.GONE);
            refreshStatus();
        } else if (checkId == R.id.rb_end_address_other) {
            int endDistance = 0;
            try {
                endDistance = Integer.parseInt(etEndAddressOther.getText().toString());
            } catch (Exception e) {

            }
            currentGrabSheet.setEndDistanceConfig(endDistance);
            rbEndAddressOther.setVisibility(View.GONE);
            etEndAddressOther.setVisibility(View.VISIBLE);
            showSoftInputFromWindow(etEndAddressOther);
        } else if (checkId == R.id.rb_unlimited_fee) {
            currentGrabSheet.setPaymentStatusConfig(0);
            refreshStatus();
        } else if (checkId == R.id.rb_fee_over) {
            currentGrabSheet.setPaymentStatusConfig(2);
            refreshStatus();
        } else if (checkId == R.id.rb_fee_no) {
            currentGrabSheet.setPaymentStatusConfig(1);
            refreshStatus();
        } else if (checkId == R.id.rb_unlimited_order) {
            currentGrabSheet.setCarShareConfig(0);
            refreshStatus();
        } else if (checkId == R.id.rb_order_tow) {
            currentGrabSheet.setCarShareConfig(1);
            refreshStatus();
        } else if (checkId == R.id.rb_order_one) {
            currentGrabSheet.setCarShareConfig(2);
            refreshStatus();
        }
    }

    private void refreshStatus() {
        // Making the root focusable and giving it focus takes focus from any text field, so that
        // field's focus-loss handler commits its value; the keyboard is then hidden.
        clMain.setFocusableInTouchMode(true);
        clMain.requestFocus();
        SoftInputUtils.hideSoftInput(getActivity());
    }

    @OnClick({R2.id.btn_close, R2.id.btn_submit, R2.id.cl_main})
    public void onClick(View view) {
        int id = view.getId();

        // The close button discards the working copy: grabSheet is left as it was, and the
        // listener only learns that the dialog was closed.
        if (id == R.id.btn_close) {
            if (mOnResultListener != null) {
                mOnResultListener.onAutoGoClose();
            }
            dismiss();

        } else if (id == R.id.btn_submit) {
            try {
                // Cloning gives the listener its own copy, separate from the working copy the
                // dialog edited.
                grabSheet = (GrabSheet) currentGrabSheet.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            if (mOnResultListener != null) {
                mOnResultListener.onAutoGoOpen(grabSheet);
            }
            dismiss();
        } else if (id == R.id.cl_main) {
            refreshStatus();
        }
    }

    /**
     * 让输入框获取焦点并弹出软键盘
     */
    public void showSoftInputFromWindow(EditText view) {
        // The field is made focusable and given focus before the keyboard is requested, so typing
        // goes into this field.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        SoftInputUtils.showSoftInput(getActivity());
    }

    /**
     * onAutoGoOpen receives the submitted conditions; onAutoGoClose fires only for the close
     * button, not for the close icon.
     */
    public interface OnResultListener {
        /**
         * 自动同行开启回调
         */
        void onAutoGoOpen(GrabSheet grabSheet);

        /**
         * 自动同行关闭回调
         */
        void onAutoGoClose();
    }
}
