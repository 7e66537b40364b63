/*
 * Decides whether each kind of ad should appear and places it on screen, forwarding every decision
 * and load to the JuheAdveriseHelper singleton. Every show path first requires both the global
 * show flag and the per-type check for its JuHeAdTypeEnum value. The banner and flow ads are shown
 * by swapping a fragment into a caller-supplied container, and that fragment is handed a callback
 * that hides the container again. The ChaPing ad and the cashier banner go through showTcAdvert
 * with a new JeHuAdvertCallBackImpl. The public advertListener field gives CashierManage the same
 * banner check and loading.
 */
package com.pellatia.passenger_adapter.manager;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.pellatia.cashier.CashierManage;
import com.pellatia.passenger_adapter.manager.adverise.JeHuAdvertCallBackImpl;
import com.pellatia.passenger_adapter.manager.adverise.JuHeAdTypeEnum;
import com.pellatia.passenger_adapter.manager.adverise.JuheAdveriseHelper;
import com.pellatia.passenger_adapter.ui.ThirdFlowAdvertFragment;
import com.pellatia.passenger_adapter.ui.ThirdNewBannerAdvertFragment;

public class JuheAdManager {

    /**
     * The nested Holder class is initialised only on the first call, and the JVM's
     * class-initialisation rules make that single construction thread-safe without locking.
     */
    public static JuheAdManager getInstance(){
        return Holder.instance;
    }

    private JuheAdManager(){

    }

    public void fetchAdvertConfig(Context context){
        JuheAdveriseHelper.getInstance().fetchAdvertConfig(context);
    }

    public boolean needShowAdverise(JuHeAdTypeEnum juHeAdTypeEnum){
        return JuheAdveriseHelper.getInstance().needShowAdverise(juHeAdTypeEnum);
    }

    public boolean getShouldShowAdvert(){
        return JuheAdveriseHelper.getInstance().getShouldShowAdvert();
    }

    public void showBannerNewAdvert(Fragment fragment, ViewGroup container){
        // A null container ends the call before any visibility change or fragment work.
        if(container==null){
            return;
        }
        // The container is hidden before the checks, so a refused banner leaves no empty space. It
        // becomes visible again only when both checks pass.
        container.setVisibility(View.GONE);
        if(JuheAdveriseHelper.getInstance().getShouldShowAdvert()&&JuheAdveriseHelper.getInstance().needShowAdverise(JuHeAdTypeEnum.BANNER)){
            container.setVisibility(View.VISIBLE);
            // Using the host fragment's child manager ties the banner fragment's lifecycle to that
            // fragment rather than to the activity.
            FragmentTransaction ft = fragment.getChildFragmentManager().beginTransaction();
            // The lambda lets the banner fragment collapse its own container, for example when it
            // has nothing to show. When it runs is decided inside the fragment.
            ThirdNewBannerAdvertFragment thirdNewBannerAdvertFragment = ThirdNewBannerAdvertFragment.getInstance(() -> container.setVisibility(View.GONE));
            ft.replace(container.getId(), thirdNewBannerAdvertFragment);
            // commitAllowingStateLoss does not throw if the host has already saved its state. The
            // cost is that the replacement may be lost if the state is later restored.
            ft.commitAllowingStateLoss();
        }
    }

    public void showChaPingAdvert(FragmentActivity fragmentActivity,ViewGroup container){
        if(JuheAdveriseHelper.getInstance().getShouldShowAdvert()&&JuheAdveriseHelper.getInstance().needShowAdverise(JuHeAdTypeEnum.UNIFIEDAD)){
            JuheAdveriseHelper.getInstance().showTcAdvert(fragmentActivity,
                    container,
                    JuHeAdTypeEnum.UNIFIEDAD,
                    new JeHuAdvertCallBackImpl());
        }
    }

    /**
     * parent must be non-null and carry a view id for replace() to target. Unlike the banner path,
     * its visibility is never set back to VISIBLE here, so a parent hidden by an earlier callback
     * stays hidden.
     */
    public void showThirdAdvertFlow(FragmentActivity fragmentActivity,View parent){
        if(JuheAdveriseHelper.getInstance().getShouldShowAdvert()&&JuheAdveriseHelper.getInstance().needShowAdverise(JuHeAdTypeEnum.NATIVEAD)){
            FragmentTransaction ft = fragmentActivity.getSupportFragmentManager().beginTransaction();
            ThirdFlowAdvertFragment thirdThirdFlowAdvertFragment = ThirdFlowAdvertFragment.getInstance(() -> parent.setVisibility(View.GONE));
            ft.replace(parent.getId(), thirdThirdFlowAdvertFragment);
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * CashierManage calls shouldShow before loading, which applies the same two BANNER checks as
     * showBannerNewAdvert.
     */
    public CashierManage.AdvertListener advertListener = new CashierManage.AdvertListener() {
        @Override
        public boolean shouldShow() {
            return JuheAdveriseHelper.getInstance().getShouldShowAdvert()
                    &&JuheAdveriseHelper.getInstance().needShowAdverise(JuHeAdTypeEnum.BANNER);
        }

        @Override
        public void loadingAdvert(Context activity, ViewGroup adContainer) {
            // The Context is cast to Activity, so the caller must pass an Activity or this throws
            // ClassCastException.
            JuheAdveriseHelper.getInstance().
                    showTcAdvert((Activity) activity,
                            adContainer,
                            JuHeAdTypeEnum.BANNER,
                            new JeHuAdvertCallBackImpl());
        }

        @Override
        public void onDestroy(Context activity) {

        }
    };

    static class Holder{
        private static final JuheAdManager instance = new JuheAdManager();
    }

}
