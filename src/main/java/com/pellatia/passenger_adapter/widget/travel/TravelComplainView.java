/*
 * Shows a yes/no complaint prompt in one of two panels, one used while the trip is under way and
 * one used after it, picking the panel from the order's type and status. setTravleOrderResp caches
 * the type and status and calls setPayUI. setPayUI takes the question text from the
 * TotalFourQyConfig singleton, switches panel visibility, and points the shared fields ivGif,
 * cl_complain_yes and cl_complain_no at the active panel's views. startLoadGif and the two
 * animation methods act only through those shared fields, so setPayUI must run first; until then
 * the fields are null. Clicks go to a single listener that is attached to all four buttons.
 */
package com.pellatia.passenger_adapter.widget.travel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.TotalFourQyConfig;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.utils.GifUtils;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;

public class TravelComplainView extends LinearLayout {

    /**
     * Split point for RESERVE_BUS orders: a status of 50 selects the traveling panel, while 60 or
     * higher selects the travel-end panel.
     */
    public static final int BUSCAR_PASSENGER_ARRIVE_DESTINATION = 60;//顺风车乘客到达目的地

    private Context mContext;
    private TravleOrderResp travleOrderResp;

    private View view_line;
    private LinearLayout ll_traveling_complain_view;
    private LinearLayout ll_travel_end_complain_view;
    private View view_traveling_seat;
    private View view_travel_end_seat;
    private TextView tv_traveling_complain_question;
    private TextView tv_travel_end_complain_question;
    private ImageView iv_traveling_complain_yes;
    private ImageView iv_travel_end_complain_yes;
    private ImageView ivGif;
    private ConstraintLayout cl_complain_yes;
    private ConstraintLayout cl_complain_no;
    private ConstraintLayout cl_traveling_complain_yes;
    private ConstraintLayout cl_traveling_complain_no;
    private ConstraintLayout cl_travel_end_complain_yes;
    private ConstraintLayout cl_travel_end_complain_no;

    /**
     * Copied from the last non-null response and 0 before any response arrives; setComplainNOShow
     * reads these fields instead of the response.
     */
    private int orderType;
    private int orderStatus;

