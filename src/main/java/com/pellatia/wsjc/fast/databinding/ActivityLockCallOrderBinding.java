/*
 * Binds the activity_lock_call_order layout, whose root is a NestedScrollView, to eighteen final
 * view fields: one ImageView, one LinearLayout and sixteen TextViews. Several ids come in pairs
 * with a matching _title id. inflate builds the tree with attachToRoot false, optionally adds it
 * to the parent and passes the root to bind. bind looks up each id in a fixed order and stops at
 * the first missing one with a NullPointerException that names it. When all are found it returns
 * an object that keeps the same view references for its lifetime.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;

public final class ActivityLockCallOrderBinding implements ViewBinding {
  /**
   * The NestedScrollView root is private and reached only through getRoot, while the child fields
   * below are public and final.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final LinearLayout layoutLxkf;

  @NonNull
  public final TextView tvAppeal;

  @NonNull
  public final TextView tvIllegalType;

  /**
   * A value view and its title view are separate required lookups, so missing either one of the
   * pair stops binding.
   */
  @NonNull
  public final TextView tvIllegalTypeTitle;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelTitle;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderEnd;

  @NonNull
  public final TextView tvOrderStart;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPunishTime;

  @NonNull
  public final TextView tvPunishTimeTitle;

  @NonNull
  public final TextView tvPunishType;

  @NonNull
  public final TextView tvPunishTypeTitle;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvWarning;

  /**
   * Stores the nineteen references as given. Its only caller is bind, which has already confirmed
   * that every child exists.
   */
  private ActivityLockCallOrderBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivWarning, @NonNull LinearLayout layoutLxkf, @NonNull TextView tvAppeal,
      @NonNull TextView tvIllegalType, @NonNull TextView tvIllegalTypeTitle,
      @NonNull TextView tvLabel, @NonNull TextView tvLabelTitle, @NonNull TextView tvOrder,
      @NonNull TextView tvOrderEnd, @NonNull TextView tvOrderStart, @NonNull TextView tvOrderTime,
      @NonNull TextView tvPunishTime, @NonNull TextView tvPunishTimeTitle,
      @NonNull TextView tvPunishType, @NonNull TextView tvPunishTypeTitle,
      @NonNull TextView tvRemark, @NonNull TextView tvRemarkTitle, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.ivWarning = ivWarning;
    this.layoutLxkf = layoutLxkf;
    this.tvAppeal = tvAppeal;
    this.tvIllegalType = tvIllegalType;
    this.tvIllegalTypeTitle = tvIllegalTypeTitle;
    this.tvLabel = tvLabel;
    this.tvLabelTitle = tvLabelTitle;
    this.tvOrder = tvOrder;
    this.tvOrderEnd = tvOrderEnd;
    this.tvOrderStart = tvOrderStart;
    this.tvOrderTime = tvOrderTime;
    this.tvPunishTime = tvPunishTime;
    this.tvPunishTimeTitle = tvPunishTimeTitle;
    this.tvPunishType = tvPunishType;
    this.tvPunishTypeTitle = tvPunishTypeTitle;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvWarning = tvWarning;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView and returns the same object that was
   * passed to bind.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root comes back detached.
   */
  @NonNull
  public static ActivityLockCallOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters while inflating, since attachToRoot is always false.
   * With attachToParent true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityLockCallOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lock_call_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockCallOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so a break leaves it set to the id that failed. For
    // example, if tv_punish_time is found but tv_punish_time_title is not, id holds
    // R.id.tv_punish_time_title and the lookups after it are skipped.
    missingId: {
      id = R.id.iv_warning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      // layout_lxkf is as required as every other id. The LinearLayout type is enforced by the
      // assignment, which throws a ClassCastException for a view of another class.
      id = R.id.layout_lxkf;
      LinearLayout layoutLxkf = ViewBindings.findChildViewById(rootView, id);
      if (layoutLxkf == null) {
        break missingId;
      }

      id = R.id.tv_appeal;
      TextView tvAppeal = ViewBindings.findChildViewById(rootView, id);
      if (tvAppeal == null) {
        break missingId;
      }

      id = R.id.tv_illegal_type;
      TextView tvIllegalType = ViewBindings.findChildViewById(rootView, id);
      if (tvIllegalType == null) {
        break missingId;
      }

      id = R.id.tv_illegal_type_title;
      TextView tvIllegalTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIllegalTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_title;
      TextView tvLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTitle == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_end;
      TextView tvOrderEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEnd == null) {
        break missingId;
      }

      id = R.id.tv_order_start;
      TextView tvOrderStart = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStart == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      // The lookup order follows the field order, not the order of the views in the layout, so it
      // decides which missing id is reported first.
      id = R.id.tv_punish_time;
      TextView tvPunishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPunishTime == null) {
        break missingId;
      }

      id = R.id.tv_punish_time_title;
      TextView tvPunishTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPunishTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_punish_type;
      TextView tvPunishType = ViewBindings.findChildViewById(rootView, id);
      if (tvPunishType == null) {
        break missingId;
      }

      id = R.id.tv_punish_type_title;
      TextView tvPunishTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPunishTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      TextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // This return runs only after all eighteen lookups succeed. The cast throws a
      // ClassCastException if the root is not a NestedScrollView.
      return new ActivityLockCallOrderBinding((NestedScrollView) rootView, ivWarning, layoutLxkf,
          tvAppeal, tvIllegalType, tvIllegalTypeTitle, tvLabel, tvLabelTitle, tvOrder, tvOrderEnd,
          tvOrderStart, tvOrderTime, tvPunishTime, tvPunishTimeTitle, tvPunishType, tvPunishTypeTitle,
          tvRemark, tvRemarkTitle, tvWarning);
    }
    // Only the first failure is reported, so a tree lacking several ids needs repeated runs to
    // surface each one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
