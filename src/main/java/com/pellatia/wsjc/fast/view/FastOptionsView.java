/*
 * Builds a row of tappable option entries (time, passenger, remark, payment) inside the inflated
 * root layout, and rewrites their labels as the caller's selections change. addOption inflates
 * each row and tags it with its FastOptionsViewType. The label text is held on that type constant
 * rather than on the view, so each update method first calls setDesc on the constant and then
 * updateOption to copy the text into the matching row. Afterwards it tells the registered
 * OptionUpdateCallBack what changed. The constants are reached statically, so their labels are
 * shared by every instance of this view, and each constructor resets them.
 */
package com.pellatia.wsjc.fast.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellatia.passenger_adapter.bean.ResultRemarkBean;
import com.pellatia.passenger_adapter.enums.PayEnum;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.TimeUtils;

import java.util.Date;

public class FastOptionsView extends LinearLayout {


    private Context context;
    private LinearLayout mRootView;
    /**
     * Optional listener; every notification is skipped while it is null.
     */
    private OptionUpdateCallBack optionUpdateCallBack;


    /**
     * All methods have empty defaults, so a listener overrides only the events it needs.
     */
    public interface OptionUpdateCallBack {
        default void onPayOptionChanged(boolean isBusiness) {
        }

        default void onTimeChanged(boolean isInstant) {
        }

        default void onPassengerOptionChanged(boolean isBack) {
        }

        default void onRemarkChanged(boolean hasRemark) {

        }


    }


    public void setOptionUpdateCallBack(OptionUpdateCallBack optionUpdateCallBack) {
        this.optionUpdateCallBack = optionUpdateCallBack;
    }

    public FastOptionsView(Context context) {
        this(context, null);
    }

