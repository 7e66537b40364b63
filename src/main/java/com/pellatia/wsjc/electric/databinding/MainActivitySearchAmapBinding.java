/*
 * Binds a search-screen layout whose LinearLayout root holds an EditText, two ImageViews, two
 * TextViews, a LinearLayout and a FrameLayout. Unlike the other bindings here, the root is not
 * exposed as a named field; all seven children are found by ID under it. inflate hands the tree to
 * bind, which checks the seven lookups in order and throws on the first absent view, so any
 * binding it returns has every field set.
 */
package com.pellatia.wsjc.electric.databinding;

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

import com.pellatia.wsjc.electric.R;

public final class MainActivitySearchAmapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSearchList;

  @NonNull
  public final EditText mainSearchEdtSearchContent;

  @NonNull
  public final LinearLayout mainSearchLlAddressTitle;

  @NonNull
  public final TextView mainSearchTitleTextView;

  @NonNull
  public final ImageView mainSearchTxtCancel;

  @NonNull
  public final TextView mainSearchTxtCitySelect;

  @NonNull
  public final ImageView searchBackImageView;

  /**
   * Private; only bind calls it, after each of the seven views has been found.
   */
  private MainActivitySearchAmapBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSearchList, @NonNull EditText mainSearchEdtSearchContent,
      @NonNull LinearLayout mainSearchLlAddressTitle, @NonNull TextView mainSearchTitleTextView,
      @NonNull ImageView mainSearchTxtCancel, @NonNull TextView mainSearchTxtCitySelect,
      @NonNull ImageView searchBackImageView) {
    this.rootView = rootView;
    this.flSearchList = flSearchList;
    this.mainSearchEdtSearchContent = mainSearchEdtSearchContent;
    this.mainSearchLlAddressTitle = mainSearchLlAddressTitle;
    this.mainSearchTitleTextView = mainSearchTitleTextView;
    this.mainSearchTxtCancel = mainSearchTxtCancel;
    this.mainSearchTxtCitySelect = mainSearchTxtCitySelect;
    this.searchBackImageView = searchBackImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivitySearchAmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the parent must be non-null because it receives addView; when
   * false, it only supplies layout params.
   */
  @NonNull
  public static MainActivitySearchAmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity_search_amap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout only in the final constructor call, so a root of another type
   * passes all the lookups and then fails with ClassCastException.
   */
  @NonNull
  public static MainActivitySearchAmapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order; the order matters only for which ID is reported when several
      // views are missing, since the first failure ends the block.
      id = R.id.fl_search_list;
      FrameLayout flSearchList = rootView.findViewById(id);
      if (flSearchList == null) {
        break missingId;
      }

      id = R.id.main_search_edt_search_content;
      EditText mainSearchEdtSearchContent = rootView.findViewById(id);
      if (mainSearchEdtSearchContent == null) {
        break missingId;
      }

      id = R.id.main_search_ll_address_title;
      LinearLayout mainSearchLlAddressTitle = rootView.findViewById(id);
      if (mainSearchLlAddressTitle == null) {
        break missingId;
      }

      id = R.id.main_search_title_textView;
      TextView mainSearchTitleTextView = rootView.findViewById(id);
      if (mainSearchTitleTextView == null) {
        break missingId;
      }

      id = R.id.main_search_txt_cancel;
      ImageView mainSearchTxtCancel = rootView.findViewById(id);
      if (mainSearchTxtCancel == null) {
        break missingId;
      }

      id = R.id.main_search_txt_city_select;
      TextView mainSearchTxtCitySelect = rootView.findViewById(id);
      if (mainSearchTxtCitySelect == null) {
        break missingId;
      }

      id = R.id.search_back_imageView;
      ImageView searchBackImageView = rootView.findViewById(id);
      if (searchBackImageView == null) {
        break missingId;
      }

      return new MainActivitySearchAmapBinding((LinearLayout) rootView, flSearchList,
          mainSearchEdtSearchContent, mainSearchLlAddressTitle, mainSearchTitleTextView,
          mainSearchTxtCancel, mainSearchTxtCitySelect, searchBackImageView);
    }
    // getResourceName turns the numeric id into its package-qualified name, for example one ending
    // in main_search_txt_cancel when that view is absent, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
