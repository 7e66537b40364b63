/*
 * Collects the settings for a hitch dialog and shows it. The setters return T so that chained
 * calls keep a subclass's type; this works only when a subclass passes itself as T, as
 * BottomCommonBuilder does. show creates a HitchDialogFragment from this builder, shows it and
 * registers the builder as its DialogInterface, which gives access to clearAll and dismissDialog.
 * The text getters never return null.
 */
package com.pellatia.wsjc.hitch.widget.commondialog.builder;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.pellatia.passenger_base_adapter.manager.AppManager;
import com.pellatia.wsjc.hitch.widget.commondialog.DialogInterface;
import com.pellatia.wsjc.hitch.widget.commondialog.HitchDialogFragment;

public class BaseBuilder<T> implements DialogInterface {
    private HitchDialogFragment dialogFragment;
    private boolean isTouchOutsideCancel = false;
    private String title;
    private String subTitle;
    private String txtLeft;
    private String txtRight;
    private  int secondRight;
    private View.OnClickListener onLeftClickListener;
    private View.OnClickListener onRightClickListener;

    /**
     * The fragment is stored here, so dismissDialog and getDialogFragment refer to the most
     * recently shown one. The "HitchDialogFragment" tag is shared by every dialog shown this way.
     */
    public HitchDialogFragment show(FragmentManager manager) {
        dialogFragment = HitchDialogFragment.getInstance(this);
        dialogFragment.show(manager, "HitchDialogFragment");
        dialogFragment.setDialogInterface(this);
        return dialogFragment;
    }

    public HitchDialogFragment show() {
        // The top activity must be an AppCompatActivity, or the cast throws ClassCastException.
        FragmentManager manager = ((AppCompatActivity) AppManager.getAppManager().getTopActivity()).getSupportFragmentManager();
        return show(manager);
    }

    @Override
    public void clearAll() {
        dialogFragment = null;
        setTitle(null);
        setSubTitle(null);
        setTouchOutsideCancel(false);
        setTxtLeft(null,null);
        setTxtRight(null,null);
        setSecondRight( 0);
    }

    @Override
    public void dismissDialog() {
        // Does nothing before the first show, or after clearAll has dropped the reference.
        if(dialogFragment!=null) {
            dialogFragment.dismiss();
        }
    }

    public HitchDialogFragment getDialogFragment() {
        return dialogFragment;
    }

    /**
     * The cast is unchecked; with a raw BaseBuilder, T erases to Object.
     */
    public T setTouchOutsideCancel(boolean touchOutsideCancel) {
        isTouchOutsideCancel = touchOutsideCancel;
        return (T) this;
    }

    public T setTitle(String title) {
        this.title = title;
        return (T) this;
    }
    public T setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        return (T) this;
    }

    /**
     * Any left listener that is already set stays in place; use the two-argument form to replace
     * or clear it.
     */
    public T setTxtLeft(String txtLeft) {
        this.txtLeft = txtLeft;
        return (T) this;
    }
    public T setTxtLeft(String txtLeft, View.OnClickListener listener) {
        this.txtLeft = txtLeft;
        this.onLeftClickListener = listener;
        return (T) this;
    }

    public T setTxtRight(String txtRight) {
        this.txtRight = txtRight;
        return (T) this;
    }
    public T setTxtRight(String txtRight, View.OnClickListener listener) {
        this.txtRight = txtRight;
        this.onRightClickListener = listener;
        return (T) this;
    }
    public T setSecondRight(int secondRight) {
        this.secondRight = secondRight;
        return (T) this;
    }

    public boolean isTouchOutsideCancel() {
        return isTouchOutsideCancel;
    }

    /**
     * Null becomes "", so HitchNewCommonDialogFragment treats an unset title as empty and hides
     * its view.
     */
    public String getTitle() {
        if (title == null) {
            return "";
        }
        return title;
    }
    public String getSubTitle() {
        if (subTitle == null) {
            return "";
        }
        return subTitle;
    }

    public String getTxtLeft() {
        if (txtLeft == null) {
            return "";
        }
        return txtLeft;
    }

    public String getTxtRight() {
        if (txtRight == null) {
            return "";
        }
        return txtRight;
    }
    public int getSecondRight() {
        return secondRight;
    }

    public View.OnClickListener getOnLeftClickListener() {
        return onLeftClickListener;
    }

    public View.OnClickListener getOnRightClickListener() {
        return onRightClickListener;
    }
}
