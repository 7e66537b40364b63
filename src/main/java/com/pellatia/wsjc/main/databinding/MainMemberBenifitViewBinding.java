/*
 * Binds the member benefit layout, whose root is a MemberBenefitView exposed both through getRoot
 * and the memberBenefitView field. bind performs no child lookups: it rejects a null root and
 * casts it, so a root of another type throws ClassCastException.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.passenger_adapter.widget.benefit.MemberBenefitView;
import com.pellatia.wsjc.main.R;

public final class MainMemberBenifitViewBinding implements ViewBinding {
  @NonNull
  private final MemberBenefitView rootView;

  @NonNull
  public final MemberBenefitView memberBenefitView;

  private MainMemberBenifitViewBinding(@NonNull MemberBenefitView rootView,
      @NonNull MemberBenefitView memberBenefitView) {
    this.rootView = rootView;
    this.memberBenefitView = memberBenefitView;
  }

  @Override
  @NonNull
  public MemberBenefitView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMemberBenifitViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMemberBenifitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the MemberBenefitView root, not parent. A null
    // parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.main_member_benifit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMemberBenifitViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; the second cast below repeats this one.
    MemberBenefitView memberBenefitView = (MemberBenefitView) rootView;

    return new MainMemberBenifitViewBinding((MemberBenefitView) rootView, memberBenefitView);
  }
}