    public FastOptionsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastOptionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation into this view must come before initView, which looks up the root container
        // inside the inflated layout.
        View view = inflate(context, R.layout.fast_options_view, this);
        this.context = context;
        initView(view);
    }

    private void initView(View view) {
        mRootView = view.findViewById(R.id.fast_options_rootView);
        init();
    }

    /**
     * Resets the shared labels on each construction, so text left on the constants by an earlier
     * instance does not appear in new rows.
     */
    private void init() {
        FastOptionsViewType.OPTION_TIME.setDesc("现在");
        FastOptionsViewType.OPTION_PASSENGER.setDesc("更换乘车人");
        FastOptionsViewType.OPTION_REMARK.setDesc("添加备注");
        FastOptionsViewType.OPTION_COMPANY.setDesc("企业用车");
    }


    public void addOption(FastOptionsViewType type, OnClickListener listener) {
        addOption(type, false, listener);
    }

    /**
     * Rows are appended in call order and share the width equally through weight 1. The tag set
     * below is what updateOption matches on, so every child of mRootView should carry a
     * FastOptionsViewType tag; a tag of another class would make the cast there throw.
     */
    public void addOption(FastOptionsViewType type, boolean isFirst, OnClickListener listener) {
        View view = inflate(context, R.layout.fast_option_view, null);
        TextView desc = view.findViewById(R.id.option_desp_textView);
        desc.setText(type.getDesc());
        // isFirst picks one of two fixed colors for both the label and the arrow tint; the
        // two-argument overload passes false.
        if (isFirst) {
            ((TextView) view.findViewById(R.id.option_desp_textView)).setTextColor(Color.parseColor("#FFCFD1D8"));
            ((ImageView) view.findViewById(R.id.option_arrow_imageView)).setImageTintList(ColorStateList.valueOf(Color.parseColor("#FFCFD1D8")));
        } else {
            ((TextView) view.findViewById(R.id.option_desp_textView)).setTextColor(Color.parseColor("#FF646A72"));
            ((ImageView) view.findViewById(R.id.option_arrow_imageView)).setImageTintList(ColorStateList.valueOf(Color.parseColor("#FF646A72")));
        }
        view.setTag(type);
        view.setOnClickListener(listener);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1);
        params.gravity = Gravity.CENTER_VERTICAL;
        mRootView.addView(view, params);

    }

    /**
     * Copies the type's current label into the first row tagged with that type, comparing by
     * identity. With no such row nothing changes, and a second row of the same type keeps its old
     * text.
     */
    public void updateOption(FastOptionsViewType type) {
        int count = mRootView.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = mRootView.getChildAt(i);
            FastOptionsViewType viewType = (FastOptionsViewType) view.getTag();
            if (viewType == type) {
                ((TextView) view.findViewById(R.id.option_desp_textView)).setText(type.getDesc());

                break;
            }
        }
    }

    public void updateOptionRemarkOption(ResultRemarkBean bean) {

        // A remark counts as set when the bean is non-null and has either a selected date or a
        // non-empty remark list; a null bean takes the else branch.
        if ((bean != null && bean.getSelectDate() != null) || (bean != null && bean.getSelectAllRemarks() != null && !bean.getSelectAllRemarks().isEmpty())) {
            FastOptionsViewType.OPTION_REMARK.setDesc("已备注");
            // Persists false under this key once a remark is set; the else branch leaves the
            // stored value unchanged.
            SharedPreferencesUtils.savePersistence("REMARKS_TIPS_IS_FIRST_SHOW", false);
            if (optionUpdateCallBack != null) {
                optionUpdateCallBack.onRemarkChanged(true);
            }
        } else {

            FastOptionsViewType.OPTION_REMARK.setDesc("添加备注");
            if (optionUpdateCallBack != null) {
                optionUpdateCallBack.onRemarkChanged(false);
            }
        }
        updateOption(FastOptionsViewType.OPTION_REMARK);
    }


    /**
     * Only the BALANCE_PAY value counts as personal. Any other int, including unknown ones, gets
     * the other label and reports isBusiness as true.
     */
    public void updatePayOption(int type) {
        FastOptionsViewType.OPTION_COMPANY.setDesc(type == PayEnum.BALANCE_PAY.getValue() ? "个人支付" : "企业支付");
        updateOption(FastOptionsViewType.OPTION_COMPANY);
        if (optionUpdateCallBack != null) {
            optionUpdateCallBack.onPayOptionChanged(type != PayEnum.BALANCE_PAY.getValue());
        }

    }

    /**
     * Chooses among three cases: an empty or null phone, the signed-in user's own phone from
     * DeviceManager, or another passenger shown by name, falling back to the phone when the name
     * is empty.
     */
    public void updatePassengerOption(String phone, String name) {

        if (TextUtils.isEmpty(phone)) {
            FastOptionsViewType.OPTION_PASSENGER.setDesc("换乘车人");
            updateOption(FastOptionsViewType.OPTION_PASSENGER);
            if (optionUpdateCallBack != null) {
                optionUpdateCallBack.onPassengerOptionChanged(false);
            }
        } else if (TextUtils.equals(phone, DeviceManager.getInstance().getUserBaseInfo().getPhone())) {
            FastOptionsViewType.OPTION_PASSENGER.setDesc("自己乘车");
            updateOption(FastOptionsViewType.OPTION_PASSENGER);
            if (optionUpdateCallBack != null) {
                optionUpdateCallBack.onPassengerOptionChanged(true);
            }

        } else {
            FastOptionsViewType.OPTION_PASSENGER.setDesc(TextUtils.isEmpty(name) ? phone : name);
            if (optionUpdateCallBack != null) {
                optionUpdateCallBack.onPassengerOptionChanged(TextUtils.isEmpty(name) && TextUtils.isEmpty(phone));
            }
            updateOption(FastOptionsViewType.OPTION_PASSENGER);
        }
    }

    /**
     * date is only formatted when isInstant is false, so it is not used for instant rides.
     */
    public void updateTimeOption(boolean isInstant, Date date) {
        FastOptionsViewType.OPTION_TIME.setDesc(isInstant ? "现在出发" : TimeUtils.getMDHm(date));
        updateOption(FastOptionsViewType.OPTION_TIME);
        if (optionUpdateCallBack != null) {
            optionUpdateCallBack.onTimeChanged(isInstant);
        }
    }
}
