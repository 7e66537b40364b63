/*
 * Connects the views of EnterpriseBindCarNumActivity to its fields and sends clicks from the
 * submit button, the province field, the seven number fields and an optional finish image to the
 * activity's single onClick. The constructor finds each view under the source view, casts it,
 * assigns it to the activity and keeps its own reference to each clickable view. unbind later
 * clears the activity's fields and removes those listeners. unbind may run only once per instance,
 * because a second call throws IllegalStateException.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.enterprise;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.main.R;

public class EnterpriseBindCarNumActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields. unbind sets it to null, and that null is what
   * marks the bindings as already cleared.
   */
  private EnterpriseBindCarNumActivity target;

  /**
   * This field and the other view fields below hold clickable views only so that unbind can remove
   * their listeners.
   */
  private View view1310;

  private View view4eb6;

  private View view4e3b;

  private View view4e77;

  private View view4e90;

  private View view4eaf;

  private View view4ead;

  private View view4eb0;

  private View view4eb1;

  /**
   * Stays null when the layout has no main_iv_bind_finish view, which is why unbind checks it
   * before use.
   */
  private View view010c;


  /**
   * Uses the window's decor view as the root, so every id looked up below must be inside the
   * activity's content.
   */
  public EnterpriseBindCarNumActivity_ViewBinding(EnterpriseBindCarNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseBindCarNumActivity_ViewBinding(final EnterpriseBindCarNumActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the quoted field when the id is missing or the
    // view has another type.
    target.rlKeyBook = Utils.findRequiredViewAsType(source, R.id.rl_key_book, "field 'rlKeyBook'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_request, "field 'tvSubmit'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit_request, "field 'tvSubmit'", TextView.class);
    view1310 = view;
    // Every listener in this constructor calls the same target.onClick, so the activity must tell
    // the views apart by id. The debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.edt_province, "field 'edtProvince'");
    target.edtProvince = Utils.castView(view, R.id.edt_province, "field 'edtProvince'", EditText.class);
    view4eb6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_num1, "field 'edtNum1'");
    target.edtNum1 = Utils.castView(view, R.id.edt_num1, "field 'edtNum1'", EditText.class);
    view4e3b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_num2, "field 'edtNum2'");
    target.edtNum2 = Utils.castView(view, R.id.edt_num2, "field 'edtNum2'", EditText.class);
    view4e77 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_num3, "field 'edtNum3'");
    target.edtNum3 = Utils.castView(view, R.id.edt_num3, "field 'edtNum3'", EditText.class);
    view4e90 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_num4, "field 'edtNum4'");
    target.edtNum4 = Utils.castView(view, R.id.edt_num4, "field 'edtNum4'", EditText.class);
    view4eaf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_num5, "field 'edtNum5'");
    target.edtNum5 = Utils.castView(view, R.id.edt_num5, "field 'edtNum5'", EditText.class);
    view4ead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_num6, "field 'edtNum6'");
    target.edtNum6 = Utils.castView(view, R.id.edt_num6, "field 'edtNum6'", EditText.class);
    view4eb0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_num7, "field 'edtNum7'");
    target.edtNum7 = Utils.castView(view, R.id.edt_num7, "field 'edtNum7'", EditText.class);
    view4eb1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Optional lookup: a layout without this id is accepted and gets no listener.
    view = source.findViewById(R.id.main_iv_bind_finish);
    if (null != view) {
      view010c = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    EnterpriseBindCarNumActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlKeyBook = null;
    target.tvSubmit = null;
    target.rootView = null;
    target.edtProvince = null;
    target.edtNum1 = null;
    target.edtNum2 = null;
    target.edtNum3 = null;
    target.edtNum4 = null;
    target.edtNum5 = null;
    target.edtNum6 = null;
    target.edtNum7 = null;

    // Listeners are removed so the views no longer hold callbacks that reference the released
    // activity.
    view1310.setOnClickListener(null);
    view1310 = null;
    view4eb6.setOnClickListener(null);
    view4eb6 = null;
    view4e3b.setOnClickListener(null);
    view4e3b = null;
    view4e77.setOnClickListener(null);
    view4e77 = null;
    view4e90.setOnClickListener(null);
    view4e90 = null;
    view4eaf.setOnClickListener(null);
    view4eaf = null;
    view4ead.setOnClickListener(null);
    view4ead = null;
    view4eb0.setOnClickListener(null);
    view4eb0 = null;
    view4eb1.setOnClickListener(null);
    view4eb1 = null;
    if (view010c != null) {
      view010c.setOnClickListener(null);
      view010c = null;
    }
  }
}
