/*
 * Binds the travel_layout_mix_item_car_type layout: a ConstraintLayout root with five TextViews,
 * each looked up by id in bind. inflate creates the tree and calls bind, which throws a
 * NullPointerException naming the first id it cannot find. A returned binding therefore has every
 * field set. The fields are final and are assigned once by the private constructor.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.travel.R;

public final class TravelLayoutMixItemCarTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCarYuan;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvYouhui;

  /**
   * Private, so instances are made only by bind once all five lookups have returned non-null
   * views.
   */
  private TravelLayoutMixItemCarTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCarType, @NonNull TextView tvCarYuan, @NonNull TextView tvMoney,
      @NonNull TextView tvPayType, @NonNull TextView tvYouhui) {
    this.rootView = rootView;
    this.tvCarType = tvCarType;
    this.tvCarYuan = tvCarYuan;
    this.tvMoney = tvMoney;
    this.tvPayType = tvPayType;
    this.tvYouhui = tvYouhui;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was given; the caller adds it to a parent when inflate did not.
    return rootView;
  }

  @NonNull
  public static TravelLayoutMixItemCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root element's layout_ attributes are ignored until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelLayoutMixItemCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root rather than parent, so bind receives the right
    // view.
    View root = inflater.inflate(R.layout.travel_layout_mix_item_car_type, parent, false);
    // attachToParent true with a null parent throws at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelLayoutMixItemCarTypeBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each null lookup breaks to the throw after this block, so only the first absent view in the
    // order below is reported.
    missingId: {
      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_car_yuan;
      TextView tvCarYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvCarYuan == null) {
        break missingId;
      }

      // Example: if tv_money and tv_youhui are both missing, the break happens here at the third
      // lookup, id stays R.id.tv_money, and tv_youhui is never checked.
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_youhui;
      TextView tvYouhui = ViewBindings.findChildViewById(rootView, id);
      if (tvYouhui == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown here after all five lookups passed.
      return new TravelLayoutMixItemCarTypeBinding((ConstraintLayout) rootView, tvCarType,
          tvCarYuan, tvMoney, tvPayType, tvYouhui);
    }
    // Resolves id to its resource name so the message names the missing view instead of giving a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
