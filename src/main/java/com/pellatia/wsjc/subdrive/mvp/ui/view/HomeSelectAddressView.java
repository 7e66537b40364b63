/*
 * Drives the address and order-options panel of the home screen. It inflates its layout, handles
 * its own clicks for the appointment time, the close icon and the tip cancel icon, and lets the
 * host attach handlers for start, end, home-address, replace-call and one-touch taps. A time
 * picked in DateTimePickerDialogFragment comes back through onSure. It is stored in
 * mAppointmentTime and forwarded to OnListener. The close icon and clearAppointmentTime reset it.
 * The appointment-time text and the replace-call text share one row, rlAppointTimeReplace, so each
 * setter checks the other's text before hiding that row.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.binioter.guideview.GuideBuilder;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.interfaces.IAdvertViewHeightCallBack;
import com.pellatia.wsjc.subdrive.manager.SensorsDataPutMange;
import com.pellatia.wsjc.subdrive.mvp.ui.activity.SubdriveHomeActivity;
import com.pellatia.wsjc.subdrive.mvp.ui.dialogfragment.DateTimePickerDialogFragment;
import com.pellatia.wsjc.subdrive.widget.RadiusConstraintLayout;
import com.pellatia.wsjc.subdrive.widget.dialog.SubGuideComponent;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.Utils;

public class HomeSelectAddressView extends LinearLayout implements View.OnClickListener, DateTimePickerDialogFragment.OnSureListener {

    private LinearLayout llSelectAddressView;
    private RelativeLayout layoutTab;
    private LinearLayout llOneTouchOrder;
    private TextView ttvAppointment;
    private TextView ttvReplace;
    private TextView tvAppointmentTime;
    private TextView tvReplaceCall;
    private LinearLayout layoutStartAddress;
    private TextView tvStartAddress;
    private RadiusConstraintLayout layoutEndAddress;
    private LinearLayout llSetHomeAddress;
    private TextView tvEndAddress;
    private LinearLayout layoutAdvertEndAddress;
    private TextView tvAdvertEndAddress;
    private RelativeLayout rlAppointTimeReplace;
    private ImageView ivClose;
    private TextView tvCommonHomeAddress;
    private LinearLayout llSetCommonAddressTip;
    private TextView tvSetCommonAddressTip;
    private ImageView ivCommonAddressTipCancel;
    private ImageView ivOneTouchOrder;

    /**
     * Last advert height passed in; added to this panel's height when the peek height is reported.
     */
    private int mAdvertViewHeight;
    private IAdvertViewHeightCallBack iAdvertViewHeightCallBack;
    private Context mContext;
    /**
     * Start value handed to the picker on each open; 0 after clearAppointmentTime.
     */
    private long mAppointmentTime;
    /**
     * Optional; every call on it is null-checked, so the panel works without a listener.
     */
    private OnListener onListener;
    private ConstraintLayout mAddress;

    /**
     * onSelectOrderType receives 1 when the close icon resets the options and 2 when a non-"now"
     * time is confirmed in onSure.
     */
    public interface OnListener {
        void returnAppointmentTime(long time, boolean isNow);

        void replaceCall(boolean check);

        void onSelectOrderType(int isAppointment);
    }

    public HomeSelectAddressView(Context context) {
        super(context);
    }

    public HomeSelectAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as root attaches the inflated children to this LinearLayout, so the
        // returned view is this panel itself.
        View view = inflate(context, R.layout.sd_layout_home_select_address, this);
        // Kept for the later casts to AppCompatActivity and SubdriveHomeActivity.
        mContext = context;
        initView(view);
    }

    public HomeSelectAddressView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
    }


    private void initView(View view) {
        llSelectAddressView = view.findViewById(R.id.layout_select_address);
        layoutTab = view.findViewById(R.id.layout_tab);
        llOneTouchOrder = view.findViewById(R.id.ll_one_touch_order);
        ivOneTouchOrder = view.findViewById(R.id.iv_one_touch_order);
        ttvAppointment = view.findViewById(R.id.tv_appointment);
        ttvReplace = view.findViewById(R.id.tv_replace);
        tvAppointmentTime = view.findViewById(R.id.tv_appointment_time);
        tvReplaceCall = view.findViewById(R.id.tv_replace_call);
        layoutStartAddress = view.findViewById(R.id.layout_start_address);
        tvStartAddress = view.findViewById(R.id.tv_start_address);
        layoutEndAddress = view.findViewById(R.id.layout_end_address);
        llSetHomeAddress = view.findViewById(R.id.ll_set_home_address);
        tvEndAddress = view.findViewById(R.id.tv_end_address);
        layoutAdvertEndAddress = view.findViewById(R.id.layout_advert_end_address);
        tvAdvertEndAddress = view.findViewById(R.id.tv_advert_end_address);
        mAddress = view.findViewById(R.id.include_address);
        rlAppointTimeReplace = view.findViewById(R.id.rl_appointment_time_replace);
        ivClose = view.findViewById(R.id.iv_close);
        tvCommonHomeAddress = view.findViewById(R.id.tv_common_home_address);
        llSetCommonAddressTip = view.findViewById(R.id.ll_set_common_address_tip);
        tvSetCommonAddressTip = view.findViewById(R.id.tv_set_common_address_tip);
        ivCommonAddressTipCancel = view.findViewById(R.id.iv_common_address_tip_cancel);


        // Only these five views are handled in onClick; the other clickable views get host
        // listeners through the setters below.
        ttvAppointment.setOnClickListener(this);
        tvAppointmentTime.setOnClickListener(this);
        layoutAdvertEndAddress.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        ivCommonAddressTipCancel.setOnClickListener(this);
    }

    public void showGuideView() {
        // The flag defaults to false, so the guide is scheduled on first run only. The flag is
        // saved as true below even when the context is not a SubdriveHomeActivity and nothing was
        // posted.
        boolean firstGuide = (boolean) SharedPreferencesUtils.getPersistence("SD_GUIDE_BUILD_FIRST_SHOW", false);
        if (firstGuide) return;
        if (ivOneTouchOrder != null){
            if (mContext != null && mContext instanceof SubdriveHomeActivity) {
                // Posting defers the guide until the target has been laid out, so the highlight
                // has a real size and position.
                ivOneTouchOrder.post(new Runnable() {
                    @Override
                    public void run() {
                        GuideBuilder builder1 = new GuideBuilder();
                        builder1.setTargetView(ivOneTouchOrder)
                                .setAlpha(180)
                                .setHighTargetCorner(27)
                                .setHighTargetPadding(1)
                                .setAutoDismiss(true);
                        builder1.addComponent(new SubGuideComponent());
                        builder1.createGuide().show((SubdriveHomeActivity) mContext);
                    }
                });
            }
        }
        SharedPreferencesUtils.savePersistence("SD_GUIDE_BUILD_FIRST_SHOW", true);
    }


    /**
     * 低配机类型下隐藏部分视图
     */
    public void loadLowConfigView() {
        // Visibility set here is not sticky: a later onSure or setReplaceCall with a phone makes
        // rlAppointTimeReplace visible again.
        rlAppointTimeReplace.setVisibility(View.GONE);
        layoutTab.setVisibility(View.GONE);
        tvAppointmentTime.setVisibility(View.GONE);
        tvReplaceCall.setVisibility(View.GONE);
        layoutAdvertEndAddress.setVisibility(View.GONE);
    }

    /**
     * 获取选择地址布局高度
     */
    public int getAddressHeight() {
        // Returns 0 until the panel has been laid out.
        return mAddress.getHeight();
    }

    /**
     * 获取当前布局高度
     */
    public int getThisViewHeight() {
        return llSelectAddressView.getHeight();
    }


    @Override
    public void onClick(View v) {
        // Returns early when Utils.enableClick() is false, so rapid repeat taps are dropped.
        if (!Utils.enableClick()) return;
        int id = v.getId();
        // The listener is told the order type is 1, the time is "now" (0, true) and replace-call
        // is off, before the views are blanked. mAppointmentTime keeps its value, so the picker
        // reopens at the last choice.
        if (id == R.id.iv_close) {
            if (onListener != null) {
                onListener.onSelectOrderType(1);
                onListener.returnAppointmentTime(0, true);
                onListener.replaceCall(false);
            }
            setAppointTimeReplaceReset();
        } else if (id == R.id.tv_appointment || id == R.id.tv_appointment_time) {
            // The context must be an AppCompatActivity or the cast throws. Passing this routes the
            // picked time to onSure.
            DateTimePickerDialogFragment.showDialog(((AppCompatActivity) mContext).getSupportFragmentManager(), mAppointmentTime, false, this);
            SensorsDataPutMange.getDJHomeClickDataTrack("选择预约时间");
        } else if (id == R.id.iv_common_address_tip_cancel) {
            llSetCommonAddressTip.setVisibility(GONE);
        }
    }

    /**
     * 重置预约时间 和 代叫电话 都为空
     */
    public void setAppointTimeReplaceReset() {
        rlAppointTimeReplace.setVisibility(GONE);
        tvAppointmentTime.setVisibility(GONE);
        tvAppointmentTime.setText("");
        tvReplaceCall.setVisibility(GONE);
        tvReplaceCall.setText("");
    }

    public void setStartOnClickListener(OnClickListener onClickListener) {
        layoutStartAddress.setOnClickListener(onClickListener);
    }

    public void setEndOnClickListener(OnClickListener onClickListener) {
        // The end-address click is bound to the text view, not to layoutEndAddress.
        tvEndAddress.setOnClickListener(onClickListener);
    }

    public void setHomeAddressListener(OnClickListener onClickListener) {
        // Both the home-address entry and the tip text share one listener; the host can tell them
        // apart by v.getId().
        llSetHomeAddress.setOnClickListener(onClickListener);
        tvSetCommonAddressTip.setOnClickListener(onClickListener);
    }

    public void setReplaceCallOnClickListener(OnClickListener onClickListener) {
        // Both the replace-call text and the replace tab share one listener.
        tvReplaceCall.setOnClickListener(onClickListener);
        ttvReplace.setOnClickListener(onClickListener);
    }

    public void setTvOneTouchOrder(OnClickListener onClickListener) {
        llOneTouchOrder.setOnClickListener(onClickListener);
    }

    /**
     * 显示时间选择器
     */
    public void showDataTimePickDialog() {
        // Same dialog as tapping the time, but without the tracking event.
        DateTimePickerDialogFragment.showDialog(((AppCompatActivity) mContext).getSupportFragmentManager(), mAppointmentTime, false, this);
    }

    /**
     * 设置出发地文本
     *
     * @param address
     */
    public void setStartAddressText(String address) {
        tvStartAddress.setText(address);
    }

    public void setStartTipText(String tipText) {
    }

    /**
     * 设置公告目的地文本
     *
     * @param address
     */
    public void setAdvertEndAddress(String address) {
        tvAdvertEndAddress.setText(address);
    }

    public void setReplaceCall(String phone) {
        // The "替 " prefix depends on the time text at this moment: with "现在" shown, phone p
        // becomes "替 p"; with no time, it stays p. A later onSure does not redo this prefix.
        if (!TextUtils.isEmpty(phone)) {
            rlAppointTimeReplace.setVisibility(VISIBLE);
            tvReplaceCall.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(tvAppointmentTime.getText().toString())) {
                tvReplaceCall.setText("替 " + phone);
            } else {
                tvReplaceCall.setText(phone);
            }
        } else {
            tvReplaceCall.setVisibility(GONE);
            tvReplaceCall.setText("");
            // After the phone is cleared, the row stays visible only while an appointment time is
            // still shown.
            rlAppointTimeReplace.setVisibility(TextUtils.isEmpty(tvAppointmentTime.getText().toString()) ? GONE : VISIBLE);
        }
    }

    @Override
    public void onSure(long time, boolean isNow) {
        mAppointmentTime = time;
        rlAppointTimeReplace.setVisibility(VISIBLE);
        tvAppointmentTime.setVisibility(VISIBLE);
        // A "now" choice shows fixed text and does not call onSelectOrderType. A set time is
        // formatted by TimeUtils.getMDHm and reports type 2 before returnAppointmentTime.
        if (isNow) {
            tvAppointmentTime.setText("现在");
        } else {
            String dataTime = TimeUtils.getMDHm(time);
            tvAppointmentTime.setText(dataTime);
            if (onListener != null) {
                onListener.onSelectOrderType(2);
            }
        }
        // Called for both branches, with the raw millis and the isNow flag from the picker.
        if (onListener != null) {
            onListener.returnAppointmentTime(mAppointmentTime, isNow);
        }
        SensorsDataPutMange.getDJHomeClickDataTrack("确认");

    }

    /**
     * 设置常用地址文本及提示的显示或隐藏
     *
     * @param commonHomeAddress
     * @param commonAddressVisibility
     */
    public void setHomeAddressViewShow(String commonHomeAddress, int commonAddressVisibility) {
        tvCommonHomeAddress.setText(commonHomeAddress);
        // The int is passed straight to setVisibility, so callers pass VISIBLE, INVISIBLE or GONE.
        llSetCommonAddressTip.setVisibility(commonAddressVisibility);
    }

    /**
     * 顶栏公告高度的回调
     *
     * @param iAdvertViewHeightCallBack
     */
    public void setAdvertViewHeightCallBack(IAdvertViewHeightCallBack iAdvertViewHeightCallBack) {
        this.iAdvertViewHeightCallBack = iAdvertViewHeightCallBack;
    }


    public void setAdvertViewHeight(int mAdvertViewHeight) {
        this.mAdvertViewHeight = mAdvertViewHeight;
        if (iAdvertViewHeightCallBack != null) {
            // Peek height is the panel's current height plus the advert height. For example, 300
            // px and 40 px give 340 px. Before layout the panel part is 0.
            iAdvertViewHeightCallBack.setPeekHeight(getThisViewHeight() + this.mAdvertViewHeight);
        }
        LogUtil.i("G高度 thisViewHeight：" + getThisViewHeight() + "#### mAdvertViewHeight：" + this.mAdvertViewHeight);
    }

    public void setOnListener(OnListener onListener) {
        this.onListener = onListener;
    }


    public void clearAppointmentTime() {
        // Zeroing the time means the next picker opens with 0 as its start value. Unlike the close
        // icon, this notifies no listener.
        mAppointmentTime = 0;
        setAppointTimeReplaceReset();
    }
}
