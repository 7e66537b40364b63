/*
 * Holds typed references to the views of the deposit screen layout. inflate creates
 * R.layout.activity_electric_my_deposit, optionally adds it to a parent, and passes the root to
 * bind. bind finds twelve required children by id in a fixed order and only then builds the
 * binding through the private constructor. The root must be a RelativeLayout, and a missing child
 * stops bind with an error naming the first one absent.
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

public final class ActivityElectricMyDepositBinding implements ViewBinding {
  /**
   * Returned by getRoot as the concrete RelativeLayout; it is the same object bind was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public view fields are final and set once by the constructor, which bind calls only when all
   * twelve lookups found a view, so they are non-null on any returned binding.
   */
  @NonNull
  public final ImageView electricMyDepositImgBack;

  @NonNull
  public final LinearLayout electricMyDepositLlBuyPackage;

  @NonNull
  public final LinearLayout electricMyDepositLlDepositPrice;

  @NonNull
  public final TextView electricMyDepositToPay;

  @NonNull
  public final TextView electricMyDepositTxtBindPayHint;

  @NonNull
  public final TextView electricMyDepositTxtBuyPackage;

  @NonNull
  public final TextView electricMyDepositTxtDepositPrice;

  @NonNull
  public final TextView electricMyDepositTxtHint;

  @NonNull
  public final TextView electricMyDepositTxtRefund;

  @NonNull
  public final TextView electricMyDepositTxtState;

  @NonNull
  public final TextView electricMyDepositTxtTitle;

  @NonNull
  public final TextView tvDepositRecord;

  /**
   * Private and reached only from bind; it performs no checks, and since arguments are positional,
   * swapping two TextViews here would compile but mislabel the fields.
   */
  private ActivityElectricMyDepositBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView electricMyDepositImgBack,
      @NonNull LinearLayout electricMyDepositLlBuyPackage,
      @NonNull LinearLayout electricMyDepositLlDepositPrice,
      @NonNull TextView electricMyDepositToPay,
      @NonNull TextView electricMyDepositTxtBindPayHint,
      @NonNull TextView electricMyDepositTxtBuyPackage,
      @NonNull TextView electricMyDepositTxtDepositPrice,
      @NonNull TextView electricMyDepositTxtHint, @NonNull TextView electricMyDepositTxtRefund,
      @NonNull TextView electricMyDepositTxtState, @NonNull TextView electricMyDepositTxtTitle,
      @NonNull TextView tvDepositRecord) {
    this.rootView = rootView;
    this.electricMyDepositImgBack = electricMyDepositImgBack;
    this.electricMyDepositLlBuyPackage = electricMyDepositLlBuyPackage;
    this.electricMyDepositLlDepositPrice = electricMyDepositLlDepositPrice;
    this.electricMyDepositToPay = electricMyDepositToPay;
    this.electricMyDepositTxtBindPayHint = electricMyDepositTxtBindPayHint;
    this.electricMyDepositTxtBuyPackage = electricMyDepositTxtBuyPackage;
    this.electricMyDepositTxtDepositPrice = electricMyDepositTxtDepositPrice;
    this.electricMyDepositTxtHint = electricMyDepositTxtHint;
    this.electricMyDepositTxtRefund = electricMyDepositTxtRefund;
    this.electricMyDepositTxtState = electricMyDepositTxtState;
    this.electricMyDepositTxtTitle = electricMyDepositTxtTitle;
    this.tvDepositRecord = tvDepositRecord;
  }

  /**
   * Narrows the ViewBinding return type so callers get a RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no layout params until it is
   * added to a container.
   */
  @NonNull
  public static ActivityElectricMyDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectricMyDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false creates matching layout params while keeping the
    // inflated root, not the parent, as the value handed to bind.
    View root = inflater.inflate(R.layout.activity_electric_my_deposit, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectricMyDepositBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks run in this order and the first null ends them; for example, if
      // electric_my_deposit_txt_hint and tv_deposit_record are both absent, the error names
      // electric_my_deposit_txt_hint.
      id = R.id.electric_my_deposit_img_back;
      ImageView electricMyDepositImgBack = rootView.findViewById(id);
      if (electricMyDepositImgBack == null) {
        break missingId;
      }

      id = R.id.electric_my_deposit_ll_buy_package;
      LinearLayout electricMyDepositLlBuyPackage = rootView.findViewById(id);
      if (electricMyDepositLlBuyPackage == null) {
        break missingId;
      }

      id = R.id.electric_my_deposit_ll_deposit_price;
      LinearLayout electricMyDepositLlDepositPrice = rootView.findViewById(id);
      if (electricMyDepositLlDepositPrice == null) {
        break missingId;
      }

      id = R.id.electric_my_deposit_to_pay;
      TextView electricMyDepositToPay = rootView.findViewById(id);
      if (electricMyDepositToPay == null) {
        break missingId;
      }

      id = R.id.electric_my_deposit_txt_bind_pay_hint;
      TextView electricMyDepositTxtBindPayHint = rootView.findViewById(id);
      if (electricMyDepositTxtBindPayHint == null) {
        break missingId;
      }

      id = R.id.electric_my_deposit_txt_buy_package;
      TextView electricMyDepositTxtBuyPackage = rootView.findViewById(id);
      if (electricMyDepositTxtBuyPackage == null) {
        break missingId;
      }

      id = R.id.electric_my_deposit_txt_deposit_price;
      TextView electricMyDepositTxtDepositPrice = rootView.findViewById(id);
      if (electricMyDepositTxtDepositPrice == null) {
        break missingId;
      }

      id = R.id.electric_my_deposit_txt_hint;
      TextView electricMyDepositTxtHint = rootView.findViewById(id);
      if (electricMyDepositTxtHint == null) {
        break missingId;
      }

      id = R.id.electric_my_deposit_txt_refund;
      TextView electricMyDepositTxtRefund = rootView.findViewById(id);
      if (electricMyDepositTxtRefund == null) {
        break missingId;
      }

      id = R.id.electric_my_deposit_txt_state;
      TextView electricMyDepositTxtState = rootView.findViewById(id);
      if (electricMyDepositTxtState == null) {
        break missingId;
      }

      id = R.id.electric_my_deposit_txt_title;
      TextView electricMyDepositTxtTitle = rootView.findViewById(id);
      if (electricMyDepositTxtTitle == null) {
        break missingId;
      }

      id = R.id.tv_deposit_record;
      TextView tvDepositRecord = rootView.findViewById(id);
      if (tvDepositRecord == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeded, so a root that is not a RelativeLayout
      // fails here with ClassCastException rather than the missing-view error.
      return new ActivityElectricMyDepositBinding((RelativeLayout) rootView,
          electricMyDepositImgBack, electricMyDepositLlBuyPackage, electricMyDepositLlDepositPrice,
          electricMyDepositToPay, electricMyDepositTxtBindPayHint, electricMyDepositTxtBuyPackage,
          electricMyDepositTxtDepositPrice, electricMyDepositTxtHint, electricMyDepositTxtRefund,
          electricMyDepositTxtState, electricMyDepositTxtTitle, tvDepositRecord);
    }
    // id still holds the value from the failed lookup, and getResourceName expands it to
    // package:type/name, so a missing tv_deposit_record gives a name ending in
    // id/tv_deposit_record.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
