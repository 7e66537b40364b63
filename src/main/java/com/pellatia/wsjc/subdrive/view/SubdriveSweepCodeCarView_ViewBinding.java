/*
 * ButterKnife binding for SubdriveSweepCodeCarView. The constructor looks up eight child views
 * under source, writes them into the target's fields, and sends debounced img_phone clicks to
 * onViewClicked. unbind undoes both steps and may run once per instance; a second call throws
 * IllegalStateException. That is why the view drops mBinder after unbinding and creates a fresh
 * binding when it is attached again.
 */
package com.pellatia.wsjc.subdrive.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.wsjc.subdrive.R;

public class SubdriveSweepCodeCarView_ViewBinding implements Unbinder {
    private SubdriveSweepCodeCarView target;

    private View imgPhoneView;

    public SubdriveSweepCodeCarView_ViewBinding(SubdriveSweepCodeCarView target) {
        // Searches for the child views under the target view itself.
        this(target, target);
    }

    public SubdriveSweepCodeCarView_ViewBinding(final SubdriveSweepCodeCarView target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type, so the inflated layout must keep all eight ids.
        target.numberPlate = Utils.findRequiredViewAsType(source, R.id.tv_sub_drive_head_view_car_num, "field 'numberPlate'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.tv_sub_drive_head_view_driver_name, "field 'name'", TextView.class);
        target.orderNumber = Utils.findRequiredViewAsType(source, R.id.tv_sub_drive_head_view_driver_order_num, "field 'orderNumber'", TextView.class);
        target.drivingExperience = Utils.findRequiredViewAsType(source, R.id.tv_sub_drive_head_view_driving_years, "field 'drivingExperience'", TextView.class);
        target.score = Utils.findRequiredViewAsType(source, R.id.tv_sub_drive_head_view_score, "field 'score'", TextView.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.sub_drive_head_view_headportrait, "field 'avatar'", RoundedImageView.class);
        target.driverType = Utils.findRequiredViewAsType(source, R.id.iv_ident_share, "field 'driverType'", ImageView.class);
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);


        imgPhoneView = Utils.findRequiredView(source, R.id.img_phone, "method 'onViewClicked'");
        imgPhoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target into a local lets the field be cleared first while the view's fields are
        // still nulled through the local.
        SubdriveSweepCodeCarView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.numberPlate = null;
        target.name = null;
        target.orderNumber = null;
        target.drivingExperience = null;
        target.score = null;
        target.avatar = null;
        target.driverType = null;
        target.tvOrderType = null;

        // With the listener removed, a tap after unbind no longer reaches the old target.
        imgPhoneView.setOnClickListener(null);
        imgPhoneView = null;
    }
}
