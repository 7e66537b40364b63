/*
 * Connects ten views of PersonalInfoEditActivity to its fields. Taps on the industry row, the save
 * text and the head container go to onViewClicked, the same ids as the activity's @OnClick list.
 * Views that need only a field are looked up and cast in one step. The three clickable views are
 * also kept here so unbind can remove their listeners. unbind clears fields and listeners once;
 * calling it again throws IllegalStateException.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.personalinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.RoundImageView;
import com.pellatia.wsjc.hitch.R;

public class PersonalInfoEditActivity_ViewBinding implements Unbinder {
  private PersonalInfoEditActivity target;

  /**
   * These three are the only views given listeners, and unbind needs these references once the
   * target's fields are null.
   */
  private View llIndustryClick;

  private View saveClick;

  private View clHeadClick;

  @UiThread
  public PersonalInfoEditActivity_ViewBinding(PersonalInfoEditActivity target) {
    // Uses the window's decor view as the root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoEditActivity_ViewBinding(final PersonalInfoEditActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type.
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_industry, "field 'llIndustry' and method 'onViewClicked'");
    target.llIndustry = Utils.castView(view, R.id.ll_industry, "field 'llIndustry'", LinearLayout.class);
    llIndustryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtCompany = Utils.findRequiredViewAsType(source, R.id.edt_company, "field 'edtCompany'", EditText.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    target.edtVocation = Utils.findRequiredViewAsType(source, R.id.edt_vocation, "field 'edtVocation'", EditText.class);
    target.llVocation = Utils.findRequiredViewAsType(source, R.id.ll_vocation, "field 'llVocation'", LinearLayout.class);
    // The save view with id tv_save is stored in the activity's BtnSave field.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'BtnSave' and method 'onViewClicked'");
    target.BtnSave = Utils.castView(view, R.id.tv_save, "field 'BtnSave'", TextView.class);
    saveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_head, "field 'clHead' and method 'onViewClicked'");
    target.clHead = Utils.castView(view, R.id.cl_head, "field 'clHead'", ConstraintLayout.class);
    clHeadClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoEditActivity target = this.target;
    // target is null only after an earlier unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNickname = null;
    target.tvIndustry = null;
    target.llIndustry = null;
    target.edtCompany = null;
    target.llCompany = null;
    target.edtVocation = null;
    target.llVocation = null;
    target.BtnSave = null;
    target.clHead = null;
    target.ivHead = null;

    // Removing the listeners drops the views' references to the old target.
    llIndustryClick.setOnClickListener(null);
    llIndustryClick = null;
    saveClick.setOnClickListener(null);
    saveClick = null;
    clHeadClick.setOnClickListener(null);
    clHeadClick = null;
  }
}
