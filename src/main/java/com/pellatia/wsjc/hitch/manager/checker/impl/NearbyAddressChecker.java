/*
 * Polls the distance between the current location and a set address once a second, starting three
 * seconds after startMonitor, and calls handleNext when it falls below the configured distance.
 * Before the first dialog, any close tick triggers handleNext; after it, the location must stay
 * close for more than a configured number of consecutive ticks. The dialog title gets the
 * passenger phone filled in, and the clicked choice is reported under that filled-in title. Cancel
 * restarts polling, while OK leaves it stopped; subclasses supply the dialog id.
 */
package com.pellatia.wsjc.hitch.manager.checker.impl;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.pellatia.business2.manager.MapManager;
import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.tcamap.utils.CoorUtils;
import com.pellatia.wsjc.hitch.bean.AddressBean;
import com.pellatia.wsjc.hitch.bean.response.CompleteOrderDialogBean;
import com.pellatia.wsjc.hitch.bean.response.CompleteOrderParamBean;
import com.pellatia.wsjc.hitch.manager.HitchCompleteOrderDataManager;
import com.pellatia.wsjc.hitch.utils.SpannableStringBuilderUtils;
import com.pellatia.wsjc.hitch.widget.commondialog.HitchDialogFragment;
import com.pellatia.wsjc.hitch.widget.commondialog.builder.BaseBuilder;
import com.pellatia.wsjc.hitch.widget.commondialog.builder.BottomArrivalBuilder;
import com.pellatia.wsutils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 接近指定地址时弹窗提示
 */
public class NearbyAddressChecker extends BaseChecker {

    private AtomicInteger mSecond;
    /**
     * False until the first showDialog; nothing sets it back, so it stays true for the rest of the
     * instance's life.
     */
    private boolean firstShow;

    /**
     * Distance threshold for shouldHandle; if this or the tick count is null, startMonitor returns
     * without polling.
     */
    private Integer prompToReachDistanceForStareEndAddr;
    /**
     * Number of consecutive close ticks that must be exceeded once the first prompt has been
     * shown.
     */
    private Integer continuePrompTimeForCondition;
    /**
     * Must be set through setAddressBean before monitoring, because shouldHandle reads its
     * coordinates on every tick.
     */
    private AddressBean addressBean;
    private Disposable mDisposable;

    private String passengerPhone;

    public NearbyAddressChecker(Fragment fragment) {
        super(fragment);
        init();
    }

    /**
     * Runs once from the constructor; without a param bean both thresholds stay null.
     */
    void init() {
        CompleteOrderParamBean paramBean = HitchCompleteOrderDataManager.getInstance().getCompleteOrderParamBean();
        if (paramBean == null) return;
        prompToReachDistanceForStareEndAddr = paramBean.getPrompToReachDistanceForStareEndAddr();
        continuePrompTimeForCondition = paramBean.getContinuePrompTimeForCondition();
        mSecond = new AtomicInteger(0);
    }

    @Override
    protected boolean shouldHandle() {
        LatLng myLocation = new LatLng(MapManager.getInstance().getLocation().getLat(), MapManager.getInstance().getLocation().getLon());
        LatLng targetLocation = new LatLng(addressBean.getLat(), addressBean.getLon());
        double distance = CoorUtils.distanceBetweenPoints(targetLocation, myLocation);
        // Strictly less: a distance equal to the threshold does not count as close.
        return distance < prompToReachDistanceForStareEndAddr;
    }

