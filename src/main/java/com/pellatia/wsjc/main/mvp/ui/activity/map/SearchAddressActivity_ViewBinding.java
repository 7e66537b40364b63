/*
 * Binds the views of SearchAddressActivity and wires their listeners when constructed, and undoes
 * all of it in unbind. The edit box receives a text watcher that forwards only onTextChanged, and
 * the three click targets share the activity's onClick. Only the cancel view is required; the edit
 * box, city layout and back button are bound only when they are found. unbind clears the
 * activity's view fields, so late callbacks in the activity see null and return early.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.map;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.main.R;

public class SearchAddressActivity_ViewBinding implements Unbinder {
  private SearchAddressActivity target;

  private View etSearchContentView;
  private TextWatcher etSearchContentTextWatcher;
  private View txtCancelView;
  private View cityLayoutView;
  private View backView;

  public SearchAddressActivity_ViewBinding(SearchAddressActivity target) {
   // Binds against the window's decor view, so every id is looked up across the whole activity
   // layout.
   this(target, target.getWindow().getDecorView());
  }

  public SearchAddressActivity_ViewBinding(final SearchAddressActivity target, View source) {
    this.target = target;

    target.tv_city_select = Utils.findOptionalViewAsType(source, R.id.main_search_txt_city_select, "field 'tv_city_select'", TextView.class);
    View viewId = source.findViewById(R.id.main_search_edt_search_content);
    target.et_search_content = Utils.castView(viewId, R.id.main_search_edt_search_content, "field 'et_search_content'", EditText.class);
    if (viewId != null) {
      etSearchContentView = viewId;
      // beforeTextChanged and afterTextChanged are no-ops, so the activity reacts only while the
      // text is changing.
      etSearchContentTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.onTextChanged(p0, p1, p2, p3);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      };
      ((TextView) viewId).addTextChangedListener(etSearchContentTextWatcher);
    }
    target.main_search_title_textView = Utils.findOptionalViewAsType(source, R.id.main_search_title_textView, "field 'main_search_title_textView'", TextView.class);
    // findRequiredView makes the cancel view mandatory, which is why unbind uses txtCancelView
    // without a null check.
    viewId = Utils.findRequiredView(source, R.id.main_search_txt_cancel, "field 'main_search_txt_cancel'");
    target.main_search_txt_cancel = Utils.castView(viewId, R.id.main_search_txt_cancel, "field 'main_search_txt_cancel'", ImageView.class);
    txtCancelView = viewId;
    // Debouncing listeners drop rapid repeated clicks before they reach the shared onClick.
    viewId.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The city layout is optional, so a layout without it simply gets no city-picker click.
    viewId = source.findViewById(R.id.main_search_ll_city_select);
    if (viewId != null) {
      cityLayoutView = viewId;
      viewId.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    viewId = source.findViewById(R.id.search_back_imageView);
    if (viewId != null) {
      backView = viewId;
      viewId.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    SearchAddressActivity target = this.target;
    // A second unbind fails immediately instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_city_select = null;
    target.et_search_content = null;
    target.main_search_title_textView = null;
    target.main_search_txt_cancel = null;

    // The watcher is removed only if the edit box was found during binding; otherwise both fields
    // were never set.
    if (etSearchContentView != null) {
      ((TextView) etSearchContentView).removeTextChangedListener(etSearchContentTextWatcher);
      etSearchContentTextWatcher = null;
      etSearchContentView = null;
    }
    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
    if (cityLayoutView != null) {
      cityLayoutView.setOnClickListener(null);
      cityLayoutView = null;
    }
    if (backView != null) {
      backView.setOnClickListener(null);
      backView = null;
    }
  }
}
