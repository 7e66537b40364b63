package com.pellatia.wsjc.account.bean.resp;

import java.util.List;

/**
 * 紧急联系人列表: what /passenger/safe/contact/select returns; each row is a PassengerContastListBean.
 */
public class ManageContactsInfo {

    private List<PassengerContastListBean> passengerContastList;

    public List<PassengerContastListBean> getPassengerContastList() {
        return passengerContastList;
    }

    public void setPassengerContastList(List<PassengerContastListBean> passengerContastList) {
        this.passengerContastList = passengerContastList;
    }

    public static class PassengerContastListBean {
        private String contactName;
        private String contactPhone;

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }
    }
}
