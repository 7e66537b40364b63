package com.pellatia.wsjc.subdrive.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An input field of the replace-call forms: its hint colour follows the focus, and a paste from
 * the context menu is handed to a listener.
 */
public class ClearEditText extends AppCompatEditText {

    public interface OnContextMenuItemListener {
        void onPaste(String text);
    }

    private int hintColorHasFocus;
    private int hintColorNoFocus;
    private boolean hintColorsSet;
    private OnContextMenuItemListener onContextMenuItemListener;

    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHintTextColorHasFoucs(int color) {
        hintColorHasFocus = color;
        hintColorsSet = true;
        applyHintColor(hasFocus());
    }

    public void setHintTextColorNoHasFoucs(int color) {
        hintColorNoFocus = color;
        hintColorsSet = true;
        applyHintColor(hasFocus());
    }

    public void setOnContextMenuItemListener(OnContextMenuItemListener listener) {
        this.onContextMenuItemListener = listener;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        applyHintColor(focused);
    }

    private void applyHintColor(boolean focused) {
        if (hintColorsSet) {
            setHintTextColor(focused ? hintColorHasFocus : hintColorNoFocus);
        }
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste && onContextMenuItemListener != null) {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = clipboard != null ? clipboard.getPrimaryClip() : null;
            if (clip != null && clip.getItemCount() > 0 && clip.getItemAt(0).getText() != null) {
                onContextMenuItemListener.onPaste(clip.getItemAt(0).getText().toString());
                return true;
            }
        }
        return super.onTextContextMenuItem(id);
    }
}
