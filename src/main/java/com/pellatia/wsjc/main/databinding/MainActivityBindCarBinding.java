/*
 * Binds the bind car layout, a RelativeLayout root with a vehicle view row, add and finish images,
 * a bind record list, several title and label texts, a bind tip panel and a car message panel.
 * bind resolves eleven child views one after another, each by its id, and leaves the labeled block
 * at the first null so that the exception can name that id. When every lookup succeeds, all twelve
 * fields including the root are non-null, and callers can use them without checks.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainActivityBindCarBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot, which returns the same object that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llVehicleView;

  @NonNull
  public final ImageView mainIvAddCar;

  @NonNull
  public final ImageView mainIvBindFinish;

  @NonNull
  public final RecyclerView mainRlvBindRecord;

  @NonNull
  public final TextView mainTvBindCar;

  @NonNull
  public final TextView mainTvBindTitle;

  @NonNull
  public final TextView mainTvCarTitle;

  @NonNull
  public final RelativeLayout rlBindTip;

  @NonNull
  public final RelativeLayout rlCarMsg;

  @NonNull
  public final TextView tvCarBind;

  @NonNull
  public final TextView tvCarNum;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private MainActivityBindCarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llVehicleView, @NonNull ImageView mainIvAddCar,
      @NonNull ImageView mainIvBindFinish, @NonNull RecyclerView mainRlvBindRecord,
      @NonNull TextView mainTvBindCar, @NonNull TextView mainTvBindTitle,
      @NonNull TextView mainTvCarTitle, @NonNull RelativeLayout rlBindTip,
      @NonNull RelativeLayout rlCarMsg, @NonNull TextView tvCarBind, @NonNull TextView tvCarNum) {
    this.rootView = rootView;
    this.llVehicleView = llVehicleView;
    this.mainIvAddCar = mainIvAddCar;
    this.mainIvBindFinish = mainIvBindFinish;
    this.mainRlvBindRecord = mainRlvBindRecord;
    this.mainTvBindCar = mainTvBindCar;
    this.mainTvBindTitle = mainTvBindTitle;
    this.mainTvCarTitle = mainTvCarTitle;
    this.rlBindTip = rlBindTip;
    this.rlCarMsg = rlCarMsg;
    this.tvCarBind = tvCarBind;
    this.tvCarNum = tvCarNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBindCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; a caller using this overload attaches getRoot() to its own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBindCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is what comes back; attaching, when asked for,
    // is done by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.main_activity_bind_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBindCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves the failing view's id
    // for the message after the block.
    missingId: {
      id = R.id.ll_vehicle_view;
      LinearLayout llVehicleView = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleView == null) {
        break missingId;
      }

      id = R.id.main_iv_add_car;
      ImageView mainIvAddCar = ViewBindings.findChildViewById(rootView, id);
      if (mainIvAddCar == null) {
        break missingId;
      }

      id = R.id.main_iv_bind_finish;
      ImageView mainIvBindFinish = ViewBindings.findChildViewById(rootView, id);
      if (mainIvBindFinish == null) {
        break missingId;
      }

      id = R.id.main_rlv_bind_record;
      // Typed RecyclerView, so the layout's view with this id must be a RecyclerView or a
      // subclass.
      RecyclerView mainRlvBindRecord = ViewBindings.findChildViewById(rootView, id);
      if (mainRlvBindRecord == null) {
        break missingId;
      }

      id = R.id.main_tv_bind_car;
      TextView mainTvBindCar = ViewBindings.findChildViewById(rootView, id);
      if (mainTvBindCar == null) {
        break missingId;
      }

      id = R.id.main_tv_bind_title;
      TextView mainTvBindTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTvBindTitle == null) {
        break missingId;
      }

      id = R.id.main_tv_car_title;
      TextView mainTvCarTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTvCarTitle == null) {
        break missingId;
      }

      id = R.id.rl_bind_tip;
      RelativeLayout rlBindTip = ViewBindings.findChildViewById(rootView, id);
      if (rlBindTip == null) {
        break missingId;
      }

      id = R.id.rl_car_msg;
      RelativeLayout rlCarMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlCarMsg == null) {
        break missingId;
      }

      id = R.id.tv_car_bind;
      TextView tvCarBind = ViewBindings.findChildViewById(rootView, id);
      if (tvCarBind == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        // This is the last check; getting past it means all eleven views were found.
        break missingId;
      }

      // The root cast requires the layout root to be a RelativeLayout; any other type throws a
      // ClassCastException here.
      return new MainActivityBindCarBinding((RelativeLayout) rootView, llVehicleView, mainIvAddCar,
          mainIvBindFinish, mainRlvBindRecord, mainTvBindCar, mainTvBindTitle, mainTvCarTitle,
          rlBindTip, rlCarMsg, tvCarBind, tvCarNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the full resource name, for example one ending in
    // id/rl_bind_tip when that view is absent, so the message points at the layout entry involved.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
