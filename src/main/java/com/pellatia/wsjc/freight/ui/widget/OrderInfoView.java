/*
 * Shows one freight order's route: pickup and drop-off place names, detailed addresses and
 * contacts, plus the vehicle model, extra services and remark. The constructors inflate a single
 * layout into this LinearLayout and cache its TextViews. After that, setTravleOrderResp can be
 * called at any time, and more than once, to fill those views from a FreightTravelResp. Optional
 * lines are set to GONE when their data is empty, so the layout closes up around them. The extra
 * services arrive as a list and are joined into one line by setRemarkService.
 */
package com.pellatia.wsjc.freight.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellatia.wsjc.freight.R;
import com.pellatia.wsjc.freight.bean.resp.FreightTravelResp;

import java.util.List;

/**
 * 描    述：货运订单行程信息view
 */
public class OrderInfoView extends LinearLayout {
    /**
     * Set before initView in both constructors, because initView needs it to inflate the layout.
     */
    private Context mContext;
    TextView mTxtSenderLocation; // 货运行程起点地址概述
    TextView mTxtSenderAddress; // 货运行程起点详细地址
    TextView mTxtSenderPhone; // 起点发货人 姓名字符串 + 联系方式
    TextView mTxtReceiverLocation; // 货运行程终点地址概述
    TextView mTxtReceiverAddress; // 货运行程终点详细地址
    TextView mTxtReceiverPhone; // 终点收货人 姓名字符串 + 联系方式
    TextView mTvOrderModel; // 用车汽车型号, 如：4.2米厢式货车
    TextView mTvOrderOtherService; // 额外需要的服务，如：叉车、上楼、货运保险
    private TextView mTvOrderMarks;//备注


    public OrderInfoView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public OrderInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView() {
        // Passing this as root attaches the inflated children under this view and returns this, so
        // each findViewById below searches those children.
        View rootView = View.inflate(mContext, R.layout.layout_freight_order_info, this);
        mTxtSenderLocation = rootView.findViewById(R.id.txt_sender_location);
        mTxtSenderAddress = rootView.findViewById(R.id.txt_sender_address);
        mTxtSenderPhone = rootView.findViewById(R.id.txt_sender_phone);
        mTxtReceiverLocation = rootView.findViewById(R.id.txt_receiver_location);
        mTxtReceiverAddress = rootView.findViewById(R.id.txt_receiver_address);
        mTxtReceiverPhone = rootView.findViewById(R.id.txt_receiver_phone);
        mTvOrderModel = rootView.findViewById(R.id.tv_order_model);
        mTvOrderOtherService = rootView.findViewById(R.id.tv_order_other_service);
        mTvOrderMarks = rootView.findViewById(R.id.tv_order_marks);
    }

    /**
     * A null resp returns at once and leaves every view as it was. Otherwise each call rewrites
     * the place, address and contact lines and their visibility, so a reused view shows the newest
     * order on those lines.
     */
    public void setTravleOrderResp(FreightTravelResp resp) {
        if (resp == null)
            return;
        // 装货出发地
        mTxtSenderLocation.setText(resp.getStartPoint().getName());
        // An empty detailed address hides the line with GONE instead of showing blank space.
        if (!TextUtils.isEmpty(resp.getLoadingAddressInfo())) {
            mTxtSenderAddress.setText(resp.getLoadingAddressInfo());
            mTxtSenderAddress.setVisibility(VISIBLE);
        } else
            mTxtSenderAddress.setVisibility(GONE);
        // The four branches cover every mix of empty and present name and phone. Both present
        // gives "name phone", for example "A" and "123" give "A 123". Only one present shows that
        // one alone. Neither hides the line.
        if (!TextUtils.isEmpty(resp.getConsignor()) && !TextUtils.isEmpty(resp.getConsignorPhone())) {
            mTxtSenderPhone.setText(resp.getConsignor() + " " + resp.getConsignorPhone());
            mTxtSenderPhone.setVisibility(VISIBLE);
        } else if (!TextUtils.isEmpty(resp.getConsignor()) && TextUtils.isEmpty(resp.getConsignorPhone())) {
            mTxtSenderPhone.setText(resp.getConsignor());
            mTxtSenderPhone.setVisibility(VISIBLE);
        } else if (TextUtils.isEmpty(resp.getConsignor()) && !TextUtils.isEmpty(resp.getConsignorPhone())) {
            mTxtSenderPhone.setText(resp.getConsignorPhone());
            mTxtSenderPhone.setVisibility(VISIBLE);
        } else // 发货人与联系人信息都为空
            mTxtSenderPhone.setVisibility(GONE);
        // 卸货目的地
        mTxtReceiverLocation.setText(resp.getEndPoint().getName());
        if (!TextUtils.isEmpty(resp.getReceiptAddressInfo())) {
            mTxtReceiverAddress.setText(resp.getReceiptAddressInfo());
            mTxtReceiverAddress.setVisibility(VISIBLE);
        } else
            mTxtReceiverAddress.setVisibility(GONE);
        // The receiver line follows the same four-way rule as the sender line above.
        if (!TextUtils.isEmpty(resp.getConsignee()) && !TextUtils.isEmpty(resp.getConsigneePhone())) {
            mTxtReceiverPhone.setText(resp.getConsignee() + " " + resp.getConsigneePhone());
            mTxtReceiverPhone.setVisibility(VISIBLE);
        } else if (!TextUtils.isEmpty(resp.getConsignee()) && TextUtils.isEmpty(resp.getConsigneePhone())) {
            mTxtReceiverPhone.setText(resp.getConsignee());
            mTxtReceiverPhone.setVisibility(VISIBLE);
        } else if (TextUtils.isEmpty(resp.getConsignee()) && !TextUtils.isEmpty(resp.getConsigneePhone())) {
            mTxtReceiverPhone.setText(resp.getConsigneePhone());
            mTxtReceiverPhone.setVisibility(VISIBLE);
        } else // 收货人与收件人信息都为空
            mTxtReceiverPhone.setVisibility(GONE);

        //用车型号
        mTvOrderModel.setText(resp.getVehicleToName());
        // Services are joined into a single text line, and nothing is written when the list is
        // empty.
        setRemarkService(resp.getServiceTypeName());
        // Only this branch touches the remark view. When the remark is empty, its text and
        // visibility stay as the layout or an earlier call left them.
        if (!TextUtils.isEmpty(resp.getRemark()))
        {
            mTvOrderMarks.setText(resp.getRemark());
            mTvOrderMarks.setVisibility(VISIBLE);
        }
    }

    /**
     * Joins the items with the enumeration comma "、", so ["forklift", "upstairs"] becomes
     * "forklift、upstairs". A null or empty list leaves the current text unchanged.
     */
    private void setRemarkService(List<String> otherService) {
        if (otherService == null || otherService.size() == 0) {
        } else {
            StringBuilder builder = new StringBuilder();
            // The first item is appended before the loop, which starts at 1, so the separator goes
            // only between items and never at either end.
            builder.append(otherService.get(0));
            for (int i = 1; i < otherService.size(); i++) {
                builder.append("、");
                builder.append(otherService.get(i));
            }
            if (mTvOrderOtherService != null)
                mTvOrderOtherService.setText(builder.toString());
        }
    }
}
