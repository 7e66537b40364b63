/*
 * Wires the list activity's RecyclerView, and, when the layout contains the back button, a click
 * listener that passes to the activity's onClick. The back view is looked up without being
 * required, in line with the handler's @Optional mark, so its field stays null when it is absent,
 * and unbind clears only a listener it actually set. unbind can run only once; a second call
 * throws.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.enterprise;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.main.R;

public class EnterpriseBankCardListActivity_ViewBinding implements Unbinder {
  private EnterpriseBankCardListActivity target;

  private View view3854;

  public EnterpriseBankCardListActivity_ViewBinding(EnterpriseBankCardListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseBankCardListActivity_ViewBinding(final EnterpriseBankCardListActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_bankcard_list, "field 'recyclerView'", RecyclerView.class);
    view = source.findViewById(R.id.main_bank_img_back);
    if (view != null) {
      view3854 = view;
      // The debouncing wrapper ignores a repeat click that arrives before the previous one has
      // been handled, so a double tap cannot finish the activity twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    EnterpriseBankCardListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    if (view3854 != null) {
      view3854.setOnClickListener(null);
      view3854 = null;
    }
  }
}
