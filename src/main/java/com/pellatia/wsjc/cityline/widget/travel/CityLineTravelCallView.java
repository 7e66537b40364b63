/*
 * A trip action bar inflated from a layout, holding the call-driver, call-service, call-shape,
 * thanks-fee, IM message and "more" entries, whose clicks the hosting screen wires through the
 * setters. setTravleOrderResp sets visibility from the order status and the unread count.
 * setUnReadCount and setReadMessage touch only the unread badge. The "more" entry opens a dialog
 * listing one cancel-trip item. Picking it forwards to the cancel listener and closes the dialog.
 * The dialog is built on the first tap, reused afterwards, and needs the view's Context to be an
 * Activity.
 */
package com.pellatia.wsjc.cityline.widget.travel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatia.passenger_adapter.adapter.TravelMoreAdapter;
import com.pellatia.passenger_adapter.bean.TravelMoreBean;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.utils.DialogUtil;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.wsjc.cityline.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 电话电话view
 */
public class CityLineTravelCallView extends LinearLayout {

    /**
     * Constructor context, used for inflation, the cancel icon, and as the Activity that owns the
     * dialog.
     */
    private Context mContext;
    LinearLayout llCallDriver,llCallService,llCallShape,llThanksFee;

    TextView txtImMessageUnread,txtThanksFee;

    RelativeLayout rlImMessage;
    RelativeLayout imgTravelMore;

    /**
     * Null until the "more" entry is first tapped. After that the same dialog is shown again, and
     * it is dismissed by an item click or by setTravleOrderResp.
     */
    private AlertDialog travelMoreAlertDialog;
    /**
     * Either listener may stay null. Until the IM one is set, tapping the IM entry does nothing,
     * not even clearing the badge.
     */
    private View.OnClickListener imMessageOnClickListener;
    private View.OnClickListener cancelOnClickListener;

    public CityLineTravelCallView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public CityLineTravelCallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        View view = View.inflate(mContext, R.layout.city_line_view_travel_call, this);
        llCallShape = view.findViewById(R.id.adapter_travel_call_txt_call_shape);
        llThanksFee = view.findViewById(R.id.adapter_travel_call_ll_thanks_fee);
        txtThanksFee = view.findViewById(R.id.adapter_travel_call_txt_thanks_fee);
        rlImMessage = view.findViewById(R.id.adapter_travel_call_ll_im_message);
        txtImMessageUnread = view.findViewById(R.id.adapter_travel_call_txt_im_message_unread);
        llCallDriver = view.findViewById(R.id.adapter_travel_call_txt_call_driver);
        llCallService = view.findViewById(R.id.adapter_travel_call_txt_call_service);
        imgTravelMore = view.findViewById(R.id.city_line_travel_call_img_travel_more);

