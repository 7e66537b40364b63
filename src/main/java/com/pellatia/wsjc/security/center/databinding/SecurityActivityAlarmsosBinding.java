/*
 * Binds the security_activity_alarmsos layout, whose LinearLayout root holds three TextViews: a
 * title and two text fields. bind finds them by id in a fixed order and returns the wrapper, while
 * inflate builds the view tree first and delegates to bind. A missing view stops binding with a
 * NullPointerException naming its id.
 */
package com.pellatia.wsjc.security.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.security.center.R;

public final class SecurityActivityAlarmsosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView securitySosAlarmTitle;

  @NonNull
  public final TextView securitySosTxt;

  @NonNull
  public final TextView securitySosTxtSos;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private SecurityActivityAlarmsosBinding(@NonNull LinearLayout rootView,
      @NonNull TextView securitySosAlarmTitle, @NonNull TextView securitySosTxt,
      @NonNull TextView securitySosTxtSos) {
    this.rootView = rootView;
    this.securitySosAlarmTitle = securitySosAlarmTitle;
    this.securitySosTxt = securitySosTxt;
    this.securitySosTxtSos = securitySosTxtSos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityActivityAlarmsosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityActivityAlarmsosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching layout params;
    // addView attaches it afterwards and throws if parent is null.
    View root = inflater.inflate(R.layout.security_activity_alarmsos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityActivityAlarmsosBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for early error returns: the first null lookup breaks out, and id
    // still holds that view's id. If only security_sos_txt_sos is absent, the first two lookups
    // pass and the message names security_sos_txt_sos.
    missingId: {
      id = R.id.security_sos_alarm_title;
      TextView securitySosAlarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (securitySosAlarmTitle == null) {
        break missingId;
      }

      id = R.id.security_sos_txt;
      TextView securitySosTxt = ViewBindings.findChildViewById(rootView, id);
      if (securitySosTxt == null) {
        break missingId;
      }

      id = R.id.security_sos_txt_sos;
      TextView securitySosTxtSos = ViewBindings.findChildViewById(rootView, id);
      if (securitySosTxtSos == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout.
      return new SecurityActivityAlarmsosBinding((LinearLayout) rootView, securitySosAlarmTitle,
          securitySosTxt, securitySosTxtSos);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
