/*
 * Shows the details of a cancelled freight order and lets the user fold or unfold them in a bottom
 * sheet over the map. initData reads a FreightTravelResp from the fragment's bundle under the key
 * "FreightTravleInfo" and hands it to travleOrder. travleOrder fills the sender, receiver,
 * vehicle, service and remark views, then sizes the bottom sheet once layout has run. Clicks on
 * the location button and the fold bar both go to onClivk: the first fits the map to the order's
 * start and end points, the second toggles the sheet. The bound views must be in place before
 * travleOrder runs, because it writes to them without null checks.
 */
package com.pellatia.wsjc.freight.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.wsjc.freight.R;
import com.pellatia.wsjc.freight.R2;
import com.pellatia.wsjc.freight.bean.resp.FreightTravelResp;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.TimeUtils;

import java.util.List;

/**
 * desc 取消后的行程界面
 */
public class FreightTravleCancelFragment extends AbsBasePassengerFragment {

    /**
     * The order now on screen. initData and every travleOrder call replace it, and onClivk reads
     * its start and end points when the location button is clicked.
     */
    private FreightTravelResp mFreightTravelResp;

    @BindView(R2.id.tv_appoint_ment_time)
    TextView mTvAppointMentTime;
    @BindView(R2.id.txt_sender_location)
    TextView mTxtSenderLocation;
    @BindView(R2.id.txt_sender_address)
    TextView mTxtSenderAddress;
    @BindView(R2.id.txt_sender_phone)
    TextView mTxtSenderPhone;
    @BindView(R2.id.txt_receiver_location)
    TextView mTxtReceiverLocation;
    @BindView(R2.id.txt_receiver_address)
    TextView mTxtReceiverAddress;
    @BindView(R2.id.txt_receiver_phone)
    TextView mTxtReceiverPhone;
    @BindView(R2.id.tv_order_model)
    TextView mTvOrderModel;
    @BindView(R2.id.rl_address_layout)
    RelativeLayout mAddressLayout;
    @BindView(R2.id.nsv_scroll)
    NestedScrollView mNsvScroll;
    @BindView(R2.id.tv_order_other_service)
    TextView mTvOrderOtherService;
    @BindView(R2.id.tv_order_marks)
    TextView mTvOrderMarks;
    @BindView(R2.id.bottom_sheet_fold)
    LinearLayout mBottomSheetFold;
    /**
     * Created from mNsvScroll in travleOrder on each call. It stays null until an order has been
     * shown, which is why onClivk checks it.
     */
    public BottomSheetBehavior bottomSheetBehavior;


    @Override
    protected void lazyFetchData() {

    }

    @Override
    public int getLayoutId() {
        // This layout must hold every id bound in this class, or binding fails when the view is
        // created.
        return R.layout.fragment_freight_cancel_travel;
    }

    @Override
    protected BaseView getViewImp() {
        return null;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        // A bundle without this key gives null, and the method returns and leaves every view with
        // its layout defaults.
        mFreightTravelResp = (FreightTravelResp) bundle.getSerializable("FreightTravleInfo");
        if(null == mFreightTravelResp) return;
        travleOrder(mFreightTravelResp);
    }

