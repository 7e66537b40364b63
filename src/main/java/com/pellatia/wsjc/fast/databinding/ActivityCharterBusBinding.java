/*
 * Binds the activity_charter_bus layout, rooted at a RelativeLayout, to twenty-three typed fields.
 * They are a DriverSearchView, five linear layouts, a relative layout, a nested scroll view, four
 * recycler views, two radio buttons, an image and eight text views. The inflate overloads build
 * the tree from the layout resource and forward it to bind. bind finds each child by id and
 * constructs the binding only if all of them exist. A missing child ends bind with an exception
 * naming its resource id. Callers then work through the public fields rather than looking views up
 * again.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.view.DriverSearchView;

public final class ActivityCharterBusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DriverSearchView fastCharterBusDriverNearView;

  @NonNull
  public final LinearLayout fastCharterBusLlDriver;

  /**
   * A RelativeLayout held as a child. It is distinct from the root, which has the same type.
   */
  @NonNull
  public final RelativeLayout fastCharterBusRlHint;

  @NonNull
  public final TextView fastCharterBusTxtCarFee;

  @NonNull
  public final TextView fastCharterBusTxtCarType;

  @NonNull
  public final TextView fastCharterBusTxtCarTypeGetting;

  @NonNull
  public final TextView fastCharterBusTxtDriverReplace;

  @NonNull
  public final ImageView ivRemarkTip;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCharterBusSearch;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * The two radio buttons are held as separate fields. The binding sets no checked state or
   * grouping between them.
   */
  @NonNull
  public final RadioButton rbCharterBusDriverAppoint;

  @NonNull
  public final RadioButton rbCharterBusDriverSystem;

  /**
   * RecyclerView fields are exposed as found. Nothing here sets an adapter or layout manager, so
   * callers must supply both before any items appear. The same holds for rvCarType, rvPackage and
   * rvPackageAppoint.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Its type is LinearLayout, matching the LinearLayout that bind looks up for
   * rl_appointment_time.
   */
  @NonNull
  public final LinearLayout rlAppointmentTime;

  @NonNull
  public final NestedScrollView rootNsv;

  @NonNull
  public final RecyclerView rvCarType;

  @NonNull
  public final RecyclerView rvPackage;

  @NonNull
  public final RecyclerView rvPackageAppoint;

  @NonNull
  public final TextView tvAppointmentTime;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView txtCharterBusHint;

  /**
   * Private; bind is the only caller, and it passes only views it has found, so every field is
   * non-null once constructed.
   */
  private ActivityCharterBusBinding(@NonNull RelativeLayout rootView,
      @NonNull DriverSearchView fastCharterBusDriverNearView,
      @NonNull LinearLayout fastCharterBusLlDriver, @NonNull RelativeLayout fastCharterBusRlHint,
      @NonNull TextView fastCharterBusTxtCarFee, @NonNull TextView fastCharterBusTxtCarType,
      @NonNull TextView fastCharterBusTxtCarTypeGetting,
      @NonNull TextView fastCharterBusTxtDriverReplace, @NonNull ImageView ivRemarkTip,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCharterBusSearch,
      @NonNull LinearLayout llEmpty, @NonNull RadioButton rbCharterBusDriverAppoint,
      @NonNull RadioButton rbCharterBusDriverSystem, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rlAppointmentTime, @NonNull NestedScrollView rootNsv,
      @NonNull RecyclerView rvCarType, @NonNull RecyclerView rvPackage,
      @NonNull RecyclerView rvPackageAppoint, @NonNull TextView tvAppointmentTime,
      @NonNull TextView tvCall, @NonNull TextView tvStartAddress,
      @NonNull TextView txtCharterBusHint) {
    this.rootView = rootView;
    this.fastCharterBusDriverNearView = fastCharterBusDriverNearView;
    this.fastCharterBusLlDriver = fastCharterBusLlDriver;
    this.fastCharterBusRlHint = fastCharterBusRlHint;
    this.fastCharterBusTxtCarFee = fastCharterBusTxtCarFee;
    this.fastCharterBusTxtCarType = fastCharterBusTxtCarType;
    this.fastCharterBusTxtCarTypeGetting = fastCharterBusTxtCarTypeGetting;
    this.fastCharterBusTxtDriverReplace = fastCharterBusTxtDriverReplace;
    this.ivRemarkTip = ivRemarkTip;
    this.llBottom = llBottom;
    this.llCharterBusSearch = llCharterBusSearch;
    this.llEmpty = llEmpty;
    this.rbCharterBusDriverAppoint = rbCharterBusDriverAppoint;
    this.rbCharterBusDriverSystem = rbCharterBusDriverSystem;
    this.recyclerView = recyclerView;
    this.rlAppointmentTime = rlAppointmentTime;
    this.rootNsv = rootNsv;
    this.rvCarType = rvCarType;
    this.rvPackage = rvPackage;
    this.rvPackageAppoint = rvPackageAppoint;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvCall = tvCall;
    this.tvStartAddress = tvStartAddress;
    this.txtCharterBusHint = txtCharterBusHint;
  }

  /**
   * Narrows the return type to RelativeLayout so callers can use it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCharterBusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCharterBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so that the inflated root, not the parent, is what bind
    // receives. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_charter_bus, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCharterBusBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one not found breaks out with its id.
    int id;
    // Labeled block. A failed lookup breaks out of it, skipping the return, with id holding the id
    // that was not found.
    missingId: {
      // The lookup uses the id fast_charter_bus_DriverNearView, while the field holding the result
      // is fastCharterBusDriverNearView.
      id = R.id.fast_charter_bus_DriverNearView;
      DriverSearchView fastCharterBusDriverNearView = ViewBindings.findChildViewById(rootView, id);
      if (fastCharterBusDriverNearView == null) {
        break missingId;
      }

      id = R.id.fast_charter_bus_ll_driver;
      LinearLayout fastCharterBusLlDriver = ViewBindings.findChildViewById(rootView, id);
      if (fastCharterBusLlDriver == null) {
        break missingId;
      }

      id = R.id.fast_charter_bus_rl_hint;
      RelativeLayout fastCharterBusRlHint = ViewBindings.findChildViewById(rootView, id);
      if (fastCharterBusRlHint == null) {
        break missingId;
      }

      id = R.id.fast_charter_bus_txt_car_fee;
      TextView fastCharterBusTxtCarFee = ViewBindings.findChildViewById(rootView, id);
      if (fastCharterBusTxtCarFee == null) {
        break missingId;
      }

      id = R.id.fast_charter_bus_txt_car_type;
      TextView fastCharterBusTxtCarType = ViewBindings.findChildViewById(rootView, id);
      if (fastCharterBusTxtCarType == null) {
        break missingId;
      }

      id = R.id.fast_charter_bus_txt_car_type_getting;
      TextView fastCharterBusTxtCarTypeGetting = ViewBindings.findChildViewById(rootView, id);
      if (fastCharterBusTxtCarTypeGetting == null) {
        break missingId;
      }

      id = R.id.fast_charter_bus_txt_driver_replace;
      TextView fastCharterBusTxtDriverReplace = ViewBindings.findChildViewById(rootView, id);
      if (fastCharterBusTxtDriverReplace == null) {
        break missingId;
      }

      // Lookups follow field-name order. For example, if both ll_empty and tv_call are missing,
      // the message names ll_empty because it is checked first.
      id = R.id.iv_remark_tip;
      ImageView ivRemarkTip = ViewBindings.findChildViewById(rootView, id);
      if (ivRemarkTip == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_charter_bus_search;
      LinearLayout llCharterBusSearch = ViewBindings.findChildViewById(rootView, id);
      if (llCharterBusSearch == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rb_charter_bus_driver_appoint;
      RadioButton rbCharterBusDriverAppoint = ViewBindings.findChildViewById(rootView, id);
      if (rbCharterBusDriverAppoint == null) {
        break missingId;
      }

      id = R.id.rb_charter_bus_driver_system;
      RadioButton rbCharterBusDriverSystem = ViewBindings.findChildViewById(rootView, id);
      if (rbCharterBusDriverSystem == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_appointment_time;
      LinearLayout rlAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (rlAppointmentTime == null) {
        break missingId;
      }

      // A missing scroll view fails the whole bind just like a missing leaf view; none of these
      // children is optional.
      id = R.id.root_nsv;
      NestedScrollView rootNsv = ViewBindings.findChildViewById(rootView, id);
      if (rootNsv == null) {
        break missingId;
      }

      id = R.id.rv_car_type;
      RecyclerView rvCarType = ViewBindings.findChildViewById(rootView, id);
      if (rvCarType == null) {
        break missingId;
      }

      id = R.id.rv_package;
      RecyclerView rvPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvPackage == null) {
        break missingId;
      }

      id = R.id.rv_package_appoint;
      RecyclerView rvPackageAppoint = ViewBindings.findChildViewById(rootView, id);
      if (rvPackageAppoint == null) {
        break missingId;
      }

      id = R.id.tv_appointment_time;
      TextView tvAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      // Final lookup. Passing it means all twenty-three children were resolved.
      id = R.id.txt_charter_bus_hint;
      TextView txtCharterBusHint = ViewBindings.findChildViewById(rootView, id);
      if (txtCharterBusHint == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityCharterBusBinding((RelativeLayout) rootView,
          fastCharterBusDriverNearView, fastCharterBusLlDriver, fastCharterBusRlHint,
          fastCharterBusTxtCarFee, fastCharterBusTxtCarType, fastCharterBusTxtCarTypeGetting,
          fastCharterBusTxtDriverReplace, ivRemarkTip, llBottom, llCharterBusSearch, llEmpty,
          rbCharterBusDriverAppoint, rbCharterBusDriverSystem, recyclerView, rlAppointmentTime,
          rootNsv, rvCarType, rvPackage, rvPackageAppoint, tvAppointmentTime, tvCall, tvStartAddress,
          txtCharterBusHint);
    }
    // Maps the numeric id to its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown in place of a partial binding, so a caller never receives an instance with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
