/*
 * Binds the main_activity_search_home_company layout and exposes its root LinearLayout plus eleven
 * views as final fields, one of which is the root itself. inflate builds the tree and forwards it
 * to bind. bind looks up ten children by ID in order, assigns the root to the remaining field, and
 * throws as soon as any lookup comes back null, so a binding never holds a null view.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainActivitySearchHomeCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mainSearchEdtCompany;

  @NonNull
  public final ImageView mainSearchEdtHome;

  @NonNull
  public final ImageView mainSearchImgCompany;

  @NonNull
  public final ImageView mainSearchImgHome;

  @NonNull
  public final TextView mainSearchImgHomeTxtHomeAddress;

  /**
   * Holds the same object as rootView, so this field and getRoot return the one LinearLayout.
   */
  @NonNull
  public final LinearLayout mainSearchLlHomeCompany;

  @NonNull
  public final ConstraintLayout mainSearchRlCompany;

  @NonNull
  public final ConstraintLayout mainSearchRlHome;

  @NonNull
  public final TextView mainSearchTxtCompany;

  @NonNull
  public final TextView mainSearchTxtCompanyAddress;

  @NonNull
  public final TextView mainSearchTxtHome;

  private MainActivitySearchHomeCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mainSearchEdtCompany, @NonNull ImageView mainSearchEdtHome,
      @NonNull ImageView mainSearchImgCompany, @NonNull ImageView mainSearchImgHome,
      @NonNull TextView mainSearchImgHomeTxtHomeAddress,
      @NonNull LinearLayout mainSearchLlHomeCompany,
      @NonNull ConstraintLayout mainSearchRlCompany, @NonNull ConstraintLayout mainSearchRlHome,
      @NonNull TextView mainSearchTxtCompany, @NonNull TextView mainSearchTxtCompanyAddress,
      @NonNull TextView mainSearchTxtHome) {
    this.rootView = rootView;
    this.mainSearchEdtCompany = mainSearchEdtCompany;
    this.mainSearchEdtHome = mainSearchEdtHome;
    this.mainSearchImgCompany = mainSearchImgCompany;
    this.mainSearchImgHome = mainSearchImgHome;
    this.mainSearchImgHomeTxtHomeAddress = mainSearchImgHomeTxtHomeAddress;
    this.mainSearchLlHomeCompany = mainSearchLlHomeCompany;
    this.mainSearchRlCompany = mainSearchRlCompany;
    this.mainSearchRlHome = mainSearchRlHome;
    this.mainSearchTxtCompany = mainSearchTxtCompany;
    this.mainSearchTxtCompanyAddress = mainSearchTxtCompanyAddress;
    this.mainSearchTxtHome = mainSearchTxtHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is detached and the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static MainActivitySearchHomeCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivitySearchHomeCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root; attachToRoot
    // stays false, so the call returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.main_activity_search_home_company, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivitySearchHomeCompanyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error below.
    int id;
    // id is updated before every lookup, so on a break it names the first missing view in this
    // order: if main_search_rl_company and main_search_txt_home are both absent, the exception
    // reports main_search_rl_company.
    missingId: {
      id = R.id.main_search_edt_company;
      ImageView mainSearchEdtCompany = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchEdtCompany == null) {
        break missingId;
      }

      id = R.id.main_search_edt_home;
      ImageView mainSearchEdtHome = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchEdtHome == null) {
        break missingId;
      }

      id = R.id.main_search_img_company;
      ImageView mainSearchImgCompany = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchImgCompany == null) {
        break missingId;
      }

      id = R.id.main_search_img_home;
      ImageView mainSearchImgHome = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchImgHome == null) {
        break missingId;
      }

      id = R.id.main_search_img_home_txt_home_address;
      TextView mainSearchImgHomeTxtHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchImgHomeTxtHomeAddress == null) {
        break missingId;
      }

      // No lookup or null check here, because the root is this view and cannot be missing. The
      // cast does run mid-sequence, though, so a root that is not a LinearLayout throws
      // ClassCastException after the first five lookups succeed.
      LinearLayout mainSearchLlHomeCompany = (LinearLayout) rootView;

      id = R.id.main_search_rl_company;
      ConstraintLayout mainSearchRlCompany = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchRlCompany == null) {
        break missingId;
      }

      id = R.id.main_search_rl_home;
      ConstraintLayout mainSearchRlHome = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchRlHome == null) {
        break missingId;
      }

      id = R.id.main_search_txt_company;
      TextView mainSearchTxtCompany = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchTxtCompany == null) {
        break missingId;
      }

      id = R.id.main_search_txt_company_address;
      TextView mainSearchTxtCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchTxtCompanyAddress == null) {
        break missingId;
      }

      id = R.id.main_search_txt_home;
      TextView mainSearchTxtHome = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchTxtHome == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mainSearchLlHomeCompany.
      return new MainActivitySearchHomeCompanyBinding((LinearLayout) rootView, mainSearchEdtCompany,
          mainSearchEdtHome, mainSearchImgCompany, mainSearchImgHome,
          mainSearchImgHomeTxtHomeAddress, mainSearchLlHomeCompany, mainSearchRlCompany,
          mainSearchRlHome, mainSearchTxtCompany, mainSearchTxtCompanyAddress, mainSearchTxtHome);
    }
    // Converts the ID left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