    /**
     * 订单行程
     */
    public void travleOrder(FreightTravelResp travelResp) {
        // Stored again here so that a caller who passes a new order directly also updates the
        // points used by the location button.
        mFreightTravelResp = travelResp;
        LogUtil.d("行程订单数据");
        mTvAppointMentTime.setText(TimeUtils.getMDHm(mFreightTravelResp.getBookingTime()));
        // The start point must be non-null here. Unlike onClivk, this line does not check it, and
        // the same holds for the end point below.
        mTxtSenderLocation.setText(travelResp.getStartPoint().getName());
        if (!TextUtils.isEmpty(travelResp.getLoadingAddressInfo())) {
            mTxtSenderAddress.setText(travelResp.getLoadingAddressInfo());
            mTxtSenderAddress.setVisibility(View.VISIBLE);
        } else {
            mTxtSenderAddress.setVisibility(View.GONE);
        }
        // Four cases for the sender line. With both parts, name "A" and phone "123" give "A 123",
        // joined by one space. With only one part, that part is shown alone. With neither, the
        // line is hidden.
        if (!TextUtils.isEmpty(travelResp.getConsignor()) && !TextUtils.isEmpty(travelResp.getConsignorPhone())) {
            mTxtSenderPhone.setText(travelResp.getConsignor() + " " + travelResp.getConsignorPhone());
            mTxtSenderPhone.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(travelResp.getConsignor()) && TextUtils.isEmpty(travelResp.getConsignorPhone())) {
            mTxtSenderPhone.setText(travelResp.getConsignor());
            mTxtSenderPhone.setVisibility(View.VISIBLE);
        } else if (TextUtils.isEmpty(travelResp.getConsignor()) && !TextUtils.isEmpty(travelResp.getConsignorPhone())) {
            mTxtSenderPhone.setText(travelResp.getConsignorPhone());
            mTxtSenderPhone.setVisibility(View.VISIBLE);
        } else {
            mTxtSenderPhone.setVisibility(View.GONE);
        }
        mTxtReceiverLocation.setText(travelResp.getEndPoint().getName());
        if (!TextUtils.isEmpty(travelResp.getReceiptAddressInfo())) {
            mTxtReceiverAddress.setText(travelResp.getReceiptAddressInfo());
            mTxtReceiverAddress.setVisibility(View.VISIBLE);
        } else {
            mTxtReceiverAddress.setVisibility(View.GONE);
        }
        // Same four cases as the sender line, built from the consignee name and phone.
        if (!TextUtils.isEmpty(travelResp.getConsignee()) && !TextUtils.isEmpty(travelResp.getConsigneePhone())) {
            mTxtReceiverPhone.setText(travelResp.getConsignee() + " " + travelResp.getConsigneePhone());
            mTxtReceiverPhone.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(travelResp.getConsignee()) && TextUtils.isEmpty(travelResp.getConsigneePhone())) {
            mTxtReceiverPhone.setText(travelResp.getConsignee());
            mTxtReceiverPhone.setVisibility(View.VISIBLE);
        } else if (TextUtils.isEmpty(travelResp.getConsignee()) && !TextUtils.isEmpty(travelResp.getConsigneePhone())) {
            mTxtReceiverPhone.setText(travelResp.getConsigneePhone());
            mTxtReceiverPhone.setVisibility(View.VISIBLE);
        } else {
            mTxtReceiverPhone.setVisibility(View.GONE);
        }
        mTvOrderModel.setText(travelResp.getVehicleToName());
        // The service names are joined by setRemarkService. A null or empty list leaves the
        // service text blank instead of keeping an older value.
        setRemarkService(travelResp.getServiceTypeName());
        // The remark view is shown when a remark is present and hidden when it is empty.
        if (!TextUtils.isEmpty(travelResp.getRemark())) {
            mTvOrderMarks.setText(travelResp.getRemark());
            mTvOrderMarks.setVisibility(View.VISIBLE);
        } else {
            mTvOrderMarks.setVisibility(View.GONE);
        }

        // BottomSheetBehavior.from throws IllegalArgumentException unless mNsvScroll is a direct
        // child of a CoordinatorLayout that carries a BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(mNsvScroll);
        // Deferred with post so the heights are read after the views have been measured. Read at
        // once, they could still be 0 on the first pass.
        mAddressLayout.post(new Runnable() {
            @Override
            public void run() {
                int height1 = mAddressLayout.getHeight();
                int height2 = mTvAppointMentTime.getHeight();
                int height3 = mBottomSheetFold.getHeight();
                // The peek height is the sum of the three blocks, for example 200 + 40 + 60 = 300
                // px. The collapsed sheet then shows the address block, the booking time and the
                // fold bar, and nothing else.
                bottomSheetBehavior.setPeekHeight(height1 + height2 + height3);
                // Every newly shown order starts collapsed, whatever state the sheet was in
                // before.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
    }

    /**
     * Joins the names with "、", e.g. [a, b, c] gives "a、b、c". A null or empty list returns early
     * and clears the view text.
     */
    private void setRemarkService(List<String> serviceTypeName) {
        if (null == serviceTypeName || serviceTypeName.size() == 0) {
            if (mTvOrderOtherService != null)
                mTvOrderOtherService.setText("");
            return;
        }
        StringBuilder remarkStr = new StringBuilder();
        // The first name goes in without a separator, and the loop starting at 1 puts "、" before
        // each later name, so the text never ends with a separator.
        remarkStr.append(serviceTypeName.get(0));
        for (int i = 1; i < serviceTypeName.size(); i++) {
            remarkStr.append("、");
            remarkStr.append(serviceTypeName.get(i));
        }

        // The view is checked for null so that a call after the views have been released does
        // nothing instead of failing.
        if (mTvOrderOtherService != null)
            mTvOrderOtherService.setText(remarkStr.toString());
    }

    @Override
    public void initEvent() {

    }

    /**
     * One handler for both ids. It branches on the clicked view's id.
     */
    @OnClick({R2.id.imgBtn_location, R2.id.bottom_sheet_fold})
    public void onClivk(View view) {
        int id = view.getId();
        if(id == R.id.imgBtn_location) {
            // The map moves only when the map delegate, the order and both of its points are all
            // present. The arguments run start latitude, start longitude, end latitude, end
            // longitude.
            if (null != baseMapDelegate && null != mFreightTravelResp && null != mFreightTravelResp.getStartPoint() && null != mFreightTravelResp.getEndPoint())
                baseMapDelegate.moveToSpecifyPoint(mFreightTravelResp.getStartPoint().getLat(), mFreightTravelResp.getStartPoint().getLon(),
                        mFreightTravelResp.getEndPoint().getLat(), mFreightTravelResp.getEndPoint().getLon());

        }else if(id == R.id.bottom_sheet_fold && null != bottomSheetBehavior) {
            // bottomSheetBehavior is assigned only in travleOrder, so this toggle does nothing until
            // an order has been shown. Expanding scrolls to the bottom and collapsing scrolls back to
            // the top, so each state opens on its matching end.
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                mNsvScroll.fullScroll(ScrollView.FOCUS_DOWN);
            } else {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                mNsvScroll.fullScroll(ScrollView.FOCUS_UP);
            }
        }
    }

}
