/*
 * Binds the views of a CharterBusDriverListActivity into that activity's fields and connects their
 * click and text-change events to its onClick and editTextChanged methods; unbind undoes all of
 * it. The constructor looks up each view by id under a root view. It keeps every view that
 * received a listener in a field of its own, so unbind can detach those listeners later. unbind
 * clears the target reference first, so a second call to it throws.
 */
package com.pellatia.wsjc.fast.mvp.ui.charter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.fast.R;

public class CharterBusDriverListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it becomes null in unbind and serves as the bound or
   * unbound flag.
   */
  private CharterBusDriverListActivity target;

  /**
   * Each view that gets a listener is held in a field like this one so unbind can detach the
   * listener and drop the view.
   */
  private View view9d7;

  private View view902;

  /**
   * The same TextWatcher instance must be kept because removeTextChangedListener removes only the
   * exact object that was added.
   */
  private TextWatcher view904TextWatcher;

  private View view904;

  private View view90e;

  public CharterBusDriverListActivity_ViewBinding(CharterBusDriverListActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public CharterBusDriverListActivity_ViewBinding(final CharterBusDriverListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted description goes into that error message.
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.fast_charter_bus_search_img_refresh, "field 'txtNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fast_charter_bus_search_img_delete_history, "field 'imgDeleteHistory' and method 'onClick'");
    target.imgDeleteHistory = Utils.castView(view, R.id.fast_charter_bus_search_img_delete_history, "field 'imgDeleteHistory'", ImageView.class);
    view9d7 = view;
    // The debouncing listener filters rapid repeated clicks before forwarding to doClick, so
    // onClick is not run twice for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fast_charter_bus_search_img_close, "field 'imgClose' and method 'onClick'");
    target.imgClose = Utils.castView(view, R.id.fast_charter_bus_search_img_close, "field 'imgClose'", ImageView.class);
    view902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fast_charter_bus_search_edt_search, "field 'edtSearch' and method 'editTextChanged'");
    target.edtSearch = Utils.castView(view, R.id.fast_charter_bus_search_edt_search, "field 'edtSearch'", EditText.class);
    view904 = view;
    // Only onTextChanged is forwarded; the before and after callbacks are left empty on purpose.
    view904TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.editTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view904TextWatcher);
    target.rvDriverCar = Utils.findRequiredViewAsType(source, R.id.fast_charter_bus_search_rv_driver, "field 'rvDriverCar'", RecyclerView.class);
    target.rl_history = Utils.findRequiredViewAsType(source, R.id.fast_charter_bus_search_rl_history, "field 'rl_history'", RelativeLayout.class);
    target.txtHistory = Utils.findRequiredViewAsType(source, R.id.fast_charter_bus_search_txt_history, "field 'txtHistory'", TextView.class);
    target.gvHistory = Utils.findRequiredViewAsType(source, R.id.fast_charter_bus_search_gv_history, "field 'gvHistory'", RecyclerView.class);
    // The search button has a click listener but no field on the activity, so view90e is the only
    // reference kept to it.
    view = Utils.findRequiredView(source, R.id.fast_charter_bus_search_txt_search, "method 'onClick'");
    view90e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CharterBusDriverListActivity target = this.target;
    // Guards against a double unbind: once target is null, a second call fails here instead of
    // touching already-released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNoData = null;
    target.imgDeleteHistory = null;
    target.imgClose = null;
    target.edtSearch = null;
    target.rvDriverCar = null;
    target.rl_history = null;
    target.txtHistory = null;
    target.gvHistory = null;

    // Listeners are removed so the views stop holding anonymous classes that reference the
    // activity.
    view9d7.setOnClickListener(null);
    view9d7 = null;
    view902.setOnClickListener(null);
    view902 = null;
    ((TextView) view904).removeTextChangedListener(view904TextWatcher);
    view904TextWatcher = null;
    view904 = null;
    view90e.setOnClickListener(null);
    view90e = null;
  }
}
