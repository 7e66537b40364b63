/*
 * Binds the four text views of one wallet record row under a RelativeLayout root, so an adapter
 * can write values into them directly. inflate creates the row from its layout and passes it to
 * bind. bind checks the children in declaration order and fails with the resource name of the
 * first one it cannot find. On success, the binding holds the same view references for as long as
 * it is kept.
 */
package com.pellatia.wsjc.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.me.R;

/**
 * 适配器钱包记录项目绑定
 */
public final class AdapterWalletRecordItemBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot. Its type is RelativeLayout, which is also the type that
   * bind casts the given view to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBankname;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvMonery;

  @NonNull
  public final TextView tvStatusMsg;

  private AdapterWalletRecordItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvBankname, @NonNull TextView tvCreateTime, @NonNull TextView tvMonery,
      @NonNull TextView tvStatusMsg) {
    this.rootView = rootView;
    this.tvBankname = tvBankname;
    this.tvCreateTime = tvCreateTime;
    this.tvMonery = tvMonery;
    this.tvStatusMsg = tvStatusMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWalletRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWalletRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens separately below, so bind
    // receives the row itself.
    View root = inflater.inflate(R.layout.adapter_wallet_record_item, parent, false);
    // addView is called on the parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWalletRecordItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_bankname;
      TextView tvBankname = ViewBindings.findChildViewById(rootView, id);
      if (tvBankname == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_monery;
      TextView tvMonery = ViewBindings.findChildViewById(rootView, id);
      if (tvMonery == null) {
        break missingId;
      }

      id = R.id.tv_status_msg;
      TextView tvStatusMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMsg == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. If the view handed to bind is not a
      // RelativeLayout, this cast throws ClassCastException.
      return new AdapterWalletRecordItemBinding((RelativeLayout) rootView, tvBankname, tvCreateTime,
          tvMonery, tvStatusMsg);
    }
    // Example: if tv_bankname and tv_create_time are found but tv_monery is not, id equals
    // R.id.tv_monery, and tv_status_msg is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
