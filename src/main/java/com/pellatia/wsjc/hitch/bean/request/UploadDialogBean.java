/*
 * Reports a dialog event for a ride: both order numbers, when in the trip it happened, the dialog
 * id and name, and the gate the user picked. The constructor fills only the order numbers and
 * source type; the rest are set afterwards. The fields are public, so callers can also write them
 * directly and skip the setters. Equality and hashing look only at the two order numbers, so the
 * bean works as a key per order pair in sets and maps.
 */
package com.pellatia.wsjc.hitch.bean.request;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

import java.util.Objects;

public class UploadDialogBean extends HitchRequestApi {
    /**
     * 乘客订单号
     */
    public String passengerOrderId;

    /**
     * 车主订单号：
     */
    public String carOwnerOrderId;

    /**
     * 1:过程中 2:取消前 3:取消后  4:行程结束后
     */
    public int sourceType;

    /**
     * 埋点Id
     */
    public int dialogId;

    /**
     * 埋点 弹窗名称
     */
    public String dialogName;

    /**
     * 选中登机口 id
     */
    public String choseId;

    /**
     * 选中登机口 name
     */
    public String choseName;

    /**
     * Leaves dialogId at 0 and dialogName, choseId and choseName at null. The getters here return
     * those nulls as they are and do not replace them with empty strings.
     */
    public UploadDialogBean(String carOwnerOrderId, String passengerOrderId, int sourceType) {
        this.carOwnerOrderId = carOwnerOrderId;
        this.passengerOrderId = passengerOrderId;
        this.sourceType = sourceType;
    }

    public String getCarOwnerOrderId() {
        return carOwnerOrderId;
    }

    public void setCarOwnerOrderId(String carOwnerOrderId) {
        this.carOwnerOrderId = carOwnerOrderId;
    }

    public String getPassengerOrderId() {
        return passengerOrderId;
    }

    public void setPassengerOrderId(String passengerOrderId) {
        this.passengerOrderId = passengerOrderId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getDialogId() {
        return dialogId;
    }

    public void setDialogId(int dialogId) {
        this.dialogId = dialogId;
    }

    public String getDialogName() {
        return dialogName;
    }

    public void setDialogName(String dialogName) {
        this.dialogName = dialogName;
    }

    public String getChoseId() {
        return choseId;
    }

    public void setChoseId(String choseId) {
        this.choseId = choseId;
    }

    public String getChoseName() {
        return choseName;
    }

    public void setChoseName(String choseName) {
        this.choseName = choseName;
    }

    /**
     * Beans with the same two order numbers are equal even when sourceType, dialog or chosen gate
     * differ. Because of the getClass() check, a subclass instance never equals a plain
     * UploadDialogBean.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UploadDialogBean bean = (UploadDialogBean) o;
        return Objects.equals(this.carOwnerOrderId, bean.carOwnerOrderId) && Objects.equals(this.passengerOrderId, bean.passengerOrderId);
    }

    /**
     * Hashes the same two fields that equals compares, which keeps equal beans in the same hash
     * bucket. Changing either order number after inserting the bean into a HashSet or HashMap
     * moves its hash, and the set or map can no longer find it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(carOwnerOrderId, passengerOrderId);
    }
}
