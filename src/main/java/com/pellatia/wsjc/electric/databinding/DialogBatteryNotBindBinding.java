/*
 * Wraps the dialog_battery_not_bind layout, whose LinearLayout root holds a close icon and three
 * TextViews, in an object with one final field per view. The two inflate overloads create the
 * layout and delegate to bind. bind resolves the four IDs in order and either returns a fully
 * filled binding or throws for the first ID it cannot find.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class DialogBatteryNotBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvGetBattery;

  @NonNull
  public final TextView tvScanBind;

  @NonNull
  public final TextView tvTitle;

  private DialogBatteryNotBindBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvGetBattery, @NonNull TextView tvScanBind, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvGetBattery = tvGetBattery;
    this.tvScanBind = tvScanBind;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatteryNotBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatteryNotBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call and done by addView when requested; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_battery_not_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatteryNotBindBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_get_battery;
      TextView tvGetBattery = rootView.findViewById(id);
      if (tvGetBattery == null) {
        break missingId;
      }

      id = R.id.tv_scan_bind;
      TextView tvScanBind = rootView.findViewById(id);
      if (tvScanBind == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must be a LinearLayout for this cast to pass.
      return new DialogBatteryNotBindBinding((LinearLayout) rootView, ivClose, tvGetBattery,
          tvScanBind, tvTitle);
    }
    // Each step assigns id before searching, so after a break it names the view that was missing,
    // for example tv_scan_bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
