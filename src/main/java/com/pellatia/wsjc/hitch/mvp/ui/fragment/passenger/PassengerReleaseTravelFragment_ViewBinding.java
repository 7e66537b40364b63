/*
 * Binds the fragment's views from a layout root into its fields and sends clicks on fourteen views
 * to the fragment's single `onViewClicked` handler. The constructor must run once, after the
 * layout is inflated and before the fragment touches any bound field; it looks up each id under
 * `source`, casts it, stores it on the target, and attaches a debouncing click listener where a
 * handler is bound. Every view that gets a listener is also kept in a private field, so `unbind`
 * can detach the listeners later. `unbind` reverses all of this: it nulls the target's fields,
 * removes each listener and forgets the target, and it may be called only once.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.passenger;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.mvp.ui.view.LineTextView;
import com.pellatia.wsjc.hitch.mvp.ui.view.TextViewDrawableClick;

public class PassengerReleaseTravelFragment_ViewBinding implements Unbinder {
    /**
     * Kept so `unbind` can reach the fragment's fields; set to null by the first `unbind`, which
     * is how a second call is detected.
     */
    private PassengerReleaseTravelFragment target;

    /**
     * Each of these holds a view that received a click listener, so `unbind` can remove it. Four
     * of them (travel remark, confirm, remark icon, select click) have no matching field on the
     * target, so this class holds the only reference to them.
     */
    private View startTimeClickView;
    private View needFeeClickView;
    private View passCountClickView;
    private View thanksFeeClickView;
    private View yuanImageClickView;
    private View startPlaceClickView;
    private View endPlaceClickView;
    private View radioSelectClickView;
    private View radioSelectTipClickView;
    private View exclusivelyFemaleClickView;
    private View travelRemarkClickView;
    private View confirmClickView;
    private View remarkIconClickView;
    private View selectClickView;

    /**
     * Every lookup is required, so an id absent from `source`, or a view of the wrong type, fails
     * the whole binding with an exception naming the quoted field. No partial binding survives
     * that failure.
     */
    public PassengerReleaseTravelFragment_ViewBinding(final PassengerReleaseTravelFragment target, View source) {
        this.target = target;

        // `findRequiredViewAsType` does the lookup and the cast in one step. The quoted string is
        // used only in the error message.
        target.tvMileageTime = Utils.findRequiredViewAsType(source, R.id.tv_mileage_time, "field 'tvMileageTime'", TextView.class);
        // Reused for each clickable view. It feeds both the target field and the matching private
        // click-view field.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        startTimeClickView = view;
        // `DebouncingOnClickListener` calls `doClick` only for clicks that are not rapid repeats,
        // so a double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same method and passes the clicked view, so the
                // fragment must tell the sources apart by view id.
                target.onViewClicked(p0);
            }
        });
        target.tvRealFee = Utils.findRequiredViewAsType(source, R.id.tv_real_fee, "field 'tvRealFee'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_need_fee, "field 'tvNeedFee' and method 'onViewClicked'");
        target.tvNeedFee = Utils.castView(view, R.id.tv_need_fee, "field 'tvNeedFee'", TextView.class);
        needFeeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pass_count, "field 'tvPassCount' and method 'onViewClicked'");
        target.tvPassCount = Utils.castView(view, R.id.tv_pass_count, "field 'tvPassCount'", TextView.class);
        passCountClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_thanks_fee, "field 'tvThanksFee' and method 'onViewClicked'");
        target.tvThanksFee = Utils.castView(view, R.id.tv_thanks_fee, "field 'tvThanksFee'", TextView.class);
        thanksFeeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yuan_image, "field 'tvYuanImage' and method 'onViewClicked'");
        target.tvYuanImage = Utils.castView(view, R.id.tv_yuan_image, "field 'tvYuanImage'", TextView.class);
        yuanImageClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDiscountTip = Utils.findRequiredViewAsType(source, R.id.tv_discount_tip, "field 'tvDiscountTip'", TextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        target.tvThankTip = Utils.findRequiredViewAsType(source, R.id.tv_thank_tip, "field 'tvThankTip'", TextView.class);
        target.tvThank = Utils.findRequiredViewAsType(source, R.id.tv_thank, "field 'tvThank'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_start_place, "field 'tvStartPlace' and method 'onViewClicked'");
        target.tvStartPlace = Utils.castView(view, R.id.tv_start_place, "field 'tvStartPlace'", TextView.class);
        startPlaceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_place, "field 'tvEndPlace' and method 'onViewClicked'");
        target.tvEndPlace = Utils.castView(view, R.id.tv_end_place, "field 'tvEndPlace'", TextView.class);
        endPlaceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view is bound as a `RadioButton` and also gets a click listener. The button still
        // toggles its own checked state, and `onViewClicked` runs in addition to that.
        view = Utils.findRequiredView(source, R.id.radioBtn_select, "field 'radioSelect' and method 'onViewClicked'");
        target.radioSelect = Utils.castView(view, R.id.radioBtn_select, "field 'radioSelect'", RadioButton.class);
        radioSelectClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.radioBtn_select_tip, "field 'radioSelectTip' and method 'onViewClicked'");
        target.radioSelectTip = Utils.castView(view, R.id.radioBtn_select_tip, "field 'radioSelectTip'", TextView.class);
        radioSelectTipClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerRemark = Utils.findRequiredViewAsType(source, R.id.recycler_remark, "field 'recyclerRemark'", RecyclerView.class);
        target.groupTip = Utils.findRequiredViewAsType(source, R.id.group_tip, "field 'groupTip'", Group.class);
        target.tvFemale = Utils.findRequiredViewAsType(source, R.id.tv_female, "field 'tvFemale'", TextView.class);
        // The layout must declare this id with the custom `TextViewDrawableClick` class, or the
        // cast fails at bind time.
        target.tvFemaleTip = Utils.findRequiredViewAsType(source, R.id.tv_female_tip, "field 'tvFemaleTip'", TextViewDrawableClick.class);
        view = Utils.findRequiredView(source, R.id.cl_exclusively_female, "field 'clExclusivelyFemale' and method 'onViewClicked'");
        target.clExclusivelyFemale = Utils.castView(view, R.id.cl_exclusively_female, "field 'clExclusivelyFemale'", ConstraintLayout.class);
        exclusivelyFemaleClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPeopleMuch = Utils.findRequiredViewAsType(source, R.id.tv_people_much, "field 'tvPeopleMuch'", TextView.class);
        target.tvFeeTip = Utils.findRequiredViewAsType(source, R.id.tv_fee_tip, "field 'tvFeeTip'", TextView.class);
        target.grPriceDetails = Utils.findRequiredViewAsType(source, R.id.gr_price_details, "field 'grPriceDetails'", Group.class);
        // Several field names differ from their ids: `grRebate`←`gr_discount`,
        // `tvRebate`←`tv_discount_text`, `tvRebateThankTip`←`tv_thank_tip1`,
        // `tvRebateThank`←`tv_thank1`. Renaming one side means updating the pairing here as well.
        target.grRebate = Utils.findRequiredViewAsType(source, R.id.gr_discount, "field 'grRebate'", Group.class);
        target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_discount_text, "field 'tvRebate'", TextView.class);
        target.tvRebateThankTip = Utils.findRequiredViewAsType(source, R.id.tv_thank_tip1, "field 'tvRebateThankTip'", TextView.class);
        target.tvRebateThank = Utils.findRequiredViewAsType(source, R.id.tv_thank1, "field 'tvRebateThank'", TextView.class);
        // `line` and `line1` are kept as plain `View`, with no cast, so any view type in the
        // layout is accepted.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.line1 = Utils.findRequiredView(source, R.id.line_1, "field 'line1'");
        target.tvBeforeFee = Utils.findRequiredViewAsType(source, R.id.tv_rebate_before_fee, "field 'tvBeforeFee'", LineTextView.class);
        // This view only gets a click listener and is never stored on the target. The error text
        // therefore names only the method.
        view = Utils.findRequiredView(source, R.id.tv_travel_remark, "method 'onViewClicked'");
        travelRemarkClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The confirm button, too, is reachable only through `confirmClickView` and the click
        // callback.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        confirmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_remark_icon, "method 'onViewClicked'");
        remarkIconClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_select_click, "method 'onViewClicked'");
        selectClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * A second call throws `IllegalStateException`, because the first call set `target` to null.
     */
    @Override
    public void unbind() {
        // The target is read into a local and the field is cleared before any field is nulled.
        // Once the null check has passed, the binding already counts as cleared.
        PassengerReleaseTravelFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, every bound field on the fragment reads null. Any code that runs after
        // `unbind` and touches them gets a `NullPointerException`.
        target.tvMileageTime = null;
        target.tvStartTime = null;
        target.tvRealFee = null;
        target.tvNeedFee = null;
        target.tvPassCount = null;
        target.tvThanksFee = null;
        target.tvYuanImage = null;
        target.tvDiscountTip = null;
        target.tvDiscount = null;
        target.tvThankTip = null;
        target.tvThank = null;
        target.tvStartPlace = null;
        target.tvEndPlace = null;
        target.radioSelect = null;
        target.radioSelectTip = null;
        target.recyclerRemark = null;
        target.groupTip = null;
        target.tvFemale = null;
        target.tvFemaleTip = null;
        target.clExclusivelyFemale = null;
        target.tvPeopleMuch = null;
        target.tvFeeTip = null;
        target.grPriceDetails = null;
        target.grRebate = null;
        target.tvRebate = null;
        target.tvRebateThankTip = null;
        target.tvRebateThank = null;
        target.line = null;
        target.line1 = null;
        target.tvBeforeFee = null;

        // Each anonymous listener captured the final `target`. Clearing it from the view drops
        // that reference, so a view that outlives the binding no longer points at the fragment.
        startTimeClickView.setOnClickListener(null);
        startTimeClickView = null;
        needFeeClickView.setOnClickListener(null);
        needFeeClickView = null;
        passCountClickView.setOnClickListener(null);
        passCountClickView = null;
        thanksFeeClickView.setOnClickListener(null);
        thanksFeeClickView = null;
        yuanImageClickView.setOnClickListener(null);
        yuanImageClickView = null;
        startPlaceClickView.setOnClickListener(null);
        startPlaceClickView = null;
        endPlaceClickView.setOnClickListener(null);
        endPlaceClickView = null;
        radioSelectClickView.setOnClickListener(null);
        radioSelectClickView = null;
        radioSelectTipClickView.setOnClickListener(null);
        radioSelectTipClickView = null;
        exclusivelyFemaleClickView.setOnClickListener(null);
        exclusivelyFemaleClickView = null;
        travelRemarkClickView.setOnClickListener(null);
        travelRemarkClickView = null;
        confirmClickView.setOnClickListener(null);
        confirmClickView = null;
        remarkIconClickView.setOnClickListener(null);
        remarkIconClickView = null;
        selectClickView.setOnClickListener(null);
        selectClickView = null;
    }
}
