/*
 * Binds the layout main_activity_message_details, exposing its LinearLayout root, two TextViews
 * and a MainWebView from the passenger_adapter widget package. Both inflate overloads finish in
 * bind, which looks up the three ids in order and either returns the full binding or throws naming
 * the first id that is absent. Nothing is cached or shared between instances; each call to inflate
 * or bind builds a new binding over the views it is given.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.MainWebView;
import com.pellatia.wsjc.main.R;

public final class MainActivityMessageDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mainMessageDetailsTxtTime;

  @NonNull
  public final TextView mainMessageDetailsTxtTitle;

  @NonNull
  public final MainWebView mainMessageDetailsWebviewContent;

  /**
   * Private and assignment only; bind has already checked each argument, so the fields are never
   * null.
   */
  private MainActivityMessageDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mainMessageDetailsTxtTime, @NonNull TextView mainMessageDetailsTxtTitle,
      @NonNull MainWebView mainMessageDetailsWebviewContent) {
    this.rootView = rootView;
    this.mainMessageDetailsTxtTime = mainMessageDetailsTxtTime;
    this.mainMessageDetailsTxtTitle = mainMessageDetailsTxtTitle;
    this.mainMessageDetailsWebviewContent = mainMessageDetailsWebviewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflater call so the returned view is the layout root itself, not the
    // parent; attachToParent true then relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.main_activity_message_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityMessageDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.main_message_details_txt_time;
      TextView mainMessageDetailsTxtTime = ViewBindings.findChildViewById(rootView, id);
      if (mainMessageDetailsTxtTime == null) {
        break missingId;
      }

      id = R.id.main_message_details_txt_title;
      TextView mainMessageDetailsTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainMessageDetailsTxtTitle == null) {
        break missingId;
      }

      // If the title and time views exist but the web view does not, this third lookup breaks out
      // with id still set to main_message_details_webview_content.
      id = R.id.main_message_details_webview_content;
      MainWebView mainMessageDetailsWebviewContent = ViewBindings.findChildViewById(rootView, id);
      if (mainMessageDetailsWebviewContent == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException here,
      // after all three lookups have passed.
      return new MainActivityMessageDetailsBinding((LinearLayout) rootView,
          mainMessageDetailsTxtTime, mainMessageDetailsTxtTitle, mainMessageDetailsWebviewContent);
    }
    // Only reached by a break; an id these resources cannot name makes getResourceName throw
    // instead of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
