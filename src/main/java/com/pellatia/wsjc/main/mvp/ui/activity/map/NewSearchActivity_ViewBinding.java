/*
 * Binds NewSearchActivity's views and click handling to a layout root, then releases them again.
 * The constructor finds each view by resource id, stores typed references into the activity's
 * fields, and attaches debounced click listeners that all forward to the activity's single
 * onClick(View). The search box also gets a text watcher that forwards only onTextChanged. Each
 * view that receives a listener is kept in a private field so that unbind detaches exactly those
 * listeners. unbind runs once after construction, and a second call throws.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.map;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.main.R;

public class NewSearchActivity_ViewBinding implements Unbinder {
  private NewSearchActivity target;

  private View boundCitySelect;

  private View boundSearchContent;

  /**
   * Kept so that unbind removes this exact watcher instance, because removeTextChangedListener
   * matches by instance.
   */
  private TextWatcher boundSearchContentWatcher;

  private View boundCancel;

  private View boundHomeRow;

  private View boundCompanyRow;

  private View boundHomeEdit;

  private View boundCompanyEdit;

  private View boundBack;

  public NewSearchActivity_ViewBinding(NewSearchActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public NewSearchActivity_ViewBinding(final NewSearchActivity target, View source) {
    this.target = target;

    View view;
    // An optional view: findViewById may return null, castView passes a null through unchanged,
    // and the listener is attached only when the view exists.
    view = source.findViewById(R.id.main_search_txt_city_select);
    target.tv_city_select = Utils.castView(view, R.id.main_search_txt_city_select, "field 'tv_city_select'", TextView.class);
    if (view != null) {
      boundCitySelect = view;
      // Butterknife's debounced listener ignores a click that arrives before the previous
      // debounced click has re-enabled it. That gate is shared by all such listeners, so
      // near-simultaneous taps on two of these controls deliver only the first.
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
      boundSearchContent = view;
      boundSearchContentWatcher = new TextWatcher() {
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
      ((TextView) view).addTextChangedListener(boundSearchContentWatcher);
    }
    target.main_search_title_textView = Utils.findOptionalViewAsType(source, R.id.main_search_title_textView, "field 'main_search_title_textView'", TextView.class);
    // These are required lookups. findRequiredViewAsType throws IllegalStateException naming the
    // field if the id is absent, and it also throws if the view has a different type.
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.main_search_txt_home, "field 'tvHome'", TextView.class);
    target.tvHomeAddress = Utils.findRequiredViewAsType(source, R.id.main_search_img_home_txt_home_address, "field 'tvHomeAddress'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.main_search_txt_company, "field 'tvCompany'", TextView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.main_search_txt_company_address, "field 'tvCompanyAddress'", TextView.class);
    target.ll_home_company = Utils.findRequiredViewAsType(source, R.id.main_search_ll_home_company, "field 'll_home_company'", LinearLayout.class);
    // The cancel control is required, so once the constructor returns boundCancel is never null.
    view = Utils.findRequiredView(source, R.id.main_search_txt_cancel, "field 'main_search_txt_cancel'");
    target.main_search_txt_cancel = Utils.castView(view, R.id.main_search_txt_cancel, "field 'main_search_txt_cancel'", ImageView.class);
    boundCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The home and company rows, their edit fields and the back image are optional. They get only
    // a listener, and no field is set in the activity.
    view = source.findViewById(R.id.main_search_rl_home);
    if (view != null) {
      boundHomeRow = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.main_search_rl_company);
    if (view != null) {
      boundCompanyRow = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.main_search_edt_home);
    if (view != null) {
      boundHomeEdit = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.main_search_edt_company);
    if (view != null) {
      boundCompanyEdit = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.search_back_imageView);
    if (view != null) {
      boundBack = view;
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
    // Copying to a local and nulling the field first makes a repeated call fail with the exception
    // instead of clearing state a second time.
    NewSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no references into the layout.
    target.tv_city_select = null;
    target.et_search_content = null;
    target.main_search_title_textView = null;
    target.tvHome = null;
    target.tvHomeAddress = null;
    target.tvCompany = null;
    target.tvCompanyAddress = null;
    target.ll_home_company = null;
    target.main_search_txt_cancel = null;

    if (boundCitySelect != null) {
      boundCitySelect.setOnClickListener(null);
      boundCitySelect = null;
    }
    if (boundSearchContent != null) {
      ((TextView) boundSearchContent).removeTextChangedListener(boundSearchContentWatcher);
      boundSearchContentWatcher = null;
      boundSearchContent = null;
    }
    // No null check is needed here: the constructor would already have thrown if the cancel view
    // were missing.
    boundCancel.setOnClickListener(null);
    boundCancel = null;
    if (boundHomeRow != null) {
      boundHomeRow.setOnClickListener(null);
      boundHomeRow = null;
    }
    if (boundCompanyRow != null) {
      boundCompanyRow.setOnClickListener(null);
      boundCompanyRow = null;
    }
    if (boundHomeEdit != null) {
      boundHomeEdit.setOnClickListener(null);
      boundHomeEdit = null;
    }
    if (boundCompanyEdit != null) {
      boundCompanyEdit.setOnClickListener(null);
      boundCompanyEdit = null;
    }
    if (boundBack != null) {
      boundBack.setOnClickListener(null);
      boundBack = null;
    }
  }
}