    public void startMonitor() {
        if (prompToReachDistanceForStareEndAddr == null || continuePrompTimeForCondition == null) return;
        LogUtil.save("NearbyAddressChecker", "startMonitor NearbyAddressChecker" + this.hashCode() + "," + passengerPhone, "checker");
        stopMonitor();
        // Same schedule as the stop checker: first tick after 3 seconds, then one per second on
        // the main thread.
        mDisposable = Observable.interval(3, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        checkLocation();
                    }
                });
    }

    private void checkLocation() {
        LogUtil.save("NearbyAddressChecker", "checklocation  NearbyAddressChecker" + this.mSecond.get(), "checker");
        if (mSecond == null) mSecond = new AtomicInteger(0);
        boolean shouldHandle = shouldHandle();
        if (firstShow) {
            // after the first prompt, the condition must hold for a while before prompting again
            mSecond.addAndGet(1);
            if (shouldHandle) {
                // Example: with a tick count of 3, close ticks one to three do nothing and the
                // fourth gives 4 > 3 and calls handleNext; any far tick sets the count back to 0.
                if (mSecond.get() > continuePrompTimeForCondition) {
                    handleNext();
                }
            } else {
                mSecond.set(0);
            }
        } else {
            if (shouldHandle) {
                // Before any dialog was shown, every close tick calls handleNext without counting.
                handleNext();
            }
        }
    }

    @Override
    protected void showDialog(CompleteOrderDialogBean dialogBean) {
        super.showDialog(dialogBean);
        // Set even when show threw, so later prompts still need the consecutive-tick run.
        firstShow = true;
        stopMonitor();
    }

    @Override
    protected void okClick(CompleteOrderDialogBean bean) {
        // Unlike cancel, OK does not restart polling, so the checker stays idle until startMonitor
        // is called again.
        super.okClick(bean);
    }

    @Override
    protected void cancelClick(CompleteOrderDialogBean bean) {
        super.cancelClick(bean);
        startMonitor();
    }

    public void stopMonitor() {
        try {
            if (mDisposable != null) {
                if (!mDisposable.isDisposed()) {
                    mDisposable.dispose();
                }
                mDisposable = null;
            }
            // Resetting here means every restart counts close ticks from zero.
            if (mSecond == null) mSecond = new AtomicInteger(0);
            mSecond.set(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAddressBean(AddressBean addressBean) {
        this.addressBean = addressBean;
    }

    public void setPassengerPhone(String passengerPhone) {
        this.passengerPhone = passengerPhone;
    }

    @Override
    public BaseDialogFragment createDialog(CompleteOrderDialogBean resultBean) {
        BaseBuilder<? extends BaseBuilder> builder = getDialogBuilder();
        String dialogName = resultBean.getDialogName();
        if (!TextUtils.isEmpty(dialogName)) {
            // String.replace swaps every %s for the result of getLastPhone on passengerPhone; a
            // null or empty name is left as it is.
            dialogName = dialogName.replace("%s", SpannableStringBuilderUtils.getLastPhone(passengerPhone));
        }
        // Unlike the base class, the title is always set here, replacing any title the builder
        // had.
        builder.setTitle(dialogName);
        builder.setSubTitle(resultBean.getContent());
        // Copied into an effectively final local so the click lambdas can capture it.
        String finalDialogName = dialogName;
        // Clicks pass a copy carrying the filled-in name, so the upload reports the title that was
        // shown.
        builder.setTxtLeft(resultBean.getCancelChoseName(), view -> cancelClick(getReportBean(resultBean, finalDialogName)));
        builder.setTxtRight(resultBean.getOkChoseName(), view -> okClick(getReportBean(resultBean, finalDialogName)));
        return HitchDialogFragment.getInstance(builder);
    }

    /**
     * Copies every field of the configured bean except the name, which is replaced by reportName.
     */
    private CompleteOrderDialogBean getReportBean(CompleteOrderDialogBean resultBean, String reportName) {
        return new CompleteOrderDialogBean(resultBean.getDialogId(), reportName, resultBean.getContent(), resultBean.getOkChoseId(), resultBean.getOkChoseName(), resultBean.getCancelChoseId(), resultBean.getCancelChoseName(), resultBean.getOtherChoseId(), resultBean.getOtherChoseName());
    }

    @Override
    public BaseBuilder<? extends BaseBuilder> getDialogBuilder() {
        return new BottomArrivalBuilder();
    }
}