    public TravelComplainView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public TravelComplainView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        init();
    }

    /**
     * Inflates the layout with this view as its parent and binds every child. It then loads the
     * gif into both yes icons with no listener, so each icon shows its image before any animation
     * runs; a loading exception is only printed, and construction still finishes.
     */
    private void init() {
        View view = inflate(mContext, R.layout.adapter_view_travel_riskmanage_complain, this);

        view_line = view.findViewById(R.id.view_line);
        ll_traveling_complain_view = (LinearLayout) view.findViewById(R.id.ll_traveling_complain_view);
        ll_travel_end_complain_view = (LinearLayout) view.findViewById(R.id.ll_travel_end_complain_view);
        view_traveling_seat = view.findViewById(R.id.view_traveling_seat);
        view_travel_end_seat = view.findViewById(R.id.view_travel_end_seat);
        tv_traveling_complain_question = (TextView) view.findViewById(R.id.tv_traveling_complain_question);
        tv_travel_end_complain_question = (TextView) view.findViewById(R.id.tv_travel_end_complain_question);
        cl_traveling_complain_yes = (ConstraintLayout) view.findViewById(R.id.cl_traveling_complain_yes);
        cl_traveling_complain_no = (ConstraintLayout) view.findViewById(R.id.cl_traveling_complain_no);
        cl_travel_end_complain_yes = (ConstraintLayout) view.findViewById(R.id.cl_travel_end_complain_yes);
        cl_travel_end_complain_no = (ConstraintLayout) view.findViewById(R.id.cl_travel_end_complain_no);
        iv_traveling_complain_yes = (ImageView) view.findViewById(R.id.iv_traveling_complain_yes);
        iv_travel_end_complain_yes = (ImageView) view.findViewById(R.id.iv_travel_end_complain_yes);

        try {
            GifUtils.loadGif(mContext, R.mipmap.adapter_gif_complain_ok, iv_traveling_complain_yes, null);
            GifUtils.loadGif(mContext, R.mipmap.adapter_gif_complain_ok, iv_travel_end_complain_yes, null);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * With a null response the stored response becomes null and the method returns early, so the
     * cached type and status keep their old values and the UI is not refreshed.
     */
    public void setTravleOrderResp(TravleOrderResp travleOrderResp) {
        this.travleOrderResp = travleOrderResp;
        if (travleOrderResp == null) {
            return;
        }
        orderType = travleOrderResp.getOrderType();
        orderStatus = travleOrderResp.getOrderStatus();
        setPayUI();
    }

    /**
     * Runs in two passes, text first and then visibility. Both question views always receive the
     * same text, so whichever panel is visible shows it. For non-RESERVE_BUS orders, a status
     * outside DRIVER_ARRIVE, TRAVELING, PAY and EVALUATE leaves the text unchanged. Any exception
     * in either pass is printed and swallowed, which can leave the view partly updated.
     */
    public void setPayUI() {
        try {
            if (orderType == OrderTypeEnum.RESERVE_BUS.getValue()) {
                if (orderStatus < BUSCAR_PASSENGER_ARRIVE_DESTINATION) {
                    tv_traveling_complain_question.setText(TotalFourQyConfig.getInstance().getTravelingDesc());
                    tv_travel_end_complain_question.setText(TotalFourQyConfig.getInstance().getTravelingDesc());
                } else {
                    tv_traveling_complain_question.setText(TotalFourQyConfig.getInstance().getEvaluateDesc());
                    tv_travel_end_complain_question.setText(TotalFourQyConfig.getInstance().getEvaluateDesc());
                }
            } else {
                if (orderStatus == UserStateEnum.DRIVER_ARRIVE.getValue()) {
                    tv_traveling_complain_question.setText(TotalFourQyConfig.getInstance().getArriveDesc());
                    tv_travel_end_complain_question.setText(TotalFourQyConfig.getInstance().getArriveDesc());
                } else if (orderStatus == UserStateEnum.TRAVELING.getValue()) {
                    tv_traveling_complain_question.setText(TotalFourQyConfig.getInstance().getTravelingDesc());
                    tv_travel_end_complain_question.setText(TotalFourQyConfig.getInstance().getTravelingDesc());
                } else if (orderStatus == UserStateEnum.PAY.getValue()) {
                    tv_traveling_complain_question.setText(TotalFourQyConfig.getInstance().getPayDesc());
                    tv_travel_end_complain_question.setText(TotalFourQyConfig.getInstance().getPayDesc());
                } else if (orderStatus == UserStateEnum.EVALUATE.getValue()) {
                    tv_traveling_complain_question.setText(TotalFourQyConfig.getInstance().getEvaluateDesc());
                    tv_travel_end_complain_question.setText(TotalFourQyConfig.getInstance().getEvaluateDesc());
                }
            }

            // The visibility pass follows the same status split as the text pass; each branch
            // shows one panel, hides the other and re-targets the shared fields before it applies
            // the risk state.
            if (orderType == OrderTypeEnum.RESERVE_BUS.getValue()) {
                if (orderStatus < BUSCAR_PASSENGER_ARRIVE_DESTINATION) {
                    view_line.setVisibility(View.VISIBLE);
                    ll_traveling_complain_view.setVisibility(View.VISIBLE);
                    ll_travel_end_complain_view.setVisibility(View.GONE);
                    ivGif = iv_traveling_complain_yes;
                    cl_complain_yes = cl_traveling_complain_yes;
                    cl_complain_no = cl_traveling_complain_no;
                    setTravelComplainShow(view_traveling_seat, cl_complain_yes, cl_complain_no);
                } else {
                    view_line.setVisibility(View.GONE);
                    ll_traveling_complain_view.setVisibility(View.GONE);
                    ll_travel_end_complain_view.setVisibility(View.VISIBLE);
                    ivGif = iv_travel_end_complain_yes;
                    cl_complain_yes = cl_travel_end_complain_yes;
                    cl_complain_no = cl_travel_end_complain_no;
                    setTravelComplainShow(view_travel_end_seat, cl_complain_yes, cl_complain_no);

                }
            } else if (orderStatus == UserStateEnum.DRIVER_ARRIVE.getValue() || orderStatus == UserStateEnum.TRAVELING.getValue()) {
                // The driver-arrived and traveling states of non-RESERVE_BUS orders use the
                // traveling panel together with the divider line.
                view_line.setVisibility(View.VISIBLE);
                ll_traveling_complain_view.setVisibility(View.VISIBLE);
                ll_travel_end_complain_view.setVisibility(View.GONE);
                ivGif = iv_traveling_complain_yes;
                cl_complain_yes = cl_traveling_complain_yes;
                cl_complain_no = cl_traveling_complain_no;
                setTravelComplainShow(view_traveling_seat, cl_complain_yes, cl_complain_no);
            } else if (orderStatus == UserStateEnum.PAY.getValue() || orderStatus == UserStateEnum.EVALUATE.getValue()) {
                // The pay and evaluate states use the travel-end panel and hide the divider.
                view_line.setVisibility(View.GONE);
                ll_traveling_complain_view.setVisibility(View.GONE);
                ll_travel_end_complain_view.setVisibility(View.VISIBLE);
                ivGif = iv_travel_end_complain_yes;
                cl_complain_yes = cl_travel_end_complain_yes;
                cl_complain_no = cl_travel_end_complain_no;
                setTravelComplainShow(view_travel_end_seat, cl_complain_yes, cl_complain_no);
            } else {
                // Other statuses keep visibility and risk state unchanged but still point the
                // shared fields at the traveling panel, so startLoadGif and the animations have
                // views to act on.
                ivGif = iv_traveling_complain_yes;
                cl_complain_yes = cl_traveling_complain_yes;
                cl_complain_no = cl_traveling_complain_no;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the response's driver-and-car risk judgement to one panel. A value of 2 shows the
     * seat view and leaves the buttons untouched, and 3 changes nothing. Any other value hides the
     * seat view, shows only yes when the value is 1 and only no otherwise, then disables both
     * buttons; for example, 0 leaves just a disabled no button.
     */
    private void setTravelComplainShow(View view, ConstraintLayout cl_complain_yes, ConstraintLayout cl_complain_no) {
        if (travleOrderResp == null) {
            return;
        }
        if (travleOrderResp.getDriverAndCarRiskJudgement() == 2) {
            view.setVisibility(View.VISIBLE);
        } else if (travleOrderResp.getDriverAndCarRiskJudgement() != 3) {
            view.setVisibility(View.GONE);
            if (travleOrderResp.getDriverAndCarRiskJudgement() == 1) {
                cl_complain_yes.setVisibility(View.VISIBLE);
                cl_complain_no.setVisibility(View.GONE);
            } else {
                cl_complain_yes.setVisibility(View.GONE);
                cl_complain_no.setVisibility(View.VISIBLE);
            }

            // A disabled view does not deliver clicks, so after this the listener from
            // setComplainOnClickListener no longer fires for either button.
            cl_complain_yes.setEnabled(false);
            cl_complain_no.setEnabled(false);

        }
    }

    /**
     * Forces the "no" outcome on the panel that setPayUI's rules would select: it hides the seat
     * view and the yes button, shows no, and disables both buttons. For non-RESERVE_BUS orders
     * whose status matches neither branch it does nothing.
     */
    public void setComplainNOShow() {
        if (orderType == OrderTypeEnum.RESERVE_BUS.getValue()) {
            if (orderStatus < BUSCAR_PASSENGER_ARRIVE_DESTINATION) {
                view_traveling_seat.setVisibility(View.GONE);
                cl_traveling_complain_yes.setVisibility(View.GONE);
                cl_traveling_complain_no.setVisibility(View.VISIBLE);
                cl_traveling_complain_yes.setEnabled(false);
                cl_traveling_complain_no.setEnabled(false);
            } else {
                view_travel_end_seat.setVisibility(View.GONE);
                cl_travel_end_complain_yes.setVisibility(View.GONE);
                cl_travel_end_complain_no.setVisibility(View.VISIBLE);
                cl_travel_end_complain_yes.setEnabled(false);
                cl_travel_end_complain_no.setEnabled(false);
            }

        } else if (orderStatus == UserStateEnum.DRIVER_ARRIVE.getValue() || orderStatus == UserStateEnum.TRAVELING.getValue()) {
            view_traveling_seat.setVisibility(View.GONE);
            cl_traveling_complain_yes.setVisibility(View.GONE);
            cl_traveling_complain_no.setVisibility(View.VISIBLE);
            cl_traveling_complain_yes.setEnabled(false);
            cl_traveling_complain_no.setEnabled(false);
        } else if (orderStatus == UserStateEnum.PAY.getValue() || orderStatus == UserStateEnum.EVALUATE.getValue()) {
            view_travel_end_seat.setVisibility(View.GONE);
            cl_travel_end_complain_yes.setVisibility(View.GONE);
            cl_travel_end_complain_no.setVisibility(View.VISIBLE);
            cl_travel_end_complain_yes.setEnabled(false);
            cl_travel_end_complain_no.setEnabled(false);
        }
    }

    /**
     * Loads the gif again into the active yes icon. When playback completes, the yes button slides
     * and the no button fades at the same moment, and both are then disabled. Load exceptions are
     * printed, and in that case neither animation runs.
     */
    public void startLoadGif() {
        try {
            GifUtils.loadGif(mContext, R.mipmap.adapter_gif_complain_ok, ivGif, new GifUtils.GifListener() {
                @Override
                public void gifPlayComplete() {
                    startTransAnim();
                    startAlphaAnim();
                    cl_complain_yes.setEnabled(false);
                    cl_complain_no.setEnabled(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startTransAnim() {
        // Moves the yes button right by 0.8 of its own width with no vertical shift, so a
        // 200px-wide button ends 160px to the right; fill-after keeps it drawn at that end
        // position.
        Animation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.8f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        translateAnimation.setDuration((long) 500);
        translateAnimation.setFillAfter(true);

        cl_complain_yes.startAnimation(translateAnimation);
    }

    public void startAlphaAnim() {
        // Fades the no button from fully opaque to transparent over the same 500 ms as the slide,
        // so the two finish together.
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0f);
        alphaAnimation.setDuration((long) 500);
        alphaAnimation.setFillAfter(true);

        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // INVISIBLE keeps the space the button took in the layout while it stops being
                // drawn once the fade ends.
                cl_complain_no.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        cl_complain_no.startAnimation(alphaAnimation);
    }

    /**
     * All four buttons share one listener, so callers must tell them apart by view. A null
     * listener is ignored, and any listener set earlier stays in place.
     */
    public void setComplainOnClickListener(OnClickListener listener) {
        if (listener != null) {
            cl_traveling_complain_yes.setOnClickListener(listener);
            cl_traveling_complain_no.setOnClickListener(listener);
            cl_travel_end_complain_yes.setOnClickListener(listener);
            cl_travel_end_complain_no.setOnClickListener(listener);
        }
    }
}
