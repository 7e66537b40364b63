/*
 * Binds the views of the activity_design_driver layout, whose root is a LinearLayout, to final
 * public fields. These are an edit box, a delete image, start, end and time texts, a driver list
 * and a search text. inflate produces the layout and hands its root to bind, which checks each
 * child id in turn. A missing child throws with its id. Otherwise the root is stored both as the
 * private root and as rlFastDriverNear.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.AlwaysMarqueeTextView;
import com.pellatia.wsjc.fast.R;

/**
 * 司机选中界面
 */
public final class ActivityDesignDriverBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. It is the same view as rlFastDriverNear.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtDesignDriver;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final AlwaysMarqueeTextView orderEnd;

  @NonNull
  public final AlwaysMarqueeTextView orderStart;

  @NonNull
  public final TextView orderTime;

  /**
   * Set from the root view itself, because the layout's root carries this id.
   */
  @NonNull
  public final LinearLayout rlFastDriverNear;

  @NonNull
  public final RecyclerView rvFastDriverDesign;

  @NonNull
  public final TextView tvSearchDriver;

  /**
   * Private, so each instance is built by bind only after every lookup has returned a non-null
   * view.
   */
  private ActivityDesignDriverBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtDesignDriver, @NonNull ImageView ivDelete,
      @NonNull AlwaysMarqueeTextView orderEnd, @NonNull AlwaysMarqueeTextView orderStart,
      @NonNull TextView orderTime, @NonNull LinearLayout rlFastDriverNear,
      @NonNull RecyclerView rvFastDriverDesign, @NonNull TextView tvSearchDriver) {
    this.rootView = rootView;
    this.edtDesignDriver = edtDesignDriver;
    this.ivDelete = ivDelete;
    this.orderEnd = orderEnd;
    this.orderStart = orderStart;
    this.orderTime = orderTime;
    this.rlFastDriverNear = rlFastDriverNear;
    this.rvFastDriverDesign = rvFastDriverDesign;
    this.tvSearchDriver = tvSearchDriver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesignDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root. The
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_design_driver, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignDriverBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.edt_design_driver;
      EditText edtDesignDriver = ViewBindings.findChildViewById(rootView, id);
      if (edtDesignDriver == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.order_end;
      // Both order fields are declared as AlwaysMarqueeTextView, so the elements with these ids
      // must be that type or a subclass. Otherwise the assignment throws ClassCastException.
      AlwaysMarqueeTextView orderEnd = ViewBindings.findChildViewById(rootView, id);
      if (orderEnd == null) {
        break missingId;
      }

      id = R.id.order_start;
      AlwaysMarqueeTextView orderStart = ViewBindings.findChildViewById(rootView, id);
      if (orderStart == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      // The root is taken by a cast, not a lookup, so this step cannot take the missing-view path.
      // Its place between the order_time and rv_fast_driver_design lookups does not change which
      // id gets reported.
      LinearLayout rlFastDriverNear = (LinearLayout) rootView;

      id = R.id.rv_fast_driver_design;
      RecyclerView rvFastDriverDesign = ViewBindings.findChildViewById(rootView, id);
      if (rvFastDriverDesign == null) {
        break missingId;
      }

      id = R.id.tv_search_driver;
      TextView tvSearchDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchDriver == null) {
        break missingId;
      }

      return new ActivityDesignDriverBinding((LinearLayout) rootView, edtDesignDriver, ivDelete,
          orderEnd, orderStart, orderTime, rlFastDriverNear, rvFastDriverDesign, tvSearchDriver);
    }
    // Reports the first id that failed, in lookup order, as its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
