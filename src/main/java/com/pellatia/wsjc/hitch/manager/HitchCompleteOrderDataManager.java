/*
 * Keeps the dialog data for the order-completion checks in one shared instance. It holds the
 * dialog definitions from a server response, keyed by dialog id. Six built-in permission dialogs
 * serve as a fallback when an id has no server entry. It records, per UploadDialogBean, which
 * dialog ids were clicked, so those dialogs are shown once, except ids in a repeatable list. It
 * also keeps the last CompleteOrderParamBean, and a stored close-state flag that is set when a
 * running order has status 60.
 */
package com.pellatia.wsjc.hitch.manager;

import static com.pellatia.wsjc.hitch.manager.checker.CompleteDataConstants.DRIVER_ARRIVE_FAR;
import static com.pellatia.wsjc.hitch.manager.checker.CompleteDataConstants.DRIVER_HAVE_ARRIVED_NOT_CLICK_BTN;
import static com.pellatia.wsjc.hitch.manager.checker.CompleteDataConstants.DRIVER_HAVE_ARRIVED_OVER_DISTANCE;
import static com.pellatia.wsjc.hitch.manager.checker.CompleteDataConstants.DRIVER_HAVE_ARRIVED_START;
import static com.pellatia.wsjc.hitch.manager.checker.CompleteDataConstants.DRIVER_PERMISSION_LOCATION_DIALOG_ID;
import static com.pellatia.wsjc.hitch.manager.checker.CompleteDataConstants.DRIVER_PERMISSION_LOCATION_RECORD_DIALOG_ID;
import static com.pellatia.wsjc.hitch.manager.checker.CompleteDataConstants.DRIVER_PERMISSION_RECORD_DIALOG_ID;
import static com.pellatia.wsjc.hitch.manager.checker.CompleteDataConstants.DRIVER_SET_OFF_TOO_EARLY;
import static com.pellatia.wsjc.hitch.manager.checker.CompleteDataConstants.DRIVER_SET_OFF_TOO_FAR;
import static com.pellatia.wsjc.hitch.manager.checker.CompleteDataConstants.DRIVER_SET_OFF_TOO_FAR_EARLY;
import static com.pellatia.wsjc.hitch.manager.checker.CompleteDataConstants.DRIVER_STOP_TIME_DIALOG_ID;
import static com.pellatia.wsjc.hitch.manager.checker.CompleteDataConstants.PASSENGER_PERMISSION_LOCATION_DIALOG_ID;
import static com.pellatia.wsjc.hitch.manager.checker.CompleteDataConstants.PASSENGER_PERMISSION_LOCATION_RECORD_DIALOG_ID;
import static com.pellatia.wsjc.hitch.manager.checker.CompleteDataConstants.PASSENGER_PERMISSION_RECORD_DIALOG_ID;

import android.util.ArrayMap;
import android.util.SparseArray;

