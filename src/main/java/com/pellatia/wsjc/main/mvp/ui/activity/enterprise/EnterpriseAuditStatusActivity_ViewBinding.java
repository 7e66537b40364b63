/*
 * Connects the withdrawal-status activity's list, result text, status icon, history icon and
 * network layout to their views by id, and clears all five references on unbind. Every lookup is
 * required, so a layout missing any of these ids fails when binding.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.enterprise;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.main.R;
import com.pellatia.wswidget.NetworkLayout;

public class EnterpriseAuditStatusActivity_ViewBinding implements Unbinder {
    private EnterpriseAuditStatusActivity target;

    public EnterpriseAuditStatusActivity_ViewBinding(EnterpriseAuditStatusActivity target) {
        // With no explicit source, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public EnterpriseAuditStatusActivity_ViewBinding(EnterpriseAuditStatusActivity target, View source) {
        this.target = target;

        // Each view is found by id and cast to the field's type. The quoted field name appears in
        // the error when the view is missing or of the wrong type.
        target.audit_recycle = Utils.findRequiredViewAsType(source, R.id.audit_recycle, "field 'audit_recycle'", RecyclerView.class);
        target.tv_audit_result = Utils.findRequiredViewAsType(source, R.id.tv_audit_result, "field 'tv_audit_result'", TextView.class);
        target.iv_audit_status = Utils.findRequiredViewAsType(source, R.id.iv_audit_status, "field 'iv_audit_status'", ImageView.class);
        target.iv_history_record = Utils.findRequiredViewAsType(source, R.id.iv_history_record, "field 'iv_history_record'", ImageView.class);
        target.network_layout = Utils.findRequiredViewAsType(source, R.id.network_layout, "field 'network_layout'", NetworkLayout.class);
    }

    @Override
    public void unbind() {
        EnterpriseAuditStatusActivity target = this.target;
        // Unbinding works once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.audit_recycle = null;
        target.tv_audit_result = null;
        target.iv_audit_status = null;
        target.iv_history_record = null;
        target.network_layout = null;
    }
}
