/*
 * Binds the adapter_dialog_riskmanage_complain layout by inflating it and then finding its button,
 * text input, cancel icon, picture list and length label by ID. The results are kept in final
 * public fields. inflate always ends in bind, which throws a NullPointerException naming the first
 * absent ID, so a returned binding has all five fields set. getRoot returns the LinearLayout root
 * to place in a dialog.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterDialogRiskmanageComplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAnonymousEvaluate;

  @NonNull
  public final EditText etComplainContent;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView recyclerViewPic;

  @NonNull
  public final TextView tvEdittextLength;

  private AdapterDialogRiskmanageComplainBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAnonymousEvaluate, @NonNull EditText etComplainContent,
      @NonNull ImageView ivCancel, @NonNull RecyclerView recyclerViewPic,
      @NonNull TextView tvEdittextLength) {
    this.rootView = rootView;
    this.btnAnonymousEvaluate = btnAnonymousEvaluate;
    this.etComplainContent = etComplainContent;
    this.ivCancel = ivCancel;
    this.recyclerViewPic = recyclerViewPic;
    this.tvEdittextLength = tvEdittextLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogRiskmanageComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogRiskmanageComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, and attachment is left to the addView below. Passing a null
    // parent with attachToParent true fails on that call.
    View root = inflater.inflate(R.layout.adapter_dialog_riskmanage_complain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogRiskmanageComplainBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup jumps past this block while id still names that view. For
    // example, with recycler_view_pic missing, id is R.id.recycler_view_pic and the three earlier
    // views were already found.
    missingId: {
      id = R.id.btn_anonymous_evaluate;
      Button btnAnonymousEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (btnAnonymousEvaluate == null) {
        break missingId;
      }

      id = R.id.et_complain_content;
      EditText etComplainContent = ViewBindings.findChildViewById(rootView, id);
      if (etComplainContent == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.recycler_view_pic;
      // The found view must really be a RecyclerView, or this assignment throws
      // ClassCastException.
      RecyclerView recyclerViewPic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPic == null) {
        break missingId;
      }

      id = R.id.tv_edittext_length;
      TextView tvEdittextLength = ViewBindings.findChildViewById(rootView, id);
      if (tvEdittextLength == null) {
        break missingId;
      }

      // The root itself is cast here, so the layout's top view must be a LinearLayout.
      return new AdapterDialogRiskmanageComplainBinding((LinearLayout) rootView, btnAnonymousEvaluate,
          etComplainContent, ivCancel, recyclerViewPic, tvEdittextLength);
    }
    // Builds the error text from the resource name of the missing ID, so the message tells which
    // view the layout must contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
