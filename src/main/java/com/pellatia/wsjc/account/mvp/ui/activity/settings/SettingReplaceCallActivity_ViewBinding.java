/*
 * Binds the title text and the switch image of SettingReplaceCallActivity and forwards switch
 * clicks to its onClick. The text view has no listener, so it is looked up and cast in one call.
 * The image is also kept in a field here, so that unbind can later remove its click listener.
 * unbind nulls both activity fields and throws if it is called again.
 */
package com.pellatia.wsjc.account.mvp.ui.activity.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.account.R;

public class SettingReplaceCallActivity_ViewBinding implements Unbinder {

    private SettingReplaceCallActivity target;
    private View imgSettingReplaceCallCheckView;

    public SettingReplaceCallActivity_ViewBinding(SettingReplaceCallActivity target) {
        // The lookups below throw unless the activity's content view is already in place under its
        // decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SettingReplaceCallActivity_ViewBinding(final SettingReplaceCallActivity target, View source) {
        this.target = target;
        View view;
        target.txt_setting_replace_call_check =
                Utils.findRequiredViewAsType(source, R.id.txt_setting_replace_call_check, "field 'txt_setting_replace_call_check'", TextView.class);
        // The quoted description names both the field and the handler in the exception thrown when
        // the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.img_setting_replace_call_check, "field " +
                "'img_setting_replace_call_check' and method 'onClick'");
        target.img_setting_replace_call_check = Utils.castView(view, R.id.img_setting_replace_call_check, "field 'img_setting_replace_call_check'", ImageView.class);
        imgSettingReplaceCallCheckView = view;
        // This debouncing listener runs before the Utils.enableClick check inside onClick, so a
        // tap must pass both gates before it toggles the switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingReplaceCallActivity target = this.target;
        // Guards against a second unbind, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt_setting_replace_call_check = null;
        target.img_setting_replace_call_check = null;

        // The listener is removed before the reference is dropped, so the image can no longer call
        // into a finished activity.
        imgSettingReplaceCallCheckView.setOnClickListener(null);
        imgSettingReplaceCallCheckView = null;
    }
}
