/*
 * Looks up the views of CarOwnerSeaPasActivity's layout, stores them in the activity's fields, and
 * sends clicks on eight of them to the activity's single onClicks method; unbind undoes all of
 * this. The one-argument constructor searches from the window's decor view, so the activity's
 * content must already be set. The two-argument form accepts any root view. Each clickable view is
 * also kept in a field of this class, only so unbind can detach its listener. Bindings can be
 * released once: a second unbind throws because target is already null.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.carowner;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.mvp.ui.view.PassengerListView;
import com.pellatia.wsjc.hitch.mvp.ui.widget.expandable.ExpandableLayout;

public class CarOwnerSeaPasActivity_ViewBinding implements Unbinder {
    /**
     * Set to the activity when constructed and cleared first in unbind; a null value is how unbind
     * detects that the bindings were already released.
     */
    private CarOwnerSeaPasActivity target;
    /**
     * Each of these eight fields holds one view that got a click listener below, kept only so
     * unbind can reset that listener and drop the reference.
     */
    private View view7f09040b;
    private View view7f09049a;
    private View view7f09054d;
    private View view7f090635;
    private View view7f0907df;
    private View view7f09090d;
    private View view7f09095e;
    private View view7f09043b;

    public CarOwnerSeaPasActivity_ViewBinding(CarOwnerSeaPasActivity carOwnerSeaPasActivity) {
        // Delegates with the decor view as the search root, so every id looked up below must be
        // somewhere in the activity's window hierarchy.
        this(carOwnerSeaPasActivity, carOwnerSeaPasActivity.getWindow().getDecorView());
    }

    public CarOwnerSeaPasActivity_ViewBinding(final CarOwnerSeaPasActivity carOwnerSeaPasActivity, View view) {
        this.target = carOwnerSeaPasActivity;
        // findRequiredView throws IllegalStateException with this description in its message when
        // the id is absent, so a layout lacking layout_drive_notice fails here instead of with a
        // later NullPointerException.
        View findRequiredView = Utils.findRequiredView(view, R.id.layout_drive_notice, "field 'driveNotice' and method 'onClicks'");
        // castView checks that the found view is a ConstraintLayout; if the layout declares
        // another widget class, it throws and the message names the driveNotice field.
        carOwnerSeaPasActivity.driveNotice = Utils.castView(findRequiredView, R.id.layout_drive_notice, "field 'driveNotice'", ConstraintLayout.class);
        this.view7f09049a = findRequiredView;
        // The debounced listener only forwards to onClicks with the clicked view, so that view is
        // the only thing onClicks has to tell its eight sources apart.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                carOwnerSeaPasActivity.onClicks(view2);
            }
        });
        // Views that need no click handling use findRequiredViewAsType, which does the lookup and
        // the type check in one call and fails the same way on a missing id or wrong class.
        carOwnerSeaPasActivity.tvStartTime = Utils.findRequiredViewAsType(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        carOwnerSeaPasActivity.tvSeatNum = Utils.findRequiredViewAsType(view, R.id.tv_seat_num, "field 'tvSeatNum'", TextView.class);
        carOwnerSeaPasActivity.tvStartAddress = Utils.findRequiredViewAsType(view, R.id.tv_start_location, "field 'tvStartAddress'", TextView.class);
        carOwnerSeaPasActivity.tvEndAddress = Utils.findRequiredViewAsType(view, R.id.tv_end_location, "field 'tvEndAddress'", TextView.class);
        // tvStartAddress1 and tvEndAddress1 use tv_start_address and tv_end_address, while
        // tvStartAddress and tvEndAddress above use the *_location ids; swapping them would put
        // the texts in the wrong views.
        carOwnerSeaPasActivity.tvStartAddress1 = Utils.findRequiredViewAsType(view, R.id.tv_start_address, "field 'tvStartAddress1'", TextView.class);
        carOwnerSeaPasActivity.tvEndAddress1 = Utils.findRequiredViewAsType(view, R.id.tv_end_address, "field 'tvEndAddress1'", TextView.class);
        carOwnerSeaPasActivity.conHideAddress = Utils.findRequiredViewAsType(view, R.id.con_driver_hide_address, "field 'conHideAddress'", ConstraintLayout.class);
        carOwnerSeaPasActivity.smartRefreshLayout = Utils.findRequiredViewAsType(view, R.id.srl_driver_travel, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tv_have_new_passenger, "field 'tvHaveNewPassenger' and method 'onClicks'");
        carOwnerSeaPasActivity.tvHaveNewPassenger = Utils.castView(findRequiredView2, R.id.tv_have_new_passenger, "field 'tvHaveNewPassenger'", TextView.class);
        this.view7f09090d = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                carOwnerSeaPasActivity.onClicks(view2);
            }
        });
        carOwnerSeaPasActivity.tvNearPassenger = Utils.findRequiredViewAsType(view, R.id.tv_near_passenger, "field 'tvNearPassenger'", TextView.class);
        // The field is typed RelativeLayout although its id is cl_search_pass, so the layout
        // element must really be a RelativeLayout or a subclass or this line throws.
        carOwnerSeaPasActivity.rlSearchPass = Utils.findRequiredViewAsType(view, R.id.cl_search_pass, "field 'rlSearchPass'", RelativeLayout.class);
        View findRequiredView3 = Utils.findRequiredView(view, R.id.tv_auto_title, "field 'tvAutoTitle' and method 'onClicks'");
        carOwnerSeaPasActivity.tvAutoTitle = Utils.castView(findRequiredView3, R.id.tv_auto_title, "field 'tvAutoTitle'", TextView.class);
        this.view7f0907df = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                carOwnerSeaPasActivity.onClicks(view2);
            }
        });
        // The cast succeeds only if the layout uses PassengerListView or a subclass for
        // view_pass_list.
        carOwnerSeaPasActivity.mListView = Utils.findRequiredViewAsType(view, R.id.view_pass_list, "field 'mListView'", PassengerListView.class);
        carOwnerSeaPasActivity.invitedPassRV = Utils.findRequiredViewAsType(view, R.id.rv_invited_passenger, "field 'invitedPassRV'", RecyclerView.class);
        carOwnerSeaPasActivity.clFemale = Utils.findRequiredViewAsType(view, R.id.cl_female, "field 'clFemale'", ConstraintLayout.class);
        carOwnerSeaPasActivity.tvFemale = Utils.findRequiredViewAsType(view, R.id.tv_female, "field 'tvFemale'", TextView.class);
        carOwnerSeaPasActivity.ivBg = Utils.findRequiredViewAsType(view, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        carOwnerSeaPasActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        carOwnerSeaPasActivity.appBarLayout = Utils.findRequiredViewAsType(view, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        carOwnerSeaPasActivity.collapsingToolbarLayout = Utils.findRequiredViewAsType(view, R.id.collapsingToolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        carOwnerSeaPasActivity.expandableLayout = Utils.findRequiredViewAsType(view, R.id.expandable_layout, "field 'expandableLayout'", ExpandableLayout.class);
        View findRequiredView4 = Utils.findRequiredView(view, R.id.iv_expand, "field 'ivExpand' and method 'onClicks'");
        carOwnerSeaPasActivity.ivExpand = Utils.castView(findRequiredView4, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
        this.view7f09054d = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                carOwnerSeaPasActivity.onClicks(view2);
            }
        });
        // The ivMore field is bound to R.id.iv_right; the field and id names differ, so a search
        // for one will not find the other.
        View findRequiredView5 = Utils.findRequiredView(view, R.id.iv_right, "field 'ivMore' and method 'onClicks'");
        carOwnerSeaPasActivity.ivMore = Utils.castView(findRequiredView5, R.id.iv_right, "field 'ivMore'", ImageView.class);
        this.view7f09040b = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                carOwnerSeaPasActivity.onClicks(view2);
            }
        });
        // notificationText, actionGoOpen, actionClose and notificationContainer come from the
        // action_text, action_open, ic_action_close and search_pass_bottom ids respectively.
        carOwnerSeaPasActivity.notificationText = Utils.findRequiredViewAsType(view, R.id.action_text, "field 'notificationText'", TextView.class);
        View findRequiredView6 = Utils.findRequiredView(view, R.id.action_open, "field 'actionGoOpen' and method 'onClicks'");
        carOwnerSeaPasActivity.actionGoOpen = Utils.castView(findRequiredView6, R.id.action_open, "field 'actionGoOpen'", TextView.class);
        this.view7f090635 = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                carOwnerSeaPasActivity.onClicks(view2);
            }
        });
        View findRequiredView7 = Utils.findRequiredView(view, R.id.ic_action_close, "field 'actionClose' and method 'onClicks'");
        carOwnerSeaPasActivity.actionClose = Utils.castView(findRequiredView7, R.id.ic_action_close, "field 'actionClose'", ImageView.class);
        this.view7f09043b = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                carOwnerSeaPasActivity.onClicks(view2);
            }
        });
        carOwnerSeaPasActivity.notificationContainer = Utils.findRequiredViewAsType(view, R.id.search_pass_bottom, "field 'notificationContainer'", ConstraintLayout.class);
        carOwnerSeaPasActivity.tvInvitationNum = Utils.findRequiredViewAsType(view, R.id.tv_view_invitation, "field 'tvInvitationNum'", TextView.class);
        // iv_left is bound only for its click and has no field on the activity, so this class
        // holds the only stored reference to it.
        View findRequiredView8 = Utils.findRequiredView(view, R.id.iv_left, "method 'onClicks'");
        this.view7f09095e = findRequiredView8;
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                carOwnerSeaPasActivity.onClicks(view2);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local first because the field is cleared right after the null
        // check.
        CarOwnerSeaPasActivity carOwnerSeaPasActivity = this.target;
        if (carOwnerSeaPasActivity == null) {
            // Reaching this line means unbind already ran on this instance.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the views ensures any later unbind call stops at the check above.
        this.target = null;
        // After these assignments the activity holds no view references; activity code that reads
        // these fields after unbind gets null.
        carOwnerSeaPasActivity.driveNotice = null;
        carOwnerSeaPasActivity.tvStartTime = null;
        carOwnerSeaPasActivity.tvSeatNum = null;
        carOwnerSeaPasActivity.tvStartAddress = null;
        carOwnerSeaPasActivity.tvEndAddress = null;
        carOwnerSeaPasActivity.tvStartAddress1 = null;
        carOwnerSeaPasActivity.tvEndAddress1 = null;
        carOwnerSeaPasActivity.conHideAddress = null;
        carOwnerSeaPasActivity.smartRefreshLayout = null;
        carOwnerSeaPasActivity.tvHaveNewPassenger = null;
        carOwnerSeaPasActivity.tvNearPassenger = null;
        carOwnerSeaPasActivity.rlSearchPass = null;
        carOwnerSeaPasActivity.tvAutoTitle = null;
        carOwnerSeaPasActivity.mListView = null;
        carOwnerSeaPasActivity.invitedPassRV = null;
        carOwnerSeaPasActivity.clFemale = null;
        carOwnerSeaPasActivity.tvFemale = null;
        carOwnerSeaPasActivity.ivBg = null;
        carOwnerSeaPasActivity.toolbar = null;
        carOwnerSeaPasActivity.appBarLayout = null;
        carOwnerSeaPasActivity.collapsingToolbarLayout = null;
        carOwnerSeaPasActivity.expandableLayout = null;
        carOwnerSeaPasActivity.ivExpand = null;
        carOwnerSeaPasActivity.ivMore = null;
        carOwnerSeaPasActivity.notificationText = null;
        carOwnerSeaPasActivity.actionGoOpen = null;
        carOwnerSeaPasActivity.actionClose = null;
        carOwnerSeaPasActivity.notificationContainer = null;
        carOwnerSeaPasActivity.tvInvitationNum = null;
        // Each listener captures the activity, so removing it from its view breaks the
        // view-to-activity link before the stored reference is dropped.
        this.view7f09049a.setOnClickListener(null);
        this.view7f09049a = null;
        this.view7f09090d.setOnClickListener(null);
        this.view7f09090d = null;
        this.view7f0907df.setOnClickListener(null);
        this.view7f0907df = null;
        this.view7f09054d.setOnClickListener(null);
        this.view7f09054d = null;
        this.view7f09040b.setOnClickListener(null);
        this.view7f09040b = null;
        this.view7f090635.setOnClickListener(null);
        this.view7f090635 = null;
        this.view7f09043b.setOnClickListener(null);
        this.view7f09043b = null;
        this.view7f09095e.setOnClickListener(null);
        this.view7f09095e = null;
    }
}
