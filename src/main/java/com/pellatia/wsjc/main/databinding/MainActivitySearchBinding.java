/*
 * Wraps the main_activity_search layout so callers reach its root LinearLayout and six child views
 * through final fields instead of repeated lookups. Callers either use inflate, which builds the
 * tree from R.layout.main_activity_search and hands it to bind, or call bind on a tree they
 * already have. bind resolves each child by ID once, and a binding is constructed only when every
 * one of them is present; otherwise it throws.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private MainActivitySearchBinding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent, so the root gets no layout params
   * from a container and stays detached until the caller adds it.
   */
  @NonNull
  public static MainActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can derive layout params from
    // it, while adding the view is left to the explicit step below; passing true would make the
    // inflater return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.main_activity_search, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivitySearchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error below.
    int id;
    // The IDs are checked in a fixed order and id is reassigned before each lookup, so after a
    // break it holds the first missing one: if both main_search_txt_cancel and
    // main_search_txt_city_select are absent, the error names main_search_txt_cancel.
    missingId: {
      id = R.id.fl_search_list;
      FrameLayout flSearchList = ViewBindings.findChildViewById(rootView, id);
      if (flSearchList == null) {
        break missingId;
      }

      id = R.id.main_search_edt_search_content;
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

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new MainActivitySearchBinding((LinearLayout) rootView, flSearchList,
          mainSearchEdtSearchContent, mainSearchLlAddressTitle, mainSearchLlCitySelect,
          mainSearchTxtCancel, mainSearchTxtCitySelect);
    }
    // Reached only through a break; it turns the numeric ID into its resource name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
