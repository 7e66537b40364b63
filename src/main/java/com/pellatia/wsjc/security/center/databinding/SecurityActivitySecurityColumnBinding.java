/*
 * Binds the security_activity_security_column layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView, a ClassicsFooter and a footer LinearLayout. bind resolves the three child views by
 * id and uses the root itself for the refresh-layout field. It throws NullPointerException naming
 * the first child id it cannot find.
 */
package com.pellatia.wsjc.security.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.pellatia.wsjc.security.center.R;

public final class SecurityActivitySecurityColumnBinding implements ViewBinding {
  /**
   * This root object is the same instance that is exposed as smartRefreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ClassicsFooter smartRefreshFooter;

  /**
   * Not looked up by id; bind assigns the root here, so this field and getRoot() return the same
   * object.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private SecurityActivitySecurityColumnBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout layoutFooter, @NonNull RecyclerView recyclerView,
      @NonNull ClassicsFooter smartRefreshFooter,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.layoutFooter = layoutFooter;
    this.recyclerView = recyclerView;
    this.smartRefreshFooter = smartRefreshFooter;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityActivitySecurityColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityActivitySecurityColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, addView attaches the
    // view and parent must not be null.
    View root = inflater.inflate(R.layout.security_activity_security_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static SecurityActivitySecurityColumnBinding bind(@NonNull View rootView) {
    int id;
    // Only the three child views are searched. findChildViewById checks the root's descendants,
    // not the root itself, so the refresh layout cannot be found this way.
    missingId: {
      id = R.id.layoutFooter;
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // If layoutFooter and recyclerView resolve but this footer does not, id is left as
      // R.id.smartRefreshFooter and the error names it.
      id = R.id.smartRefreshFooter;
      ClassicsFooter smartRefreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshFooter == null) {
        break missingId;
      }

      // The root view is itself the refresh layout
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      // Both the root and the refresh-layout field receive the same cast view; a root that is not
      // a SmartRefreshLayout throws ClassCastException.
      return new SecurityActivitySecurityColumnBinding((SmartRefreshLayout) rootView, layoutFooter,
          recyclerView, smartRefreshFooter, smartRefreshLayout);
    }
    // Resolves the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
