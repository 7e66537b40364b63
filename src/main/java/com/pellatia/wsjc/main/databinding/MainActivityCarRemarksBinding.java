/*
 * Inflates main_activity_car_remarks and binds fifteen children of its RelativeLayout root: a
 * Switch, an EditText, an ImageView, two LinearLayouts, a ConstraintLayout, a RecyclerView, six
 * TextViews and two plain Views. Both inflate overloads route into bind. bind resolves the
 * children in a fixed order and throws a NullPointerException naming the first one not found. The
 * binding holds no state beyond the root and these views, which callers reach through the public
 * final fields.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

@SuppressWarnings("unchecked")
public final class MainActivityCarRemarksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is android.widget.Switch, so the view with ID btnSwitch in the layout must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch btnSwitch;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Typed as ConstraintLayout; if the view with ID ll_time_tip is another class, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llTimeTip;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Bound only as a view; nothing here sets an adapter or layout manager, so the caller has to
   * supply both before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView tvConfirmAdd;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTimeTip;

  @NonNull
  public final TextView tvTimeUpdate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so none
   * of these fields is ever null.
   */
  private MainActivityCarRemarksBinding(@NonNull RelativeLayout rootView,
      @NonNull Switch btnSwitch, @NonNull EditText etInput, @NonNull ImageView imgBack,
      @NonNull LinearLayout llBottom, @NonNull ConstraintLayout llTimeTip,
      @NonNull LinearLayout llTop, @NonNull RecyclerView recyclerView, @NonNull View spaceView,
      @NonNull TextView tvConfirmAdd, @NonNull TextView tvContent, @NonNull TextView tvCount,
      @NonNull TextView tvTimeTip, @NonNull TextView tvTimeUpdate, @NonNull TextView tvTitle,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.etInput = etInput;
    this.imgBack = imgBack;
    this.llBottom = llBottom;
    this.llTimeTip = llTimeTip;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.spaceView = spaceView;
    this.tvConfirmAdd = tvConfirmAdd;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvTimeTip = tvTimeTip;
    this.tvTimeUpdate = tvTimeUpdate;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityCarRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityCarRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the return value as the layout root, not the parent; parent must be
    // non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.main_activity_car_remarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityCarRemarksBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Example: if only view_bg is missing, the fourteen earlier lookups succeed, id ends as
    // R.id.view_bg, the last null check breaks, and the exception names view_bg.
    missingId: {
      id = R.id.btnSwitch;
      Switch btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_time_tip;
      ConstraintLayout llTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (llTimeTip == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space_view;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.tv_confirm_add;
      TextView tvConfirmAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmAdd == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_time_tip;
      TextView tvTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_time_update;
      TextView tvTimeUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeUpdate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type surfaces as ClassCastException only
      // once every child has been found.
      return new MainActivityCarRemarksBinding((RelativeLayout) rootView, btnSwitch, etInput,
          imgBack, llBottom, llTimeTip, llTop, recyclerView, spaceView, tvConfirmAdd, tvContent,
          tvCount, tvTimeTip, tvTimeUpdate, tvTitle, viewBg);
    }
    // Any break lands here with id on the failing view, and its resource name completes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
