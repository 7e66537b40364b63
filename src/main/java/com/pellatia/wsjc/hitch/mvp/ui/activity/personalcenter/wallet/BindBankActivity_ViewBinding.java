/*
 * Connects a BindBankActivity to the views of its layout. The constructor looks up each required
 * view under source and stores it in the activity's field. It attaches watchers that forward text
 * changes on the three edit fields, and click listeners that send clicks on four other views to
 * the activity's onClick. Every view that gets a listener is also kept in a view7f... field here,
 * along with its TextWatcher, so unbind can detach those same listeners later. unbind may run only
 * once per binding.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.wallet;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class BindBankActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here means the bindings were already
     * released.
     */
    private BindBankActivity target;

    /**
     * The card number edit view and its watcher are kept as a pair because
     * removeTextChangedListener needs the exact watcher instance that was added.
     */
    private View view7f090cfb;
    private TextWatcher view7f090cfbTextWatcher;
    private View view7f090cf8;
    private TextWatcher view7f090cf8TextWatcher;
    private View view7f090cfd;
    private TextWatcher view7f090cfdTextWatcher;
    /**
     * Views with click listeners are kept only so that unbind can reset their listeners to null.
     */
    private View view7f0911ff;
    private View view7f0912fc;
    private View view7f091064;
    private View view7f09110a;

    public BindBankActivity_ViewBinding(BindBankActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set
        // before this runs, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners can call back into it. findRequiredView throws
     * when an id is absent under source, and castView throws when the view has another type; the
     * description string names the field and method in that error.
     */
    public BindBankActivity_ViewBinding(final BindBankActivity target, View source) {
        this.target = target;

        View view;
        target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
        target.tvIdentityID = Utils.findRequiredViewAsType(source, R.id.tv_identity_ID, "field 'tvIdentityID'", TextView.class);
        // The raw View is looked up once and reused for the typed field, the saved reference and
        // the watcher.
        view = Utils.findRequiredView(source, R.id.edt_bind_bank_card_number, "field 'edt_bind_bank_card_number' and method 'onCarNumberTextChanged'");
        target.edt_bind_bank_card_number = Utils.castView(view, R.id.edt_bind_bank_card_number, "field 'edt_bind_bank_card_number'", EditText.class);
        view7f090cfb = view;
        // Only onTextChanged forwards anything, passing the text, start, replaced length and new
        // length unchanged to the activity; the before and after callbacks do nothing.
        view7f090cfbTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
                target.onCarNumberTextChanged(p1, p2, p3, p4);
            }

            @Override
            public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
            }

            @Override
            public void afterTextChanged(Editable p1) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f090cfbTextWatcher);
        // Bank name is display-only and has no listener, so no reference to it is kept for unbind.
        target.tv_bind_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bind_bank_name, "field 'tv_bind_bank_name'", TextView.class);
        // Same pattern as the card number, with changes going to onPhoneTextChanged.
        view = Utils.findRequiredView(source, R.id.edt_bind_bank_phone, "field 'edt_bind_bank_phone' and method 'onPhoneTextChanged'");
        target.edt_bind_bank_phone = Utils.castView(view, R.id.edt_bind_bank_phone, "field 'edt_bind_bank_phone'", EditText.class);
        view7f090cf8 = view;
        view7f090cf8TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
                target.onPhoneTextChanged(p1, p2, p3, p4);
            }

            @Override
            public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
            }

            @Override
            public void afterTextChanged(Editable p1) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f090cf8TextWatcher);
        // The SMS code field follows the same pattern, with changes going to onSmsTextChanged.
        view = Utils.findRequiredView(source, R.id.edt_mobile_code, "field 'edtMobileCode' and method 'onSmsTextChanged'");
        target.edtMobileCode = Utils.castView(view, R.id.edt_mobile_code, "field 'edtMobileCode'", EditText.class);
        view7f090cfd = view;
        view7f090cfdTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
                target.onSmsTextChanged(p1, p2, p3, p4);
            }

            @Override
            public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
            }

            @Override
            public void afterTextChanged(Editable p1) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f090cfdTextWatcher);
        // All four clickable views share one onClick method, which has to tell them apart by the
        // view it receives. DebouncingOnClickListener drops a click that follows another too
        // closely.
        view = Utils.findRequiredView(source, R.id.tv_msg_code, "field 'tvMsgCode' and method 'onClick'");
        target.tvMsgCode = Utils.castView(view, R.id.tv_msg_code, "field 'tvMsgCode'", TextView.class);
        view7f0912fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onClick(p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit_confirm, "field 'tvSubmitConfirm' and method 'onClick'");
        target.tvSubmitConfirm = Utils.castView(view, R.id.tv_submit_confirm, "field 'tvSubmitConfirm'", TextView.class);
        view7f0911ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onClick(p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_cancel_bankcode, "field 'ivCancelBankCode' and method 'onClick'");
        target.ivCancelBankCode = Utils.castView(view, R.id.iv_cancel_bankcode, "field 'ivCancelBankCode'", ImageView.class);
        view7f091064 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onClick(p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_cancel_phone_num, "field 'ivCancelPhoneNum' and method 'onClick'");
        target.ivCancelPhoneNum = Utils.castView(view, R.id.iv_cancel_phone_num, "field 'ivCancelPhoneNum'", ImageView.class);
        view7f09110a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onClick(p1);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local so the activity's fields can still be cleared after this.target
        // is nulled; a second call sees null and throws.
        BindBankActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the activity's references to the old view tree.
        target.tvRealName = null;
        target.tvIdentityID = null;
        target.edt_bind_bank_card_number = null;
        target.tv_bind_bank_name = null;
        target.edt_bind_bank_phone = null;
        target.edtMobileCode = null;
        target.tvMsgCode = null;
        target.tvSubmitConfirm = null;
        target.ivCancelBankCode = null;
        target.ivCancelPhoneNum = null;

        ((TextView) view7f090cfb).removeTextChangedListener(view7f090cfbTextWatcher);
        // Each watcher is removed before its references are nulled. Once the references are gone
        // it could not be detached, and the view would keep calling the released activity.
        view7f090cfbTextWatcher = null;
        view7f090cfb = null;
        ((TextView) view7f090cf8).removeTextChangedListener(view7f090cf8TextWatcher);
        view7f090cf8TextWatcher = null;
        view7f090cf8 = null;
        ((TextView) view7f090cfd).removeTextChangedListener(view7f090cfdTextWatcher);
        view7f090cfdTextWatcher = null;
        view7f090cfd = null;
        // Clearing the click listener releases the anonymous listener that holds target.
        view7f0912fc.setOnClickListener(null);
        view7f0912fc = null;
        view7f0911ff.setOnClickListener(null);
        view7f0911ff = null;
        view7f091064.setOnClickListener(null);
        view7f091064 = null;
        view7f09110a.setOnClickListener(null);
        view7f09110a = null;
    }
}
