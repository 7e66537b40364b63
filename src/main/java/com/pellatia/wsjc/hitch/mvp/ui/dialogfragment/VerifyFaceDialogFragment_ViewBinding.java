/*
 * Attaches VerifyFaceDialogFragment to its layout. The constructor fills tvContent from the source
 * view and sends debounced clicks on tv_close and btn_confirm to onViewClicked, whose id check
 * picks dismiss or callback. unbind clears the field and both listeners, so the fragment must not
 * touch tvContent afterwards.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class VerifyFaceDialogFragment_ViewBinding implements Unbinder {
    private VerifyFaceDialogFragment target;

    private View view2131823124;
    private View view2131822764;

    public VerifyFaceDialogFragment_ViewBinding(final VerifyFaceDialogFragment target, View source) {
        this.target = target;

        View view;
        // Throws if tv_content is missing or is not a TextView, so a completed binding leaves
        // tvContent non-null.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
        view2131823124 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        view2131822764 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Kept in a local so this.target can be cleared first while the fragment's field is still
        // reachable for nulling.
        VerifyFaceDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;

        view2131823124.setOnClickListener(null);
        view2131823124 = null;
        view2131822764.setOnClickListener(null);
        view2131822764 = null;
    }
}
