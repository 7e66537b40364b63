/*
 * Binds the views of the activity_airport_transfer_select_city layout: a search EditText with a
 * clear image, two ListViews, a current-city row and text, a SideLetterBar with an overlay
 * TextView, and a toolbar with a back image and title. inflate creates the layout and hands its
 * root to bind, which resolves every child by id in a fixed order and builds the instance only
 * when all twelve are found. getRoot returns the RelativeLayout root, and a missing child ends
 * binding with an exception naming the first missing id.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.ws_citypicker.view.SideLetterBar;
import com.pellatia.wsjc.fast.R;

public final class ActivityAirportTransferSelectCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final ListView listviewAllCity;

  @NonNull
  public final ListView listviewSearchResult;

  @NonNull
  public final LinearLayout llCurrentCity;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * The lookup result is assigned to SideLetterBar, so a view of another type under
   * side_letter_bar would fail with ClassCastException in bind.
   */
  @NonNull
  public final SideLetterBar sideLetterBar;

  @NonNull
  public final TextView tvCurrentCity;

  @NonNull
  public final TextView tvLetterOverlay;

  @NonNull
  public final ImageView wcspImgBack;

  /**
   * Bound as a ConstraintLayout container; the other lookups search the whole tree below rootView,
   * so they do not go through this view.
   */
  @NonNull
  public final ConstraintLayout wcspToolbar;

  @NonNull
  public final TextView wcspTxtTitle;

  private ActivityAirportTransferSelectCityBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivSearchClear,
      @NonNull ListView listviewAllCity, @NonNull ListView listviewSearchResult,
      @NonNull LinearLayout llCurrentCity, @NonNull LinearLayout llSearch,
      @NonNull SideLetterBar sideLetterBar, @NonNull TextView tvCurrentCity,
      @NonNull TextView tvLetterOverlay, @NonNull ImageView wcspImgBack,
      @NonNull ConstraintLayout wcspToolbar, @NonNull TextView wcspTxtTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearchClear = ivSearchClear;
    this.listviewAllCity = listviewAllCity;
    this.listviewSearchResult = listviewSearchResult;
    this.llCurrentCity = llCurrentCity;
    this.llSearch = llSearch;
    this.sideLetterBar = sideLetterBar;
    this.tvCurrentCity = tvCurrentCity;
    this.tvLetterOverlay = tvLetterOverlay;
    this.wcspImgBack = wcspImgBack;
    this.wcspToolbar = wcspToolbar;
    this.wcspTxtTitle = wcspTxtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAirportTransferSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirportTransferSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater does not attach; the parent still supplies layout params, and
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_airport_transfer_select_city, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirportTransferSelectCityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup, so when a view is missing the break leaves id pointing at it.
    // Views are checked in declaration order, and only the first missing one is reported, so a
    // layout lacking both et_search and wcsp_txt_title reports et_search.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_clear;
      ImageView ivSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClear == null) {
        break missingId;
      }

      id = R.id.listview_all_city;
      ListView listviewAllCity = ViewBindings.findChildViewById(rootView, id);
      if (listviewAllCity == null) {
        break missingId;
      }

      id = R.id.listview_search_result;
      ListView listviewSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (listviewSearchResult == null) {
        break missingId;
      }

      id = R.id.ll_current_city;
      LinearLayout llCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentCity == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.side_letter_bar;
      // The result type comes from the assignment, so this line is where a mismatched view type
      // would surface.
      SideLetterBar sideLetterBar = ViewBindings.findChildViewById(rootView, id);
      if (sideLetterBar == null) {
        break missingId;
      }

      id = R.id.tv_current_city;
      TextView tvCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCity == null) {
        break missingId;
      }

      id = R.id.tv_letter_overlay;
      TextView tvLetterOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterOverlay == null) {
        break missingId;
      }

      id = R.id.wcsp_img_back;
      ImageView wcspImgBack = ViewBindings.findChildViewById(rootView, id);
      if (wcspImgBack == null) {
        break missingId;
      }

      id = R.id.wcsp_toolbar;
      // The toolbar must be a ConstraintLayout even though the root is a RelativeLayout; each cast
      // is checked separately.
      ConstraintLayout wcspToolbar = ViewBindings.findChildViewById(rootView, id);
      if (wcspToolbar == null) {
        break missingId;
      }

      id = R.id.wcsp_txt_title;
      TextView wcspTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (wcspTxtTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type would throw
      // ClassCastException here.
      return new ActivityAirportTransferSelectCityBinding((RelativeLayout) rootView, etSearch,
          ivSearchClear, listviewAllCity, listviewSearchResult, llCurrentCity, llSearch,
          sideLetterBar, tvCurrentCity, tvLetterOverlay, wcspImgBack, wcspToolbar, wcspTxtTitle);
    }
    // Reached only through a break; the resource name of the missing id replaces the bare number
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
