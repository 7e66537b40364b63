/*
 * Binds the layout main_activity_message, whose root is a LinearLayout, to four typed views: a
 * MagicIndicator, an ImageView, a TextView under net_statusView and a ViewPager2. Each inflate
 * path ends in bind, which finds the four ids in order and returns a binding only when all of them
 * exist. Otherwise it throws NullPointerException with the first missing id's resource name.
 */
package com.pellatia.wsjc.main.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.widget.tab.MagicIndicator;

public final class MainActivityMessageBinding implements ViewBinding {
  /**
   * The root is typed LinearLayout here, unlike the RelativeLayout roots of the invite and lock
   * screen bindings, and getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator1;

  @NonNull
  public final ImageView messageBack;

  @NonNull
  public final TextView netStatusView;

  @NonNull
  public final ViewPager2 viewPager;

  private MainActivityMessageBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator1, @NonNull ImageView messageBack,
      @NonNull TextView netStatusView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.magicIndicator1 = magicIndicator1;
    this.messageBack = messageBack;
    this.netStatusView = netStatusView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no params until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflated root is what reaches bind; attaching, when asked
    // for, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.main_activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityMessageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.magic_indicator1;
      MagicIndicator magicIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator1 == null) {
        break missingId;
      }

      id = R.id.message_back;
      ImageView messageBack = ViewBindings.findChildViewById(rootView, id);
      if (messageBack == null) {
        break missingId;
      }

      // The lookup must use this exact R.id field; a layout that renames net_statusView makes bind
      // break out here.
      id = R.id.net_statusView;
      TextView netStatusView = ViewBindings.findChildViewById(rootView, id);
      if (netStatusView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the layout root is another
      // container type, even after all four lookups succeed.
      return new MainActivityMessageBinding((LinearLayout) rootView, magicIndicator1, messageBack,
          netStatusView, viewPager);
    }
    // Reached only by a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
