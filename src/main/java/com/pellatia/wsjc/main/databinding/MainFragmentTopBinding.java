/*
 * Holds typed references to the views of the main_fragment_top layout so callers reach them
 * without repeated id lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind resolves each required child by id and constructs the holder only when all of them
 * are found; otherwise it throws, naming the first id it could not find. The toolbar title field
 * and the root are the same object, because bind takes that field from the root instead of looking
 * it up.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.travel.view.MessageTipView;

public final class MainFragmentTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainFlToolbarOpenTitle;

  @NonNull
  public final ImageView mainImgBtnTopQRCode;

  @NonNull
  public final ConstraintLayout mainLlTopQRCode;

  @NonNull
  public final MessageTipView mainMessageTipView;

  @NonNull
  public final View mainPlaceView;

  @NonNull
  public final TextView mainScanTxt;

  @NonNull
  public final ImageView mainTopLogoImageView;

  @NonNull
  public final TextView mainTxtTopCitySelect;

  @NonNull
  public final TextView mainWeatherTextView;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private MainFragmentTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainFlToolbarOpenTitle, @NonNull ImageView mainImgBtnTopQRCode,
      @NonNull ConstraintLayout mainLlTopQRCode, @NonNull MessageTipView mainMessageTipView,
      @NonNull View mainPlaceView, @NonNull TextView mainScanTxt,
      @NonNull ImageView mainTopLogoImageView, @NonNull TextView mainTxtTopCitySelect,
      @NonNull TextView mainWeatherTextView) {
    this.rootView = rootView;
    this.mainFlToolbarOpenTitle = mainFlToolbarOpenTitle;
    this.mainImgBtnTopQRCode = mainImgBtnTopQRCode;
    this.mainLlTopQRCode = mainLlTopQRCode;
    this.mainMessageTipView = mainMessageTipView;
    this.mainPlaceView = mainPlaceView;
    this.mainScanTxt = mainScanTxt;
    this.mainTopLogoImageView = mainTopLogoImageView;
    this.mainTxtTopCitySelect = mainTxtTopCitySelect;
    this.mainWeatherTextView = mainWeatherTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent-derived layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root itself rather
    // than the parent. A given parent still supplies layout params, and bind receives the correct
    // view.
    View root = inflater.inflate(R.layout.main_fragment_top, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null because addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This field is the root itself, so it needs no lookup and can never be reported missing.
      // The cast throws ClassCastException before any lookup if the root is not a
      // ConstraintLayout.
      ConstraintLayout mainFlToolbarOpenTitle = (ConstraintLayout) rootView;

      // id is set before each lookup, so after a break it still holds the id that failed. When
      // several views are missing, the first one in this order is the one reported.
      id = R.id.main_imgBtn_top_QRCode;
      ImageView mainImgBtnTopQRCode = ViewBindings.findChildViewById(rootView, id);
      if (mainImgBtnTopQRCode == null) {
        break missingId;
      }

      id = R.id.main_ll_top_QRCode;
      ConstraintLayout mainLlTopQRCode = ViewBindings.findChildViewById(rootView, id);
      if (mainLlTopQRCode == null) {
        break missingId;
      }

      id = R.id.main_message_tipView;
      MessageTipView mainMessageTipView = ViewBindings.findChildViewById(rootView, id);
      if (mainMessageTipView == null) {
        break missingId;
      }

      id = R.id.main_place_view;
      View mainPlaceView = ViewBindings.findChildViewById(rootView, id);
      if (mainPlaceView == null) {
        break missingId;
      }

      id = R.id.main_scan_txt;
      TextView mainScanTxt = ViewBindings.findChildViewById(rootView, id);
      if (mainScanTxt == null) {
        break missingId;
      }

      id = R.id.main_top_logo_imageView;
      ImageView mainTopLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainTopLogoImageView == null) {
        break missingId;
      }

      id = R.id.main_txt_top_city_select;
      TextView mainTxtTopCitySelect = ViewBindings.findChildViewById(rootView, id);
      if (mainTxtTopCitySelect == null) {
        break missingId;
      }

      id = R.id.main_weather_textView;
      TextView mainWeatherTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainWeatherTextView == null) {
        break missingId;
      }

      return new MainFragmentTopBinding((ConstraintLayout) rootView, mainFlToolbarOpenTitle,
          mainImgBtnTopQRCode, mainLlTopQRCode, mainMessageTipView, mainPlaceView, mainScanTxt,
          mainTopLogoImageView, mainTxtTopCitySelect, mainWeatherTextView);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding keeps the promise that no public field is
    // ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
