/*
 * Binds the alarm exception layout: a LinearLayout root, also exposed as alarmExceptRoot, holding
 * a security icon and a content text. inflate creates the tree without attaching unless asked,
 * then bind resolves the icon first and the text second. If either is missing, bind throws a
 * NullPointerException that names the first ID it could not find.
 */
package com.pellatia.passenger_adapter.databinding;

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

import com.pellatia.passenger_adapter.R;

public final class AdapterViewAlarmExceptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alarmExceptRoot;

  @NonNull
  public final ImageView ivSecurityIcon;

  @NonNull
  public final TextView tvContent;

  private AdapterViewAlarmExceptBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alarmExceptRoot, @NonNull ImageView ivSecurityIcon,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.alarmExceptRoot = alarmExceptRoot;
    this.ivSecurityIcon = ivSecurityIcon;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewAlarmExceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewAlarmExceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take the parent's layout parameters without being
    // added; addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_view_alarm_except, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewAlarmExceptBinding bind(@NonNull View rootView) {
    // The root is cast instead of searched for because it is the alarmExceptRoot view itself; a
    // root of another type throws ClassCastException before either lookup.
    LinearLayout alarmExceptRoot = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.iv_security_icon;
      ImageView ivSecurityIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSecurityIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new AdapterViewAlarmExceptBinding((LinearLayout) rootView, alarmExceptRoot,
          ivSecurityIcon, tvContent);
    }
    // Reached only by a break, so id is the last ID tried: R.id.iv_security_icon if the icon is
    // absent, otherwise R.id.tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
