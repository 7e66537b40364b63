/*
 * Wires NewSearchActivity's fields and handlers to views found under a source view. Four views are
 * looked up: click listeners are attached to three of them and a text watcher to the search box,
 * and each of these forwards to the activity's onClick or onTextChanged. Only the cancel image is
 * looked up as required; the other views are accepted when absent and then get no listener. unbind
 * detaches every listener, nulls the fields and clears the target, and it can succeed only once.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.electric.R;

public class NewSearchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private NewSearchActivity target;

  /**
   * Each wired view is kept so unbind can remove exactly the listener it attached.
   */
  private View view7f0b03ba;

  private View view7f0b03b7;

  private TextWatcher view7f0b03b7TextWatcher;

  private View view7f0b03b9;

  private View view7f0b006b;

  public NewSearchActivity_ViewBinding(NewSearchActivity target) {
    // Uses the activity's decor view as the search root, so the window must already have its
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public NewSearchActivity_ViewBinding(final NewSearchActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.main_search_txt_city_select);
    target.tv_city_select = Utils.castView(view, R.id.main_search_txt_city_select, "field 'tv_city_select'", TextView.class);
    if (view != null) {
      view7f0b03ba = view;
      // Debounced listener; it is attached only if the view exists in the layout.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.main_search_edt_search_content);
    target.et_search_content = Utils.castView(view, R.id.main_search_edt_search_content, "field 'et_search_content'", EditText.class);
    if (view != null) {
      view7f0b03b7 = view;
      // Only onTextChanged is forwarded, matching the TEXT_CHANGED callback the activity declares;
      // the other two methods do nothing.
      view7f0b03b7TextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.onTextChanged(p0, p1, p2, p3);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      };
      ((TextView) view).addTextChangedListener(view7f0b03b7TextWatcher);
    }
    // Optional lookup: the title may be missing, and it gets no listener.
    target.main_search_title_textView = Utils.findOptionalViewAsType(source, R.id.main_search_title_textView, "field 'main_search_title_textView'", TextView.class);
    // Required lookup; since the view is always kept here, the listener is attached without a null
    // check.
    view = Utils.findRequiredView(source, R.id.main_search_txt_cancel, "field 'main_search_txt_cancel'");
    target.main_search_txt_cancel = Utils.castView(view, R.id.main_search_txt_cancel, "field 'main_search_txt_cancel'", ImageView.class);
    view7f0b03b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = source.findViewById(R.id.search_back_imageView);
    if (view != null) {
      view7f0b006b = view;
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
    NewSearchActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_city_select = null;
    target.et_search_content = null;
    target.main_search_title_textView = null;
    target.main_search_txt_cancel = null;

    if (view7f0b03ba != null) {
      view7f0b03ba.setOnClickListener(null);
      view7f0b03ba = null;
    }
    if (view7f0b03b7 != null) {
      ((TextView) view7f0b03b7).removeTextChangedListener(view7f0b03b7TextWatcher);
      view7f0b03b7TextWatcher = null;
      view7f0b03b7 = null;
    }
    // No null check here, because the constructor always stores the required cancel view.
    view7f0b03b9.setOnClickListener(null);
    view7f0b03b9 = null;
    if (view7f0b006b != null) {
      view7f0b006b.setOnClickListener(null);
      view7f0b006b = null;
    }
  }
}
