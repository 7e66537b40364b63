/*
 * Connects FastSelectAddressActivity's annotated fields and handlers to the views under a source
 * view, and removes those links again in unbind. The city label and confirm text send clicks to
 * target.onClick through DebouncingOnClickListener, and the search box forwards each text change
 * to target.onTextChanged. The close and move-center views are looked up as optional. Each view
 * that gets a listener is kept in a field, so unbind can detach exactly what was attached.
 */
package com.pellatia.wsjc.fast.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.fast.R;

public class FastSelectAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which marks this binding as released.
   */
  private FastSelectAddressActivity target;

  private View view2131296367;

  private View view2131296388;

  private View view2131296387;

  private TextWatcher view2131296387TextWatcher;

  private View view2131296386;

  private View view2131296725;

  /**
   * Uses the activity's decor view as the root so that views are found anywhere in the window; the
   * content view must already be set.
   */
  public FastSelectAddressActivity_ViewBinding(FastSelectAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FastSelectAddressActivity_ViewBinding(final FastSelectAddressActivity target, View source) {
    this.target = target;

    View view;
    // Required views throw if they are missing from the layout, and the message names the field.
    view = Utils.findRequiredView(source, R.id.main_search_txt_city_select, "field 'txt_city_select'");
    target.txt_city_select = Utils.castView(view, R.id.main_search_txt_city_select, "field 'txt_city_select'", TextView.class);
    view2131296367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fast_booking_select_address_txt_confirm, "field 'txt_confirm'");
    target.txt_confirm = Utils.castView(view, R.id.fast_booking_select_address_txt_confirm, "field 'txt_confirm'", TextView.class);
    view2131296388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txt_address = Utils.findRequiredViewAsType(source, R.id.fast_booking_select_address_txt_address, "field 'txt_address'", TextView.class);
    target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.fast_booking_select_address_recycler_map, "field 'searchRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fast_booking_select_address_search_edt_search_content, "field 'edt_search_content'");
    target.edt_search_content = Utils.castView(view, R.id.fast_booking_select_address_search_edt_search_content, "field 'edt_search_content'", EditText.class);
    view2131296387 = view;
    // Only onTextChanged is forwarded; the other two callbacks do nothing.
    view2131296387TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296387TextWatcher);
    target.ll_confirm_address = Utils.findRequiredViewAsType(source, R.id.fast_booking_select_address_ll_confirm, "field 'll_confirm_address'", RelativeLayout.class);
    // These two views may be absent, so they are looked up without a requirement and bound only
    // when found.
    view = source.findViewById(R.id.fast_booking_select_address_ll_close);
    if (view != null) {
      view2131296386 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.fast_booking_select_address_iv_movecenter);
    if (view != null) {
      view2131296725 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  /**
   * May be called once; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    FastSelectAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_city_select = null;
    target.txt_confirm = null;
    target.txt_address = null;
    target.searchRecyclerView = null;
    target.edt_search_content = null;
    target.ll_confirm_address = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    view2131296367.setOnClickListener(null);
    view2131296367 = null;
    view2131296388.setOnClickListener(null);
    view2131296388 = null;
    ((TextView) view2131296387).removeTextChangedListener(view2131296387TextWatcher);
    view2131296387TextWatcher = null;
    view2131296387 = null;
    // The optional views stay null if they were not found at bind time, hence these checks.
    if (view2131296386 != null) {
      view2131296386.setOnClickListener(null);
      view2131296386 = null;
    }
    if (view2131296725 != null) {
      view2131296725.setOnClickListener(null);
      view2131296725 = null;
    }
  }
}
