/*
 * Connects a contact item layout to typed fields for its content container and two text views.
 * inflate creates the root from the layout and passes it to bind, which looks up the three
 * children in turn and throws, naming the first missing id, if any is absent.
 */
package com.pellatia.wsjc.security.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.security.center.R;

public final class SecurityItemContactsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView; bind takes it by cast rather than by lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  private SecurityItemContactsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout_2, @NonNull LinearLayout layoutContent, @NonNull TextView name,
      @NonNull TextView number) {
    this.rootView = rootView;
    this.layout_2 = layout_2;
    this.layoutContent = layoutContent;
    this.name = name;
    this.number = number;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityItemContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below with addView rather than by the inflater, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.security_item_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityItemContactsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This step sets no id and cannot break out; a root that is not a RelativeLayout fails here
      // with ClassCastException before any lookup runs.
      RelativeLayout layout2 = (RelativeLayout) rootView;

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      return new SecurityItemContactsBinding((RelativeLayout) rootView, layout2, layoutContent,
          name, number);
    }
    // Reached only via a break, with id holding the lookup that failed; for a missing number view
    // the message ends in ":id/number".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
