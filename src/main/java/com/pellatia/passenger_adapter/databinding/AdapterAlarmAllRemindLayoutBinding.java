/*
 * Binds the alarm reminder layout, a LinearLayout root that holds one required TextView. inflate
 * loads the layout and delegates to bind. bind takes linRemind from the root itself and looks up
 * tv_sos_content beneath it, throwing a NullPointerException with the resource name when that view
 * is absent.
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

public final class AdapterAlarmAllRemindLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind gets it by casting the root rather than by lookup.
   */
  @NonNull
  public final LinearLayout linRemind;

  @NonNull
  public final TextView tvSosContent;

  private AdapterAlarmAllRemindLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linRemind, @NonNull TextView tvSosContent) {
    this.rootView = rootView;
    this.linRemind = linRemind;
    this.tvSosContent = tvSosContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAlarmAllRemindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAlarmAllRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView does the attaching so that bind receives
    // the layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_alarm_all_remind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAlarmAllRemindLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched for because findChildViewById only looks below
      // rootView. id is still unassigned here, which compiles because no break can happen before
      // the next assignment.
      LinearLayout linRemind = (LinearLayout) rootView;

      id = R.id.tv_sos_content;
      TextView tvSosContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSosContent == null) {
        break missingId;
      }

      return new AdapterAlarmAllRemindLayoutBinding((LinearLayout) rootView, linRemind,
          tvSosContent);
    }
    // Reached only from the failed tv_sos_content lookup, so id always holds that ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
