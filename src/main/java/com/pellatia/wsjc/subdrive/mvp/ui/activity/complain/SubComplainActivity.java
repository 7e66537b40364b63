/*
 * Shows the complaint screen for an order whose details arrive as intent extras. initView writes
 * the order number, status, driver and time into the header, then request() asks the server
 * whether a complaint already exists. requestSuccess dispatches on the url, so one reply can
 * trigger a second request. An existing complaint shows the already-complained fragment; otherwise
 * the label list is fetched and the complaint form is added. Both outcomes commit the one
 * FragmentTransaction opened in initView.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.activity.complain;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.R2;
import com.pellatia.wsjc.subdrive.bean.LabelBean;
import com.pellatia.wsjc.subdrive.bean.request.ComPlainReq;
import com.pellatia.wsjc.subdrive.bean.request.LabelReq;
import com.pellatia.wsjc.subdrive.bean.respbean.WSComPlaintInfoResp;
import com.pellatia.wsjc.subdrive.mvp.presenter.SDBasePresenter;
import com.pellatia.wsjc.subdrive.mvp.ui.fragment.ComplainAlreadFragment;
import com.pellatia.wsjc.subdrive.mvp.ui.fragment.ComplainFragment;
import com.pellatia.wsjc.subdrive.utils.OrderStateEnum;
import com.pellatia.wsutils.TimeUtils;

import java.io.Serializable;
import java.util.List;

/*
 *
 * 功能：订单投诉
 */
public class SubComplainActivity extends BasePassengerActivity<BasePassengerModel, SDBasePresenter> {

    @BindView(R2.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R2.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R2.id.tv_driver_carnum)
    TextView tvDriverCarnum;
    @BindView(R2.id.tv_order_cancel_time)
    TextView tvOrderCancelTime;
    @BindView(R2.id.flayout_fragment)
    FrameLayout flayoutFragment;

    public String orderId;
    public String driverId;
    /**
     * These int and long fields stay 0 when their extras are missing.
     */
    public int orderStatus;
    public String name;
    public long createTime;
    public String servicePhone;

    private FragmentTransaction fragmentTransaction;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_drive_complaint;
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("订单投诉");
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        tvOrderNumber.setText("订单号：" + orderId);
        // The status code is mapped through OrderStateEnum before display; the header reflects the
        // intent only once the injection in initDatas has run.
        tvOrderStatus.setText("订单状态：" + OrderStateEnum.getOrderState(orderStatus).getName());
        tvDriverCarnum.setText(name + ":" + driverId);
        // createTime is scaled by 1000 before formatting, e.g. 60 becomes 60000.
        tvOrderCancelTime.setText("时间：" + TimeUtils.getCurrentTimeMillisecond(createTime * 1000L));
    }

    @Override
    protected void request() {
        super.request();

        ComPlainReq plainReq = new ComPlainReq();
        plainReq.setOrderId(orderId);
        // Only the order id is sent here, unlike the driver and booking ids that EComplainActivity
        // also sends.
        mPresenter.request("/carOrder/carOwner/findComplainByOrderId", plainReq, WSComPlaintInfoResp.class);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void requestSuccess(String url, Object object) {
        super.requestSuccess(url, object);
        // Both endpoints reply through this method, so the url decides which branch handles the
        // object.
        if (url.equals("/carOrder/carOwner/findComplainByOrderId")) {
            WSComPlaintInfoResp complainResp = (WSComPlaintInfoResp) object;
            // A non-empty label name is taken as proof of an earlier complaint; a null reply or an
            // empty name falls through to the label request.
            if (complainResp != null && !TextUtils.isEmpty(complainResp.getLabelName())) {
                //已经投诉了
                ComplainAlreadFragment complainAlreadFragment = new ComplainAlreadFragment();
                Bundle bundle = new Bundle();

                bundle.putString("complaintContent", complainResp.getLabelName());
                bundle.putString("replenishComplainContent", complainResp.getReplenishContent());
                bundle.putString("service_phone", servicePhone);
                complainAlreadFragment.setArguments(bundle);
                fragmentTransaction.add(R.id.flayout_fragment, complainAlreadFragment).commit();
            } else {
                //没有投诉会去拿标签
                LabelReq labelReq = new LabelReq();
                labelReq.setLabelType(2);
                labelReq.setLabelCategory(1);
                // The transaction is left uncommitted on this path, so the second reply can still
                // add the form with it.
                mPresenter.request("/config/drivingLabel/select", labelReq, LabelBean.class, true);
            }
        } else if (url.equals("/config/drivingLabel/select")) {
            // This is an unchecked cast of the label reply; a null list is passed into the bundle
            // as it is.
            List<LabelBean> labelBeans = (List<LabelBean>) object;
            ComplainFragment complainFragment = new ComplainFragment();
            Bundle bundle = new Bundle();

            bundle.putString("orderId", orderId);
            bundle.putSerializable("labelNameList", (Serializable) labelBeans);
            bundle.putString("service_phone", servicePhone);
            // This screen passes 0 here, versus 1 in EComplainActivity for the same key.
            bundle.putInt("SUBDRIVE_ORDER_SOURSE",0);
            complainFragment.setArguments(bundle);
            fragmentTransaction.add(R.id.flayout_fragment, complainFragment).commit();
        }
    }

    @Override
    public void requestFail(String url, int status, String msg) {
        super.requestFail(url, status, msg);
    }

}
