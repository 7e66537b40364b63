/*
 * Binds the car-types layout to typed fields. Inflate builds the view tree from the layout
 * resource and hands its root to bind. Bind looks up the recycler view and the title text by id
 * and stores them in a holder whose fields never change. The root LinearLayout is kept twice: as
 * the private root that getRoot returns, and as llCallSkeleton. If a view is absent, bind throws
 * an exception that names the first missing id.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

/**
 * View Binding 生成代码
 * 对应 XML 文件: adapter_car_types_view.xml
 * 这个类是 ViewBinding 自动生成的，用于简化 View 的访问
 */
public final class AdapterCarTypesViewBinding implements ViewBinding {
  /**
   * 根布局（LinearLayout）
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 车型列表（RecyclerView）
   */
  @NonNull
  public final RecyclerView fastRecyclerView;

  /**
   * 骨架屏布局（即根布局）
   */
  @NonNull
  public final LinearLayout llCallSkeleton;

  /**
   * 标题文本
   */
  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so the only way to get an instance is through bind, which has already found every
   * view.
   */
  private AdapterCarTypesViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fastRecyclerView, @NonNull LinearLayout llCallSkeleton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.fastRecyclerView = fastRecyclerView;
    this.llCallSkeleton = llCallSkeleton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 从 LayoutInflater 创建 ViewBinding
   */
  @NonNull
  public static AdapterCarTypesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: with no parent, the inflater has no container to take layout params from.
    return inflate(inflater, null, false);
  }

  /**
   * 从 LayoutInflater 创建 ViewBinding
   * @param attachToParent 是否将视图添加到父视图
   */
  @NonNull
  public static AdapterCarTypesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below makes the inflater return the layout's own root
    // rather than the parent, so bind always receives that root.
    View root = inflater.inflate(R.layout.adapter_car_types_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定 View 并创建 ViewBinding 实例
   * 这里会找到布局中的所有控件并绑定到对应的字段
   */
  @NonNull
  public static AdapterCarTypesViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view, so the
    // throw below is reached only that way.
    missingId: {
      // 查找 fast_recyclerView 控件
      id = R.id.fast_recyclerView;
      RecyclerView fastRecyclerView = ViewBindings.findChildViewById(rootView, id);
      // If the recycler view is missing, the cast of the root to LinearLayout below is never
      // reached.
      if (fastRecyclerView == null) {
        break missingId;
      }

      // 根布局就是 LinearLayout 本身
      LinearLayout llCallSkeleton = (LinearLayout) rootView;

      // 查找 title_textView 控件
      id = R.id.title_textView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast again here, so getRoot() and llCallSkeleton return the same object; a
      // root that is not a LinearLayout would already have failed the earlier cast.
      return new AdapterCarTypesViewBinding((LinearLayout) rootView, fastRecyclerView, llCallSkeleton,
          titleTextView);
    }
    // Example: if title_textView is absent, the message ends with that id's resource name, in the
    // form package:id/title_textView.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
