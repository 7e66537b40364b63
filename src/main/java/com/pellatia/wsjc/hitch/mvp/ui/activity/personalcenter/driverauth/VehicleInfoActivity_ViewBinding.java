/*
 * Connects VehicleInfoActivity's annotated fields and its click handler to the views of its
 * layout, and detaches them again. The constructor looks up each required view by id, casts it to
 * the field type and assigns it. For the four tappable views it also keeps the view and installs a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind may run only once: it clears
 * target first, then nulls the fields and removes the listeners.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.driverauth;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class VehicleInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private VehicleInfoActivity target;

  /**
   * These are kept only so unbind can remove the click listeners from these views.
   */
  private View ivCarPhotoView;
  private View tvVehiclePhotoTakeView;
  private View tvVehiclePhotoAlbumView;
  private View btnCommitView;

  public VehicleInfoActivity_ViewBinding(VehicleInfoActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VehicleInfoActivity_ViewBinding(final VehicleInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.iv_vehicle_photo, "field 'ivCarPhoto' and method 'onViewClicked'");
    target.ivCarPhoto = Utils.castView(view, R.id.iv_vehicle_photo, "field 'ivCarPhoto'", ImageView.class);
    ivCarPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vehicle_photo_take, "field 'tvVehiclePhotoTake' and method 'onViewClicked'");
    target.tvVehiclePhotoTake = Utils.castView(view, R.id.tv_vehicle_photo_take, "field 'tvVehiclePhotoTake'", TextView.class);
    tvVehiclePhotoTakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vehicle_photo_album, "field 'tvVehiclePhotoAlbum' and method 'onViewClicked'");
    target.tvVehiclePhotoAlbum = Utils.castView(view, R.id.tv_vehicle_photo_album, "field 'tvVehiclePhotoAlbum'", TextView.class);
    tvVehiclePhotoAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", TextView.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The status label and phone tip have no click handlers, so no view references are kept for
    // them.
    target.tvVehiclePhotoStatus = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_photo_status, "field 'tvVehiclePhotoStatus'", TextView.class);
    target.tvPhoneTip = Utils.findRequiredViewAsType(source, R.id.tv_phone_tip, "field 'tvPhoneTip'", TextView.class);
  }

  @Override
  public void unbind() {
    VehicleInfoActivity target = this.target;
    // A second call throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCarPhoto = null;
    target.tvVehiclePhotoTake = null;
    target.tvVehiclePhotoAlbum = null;
    target.btnCommit = null;
    target.tvVehiclePhotoStatus = null;
    target.tvPhoneTip = null;

    ivCarPhotoView.setOnClickListener(null);
    ivCarPhotoView = null;
    tvVehiclePhotoTakeView.setOnClickListener(null);
    tvVehiclePhotoTakeView = null;
    tvVehiclePhotoAlbumView.setOnClickListener(null);
    tvVehiclePhotoAlbumView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