        rlImMessage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The badge is hidden only after the host listener has run, and only when one is
                // set.
                if (imMessageOnClickListener != null) {
                    imMessageOnClickListener.onClick(v);
                    setReadMessage();
                }
            }
        });


        // A one-item list, so the cancel-trip entry is always position 0.
        TravelMoreBean travelMoreBean = new TravelMoreBean();
        travelMoreBean.setContent("取消行程");
        travelMoreBean.setImgDrawable(ContextCompat.getDrawable(mContext, R.mipmap.adapter_ic_travel_more_cancel));
        List<TravelMoreBean> mData = new ArrayList<>();
        mData.add(travelMoreBean);
        final TravelMoreAdapter travelMoreAdapter = new TravelMoreAdapter(R.layout.adapter_item_travel_more, mData);
        travelMoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (cancelOnClickListener != null) {
                    // Only position 0 reaches the cancel listener. The dialog below is dismissed
                    // whether or not a listener is set.
                    switch (position){
                        case 0:
                            cancelOnClickListener.onClick(view);
                            break;
                    }
                }

                if(travelMoreAlertDialog!=null){
                    travelMoreAlertDialog.dismiss();
                }
            }
        });

        imgTravelMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (travelMoreAlertDialog == null) {
                    // The cast throws ClassCastException if mContext is not an Activity.
                    travelMoreAlertDialog = DialogUtil.showTravelMoreView((Activity) mContext,travelMoreAdapter);
                } else {
                    travelMoreAlertDialog.show();
                }
            }
        });
    }

    /**
     * Status at or above TRAVELING hides "more", so the trip can no longer be cancelled from here.
     * The IM entry is hidden only when the status is exactly TRAVELING. Any open dialog is closed
     * so a stale cancel option cannot be picked.
     */
    public void setTravleOrderResp(TravleOrderResp travleOrderResp) {
        //实时状态
        if (travleOrderResp.getOrderStatus() >= UserStateEnum.TRAVELING.getValue()) {
            imgTravelMore.setVisibility(GONE);
        } else {
            imgTravelMore.setVisibility(VISIBLE);//还未上车
        }


        //未读条数
        int number = travleOrderResp.getUnReadCount();
        // 1 to 99 shows the digits, 100 and above shows "99+", and zero or negative hides the
        // badge.
        if(number > 0){
            // The digits are set first and then overwritten when above 99, for example 150 gives
            // "150" and then "99+". Unlike setUnReadCount, this path leaves the text size
            // unchanged.
            txtImMessageUnread.setText(""+number);
            txtImMessageUnread.setVisibility(VISIBLE);
            if(number>99){
                txtImMessageUnread.setText("99+");
            }
        }else {
            txtImMessageUnread.setVisibility(GONE);
        }

        ////司机已上车
        if (travleOrderResp.getOrderStatus() == UserStateEnum.TRAVELING.getValue()) {
            // Only the exact TRAVELING value hides it. A status above it, which also hides "more",
            // shows the IM entry again.
            rlImMessage.setVisibility(GONE);
        } else {
            rlImMessage.setVisibility(VISIBLE);
        }

        if (travelMoreAlertDialog!=null&&travelMoreAlertDialog.isShowing()) {
            travelMoreAlertDialog.dismiss();
        }
    }

    /**
     * 设置新消息未读条数
     */
    public void setUnReadCount(int count){
        // Only exactly 0 hides the badge, so a negative count such as -3 shows "-3". "99+" uses
        // the smaller wsrestext_size_7 dimension and plain digits use wsrestext_size_10, applied
        // in pixels.
        if(count==0) {
            txtImMessageUnread.setVisibility(View.GONE);
        }else {
            txtImMessageUnread.setVisibility(View.VISIBLE);
            if(count>99){
                txtImMessageUnread.setText("99+");
                txtImMessageUnread.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.wsrestext_size_7));
            }else {
                txtImMessageUnread.setText(String.valueOf(count));
                txtImMessageUnread.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.wsrestext_size_10));

            }
        }
    }

    /**
     * 已读消息
     */
    public void setReadMessage(){
        // Only the visibility changes, so a later call with a positive count shows the badge
        // again.
        txtImMessageUnread.setVisibility(View.GONE);
    }

    /**
     * 隐藏所有按钮
     */
    public void setBtnGone(){
        // Hides every entry. A later setTravleOrderResp re-shows "more" and IM according to the
        // status, but not the other entries.
        llCallShape.setVisibility(View.GONE);
        llThanksFee.setVisibility(View.GONE);
        rlImMessage.setVisibility(View.GONE);
        llCallDriver.setVisibility(View.GONE);
        llCallService.setVisibility(View.GONE);
        imgTravelMore.setVisibility(View.GONE);
    }

    /**
     * The getters hand out the containers so the host can change visibility or contents directly.
     */
    public RelativeLayout getMoreView(){
        return imgTravelMore;
    }

    public RelativeLayout getImMessage() {
        return rlImMessage;
    }
    public LinearLayout getCallService(){
        return llCallService;
    }
    public LinearLayout getCallShape(){
        return llCallShape;
    }
    public LinearLayout getThanksFee(){
        return llThanksFee;
    }
    public TextView getTxtThanksFeeText(){
        return txtThanksFee;
    }

    public LinearLayout getCallDriver(){
        return llCallDriver;
    }


    public void setImMessageOnClickListener(View.OnClickListener imMessageOnClickListener) {
        this.imMessageOnClickListener = imMessageOnClickListener;
    }

    public void setCancelOnClickListener(View.OnClickListener cancelOnClickListener) {
        // Null is ignored, so a cancel listener once set cannot be cleared.
        if(cancelOnClickListener!=null){
            this.cancelOnClickListener = cancelOnClickListener;
        }
    }

    public void setCallServiceOnClickListener(View.OnClickListener onClickListener) {
        // A null listener is ignored, leaving any earlier listener on the view.
        if(onClickListener!=null&&llCallService!=null)llCallService.setOnClickListener(onClickListener);
    }

    public void setCallShapeOnClickListener(View.OnClickListener onClickListener) {
        if(onClickListener!=null&&llCallShape!=null)llCallShape.setOnClickListener(onClickListener);
    }

    public void setCallDriverOnClickListener(View.OnClickListener onClickListener) {
        if(onClickListener!=null&&llCallDriver!=null)llCallDriver.setOnClickListener(onClickListener);
    }

    public void setThanksFeeOnClickListener(View.OnClickListener onClickListener) {
        if(onClickListener!=null&&llThanksFee!=null)llThanksFee.setOnClickListener(onClickListener);
    }
}
