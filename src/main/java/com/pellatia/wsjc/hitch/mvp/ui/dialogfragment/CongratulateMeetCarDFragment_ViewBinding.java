/*
 * Looks up the twelve views of CongratulateMeetCarDFragment's layout into its fields: a title, an
 * avatar, the phone and trust texts, and four identify image and text pairs. It also sends clicks
 * on img_close to onViewClicked through a debouncing listener. unbind sets every one of these
 * fields and the listener to null, and may run only once.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class CongratulateMeetCarDFragment_ViewBinding implements Unbinder {
  private CongratulateMeetCarDFragment target;

  /**
   * Kept so unbind can detach the close listener.
   */
  private View viewImgClose;

  public CongratulateMeetCarDFragment_ViewBinding(final CongratulateMeetCarDFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if its view is missing or of another type, naming the field in the
    // message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTrust = Utils.findRequiredViewAsType(source, R.id.tv_trust, "field 'tvTrust'", TextView.class);
    target.imgIdentifyCarowner = Utils.findRequiredViewAsType(source, R.id.img_identify_carowner, "field 'imgIdentifyCarowner'", ImageView.class);
    target.imgIdentifyDrive = Utils.findRequiredViewAsType(source, R.id.img_identify_drive, "field 'imgIdentifyDrive'", ImageView.class);
    target.imgIdentifyRealname = Utils.findRequiredViewAsType(source, R.id.img_identify_realname, "field 'imgIdentifyRealname'", ImageView.class);
    target.imgIdentifyFace = Utils.findRequiredViewAsType(source, R.id.img_identify_face, "field 'imgIdentifyFace'", ImageView.class);
    target.tvIdentifyCarowner = Utils.findRequiredViewAsType(source, R.id.tv_identify_carowner, "field 'tvIdentifyCarowner'", TextView.class);
    target.tvIdentifyDrive = Utils.findRequiredViewAsType(source, R.id.tv_identify_drive, "field 'tvIdentifyDrive'", TextView.class);
    target.tvIdentifyRealname = Utils.findRequiredViewAsType(source, R.id.tv_identify_realname, "field 'tvIdentifyRealname'", TextView.class);
    // The tv_identify_face view fills the field tvIdentifyFacer.
    target.tvIdentifyFacer = Utils.findRequiredViewAsType(source, R.id.tv_identify_face, "field 'tvIdentifyFacer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    viewImgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no view, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CongratulateMeetCarDFragment target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgHeader = null;
    target.tvPhone = null;
    target.tvTrust = null;
    target.imgIdentifyCarowner = null;
    target.imgIdentifyDrive = null;
    target.imgIdentifyRealname = null;
    target.imgIdentifyFace = null;
    target.tvIdentifyCarowner = null;
    target.tvIdentifyDrive = null;
    target.tvIdentifyRealname = null;
    // After this the fragment holds no reference to any of the layout's views.
    target.tvIdentifyFacer = null;

    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
  }
}
