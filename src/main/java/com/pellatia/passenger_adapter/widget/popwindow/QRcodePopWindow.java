/*
 * Shows a popup with a QR code for the given content, plus a title and message picked by the model
 * value. The constructor binds the layout's views first, since setTitle and setImgQrcode write to
 * those fields, then wires the cancel text to dismiss the popup.
 */
package com.pellatia.passenger_adapter.widget.popwindow;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.utils.QrcodeUtils;
import com.pellatia.wsutils.DensityUtil;

public class QRcodePopWindow extends BasePopWindow {
    ImageView imgQrcode;
    TextView tvTitle,tvMsg,tvCancel;


    public QRcodePopWindow(Activity activity, String qrContent, int model) {
        super(activity);

        View v= LayoutInflater.from(activity).inflate(R.layout.adapter_pop_qrcode_layout,null);
        imgQrcode=v.findViewById(R.id.img_qrcode);
        tvTitle=v.findViewById(R.id.tv_title);
        tvMsg=v.findViewById(R.id.tv_msg);
        tvCancel=v.findViewById(R.id.tv_cancel);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setContentView(v);
        setTitle(model);
        setImgQrcode(qrContent,model);

    }

    /**
     * Builds the code at 200 by 200 dp converted to pixels, passing QrcodeUtils.createQRCode the
     * icon decoded from resources, then has Glide load the bitmap into the image view.
     */
    public void setImgQrcode(String qrContent,int model){
        Bitmap icon= BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.adapter_icon_passenger);
        Bitmap bitmap= QrcodeUtils.createQRCode(qrContent,
                                                DensityUtil.dp2px(mActivity,200f),
                                                DensityUtil.dp2px(mActivity,200f),
                                                icon);
        Glide.with(mActivity).load(bitmap).into(imgQrcode);
    }

    /**
     * Model 0 and 1 each pick a fixed title and message pair; any other value leaves both texts as
     * the layout set them.
     */
    public void setTitle(int model){
        switch (model){
            case 0:
                tvTitle.setText("安达车主");
                tvMsg.setText("扫码成为合伙人");
                break;
            case 1:
                tvTitle.setText("安达叫车");
                tvMsg.setText("扫码享受平安出行");
                break;
        }
    }
}
