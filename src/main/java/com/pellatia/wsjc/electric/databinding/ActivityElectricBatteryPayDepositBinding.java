/*
 * Inflates the activity_electric_battery_pay_deposit layout and holds typed references to its
 * RelativeLayout root and nine child views. Both inflate overloads lead into bind. bind looks up
 * each required id in a fixed order. It then either builds the binding through the private
 * constructor or throws, naming the first view it could not find. Every reference is final and set
 * once, and the binding keeps no other state.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class ActivityElectricBatteryPayDepositBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final CheckBox electricBatteryBindPayCbAgreement;
    @NonNull
    public final ImageView electricBatteryBindPayImgPayAgree;
    @NonNull
    public final LinearLayout electricBatteryBindPayLlPay;
    @NonNull
    public final TextView electricBatteryBindPayTxtAll;
    @NonNull
    public final TextView electricBatteryBindPayTxtAllHint;
    @NonNull
    public final TextView electricBatteryBindPayTxtAllPrice;
    @NonNull
    public final TextView electricBatteryBindPayTxtPay;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final TextView tvAgreement;

    /**
     * Only bind calls this, after checking that every lookup returned a view, so none of the
     * stored references is null.
     */
    private ActivityElectricBatteryPayDepositBinding(@NonNull RelativeLayout rootView,
                                                    @NonNull CheckBox electricBatteryBindPayCbAgreement,
                                                    @NonNull ImageView electricBatteryBindPayImgPayAgree,
                                                    @NonNull LinearLayout electricBatteryBindPayLlPay,
                                                    @NonNull TextView electricBatteryBindPayTxtAll,
                                                    @NonNull TextView electricBatteryBindPayTxtAllHint,
                                                    @NonNull TextView electricBatteryBindPayTxtAllPrice,
                                                    @NonNull TextView electricBatteryBindPayTxtPay,
                                                    @NonNull FrameLayout flContent,
                                                    @NonNull TextView tvAgreement) {
        this.rootView = rootView;
        this.electricBatteryBindPayCbAgreement = electricBatteryBindPayCbAgreement;
        this.electricBatteryBindPayImgPayAgree = electricBatteryBindPayImgPayAgree;
        this.electricBatteryBindPayLlPay = electricBatteryBindPayLlPay;
        this.electricBatteryBindPayTxtAll = electricBatteryBindPayTxtAll;
        this.electricBatteryBindPayTxtAllHint = electricBatteryBindPayTxtAllHint;
        this.electricBatteryBindPayTxtAllPrice = electricBatteryBindPayTxtAllPrice;
        this.electricBatteryBindPayTxtPay = electricBatteryBindPayTxtPay;
        this.flContent = flContent;
        this.tvAgreement = tvAgreement;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityElectricBatteryPayDepositBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout parameters from the XML are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityElectricBatteryPayDepositBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and attaches separately below. The parent only
        // supplies layout parameters, and bind receives the layout's own root; inflating with true
        // would return the parent instead.
        View root = inflater.inflate(R.layout.activity_electric_battery_pay_deposit, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityElectricBatteryPayDepositBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // The lookups run in this fixed order, so when several views are missing, the error
            // names the earliest one in the sequence. Assigning each findViewById result to a
            // typed local casts it implicitly, so a view with the right id but the wrong class
            // throws ClassCastException rather than taking the missing-id path.
            id = R.id.electric_battery_bind_pay_cb_agreement;
            CheckBox electricBatteryBindPayCbAgreement = rootView.findViewById(id);
            if (electricBatteryBindPayCbAgreement == null) {
                break missingId;
            }

            id = R.id.electric_battery_bind_pay_img_pay_agree;
            ImageView electricBatteryBindPayImgPayAgree = rootView.findViewById(id);
            if (electricBatteryBindPayImgPayAgree == null) {
                break missingId;
            }

            id = R.id.electric_battery_bind_pay_ll_pay;
            LinearLayout electricBatteryBindPayLlPay = rootView.findViewById(id);
            if (electricBatteryBindPayLlPay == null) {
                break missingId;
            }

            id = R.id.electric_battery_bind_pay_txt_all;
            TextView electricBatteryBindPayTxtAll = rootView.findViewById(id);
            if (electricBatteryBindPayTxtAll == null) {
                break missingId;
            }

            id = R.id.electric_battery_bind_pay_txt_all_hint;
            TextView electricBatteryBindPayTxtAllHint = rootView.findViewById(id);
            if (electricBatteryBindPayTxtAllHint == null) {
                break missingId;
            }

            id = R.id.electric_battery_bind_pay_txt_all_price;
            TextView electricBatteryBindPayTxtAllPrice = rootView.findViewById(id);
            if (electricBatteryBindPayTxtAllPrice == null) {
                break missingId;
            }

            id = R.id.electric_battery_bind_pay_txt_pay;
            TextView electricBatteryBindPayTxtPay = rootView.findViewById(id);
            if (electricBatteryBindPayTxtPay == null) {
                break missingId;
            }

            id = R.id.fl_content;
            FrameLayout flContent = rootView.findViewById(id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            TextView tvAgreement = rootView.findViewById(id);
            if (tvAgreement == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned a view.
            return new ActivityElectricBatteryPayDepositBinding((RelativeLayout) rootView,
                    electricBatteryBindPayCbAgreement, electricBatteryBindPayImgPayAgree,
                    electricBatteryBindPayLlPay, electricBatteryBindPayTxtAll,
                    electricBatteryBindPayTxtAllHint, electricBatteryBindPayTxtAllPrice,
                    electricBatteryBindPayTxtPay, flContent, tvAgreement);
        }
        // id still holds the failed lookup's id. For example, if every view except tv_agreement
        // exists, getResourceName gives a name in the form package:id/tv_agreement, and that name
        // goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
