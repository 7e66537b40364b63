/*
 * Binds the views of the airport-city selection screen to fields of SelectAirportCityActivity and
 * sends clicks on three views to its single onClick handler. The constructor looks up each view by
 * id inside source, casts it to the field's type, and keeps each clickable view in a private
 * field. unbind reverses this once: it nulls the activity's fields and detaches the listeners, and
 * this.target guards against a second call.
 */
package com.pellatia.wsjc.fast.mvp.ui.airporttransfer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.ws_citypicker.view.SideLetterBar;
import com.pellatia.wsjc.fast.R;

public class SelectAirportCityActivity_ViewBinding implements Unbinder {
  private SelectAirportCityActivity target;

  private View clearBtnView;

  private View llCurrentCityView;

  private View backView;

  @UiThread
  public SelectAirportCityActivity_ViewBinding(SelectAirportCityActivity target) {
    // With no source given, the window's decor view is searched, so any id anywhere in the
    // activity's content resolves.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAirportCityActivity_ViewBinding(final SelectAirportCityActivity target, View source) {
    this.target = target;

    View view;
    // Butterknife's findRequiredViewAsType throws when no view has the id, and the quoted
    // description names the field in that error.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview_all_city, "field 'mListView'", ListView.class);
    target.mResultListView = Utils.findRequiredViewAsType(source, R.id.listview_search_result, "field 'mResultListView'", ListView.class);
    target.mLetterBar = Utils.findRequiredViewAsType(source, R.id.side_letter_bar, "field 'mLetterBar'", SideLetterBar.class);
    target.searchBox = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchBox'", EditText.class);
    // The clear button is both a field and a click source, so it is looked up once, cast
    // separately, and the raw view kept in clearBtnView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_search_clear, "field 'clearBtn' and method 'onClick'");
    target.clearBtn = Utils.castView(view, R.id.iv_search_clear, "field 'clearBtn'", ImageView.class);
    clearBtnView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to the activity, so
    // a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.overlay = Utils.findRequiredViewAsType(source, R.id.tv_letter_overlay, "field 'overlay'", TextView.class);
    target.tvCurrentCity = Utils.findRequiredViewAsType(source, R.id.tv_current_city, "field 'tvCurrentCity'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    // The current-city row has no field; only its click is bound, and llCurrentCityView exists
    // purely so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.ll_current_city, "method 'onClick'");
    llCurrentCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wcsp_img_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAirportCityActivity target = this.target;
    // Calling unbind a second time fails here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mResultListView = null;
    target.mLetterBar = null;
    target.searchBox = null;
    target.clearBtn = null;
    target.overlay = null;
    target.tvCurrentCity = null;
    target.emptyView = null;

    // Each anonymous listener captures target, so clearing it stops the views from keeping the
    // activity reachable.
    clearBtnView.setOnClickListener(null);
    clearBtnView = null;
    llCurrentCityView.setOnClickListener(null);
    llCurrentCityView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
