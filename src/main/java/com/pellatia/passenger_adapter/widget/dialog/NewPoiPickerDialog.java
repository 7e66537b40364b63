/*
 * Builds a picker dialog that shows a wheel of items of type T together with a title, a tip text,
 * confirm and close controls and an extra "not in location" text. The constructor inflates the
 * layout and looks up every view, so the chained setters can run right after construction; each
 * returns the dialog and skips its view if the lookup found none. Confirming passes the wheel's
 * selected item and position to an OnSelectItemSureLisener and dismisses. dismiss detaches that
 * listener from the wheel, and show does nothing while the host activity is finishing.
 */
package com.pellatia.passenger_adapter.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.interfaces.OnSelectItemSureLisener;
import com.pellatia.passenger_adapter.widget.wheelView.NewWheelView;

import java.util.List;

/**
 * 数据选择弹框
 */
public class NewPoiPickerDialog<T> extends Dialog {

    // 弹框标题
    private TextView mDialogDataTitle;
    private TextView mDialogDataMsg;
    // 弹框取消
    private ImageView mDialogDataCancel;
    private NewWheelView<T> mWsSelect;
    // 弹框确定
    private TextView mDialogDataSure;

    private TextView mTvPoiNotLocation;

    private Context mContext;

    public NewPoiPickerDialog(Context context) {
        this(context, 0);
    }

    public NewPoiPickerDialog(Context context, int themeResId) {
        super(context, R.style.adapter_dialog_address_style);
        mContext = context;
        setContentView(R.layout.adapter_new_dialog_poi_picker_layout);
        initView();
    }

    private void initView() {
        mDialogDataTitle = (TextView) findViewById(R.id.dialog_data_title);
        mDialogDataMsg = (TextView) findViewById(R.id.dialog_data_msg_tip);
        mDialogDataCancel = (ImageView) findViewById(R.id.dialog_data_cancel);
        mWsSelect = (NewWheelView) findViewById(R.id.ws_select);
        mDialogDataSure = (TextView) findViewById(R.id.dialog_data_sure);
        mTvPoiNotLocation = (TextView) findViewById(R.id.tv_poi_not_location);
        // This default close action only dismisses; setCloseListener replaces it.
        mDialogDataCancel.setOnClickListener(v -> dismiss());
    }

    public NewPoiPickerDialog setData(List<T> data) {
        if (mWsSelect != null) {
            mWsSelect.setData(data);
        }
        return this;
    }

    /**
     * The data is set first so that defaultSelect indexes into the new list.
     */
    public NewPoiPickerDialog setData(List<T> data, int defaultSelect) {
        if (mWsSelect != null) {
            mWsSelect.setData(data);
            mWsSelect.setSelectedItemPosition(defaultSelect);
        }
        return this;
    }

