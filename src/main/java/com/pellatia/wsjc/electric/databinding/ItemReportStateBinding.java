/*
 * Binds the item_report_state layout: a RelativeLayout root containing a dot image, two
 * LinearLayout rows, three text views and three plain View elements. inflate creates the tree, and
 * bind resolves all nine children by ID in field order from iv_dot to view_line. bind returns only
 * when every lookup succeeds. The first null lookup ends the search and raises a
 * NullPointerException naming that ID, so any later missing views go unreported until that one is
 * present.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class ItemReportStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final LinearLayout llReplay;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared only as View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewBottomSpace;

  @NonNull
  public final View viewHeadSpace;

  @NonNull
  public final View viewLine;

  private ItemReportStateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDot,
      @NonNull LinearLayout llReplay, @NonNull LinearLayout llTitle, @NonNull TextView tvDesc,
      @NonNull TextView tvReplay, @NonNull TextView tvTime, @NonNull View viewBottomSpace,
      @NonNull View viewHeadSpace, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.llReplay = llReplay;
    this.llTitle = llTitle;
    this.tvDesc = tvDesc;
    this.tvReplay = tvReplay;
    this.tvTime = tvTime;
    this.viewBottomSpace = viewBottomSpace;
    this.viewHeadSpace = viewHeadSpace;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only; the root is attached solely through the addView
    // below.
    View root = inflater.inflate(R.layout.item_report_state, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportStateBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so the value left at a break is the ID of the absent
    // view.
    missingId: {
      id = R.id.iv_dot;
      ImageView ivDot = rootView.findViewById(id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.ll_replay;
      LinearLayout llReplay = rootView.findViewById(id);
      if (llReplay == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_replay;
      TextView tvReplay = rootView.findViewById(id);
      if (tvReplay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This and the next two lookups accept any View subclass, since their fields are declared as
      // View.
      id = R.id.view_bottom_space;
      View viewBottomSpace = rootView.findViewById(id);
      if (viewBottomSpace == null) {
        break missingId;
      }

      id = R.id.view_head_space;
      View viewHeadSpace = rootView.findViewById(id);
      if (viewHeadSpace == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the cast requires a RelativeLayout
      // root.
      return new ItemReportStateBinding((RelativeLayout) rootView, ivDot, llReplay, llTitle, tvDesc,
          tvReplay, tvTime, viewBottomSpace, viewHeadSpace, viewLine);
    }
    // If tv_replay were missing, the first four lookups would pass, id would stay R.id.tv_replay,
    // and the message would end with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
