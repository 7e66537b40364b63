/*
 * Connects HitchNewCommonDialogFragment to its inflated layout. The constructor looks up the four
 * text views in source, stores them in the fragment's fields and routes clicks on the left and
 * right views to onViewClicked. It keeps the two clickable views so that unbind can detach their
 * listeners, and unbind also clears the fragment's view fields.
 */
package com.pellatia.wsjc.hitch.widget.commondialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class HitchNewCommonDialogFragment_ViewBinding implements Unbinder {
  private HitchNewCommonDialogFragment target;

  private View view4bde;

  private View view4cc2;

  public HitchNewCommonDialogFragment_ViewBinding(final HitchNewCommonDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has the wrong type, and the quoted
    // description appears in the error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view4bde = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before it calls doClick, which
    // then forwards to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view4cc2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    HitchNewCommonDialogFragment target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvLeft = null;
    target.tvRight = null;

    view4bde.setOnClickListener(null);
    view4bde = null;
    view4cc2.setOnClickListener(null);
    view4cc2 = null;
  }
}
