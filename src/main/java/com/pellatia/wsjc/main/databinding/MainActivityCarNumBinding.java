/*
 * Inflates main_activity_car_num and binds its RelativeLayout root together with eight EditTexts,
 * an ImageView, two TextViews and a nested RelativeLayout, each found by ID. Calls flow from
 * either inflate overload into bind, which checks the children one at a time in a fixed order and
 * throws a NullPointerException naming the first missing ID. The root appears twice. The private
 * rootView_ returned by getRoot and the public rootView field hold the same object, because bind
 * passes the cast root in both positions.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

@SuppressWarnings("unchecked")
public final class MainActivityCarNumBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
   * points to the same view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final EditText edtNum1;

  @NonNull
  public final EditText edtNum2;

  @NonNull
  public final EditText edtNum3;

  @NonNull
  public final EditText edtNum4;

  @NonNull
  public final EditText edtNum5;

  @NonNull
  public final EditText edtNum6;

  @NonNull
  public final EditText edtNum7;

  @NonNull
  public final EditText edtProvince;

  @NonNull
  public final ImageView mainIvBindFinish;

  @NonNull
  public final TextView mainTvNumText;

  @NonNull
  public final RelativeLayout rlKeyBook;

  /**
   * Not looked up by ID: bind fills it with the root itself, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvSubmitRequest;

  /**
   * Arguments are matched by position only; the eight EditText parameters share a type, so
   * reordering the call in bind would compile yet bind the wrong views.
   */
  private MainActivityCarNumBinding(@NonNull RelativeLayout rootView_, @NonNull EditText edtNum1,
      @NonNull EditText edtNum2, @NonNull EditText edtNum3, @NonNull EditText edtNum4,
      @NonNull EditText edtNum5, @NonNull EditText edtNum6, @NonNull EditText edtNum7,
      @NonNull EditText edtProvince, @NonNull ImageView mainIvBindFinish,
      @NonNull TextView mainTvNumText, @NonNull RelativeLayout rlKeyBook,
      @NonNull RelativeLayout rootView, @NonNull TextView tvSubmitRequest) {
    this.rootView_ = rootView_;
    this.edtNum1 = edtNum1;
    this.edtNum2 = edtNum2;
    this.edtNum3 = edtNum3;
    this.edtNum4 = edtNum4;
    this.edtNum5 = edtNum5;
    this.edtNum6 = edtNum6;
    this.edtNum7 = edtNum7;
    this.edtProvince = edtProvince;
    this.mainIvBindFinish = mainIvBindFinish;
    this.mainTvNumText = mainTvNumText;
    this.rlKeyBook = rlKeyBook;
    this.rootView = rootView;
    this.tvSubmitRequest = tvSubmitRequest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static MainActivityCarNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityCarNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself rather than the parent,
    // which bind needs, while parent still supplies layout params; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.main_activity_car_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityCarNumBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the failing child; e.g. if
    // edt_num1 to edt_num4 exist but edt_num5 does not, the block exits with id equal to
    // R.id.edt_num5 and the later IDs are never searched.
    missingId: {
      id = R.id.edt_num1;
      EditText edtNum1 = ViewBindings.findChildViewById(rootView, id);
      if (edtNum1 == null) {
        break missingId;
      }

      id = R.id.edt_num2;
      EditText edtNum2 = ViewBindings.findChildViewById(rootView, id);
      if (edtNum2 == null) {
        break missingId;
      }

      id = R.id.edt_num3;
      EditText edtNum3 = ViewBindings.findChildViewById(rootView, id);
      if (edtNum3 == null) {
        break missingId;
      }

      id = R.id.edt_num4;
      EditText edtNum4 = ViewBindings.findChildViewById(rootView, id);
      if (edtNum4 == null) {
        break missingId;
      }

      id = R.id.edt_num5;
      EditText edtNum5 = ViewBindings.findChildViewById(rootView, id);
      if (edtNum5 == null) {
        break missingId;
      }

      id = R.id.edt_num6;
      EditText edtNum6 = ViewBindings.findChildViewById(rootView, id);
      if (edtNum6 == null) {
        break missingId;
      }

      id = R.id.edt_num7;
      EditText edtNum7 = ViewBindings.findChildViewById(rootView, id);
      if (edtNum7 == null) {
        break missingId;
      }

      id = R.id.edt_province;
      EditText edtProvince = ViewBindings.findChildViewById(rootView, id);
      if (edtProvince == null) {
        break missingId;
      }

      id = R.id.main_iv_bind_finish;
      ImageView mainIvBindFinish = ViewBindings.findChildViewById(rootView, id);
      if (mainIvBindFinish == null) {
        break missingId;
      }

      id = R.id.main_tv_num_text;
      TextView mainTvNumText = ViewBindings.findChildViewById(rootView, id);
      if (mainTvNumText == null) {
        break missingId;
      }

      id = R.id.rl_key_book;
      RelativeLayout rlKeyBook = ViewBindings.findChildViewById(rootView, id);
      if (rlKeyBook == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since it is the view whose children are searched;
      // a root that is not a RelativeLayout fails here with ClassCastException before
      // tv_submit_request is checked.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.tv_submit_request;
      TextView tvSubmitRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitRequest == null) {
        break missingId;
      }

      return new MainActivityCarNumBinding((RelativeLayout) rootView, edtNum1, edtNum2, edtNum3,
          edtNum4, edtNum5, edtNum6, edtNum7, edtProvince, mainIvBindFinish, mainTvNumText,
          rlKeyBook, rootView2, tvSubmitRequest);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
