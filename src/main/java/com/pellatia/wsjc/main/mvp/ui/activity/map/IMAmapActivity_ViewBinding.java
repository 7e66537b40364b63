/*
 * Connects IMAmapActivity's annotated fields and handlers to views under a given root, and undoes
 * this in unbind. The constructor looks up each required view by id, casts it, and stores it in
 * the activity. Click listeners forward to onClick, and a text watcher forwards to onTextChanged.
 * The clickable views are kept in fields so unbind can detach their listeners and clear every
 * activity field. unbind may run only once per instance.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.map;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.main.R;

public class IMAmapActivity_ViewBinding implements Unbinder {
  private IMAmapActivity target;

  private View tvSendView;

  private View ivMoveCenterView;

  private View tvSearchView;

  private TextWatcher tvSearchTextWatcher;

  public IMAmapActivity_ViewBinding(IMAmapActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public IMAmapActivity_ViewBinding(final IMAmapActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the view to the
    // activity's shared onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerMap = Utils.findRequiredViewAsType(source, R.id.recycler_map, "field 'recyclerMap'", ListView.class);
    target.ivPin = Utils.findRequiredViewAsType(source, R.id.iv_pin, "field 'ivPin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_movecenter, "field 'ivMoveCenter' and method 'onClick'");
    target.ivMoveCenter = Utils.castView(view, R.id.iv_movecenter, "field 'ivMoveCenter'", ImageView.class);
    ivMoveCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlMapMsg = Utils.findRequiredViewAsType(source, R.id.rl_map_msg, "field 'rlMapMsg'", RelativeLayout.class);
    target.rlMessageMap = Utils.findRequiredViewAsType(source, R.id.rl_message_map, "field 'rlMessageMap'", FrameLayout.class);
    // tv_search has no field in the activity, only a click handler and a text handler, so only the
    // local view reference is kept.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick' and method 'onTextChanged'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only onTextChanged is forwarded, so each edit starts a new search. Below, the view is cast
    // to TextView to attach the watcher, so tv_search must be a TextView.
    tvSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(tvSearchTextWatcher);
  }

  @Override
  public void unbind() {
    IMAmapActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSend = null;
    target.recyclerMap = null;
    target.ivPin = null;
    target.ivMoveCenter = null;
    target.rlMapMsg = null;
    target.rlMessageMap = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    ivMoveCenterView.setOnClickListener(null);
    ivMoveCenterView = null;
    tvSearchView.setOnClickListener(null);
    ((TextView) tvSearchView).removeTextChangedListener(tvSearchTextWatcher);
    tvSearchTextWatcher = null;
    tvSearchView = null;
  }
}
