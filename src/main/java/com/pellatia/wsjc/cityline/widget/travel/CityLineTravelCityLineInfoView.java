/*
 * Shows a trip order's route card: bold start and end addresses, a headline, an optional driver
 * line, and rows for appointment time, passenger count, price and mileage. Each text setter hides
 * its row for null or empty text and shows it otherwise, so callers shape the card purely through
 * what they pass. setTravleOrderResp stores the order and copies its addresses via setPayUI. The
 * other setters do not read the order.
 */
package com.pellatia.wsjc.cityline.widget.travel;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.wsjc.cityline.R;
import com.pellatia.wsutils.StringUtils;

public class CityLineTravelCityLineInfoView extends LinearLayout {


    TextView txt_appointment_start;

    LinearLayout ll_appointment_select_make_time,ll_appointment_passengers_number,ll_appointment_price;
    TextView  txt_appointment_select_make_time,txt_appointment_passengers_number;
    TextView txt_appointment_start_address,txt_appointment_end_address,txt_appointment_price;
    View view_mileage;

    TextView txt_appointment_trip;

    /**
     * Read only by setPayUI.
     */
    private TravleOrderResp travleOrderResp;

    private Context mContext;


    public CityLineTravelCityLineInfoView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public CityLineTravelCityLineInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        View view = View.inflate(mContext, R.layout.city_line_view_travel_appointment, this);
        view_mileage = view.findViewById(R.id.city_line_travel_mileage);
        txt_appointment_start = view.findViewById(R.id.city_line_travel_txt_appointment_start);
        // Bold is faked through the paint rather than a bold typeface. The same is done for both
        // addresses and the price.
        txt_appointment_start.getPaint().setFakeBoldText(true);
        txt_appointment_trip = view.findViewById(R.id.city_line_travel_text_appointment_this_trip);

        ll_appointment_select_make_time = view.findViewById(R.id.city_line_travel_ll_appointment_select_make_time);
        txt_appointment_select_make_time = view.findViewById(R.id.city_line_travel_txt_appointment_select_make_time);
        ll_appointment_passengers_number = view.findViewById(R.id.city_line_travel_ll_appointment_passengers_number);
        txt_appointment_passengers_number = view.findViewById(R.id.city_line_travel_txt_appointment_passengers_number);
        txt_appointment_start_address = view.findViewById(R.id.city_line_travel_txt_appointment_start_address);
        txt_appointment_start_address.getPaint().setFakeBoldText(true);
        txt_appointment_end_address = view.findViewById(R.id.city_line_travel_txt_appointment_end_address);
        txt_appointment_end_address.getPaint().setFakeBoldText(true);
        ll_appointment_price = view.findViewById(R.id.city_line_travel_ll_appointment_price);
        txt_appointment_price = view.findViewById(R.id.city_line_travel_txt_appointment_price);
        txt_appointment_price.getPaint().setFakeBoldText(true);
    }

    public void setTravleOrderResp(TravleOrderResp travleOrderResp) {
        this.travleOrderResp = travleOrderResp;
        setPayUI();
    }

    /**
     * Requires setTravleOrderResp to have run first, otherwise travleOrderResp is null and this
     * throws.
     */
    public void setPayUI() {
        txt_appointment_start_address.setText(travleOrderResp.getStartAddr());
        txt_appointment_end_address.setText(travleOrderResp.getEndAddr());
    }

    public void setTripText(String driverName) {
        if (TextUtils.isEmpty(driverName)) {
            txt_appointment_trip.setVisibility(View.GONE);
        } else {
            txt_appointment_trip.setVisibility(View.VISIBLE);
            // The fixed prefix is 5 characters and the suffix 4, so the span from 5 to length-4
            // covers exactly the driver name. A 2-character name gives length 11 and a span of 5
            // to 7.
            String tripTxt = "本次行程由" + driverName + "为您服务";
            txt_appointment_trip.setText(StringUtils.getSpannableString(mContext, tripTxt,5,tripTxt.length()-4, com.pellatia.passenger_adapter.R.color.wsres_color_E43F3F));

        }
    }

    public void setStartTextRed(String startTxt,String txtMinite,String endTxt) {
        // Only txtMinite is checked. startTxt and endTxt must be non-null because their lengths
        // are read below.
        if (TextUtils.isEmpty(txtMinite)) {
            txt_appointment_start.setVisibility(View.GONE);
        } else {
            txt_appointment_start.setVisibility(View.VISIBLE);
            txt_appointment_start.setText(txtMinite);


            String content = startTxt + txtMinite + endTxt;
            // The full content is passed with the colour and the two outer lengths. For example,
            // startTxt of 3 characters, txtMinite "15" and endTxt of 4 characters make content of
            // 9 and pass 3 and 4.
            txt_appointment_start.setText(StringUtils.getColorText(content,mContext.getResources().getColor(com.pellatia.passenger_adapter.R.color.wsres_color_E43F3F),startTxt.length(),endTxt.length()));

        }
    }

    /**
     * Writes the same headline view as setStartTextRed, so whichever runs last wins.
     */
    public void setStartText(String info) {
        if (TextUtils.isEmpty(info)) {
            txt_appointment_start.setVisibility(View.GONE);
        } else {
            txt_appointment_start.setVisibility(View.VISIBLE);
            txt_appointment_start.setText(info);
        }
    }

    /**
     * Empty text hides the whole appointment-time row, label included, not just the value.
     */
    public void setAppointmentText(String text) {
        if (TextUtils.isEmpty(text)) {
            ll_appointment_select_make_time.setVisibility(View.GONE);
        } else {
            ll_appointment_select_make_time.setVisibility(View.VISIBLE);
            txt_appointment_select_make_time.setText(text);
        }
    }

    /**
     * The price row follows the same rule, and its value keeps the fake bold set in init.
     */
    public void setPriceText(String text) {
        if (TextUtils.isEmpty(text)) {
            ll_appointment_price.setVisibility(View.GONE);
        } else {
            ll_appointment_price.setVisibility(View.VISIBLE);
            txt_appointment_price.setText(text);
        }
    }

    /**
     * The passenger-count row follows the same empty-hides rule.
     */
    public void setPassengersNumberText(String text) {
        if (TextUtils.isEmpty(text)) {
            ll_appointment_passengers_number.setVisibility(View.GONE);
        } else {
            ll_appointment_passengers_number.setVisibility(View.VISIBLE);
            txt_appointment_passengers_number.setText(text);
        }
    }

    public void setMileageVisible(boolean visible) {
        // The mileage view is toggled by a flag alone and is independent of the text setters.
        view_mileage.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
