/*
 * Holds typed references to the views of the main_item_service_advertise layout: a LinearLayout
 * root plus one image, three text views, a RelativeLayout and an unread-marker LinearLayout.
 * Callers either inflate the layout through one of the two inflate methods, which both end in
 * bind, or pass an already inflated view straight to bind. bind looks up each child by id and
 * builds the instance only when all six are found, so every public field is non-null once an
 * instance exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainItemServiceAdvertiseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemImgEvent;

    @NonNull
    public final TextView itemTxtEventContent;

    @NonNull
    public final TextView itemTxtEventTitle;

    @NonNull
    public final TextView itemTxtTime;

    /**
     * Bound to the view whose id is R.id.layout, not an id matching the field name.
     */
    @NonNull
    public final RelativeLayout layout_2;

    @NonNull
    public final LinearLayout llUnread;

    private MainItemServiceAdvertiseBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImgEvent,
                                            @NonNull TextView itemTxtEventContent, @NonNull TextView itemTxtEventTitle,
                                            @NonNull TextView itemTxtTime, @NonNull RelativeLayout layout_2,
                                            @NonNull LinearLayout llUnread) {
        this.rootView = rootView;
        this.itemImgEvent = itemImgEvent;
        this.itemTxtEventContent = itemTxtEventContent;
        this.itemTxtEventTitle = itemTxtEventTitle;
        this.itemTxtTime = itemTxtTime;
        this.layout_2 = layout_2;
        this.llUnread = llUnread;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainItemServiceAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainItemServiceAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attach false lets the inflater build layout params from
        // parent and still return the layout's own root, which bind needs. Precondition: parent
        // must be non-null whenever attachToParent is true, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.main_item_service_advertise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainItemServiceAdvertiseBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id tried, so after a break it names the first view that could
        // not be found; the lookups stop at that first miss.
        missingId: {
            id = R.id.item_img_event;
            ImageView itemImgEvent = ViewBindings.findChildViewById(rootView, id);
            if (itemImgEvent == null) {
                break missingId;
            }

            id = R.id.item_txt_event_content;
            TextView itemTxtEventContent = ViewBindings.findChildViewById(rootView, id);
            if (itemTxtEventContent == null) {
                break missingId;
            }

            id = R.id.item_txt_event_title;
            TextView itemTxtEventTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTxtEventTitle == null) {
                break missingId;
            }

            id = R.id.item_txt_time;
            TextView itemTxtTime = ViewBindings.findChildViewById(rootView, id);
            if (itemTxtTime == null) {
                break missingId;
            }

            // The field layout_2 takes the view with id layout.
            id = R.id.layout;
            RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.ll_unread;
            LinearLayout llUnread = ViewBindings.findChildViewById(rootView, id);
            if (llUnread == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new MainItemServiceAdvertiseBinding((LinearLayout) rootView, itemImgEvent, itemTxtEventContent,
                    itemTxtEventTitle, itemTxtTime, layout2, llUnread);
        }
        // Reached only through a break; for example, if item_txt_time is absent, the first three
        // lookups succeed and the message carries the resource name of item_txt_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
