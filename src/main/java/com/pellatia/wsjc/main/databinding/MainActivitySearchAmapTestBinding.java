/*
 * Holds typed references to the root LinearLayout and 22 child views of the
 * main_activity_search_amap_test layout, so callers can reach them without repeated lookups.
 * Instances come only from bind, and both inflate overloads funnel into it after inflating the
 * layout. bind resolves each view by id in a fixed order and hands them to the private
 * constructor. If any view is absent, it stops at the first gap and throws a NullPointerException
 * naming that id, so a returned binding has every field filled. The references are final and never
 * reassigned after construction.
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

public final class MainActivitySearchAmapTestBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout; bind
   * casts the passed view to that type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSearchList;

  @NonNull
  public final EditText mainSearchEdtSearchContent;

  @NonNull
  public final EditText mainSearchEdtSearchContentPassingEnd;

  @NonNull
  public final EditText mainSearchEdtSearchContentPassingOne;

  @NonNull
  public final EditText mainSearchEdtSearchContentPassingTwo;

  @NonNull
  public final LinearLayout mainSearchLlAddressPassingEnd;

  @NonNull
  public final LinearLayout mainSearchLlAddressPassingOne;

  @NonNull
  public final LinearLayout mainSearchLlAddressPassingTwo;

  @NonNull
  public final LinearLayout mainSearchLlAddressTitle;

  @NonNull
  public final LinearLayout mainSearchLlAddressTitlePassing;

  @NonNull
  public final LinearLayout mainSearchLlCitySelect;

  @NonNull
  public final LinearLayout mainSearchLlCitySelectPassingEnd;

  @NonNull
  public final LinearLayout mainSearchLlCitySelectPassingOne;

  @NonNull
  public final LinearLayout mainSearchLlCitySelectPassingTwo;

  /**
   * Typed as ImageView here, while a field of the same name in the waypoint binding is a TextView.
   * Code moving between the two layouts must not assume they share a widget type.
   */
  @NonNull
  public final ImageView mainSearchTxtAddPassingEnd;

  @NonNull
  public final ImageView mainSearchTxtCancel;

  @NonNull
  public final ImageView mainSearchTxtCancelPassingOne;

  @NonNull
  public final ImageView mainSearchTxtCancelPassingTwo;

  @NonNull
  public final TextView mainSearchTxtCitySelect;

  @NonNull
  public final TextView mainSearchTxtCitySelectPassingEnd;

  @NonNull
  public final TextView mainSearchTxtCitySelectPassingOne;

  @NonNull
  public final TextView mainSearchTxtCitySelectPassingTwo;

  /**
   * Private, so bind is the only way to build an instance. That guarantees every argument has
   * passed a null check first, which backs the NonNull annotations on the public fields.
   */
  private MainActivitySearchAmapTestBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSearchList, @NonNull EditText mainSearchEdtSearchContent,
      @NonNull EditText mainSearchEdtSearchContentPassingEnd,
      @NonNull EditText mainSearchEdtSearchContentPassingOne,
      @NonNull EditText mainSearchEdtSearchContentPassingTwo,
      @NonNull LinearLayout mainSearchLlAddressPassingEnd,
      @NonNull LinearLayout mainSearchLlAddressPassingOne,
      @NonNull LinearLayout mainSearchLlAddressPassingTwo,
      @NonNull LinearLayout mainSearchLlAddressTitle,
      @NonNull LinearLayout mainSearchLlAddressTitlePassing,
      @NonNull LinearLayout mainSearchLlCitySelect,
      @NonNull LinearLayout mainSearchLlCitySelectPassingEnd,
      @NonNull LinearLayout mainSearchLlCitySelectPassingOne,
      @NonNull LinearLayout mainSearchLlCitySelectPassingTwo,
      @NonNull ImageView mainSearchTxtAddPassingEnd, @NonNull ImageView mainSearchTxtCancel,
      @NonNull ImageView mainSearchTxtCancelPassingOne,
      @NonNull ImageView mainSearchTxtCancelPassingTwo, @NonNull TextView mainSearchTxtCitySelect,
      @NonNull TextView mainSearchTxtCitySelectPassingEnd,
      @NonNull TextView mainSearchTxtCitySelectPassingOne,
      @NonNull TextView mainSearchTxtCitySelectPassingTwo) {
    this.rootView = rootView;
    this.flSearchList = flSearchList;
    this.mainSearchEdtSearchContent = mainSearchEdtSearchContent;
    this.mainSearchEdtSearchContentPassingEnd = mainSearchEdtSearchContentPassingEnd;
    this.mainSearchEdtSearchContentPassingOne = mainSearchEdtSearchContentPassingOne;
    this.mainSearchEdtSearchContentPassingTwo = mainSearchEdtSearchContentPassingTwo;
    this.mainSearchLlAddressPassingEnd = mainSearchLlAddressPassingEnd;
    this.mainSearchLlAddressPassingOne = mainSearchLlAddressPassingOne;
    this.mainSearchLlAddressPassingTwo = mainSearchLlAddressPassingTwo;
    this.mainSearchLlAddressTitle = mainSearchLlAddressTitle;
    this.mainSearchLlAddressTitlePassing = mainSearchLlAddressTitlePassing;
    this.mainSearchLlCitySelect = mainSearchLlCitySelect;
    this.mainSearchLlCitySelectPassingEnd = mainSearchLlCitySelectPassingEnd;
    this.mainSearchLlCitySelectPassingOne = mainSearchLlCitySelectPassingOne;
    this.mainSearchLlCitySelectPassingTwo = mainSearchLlCitySelectPassingTwo;
    this.mainSearchTxtAddPassingEnd = mainSearchTxtAddPassingEnd;
    this.mainSearchTxtCancel = mainSearchTxtCancel;
    this.mainSearchTxtCancelPassingOne = mainSearchTxtCancelPassingOne;
    this.mainSearchTxtCancelPassingTwo = mainSearchTxtCancelPassingTwo;
    this.mainSearchTxtCitySelect = mainSearchTxtCitySelect;
    this.mainSearchTxtCitySelectPassingEnd = mainSearchTxtCitySelectPassingEnd;
    this.mainSearchTxtCitySelectPassingOne = mainSearchTxtCitySelectPassingOne;
    this.mainSearchTxtCitySelectPassingTwo = mainSearchTxtCitySelectPassingTwo;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers can use
   * LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivitySearchAmapTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. With no container to build LayoutParams from,
    // the root element's own layout_width and layout_height do not become LayoutParams until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, otherwise the addView call below throws a
   * NullPointerException.
   */
  @NonNull
  public static MainActivitySearchAmapTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching. Passing parent still lets it turn the
    // root's layout attributes into LayoutParams suited to that parent, while the attach step
    // stays under this method's control.
    View root = inflater.inflate(R.layout.main_activity_search_amap_test, parent, false);
    // The view is added before bind runs. If bind then throws for a missing id, the inflated root
    // stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root, so a layout edit that drops or renames any of the 22 ids
    // surfaces here as an exception rather than as a null field later.
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere as well as on one from inflate, as long as it is a
   * LinearLayout. Any other root type fails with a ClassCastException at the final cast, but only
   * after all lookups succeed.
   */
  @NonNull
  public static MainActivitySearchAmapTestBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed. The code after the block needs it to build the error message.
    int id;
    // Each break skips the remaining lookups and the return, landing on the throw below. The first
    // missing id in this order is the only one reported, even if several are absent.
    missingId: {
      id = R.id.fl_search_list;
      // The result is assigned to the declared type. A view that has this id but is some other
      // class fails with a ClassCastException here, not with the missing-view exception.
      FrameLayout flSearchList = ViewBindings.findChildViewById(rootView, id);
      if (flSearchList == null) {
        break missingId;
      }

      // For example, if this view is absent, the first lookup has already succeeded, id now equals
      // R.id.main_search_edt_search_content, the check below breaks, and the message names that
      // entry.
      id = R.id.main_search_edt_search_content;
      EditText mainSearchEdtSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchEdtSearchContent == null) {
        break missingId;
      }

      id = R.id.main_search_edt_search_content_passing_end;
      EditText mainSearchEdtSearchContentPassingEnd = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchEdtSearchContentPassingEnd == null) {
        break missingId;
      }

      id = R.id.main_search_edt_search_content_passing_one;
      EditText mainSearchEdtSearchContentPassingOne = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchEdtSearchContentPassingOne == null) {
        break missingId;
      }

      id = R.id.main_search_edt_search_content_passing_two;
      EditText mainSearchEdtSearchContentPassingTwo = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchEdtSearchContentPassingTwo == null) {
        break missingId;
      }

      id = R.id.main_search_ll_address_passing_end;
      LinearLayout mainSearchLlAddressPassingEnd = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchLlAddressPassingEnd == null) {
        break missingId;
      }

      id = R.id.main_search_ll_address_passing_one;
      LinearLayout mainSearchLlAddressPassingOne = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchLlAddressPassingOne == null) {
        break missingId;
      }

      id = R.id.main_search_ll_address_passing_two;
      LinearLayout mainSearchLlAddressPassingTwo = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchLlAddressPassingTwo == null) {
        break missingId;
      }

      id = R.id.main_search_ll_address_title;
      LinearLayout mainSearchLlAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchLlAddressTitle == null) {
        break missingId;
      }

      id = R.id.main_search_ll_address_title_passing;
      LinearLayout mainSearchLlAddressTitlePassing = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchLlAddressTitlePassing == null) {
        break missingId;
      }

      id = R.id.main_search_ll_city_select;
      LinearLayout mainSearchLlCitySelect = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchLlCitySelect == null) {
        break missingId;
      }

      id = R.id.main_search_ll_city_select_passing_end;
      LinearLayout mainSearchLlCitySelectPassingEnd = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchLlCitySelectPassingEnd == null) {
        break missingId;
      }

      id = R.id.main_search_ll_city_select_passing_one;
      LinearLayout mainSearchLlCitySelectPassingOne = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchLlCitySelectPassingOne == null) {
        break missingId;
      }

      id = R.id.main_search_ll_city_select_passing_two;
      LinearLayout mainSearchLlCitySelectPassingTwo = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchLlCitySelectPassingTwo == null) {
        break missingId;
      }

      id = R.id.main_search_txt_add_passing_end;
      ImageView mainSearchTxtAddPassingEnd = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchTxtAddPassingEnd == null) {
        break missingId;
      }

      id = R.id.main_search_txt_cancel;
      ImageView mainSearchTxtCancel = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchTxtCancel == null) {
        break missingId;
      }

      id = R.id.main_search_txt_cancel_passing_one;
      ImageView mainSearchTxtCancelPassingOne = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchTxtCancelPassingOne == null) {
        break missingId;
      }

      id = R.id.main_search_txt_cancel_passing_two;
      ImageView mainSearchTxtCancelPassingTwo = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchTxtCancelPassingTwo == null) {
        break missingId;
      }

      id = R.id.main_search_txt_city_select;
      TextView mainSearchTxtCitySelect = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchTxtCitySelect == null) {
        break missingId;
      }

      id = R.id.main_search_txt_city_select_passing_end;
      TextView mainSearchTxtCitySelectPassingEnd = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchTxtCitySelectPassingEnd == null) {
        break missingId;
      }

      id = R.id.main_search_txt_city_select_passing_one;
      TextView mainSearchTxtCitySelectPassingOne = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchTxtCitySelectPassingOne == null) {
        break missingId;
      }

      // Last of the 22 lookups. Reaching the return below means every view was found with the
      // expected type.
      id = R.id.main_search_txt_city_select_passing_two;
      TextView mainSearchTxtCitySelectPassingTwo = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchTxtCitySelectPassingTwo == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order exactly. Several neighbours share a
      // type, so swapping two EditText or LinearLayout arguments would still compile but wire
      // fields to the wrong views.
      return new MainActivitySearchAmapTestBinding((LinearLayout) rootView, flSearchList,
          mainSearchEdtSearchContent, mainSearchEdtSearchContentPassingEnd,
          mainSearchEdtSearchContentPassingOne, mainSearchEdtSearchContentPassingTwo,
          mainSearchLlAddressPassingEnd, mainSearchLlAddressPassingOne, mainSearchLlAddressPassingTwo,
          mainSearchLlAddressTitle, mainSearchLlAddressTitlePassing, mainSearchLlCitySelect,
          mainSearchLlCitySelectPassingEnd, mainSearchLlCitySelectPassingOne,
          mainSearchLlCitySelectPassingTwo, mainSearchTxtAddPassingEnd, mainSearchTxtCancel,
          mainSearchTxtCancelPassingOne, mainSearchTxtCancelPassingTwo, mainSearchTxtCitySelect,
          mainSearchTxtCitySelectPassingEnd, mainSearchTxtCitySelectPassingOne,
          mainSearchTxtCitySelectPassingTwo);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry, so
    // the message shows which layout id is missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, since the labeled block otherwise ends in a return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
