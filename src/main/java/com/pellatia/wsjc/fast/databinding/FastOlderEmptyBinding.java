/*
 * Binds the fast_older_empty layout, a LinearLayout holding an icon, a message text and a
 * family-number text. inflate creates the tree, and bind looks up the three children in a fixed
 * order. Construction happens only if every lookup succeeds, so all public fields are non-null
 * once an instance exists. Callers get the root from getRoot to add it to a hierarchy when they
 * did not attach it during inflate.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;

public final class FastOlderEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final TextView tvIvEmptyText;

  @NonNull
  public final TextView tvSetFamilyNumber;

  private FastOlderEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmptyIcon,
      @NonNull TextView tvIvEmptyText, @NonNull TextView tvSetFamilyNumber) {
    this.rootView = rootView;
    this.ivEmptyIcon = ivEmptyIcon;
    this.tvIvEmptyText = tvIvEmptyText;
    this.tvSetFamilyNumber = tvSetFamilyNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastOlderEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastOlderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root receive layout params sized for that parent;
    // addView then attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fast_older_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastOlderEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order, and the first one that returns null ends the block through
      // break.
      id = R.id.iv_empty_icon;
      ImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      // Overwriting id before this lookup is what makes the error message name tv_iv_empty_text
      // rather than the icon when this view is missing.
      id = R.id.tv_iv_empty_text;
      TextView tvIvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvIvEmptyText == null) {
        break missingId;
      }

      // For example, if the icon and the message are present but this view is absent, the thrown
      // message ends with the resource name of tv_set_family_number.
      id = R.id.tv_set_family_number;
      TextView tvSetFamilyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSetFamilyNumber == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new FastOlderEmptyBinding((LinearLayout) rootView, ivEmptyIcon, tvIvEmptyText,
          tvSetFamilyNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
