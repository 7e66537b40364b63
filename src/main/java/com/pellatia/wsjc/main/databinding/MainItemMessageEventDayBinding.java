/*
 * Binds the main_item_message_event_day layout to its LinearLayout root and three required
 * children: an ImageView, a TextView and a plain View. inflate builds the views and hands the root
 * to bind. bind fetches each child by id and either returns the holder or throws naming the absent
 * id.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainItemMessageEventDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImgEventDay;

  @NonNull
  public final TextView itemTxtEventDayContent;

  /**
   * Typed as plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View itemViewEventDayLine;

  private MainItemMessageEventDayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemImgEventDay, @NonNull TextView itemTxtEventDayContent,
      @NonNull View itemViewEventDayLine) {
    this.rootView = rootView;
    this.itemImgEventDay = itemImgEventDay;
    this.itemTxtEventDayContent = itemTxtEventDayContent;
    this.itemViewEventDayLine = itemViewEventDayLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemMessageEventDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemMessageEventDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the view returned is the layout's own root, as bind's cast
    // needs. Attaching follows only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.main_item_message_event_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemMessageEventDayBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order is image, then text, then line; id always holds the id being checked, so a break
      // carries it out of the block.
      id = R.id.item_img_event_day;
      ImageView itemImgEventDay = ViewBindings.findChildViewById(rootView, id);
      if (itemImgEventDay == null) {
        break missingId;
      }

      id = R.id.item_txt_event_day_content;
      TextView itemTxtEventDayContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtEventDayContent == null) {
        break missingId;
      }

      id = R.id.item_view_event_day_line;
      View itemViewEventDayLine = ViewBindings.findChildViewById(rootView, id);
      if (itemViewEventDayLine == null) {
        break missingId;
      }

      // Reached only when all three children were found; the cast requires the layout root to be a
      // LinearLayout.
      return new MainItemMessageEventDayBinding((LinearLayout) rootView, itemImgEventDay,
          itemTxtEventDayContent, itemViewEventDayLine);
    }
    // Example: if item_view_event_day_line is absent, the image and text are found and the third
    // lookup breaks. This line then builds the message from that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
