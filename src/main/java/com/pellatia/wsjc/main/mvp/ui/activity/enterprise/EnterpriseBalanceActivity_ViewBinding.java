/*
 * Connects the balance activity's back image to its view by id and clears that reference on
 * unbind.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.enterprise;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.main.R;

public class EnterpriseBalanceActivity_ViewBinding implements Unbinder {
    private EnterpriseBalanceActivity target;

    public EnterpriseBalanceActivity_ViewBinding(EnterpriseBalanceActivity target) {
        // With no explicit source, the view is looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public EnterpriseBalanceActivity_ViewBinding(EnterpriseBalanceActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_balance_img_back, "field 'ivBack'", ImageView.class);
    }

    @Override
    public void unbind() {
        EnterpriseBalanceActivity target = this.target;
        // Unbinding works once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
    }
}
