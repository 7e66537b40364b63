/*
 * Inflates the activity_electric_car_user layout and holds typed references to its RelativeLayout
 * root and nine child views, including a RecyclerView and a NetworkLayout. Both inflate overloads
 * lead into bind. bind looks up each id in a fixed order and builds the binding only when every
 * view is present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.pellatia.wsjc.electric.databinding;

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

import com.pellatia.wsjc.electric.R;
import com.pellatia.wswidget.NetworkLayout;

public final class ActivityElectricCarUserBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llBottomBtn;
    @NonNull
    public final LinearLayout llTitle;
    /**
     * A view type from com.pellatia.wswidget. bind only checks that a view with this id exists and
     * casts it to that type.
     */
    @NonNull
    public final NetworkLayout networkLayout;
    /**
     * Only located here. A RecyclerView shows nothing until an adapter and a layout manager are
     * set by the caller.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvCarUseTitle;
    @NonNull
    public final TextView tvShareCar;
    @NonNull
    public final TextView tvTip1;
    @NonNull
    public final TextView tvTip2;

    /**
     * Only bind calls this, once all nine lookups have returned views.
     */
    private ActivityElectricCarUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
                                           @NonNull LinearLayout llBottomBtn, @NonNull LinearLayout llTitle,
                                           @NonNull NetworkLayout networkLayout,
                                           @NonNull RecyclerView recyclerView,
                                           @NonNull TextView tvCarUseTitle, @NonNull TextView tvShareCar,
                                           @NonNull TextView tvTip1, @NonNull TextView tvTip2) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llBottomBtn = llBottomBtn;
        this.llTitle = llTitle;
        this.networkLayout = networkLayout;
        this.recyclerView = recyclerView;
        this.tvCarUseTitle = tvCarUseTitle;
        this.tvShareCar = tvShareCar;
        this.tvTip1 = tvTip1;
        this.tvTip2 = tvTip2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityElectricCarUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityElectricCarUserBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand below, so bind always receives the layout's own
        // root rather than the parent.
        View root = inflater.inflate(R.layout.activity_electric_car_user, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityElectricCarUserBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // id is set before each lookup, so a null result breaks out with id naming the missing
            // view. The earliest missing view in this order is the one reported.
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_bottom_btn;
            LinearLayout llBottomBtn = rootView.findViewById(id);
            if (llBottomBtn == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = rootView.findViewById(id);
            if (llTitle == null) {
                break missingId;
            }

            // The R field keeps the layout's id exactly as written, here in camel case unlike the
            // ids around it. Renaming the id in the XML changes this field name too.
            id = R.id.networkLayout;
            NetworkLayout networkLayout = rootView.findViewById(id);
            if (networkLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_car_use_title;
            TextView tvCarUseTitle = rootView.findViewById(id);
            if (tvCarUseTitle == null) {
                break missingId;
            }

            id = R.id.tv_share_car;
            TextView tvShareCar = rootView.findViewById(id);
            if (tvShareCar == null) {
                break missingId;
            }

            id = R.id.tv_tip1;
            TextView tvTip1 = rootView.findViewById(id);
            if (tvTip1 == null) {
                break missingId;
            }

            id = R.id.tv_tip2;
            TextView tvTip2 = rootView.findViewById(id);
            if (tvTip2 == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded. The cast requires the root to be a
            // RelativeLayout.
            return new ActivityElectricCarUserBinding((RelativeLayout) rootView, ivBack, llBottomBtn,
                    llTitle, networkLayout, recyclerView, tvCarUseTitle, tvShareCar, tvTip1, tvTip2);
        }
        // For example, if only tv_tip2 is absent, id is R.id.tv_tip2, and the message becomes the
        // fixed prefix followed by a name of the form package:id/tv_tip2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
