/*
 * Connects InvoiceInfoDetailsView's fields to the views of its layout by resource id. It also
 * routes clicks on lin_select to onViewClicked through a listener that suppresses rapid repeat
 * clicks. The one-argument constructor searches the target view itself. unbind clears every bound
 * field and the click listener, and a second call throws.
 */
package com.pellatia.wsjc.wallet.widget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.SuperTextView;
import com.pellatia.wsjc.wallet.R;

public class InvoiceInfoDetailsView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private InvoiceInfoDetailsView target;

    /**
     * Kept only so that unbind can detach the click listener from this view.
     */
    private View linSelectView;

    public InvoiceInfoDetailsView_ViewBinding(InvoiceInfoDetailsView target) {
        this(target, target);
    }

    public InvoiceInfoDetailsView_ViewBinding(final InvoiceInfoDetailsView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and
        // uses the quoted field name in the error message.
        target.invoiceheadview = Utils.findRequiredViewAsType(source, R.id.invoiceheadview, "field 'invoiceheadview'", InvoiceHeadView.class);
        target.edtInvName = Utils.findRequiredViewAsType(source, R.id.edt_inv_name, "field 'edtInvName'", EditText.class);
        target.edtInvNum = Utils.findRequiredViewAsType(source, R.id.edt_inv_num, "field 'edtInvNum'", EditText.class);
        target.relInvNum = Utils.findRequiredViewAsType(source, R.id.rel_inv_num, "field 'relInvNum'", RelativeLayout.class);
        // Bound as a plain View, so no type check is done for this field.
        target.lineInvNum = Utils.findRequiredView(source, R.id.line_inv_num, "field 'lineInvNum'");
        target.tvInvAmount = Utils.findRequiredViewAsType(source, R.id.tv_inv_amount, "field 'tvInvAmount'", SuperTextView.class);
        target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
        // Looks the view up once, casts it for the field and keeps the uncast reference for
        // listener removal.
        View view = Utils.findRequiredView(source, R.id.lin_select, "field 'linSelect' and method 'onViewClicked'");
        target.linSelect = Utils.castView(view, R.id.lin_select, "field 'linSelect'", LinearLayout.class);
        linSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edtRegisterAddress = Utils.findRequiredViewAsType(source, R.id.edt_register_address, "field 'edtRegisterAddress'", EditText.class);
        target.edtRegisterPhone = Utils.findRequiredViewAsType(source, R.id.edt_register_phone, "field 'edtRegisterPhone'", EditText.class);
        target.edtRegisterBankName = Utils.findRequiredViewAsType(source, R.id.edt_register_bank_name, "field 'edtRegisterBankName'", EditText.class);
        target.edtRegisterBankAccount = Utils.findRequiredViewAsType(source, R.id.edt_register_bank_account, "field 'edtRegisterBankAccount'", EditText.class);
        target.edtRegisterOther = Utils.findRequiredViewAsType(source, R.id.edt_register_other, "field 'edtRegisterOther'", EditText.class);
        target.linOtherInfo = Utils.findRequiredViewAsType(source, R.id.lin_other_info, "field 'linOtherInfo'", LinearLayout.class);
        target.edt_inv_email = Utils.findRequiredViewAsType(source, R.id.edt_inv_email, "field 'edt_inv_email'", EditText.class);
        target.rb_send_order = Utils.findRequiredViewAsType(source, R.id.rb_send_order, "field 'rb_send_order'", CheckBox.class);
        target.tv_display_textView = Utils.findRequiredViewAsType(source, R.id.tv_display_textView, "field 'tv_display_textView'", DisplayTextView.class);
    }

    @Override
    public void unbind() {
        InvoiceInfoDetailsView target = this.target;
        // Guards against unbinding twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.invoiceheadview = null;
        target.edtInvName = null;
        target.edtInvNum = null;
        target.relInvNum = null;
        target.lineInvNum = null;
        target.tvInvAmount = null;
        target.imgSelect = null;
        target.linSelect = null;
        target.edtRegisterAddress = null;
        target.edtRegisterPhone = null;
        target.edtRegisterBankName = null;
        target.edtRegisterBankAccount = null;
        target.edtRegisterOther = null;
        target.linOtherInfo = null;
        target.edt_inv_email = null;
        target.rb_send_order = null;
        target.tv_display_textView = null;

        // Removing the listener stops the view from holding a reference to the target through the
        // anonymous class.
        linSelectView.setOnClickListener(null);
        linSelectView = null;
    }
}
