/*
 * Wraps the views of the activity_me_host layout so callers reach them as typed final fields
 * instead of repeated findViewById calls. An instance comes only from inflate or bind. inflate
 * builds the view tree from R.layout.activity_me_host and hands its root to bind. bind looks up
 * each child by ID and passes them all to the private constructor. The root must be a
 * LinearLayout, and the binding holds nothing beyond these view references.
 */
package com.pellatia.wsjc.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.lib_uikit.widget.TitleView;
import com.pellatia.wsjc.me.R;

public final class ActivityMeHostBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * as plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etH5;

  @NonNull
  public final EditText etHost;

  @NonNull
  public final LinearLayout hostLl;

  @NonNull
  public final RadioGroup hostRg;

  @NonNull
  public final RadioButton rbRelease;

  @NonNull
  public final RadioButton rbTest;

  @NonNull
  public final TextView tvCurApi;

  @NonNull
  public final TextView tvCurH5;

  @NonNull
  public final TextView tvEvei;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TitleView tvTitleView;

  /**
   * Private, so the only way to build a binding is through bind, which reaches this call only
   * after every lookup found its view.
   */
  private ActivityMeHostBinding(@NonNull LinearLayout rootView, @NonNull EditText etH5,
      @NonNull EditText etHost, @NonNull LinearLayout hostLl, @NonNull RadioGroup hostRg,
      @NonNull RadioButton rbRelease, @NonNull RadioButton rbTest, @NonNull TextView tvCurApi,
      @NonNull TextView tvCurH5, @NonNull TextView tvEvei, @NonNull TextView tvOk,
      @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.etH5 = etH5;
    this.etHost = etHost;
    this.hostLl = hostLl;
    this.hostRg = hostRg;
    this.rbRelease = rbRelease;
    this.rbTest = rbTest;
    this.tvCurApi = tvCurApi;
    this.tvCurH5 = tvCurH5;
    this.tvEvei = tvEvei;
    this.tvOk = tvOk;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the returned root is not attached
    // anywhere and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be resolved against it. attachToRoot is
    // always false here, so the inflater returns the layout's own root, which is what bind needs;
    // with true it would return the parent instead. If attachToParent is true while parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_me_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeHostBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below, naming its ID.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call. id is set before
    // each search, so after a break it holds the ID of the first view that was missing; for
    // example, if et_h5 is found but et_host is not, the message names et_host.
    missingId: {
      id = R.id.et_h5;
      EditText etH5 = ViewBindings.findChildViewById(rootView, id);
      if (etH5 == null) {
        break missingId;
      }

      id = R.id.et_host;
      EditText etHost = ViewBindings.findChildViewById(rootView, id);
      if (etHost == null) {
        break missingId;
      }

      id = R.id.host_ll;
      LinearLayout hostLl = ViewBindings.findChildViewById(rootView, id);
      if (hostLl == null) {
        break missingId;
      }

      id = R.id.host_rg;
      RadioGroup hostRg = ViewBindings.findChildViewById(rootView, id);
      if (hostRg == null) {
        break missingId;
      }

      id = R.id.rb_release;
      RadioButton rbRelease = ViewBindings.findChildViewById(rootView, id);
      if (rbRelease == null) {
        break missingId;
      }

      id = R.id.rb_test;
      RadioButton rbTest = ViewBindings.findChildViewById(rootView, id);
      if (rbTest == null) {
        break missingId;
      }

      id = R.id.tv_cur_api;
      TextView tvCurApi = ViewBindings.findChildViewById(rootView, id);
      if (tvCurApi == null) {
        break missingId;
      }

      id = R.id.tv_cur_h5;
      TextView tvCurH5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurH5 == null) {
        break missingId;
      }

      id = R.id.tv_evei;
      TextView tvEvei = ViewBindings.findChildViewById(rootView, id);
      if (tvEvei == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitleView;
      TitleView tvTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; it runs
      // only after all eleven lookups succeeded.
      return new ActivityMeHostBinding((LinearLayout) rootView, etH5, etHost, hostLl, hostRg,
          rbRelease, rbTest, tvCurApi, tvCurH5, tvEvei, tvOk, tvTitleView);
    }
    // Reached only through a break; getResourceName turns the numeric ID back into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
