/*
 * Binds a layout whose root is a RelativeLayout holding three text views, and keeps them as final
 * fields. inflate creates the tree from the layout resource. bind looks up the three views by ID,
 * and the private constructor stores them with the root. A missing view stops binding with an
 * exception that names its ID.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class AdapterDialogCustomTakephotoSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancleBtn;

  @NonNull
  public final TextView photoalbumBtn;

  @NonNull
  public final TextView takingpicturesBtn;

  private AdapterDialogCustomTakephotoSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancleBtn, @NonNull TextView photoalbumBtn,
      @NonNull TextView takingpicturesBtn) {
    this.rootView = rootView;
    this.cancleBtn = cancleBtn;
    this.photoalbumBtn = photoalbumBtn;
    this.takingpicturesBtn = takingpicturesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogCustomTakephotoSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogCustomTakephotoSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the inflater's return value is always this layout's root
    // and never the parent.
    View root = inflater.inflate(R.layout.adapter_dialog_custom_takephoto_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogCustomTakephotoSelectorBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block skips the constructor call and goes on to the exception.
    missingId: {
      id = R.id.cancle_btn;
      TextView cancleBtn = rootView.findViewById(id);
      if (cancleBtn == null) {
        break missingId;
      }

      id = R.id.photoalbum_btn;
      TextView photoalbumBtn = rootView.findViewById(id);
      if (photoalbumBtn == null) {
        break missingId;
      }

      id = R.id.takingpictures_btn;
      TextView takingpicturesBtn = rootView.findViewById(id);
      if (takingpicturesBtn == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after the lookups, so a root of another type fails with
      // ClassCastException only when all three IDs were found.
      return new AdapterDialogCustomTakephotoSelectorBinding((RelativeLayout) rootView, cancleBtn,
          photoalbumBtn, takingpicturesBtn);
    }
    // Message example: if takingpictures_btn is absent, the text ends in id/takingpictures_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
