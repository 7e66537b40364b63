/*
 * Serializable profile response for the personal center. It carries passenger and driver label
 * tallies, a credit score, identity and audit state, travel and route flags, route satisfaction
 * rates, a complaint page address and a service phone, plus a nested block of job details. Most
 * String getters turn null into an empty string, and the list getters turn null into a new empty
 * list, so views can bind them directly. Edits to such a returned empty list are lost because it
 * is not stored. The int fields carry the numeric codes noted beside each field and fall back to 0
 * when the server omits them.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PersonalCenterResp implements Serializable {

    /**
     * Each entry pairs a label with how many times it was given. A null list from the server is
     * exposed as an empty list.
     */
    private List<Evaluate> passengerRemark;//乘客备注列表

    /**
     * Same shape as the passenger list, with the same empty-list fallback in its getter.
     */
    private List<Evaluate> driverRemark;//车主备注列表

    private String id;

    private PersonalCenterInfo personalCenterInfoVo;


    private int requireTimeRange;

    private int creditScore; //	信用分

    /**
     * An absent value reads as 0, which matches none of the three listed types.
     */
    private int identityAuditType;//	userType：1-乘客；2-车主-兼职；3-车主-全职

    /**
     * As with the identity type, 0 means no status was sent and is none of the three listed
     * states.
     */
    private int auditStatus;//	是否是车主、是否已认证，车主认证状态：1-审核中；2-失败；3-成功

    private int travelStatus; //	出行状态：车主是否接到单;1-是；0-否；乘客是否一个单,1 是，0 否

    private int licenseCompletion; //	行驶证是否完善 0 否， 1 是

    /**
     * The getter does not check the user's role, so a passenger record simply carries whatever
     * value was sent.
     */
    private int commonRouteStatus; //	常用路线开关状态：l-开启 ，0 未开启, 车主专用

    private String verifyRemark; //	认证失败异常端提示消息，车主认证失败消息

    /**
     * Kept as a string rather than a number, so it is shown exactly as sent. Null becomes an empty
     * string in the getter.
     */
    private String passengerSameRouteSatisRate; //	乘客满意度，乘客三个月内同路线满意度百分比 (当前路线)

    /**
     * Handled the same way as the passenger rate, with an empty string in place of null.
     */
    private String driverSameRouteSatisRate;//		车主满意度，车主三个月内同路线满意度百分比(当前路线)

    private String proposalUrl;//	投诉建议H5地址

    private String servicePhone; //	客服电话


    public int getLicenseCompletion() {
        return licenseCompletion;
    }

    public void setLicenseCompletion(int licenseCompletion) {
        this.licenseCompletion = licenseCompletion;
    }

    public int getRequireTimeRange() {
        return requireTimeRange;
    }

    public void setRequireTimeRange(int requireTimeRange) {
        this.requireTimeRange = requireTimeRange;
    }

    /**
     * An empty result means the server sent no id.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * When the nested block is missing, a new empty PersonalCenterInfo is returned, and all of its
     * getters yield empty strings. Setting values on it does not attach it to this response.
     */
    public PersonalCenterInfo getPersonalCenterInfoVo() {
        return personalCenterInfoVo==null?new PersonalCenterInfo():personalCenterInfoVo;
    }

    public void setPersonalCenterInfoVo(PersonalCenterInfo personalCenterInfoVo) {
        this.personalCenterInfoVo = personalCenterInfoVo;
    }

    public int getCreditScore() {
        return creditScore;
    }

    public void setCreditScore(int creditScore) {
        this.creditScore = creditScore;
    }

    public int getIdentityAuditType() {
        return identityAuditType;
    }

    public void setIdentityAuditType(int identityAuditType) {
        this.identityAuditType = identityAuditType;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getPassengerSameRouteSatisRate() {
        return passengerSameRouteSatisRate == null ? "" : passengerSameRouteSatisRate;
    }

    public void setPassengerSameRouteSatisRate(String passengerSameRouteSatisRate) {
        this.passengerSameRouteSatisRate = passengerSameRouteSatisRate;
    }

    public String getDriverSameRouteSatisRate() {
        return driverSameRouteSatisRate == null ? "" : driverSameRouteSatisRate;
    }

    public void setDriverSameRouteSatisRate(String driverSameRouteSatisRate) {
        this.driverSameRouteSatisRate = driverSameRouteSatisRate;
    }

    public List<Evaluate> getPassengerRemark() {
        return passengerRemark == null ? new ArrayList<Evaluate>() : passengerRemark;
    }

    public void setPassengerRemark(List<Evaluate> passengerRemark) {
        this.passengerRemark = passengerRemark;
    }

    public List<Evaluate> getDriverRemark() {
        return driverRemark == null ? new ArrayList<Evaluate>() : driverRemark;
    }

    public void setDriverRemark(List<Evaluate> driverRemark) {
        this.driverRemark = driverRemark;
    }

    public String getProposalUrl() {
        return proposalUrl == null ? "" : proposalUrl;
    }

    public void setProposalUrl(String proposalUrl) {
        this.proposalUrl = proposalUrl;
    }

    public int getTravelStatus() {
        return travelStatus;
    }

    public void setTravelStatus(int travelStatus) {
        this.travelStatus = travelStatus;
    }

    public int getCommonRouteStatus() {
        return commonRouteStatus;
    }

    public void setCommonRouteStatus(int commonRouteStatus) {
        this.commonRouteStatus = commonRouteStatus;
    }

    public String getVerifyRemark() {
        return verifyRemark == null ? "" : verifyRemark;
    }

    public void setVerifyRemark(String verifyRemark) {
        this.verifyRemark = verifyRemark;
    }

    public String getServicePhone() {
        return servicePhone == null ? "" : servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public static class Evaluate implements Serializable {

        private String labelName;//乘客备注名称
        private int labelCount;//次数

        /**
         * Builds an entry locally; for example, new Evaluate(label, 3) stands for a label given
         * three times.
         */
        public Evaluate(String labelName, int labelCount) {
            setLabelCount(labelCount);
            setLabelName(labelName);
        }

        public String getLabelName() {
            return labelName == null ? "" : labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public int getLabelCount() {
            return labelCount;
        }

        public void setLabelCount(int labelCount) {
            this.labelCount = labelCount;
        }
    }

    /**
     * Job and identity details for the profile. Every getter returns an empty string in place of
     * null.
     */
    public static class PersonalCenterInfo implements Serializable{

        private String id;

        private String name;

        private String industry;//从事行业

        /**
         * Carries the code to send back when the industry is changed, while industry holds the
         * display text.
         */
        private String industryId;//从事行业编号（修改使用）

        private String company;//公司

        private String occupation;//职位

        private String passengerUrl;

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPassengerUrl() {
            return passengerUrl == null ? "" : passengerUrl;
        }

        public void setPassengerUrl(String passengerUrl) {
            this.passengerUrl = passengerUrl;
        }

        public String getIndustry() {
            return industry == null ? "" : industry;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public String getCompany() {
            return company == null ? "" : company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getOccupation() {
            return occupation == null ? "" : occupation;
        }

        public void setOccupation(String occupation) {
            this.occupation = occupation;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIndustryId() {
            return industryId == null ? "" : industryId;
        }

        public void setIndustryId(String industryId) {
            this.industryId = industryId;
        }
    }
}
