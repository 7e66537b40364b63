/*
 * Wraps the adapter_view_instant_top layout, whose root is a LinearLayout holding one text view.
 * The root is exposed twice: once through getRoot and once as adapterTravelTopLlResearchMsg. bind
 * needs only one lookup, for the text view, and throws naming that id when it is absent.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterViewInstantTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adapterTravelTopLlResearchMsg;

  @NonNull
  public final TextView adapterTravelTopTxtResearchMsg;

  private AdapterViewInstantTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adapterTravelTopLlResearchMsg,
      @NonNull TextView adapterTravelTopTxtResearchMsg) {
    this.rootView = rootView;
    this.adapterTravelTopLlResearchMsg = adapterTravelTopLlResearchMsg;
    this.adapterTravelTopTxtResearchMsg = adapterTravelTopTxtResearchMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewInstantTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is built without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewInstantTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the check below, so passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.adapter_view_instant_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewInstantTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself stands in as this field, so it and getRoot return the same
      // LinearLayout and no lookup can fail here. The cast throws ClassCastException if the root
      // is another type.
      LinearLayout adapterTravelTopLlResearchMsg = (LinearLayout) rootView;
      // The only lookup that can break out. If it fails, id still holds
      // R.id.adapter_travel_top_txt_research_msg for the error message.
      id = R.id.adapter_travel_top_txt_research_msg;
      TextView adapterTravelTopTxtResearchMsg = ViewBindings.findChildViewById(rootView, id);
      if (adapterTravelTopTxtResearchMsg == null) {
        break missingId;
      }

      return new AdapterViewInstantTopBinding((LinearLayout) rootView,
          adapterTravelTopLlResearchMsg, adapterTravelTopTxtResearchMsg);
    }
    // Turns the failed id into its resource name and throws NullPointerException, so bind never
    // returns a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
