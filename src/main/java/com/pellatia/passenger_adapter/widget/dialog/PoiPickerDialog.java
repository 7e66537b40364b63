/*
 * Shows a picker dialog with a wheel of items of type T, plus a title, a tip line, a confirm
 * button, a close control and a "not in location" text. The constructor inflates the layout and
 * binds the views; every setter returns this, so a caller chains them before show(). show() does
 * nothing while the host activity is finishing, and otherwise sizes the window to full width after
 * the base show. When the OnSelectItemSureLisener overload is used, the confirm button reports the
 * wheel's selected data and position. The same listener is registered on the wheel until dismiss()
 * clears it.
 */
package com.pellatia.passenger_adapter.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.interfaces.OnSelectItemSureLisener;
import com.pellatia.passenger_adapter.widget.wheelView.NewWheelView;

import java.util.List;

public class PoiPickerDialog<T> extends Dialog {

    private Context mContext;
    private TextView mDialogDataTitle;
    private TextView mDialogDataMsg;
    private LinearLayout mDialogDataCancel;
    private NewWheelView<T> mWsSelect;
    private TextView mTvPoiNotLocation;
    private TextView mDialogDataSure;


    public PoiPickerDialog(Context context) {
        this(context, 0);
    }

    public PoiPickerDialog(Context context, int theme) {
        super(context, R.style.adapter_dialog_address_style);
        mContext = context;
        setContentView(R.layout.adapter_dialog_poi_picker_layout);
        initView();
    }

    /**
     * Looks up every view by id from the layout set in the constructor, so it must run after
     * setContentView; each setter's null check guards against an id that is missing from that
     * layout.
     */
    private void initView() {
        mDialogDataTitle = findViewById(R.id.dialog_data_title);
        mDialogDataMsg = findViewById(R.id.dialog_data_msg_tip);
        mDialogDataCancel = findViewById(R.id.dialog_data_cancel);
        mWsSelect = findViewById(R.id.ws_select);
        mDialogDataSure = findViewById(R.id.dialog_data_sure);
        mTvPoiNotLocation = findViewById(R.id.tv_poi_not_location);
        // Default close behaviour; setCloseListener replaces this listener, so a custom close
        // listener has to call dismiss itself if the dialog should close.
        mDialogDataCancel.setOnClickListener(view -> dismiss());
    }

    public PoiPickerDialog setData(List<T> data) {
        if (mWsSelect != null) {
            mWsSelect.setData(data);
        }
        return this;
    }

    /**
     * The data is set before the position so the index refers into the new list, e.g. a list of 5
     * items with selectIndex 2 selects the third item.
     */
    public PoiPickerDialog setData(List<T> data, int selectIndex) {
        if (mWsSelect != null) {
            mWsSelect.setData(data);
            mWsSelect.setSelectedItemPosition(selectIndex);
        }
        return this;
    }


    public PoiPickerDialog setAddressTitle(String addressTitle) {
        // A null or empty title leaves the current title text unchanged.
        if (TextUtils.isEmpty(addressTitle)) {
            return this;
        }
        // For titles longer than four characters, the text from index 2 up to but not including
        // length-2 is coloured with the theme colour. For a 6-character title the span is 2..4,
        // colouring the third and fourth characters; a 5-character title colours only the third.
        // Titles of four characters or fewer are set as plain text.
        if (mDialogDataTitle != null && addressTitle.length() > 4) {
            mDialogDataTitle.setText(getSpannableString(mContext, addressTitle, 2, addressTitle.length() - 2, R.color.wsres_user_theme));
        } else {
            mDialogDataTitle.setText(addressTitle);
        }
        return this;
    }

    public PoiPickerDialog setMsgTipText(String msgTipText) {
        if (mDialogDataMsg != null) {
            mDialogDataMsg.setText(msgTipText);
        }
        return this;
    }

    /**
     * 设置提示信息文字尺寸
     */
    public PoiPickerDialog setMsgTipSize(float msgTipSize) {
        if (mDialogDataMsg != null) {
            mDialogDataMsg.setTextSize(msgTipSize);
        }
        return this;
    }

    /**
     * 设置提示信息颜色
     */
    public PoiPickerDialog setMsgTipColor(@ColorInt int msgTipColor) {
        if (mDialogDataMsg != null) {
            mDialogDataMsg.setTextColor(msgTipColor);
        }
        return this;
    }

    /**
     * 设置确认按钮文字
     */
    public PoiPickerDialog setConfirmText(String confirmText) {
        if (mDialogDataSure != null) {
            mDialogDataSure.setText(confirmText);
        }
        return this;
    }

