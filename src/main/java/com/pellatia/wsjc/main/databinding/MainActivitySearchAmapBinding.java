/*
 * Wraps the inflated main_activity_search_amap layout, holding its root LinearLayout and seven
 * descendant views, among them an EditText, two TextViews and two ImageViews, as typed final
 * fields. The inflate overloads share one path: inflate the layout, attach it only when asked,
 * then call bind. bind resolves the seven ids in a fixed order and constructs the instance only
 * when all are found, so callers never see a null field; a missing view ends in a
 * NullPointerException naming it.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainActivitySearchAmapBinding implements ViewBinding {
    /**
     * Private and returned by getRoot typed as LinearLayout, so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flSearchList;

    @NonNull
    public final EditText mainSearchEdtSearchContent;

    @NonNull
    public final LinearLayout mainSearchLlAddressTitle;

    @NonNull
    public final TextView mainSearchTitleTextView;

    @NonNull
    public final ImageView mainSearchTxtCancel;

    @NonNull
    public final TextView mainSearchTxtCitySelect;

    @NonNull
    public final ImageView searchBackImageView;

    /**
     * Reachable only from bind, after each view has been found.
     */
    private MainActivitySearchAmapBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flSearchList,
            @NonNull EditText mainSearchEdtSearchContent, @NonNull LinearLayout mainSearchLlAddressTitle,
            @NonNull TextView mainSearchTitleTextView, @NonNull ImageView mainSearchTxtCancel,
            @NonNull TextView mainSearchTxtCitySelect, @NonNull ImageView searchBackImageView) {
        this.rootView = rootView;
        this.flSearchList = flSearchList;
        this.mainSearchEdtSearchContent = mainSearchEdtSearchContent;
        this.mainSearchLlAddressTitle = mainSearchLlAddressTitle;
        this.mainSearchTitleTextView = mainSearchTitleTextView;
        this.mainSearchTxtCancel = mainSearchTxtCancel;
        this.mainSearchTxtCitySelect = mainSearchTxtCitySelect;
        this.searchBackImageView = searchBackImageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainActivitySearchAmapBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's own layout attributes are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivitySearchAmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root that bind expects, not the
        // parent; addView below requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.main_activity_search_amap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainActivitySearchAmapBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        // id is assigned before each lookup so a break leaves the failing id in place; the order
        // decides what is reported, e.g. with main_search_txt_cancel and search_back_imageView
        // both absent, only main_search_txt_cancel is named.
        missingId: {
            id = R.id.fl_search_list;
            FrameLayout flSearchList = ViewBindings.findChildViewById(rootView, id);
            if (flSearchList == null) {
                break missingId;
            }

            id = R.id.main_search_edt_search_content;
            EditText mainSearchEdtSearchContent = ViewBindings.findChildViewById(rootView, id);
            if (mainSearchEdtSearchContent == null) {
                break missingId;
            }

            id = R.id.main_search_ll_address_title;
            LinearLayout mainSearchLlAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (mainSearchLlAddressTitle == null) {
                break missingId;
            }

            id = R.id.main_search_title_textView;
            TextView mainSearchTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (mainSearchTitleTextView == null) {
                break missingId;
            }

            id = R.id.main_search_txt_cancel;
            ImageView mainSearchTxtCancel = ViewBindings.findChildViewById(rootView, id);
            if (mainSearchTxtCancel == null) {
                break missingId;
            }

            id = R.id.main_search_txt_city_select;
            TextView mainSearchTxtCitySelect = ViewBindings.findChildViewById(rootView, id);
            if (mainSearchTxtCitySelect == null) {
                break missingId;
            }

            id = R.id.search_back_imageView;
            ImageView searchBackImageView = ViewBindings.findChildViewById(rootView, id);
            if (searchBackImageView == null) {
                break missingId;
            }

            // All seven lookups succeeded; the cast throws ClassCastException if the root is not a
            // LinearLayout.
            return new MainActivitySearchAmapBinding((LinearLayout) rootView, flSearchList, mainSearchEdtSearchContent,
                    mainSearchLlAddressTitle, mainSearchTitleTextView, mainSearchTxtCancel, mainSearchTxtCitySelect,
                    searchBackImageView);
        }
        // Converts the numeric id to its full package:type/name form so the message identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
