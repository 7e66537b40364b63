/*
 * Binds the views of the activity_fast_replace_call layout to typed final fields, so callers reach
 * them without their own findViewById calls. A caller either lets inflate build the view tree and
 * pass its root to bind, or hands a root it already has straight to bind. bind looks up each
 * required child id in a fixed order and builds the object only when every lookup succeeds. The
 * first id it cannot find ends binding with a NullPointerException naming that id. Once built, the
 * object holds the root and fifteen child views and never reassigns them.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.wsjc.fast.R;

public final class ActivityFastReplaceCallBinding implements ViewBinding {
  /**
   * The root of the bound tree is kept private and handed out through getRoot. bind casts it to
   * RelativeLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and is non-null by construction,
   * because bind calls the constructor only after all fifteen lookups have returned a view.
   */
  @NonNull
  public final LinearLayout adapterLlSelectAddress;

  @NonNull
  public final TextView btnReplaceCall;

  @NonNull
  public final EditText edtReplaceCallName;

  @NonNull
  public final EditText edtReplaceCallPhone;

  @NonNull
  public final ImageView fastReplaceCallImgBack;

  @NonNull
  public final LinearLayout fastReplaceCallLlAddress;

  @NonNull
  public final SecurityCenterView fastReplaceCallSecurityCenterView;

  @NonNull
  public final ImageView fastReplaceCallTxtSetting;

  @NonNull
  public final RecyclerView gvReplaceCall;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvReplaceCallWelcome;

  @NonNull
  public final TextView txtReplaceCallMyself;

  @NonNull
  public final View viewStatusBar;

  /**
   * Being private, the constructor is reached only from bind, which has already confirmed every
   * argument exists, so it stores the references without checking them again.
   */
  private ActivityFastReplaceCallBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adapterLlSelectAddress, @NonNull TextView btnReplaceCall,
      @NonNull EditText edtReplaceCallName, @NonNull EditText edtReplaceCallPhone,
      @NonNull ImageView fastReplaceCallImgBack, @NonNull LinearLayout fastReplaceCallLlAddress,
      @NonNull SecurityCenterView fastReplaceCallSecurityCenterView,
      @NonNull ImageView fastReplaceCallTxtSetting, @NonNull RecyclerView gvReplaceCall,
      @NonNull ImageView ivAppLogo, @NonNull ImageView ivSelect, @NonNull LinearLayout llSelect,
      @NonNull TextView tvReplaceCallWelcome, @NonNull TextView txtReplaceCallMyself,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.adapterLlSelectAddress = adapterLlSelectAddress;
    this.btnReplaceCall = btnReplaceCall;
    this.edtReplaceCallName = edtReplaceCallName;
    this.edtReplaceCallPhone = edtReplaceCallPhone;
    this.fastReplaceCallImgBack = fastReplaceCallImgBack;
    this.fastReplaceCallLlAddress = fastReplaceCallLlAddress;
    this.fastReplaceCallSecurityCenterView = fastReplaceCallSecurityCenterView;
    this.fastReplaceCallTxtSetting = fastReplaceCallTxtSetting;
    this.gvReplaceCall = gvReplaceCall;
    this.ivAppLogo = ivAppLogo;
    this.ivSelect = ivSelect;
    this.llSelect = llSelect;
    this.tvReplaceCallWelcome = tvReplaceCallWelcome;
    this.txtReplaceCallMyself = txtReplaceCallMyself;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Returns the root stored at construction, typed as RelativeLayout rather than the plain View
   * the ViewBinding interface declares, so callers can use layout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root is not added to any view group.
   */
  @NonNull
  public static ActivityFastReplaceCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the inflater returns the layout's own root, which bind
   * needs, and a given parent only supplies layout parameters. Attaching is then done by hand with
   * addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityFastReplaceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fast_replace_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent was true, the root is already in parent when bind runs, so a bind failure
    // here leaves it attached.
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate, provided it is a RelativeLayout whose descendants
   * carry all fifteen ids.
   */
  @NonNull
  public static ActivityFastReplaceCallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup and never after a failure, so a break out of this labeled block
    // leaves it holding the id that was not found. The success path returns from inside the block,
    // so the code after it runs only on failure.
    missingId: {
      id = R.id.adapter_ll_select_address;
      // ViewBindings.findChildViewById searches below rootView and returns null when nothing
      // matches. Its generic return lets the result be assigned to each field's type without a
      // written cast.
      LinearLayout adapterLlSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (adapterLlSelectAddress == null) {
        break missingId;
      }

      // For example, if adapter_ll_select_address is found but btn_replace_call is not, the break
      // leaves id equal to R.id.btn_replace_call and the message names that entry. The ids after
      // it are never looked up.
      id = R.id.btn_replace_call;
      TextView btnReplaceCall = ViewBindings.findChildViewById(rootView, id);
      if (btnReplaceCall == null) {
        break missingId;
      }

      id = R.id.edt_replace_call_name;
      EditText edtReplaceCallName = ViewBindings.findChildViewById(rootView, id);
      if (edtReplaceCallName == null) {
        break missingId;
      }

      id = R.id.edt_replace_call_phone;
      EditText edtReplaceCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtReplaceCallPhone == null) {
        break missingId;
      }

      id = R.id.fast_replace_call_img_back;
      ImageView fastReplaceCallImgBack = ViewBindings.findChildViewById(rootView, id);
      if (fastReplaceCallImgBack == null) {
        break missingId;
      }

      id = R.id.fast_replace_call_ll_address;
      LinearLayout fastReplaceCallLlAddress = ViewBindings.findChildViewById(rootView, id);
      if (fastReplaceCallLlAddress == null) {
        break missingId;
      }

      id = R.id.fast_replace_call_securityCenterView;
      SecurityCenterView fastReplaceCallSecurityCenterView = ViewBindings.findChildViewById(rootView, id);
      if (fastReplaceCallSecurityCenterView == null) {
        break missingId;
      }

      id = R.id.fast_replace_call_txt_setting;
      ImageView fastReplaceCallTxtSetting = ViewBindings.findChildViewById(rootView, id);
      if (fastReplaceCallTxtSetting == null) {
        break missingId;
      }

      id = R.id.gv_replace_call;
      RecyclerView gvReplaceCall = ViewBindings.findChildViewById(rootView, id);
      if (gvReplaceCall == null) {
        break missingId;
      }

      id = R.id.iv_app_logo;
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tv_replace_call_welcome;
      TextView tvReplaceCallWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceCallWelcome == null) {
        break missingId;
      }

      id = R.id.txt_replace_call_myself;
      TextView txtReplaceCallMyself = ViewBindings.findChildViewById(rootView, id);
      if (txtReplaceCallMyself == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // This return runs only when all fifteen lookups found a view, which is what allows every
      // field to be declared non-null.
      return new ActivityFastReplaceCallBinding((RelativeLayout) rootView, adapterLlSelectAddress,
          btnReplaceCall, edtReplaceCallName, edtReplaceCallPhone, fastReplaceCallImgBack,
          fastReplaceCallLlAddress, fastReplaceCallSecurityCenterView, fastReplaceCallTxtSetting,
          gvReplaceCall, ivAppLogo, ivSelect, llSelect, tvReplaceCallWelcome, txtReplaceCallMyself,
          viewStatusBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable identifier instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
