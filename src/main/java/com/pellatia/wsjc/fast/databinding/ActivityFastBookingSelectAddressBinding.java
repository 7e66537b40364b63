/*
 * Binds the activity_fast_booking_select_address layout to typed fields for its fourteen required
 * children, under a RelativeLayout root. Control runs from either inflate method, which builds the
 * tree and may attach it to a parent, into bind, which looks up each child by ID in declaration
 * order. The first failed lookup ends the search and becomes a NullPointerException naming that
 * ID. Otherwise bind passes all fourteen views to the private constructor, and the resulting
 * holder never changes. Its fields include several layouts, an EditText, two TextViews and a
 * RecyclerView, all read directly by callers.
 */
package com.pellatia.wsjc.fast.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;

public final class ActivityFastBookingSelectAddressBinding implements ViewBinding {
  /**
   * Private so the root is returned only through getRoot, whose declared type is RelativeLayout
   * rather than View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fastBookingSelectAddressFlSearchList;

  @NonNull
  public final ImageView fastBookingSelectAddressIvMovecenter;

  @NonNull
  public final LinearLayout fastBookingSelectAddressLl;

  @NonNull
  public final LinearLayout fastBookingSelectAddressLlClose;

  @NonNull
  public final RelativeLayout fastBookingSelectAddressLlConfirm;

  /**
   * A RecyclerView shows nothing until an adapter and a layout manager are set on it, and this
   * binding sets neither, so the code that uses this field must supply both.
   */
  @NonNull
  public final RecyclerView fastBookingSelectAddressRecyclerMap;

  @NonNull
  public final RelativeLayout fastBookingSelectAddressRlMapMsg;

  @NonNull
  public final FrameLayout fastBookingSelectAddressRlMessageMap;

  @NonNull
  public final EditText fastBookingSelectAddressSearchEdtSearchContent;

  @NonNull
  public final TextView fastBookingSelectAddressTxtAddress;

  @NonNull
  public final TextView fastBookingSelectAddressTxtConfirm;

  @NonNull
  public final LinearLayout mainSearchLlAddressTitle;

  @NonNull
  public final LinearLayout mainSearchLlCitySelect;

  @NonNull
  public final TextView mainSearchTxtCitySelect;

