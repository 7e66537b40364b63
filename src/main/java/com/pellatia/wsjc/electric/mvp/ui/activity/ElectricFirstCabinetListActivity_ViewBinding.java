/*
 * Binds ElectricFirstCabinetListActivity's recycler_view into its recyclerView field, throwing if
 * the layout lacks that id or the view has the wrong type. unbind clears the field again and
 * throws if it is called a second time.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.electric.R;

public class ElectricFirstCabinetListActivity_ViewBinding implements Unbinder {
  private ElectricFirstCabinetListActivity target;

  public ElectricFirstCabinetListActivity_ViewBinding(ElectricFirstCabinetListActivity target) {
    // Searches the whole window's decor view for the id.
    this(target, target.getWindow().getDecorView());
  }

  public ElectricFirstCabinetListActivity_ViewBinding(ElectricFirstCabinetListActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ElectricFirstCabinetListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