    /**
     * 隐藏确认按钮
     */
    public PoiPickerDialog hideConfirmBtn() {
        // GONE also removes the button's space from the layout, not just its drawing.
        if (mDialogDataSure != null) {
            mDialogDataSure.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * 设置背景
     */
    public PoiPickerDialog setConfirmBg(@DrawableRes int confirmBg) {
        if (mDialogDataSure != null) {
            mDialogDataSure.setBackgroundResource(confirmBg);
        }
        return this;
    }

    /**
     * 设置确认字体颜色
     */
    public PoiPickerDialog setConfirmColor(@ColorInt int confirmColor) {
        if (mDialogDataSure != null) {
            mDialogDataSure.setTextColor(confirmColor);
        }
        return this;
    }

    /**
     * 设置确认字体大小
     */
    public PoiPickerDialog setConfirmSize(float confirmSize) {
        if (mDialogDataSure != null) {
            mDialogDataSure.setTextSize(confirmSize);
        }
        return this;
    }

    /**
     * 不在点位内操作
     */
    public PoiPickerDialog setNotInLocationText(String text) {
        if (mTvPoiNotLocation != null) {
            mTvPoiNotLocation.setText(text);
        }
        return this;
    }

    public PoiPickerDialog setNotInLocationText(@StringRes int resId) {
        if (mTvPoiNotLocation != null) {
            // The id is resolved through the context given to the constructor.
            mTvPoiNotLocation.setText(mContext.getResources().getString(resId));
        }
        return this;
    }

    /**
     * 关闭按钮是否展示
     */
    public PoiPickerDialog setCloseVisable(boolean visable) {
        if (mDialogDataCancel != null) {
            mDialogDataCancel.setVisibility(visable ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    /**
     * 隐藏关闭按钮
     */
    public PoiPickerDialog hideCloseBtn() {
        if (mDialogDataCancel != null) {
            mDialogDataCancel.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * 不在点位内操作是否展示
     */
    public PoiPickerDialog setNotInLocationVisable(boolean visable) {
        if (mTvPoiNotLocation != null) {
            mTvPoiNotLocation.setVisibility(visable ? View.VISIBLE : View.GONE);
        }
        return this;
    }
    /**
     * 隐藏不在点位内操作
     */
    public PoiPickerDialog hideNotInLocation() {
        if (mTvPoiNotLocation != null) {
            mTvPoiNotLocation.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * 底部展示动画
     */
    public PoiPickerDialog showInBottom() {
        Window window = getWindow();
        // Applies the enter and exit animation, bottom gravity and zero decor padding; call it
        // before show() so the first appearance uses them.
        window.setWindowAnimations(R.style.wswidget_DialogAnimation);   //添加动画
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        // Assigning flags replaces every existing window flag with FLAG_NOT_FOCUSABLE alone;
        // show() assigns the same value again.
        wl.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        window.setGravity(Gravity.BOTTOM);   //此处可以设置dialog显示的位置
        window.setAttributes(wl);
        return this;
    }

    /**
     * 设置关闭监听
     */
    public PoiPickerDialog setCloseListener(View.OnClickListener clickListener) {
        if (mDialogDataCancel != null) {
            // Replaces the default dismiss listener set in initView.
            mDialogDataCancel.setOnClickListener(clickListener);
        }
        return this;
    }

    /**
     * 不在点位信息点击监听
     */
    public PoiPickerDialog setNotInLocationListener(View.OnClickListener clickListener) {
        if (mTvPoiNotLocation != null) {
            mTvPoiNotLocation.setOnClickListener(clickListener);
        }
        return this;
    }

    /**
     * 确认按钮监听
     */
    public PoiPickerDialog setOnSureLisener(View.OnClickListener clickListener) {
        if (mDialogDataSure != null) {
            // Both setOnSureLisener overloads install the confirm button's click listener, so
            // whichever is called last wins.
            mDialogDataSure.setOnClickListener(clickListener);
        }
        return this;
    }
    /**
     * 设置回调监听
     */
    public PoiPickerDialog setOnSureLisener(OnSelectItemSureLisener clickListener) {
        if (mDialogDataSure != null) {
            mDialogDataSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the listener or the wheel is null, a click does nothing and the dialog
                    // stays open; otherwise the callback runs before the dialog closes.
                    if (clickListener!=null && mWsSelect!=null){
                        clickListener.selectedItem(mWsSelect.getSelectedItemData(),mWsSelect.getSelectedItemPosition());
                        dismiss();
                    }
                }
            });
        }
        if(mWsSelect!=null){
            // The wheel gets the same listener. dismiss() clears it, so after reopening, the wheel
            // reports nothing until this method is called again.
            mWsSelect.setOnWheelSelectedLener(clickListener);
        }

        return this;
    }

    @Override
    public void show() {
        // The window attributes below are applied only after super.show(). Nothing is shown when
        // the host activity is finishing.
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        super.show();
        //show此处必须放在show下面
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 设置dialog的宽度 true代表占满屏幕
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height wraps the content, so the panel is as tall as the wheel and buttons need,
        // anchored by the window's gravity.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 可以有交互，也可以对着边框以外操作，不可以输入
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Removes the decor view's default padding so a full-width window really touches both
        // screen edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
    }

    /**
     * 设置返回键无效
     */
    public PoiPickerDialog setDisableBackKey() {
        // Installs the listener below, which swallows the back key. It does not change
        // setCancelable, so a touch outside can still cancel.
        setOnKeyListener(keylistener);
        return this;
    }

    private OnKeyListener keylistener = new OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode,
                             KeyEvent event) {
            // The down and up events of a single press both have repeat count 0 and are consumed,
            // so the dialog's own back handling never runs. Auto-repeat events from a held key
            // have counts above 0 and return false.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            } else {
                return false;
            }
        }
    };

    /**
     * 空区域点击是否可取消dialog
     */
    public PoiPickerDialog setOnTouchOutside(boolean isCancel) {
        // One flag drives both outside-touch and back-key cancelling; passing false also makes the
        // back key unable to cancel.
        setCanceledOnTouchOutside(isCancel);
        setCancelable(isCancel);
        return this;
    }

    /**
     * 部分变色txt
     */
    public static SpannableStringBuilder getSpannableString(Context context, String text, int start, int end, int resId) {
        // start is inclusive and end exclusive, and resId must be a colour resource resolved
        // through ContextCompat. Indices outside 0..text.length() make setSpan throw
        // IndexOutOfBoundsException.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                ContextCompat.getColor(context, resId));
        spannableString.setSpan(colorSpan, start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public void dismiss() {
        // Detaching the wheel listener first means no selection callbacks arrive once the dialog
        // is closing.
        if(mWsSelect!=null){
            mWsSelect.setOnWheelSelectedLener(null);
        }
        super.dismiss();
    }

}
