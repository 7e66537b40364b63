/*
 * Binds the bank-card footer item layout to typed fields. inflate builds the view tree from
 * main_item_enterprise_bankcard_foot and hands its root to bind. bind checks the one required
 * child and wraps the views in a holder whose fields are all final. The root serves as both
 * rootView and slOtherFunction, so getRoot() and that field return the same ShadowLayout.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.shadowview.ShadowLayout;
import com.pellatia.wsjc.main.R;

public final class MainItemEnterpriseBankcardFootBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ShadowLayout slOtherFunction;

  @NonNull
  public final TextView txtAddCard;

  private MainItemEnterpriseBankcardFootBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout slOtherFunction, @NonNull TextView txtAddCard) {
    this.rootView = rootView;
    this.slOtherFunction = slOtherFunction;
    this.txtAddCard = txtAddCard;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemEnterpriseBankcardFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemEnterpriseBankcardFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without adding the view. Attaching is done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.main_item_enterprise_bankcard_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemEnterpriseBankcardFootBinding bind(@NonNull View rootView) {
    // The root view doubles as the slOtherFunction layout.
    ShadowLayout slOtherFunction = (ShadowLayout) rootView;

    // The cast above has already run, so a root that is not a ShadowLayout fails with
    // ClassCastException before this lookup.
    int id = R.id.txt_add_card;
    TextView txtAddCard = ViewBindings.findChildViewById(rootView, id);
    // A missing txt_add_card is reported by its full resource name rather than as a bare null,
    // which makes the broken layout easy to find.
    if (txtAddCard == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new MainItemEnterpriseBankcardFootBinding((ShadowLayout) rootView, slOtherFunction,
        txtAddCard);
  }
}
