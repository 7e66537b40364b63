/*
 * Finds each annotated view of ComplainActivity in a source view, assigns it to the matching
 * field, and wires the confirm button to onClicks through a debouncing listener. unbind reverses
 * this by nulling every field and the button's click listener, and it may run once.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.complain;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.mvp.ui.view.ComplainHandleView;
import com.pellatia.wsjc.hitch.mvp.ui.view.ComplainOrderInfoView;

public class ComplainActivity_ViewBinding implements Unbinder {
  private ComplainActivity target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View btnConfirmView;

  public ComplainActivity_ViewBinding(ComplainActivity target) {
    // Uses the window's decor view as the source, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ComplainActivity_ViewBinding(final ComplainActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type. The message names the field it was
    // meant for.
    target.recycler_view_question = Utils.findRequiredViewAsType(source, R.id.recycler_view_question, "field 'recycler_view_question'", RecyclerView.class);
    target.edtQuestionDesc = Utils.findRequiredViewAsType(source, R.id.edt_question_desc, "field 'edtQuestionDesc'", EditText.class);
    target.tvTextNumber = Utils.findRequiredViewAsType(source, R.id.tv_text_number, "field 'tvTextNumber'", TextView.class);
    target.recycler_view_pic = Utils.findRequiredViewAsType(source, R.id.recycler_view_pic, "field 'recycler_view_pic'", RecyclerView.class);
    View view;
    // The failure message names both the field and the click method, since one lookup serves both.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClicks'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // Forwards each click that the debouncing listener lets through to onClicks with the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicks(clickedView);
      }
    });
    target.llLayoutQuestion = Utils.findRequiredViewAsType(source, R.id.ll_layout_question, "field 'llLayoutQuestion'", LinearLayout.class);
    target.llLayoutQuestionDesc = Utils.findRequiredViewAsType(source, R.id.ll_layout_question_desc, "field 'llLayoutQuestionDesc'", LinearLayout.class);
    target.complainHandleView = Utils.findRequiredViewAsType(source, R.id.complain_handle_view, "field 'complainHandleView'", ComplainHandleView.class);
    target.complainOrderInfoView = Utils.findRequiredViewAsType(source, R.id.complain_order_info_view, "field 'complainOrderInfoView'", ComplainOrderInfoView.class);
    target.tvQuestionTxt = Utils.findRequiredViewAsType(source, R.id.tv_question_txt, "field 'tvQuestionTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplainActivity target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view_question = null;
    target.edtQuestionDesc = null;
    target.tvTextNumber = null;
    target.recycler_view_pic = null;
    target.btnConfirm = null;
    target.llLayoutQuestion = null;
    target.llLayoutQuestionDesc = null;
    target.complainHandleView = null;
    target.complainOrderInfoView = null;
    target.tvQuestionTxt = null;

    // Removes the listener so the button no longer holds the activity.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
