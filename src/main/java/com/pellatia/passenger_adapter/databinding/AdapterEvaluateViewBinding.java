/*
 * Binds the adapter_evaluate_view layout: a RelativeLayout root with a text input and a text view
 * next to it, named by its id for an edit count. Both inflate methods build the tree and end in
 * bind. bind finds the input first and the text view second, returning a filled binding or
 * throwing on the first missing view. This class only holds references; no text or count logic is
 * wired up here.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterEvaluateViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvEditNum;

  private AdapterEvaluateViewBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
      @NonNull TextView tvEditNum) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvEditNum = tvEditNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEvaluateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEvaluateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root fitting layout parameters. The addView
    // below attaches on request and dereferences parent.
    View root = inflater.inflate(R.layout.adapter_evaluate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEvaluateViewBinding bind(@NonNull View rootView) {
    int id;
    // id records each lookup before it runs, so on a break it names the missing view. If
    // et_content is absent, tv_edit_num is never searched.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_edit_num;
      TextView tvEditNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEditNum == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, since it is cast here.
      return new AdapterEvaluateViewBinding((RelativeLayout) rootView, etContent, tvEditNum);
    }
    // Always reached with id set to et_content or tv_edit_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
