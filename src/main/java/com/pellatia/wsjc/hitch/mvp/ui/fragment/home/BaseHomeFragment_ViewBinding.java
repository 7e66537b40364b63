/*
 * Binds a home screen fragment's view fields to views looked up by id under a given root view, and
 * later clears them. The constructor uses ButterKnife's Utils.findRequiredViewAsType for each of
 * twelve ids and assigns the result to the matching field of the target; unbind nulls those same
 * fields. The binding keeps the target only until unbind, and unbind can succeed only once per
 * binding.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pellatia.tool_weight.pagergridlayout.PagerGridLayoutView;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.mvp.ui.view.SwitchTextView;
import com.youth.banner.Banner;

public class BaseHomeFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call detects that the bindings are
     * already cleared.
     */
    private BaseHomeFragment target;

    /**
     * The source must be a view that contains every id below with the stated type, or the lookup
     * fails; each quoted string only names the field in that failure message.
     */
    public BaseHomeFragment_ViewBinding(BaseHomeFragment target, View source) {
        this.target = target;

        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
        target.bannerTop = Utils.findRequiredViewAsType(source, R.id.banner_top, "field 'bannerTop'", Banner.class);
        target.rlvPit = Utils.findRequiredViewAsType(source, R.id.rlv_pit, "field 'rlvPit'", PagerGridLayoutView.class);
        target.rlvPoster = Utils.findRequiredViewAsType(source, R.id.rlv_poster, "field 'rlvPoster'", RecyclerView.class);
        target.llTopNotificationBroadcast = Utils.findRequiredViewAsType(source, R.id.ll_top_notification_broadcast, "field 'llTopNotificationBroadcast'", ConstraintLayout.class);
        target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
        target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
        target.srlHome = Utils.findRequiredViewAsType(source, R.id.srl_home, "field 'srlHome'", SmartRefreshLayout.class);
        target.tvHintBroadcast = Utils.findRequiredViewAsType(source, R.id.tv_hint_broadcast, "field 'tvHintBroadcast'", SwitchTextView.class);
        target.ivHint = Utils.findRequiredViewAsType(source, R.id.iv_hint_broadcast, "field 'ivHint'", ImageView.class);
        target.rvCommonAddress = Utils.findRequiredViewAsType(source, R.id.rv_common_address, "field 'rvCommonAddress'", RecyclerView.class);
        // The field name and the id differ here, so renaming either one means keeping this line in
        // step.
        target.conContainer = Utils.findRequiredViewAsType(source, R.id.view_pager2_bug_con, "field 'conContainer'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        BaseHomeFragment target = this.target;
        // A repeated unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binding no longer points at the fragment even though
        // the local copy is still used below.
        this.target = null;

        // Each field bound in the constructor is nulled, so the fragment no longer holds the
        // views; a field added to the constructor needs a matching line here.
        target.mNestedScrollView = null;
        target.bannerTop = null;
        target.rlvPit = null;
        target.rlvPoster = null;
        target.llTopNotificationBroadcast = null;
        target.tvStartAddress = null;
        target.tvEndAddress = null;
        target.srlHome = null;
        target.tvHintBroadcast = null;
        target.ivHint = null;
        target.rvCommonAddress = null;
        target.conContainer = null;
    }
}
