/*
 * Binds the car apply history record layout, a ConstraintLayout root holding a SmartRefreshLayout
 * and a RecyclerView. Both inflate overloads end in bind, which looks up each child by id and
 * throws as soon as one is absent, so a returned object always holds non-null views.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pellatia.wsjc.main.R;

public final class ActivityCarApplyHistoryRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayoutCarRecord;

  @NonNull
  public final RecyclerView ryCarRecord;

  private ActivityCarApplyHistoryRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayoutCarRecord, @NonNull RecyclerView ryCarRecord) {
    this.rootView = rootView;
    this.refreshLayoutCarRecord = refreshLayoutCarRecord;
    this.ryCarRecord = ryCarRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarApplyHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarApplyHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent supplies only layout params; attaching is done
    // separately below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_car_apply_history_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarApplyHistoryRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id,
    // which the code after the block turns into the error message.
    missingId: {
      id = R.id.refreshLayout_car_record;
      SmartRefreshLayout refreshLayoutCarRecord = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutCarRecord == null) {
        break missingId;
      }

      id = R.id.ry_car_record;
      RecyclerView ryCarRecord = ViewBindings.findChildViewById(rootView, id);
      if (ryCarRecord == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityCarApplyHistoryRecordBinding((ConstraintLayout) rootView,
          refreshLayoutCarRecord, ryCarRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
