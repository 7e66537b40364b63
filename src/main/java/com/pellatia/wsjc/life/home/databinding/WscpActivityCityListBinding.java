/*
 * Collects typed references to the twelve child views of R.layout.wscp_activity_city_list, among
 * them two ListViews, an EditText and a SideLetterBar, under a RelativeLayout root. The layout's
 * ids use underscores, such as et_search and wcsp_img_back, while the fields carry camel-case
 * names, such as etSearch and wcspImgBack; bind is where each id is tied to its field. Both
 * inflate overloads end in bind, which resolves the ids in field order and either returns a fully
 * filled binding or throws NullPointerException naming the first absent id.
 */
package com.pellatia.wsjc.life.home.databinding;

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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.ws_citypicker.view.SideLetterBar;
import com.pellatia.wsjc.life.home.R;

public final class WscpActivityCityListBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to RelativeLayout there; getRoot returns it unchanged.
   */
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

  @NonNull
  public final SideLetterBar sideLetterBar;

  @NonNull
  public final TextView tvCurrentCity;

  @NonNull
  public final TextView tvLetterOverlay;

  @NonNull
  public final ImageView wcspImgBack;

  @NonNull
  public final Toolbar wcspToolbar;

  @NonNull
  public final TextView wcspTxtTitle;

  private WscpActivityCityListBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivSearchClear, @NonNull ListView listviewAllCity,
      @NonNull ListView listviewSearchResult, @NonNull LinearLayout llCurrentCity,
      @NonNull LinearLayout llSearch, @NonNull SideLetterBar sideLetterBar,
      @NonNull TextView tvCurrentCity, @NonNull TextView tvLetterOverlay,
      @NonNull ImageView wcspImgBack, @NonNull Toolbar wcspToolbar,
      @NonNull TextView wcspTxtTitle) {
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

  /**
   * Inflates detached, with no parent to supply layout parameters.
   */
  @NonNull
  public static WscpActivityCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WscpActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout parameters from it, while false keeps
    // attachment to the addView call below; that call requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.wscp_activity_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WscpActivityCityListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields; each stores its id first, so a break carries the id
    // of the view that was not found, for example R.id.side_letter_bar if that is the first one
    // absent, and the remaining lookups are skipped.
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
      // findChildViewById returns the found view cast to the declared type, so a view of another
      // class under wcsp_toolbar fails with ClassCastException here rather than returning null.
      Toolbar wcspToolbar = ViewBindings.findChildViewById(rootView, id);
      if (wcspToolbar == null) {
        break missingId;
      }

      id = R.id.wcsp_txt_title;
      TextView wcspTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (wcspTxtTitle == null) {
        break missingId;
      }

      // Only reached after all twelve lookups succeed, so every @NonNull field receives a real
      // view.
      return new WscpActivityCityListBinding((RelativeLayout) rootView, etSearch, ivSearchClear,
          listviewAllCity, listviewSearchResult, llCurrentCity, llSearch, sideLetterBar,
          tvCurrentCity, tvLetterOverlay, wcspImgBack, wcspToolbar, wcspTxtTitle);
    }
    // The numeric id is converted to a resource name, of the form package:id/et_search, so the
    // exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
