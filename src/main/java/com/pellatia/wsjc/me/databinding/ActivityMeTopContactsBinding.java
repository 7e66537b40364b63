/*
 * Gives typed access to the seven views of the activity_me_top_contacts layout, among them a
 * RecyclerView, a SmartRefreshLayout and a StatusLayout. inflate creates the layout and hands its
 * root to bind. bind looks up each view by id in a fixed order and returns a binding only when
 * every view is found. Otherwise it throws, naming the first missing id.
 */
package com.pellatia.wsjc.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pellatia.wsjc.lib_uikit.widget.StatusLayout;
import com.pellatia.wsjc.lib_uikit.widget.TitleView;
import com.pellatia.wsjc.me.R;

public final class ActivityMeTopContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSmartRecycle;

  /**
   * Typed as TextView although its name has an fl prefix. The view with id fl_add_contact must be
   * a TextView for bind's typed assignment to succeed.
   */
  @NonNull
  public final TextView flAddContact;

  @NonNull
  public final FrameLayout flCommit;

  @NonNull
  public final StatusLayout layoutNet;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleView topTitleView;

  private ActivityMeTopContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSmartRecycle, @NonNull TextView flAddContact,
      @NonNull FrameLayout flCommit, @NonNull StatusLayout layoutNet,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleView topTitleView) {
    this.rootView = rootView;
    this.clSmartRecycle = clSmartRecycle;
    this.flAddContact = flAddContact;
    this.flCommit = flCommit;
    this.layoutNet = layoutNet;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topTitleView = topTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeTopContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeTopContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the returned view is always the layout root. The parent
    // is used only for layout params, and attaching happens through addView.
    View root = inflater.inflate(R.layout.activity_me_top_contacts, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeTopContactsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup and read only after a break, so it always names the
    // lookup that failed. For example, if recyclerView is missing, the message names recyclerView
    // even though the four views before it were found.
    missingId: {
      id = R.id.cl_smart_recycle;
      ConstraintLayout clSmartRecycle = ViewBindings.findChildViewById(rootView, id);
      if (clSmartRecycle == null) {
        break missingId;
      }

      id = R.id.fl_add_contact;
      TextView flAddContact = ViewBindings.findChildViewById(rootView, id);
      if (flAddContact == null) {
        break missingId;
      }

      id = R.id.fl_commit;
      FrameLayout flCommit = ViewBindings.findChildViewById(rootView, id);
      if (flCommit == null) {
        break missingId;
      }

      id = R.id.layoutNet;
      StatusLayout layoutNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNet == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topTitleView;
      TitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      // Needs rootView to be a ConstraintLayout. Any other root type makes this cast throw
      // ClassCastException even when every child was found.
      return new ActivityMeTopContactsBinding((ConstraintLayout) rootView, clSmartRecycle,
          flAddContact, flCommit, layoutNet, recyclerView, refreshLayout, topTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
