/*
 * Binds main_running_order, exposing its ConstraintLayout root a second time as
 * adapterServiceRlMoreOrders, next to four TextViews, a LinearLayout and a plain View found by id.
 * inflate passes the inflated root to bind, which looks up the children in field order and throws
 * on the first one missing. Because the root is not looked up by id, getRoot and
 * adapterServiceRlMoreOrders return the same object, so a change to either, such as visibility,
 * affects the whole layout.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainRunningOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adapterServiceBtnMoreOrders;

  /**
   * This is not a separate child: bind assigns the root view here, so hiding it hides every view
   * this binding holds.
   */
  @NonNull
  public final ConstraintLayout adapterServiceRlMoreOrders;

  @NonNull
  public final TextView adapterServiceTxtMoreOrdersMsg;

  @NonNull
  public final TextView mainOrderTimeTextView;

  @NonNull
  public final LinearLayout mainTagLl;

  @NonNull
  public final TextView serviceTypeTextView;

  /**
   * It is typed as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View stubView;

  private MainRunningOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adapterServiceBtnMoreOrders,
      @NonNull ConstraintLayout adapterServiceRlMoreOrders,
      @NonNull TextView adapterServiceTxtMoreOrdersMsg, @NonNull TextView mainOrderTimeTextView,
      @NonNull LinearLayout mainTagLl, @NonNull TextView serviceTypeTextView,
      @NonNull View stubView) {
    this.rootView = rootView;
    this.adapterServiceBtnMoreOrders = adapterServiceBtnMoreOrders;
    this.adapterServiceRlMoreOrders = adapterServiceRlMoreOrders;
    this.adapterServiceTxtMoreOrdersMsg = adapterServiceTxtMoreOrdersMsg;
    this.mainOrderTimeTextView = mainOrderTimeTextView;
    this.mainTagLl = mainTagLl;
    this.serviceTypeTextView = serviceTypeTextView;
    this.stubView = stubView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainRunningOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRunningOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the return value is the inflated ConstraintLayout;
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.main_running_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRunningOrderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.adapter_service_btn_more_orders;
      TextView adapterServiceBtnMoreOrders = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceBtnMoreOrders == null) {
        break missingId;
      }

      // No lookup is done here and the root itself is used, because findChildViewById searches
      // only below the root. The cast comes after the first lookup, so if that first child is
      // missing its NullPointerException is thrown before any ClassCastException.
      ConstraintLayout adapterServiceRlMoreOrders = (ConstraintLayout) rootView;

      id = R.id.adapter_service_txt_more_orders_msg;
      // id is set again before each lookup, so after a break it names the failed child; for
      // example, if main_tag_ll is missing, the three views before it were found and the message
      // names main_tag_ll.
      TextView adapterServiceTxtMoreOrdersMsg = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceTxtMoreOrdersMsg == null) {
        break missingId;
      }

      id = R.id.main_order_time_textView;
      TextView mainOrderTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainOrderTimeTextView == null) {
        break missingId;
      }

      id = R.id.main_tag_ll;
      LinearLayout mainTagLl = ViewBindings.findChildViewById(rootView, id);
      if (mainTagLl == null) {
        break missingId;
      }

      id = R.id.service_type_textView;
      TextView serviceTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeTextView == null) {
        break missingId;
      }

      id = R.id.stubView;
      // stubView goes through the same required-view check as the typed children, even though it
      // is only a View.
      View stubView = ViewBindings.findChildViewById(rootView, id);
      if (stubView == null) {
        break missingId;
      }

      return new MainRunningOrderBinding((ConstraintLayout) rootView, adapterServiceBtnMoreOrders,
          adapterServiceRlMoreOrders, adapterServiceTxtMoreOrdersMsg, mainOrderTimeTextView,
          mainTagLl, serviceTypeTextView, stubView);
    }
    // Control reaches this line only through a break, and getResourceName turns the stored id into
    // its package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
