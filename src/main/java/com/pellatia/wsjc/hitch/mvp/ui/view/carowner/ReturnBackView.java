/*
 * Shows a return-trip card for a car owner's order. Tapping its reservation button opens the
 * order-release screen with a new order whose start and end are the current order's end and start.
 * setData must be called first, because the release path returns early while no order is held. The
 * Activity passed to the constructor is kept as the launch context.
 */
package com.pellatia.wsjc.hitch.mvp.ui.view.carowner;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.AddressBean;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderBean;
import com.pellatia.wsjc.hitch.callback.ICarOwnerSucCallback;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchOrderBgActivity;
import com.pellatia.wsutils.Utils;

public class ReturnBackView extends ConstraintLayout implements View.OnClickListener{

    private TextView tvStartEndAddress;
    private TextView tvReservation;

    private Activity mContext;
    private CarOwnerOrderBean mCarOwnerOrderBean;
    private HitchPresenter mPresenter;
    private ICarOwnerSucCallback iCarOwnerCallBack;

    public ReturnBackView(Activity context) {
        super(context);
        initView(context);
    }

    public ReturnBackView(Activity context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        initView(context);
    }

    public ReturnBackView(Activity context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The layout is inflated with this view as its root, so the returned view is this layout and
     * findViewById resolves its children.
     */
    protected void initView(Activity context){
        mContext=context;
        View view = View.inflate(context,R.layout.hitch_layout_return_trip_new,this);
        tvStartEndAddress=view.findViewById(R.id.tv_start_end_address);
        tvReservation=view.findViewById(R.id.tv_reservation);
        tvReservation.setOnClickListener(this);
    }

    /**
     * Stores the order and presenter, then refreshes the view. A tap on the reservation button
     * does nothing until this has supplied a non-null order.
     */
    public void setData(CarOwnerOrderBean carOwnerOrderBean,HitchPresenter presenter){
        mCarOwnerOrderBean=carOwnerOrderBean;
        mPresenter=presenter;
        updateView();
    }

    public void setICarOwnerSucCallBack(ICarOwnerSucCallback iCarOwnerCallBack){
        this.iCarOwnerCallBack=iCarOwnerCallBack;
    }

    @Override
    public void onClick(View v) {
        int viewId=v.getId();
        // Every click is checked against Utils.enableClick() before its id is compared, and the
        // click is dropped when that returns false.
        if (!Utils.enableClick())return;
        if (viewId==R.id.tv_reservation){
            releaseCarOwnerOrder();
        }
    }

    /**
     * Both addresses of the held order must be non-null, since their area codes are read directly.
     */
    private void releaseCarOwnerOrder() {
        if (mCarOwnerOrderBean==null)return;
        String cardOwnerId=mCarOwnerOrderBean.getCarOwnerOrderId();
        AddressBean endAddress=mCarOwnerOrderBean.getEndAddr();
        AddressBean startAddress=mCarOwnerOrderBean.getStartAddr();
        // Return trip: start and end addresses are swapped
        CarOwnerOrderBean bean=new CarOwnerOrderBean();
        bean.setEndAddr(startAddress);
        bean.setEndAreaCode(startAddress.getAreaCode());
        bean.setStartAddr(endAddress);
        bean.setStartAreaCode(endAddress.getAreaCode());
        bean.setAppointment(mCarOwnerOrderBean.isAppointment);
        bean.setReturn(mCarOwnerOrderBean.isReturn);
        bean.setEtdStartTime(mCarOwnerOrderBean.getEtdStartTime());
        // The new bean carries no order id, so the original order's id is passed next to it.
        HitchOrderBgActivity.launchReleaseOrder(mContext,bean,6,true,cardOwnerId);
    }

    public void updateView(){

    }
}
