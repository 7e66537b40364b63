/*
 * Connects AddressSearchActivity's views to its fields and handlers. It looks the views up in a
 * root view, assigns tv_city_select and et_search_content, sends text changes to onTextChanged,
 * and sends clicks on the cancel and city-select views to onClick. It keeps each view it gave a
 * listener to, so unbind can detach the listeners and clear the activity's fields. It can only
 * bind after the layout is set, and unbind may run only once.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.map;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.main.R;

public class AddressSearchActivity_ViewBinding implements Unbinder{
    private AddressSearchActivity target;
    private View view2131296398;
    private TextWatcher view2131296398TextWatcher;
    private View view2131296397;
    private View view2131296399;

    /**
     * Uses the window's decor view as the root, so the activity's content must already be set.
     */
    public AddressSearchActivity_ViewBinding(AddressSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddressSearchActivity_ViewBinding(final AddressSearchActivity target, View source) {
        this.target = target;

        View view;
        // The city label is optional: a missing view leaves the field null instead of failing.
        target.tv_city_select = Utils.findOptionalViewAsType(source, R.id.main_search_txt_city_select, "field 'tv_city_select'", TextView.class);
        view = source.findViewById(R.id.main_search_edt_search_content);
        target.et_search_content = Utils.castView(view, R.id.main_search_edt_search_content, "field 'et_search_content'", EditText.class);
        // Listeners are attached only when the view exists, in line with the activity's @Optional
        // handlers.
        if (view != null) {
            view2131296398 = view;
            // Only onTextChanged is forwarded; the other two callbacks do nothing.
            view2131296398TextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    target.onTextChanged(s, start, before, count);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            ((TextView) view).addTextChangedListener(view2131296398TextWatcher);
        }
        view = source.findViewById(R.id.main_search_txt_cancel);
        if (view != null) {
            view2131296397 = view;
            // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double
            // tap does not finish twice or open two pickers.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        view = source.findViewById(R.id.main_search_ll_city_select);
        if (view != null) {
            view2131296399 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
    }
    @Override
    public void unbind() {
        AddressSearchActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.tv_city_select = null;
        target.et_search_content = null;
        // Removes the watcher added above so the edit text no longer calls into the activity.
        if (view2131296398 != null) {
            ((TextView) view2131296398).removeTextChangedListener(view2131296398TextWatcher);
            view2131296398TextWatcher = null;
            view2131296398 = null;
        }
        
        if (view2131296397 != null) {
            view2131296397.setOnClickListener(null);
            view2131296397 = null;
        }
        if (view2131296399 != null) {
            view2131296399.setOnClickListener(null);
            view2131296399 = null;
        }
    }
}
