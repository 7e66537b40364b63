/*
 * Connects HitchOrderMapActivity to its layout: the constructor finds eleven views by id and
 * assigns them to the activity's fields. It also puts debounced click listeners on five views that
 * all call the activity's onClicks, which must tell them apart by id. The back image, phone text
 * and confirm text are both fields and click targets, while the security-centre text and the
 * location button are click targets only. unbind nulls every field and listener and throws if it
 * has already run.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.mvp.ui.view.seccenter.SecCenterView;

public class HitchOrderMapActivity_ViewBinding implements Unbinder {
    private HitchOrderMapActivity target;

    /**
     * One reference per clickable view, held only so unbind can remove its listener; views without
     * a listener need no such field.
     */
    private View imgBackView;
    private View tvPhoneView;
    private View tvSureView;
    private View tvSecurityCenterView;
    private View ibLocationView;

    @UiThread
    public HitchOrderMapActivity_ViewBinding(HitchOrderMapActivity target) {
        // Uses the decor view as the search root, so it only works after the activity has set its
        // content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HitchOrderMapActivity_ViewBinding(final HitchOrderMapActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the stated
        // class; the quoted text names the field in that error.
        target.fragmentBottom2 = Utils.findRequiredViewAsType(source, R.id.fragment_bottom2, "field 'fragmentBottom2'", FrameLayout.class);

        // findRequiredView followed by castView is used instead of the typed lookup because the
        // same view object is also needed for the listener.
        View img_backView = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClicks'");
        target.imgBack = Utils.castView(img_backView, R.id.img_back, "field 'imgBack'", ImageView.class);
        this.imgBackView = img_backView;

        // Debounced, so a second tap before the main thread has finished handling the first is
        // ignored; the same holds for all five listeners.
        img_backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });

        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
        target.securityCenterView = Utils.findRequiredViewAsType(source, R.id.securityCenterView, "field 'securityCenterView'", SecCenterView.class);
        target.consOrderMap = Utils.findRequiredViewAsType(source, R.id.constraintlayout_order_map, "field 'consOrderMap'", ConstraintLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);

        View tv_phoneView = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClicks'");
        target.tvPhone = Utils.castView(tv_phoneView, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        this.tvPhoneView = tv_phoneView;

        tv_phoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });

        View tv_sureView = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClicks'");
        target.tvSure = Utils.castView(tv_sureView, R.id.tv_sure, "field 'tvSure'", TextView.class);
        this.tvSureView = tv_sureView;

        tv_sureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });

        target.rlTip = Utils.findRequiredViewAsType(source, R.id.rl_tip, "field 'rlTip'", RelativeLayout.class);
        target.fragmentBottom = Utils.findRequiredViewAsType(source, R.id.fragment_bottom, "field 'fragmentBottom'", FrameLayout.class);

        // Not assigned to any field; the activity reaches this view only through the View passed
        // to onClicks.
        View tv_security_centerView = Utils.findRequiredView(source, R.id.tv_security_center, "method 'onClicks'");
        this.tvSecurityCenterView = tv_security_centerView;

        tv_security_centerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });

        View ib_locationView = Utils.findRequiredView(source, R.id.ib_location, "method 'onClicks'");
        this.ibLocationView = ib_locationView;

        ib_locationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        HitchOrderMapActivity target = this.target;
        // this.target is cleared just below, so calling unbind twice fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragmentBottom2 = null;
        target.imgBack = null;
        target.tvCode = null;
        target.layoutBottom = null;
        target.securityCenterView = null;
        target.consOrderMap = null;
        target.tvContent = null;
        target.tvPhone = null;
        target.tvSure = null;
        target.rlTip = null;
        target.fragmentBottom = null;

        // Listeners are removed as well as the field references, so the views no longer hold a
        // listener that captures the activity.
        this.imgBackView.setOnClickListener(null);
        this.imgBackView = null;

        this.tvPhoneView.setOnClickListener(null);
        this.tvPhoneView = null;

        this.tvSureView.setOnClickListener(null);
        this.tvSureView = null;

        this.tvSecurityCenterView.setOnClickListener(null);
        this.tvSecurityCenterView = null;

        this.ibLocationView.setOnClickListener(null);
        this.ibLocationView = null;
    }
}