    public NewPoiPickerDialog setAddressTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return this;
        }
        // Titles longer than four characters get the theme colour on all but two characters at
        // each end. For example, "ABCDEFG" (length 7) colours indices 2 to 5 exclusive, so "CDE"
        // is coloured. Shorter titles are set plain.
        if (mDialogDataTitle != null && title.length() > 4) {
            mDialogDataTitle.setText(getSpannableString(mContext, title, 2, title.length() - 2, R.color.wsres_user_theme));
        } else {
            mDialogDataTitle.setText(title);
        }
        return this;
    }

    public NewPoiPickerDialog setMsgTipText(String msgTipText) {
        if (mDialogDataMsg != null) {
            mDialogDataMsg.setText(msgTipText);
        }
        return this;
    }

    public NewPoiPickerDialog setMsgTipSize(float msgTipSize) {
        if (mDialogDataMsg != null) {
            mDialogDataMsg.setTextSize(msgTipSize);
        }
        return this;
    }

    public NewPoiPickerDialog setMsgTipColor(int msgTipColor) {
        if (mDialogDataMsg != null) {
            mDialogDataMsg.setTextColor(msgTipColor);
        }
        return this;
    }

    public NewPoiPickerDialog setConfirmText(String text) {
        if (mDialogDataSure != null) {
            mDialogDataSure.setText(text);
        }
        return this;
    }

    public NewPoiPickerDialog hideConfirmBtn() {
        if (mDialogDataSure != null) {
            mDialogDataSure.setVisibility(View.GONE);
        }
        return this;
    }

    public NewPoiPickerDialog setConfirmBg(int resBg) {
        if (mDialogDataSure != null) {
            mDialogDataSure.setBackgroundResource(resBg);
        }
        return this;
    }

    public NewPoiPickerDialog setConfirmColor(int color) {
        if (mDialogDataSure != null) {
            mDialogDataSure.setTextColor(color);
        }
        return this;
    }

    public NewPoiPickerDialog setConfirmSize(float size) {
        if (mDialogDataSure != null) {
            mDialogDataSure.setTextSize(size);
        }
        return this;
    }

    public NewPoiPickerDialog setNotInLocationText(String text) {
        if (mTvPoiNotLocation != null) {
            mTvPoiNotLocation.setText(text);
        }
        return this;
    }

    public NewPoiPickerDialog setNotInLocationText(int resId) {
        if (mTvPoiNotLocation != null) {
            // The resource id is resolved through the context passed to the constructor.
            mTvPoiNotLocation.setText(mContext.getResources().getString(resId));
        }
        return this;
    }

    public NewPoiPickerDialog setCloseVisible(boolean hasCloseBtn) {
        if (mDialogDataCancel != null) {
            mDialogDataCancel.setVisibility(hasCloseBtn ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public NewPoiPickerDialog hideCloseBtn() {
        if (mDialogDataCancel != null) {
            mDialogDataCancel.setVisibility(View.GONE);
        }
        return this;
    }


    public NewPoiPickerDialog setNotInLocationVisable(boolean visible) {
        if (mTvPoiNotLocation != null) {
            mTvPoiNotLocation.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public NewPoiPickerDialog hideNotInLocation() {
        if (mTvPoiNotLocation != null) {
            mTvPoiNotLocation.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Anchors the window to the bottom with a slide animation and no decor padding. The flags
     * field is assigned rather than OR-ed, so every earlier window flag is replaced by
     * FLAG_NOT_FOCUSABLE.
     */
    public NewPoiPickerDialog showInBottom() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.wswidget_DialogAnimation);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(layoutParams);
        return this;
    }

    public NewPoiPickerDialog setCloseListener(View.OnClickListener listener) {
        if (mDialogDataCancel != null) {
            mDialogDataCancel.setOnClickListener(listener);
        }
        return this;
    }

    public NewPoiPickerDialog setNotInLocationListener(View.OnClickListener listener) {
        if (mTvPoiNotLocation != null) {
            mTvPoiNotLocation.setOnClickListener(listener);
        }
        return this;
    }

    public NewPoiPickerDialog setOnSureLisener(View.OnClickListener listener) {
        if (mDialogDataSure != null) {
            mDialogDataSure.setOnClickListener(listener);
        }
        return this;
    }

    /**
     * One listener serves both the confirm click and the wheel, which receives it as its selection
     * listener.
     */
    public NewPoiPickerDialog setOnSureLisener(OnSelectItemSureLisener clickListener) {
        if (mDialogDataSure != null) {
            mDialogDataSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the listener or the wheel is missing, the click is ignored and the dialog
                    // stays open.
                    if (clickListener != null && mWsSelect != null) {
                        clickListener.selectedItem(mWsSelect.getSelectedItemData(), mWsSelect.getSelectedItemPosition());
                        dismiss();
                    }
                }
            });
        }
        if (mWsSelect != null) {
            mWsSelect.setOnWheelSelectedLener(clickListener);
        }
        return this;
    }

    @Override
    public void show() {
        // Nothing is shown when the host activity is finishing.
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        // The size and flags are applied after super.show(), to the window's current attributes.
        // The width fills the screen, the height wraps the content, and the flags are again
        // replaced wholesale by FLAG_NOT_FOCUSABLE.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        //设置窗口宽度为充满全屏
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口高度为自适应
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    /**
     * The key listener consumes non-repeated back key events, so the back key no longer cancels
     * the dialog.
     */
    public NewPoiPickerDialog setDisableBackKey() {
        setOnKeyListener(keylistener);
        return this;
    }

    /**
     * One flag drives both settings: false stops both an outside touch and the back key from
     * cancelling.
     */
    public NewPoiPickerDialog setOnTouchOutside(boolean canceledOnTouchOutside) {
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        setCancelable(canceledOnTouchOutside);
        return this;
    }

    /**
     * Returning true marks the event as handled. Held-down back presses (repeat count above zero)
     * return false and pass on.
     */
    private OnKeyListener keylistener = new OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
        }
    };

    /**
     * 获取spannableString
     *
     * @param context context
     * @param str     文字
     * @param start   从第几位开始
     * @param end     到第几位结束
     * @param colorId 文字颜色id
     * @return SpannableStringBuilder
     */
    public static SpannableStringBuilder getSpannableString(Context context, String str, int start, int end, int colorId) {
        // The span is exclusive at both ends, so text later inserted at either boundary stays
        // uncoloured. start and end must lie within str, or setSpan throws.
        SpannableStringBuilder spannable = new SpannableStringBuilder(str);
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(context, colorId));
        spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    @Override
    public void dismiss() {
        // This runs on every dismissal, including the confirm click and the default close, so the
        // wheel no longer holds the listener once the dialog is gone.
        if (mWsSelect != null) {
            mWsSelect.setOnWheelSelectedLener(null);
        }
        super.dismiss();
    }
}
