/*
 * Binds the activity_appeal_fee layout, a LinearLayout root holding an EvaluateEditTextView and a
 * submit TextView. inflate creates the layout and calls bind, which finds both children by id and
 * returns a binding only when both exist; otherwise it throws an exception naming the missing id.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.EvaluateEditTextView;
import com.pellatia.wsjc.fast.R;

public final class ActivityAppealFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EvaluateEditTextView editContent;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivityAppealFeeBinding(@NonNull LinearLayout rootView,
      @NonNull EvaluateEditTextView editContent, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppealFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppealFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater does not attach; attaching happens explicitly below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_appeal_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppealFeeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so after a break it holds the id of the first missing
    // view, edit_content being checked before tv_submit.
    missingId: {
      id = R.id.edit_content;
      EvaluateEditTextView editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new ActivityAppealFeeBinding((LinearLayout) rootView, editContent, tvSubmit);
    }
    // Reached only through a break; the id is resolved to its resource name so the message reads
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
