/*
 * Connects InviteFriendsActivity's fields and click handling to its layout. The constructor looks
 * up each view by id, stores it in the activity's fields and attaches DebouncingOnClickListener
 * instances that forward to target.onClick. Two clickable views are required; four others are
 * looked up with findViewById and wired only when present, matching @Optional on onClick. unbind
 * reverses all of this and may be called only once.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.main.R;

public class InviteFriendsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which marks the binding as cleared.
     */
    private InviteFriendsActivity target;

    /**
     * Views holding a forwarding listener, kept so unbind can detach it. The constructor always
     * sets view17803 and view17805; the other four are set only when the layout contains them.
     */
    private View view17810;
    private View view17808;
    private View view17803;
    private View view17805;

    private View view17811;
    private View view17806;

    public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
        // Binds against the window's decor view, so the whole activity content is searched.
        this(target, target.getWindow().getDecorView());
    }

    public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is missing or
        // the view has another type.
        target.rv_friends = Utils.findRequiredViewAsType(source, R.id.main_invite_friends_rv_friends, "field 'rv_friends'", RecyclerView.class);
        target.friends_list = Utils.findRequiredViewAsType(source, R.id.main_sign_in_ll_friends_list, "field 'friends_list'", LinearLayout.class);
        target.txt_cumulative = Utils.findRequiredViewAsType(source, R.id.main_sign_in_txt_cumulative, "field 'txt_cumulative'", TextView.class);

        View view;
        // The view is looked up and cast in two steps because the same view also gets a click
        // listener.
        view = Utils.findRequiredView(source, R.id.main_invite_friends_txt_add_money, "field 'txt_add_money'");
        target.txt_add_money = Utils.castView(view, R.id.main_invite_friends_txt_add_money, "field 'txt_add_money'", TextView.class);
        view17803 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.main_invite_friends_txt_already_invited, "field 'txt_already_invited'");
        target.txt_already_invited = Utils.castView(view, R.id.main_invite_friends_txt_already_invited, "field 'txt_already_invited'", TextView.class);
        view17805 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.txt_time = Utils.findRequiredViewAsType(source, R.id.main_invite_friends_txt_info, "field 'txt_time'", TextView.class);

        target.rv_info = Utils.findRequiredViewAsType(source, R.id.main_invite_friends_rv_info, "field 'rv_info'", RecyclerView.class);
        target.ll_info = Utils.findRequiredViewAsType(source, R.id.main_bg_sign_in_ll_info, "field 'll_info'", LinearLayout.class);

        target.txt_phone = Utils.findRequiredViewAsType(source, R.id.main_invite_friends_txt_phone, "field 'txt_phone'", TextSwitcher.class);

        // Optional views: when findViewById returns null, no listener is set and the stored
        // reference stays null.
        view = source.findViewById(R.id.main_invite_friends_txt_share_friends);
        if (view != null) {
            view17810 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }

        view = source.findViewById(R.id.main_invite_friends_txt_share_friends_circle);
        if (view != null) {
            view17811 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }

        view = source.findViewById(R.id.main_invite_friends_txt_call);
        if (view != null) {
            view17806 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }

        view = source.findViewById(R.id.main_invite_friends_txt_invite_friends_more);
        if (view != null) {
            view17808 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        InviteFriendsActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_friends = null;
        target.friends_list = null;
        target.txt_cumulative = null;
        target.txt_add_money = null;
        target.txt_already_invited = null;
        target.txt_time = null;
        target.rv_info = null;
        target.ll_info = null;
        target.txt_phone = null;

        // These two are cleared unconditionally because the constructor always assigns them; the
        // four optional ones are null-checked.
        view17803.setOnClickListener(null);
        view17805.setOnClickListener(null);
        view17803 = null;
        view17805 = null;

        if (view17810 != null) {
            view17810.setOnClickListener(null);
            view17810 = null;
        }

        if (view17811 != null) {
            view17811.setOnClickListener(null);
            view17811 = null;
        }
        if (view17806 != null) {
            view17806.setOnClickListener(null);
            view17806 = null;
        }
        if (view17808 != null) {
            view17808.setOnClickListener(null);
            view17808 = null;
        }
    }
}
