/*
 * Binds the main_activity_search_amap_waypoint layout: a root LinearLayout plus 22 named
 * descendants, including two plain View dividers, three EditText fields, route and action
 * containers, title, tip and completion texts, and a back image. Both inflate overloads inflate
 * the layout and pass the root to bind. bind looks up each id in a fixed order and constructs the
 * binding only when every lookup succeeds. On the first missing id it throws a
 * NullPointerException that names it. Callers read the public final fields directly and obtain the
 * root through getRoot.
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

/**
 * Instances are immutable holders of view references and carry no other state. Their fields stay
 * valid only as long as the views from that inflation are in use.
 */
public final class MainActivitySearchAmapWaypointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSearchList;

  /**
   * Declared as a plain View, so the layout may use any widget type for this id without breaking
   * the lookup in bind.
   */
  @NonNull
  public final View mainSearchDividerPassingOne;

  @NonNull
  public final View mainSearchDividerPassingTwo;

  @NonNull
  public final EditText mainSearchEdtSearchContentPassingEnd;

  @NonNull
  public final EditText mainSearchEdtSearchContentPassingOne;

  @NonNull
  public final EditText mainSearchEdtSearchContentPassingTwo;

  @NonNull
  public final ImageView mainSearchImgEndMarker;

  @NonNull
  public final LinearLayout mainSearchLlAddressPassingEnd;

  @NonNull
  public final LinearLayout mainSearchLlAddressPassingOne;

  @NonNull
  public final LinearLayout mainSearchLlAddressPassingTwo;

  @NonNull
  public final LinearLayout mainSearchLlCitySelect;

  @NonNull
  public final LinearLayout mainSearchLlRouteContainer;

  @NonNull
  public final LinearLayout mainSearchLlWaypointAction;

  @NonNull
  public final TextView mainSearchTitleTextView;

  @NonNull
  public final TextView mainSearchTvComplete;

  /**
   * A TextView in this layout. The same-named field in the test binding is an ImageView, so code
   * shared between the two screens cannot treat the field uniformly.
   */
  @NonNull
  public final TextView mainSearchTxtAddPassingEnd;

  @NonNull
  public final ImageView mainSearchTxtCancel;

  @NonNull
  public final ImageView mainSearchTxtCancelPassingOne;

  @NonNull
  public final ImageView mainSearchTxtCancelPassingTwo;

  @NonNull
  public final TextView mainSearchTxtCitySelect;

  @NonNull
  public final TextView mainSearchTxtWaypointTip;

  @NonNull
  public final ImageView searchBackImageView;

  /**
   * Private, so instances exist only after bind has checked each argument for null. The parameter
   * order here dictates the argument order at the end of bind.
   */
  private MainActivitySearchAmapWaypointBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSearchList, @NonNull View mainSearchDividerPassingOne,
      @NonNull View mainSearchDividerPassingTwo,
      @NonNull EditText mainSearchEdtSearchContentPassingEnd,
      @NonNull EditText mainSearchEdtSearchContentPassingOne,
      @NonNull EditText mainSearchEdtSearchContentPassingTwo,
      @NonNull ImageView mainSearchImgEndMarker,
      @NonNull LinearLayout mainSearchLlAddressPassingEnd,
      @NonNull LinearLayout mainSearchLlAddressPassingOne,
      @NonNull LinearLayout mainSearchLlAddressPassingTwo,
      @NonNull LinearLayout mainSearchLlCitySelect,
      @NonNull LinearLayout mainSearchLlRouteContainer,
      @NonNull LinearLayout mainSearchLlWaypointAction,
      @NonNull TextView mainSearchTitleTextView, @NonNull TextView mainSearchTvComplete,
      @NonNull TextView mainSearchTxtAddPassingEnd, @NonNull ImageView mainSearchTxtCancel,
      @NonNull ImageView mainSearchTxtCancelPassingOne,
      @NonNull ImageView mainSearchTxtCancelPassingTwo, @NonNull TextView mainSearchTxtCitySelect,
      @NonNull TextView mainSearchTxtWaypointTip, @NonNull ImageView searchBackImageView) {
    this.rootView = rootView;
    this.flSearchList = flSearchList;
    this.mainSearchDividerPassingOne = mainSearchDividerPassingOne;
    this.mainSearchDividerPassingTwo = mainSearchDividerPassingTwo;
    this.mainSearchEdtSearchContentPassingEnd = mainSearchEdtSearchContentPassingEnd;
    this.mainSearchEdtSearchContentPassingOne = mainSearchEdtSearchContentPassingOne;
    this.mainSearchEdtSearchContentPassingTwo = mainSearchEdtSearchContentPassingTwo;
    this.mainSearchImgEndMarker = mainSearchImgEndMarker;
    this.mainSearchLlAddressPassingEnd = mainSearchLlAddressPassingEnd;
    this.mainSearchLlAddressPassingOne = mainSearchLlAddressPassingOne;
    this.mainSearchLlAddressPassingTwo = mainSearchLlAddressPassingTwo;
    this.mainSearchLlCitySelect = mainSearchLlCitySelect;
    this.mainSearchLlRouteContainer = mainSearchLlRouteContainer;
    this.mainSearchLlWaypointAction = mainSearchLlWaypointAction;
    this.mainSearchTitleTextView = mainSearchTitleTextView;
    this.mainSearchTvComplete = mainSearchTvComplete;
    this.mainSearchTxtAddPassingEnd = mainSearchTxtAddPassingEnd;
    this.mainSearchTxtCancel = mainSearchTxtCancel;
    this.mainSearchTxtCancelPassingOne = mainSearchTxtCancelPassingOne;
    this.mainSearchTxtCancelPassingTwo = mainSearchTxtCancelPassingTwo;
    this.mainSearchTxtCitySelect = mainSearchTxtCitySelect;
    this.mainSearchTxtWaypointTip = mainSearchTxtWaypointTip;
    this.searchBackImageView = searchBackImageView;
  }

  /**
   * Returns the same LinearLayout passed to bind, which callers typically hand to setContentView
   * or add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivitySearchAmapWaypointBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The returned root has no parent and no
    // LayoutParams derived from its XML layout attributes.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at the addView call below with a
   * NullPointerException.
   */
  @NonNull
  public static MainActivitySearchAmapWaypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to this method, and parent is used only to derive LayoutParams. A
    // caller that passes a parent with attachToParent false gets a sized but detached root.
    View root = inflater.inflate(R.layout.main_activity_search_amap_waypoint, parent, false);
    if (attachToParent) {
      // Happens before bind validates the views, so on a missing id the exception propagates while
      // the new root is already a child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a ClassCastException at the final cast if rootView is not a LinearLayout. It throws a
   * NullPointerException from the checks below if any required id cannot be found under it.
   */
  @NonNull
  public static MainActivitySearchAmapWaypointBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so its value after a break identifies exactly the view that was
    // not found.
    int id;
    // The labeled block lets each failed check jump past the remaining lookups straight to the
    // shared error path, rather than repeating the throw 22 times.
    missingId: {
      id = R.id.fl_search_list;
      FrameLayout flSearchList = ViewBindings.findChildViewById(rootView, id);
      if (flSearchList == null) {
        break missingId;
      }

      id = R.id.main_search_divider_passing_one;
      // The generic lookup infers View here, so any widget with this id is accepted. Typed fields
      // such as the EditText lookups fail with a ClassCastException instead when the class
      // differs.
      View mainSearchDividerPassingOne = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchDividerPassingOne == null) {
        break missingId;
      }

      id = R.id.main_search_divider_passing_two;
      View mainSearchDividerPassingTwo = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchDividerPassingTwo == null) {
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

      id = R.id.main_search_img_end_marker;
      ImageView mainSearchImgEndMarker = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchImgEndMarker == null) {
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

      id = R.id.main_search_ll_city_select;
      LinearLayout mainSearchLlCitySelect = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchLlCitySelect == null) {
        break missingId;
      }

      id = R.id.main_search_ll_route_container;
      LinearLayout mainSearchLlRouteContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchLlRouteContainer == null) {
        break missingId;
      }

      id = R.id.main_search_ll_waypoint_action;
      LinearLayout mainSearchLlWaypointAction = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchLlWaypointAction == null) {
        break missingId;
      }

      id = R.id.main_search_title_textView;
      TextView mainSearchTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchTitleTextView == null) {
        break missingId;
      }

      id = R.id.main_search_tv_complete;
      TextView mainSearchTvComplete = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchTvComplete == null) {
        break missingId;
      }

      // Inferred as TextView in this layout. If the layout declares an ImageView under this id, as
      // the test layout does for the same name, this assignment throws a ClassCastException.
      id = R.id.main_search_txt_add_passing_end;
      TextView mainSearchTxtAddPassingEnd = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.main_search_txt_waypoint_tip;
      TextView mainSearchTxtWaypointTip = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchTxtWaypointTip == null) {
        break missingId;
      }

      // Final lookup. If only this id is missing, all 21 earlier lookups run first, and the
      // exception names search_back_imageView.
      id = R.id.search_back_imageView;
      ImageView searchBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchBackImageView == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null views. The cast of rootView happens
      // here, after the lookups, so a wrong root type is reported only once every child exists.
      return new MainActivitySearchAmapWaypointBinding((LinearLayout) rootView, flSearchList,
          mainSearchDividerPassingOne, mainSearchDividerPassingTwo,
          mainSearchEdtSearchContentPassingEnd, mainSearchEdtSearchContentPassingOne,
          mainSearchEdtSearchContentPassingTwo, mainSearchImgEndMarker,
          mainSearchLlAddressPassingEnd, mainSearchLlAddressPassingOne, mainSearchLlAddressPassingTwo,
          mainSearchLlCitySelect, mainSearchLlRouteContainer, mainSearchLlWaypointAction,
          mainSearchTitleTextView, mainSearchTvComplete, mainSearchTxtAddPassingEnd,
          mainSearchTxtCancel, mainSearchTxtCancelPassingOne, mainSearchTxtCancelPassingTwo,
          mainSearchTxtCitySelect, mainSearchTxtWaypointTip, searchBackImageView);
    }
    // Builds a message such as "Missing required view with ID: " followed by the package:id/entry
    // name of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a checked exception, so callers are not forced to handle
    // it. A layout that lacks a required id fails at bind time on every attempt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
