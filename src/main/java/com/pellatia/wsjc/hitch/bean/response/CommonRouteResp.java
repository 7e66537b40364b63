/*
 * Holds a list of saved routes, each a CommonRouteBean with start and end addresses, travel and
 * work times, chosen days and a trip type. Both the holder and each route extend HitchRequestApi.
 * Each route also implements MultiItemEntity, so a multi-type list adapter can pick its layout
 * from getItemType.
 */
package com.pellatia.wsjc.hitch.bean.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pellatia.business2.mvp.requestapi.HitchRequestApi;
import com.pellatia.wsjc.hitch.bean.AddressBean;

import java.io.Serializable;
import java.util.List;

public class CommonRouteResp extends HitchRequestApi {
    private List<CommonRouteBean> commonRouteVoList;
    /**
     * Exposes the commonRouteVoList field under the name commonRouteList and returns it as stored,
     * so the result can be null.
     */
    public List<CommonRouteBean> getCommonRouteList() {
        return commonRouteVoList;
    }

    public void setCommonRouteList(List<CommonRouteBean> commonRouteVoList) {
        this.commonRouteVoList = commonRouteVoList;
    }


    /**
     * One saved route; being Serializable, it can be written out through standard Java
     * serialization.
     */
    public static class CommonRouteBean extends HitchRequestApi implements Serializable, MultiItemEntity {

        private AddressBean endAddr;//终点信息

        private String endWorkTime;//工作结束时间

        private int id;
        private int type;//出行类型  1:代表单程       2: 代表通勤
        private long userId;
        private String routeName;//路线名称
        private String travelTime;//出行时间
        private AddressBean startAddr;//起点信息
        private String startWorkTime;//工作开始时间
        private String ids;//选择的天数

        public void setIds(String ids) {
            this.ids = ids;
        }

        /**
         * Empty string when no days were chosen, so callers can read it without a null check.
         */
        public String getIds() {
            return ids == null ? "" : ids;
        }

        public void setEndWorkTime(String endWorkTime) {
            this.endWorkTime = endWorkTime;
        }

        public void setStartWorkTime(String startWorkTime) {
            this.startWorkTime = startWorkTime;
        }

        /**
         * Start and end work times fall back to an empty string, unlike routeName and travelTime,
         * whose getters may return null.
         */
        public String getStartWorkTime(){
            return startWorkTime == null ? "" : startWorkTime;
        }

        public String getEndWorkTime(){
            return endWorkTime == null ? "" : endWorkTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getRouteName() {
            return routeName;
        }

        public void setRouteName(String routeName) {
            this.routeName = routeName;
        }

        public String getTravelTime() {
            return travelTime;
        }

        public void setTravelTime(String travelTime) {
            this.travelTime = travelTime;
        }

        public AddressBean getStartAddr() {
            return startAddr;
        }

        public void setStartAddr(AddressBean startAddr) {
            this.startAddr = startAddr;
        }

        public AddressBean getEndAddr() {
            return endAddr;
        }

        public void setEndAddr(AddressBean endAddr) {
            this.endAddr = endAddr;
        }

        @Override
        public int getItemType() {
            // The view type depends only on the start address, not on the type field: 1 when
            // startAddr is set, 2 when it is null. For example, a route with endAddr set but no
            // startAddr still yields 2.
            return (getStartAddr() == null) ? 2 : 1;
        }
    }

}