import com.pellatia.wsjc.hitch.bean.request.UploadDialogBean;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerRunningOrderListBean;
import com.pellatia.wsjc.hitch.bean.response.CompleteOrderDialogBean;
import com.pellatia.wsjc.hitch.bean.response.CompleteOrderParamBean;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HitchCompleteOrderDataManager {
    private static final String TAG = "HitchCompleteOrderDataManager";
    private static final String ORDER_CLOSE_STATE = "ORDER_CLOSE_STATE";
    /**
     * Ids that may be shown again and again: noteDialogClick never records them, so checkIsShow
     * stays false for them. Ids missing from this list, such as passenger ids 4 to 10 and 111, are
     * recorded on click and then reported as already shown.
     */
    private final List<Integer> moreTimeDialogIds = Arrays.asList(PASSENGER_PERMISSION_LOCATION_DIALOG_ID,
            PASSENGER_PERMISSION_RECORD_DIALOG_ID, PASSENGER_PERMISSION_LOCATION_RECORD_DIALOG_ID,
            DRIVER_PERMISSION_LOCATION_DIALOG_ID,
            DRIVER_PERMISSION_RECORD_DIALOG_ID, DRIVER_PERMISSION_LOCATION_RECORD_DIALOG_ID,
            DRIVER_SET_OFF_TOO_EARLY, DRIVER_SET_OFF_TOO_FAR, DRIVER_SET_OFF_TOO_FAR_EARLY,
            DRIVER_HAVE_ARRIVED_OVER_DISTANCE, DRIVER_HAVE_ARRIVED_NOT_CLICK_BTN, DRIVER_HAVE_ARRIVED_START,
            DRIVER_HAVE_ARRIVED_NOT_CLICK_BTN, DRIVER_STOP_TIME_DIALOG_ID,DRIVER_ARRIVE_FAR);

    /**
     * Runs once, when SingletonHolder is first loaded; the fields have no initializers, so both
     * null checks are true here and both maps are created.
     */
    private HitchCompleteOrderDataManager() {
        if (mShowDialogList == null) {
            mShowDialogList = new ArrayMap<>();
        }

        // Fallback texts for the six permission dialogs; the passenger and driver variants carry
        // the same text and differ only in their id.
        if (mLocalDialogMap == null) {
            mLocalDialogMap = new SparseArray<>();
            // 缓存 定位服务被关闭 弹窗信息
            mLocalDialogMap.put(PASSENGER_PERMISSION_LOCATION_DIALOG_ID,
                    new CompleteOrderDialogBean(PASSENGER_PERMISSION_LOCATION_DIALOG_ID,
                            "定位服务已关闭", "为了保障您和乘客的安全，请开启定位权限",
                            "1", "去设置", "2", "取消"
                            , "3", null));
            // 缓存 录音服务被关闭 弹窗信息
            mLocalDialogMap.put(PASSENGER_PERMISSION_RECORD_DIALOG_ID,
                    new CompleteOrderDialogBean(PASSENGER_PERMISSION_RECORD_DIALOG_ID,
                            "录音服务已关闭", "为了保障您和乘客的安全，请开启录音权限",
                            "1", "去设置", "2", "取消"
                            , "3", null));
            // 缓存 定位和录音服务被关闭 弹窗信息
            mLocalDialogMap.put(PASSENGER_PERMISSION_LOCATION_RECORD_DIALOG_ID,
                    new CompleteOrderDialogBean(PASSENGER_PERMISSION_LOCATION_RECORD_DIALOG_ID,
                            "定位和录音服务已关闭", "为了保障您和乘客的安全，请开启定位和录音权限",
                            "1", "去设置", "2", "取消"
                            , "3", null));
            // 缓存 定位服务被关闭 弹窗信息
            mLocalDialogMap.put(DRIVER_PERMISSION_LOCATION_DIALOG_ID,
                    new CompleteOrderDialogBean(DRIVER_PERMISSION_LOCATION_DIALOG_ID,
                            "定位服务已关闭", "为了保障您和乘客的安全，请开启定位权限",
                            "1", "去设置", "2", "取消"
                            , "3", null));
            // 缓存 录音服务被关闭 弹窗信息
            mLocalDialogMap.put(DRIVER_PERMISSION_RECORD_DIALOG_ID,
                    new CompleteOrderDialogBean(DRIVER_PERMISSION_RECORD_DIALOG_ID,
                            "录音服务已关闭", "为了保障您和乘客的安全，请开启录音权限",
                            "1", "去设置", "2", "取消"
                            , "3", null));
            // 缓存 定位和录音服务被关闭 弹窗信息
            mLocalDialogMap.put(DRIVER_PERMISSION_LOCATION_RECORD_DIALOG_ID,
                    new CompleteOrderDialogBean(DRIVER_PERMISSION_LOCATION_RECORD_DIALOG_ID,
                            "定位和录音服务已关闭", "为了保障您和乘客的安全，请开启定位和录音权限",
                            "1", "去设置", "2", "取消"
                            , "3", null));
        }
    }

    // 记录弹窗被点击 PD:防止弹窗弹出多次 只曝光一次
    private ArrayMap<UploadDialogBean, Set<Integer>> mShowDialogList;

    /**
     * Example: noteDialogClick(b, 4) followed by checkIsShow(b, 4) gives true, while
     * noteDialogClick(b, 101) returns early, so checkIsShow(b, 101) stays false.
     */
    public void noteDialogClick(UploadDialogBean bean, int pDialogId) {
        if (moreTimeDialogIds.contains(pDialogId)) {
            return;
        }

        // The constructor already creates this map; this check only guards against it being null.
        if (mShowDialogList == null) {
            mShowDialogList = new ArrayMap<>();
        }

        Set<Integer> mShowDialogs = mShowDialogList.get(bean);
        if (mShowDialogs == null) {
            mShowDialogs = new HashSet<>();
        }
        mShowDialogs.add(pDialogId);
        // Needed when the set was just created; for an existing set the set was changed in place,
        // and putting it again leaves the same mapping.
        mShowDialogList.put(bean, mShowDialogs);
    }


    /**
     * Returns true only if noteDialogClick recorded this id for an equal bean key; a missing map
     * or a bean with no record gives false.
     */
    public boolean checkIsShow(UploadDialogBean bean, int pDialogId) {
        if (mShowDialogList == null) {
            mShowDialogList = new ArrayMap<>();
            return false;
        }

        Set<Integer> mShowDialogs = mShowDialogList.get(bean);
        if (mShowDialogs == null) {
            return false;
        }

        return mShowDialogs.contains(pDialogId);
    }

    /**
     * The holder class is loaded on the first call, so the instance and its fallback maps are
     * built lazily and exactly once.
     */
    public static HitchCompleteOrderDataManager getInstance() {
        return SingletonHolder.sInstance;
    }

    private static class SingletonHolder {
        private static final HitchCompleteOrderDataManager sInstance = new HitchCompleteOrderDataManager();
    }

    /**
     * Stays null until saveDialogList runs, so getDialogMap can return null.
     */
    private SparseArray<CompleteOrderDialogBean> mDialogMap;

    /**
     * 返回接口下发弹窗数据
     * @return
     */
    public SparseArray<CompleteOrderDialogBean> getDialogMap() {
        return mDialogMap;
    }

    /**
     * 保存一个 缓存信息 三 合一 确定取消之前选项
     */
    private CompleteOrderParamBean completeOrderParamBean;

    /**
     * Each call overwrites the stored bean; nothing in this class clears it.
     */
    public void saveCompleteOrderParamBean(CompleteOrderParamBean bean) {
        completeOrderParamBean = bean;
    }

    public CompleteOrderParamBean getCompleteOrderParamBean() {
        return completeOrderParamBean;
    }


    /**
     * 接口返回弹窗数据，存储入 mDialogMap 对象中
     *
     * @param list 弹窗数据
     */
    public void saveDialogList(List<CompleteOrderDialogBean> list) {
        // Replaces all entries rather than merging them, so ids missing from the new list drop
        // back to the local fallback in getDialogById; the list must be non-null, because size()
        // is called on it.
        LogUtil.save(TAG,"获取弹框数据成功", "checker");
        if (mDialogMap == null) {
            mDialogMap = new SparseArray<>();
        } else {
            mDialogMap.clear();
        }

        for (int index = 0; index < list.size(); index++) {
            LogUtil.save(TAG,"存取数据" + list.get(index).toString(), "checker");
            // SparseArray.put replaces an existing key, so if two entries share a dialog id, the
            // later one wins.
            mDialogMap.put(list.get(index).getDialogId(), list.get(index));
        }
    }


    /**
     * 根据 弹框 ID 返回 弹框对象数据 如果接口返回为null,否则使用本地缓存兜底
     * @param pDialogId
     * @return
     */
    public CompleteOrderDialogBean getDialogById(int pDialogId) {
        // Looks up the server map first, then the local map. Example: before any saveDialogList,
        // id 101 returns the local permission bean, while id 105 returns null because neither map
        // holds it.
        CompleteOrderDialogBean curBean = null;
        if (mDialogMap != null) {
            curBean = mDialogMap.get(pDialogId);
        }

        if (curBean == null) {
            return mLocalDialogMap.get(pDialogId);
        }

        return curBean;
    }


    /**
     * Sets the close state to true at the first order whose status is 60 and then stops; this
     * method never sets it back to false, and a null list is ignored.
     */
    public void handleRunningList(List<CarOwnerRunningOrderListBean> pBeans) {
        if (pBeans == null) {
            return;
        }

        for (int index = 0; index < pBeans.size(); index++) {
            CarOwnerOrderBean ownerOrderInfo = pBeans.get(index).getCarOwnerOrderInfo();
            if (ownerOrderInfo != null) {
                if (ownerOrderInfo.getOrderStatus() == 60) {
                    setAppCloseState(true);
                    break;
                }
            }
        }
    }

    /**
     * Stored through SharedPreferencesUtils under ORDER_CLOSE_STATE; getCloseState reads the same
     * key.
     */
    public void setAppCloseState(boolean pVaule) {
        SharedPreferencesUtils.save(ORDER_CLOSE_STATE, pVaule);
    }


    public boolean getCloseState() {
        return SharedPreferencesUtils.getBoolean(ORDER_CLOSE_STATE);
    }

    // 缓存六个弹框数据
    private SparseArray<CompleteOrderDialogBean> mLocalDialogMap;


}
