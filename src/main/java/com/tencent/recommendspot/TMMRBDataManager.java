/*
 * Coordinates requests for transportation hub, sub-hub and recommended boarding point data and
 * fans their results out to listeners. Each request method builds its loader lazily once, then
 * only resets its parameters before calling request(). Hub results pass through
 * InnerTraHubDispatcher. It informs internal listeners first, then either hands hub data to the
 * single public hub listener or, when no hub or sub-fence is hit, issues a boarding point request
 * with the last stored option. RecommendedBoardDispatcher relays boarding point results to every
 * registered board listener. Listener lists are created on first registration and reject
 * duplicates by equals.
 */
package com.tencent.recommendspot;

import com.tencent.recommendspot.recospot.bean.RecommendSpotInfo;
import com.tencent.recommendspot.recospot.bean.TMMRecommendSpotBean;
import com.tencent.recommendspot.recospot.bean.TMMSubTraHubBean;
import com.tencent.recommendspot.recospot.bean.TMMTraHubBean;
import com.tencent.recommendspot.recospot.bean.TMMTraHubModel;
import com.tencent.recommendspot.recospot.model.RecommendedBoardLoader;
import com.tencent.recommendspot.recospot.model.SubHubLoader;
import com.tencent.recommendspot.recospot.model.TransportationHubLoader;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TMMRBDataManager {
    /**
     * Board listeners notified by RecommendedBoardDispatcher; null until the first registration
     * and set back to null by removeAllRBListener.
     */
    private ArrayList<TMMRecommendedBoardListener> recommendedBoardListeners;
    /**
     * Internal listeners that see every hub callback, including the raw bean and the model, before
     * the public hub listener does.
     */
    private ArrayList<InnerTraHubListener> innerTraHubListeners;
    private InnerTraHubDispatcher transportationHubCallback;
    private TransportationHubLoader transportationHubLoader;
    private RecommendedBoardLoader boardLoader;
    /**
     * Last option given to getTransportationHub or getRecommendSportData; the hub dispatcher
     * reuses it to fall back to a boarding point request.
     */
    private TMMRecommendedBoardManager.TMMRecommendedBoardOption recommendedBoardOption;
    private RecommendedBoardDispatcher recommendedBoardCallback;
    /**
     * Read only by the hub dispatcher, to compare the minimum map zoom level with
     * ZOOM_LEVEL_THRESHOLD.
     */
    private TMMRecommendedBoardManager.TMMRecommendedBoardManagerConfig recommendedBoardConfig;
    /**
     * Single public hub listener; registering another one replaces it.
     */
    private TMMTransportationHubListener transportationHubListener;
    private SubHubLoader subHubLoader;
    ArrayList<TMMSubHubListener> subHubListeners;

    /**
     * Returns silently when latLng or id is null or id is empty. Each call creates a fresh
     * TraHubDataListener bound to this manager and hands it to the loader, whether the loader is
     * new or reused.
     */
    public void getSubHubDataById(String id, LatLng latLng){
        if(latLng == null || id == null || id.isEmpty()){
            return;
        }
        TraHubDataListener traHubDataListener = new TraHubDataListener(this);
        if(subHubLoader == null){
            subHubLoader = new SubHubLoader(id, latLng, traHubDataListener);
        }else{
            subHubLoader.setParams(id,latLng,traHubDataListener);
        }
        subHubLoader.request();
    }

    /**
     * A null option is ignored and leaves the stored option unchanged. The option is stored before
     * the request, so the dispatcher's fallback boarding point request uses the same option.
     */
    public void getTransportationHub(TMMRecommendedBoardManager.TMMRecommendedBoardOption option) {
        if (option == null) {
            return;
        }
        recommendedBoardOption = option;
        // Created once and shared by every later hub request.
        if (transportationHubCallback == null) {
            transportationHubCallback = new InnerTraHubDispatcher();
        }
        if (transportationHubLoader == null) {
            transportationHubLoader = new TransportationHubLoader(recommendedBoardOption, transportationHubCallback);
        } else {
            transportationHubLoader.setParams(recommendedBoardOption, transportationHubCallback);
        }
        transportationHubLoader.request();
    }

    /**
     * Stores option without a null check, so whatever is passed here becomes the option a later
     * hub fallback uses. A null stored this way suppresses that fallback until another option is
     * stored.
     */
    public void getRecommendSportData(TMMRecommendedBoardManager.TMMRecommendedBoardOption option) {
        recommendedBoardOption = option;
        if (recommendedBoardCallback == null) {
            recommendedBoardCallback = new RecommendedBoardDispatcher();
        }
        if (boardLoader == null) {
            boardLoader = new RecommendedBoardLoader(recommendedBoardCallback, recommendedBoardOption);
        } else {
            boardLoader.setParams(recommendedBoardCallback, recommendedBoardOption);
        }
        boardLoader.request();
    }


    /**
     * Receives loader results for hub requests and routes them, always to internal listeners first
     * and then to the public hub listener.
     */
    class InnerTraHubDispatcher implements InnerTraHubListener {
        @Override
        public void onTraHubFail(int errnum, String errMsg) {
            if (innerTraHubListeners != null) {
                Iterator<InnerTraHubListener> iterator = innerTraHubListeners.iterator();
                while (iterator.hasNext()) {
                    InnerTraHubListener next = iterator.next();
                    next.onTraHubFail(errnum, errMsg);
                }
            }
            if (transportationHubListener != null) {
                transportationHubListener.onFail(errnum, errMsg);
            }
        }

        @Override
        public void onTraHubBeanReceived(TMMTraHubBean bean) {
            // Internal listeners get the raw bean even when it is null or carries no hub hit.
            if (innerTraHubListeners != null) {
                Iterator<InnerTraHubListener> iterator = innerTraHubListeners.iterator();
                while (iterator.hasNext()) {
                    InnerTraHubListener next = iterator.next();
                    next.onTraHubBeanReceived(bean);
                }
            }
            // No hub hit means the bean, its data or its detail is null, or the hit flag is
            // anything but 1 (for example 0). Boarding points are then requested only if an option
            // is stored and the configured minimum zoom is at or below ZOOM_LEVEL_THRESHOLD, and
            // the public listener receives null.
            if (bean == null ||
                    bean.getData() == null ||
                    bean.getData().getDetail() == null ||
                    1 != bean.getData().getDetail().getHit_hub_of_traffic()
            ) {
               //未返回交通枢纽 同时返回null
                if (recommendedBoardOption != null && recommendedBoardConfig.getMinMapZoomLevel() <= TMMRecommendedBoardManager.ZOOM_LEVEL_THRESHOLD) {
                    getRecommendSportData(recommendedBoardOption);
                }
                if(transportationHubListener != null){
                    transportationHubListener.onSubTraHub(null);
                }

                return;
            }
            // Hub hit, but the sub-fence list is present and empty. Boarding points are then
            // requested whenever an option is stored, with no zoom check, and the public listener
            // receives null. A null sub-fence list does not take this branch.
            if(bean.getData().getDetail().getData() != null && bean.getData().getDetail().getData().getHit_sub_fence() !=  null && bean.getData().getDetail().getData().getHit_sub_fence().size() == 0){
                //未命中子区域 重新获取推荐上车点 同时返回null
                if (recommendedBoardOption != null) {
                    getRecommendSportData(recommendedBoardOption);
                }
                if(transportationHubListener != null){
                    transportationHubListener.onSubTraHub(null);
                }
                return;
            }

            //返回data为null的时候不做处理
            if(bean.getData().getDetail().getData() == null){
                return;
            }
            if(transportationHubListener != null){
                // Only remaining case: a hub hit with detail data, delivered unchanged.
                transportationHubListener.onSubTraHub(bean.getData().getDetail().getData());
            }
        }

        @Override
        public void onTraHubModelReceived(TMMTraHubModel bean) {
            // The model result goes only to internal listeners; the public hub listener has no
            // matching callback.
            if (innerTraHubListeners != null) {
                Iterator<InnerTraHubListener> iterator = innerTraHubListeners.iterator();
                while (iterator.hasNext()) {
                    InnerTraHubListener next = iterator.next();
                    next.onTraHubModelReceived(bean);
                }
            }
        }
    }


    /**
     * Relays boarding point results from the loader to every registered board listener, in
     * registration order; does nothing while the list is null.
     */
    class RecommendedBoardDispatcher implements TMMRecommendedBoardListener {

        @Override
        public void onRecommendspotSuc(List<TMMRecommendSpotBean.BoardingPointBean> boardingPointBeans) {
            if (recommendedBoardListeners == null) {
                return;
            }
            Iterator<TMMRecommendedBoardListener> iterator = recommendedBoardListeners.iterator();
            while (iterator.hasNext()) {
                TMMRecommendedBoardListener next = iterator.next();
                next.onRecommendspotSuc(boardingPointBeans);
            }
        }

        @Override
        public void onRecommendspotFail(int errorNum, String errorMsg) {
            if (recommendedBoardListeners == null) {
                return;
            }
            Iterator<TMMRecommendedBoardListener> iterator = recommendedBoardListeners.iterator();
            while (iterator.hasNext()) {
                TMMRecommendedBoardListener next = iterator.next();
                next.onRecommendspotFail(errorNum, errorMsg);
            }
        }
    }

    /**
     * The config is kept by reference for the zoom check in onTraHubBeanReceived.
     */
    public TMMRBDataManager(TMMRecommendedBoardManager.TMMRecommendedBoardManagerConfig config) {
        recommendedBoardConfig = config;
    }


    /**
     * Creates the list on first use and adds the listener only if no equal one is present, so
     * registering twice has no extra effect.
     */
    public void registerRBListener(TMMRecommendedBoardListener Lisener) {
        if (recommendedBoardListeners == null) {
            recommendedBoardListeners = new ArrayList<>();
        }
        int index = recommendedBoardListeners.indexOf(Lisener);
        if (index == -1) {
            recommendedBoardListeners.add(Lisener);
        }
    }

    /**
     * Same lazy creation and equals-based duplicate check as registerRBListener.
     */
    public void registerSubHubListener(TMMSubHubListener Listener){
        if(subHubListeners == null){
            subHubListeners = new ArrayList<>();
        }
        int index = subHubListeners.indexOf(Listener);
        if(index == -1){
            subHubListeners.add(Listener);

        }
    }

    /**
     * Same lazy creation and equals-based duplicate check as registerRBListener.
     */
    public void registerInnerTraHubLisener(InnerTraHubListener Lisener) {
        if (innerTraHubListeners == null) {
            innerTraHubListeners = new ArrayList<>();
        }
        int index = innerTraHubListeners.indexOf(Lisener);
        if (index == -1) {
            innerTraHubListeners.add(Lisener);
        }
    }

    /**
     * Null is ignored, so clearing the slot needs unRegisterTraHubListener.
     */
    public void registerTraHubListener(TMMTransportationHubListener lisener) {
        if (lisener == null) {
            return;
        }
        this.transportationHubListener = lisener;
    }

    public void unRegisterTraHubListener() {
        this.transportationHubListener = null;
    }

    /**
     * Removes the first equal entry if present; an unknown listener or a null list is a no-op.
     */
    public void unRegisterRBListener(TMMRecommendedBoardListener lisener) {
        if (recommendedBoardListeners == null) {
            return;
        }
        int index = recommendedBoardListeners.indexOf(lisener);
        if (index != -1) {
            recommendedBoardListeners.remove(lisener);
        }
    }

    /**
     * Same equals-based removal as unRegisterRBListener.
     */
    public void removeSubHubListener(TMMSubHubListener lisener){
        if(subHubListeners == null){
            return;
        }
        int index = subHubListeners.indexOf(lisener);
        if(index != -1){
            subHubListeners.remove(lisener);

        }
    }

    /**
     * Same equals-based removal as unRegisterRBListener.
     */
    public void unRegisterInnerTraHubLisener(InnerTraHubListener lisener) {
        if (innerTraHubListeners == null) {
            return;
        }
        int index = innerTraHubListeners.indexOf(lisener);
        if (index != -1) {
            innerTraHubListeners.remove(lisener);
        }
    }

    /**
     * Clears and drops the board list and the public hub listener, but only when the board list
     * exists. If no board listener was ever registered, the hub listener stays set. Internal and
     * sub-hub lists are left untouched.
     */
    public void removeAllRBListener() {
        if (recommendedBoardListeners == null) {
            return;
        }
        recommendedBoardListeners.clear();
        recommendedBoardListeners = null;
        transportationHubListener = null;
    }

    /**
     * Callback contract for spot attachment and hub entry or exit; nothing in this class calls it.
     */
    public interface TMMRecommendSpotListener {
        void onAttachRecommendSpot(RecommendSpotInfo info);
        void onMovedInTraHub(TMMTraHubBean.TraObjBean.DetailBean.TraHubBean traHubBean);
        void onMovedOutTraHub();
        //failed result from attched spot
        void attachedRecommendSpotFailed(int err);
    }

    /**
     * 交通枢纽回调
     */
    public interface TMMTransportationHubListener {
        //请求失败回调，返回错误码和错误信息
        void onFail(int errnum, String errMsg);
        //返回交通枢纽数据，未命中时为null
        void onSubTraHub(TMMTraHubBean.TraObjBean.DetailBean.TraHubBean bean);
    }


    /**
     * 推荐上车点监听
     */
    public interface TMMRecommendedBoardListener {
        /**
         * 获取推荐上车点信息成功
         */
        void onRecommendspotSuc(List<TMMRecommendSpotBean.BoardingPointBean> boardingPointBeans);

        void onRecommendspotFail(int errorNum, String errorMsg);

    }


    /**
     * Implemented both by InnerTraHubDispatcher and by registered internal listeners, so one
     * loader result reaches both paths through the same three methods.
     */
    public interface InnerTraHubListener {
        void onTraHubFail(int errnum, String errMsg);

        /**
         * May receive null; the dispatcher forwards the bean unchanged.
         */
        void onTraHubBeanReceived(TMMTraHubBean bean);

        void onTraHubModelReceived(TMMTraHubModel bean);
    }

    /**
     * 交通枢纽子区域监听
     */
    public  interface TMMSubHubListener{
        //请求失败回调，返回错误码和错误信息
        void onSubHubFail(int errnum, String errMsg);
        //成功获取子区域数据
        void onSubHubSuc(TMMSubTraHubBean.DataBeanX bean);
    }



}
