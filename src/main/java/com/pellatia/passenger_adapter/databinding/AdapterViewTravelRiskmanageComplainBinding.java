/*
 * Wraps the LinearLayout root of the adapter_view_travel_riskmanage_complain layout with typed
 * references to nineteen descendants. The ids form two parallel sets, one named Traveling and one
 * named TravelEnd. Each set has a LinearLayout container, yes and no ConstraintLayouts, a yes
 * ImageView, question, yes and no text views, a chargeride-type text view and a seat View; one
 * viewLine is shared. inflate builds the tree and passes the root to bind, which must find all
 * nineteen before the private constructor runs, so no instance holds a null field.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterViewTravelRiskmanageComplainBinding implements ViewBinding {
    /**
     * This TextView and the next are the first two lookups in bind, because their names sort
     * before every cl_ id.
     */
    @NonNull
    public final TextView adapterTravelEndChargerideType;

    @NonNull
    public final TextView adapterTravelingChargerideType;

    /**
     * The four ConstraintLayout fields pair up as yes and no for each set. All four share one
     * type, so mixing them up compiles without error.
     */
    @NonNull
    public final ConstraintLayout clTravelEndComplainNo;

    @NonNull
    public final ConstraintLayout clTravelEndComplainYes;

    @NonNull
    public final ConstraintLayout clTravelingComplainNo;

    @NonNull
    public final ConstraintLayout clTravelingComplainYes;

    /**
     * The only ImageViews, one per set and both on the yes side; the no side has no image
     * reference here.
     */
    @NonNull
    public final ImageView ivTravelEndComplainYes;

    @NonNull
    public final ImageView ivTravelingComplainYes;

    /**
     * Per-set containers, distinct from the root LinearLayout held in rootView.
     */
    @NonNull
    public final LinearLayout llTravelEndComplainView;

    @NonNull
    public final LinearLayout llTravelingComplainView;

    /**
     * Six TextViews, question, yes and no for each set, with all TravelEnd fields listed before
     * the Traveling ones.
     */
    @NonNull
    public final TextView tvTravelEndComplainNo;

    @NonNull
    public final TextView tvTravelEndComplainQuestion;

    @NonNull
    public final TextView tvTravelEndComplainYes;

    @NonNull
    public final TextView tvTravelingComplainNo;

    @NonNull
    public final TextView tvTravelingComplainQuestion;

    @NonNull
    public final TextView tvTravelingComplainYes;

    /**
     * viewLine and the two seat fields are plain Views: bind checks only that their ids exist, not
     * their class.
     */
    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewTravelEndSeat;

    @NonNull
    public final View viewTravelingSeat;

    /**
     * The view bind received, returned as is by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Parameters arrive in the alphabetical order in which bind looks them up. Many share a type,
     * so the call in bind and this list must stay aligned by position, or fields get the wrong
     * views with no compile error.
     */
    private AdapterViewTravelRiskmanageComplainBinding(@NonNull LinearLayout rootView,
            @NonNull TextView adapterTravelEndChargerideType, @NonNull TextView adapterTravelingChargerideType,
            @NonNull ConstraintLayout clTravelEndComplainNo,
            @NonNull ConstraintLayout clTravelEndComplainYes,
            @NonNull ConstraintLayout clTravelingComplainNo,
            @NonNull ConstraintLayout clTravelingComplainYes, @NonNull ImageView ivTravelEndComplainYes,
            @NonNull ImageView ivTravelingComplainYes, @NonNull LinearLayout llTravelEndComplainView,
            @NonNull LinearLayout llTravelingComplainView, @NonNull TextView tvTravelEndComplainNo,
            @NonNull TextView tvTravelEndComplainQuestion, @NonNull TextView tvTravelEndComplainYes, @NonNull TextView tvTravelingComplainNo,
            @NonNull TextView tvTravelingComplainQuestion, @NonNull TextView tvTravelingComplainYes, @NonNull View viewLine,
            @NonNull View viewTravelEndSeat, @NonNull View viewTravelingSeat) {
        this.rootView = rootView;
        this.adapterTravelEndChargerideType = adapterTravelEndChargerideType;
        this.adapterTravelingChargerideType = adapterTravelingChargerideType;
        this.clTravelEndComplainNo = clTravelEndComplainNo;
        this.clTravelEndComplainYes = clTravelEndComplainYes;
        this.clTravelingComplainNo = clTravelingComplainNo;
        this.clTravelingComplainYes = clTravelingComplainYes;
        this.ivTravelEndComplainYes = ivTravelEndComplainYes;
        this.ivTravelingComplainYes = ivTravelingComplainYes;
        this.llTravelEndComplainView = llTravelEndComplainView;
        this.llTravelingComplainView = llTravelingComplainView;
        this.tvTravelEndComplainNo = tvTravelEndComplainNo;
        this.tvTravelEndComplainQuestion = tvTravelEndComplainQuestion;
        this.tvTravelEndComplainYes = tvTravelEndComplainYes;
        this.tvTravelingComplainNo = tvTravelingComplainNo;
        this.tvTravelingComplainQuestion = tvTravelingComplainQuestion;
        this.tvTravelingComplainYes = tvTravelingComplainYes;
        this.viewLine = viewLine;
        this.viewTravelEndSeat = viewTravelEndSeat;
        this.viewTravelingSeat = viewTravelingSeat;
    }

    /**
     * Checks ids among the descendants of view in alphabetical order of resource name, with one
     * nested null check each, and returns only when all nineteen are present. Each required view
     * adds one nesting level, so adding a field means adding a lookup, a level and a constructor
     * argument together.
     */
    @NonNull
    public static AdapterViewTravelRiskmanageComplainBinding bind(@NonNull View view) {
        int id = R.id.adapter_travel_end_chargeride_type;
        TextView adapterTravelEndChargerideType = (TextView) ViewBindings.findChildViewById(view, id);
        if (adapterTravelEndChargerideType != null) {
            id = R.id.adapter_traveling_chargeride_type;
            TextView adapterTravelingChargerideType = (TextView) ViewBindings.findChildViewById(view, id);
            if (adapterTravelingChargerideType != null) {
                id = R.id.cl_travel_end_complain_no;
                ConstraintLayout clTravelEndComplainNo = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (clTravelEndComplainNo != null) {
                    id = R.id.cl_travel_end_complain_yes;
                    ConstraintLayout clTravelEndComplainYes = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (clTravelEndComplainYes != null) {
                        id = R.id.cl_traveling_complain_no;
                        ConstraintLayout clTravelingComplainNo = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (clTravelingComplainNo != null) {
                            id = R.id.cl_traveling_complain_yes;
                            ConstraintLayout clTravelingComplainYes = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (clTravelingComplainYes != null) {
                                // Casting to ImageView throws ClassCastException, not the
                                // NullPointerException below, if the layout puts another view
                                // class under this id.
                                id = R.id.iv_travel_end_complain_yes;
                                ImageView ivTravelEndComplainYes = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (ivTravelEndComplainYes != null) {
                                    id = R.id.iv_traveling_complain_yes;
                                    ImageView ivTravelingComplainYes = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (ivTravelingComplainYes != null) {
                                        id = R.id.ll_travel_end_complain_view;
                                        LinearLayout llTravelEndComplainView = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (llTravelEndComplainView != null) {
                                            // Example of the failure path: if
                                            // ll_traveling_complain_view is missing, the nine
                                            // lookups before it succeed and id stays at this
                                            // value. The exception then names
                                            // ll_traveling_complain_view, and the later ids are
                                            // never tried.
                                            id = R.id.ll_traveling_complain_view;
                                            LinearLayout llTravelingComplainView = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                            if (llTravelingComplainView != null) {
                                                id = R.id.tv_travel_end_complain_no;
                                                TextView tvTravelEndComplainNo = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (tvTravelEndComplainNo != null) {
                                                    id = R.id.tv_travel_end_complain_question;
                                                    TextView tvTravelEndComplainQuestion = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (tvTravelEndComplainQuestion != null) {
                                                        id = R.id.tv_travel_end_complain_yes;
                                                        TextView tvTravelEndComplainYes = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (tvTravelEndComplainYes != null) {
                                                            id = R.id.tv_traveling_complain_no;
                                                            TextView tvTravelingComplainNo = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (tvTravelingComplainNo != null) {
                                                                id = R.id.tv_traveling_complain_question;
                                                                TextView tvTravelingComplainQuestion = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (tvTravelingComplainQuestion != null) {
                                                                    id = R.id.tv_traveling_complain_yes;
                                                                    TextView tvTravelingComplainYes = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (tvTravelingComplainYes != null) {
                                                                        // From here on no cast applies, so only absence can
                                                                        // fail these three lookups.
                                                                        id = R.id.view_line;
                                                                        View viewLine = ViewBindings.findChildViewById(view, id);
                                                                        if (viewLine != null) {
                                                                            id = R.id.view_travel_end_seat;
                                                                            View viewTravelEndSeat = ViewBindings.findChildViewById(view, id);
                                                                            if (viewTravelEndSeat != null) {
                                                                                id = R.id.view_traveling_seat;
                                                                                View viewTravelingSeat = ViewBindings.findChildViewById(view, id);
                                                                                if (viewTravelingSeat != null) {
                                                                                    // view must be a LinearLayout, matching getRoot's
                                                                                    // return type; the remaining arguments repeat the
                                                                                    // lookup order.
                                                                                    return new AdapterViewTravelRiskmanageComplainBinding((LinearLayout) view, adapterTravelEndChargerideType, adapterTravelingChargerideType, clTravelEndComplainNo, clTravelEndComplainYes, clTravelingComplainNo, clTravelingComplainYes, ivTravelEndComplainYes, ivTravelingComplainYes, llTravelEndComplainView, llTravelingComplainView, tvTravelEndComplainNo, tvTravelEndComplainQuestion, tvTravelEndComplainYes, tvTravelingComplainNo, tvTravelingComplainQuestion, tvTravelingComplainYes, viewLine, viewTravelEndSeat, viewTravelingSeat);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first required view that was not found
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * attachToRoot is always false, so the inflater returns the layout's root rather than parent,
     * and a non-null parent still sets the root's layout params. addView attaches it on request,
     * which needs parent to be non-null.
     */
    @NonNull
    public static AdapterViewTravelRiskmanageComplainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.adapter_view_travel_riskmanage_complain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflates detached with no parent, so the root gets no layout params from its layout
     * attributes until a caller adds it somewhere.
     */
    @NonNull
    public static AdapterViewTravelRiskmanageComplainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Returns rootView as a LinearLayout, so callers need no cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
