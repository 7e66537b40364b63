/*
 * Inflates the activity_electric_cabinet_detail layout and holds typed references to its
 * LinearLayout root and fifteen child views, among them a Banner and a RecyclerView. Both inflate
 * overloads lead into bind. bind finds each required view by id in a fixed order and constructs
 * the binding only when all fifteen are found. Otherwise it throws a NullPointerException naming
 * the first missing id. The references are final and set once, so one binding instance stays tied
 * to the view tree it was built from.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;
import com.youth.banner.Banner;

public final class ActivityElectricCabinetDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the root to LinearLayout, so a layout with a different root
     * class fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Declared as a LinearLayout, so the view with id electric_battery_bind_pay_txt_info must be a
     * LinearLayout or the lookup in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout electricBatteryBindPayTxtInfo;
    /**
     * A widget from the com.youth.banner library. bind only locates it, so any data it shows is
     * left to the code that holds this binding.
     */
    @NonNull
    public final Banner electricCabinetDetailBanner;
    @NonNull
    public final ImageView electricCabinetDetailImgNavi;
    @NonNull
    public final LinearLayout electricCabinetDetailRlAppointment;
    /**
     * Only located here. A RecyclerView shows nothing until a caller sets an adapter and a layout
     * manager.
     */
    @NonNull
    public final RecyclerView electricCabinetDetailRvLabel;
    @NonNull
    public final TextView electricCabinetDetailTxtAddress;
    @NonNull
    public final TextView electricCabinetDetailTxtAddressLocation;
    @NonNull
    public final TextView electricCabinetDetailTxtAppointment;
    @NonNull
    public final TextView electricCabinetDetailTxtAppointmentCancel;
    @NonNull
    public final TextView electricCabinetDetailTxtAppointmentHint;
    @NonNull
    public final TextView electricCabinetDetailTxtAppointmentOpen;
    @NonNull
    public final TextView electricCabinetDetailTxtBatteryNum;
    @NonNull
    public final TextView electricCabinetDetailTxtNum;
    @NonNull
    public final TextView electricCabinetDetailTxtPhone;
    @NonNull
    public final TextView electricCabinetDetailTxtTime;

    /**
     * Only bind calls this, after every lookup has returned a view, so all sixteen references are
     * non-null for the binding's lifetime.
     */
    private ActivityElectricCabinetDetailBinding(@NonNull LinearLayout rootView,
                                                 @NonNull LinearLayout electricBatteryBindPayTxtInfo,
                                                 @NonNull Banner electricCabinetDetailBanner,
                                                 @NonNull ImageView electricCabinetDetailImgNavi,
                                                 @NonNull LinearLayout electricCabinetDetailRlAppointment,
                                                 @NonNull RecyclerView electricCabinetDetailRvLabel,
                                                 @NonNull TextView electricCabinetDetailTxtAddress,
                                                 @NonNull TextView electricCabinetDetailTxtAddressLocation,
                                                 @NonNull TextView electricCabinetDetailTxtAppointment,
                                                 @NonNull TextView electricCabinetDetailTxtAppointmentCancel,
                                                 @NonNull TextView electricCabinetDetailTxtAppointmentHint,
                                                 @NonNull TextView electricCabinetDetailTxtAppointmentOpen,
                                                 @NonNull TextView electricCabinetDetailTxtBatteryNum,
                                                 @NonNull TextView electricCabinetDetailTxtNum,
                                                 @NonNull TextView electricCabinetDetailTxtPhone,
                                                 @NonNull TextView electricCabinetDetailTxtTime) {
        this.rootView = rootView;
        this.electricBatteryBindPayTxtInfo = electricBatteryBindPayTxtInfo;
        this.electricCabinetDetailBanner = electricCabinetDetailBanner;
        this.electricCabinetDetailImgNavi = electricCabinetDetailImgNavi;
        this.electricCabinetDetailRlAppointment = electricCabinetDetailRlAppointment;
        this.electricCabinetDetailRvLabel = electricCabinetDetailRvLabel;
        this.electricCabinetDetailTxtAddress = electricCabinetDetailTxtAddress;
        this.electricCabinetDetailTxtAddressLocation = electricCabinetDetailTxtAddressLocation;
        this.electricCabinetDetailTxtAppointment = electricCabinetDetailTxtAppointment;
        this.electricCabinetDetailTxtAppointmentCancel = electricCabinetDetailTxtAppointmentCancel;
        this.electricCabinetDetailTxtAppointmentHint = electricCabinetDetailTxtAppointmentHint;
        this.electricCabinetDetailTxtAppointmentOpen = electricCabinetDetailTxtAppointmentOpen;
        this.electricCabinetDetailTxtBatteryNum = electricCabinetDetailTxtBatteryNum;
        this.electricCabinetDetailTxtNum = electricCabinetDetailTxtNum;
        this.electricCabinetDetailTxtPhone = electricCabinetDetailTxtPhone;
        this.electricCabinetDetailTxtTime = electricCabinetDetailTxtTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityElectricCabinetDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout parameters in the XML are not applied against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityElectricCabinetDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and attaches separately below. bind therefore
        // receives the layout's own root; inflating with true would return the parent instead.
        View root = inflater.inflate(R.layout.activity_electric_cabinet_detail, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityElectricCabinetDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Each step first records the id and then looks it up, so when a lookup returns null
            // and breaks out, id still names the view that was missing. With several views absent,
            // the earliest in this order is reported.
            id = R.id.electric_battery_bind_pay_txt_info;
            LinearLayout electricBatteryBindPayTxtInfo = rootView.findViewById(id);
            if (electricBatteryBindPayTxtInfo == null) {
                break missingId;
            }

            id = R.id.electric_cabinet_detail_banner;
            // findViewById returns a generic type, so assigning the result to Banner casts it
            // implicitly. A view with this id but another class throws ClassCastException instead
            // of reaching the missing-id message.
            Banner electricCabinetDetailBanner = rootView.findViewById(id);
            if (electricCabinetDetailBanner == null) {
                break missingId;
            }

            id = R.id.electric_cabinet_detail_img_navi;
            ImageView electricCabinetDetailImgNavi = rootView.findViewById(id);
            if (electricCabinetDetailImgNavi == null) {
                break missingId;
            }

            id = R.id.electric_cabinet_detail_rl_appointment;
            LinearLayout electricCabinetDetailRlAppointment = rootView.findViewById(id);
            if (electricCabinetDetailRlAppointment == null) {
                break missingId;
            }

            id = R.id.electric_cabinet_detail_rv_label;
            // The same implicit cast applies: the view with electric_cabinet_detail_rv_label must
            // be a RecyclerView or a subclass of it.
            RecyclerView electricCabinetDetailRvLabel = rootView.findViewById(id);
            if (electricCabinetDetailRvLabel == null) {
                break missingId;
            }

            id = R.id.electric_cabinet_detail_txt_address;
            TextView electricCabinetDetailTxtAddress = rootView.findViewById(id);
            if (electricCabinetDetailTxtAddress == null) {
                break missingId;
            }

            id = R.id.electric_cabinet_detail_txt_address_location;
            TextView electricCabinetDetailTxtAddressLocation = rootView.findViewById(id);
            if (electricCabinetDetailTxtAddressLocation == null) {
                break missingId;
            }

            id = R.id.electric_cabinet_detail_txt_appointment;
            TextView electricCabinetDetailTxtAppointment = rootView.findViewById(id);
            if (electricCabinetDetailTxtAppointment == null) {
                break missingId;
            }

            id = R.id.electric_cabinet_detail_txt_appointment_cancel;
            TextView electricCabinetDetailTxtAppointmentCancel = rootView.findViewById(id);
            if (electricCabinetDetailTxtAppointmentCancel == null) {
                break missingId;
            }

            id = R.id.electric_cabinet_detail_txt_appointment_hint;
            TextView electricCabinetDetailTxtAppointmentHint = rootView.findViewById(id);
            if (electricCabinetDetailTxtAppointmentHint == null) {
                break missingId;
            }

            id = R.id.electric_cabinet_detail_txt_appointment_open;
            TextView electricCabinetDetailTxtAppointmentOpen = rootView.findViewById(id);
            if (electricCabinetDetailTxtAppointmentOpen == null) {
                break missingId;
            }

            id = R.id.electric_cabinet_detail_txt_battery_num;
            TextView electricCabinetDetailTxtBatteryNum = rootView.findViewById(id);
            if (electricCabinetDetailTxtBatteryNum == null) {
                break missingId;
            }

            id = R.id.electric_cabinet_detail_txt_num;
            TextView electricCabinetDetailTxtNum = rootView.findViewById(id);
            if (electricCabinetDetailTxtNum == null) {
                break missingId;
            }

            id = R.id.electric_cabinet_detail_txt_phone;
            TextView electricCabinetDetailTxtPhone = rootView.findViewById(id);
            if (electricCabinetDetailTxtPhone == null) {
                break missingId;
            }

            id = R.id.electric_cabinet_detail_txt_time;
            TextView electricCabinetDetailTxtTime = rootView.findViewById(id);
            if (electricCabinetDetailTxtTime == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeeded. The cast requires the root to be a
            // LinearLayout.
            return new ActivityElectricCabinetDetailBinding((LinearLayout) rootView,
                    electricBatteryBindPayTxtInfo, electricCabinetDetailBanner,
                    electricCabinetDetailImgNavi, electricCabinetDetailRlAppointment,
                    electricCabinetDetailRvLabel, electricCabinetDetailTxtAddress,
                    electricCabinetDetailTxtAddressLocation, electricCabinetDetailTxtAppointment,
                    electricCabinetDetailTxtAppointmentCancel, electricCabinetDetailTxtAppointmentHint,
                    electricCabinetDetailTxtAppointmentOpen, electricCabinetDetailTxtBatteryNum,
                    electricCabinetDetailTxtNum, electricCabinetDetailTxtPhone,
                    electricCabinetDetailTxtTime);
        }
        // Turns the numeric id into its resource name. For example, if only
        // electric_cabinet_detail_txt_time is absent, the name has the form
        // package:id/electric_cabinet_detail_txt_time, and the exception message is the fixed
        // prefix followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
