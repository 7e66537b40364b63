/*
 * Binds the views of the activity_charter_driver_list layout to final public fields. The fields
 * cover a search box, two lists, close, delete-history and refresh controls, and the history and
 * search texts. inflate creates the layout and passes its root to bind; bind can also be called
 * directly on an inflated view. bind runs ten id lookups in a fixed order and stops at the first
 * one that returns null, throwing with that id. When all ten succeed, it constructs the object
 * with the root itself filling both the private root and the rlFastDriverNear field.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * 搜索司机
 */
public final class ActivityCharterDriverListBinding implements ViewBinding {
  /**
   * Private layout root, returned by getRoot. It is the same object as rlFastDriverNear.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText fastCharterBusSearchEdtSearch;

  @NonNull
  public final RecyclerView fastCharterBusSearchGvHistory;

  @NonNull
  public final ImageView fastCharterBusSearchImgClose;

  @NonNull
  public final ImageView fastCharterBusSearchImgDeleteHistory;

  @NonNull
  public final TextView fastCharterBusSearchImgRefresh;

  @NonNull
  public final LinearLayout fastCharterBusSearchLlSearch;

  @NonNull
  public final RelativeLayout fastCharterBusSearchRlHistory;

  @NonNull
  public final RecyclerView fastCharterBusSearchRvDriver;

  @NonNull
  public final TextView fastCharterBusSearchTxtHistory;

  @NonNull
  public final TextView fastCharterBusSearchTxtSearch;

  /**
   * The layout root carries this id, so bind takes this field from a cast of the root view instead
   * of a lookup.
   */
  @NonNull
  public final RelativeLayout rlFastDriverNear;

  /**
   * Takes twelve arguments in field order. bind passes the root view twice: once as rootView and
   * once as rlFastDriverNear.
   */
  private ActivityCharterDriverListBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText fastCharterBusSearchEdtSearch,
      @NonNull RecyclerView fastCharterBusSearchGvHistory,
      @NonNull ImageView fastCharterBusSearchImgClose,
      @NonNull ImageView fastCharterBusSearchImgDeleteHistory,
      @NonNull TextView fastCharterBusSearchImgRefresh,
      @NonNull LinearLayout fastCharterBusSearchLlSearch,
      @NonNull RelativeLayout fastCharterBusSearchRlHistory,
      @NonNull RecyclerView fastCharterBusSearchRvDriver,
      @NonNull TextView fastCharterBusSearchTxtHistory,
      @NonNull TextView fastCharterBusSearchTxtSearch, @NonNull RelativeLayout rlFastDriverNear) {
    this.rootView = rootView;
    this.fastCharterBusSearchEdtSearch = fastCharterBusSearchEdtSearch;
    this.fastCharterBusSearchGvHistory = fastCharterBusSearchGvHistory;
    this.fastCharterBusSearchImgClose = fastCharterBusSearchImgClose;
    this.fastCharterBusSearchImgDeleteHistory = fastCharterBusSearchImgDeleteHistory;
    this.fastCharterBusSearchImgRefresh = fastCharterBusSearchImgRefresh;
    this.fastCharterBusSearchLlSearch = fastCharterBusSearchLlSearch;
    this.fastCharterBusSearchRlHistory = fastCharterBusSearchRlHistory;
    this.fastCharterBusSearchRvDriver = fastCharterBusSearchRvDriver;
    this.fastCharterBusSearchTxtHistory = fastCharterBusSearchTxtHistory;
    this.fastCharterBusSearchTxtSearch = fastCharterBusSearchTxtSearch;
    this.rlFastDriverNear = rlFastDriverNear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCharterDriverListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not generated for any container, and the
    // returned view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCharterDriverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, reaches bind. The parent
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_charter_driver_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCharterDriverListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in this order, and the first null ends the block, so views after it are
      // never searched. If both the search box and the driver list are missing, only the search
      // box id is reported.
      id = R.id.fast_charter_bus_search_edt_search;
      EditText fastCharterBusSearchEdtSearch = ViewBindings.findChildViewById(rootView, id);
      if (fastCharterBusSearchEdtSearch == null) {
        break missingId;
      }

      id = R.id.fast_charter_bus_search_gv_history;
      RecyclerView fastCharterBusSearchGvHistory = ViewBindings.findChildViewById(rootView, id);
      if (fastCharterBusSearchGvHistory == null) {
        break missingId;
      }

      id = R.id.fast_charter_bus_search_img_close;
      ImageView fastCharterBusSearchImgClose = ViewBindings.findChildViewById(rootView, id);
      if (fastCharterBusSearchImgClose == null) {
        break missingId;
      }

      id = R.id.fast_charter_bus_search_img_delete_history;
      ImageView fastCharterBusSearchImgDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (fastCharterBusSearchImgDeleteHistory == null) {
        break missingId;
      }

      id = R.id.fast_charter_bus_search_img_refresh;
      // This field is declared as a TextView, so the element with this id must be a TextView or a
      // subclass. Otherwise the assignment throws ClassCastException rather than taking the
      // missing-view path.
      TextView fastCharterBusSearchImgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fastCharterBusSearchImgRefresh == null) {
        break missingId;
      }

      id = R.id.fast_charter_bus_search_ll_search;
      LinearLayout fastCharterBusSearchLlSearch = ViewBindings.findChildViewById(rootView, id);
      if (fastCharterBusSearchLlSearch == null) {
        break missingId;
      }

      id = R.id.fast_charter_bus_search_rl_history;
      RelativeLayout fastCharterBusSearchRlHistory = ViewBindings.findChildViewById(rootView, id);
      if (fastCharterBusSearchRlHistory == null) {
        break missingId;
      }

      id = R.id.fast_charter_bus_search_rv_driver;
      RecyclerView fastCharterBusSearchRvDriver = ViewBindings.findChildViewById(rootView, id);
      if (fastCharterBusSearchRvDriver == null) {
        break missingId;
      }

      id = R.id.fast_charter_bus_search_txt_history;
      TextView fastCharterBusSearchTxtHistory = ViewBindings.findChildViewById(rootView, id);
      if (fastCharterBusSearchTxtHistory == null) {
        break missingId;
      }

      id = R.id.fast_charter_bus_search_txt_search;
      TextView fastCharterBusSearchTxtSearch = ViewBindings.findChildViewById(rootView, id);
      if (fastCharterBusSearchTxtSearch == null) {
        break missingId;
      }

      // There is no null check here: the root view is this field. A root that is not a
      // RelativeLayout fails at this cast with ClassCastException, not with the missing-view
      // error.
      RelativeLayout rlFastDriverNear = (RelativeLayout) rootView;

      // The root is cast a second time for the private root field, so both fields refer to one
      // view.
      return new ActivityCharterDriverListBinding((RelativeLayout) rootView,
          fastCharterBusSearchEdtSearch, fastCharterBusSearchGvHistory,
          fastCharterBusSearchImgClose, fastCharterBusSearchImgDeleteHistory,
          fastCharterBusSearchImgRefresh, fastCharterBusSearchLlSearch,
          fastCharterBusSearchRlHistory, fastCharterBusSearchRvDriver,
          fastCharterBusSearchTxtHistory, fastCharterBusSearchTxtSearch, rlFastDriverNear);
    }
    // Resolves the int id that failed into its full resource name, so the error names the exact
    // missing element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
