/*
 * Binds the address search layout, a RelativeLayout root holding a search list container, a search
 * text field, an address title row, a city select row with its label, and a cancel image. bind
 * looks up the six views in a fixed order and stops at the first one missing, throwing an
 * exception that names it. Otherwise it returns a binding whose fields are all non-null. Callers
 * get an instance through inflate, or by passing an already inflated root to bind.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainActivityAddressSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flSearchList;

  @NonNull
  public final EditText mainSearchEdtSearchContent;

  @NonNull
  public final LinearLayout mainSearchLlAddressTitle;

  @NonNull
  public final LinearLayout mainSearchLlCitySelect;

  @NonNull
  public final ImageView mainSearchTxtCancel;

  @NonNull
  public final TextView mainSearchTxtCitySelect;

  private MainActivityAddressSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flSearchList, @NonNull EditText mainSearchEdtSearchContent,
      @NonNull LinearLayout mainSearchLlAddressTitle, @NonNull LinearLayout mainSearchLlCitySelect,
      @NonNull ImageView mainSearchTxtCancel, @NonNull TextView mainSearchTxtCitySelect) {
    this.rootView = rootView;
    this.flSearchList = flSearchList;
    this.mainSearchEdtSearchContent = mainSearchEdtSearchContent;
    this.mainSearchLlAddressTitle = mainSearchLlAddressTitle;
    this.mainSearchLlCitySelect = mainSearchLlCitySelect;
    this.mainSearchTxtCancel = mainSearchTxtCancel;
    this.mainSearchTxtCitySelect = mainSearchTxtCitySelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; with true here, inflate would return the parent
    // instead of the layout root, and bind could not use that.
    View root = inflater.inflate(R.layout.main_activity_address_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityAddressSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, so when several views are absent the exception names the first
    // of them, starting with fl_search_list.
    missingId: {
      id = R.id.fl_search_list;
      FrameLayout flSearchList = ViewBindings.findChildViewById(rootView, id);
      if (flSearchList == null) {
        break missingId;
      }

      id = R.id.main_search_edt_search_content;
      // Declared as EditText, so the view with this id must be an EditText or a subclass, or the
      // assignment fails with a ClassCastException.
      EditText mainSearchEdtSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchEdtSearchContent == null) {
        break missingId;
      }

      id = R.id.main_search_ll_address_title;
      LinearLayout mainSearchLlAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchLlAddressTitle == null) {
        break missingId;
      }

      id = R.id.main_search_ll_city_select;
      LinearLayout mainSearchLlCitySelect = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchLlCitySelect == null) {
        break missingId;
      }

      id = R.id.main_search_txt_cancel;
      ImageView mainSearchTxtCancel = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchTxtCancel == null) {
        break missingId;
      }

      id = R.id.main_search_txt_city_select;
      TextView mainSearchTxtCitySelect = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchTxtCitySelect == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast requires the layout root to be
      // a RelativeLayout.
      return new MainActivityAddressSearchBinding((RelativeLayout) rootView, flSearchList,
          mainSearchEdtSearchContent, mainSearchLlAddressTitle, mainSearchLlCitySelect,
          mainSearchTxtCancel, mainSearchTxtCitySelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
