/*
 * Connects DesignDriverActivity's view fields and handlers to its layout and later undoes the
 * connection. The constructor looks up each view by id and casts it into the matching activity
 * field. It routes taps on the clear icon and the search button to onClick through debouncing
 * listeners, and forwards only the search field's onTextChanged to onSearchTextChange. It keeps
 * references to the three views that have listeners so that unbind can detach exactly those
 * listeners.
 */
package com.pellatia.wsjc.fast.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.fast.R;

public class DesignDriverActivity_ViewBinding implements Unbinder {
  private DesignDriverActivity target;

  private View view7541;

  private View view7408;

  private View view4b0a;

  private TextWatcher view4b0aTextWatcher;

  public DesignDriverActivity_ViewBinding(DesignDriverActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public DesignDriverActivity_ViewBinding(final DesignDriverActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails at binding time.
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderStart = Utils.findRequiredViewAsType(source, R.id.order_start, "field 'tvOrderStart'", TextView.class);
    target.tvOrderEnd = Utils.findRequiredViewAsType(source, R.id.order_end, "field 'tvOrderEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view7541 = view;
    // The debouncing listener drops clicks that arrive before the current one has finished its
    // handling pass; the activity's own enableClick check runs on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvDriverDesign = Utils.findRequiredViewAsType(source, R.id.rv_fast_driver_design, "field 'rvDriverDesign'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.edt_design_driver, "field 'edtDesignDriver' and method 'onSearchTextChange'");
    target.edtDesignDriver = Utils.castView(view, R.id.edt_design_driver, "field 'edtDesignDriver'", EditText.class);
    view7408 = view;
    // Only onTextChanged is forwarded, and the other two callbacks stay empty.
    view4b0aTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onSearchTextChange(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view4b0aTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_search_driver, "method 'onClick'");
    view4b0a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DesignDriverActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderTime = null;
    target.tvOrderStart = null;
    target.tvOrderEnd = null;
    target.ivDelete = null;
    target.rvDriverDesign = null;
    target.edtDesignDriver = null;

    // Detaching the listeners drops their references to the activity. The watcher is removed from
    // the field held in view7408, the same view it was added to.
    view7541.setOnClickListener(null);
    view7541 = null;
    ((TextView) view7408).removeTextChangedListener(view4b0aTextWatcher);
    view4b0aTextWatcher = null;
    view7408 = null;
    view4b0a.setOnClickListener(null);
    view4b0a = null;
  }
}