  /**
   * Private and called only from bind, after all fourteen views have been found; each argument is
   * stored once in the field of the same name.
   */
  private ActivityFastBookingSelectAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fastBookingSelectAddressFlSearchList,
      @NonNull ImageView fastBookingSelectAddressIvMovecenter,
      @NonNull LinearLayout fastBookingSelectAddressLl,
      @NonNull LinearLayout fastBookingSelectAddressLlClose,
      @NonNull RelativeLayout fastBookingSelectAddressLlConfirm,
      @NonNull RecyclerView fastBookingSelectAddressRecyclerMap,
      @NonNull RelativeLayout fastBookingSelectAddressRlMapMsg,
      @NonNull FrameLayout fastBookingSelectAddressRlMessageMap,
      @NonNull EditText fastBookingSelectAddressSearchEdtSearchContent,
      @NonNull TextView fastBookingSelectAddressTxtAddress,
      @NonNull TextView fastBookingSelectAddressTxtConfirm,
      @NonNull LinearLayout mainSearchLlAddressTitle,
      @NonNull LinearLayout mainSearchLlCitySelect, @NonNull TextView mainSearchTxtCitySelect) {
    this.rootView = rootView;
    this.fastBookingSelectAddressFlSearchList = fastBookingSelectAddressFlSearchList;
    this.fastBookingSelectAddressIvMovecenter = fastBookingSelectAddressIvMovecenter;
    this.fastBookingSelectAddressLl = fastBookingSelectAddressLl;
    this.fastBookingSelectAddressLlClose = fastBookingSelectAddressLlClose;
    this.fastBookingSelectAddressLlConfirm = fastBookingSelectAddressLlConfirm;
    this.fastBookingSelectAddressRecyclerMap = fastBookingSelectAddressRecyclerMap;
    this.fastBookingSelectAddressRlMapMsg = fastBookingSelectAddressRlMapMsg;
    this.fastBookingSelectAddressRlMessageMap = fastBookingSelectAddressRlMessageMap;
    this.fastBookingSelectAddressSearchEdtSearchContent = fastBookingSelectAddressSearchEdtSearchContent;
    this.fastBookingSelectAddressTxtAddress = fastBookingSelectAddressTxtAddress;
    this.fastBookingSelectAddressTxtConfirm = fastBookingSelectAddressTxtConfirm;
    this.mainSearchLlAddressTitle = mainSearchLlAddressTitle;
    this.mainSearchLlCitySelect = mainSearchLlCitySelect;
    this.mainSearchTxtCitySelect = mainSearchTxtCitySelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastBookingSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller is left to place the returned
    // root, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastBookingSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, because with attachment it would return the
    // parent instead of this layout's root and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_fast_booking_select_address, parent, false);
    // A true flag needs a non-null parent; addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastBookingSelectAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Every lookup sets id before it searches, so when a break jumps out of this block the throw
    // below still knows which ID failed.
    missingId: {
      id = R.id.fast_booking_select_address_fl_search_list;
      // findChildViewById returns null when nothing under rootView carries this ID, and that null
      // is what sends control to the throw.
      FrameLayout fastBookingSelectAddressFlSearchList = ViewBindings.findChildViewById(rootView, id);
      if (fastBookingSelectAddressFlSearchList == null) {
        break missingId;
      }

      id = R.id.fast_booking_select_address_iv_movecenter;
      ImageView fastBookingSelectAddressIvMovecenter = ViewBindings.findChildViewById(rootView, id);
      if (fastBookingSelectAddressIvMovecenter == null) {
        break missingId;
      }

      id = R.id.fast_booking_select_address_ll;
      LinearLayout fastBookingSelectAddressLl = ViewBindings.findChildViewById(rootView, id);
      if (fastBookingSelectAddressLl == null) {
        break missingId;
      }

      id = R.id.fast_booking_select_address_ll_close;
      LinearLayout fastBookingSelectAddressLlClose = ViewBindings.findChildViewById(rootView, id);
      if (fastBookingSelectAddressLlClose == null) {
        break missingId;
      }

      id = R.id.fast_booking_select_address_ll_confirm;
      // The declared type is RelativeLayout, so a view under this ID of another type throws
      // ClassCastException at this assignment instead of being reported as missing.
      RelativeLayout fastBookingSelectAddressLlConfirm = ViewBindings.findChildViewById(rootView, id);
      if (fastBookingSelectAddressLlConfirm == null) {
        break missingId;
      }

      id = R.id.fast_booking_select_address_recycler_map;
      RecyclerView fastBookingSelectAddressRecyclerMap = ViewBindings.findChildViewById(rootView, id);
      if (fastBookingSelectAddressRecyclerMap == null) {
        break missingId;
      }

      id = R.id.fast_booking_select_address_rl_map_msg;
      RelativeLayout fastBookingSelectAddressRlMapMsg = ViewBindings.findChildViewById(rootView, id);
      if (fastBookingSelectAddressRlMapMsg == null) {
        break missingId;
      }

      id = R.id.fast_booking_select_address_rl_message_map;
      FrameLayout fastBookingSelectAddressRlMessageMap = ViewBindings.findChildViewById(rootView, id);
      if (fastBookingSelectAddressRlMessageMap == null) {
        break missingId;
      }

      id = R.id.fast_booking_select_address_search_edt_search_content;
      // Only a view that is an EditText or a subclass of it passes this assignment.
      EditText fastBookingSelectAddressSearchEdtSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (fastBookingSelectAddressSearchEdtSearchContent == null) {
        break missingId;
      }

      id = R.id.fast_booking_select_address_txt_address;
      TextView fastBookingSelectAddressTxtAddress = ViewBindings.findChildViewById(rootView, id);
      if (fastBookingSelectAddressTxtAddress == null) {
        break missingId;
      }

      id = R.id.fast_booking_select_address_txt_confirm;
      TextView fastBookingSelectAddressTxtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (fastBookingSelectAddressTxtConfirm == null) {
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

      // The last of the fourteen checks: if only main_search_txt_city_select is absent, the
      // thirteen earlier views are found and then discarded when the throw is reached.
      id = R.id.main_search_txt_city_select;
      TextView mainSearchTxtCitySelect = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchTxtCitySelect == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the cast requires the bound root
      // to be a RelativeLayout.
      return new ActivityFastBookingSelectAddressBinding((RelativeLayout) rootView,
          fastBookingSelectAddressFlSearchList, fastBookingSelectAddressIvMovecenter,
          fastBookingSelectAddressLl, fastBookingSelectAddressLlClose,
          fastBookingSelectAddressLlConfirm, fastBookingSelectAddressRecyclerMap,
          fastBookingSelectAddressRlMapMsg, fastBookingSelectAddressRlMessageMap,
          fastBookingSelectAddressSearchEdtSearchContent, fastBookingSelectAddressTxtAddress,
          fastBookingSelectAddressTxtConfirm, mainSearchLlAddressTitle, mainSearchLlCitySelect,
          mainSearchTxtCitySelect);
    }
    // For example, if fast_booking_select_address_ll_close is missing, id holds
    // R.id.fast_booking_select_address_ll_close and the message ends with a name of the form
    // package:id/fast_booking_select_address_ll_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
