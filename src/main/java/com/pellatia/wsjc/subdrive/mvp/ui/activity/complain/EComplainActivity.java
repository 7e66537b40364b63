/*
 * Shows the complaint screen for one order. Intent extras are injected into orderId, driverId,
 * bookingId and servicePhone, and request() posts those ids to the complaint-info endpoint.
 * requestSuccess fills the header text views from the reply, and the reply then decides which
 * fragment goes into the flayout_fragment container: the already-complained view with the stored
 * reason, or the complaint form with the label list. The single FragmentTransaction opened in
 * initView is the one committed there, so initView must have run before a successful reply
 * arrives.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.activity.complain;

import android.annotation.SuppressLint;
import android.os.Bundle;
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
import com.pellatia.wsjc.subdrive.bean.respbean.ComPlaintInfoResp;
import com.pellatia.wsjc.subdrive.mvp.presenter.SDBasePresenter;
import com.pellatia.wsjc.subdrive.mvp.ui.fragment.ComplainAlreadFragment;
import com.pellatia.wsjc.subdrive.mvp.ui.fragment.ComplainFragment;
import com.pellatia.wsjc.subdrive.utils.ConvertDataTypeUtils;

import java.io.Serializable;
import java.util.List;

/*
 *
 * 功能：订单投诉
 */
public class EComplainActivity extends BasePassengerActivity<BasePassengerModel, SDBasePresenter> {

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

    /**
     * Public so the ARouter injector can assign them; they stay null unless the matching intent
     * extra is present.
     */
    public String orderId;
    public String driverId;
    public String bookingId;
    public String servicePhone;

    private FragmentTransaction fragmentTransaction;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_drive_complaint;
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        // ARouter finds this class's Autowired injector and copies intent extras into the public
        // fields; request() sends whatever these fields hold when it is called.
        ARouter.getInstance().inject(this);
    }


    @Override
    protected void initView() {
        mToolbar.setTitle("订单投诉");
        // Opened once here and committed in requestSuccess; a FragmentTransaction allows a single
        // commit.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
    }

    @Override
    protected void request() {
        super.request();
        ComPlainReq plainReq = new ComPlainReq();
        plainReq.setOrderId(orderId);
        plainReq.setDriverId(driverId);
        plainReq.setBookingId(bookingId);
        mPresenter.request("/driving/commentLabel/getComplainInfo", plainReq, ComPlaintInfoResp.class);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void requestSuccess(String url, Object object) {
        super.requestSuccess(url, object);
        // A null reply leaves the header texts and the fragment container untouched.
        if (object == null) {
            return;
        }
        ComPlaintInfoResp respBean = (ComPlaintInfoResp) object;
        // A null field shows only the label, e.g. a null status gives "订单状态：".
        tvOrderNumber.setText(respBean.getOrderId() != null ? "订单号：" + respBean.getOrderId() : "订单号：");
        tvOrderStatus.setText(respBean.getOrderStatus() != null ? "订单状态：" + respBean.getOrderStatus() : "订单状态：");
        // String concatenation turns a null name or driverId into the text "null".
        tvDriverCarnum.setText(respBean.getName() + ":" + respBean.getDriverId());
        tvOrderCancelTime.setText(respBean.getOrderTime() != null ? "时间：" + respBean.getOrderTime() : "时间：");
        if (respBean.isComplained()) {
            //已投诉
            ComplainAlreadFragment complainAlreadFragment = new ComplainAlreadFragment();
            Bundle bundle = new Bundle();

            bundle.putString("complaintContent", respBean.getComplainReason());
            bundle.putString("replenishComplainContent", respBean.getReplenishComplainContent());
            bundle.putString("service_phone", servicePhone);
            complainAlreadFragment.setArguments(bundle);
            fragmentTransaction.add(R.id.flayout_fragment, complainAlreadFragment).commit();
        } else {
            //未投诉
            if (respBean.getLabelName() == null) {
                // Without label names no form is added, so the container stays empty.
                return;
            }
            List<LabelBean> labelsName = ConvertDataTypeUtils.getLabelBeanList(respBean.getLabelName());
            ComplainFragment complainFragment = new ComplainFragment();
            Bundle bundle = new Bundle();

            bundle.putString("orderId", orderId);
            // List is not Serializable as a type, so this cast relies on the runtime list
            // implementing it, otherwise it throws ClassCastException.
            bundle.putSerializable("labelNameList", (Serializable) labelsName);
            bundle.putString("service_phone", servicePhone);
            // This screen passes 1 under this key; SubComplainActivity passes 0.
            bundle.putInt("SUBDRIVE_ORDER_SOURSE",1);
            //投诉
            complainFragment.setArguments(bundle);
            fragmentTransaction.add(R.id.flayout_fragment, complainFragment).commit();

        }
    }

    @Override
    public void requestFail(String url, int status, String msg) {
        super.requestFail(url, status, msg);
    }

}
