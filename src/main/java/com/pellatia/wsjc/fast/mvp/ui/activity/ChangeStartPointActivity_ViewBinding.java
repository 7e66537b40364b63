/*
 * Butter Knife view binding for ChangeStartPointActivity. The constructor finds each annotated
 * view by id under a root view and stores it in the activity's field. For the four ids listed in
 * @OnClick it also attaches a debouncing listener that forwards to the activity's onClick. unbind
 * nulls those fields and detaches the listeners, and it can run only once.
 */
package com.pellatia.wsjc.fast.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.fast.R;

public class ChangeStartPointActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private ChangeStartPointActivity target;

    /**
     * These fields keep the four clickable views so unbind can remove their listeners after the
     * activity fields have been cleared.
     */
    private View view1685;
    private View view1681;
    private View view1686;
    private View view1683;

    /**
     * Uses the window's decor view as the search root, so it must run after the activity's content
     * view has been set, or the lookups fail.
     */
    public ChangeStartPointActivity_ViewBinding(ChangeStartPointActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChangeStartPointActivity_ViewBinding(ChangeStartPointActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is absent from the layout or the view has a different
        // type, so a layout change surfaces here at bind time.
        target.flMap = Utils.findRequiredViewAsType(source, R.id.fl_map, "field 'flMap'", FrameLayout.class);
        target.tvChangeCitySelect = Utils.findRequiredViewAsType(source, R.id.tv_change_city_select, "field 'tvChangeCitySelect'", TextView.class);
        // A click view is found first, then cast into the field, and then its listener is
        // attached. The description string names both the field and the method and is used in the
        // error message if the view is missing.
        view = Utils.findRequiredView(source, R.id.ll_change_city_select, "field 'llChangeCitySelect' and method 'onClick'");
        target.llChangeCitySelect = Utils.castView(view, R.id.ll_change_city_select, "field 'llChangeCitySelect'", LinearLayout.class);
        view1685 = view;
        // DebouncingOnClickListener drops a second click that arrives before it re-enables itself,
        // so a double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_change_address_move_center, "field 'imgChangeAddressMoveCenter' and method 'onClick'");
        target.imgChangeAddressMoveCenter = Utils.castView(view, R.id.img_change_address_move_center, "field 'imgChangeAddressMoveCenter'", ImageView.class);
        view1681 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvChangeAddressTitleTip = Utils.findRequiredViewAsType(source, R.id.tv_change_address_title_tip, "field 'tvChangeAddressTitleTip'", TextView.class);
        target.tvChangeAddress = Utils.findRequiredViewAsType(source, R.id.tv_change_address, "field 'tvChangeAddress'", TextView.class);
        target.tvChangeAddressRuleTip = Utils.findRequiredViewAsType(source, R.id.tv_change_address_rule_tip, "field 'tvChangeAddressRuleTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_change_address_confirm, "field 'tvChangeAddressConfirm' and method 'onClick'");
        target.tvChangeAddressConfirm = Utils.castView(view, R.id.tv_change_address_confirm, "field 'tvChangeAddressConfirm'", TextView.class);
        view1686 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llChangeAddress = Utils.findRequiredViewAsType(source, R.id.ll_change_address, "field 'llChangeAddress'", LinearLayout.class);
        target.imgChangeStartAddressTip = Utils.findRequiredViewAsType(source, R.id.img_change_start_address_tip, "field 'imgChangeStartAddressTip'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_change_select_address_search_content, "field 'tvChangeSelectAddressSearchContent' and method 'onClick'");
        target.tvChangeSelectAddressSearchContent = Utils.castView(view, R.id.tv_change_select_address_search_content, "field 'tvChangeSelectAddressSearchContent'", TextView.class);
        view1683 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvOutInside = Utils.findRequiredViewAsType(source, R.id.tv_change_address_out_inside, "field 'tvOutInside'", TextView.class);
        target.llInSide = Utils.findRequiredViewAsType(source, R.id.ll_change_address_inside, "field 'llInSide'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // A local copy is read before the field is nulled, so the clearing below can still reach
        // the activity while a later call throws.
        ChangeStartPointActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flMap = null;
        target.tvChangeCitySelect = null;
        target.llChangeCitySelect = null;
        target.imgChangeAddressMoveCenter = null;
        target.tvChangeAddressTitleTip = null;
        target.tvChangeAddress = null;
        target.tvChangeAddressRuleTip = null;
        target.tvChangeAddressConfirm = null;
        target.llChangeAddress = null;
        target.imgChangeStartAddressTip = null;
        target.tvChangeSelectAddressSearchContent = null;
        target.tvOutInside = null;
        target.llInSide = null;

        // Detaching the listeners removes each view's reference to this binding and, through it,
        // to the activity.
        view1685.setOnClickListener(null);
        view1685 = null;
        view1681.setOnClickListener(null);
        view1681 = null;
        view1686.setOnClickListener(null);
        view1686 = null;
        view1683.setOnClickListener(null);
        view1683 = null;
    }
}
