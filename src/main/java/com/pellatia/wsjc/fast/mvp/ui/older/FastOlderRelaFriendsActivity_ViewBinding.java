/*
 * Binds FastOlderRelaFriendsActivity's seven view fields from its layout and sends clicks on four
 * of them to the activity's onClick. The constructor assigns the fields and keeps each clickable
 * view, and unbind nulls the fields and removes those listeners. The activity also declares these
 * bindings with annotations, and this class carries them out.
 */
package com.pellatia.wsjc.fast.mvp.ui.older;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.fast.R;

public class FastOlderRelaFriendsActivity_ViewBinding implements Unbinder {
  private FastOlderRelaFriendsActivity target;

  private View backView;

  private View ctvAllCheckView;

  private View confirmView;

  private View wechatPayView;

  /**
   * Searches the window's decor view, so the layout must be set before construction.
   */
  public FastOlderRelaFriendsActivity_ViewBinding(FastOlderRelaFriendsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class makes ButterKnife throw IllegalStateException with
   * the quoted description, ending binding at that point.
   */
  public FastOlderRelaFriendsActivity_ViewBinding(final FastOlderRelaFriendsActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // All four listeners call the same onClick, which dispatches on the clicked view's id and
    // applies its own click check before acting.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list, the bottom bar and the tip are bound without listeners and so need no stored
    // reference.
    target.rvRelativeFriends = Utils.findRequiredViewAsType(source, R.id.rv_relative_friends, "field 'rvRelativeFriends'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ctv_all_check, "field 'ctvAllCheck' and method 'onClick'");
    target.ctvAllCheck = Utils.castView(view, R.id.ctv_all_check, "field 'ctvAllCheck'", CheckedTextView.class);
    ctvAllCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llAllSelectBottom = Utils.findRequiredViewAsType(source, R.id.rl_all_select_bottom, "field 'llAllSelectBottom'", LinearLayout.class);
    target.tvSelectTip = Utils.findRequiredViewAsType(source, R.id.tv_select_tip, "field 'tvSelectTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_pay, "field 'tvWechatPay' and method 'onClick'");
    target.tvWechatPay = Utils.castView(view, R.id.tv_wechat_pay, "field 'tvWechatPay'", TextView.class);
    wechatPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FastOlderRelaFriendsActivity target = this.target;
    // Throws on a second call, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvRelativeFriends = null;
    target.ctvAllCheck = null;
    target.llAllSelectBottom = null;
    target.tvSelectTip = null;
    target.tvConfirm = null;
    target.tvWechatPay = null;

    // Detaching the listeners drops the last references from these views to the activity before
    // the view fields are cleared.
    backView.setOnClickListener(null);
    backView = null;
    ctvAllCheckView.setOnClickListener(null);
    ctvAllCheckView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    wechatPayView.setOnClickListener(null);
    wechatPayView = null;
  }
}
