/*
 * Holds one car owner's trip order as returned to the client: order and owner identity, car
 * details, start and end addresses, time window, scores, status codes and a result code with its
 * message. Nearly every member is a getter/setter pair over a private field, with no logic beyond
 * two kinds. All string getters except getPhone, getStartCityName and getEndCityName turn a null
 * field into "", so views can show them without null checks. The two start-time getters fill an
 * unset bound from the other one and write it back, so reading the window can change the stored
 * fields. Implementing Serializable lets the whole object be passed as one value.
 */
package com.pellatia.wsjc.hitch.bean.response;

import com.pellatia.wsjc.hitch.bean.AddressBean;

import java.io.Serializable;

/**
 * Number fields default to 0 and booleans to false when never set, so 0 cannot be told apart from
 * a value that was never sent; AddressBean fields start null.
 */
public class CarOwnerOrderBean implements Serializable {
    /**
     * 车主订单号
     */
    private String carOwnerOrderId;
    /**
     * 头像URL
     */
    private String headIconUrl;
    /**
     * 车主手机号（真实号）
     */
    private String phone;
    /**
     * 车主姓名（昵称）
     */
    private String nickname;
    /**
     * 开始时间（头）
     */
    private int estStartTime;
    /**
     * 开始时间（尾）
     */
    private int etdStartTime;
    /**
     * 车牌号
     */
    private String carNum;
    /**
     * 车品牌
     */
    private String carBrand;
    /**
     * 车颜色
     */
    private String carColor;
    /**
     * 免费乘坐人数
     */
    private int seatNum;
    /**
     * 开始位置
     */
    private AddressBean startAddr;
    /**
     * 结束位置
     */
    private AddressBean endAddr;
    /**
     * 车主信用分
     */
    private int creditScore;
    /**
     * 相同路线满意率
     */
    private double sameRouteSatisRate;
    /**
     * 线路全长比例
     */
    private double routeRatio;
    /**
     * 认证状态 0未认证，1待审核，2审核通过，3审核不通过
     */
    private int verifyStatus;
    /**
     * 人脸识别状态 是否人脸识别
     */
    private int faceStatus;
    /**
     * 是否邀请乘客
     */
    private int inviteOrNot;
    /**
     * 开始位置城市名称
     */
    private String startCityName;
    /**
     * 结束位置城市名称
     */
    private String endCityName;
    /**
     * 开始位置 businessid
     */
    private String startAreaCode;
    /**
     * 结束位置 businessid
     */
    private String endAreaCode;
    /**
     * 客服电话
     */
    private String servicePhone;
    /**
     * 是否出行（1出行0取消计责）
     */
    private int isLiable;
    /**
     * 惩罚分数
     */
    private String punishmentScore;
    /**
     * 路线状态
     */
    private int routeStatus;
    /**
     * 订单类型 0：直接派单 1：抢单
     */
    private int orderType;
    /**
     * 是否邀请乘客
     */
    private int isInvited;
    /**
     * 已发起投诉或申述
     */
    private int complainStatus;
    /**
     * 车牌照（出行照）url
     */
    private String carRouteImage;
    /**
     * 车主手机号（安全号）
     */
    private String virtualPhone;
    /**
     * 行程结束时间
     */
    private int routeEndTime;
    /**
     * 是否返程订单
     */
    public boolean isReturn;
    /**
     * 是否是预约行程
     */
    public boolean isAppointment;
    /**
     * 车主支付车费，车主取消还是乘客取消 1:取消计责，2:不取消计责
     */
    private int particular;
    /**
     * 是否黑名单：0非黑名单，1司机黑名单，2乘客黑名单
     */
    private int blackStatus;
    /**
     * 系统错误码：101系统越界共享，102失效role，103orderId不存在，104车主角色状态，105乘客角色状态，106没有进行实名认证，107已接单乘客，1010已达到载客量上限，1011必须在乘客未支付时生成车主端订单，选择预约出行方案
     */
    private int sysCode;
    /**
     * Text that goes with sysCode; getSysMsg returns "" instead of null.
     */
    private String sysMsg;

    /**
     * Neither status below carries a documented value set; both are returned exactly as stored, 0
     * when unset.
     */
    private int crowdOrderStatus;
    private int orderStatus;

    /**
     * 车主是否关注
     */
    private boolean isFollow;
    /**
     * 车主与乘客是否有好友 1是 2否
     */
    private int isHaveFriend;

    /**
     * The closeOrderTime field is declared a few lines further down; Java lets accessors appear
     * before the field they use.
     */
    public int getCloseOrderTime() {
        return closeOrderTime;
    }

    public void setCloseOrderTime(int closeOrderTime) {
        this.closeOrderTime = closeOrderTime;
    }

    /**
     * 车主处于派单中，关闭订单时间
     */
    private int closeOrderTime;

    /**
     * Unlike the area-code getters, both city-name getters return the raw field, so they can
     * return null.
     */
    public String getStartCityName() {
        return startCityName;
    }

    public void setStartCityName(String startCityName) {
        this.startCityName = startCityName;
    }

    public String getEndCityName() {
        return endCityName;
    }

    public void setEndCityName(String endCityName) {
        this.endCityName = endCityName;
    }

    /**
     * Returns the stored value with no null check, unlike getVirtualPhone and getCarOwnerPhone,
     * which both return "" for null.
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * 是否关注
     */
    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public int getIsHaveFriend() {
        return isHaveFriend;
    }

    public void setIsHaveFriend(int isHaveFriend) {
        this.isHaveFriend = isHaveFriend;
    }

    public String getHeadIconUrl() {
        // A missing icon URL comes back as "", so a caller that loads the image must treat "" as
        // having no image.
        return headIconUrl == null ? "" : headIconUrl;
    }

    public void setHeadIconUrl(String headIconUrl) {
        this.headIconUrl = headIconUrl;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getParticular() {
        return particular;
    }

    public void setParticular(int particular) {
        this.particular = particular;
    }

    /**
     * isReturn and isAppointment are also public fields, so code can write them directly without
     * calling these setters; either way the accessor reads the same field.
     */
    public boolean isReturn() {
        return isReturn;
    }

    public void setReturn(boolean aReturn) {
        isReturn = aReturn;
    }

    public boolean isAppointment() {
        return isAppointment;
    }

    public void setAppointment(boolean appointment) {
        isAppointment = appointment;
    }

    public int getRouteEndTime() {
        return routeEndTime;
    }

    public void setRouteEndTime(int routeEndTime) {
        this.routeEndTime = routeEndTime;
    }

    public int getComplainStatus() {
        return complainStatus;
    }

    public void setComplainStatus(int complainStatus) {
        this.complainStatus = complainStatus;
    }

    public String getCarRouteImage() {
        return carRouteImage == null ? "" : carRouteImage;
    }

    public void setCarRouteImage(String url) {
        carRouteImage = url;
    }

    public void setVirtualPhone(String virtualPhone) {
        this.virtualPhone = virtualPhone;
    }

    public String getVirtualPhone() {
        return virtualPhone == null ? "" : virtualPhone;
    }

    /**
     * The carOwnerId field is declared just below; a null id is returned as "".
     */
    public String getCarOwnerId() {
        return carOwnerId == null ? "" : carOwnerId;
    }

    public void setCarOwnerId(String carOwnerId) {
        this.carOwnerId = carOwnerId;
    }

    /**
     * 车主id
     */
    private String carOwnerId;

    public String getCarOwnerImg() {
        return carOwnerImg == null ? "" : carOwnerImg;
    }

    public void setCarOwnerImg(String carOwnerImg) {
        this.carOwnerImg = carOwnerImg;
    }

    /**
     * Undocumented image field; its getter returns "" when it is null.
     */
    private String carOwnerImg;

    public String getCarOwnerOrderId() {
        return carOwnerOrderId == null ? "" : carOwnerOrderId;
    }

    public void setCarOwnerOrderId(String carOwnerOrderId) {
        this.carOwnerOrderId = carOwnerOrderId;
    }

    /**
     * A separate field from phone; this getter returns "" for null, whereas getPhone returns null
     * unchanged.
     */
    public String getCarOwnerPhone() {
        return carOwnerPhone == null ? "" : carOwnerPhone;
    }

    public void setCarOwnerPhone(String carOwnerPhone) {
        this.carOwnerPhone = carOwnerPhone;
    }

    /**
     * 车主电话
     */
    private String carOwnerPhone;

    /**
     * Both address getters return the stored AddressBean, which stays null until set, so callers
     * must check before reading it.
     */
    public AddressBean getEndAddr() {
        return endAddr;
    }

    public void setEndAddr(AddressBean endAddr) {
        this.endAddr = endAddr;
    }

    public AddressBean getStartAddr() {
        return startAddr;
    }

    public void setStartAddr(AddressBean startAddr) {
        this.startAddr = startAddr;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getCrowdOrderStatus() {
        return crowdOrderStatus;
    }

    public void setCrowdOrderStatus(int crowdOrderStatus) {
        this.crowdOrderStatus = crowdOrderStatus;
    }

    /**
     * If the end bound is 0, it is copied from estStartTime and written back before it is
     * returned. For example, with est=1000 and etd=0 this returns 1000, and the field stays 1000
     * afterwards. If both are 0, it returns 0.
     */
    public int getEtdStartTime() {
        if (etdStartTime == 0) {
            this.etdStartTime = estStartTime;
        }
        return etdStartTime;
    }

    public void setEtdStartTime(int etdStartTime) {
        this.etdStartTime = etdStartTime;
    }

    /**
     * Mirrors getEtdStartTime: a 0 start bound takes the end bound's value and keeps it. With
     * est=0 and etd=1200 the call stores and returns 1200. Once one bound has been copied, a later
     * setter call on the other bound no longer changes this one.
     */
    public int getEstStartTime() {
        if (estStartTime == 0) {
            this.estStartTime = etdStartTime;
        }
        return estStartTime;
    }

    public void setEstStartTime(int estStartTime) {
        this.estStartTime = estStartTime;
    }

    public String getCarBrand() {
        return carBrand == null ? "" : carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getCarColor() {
        return carColor == null ? "" : carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getCarNum() {
        return carNum == null ? "" : carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public int getCreditScore() {
        return creditScore;
    }

    public void setCreditScore(int creditScore) {
        this.creditScore = creditScore;
    }

    /**
     * Both ratios are plain doubles with no scaling or range check; 0.0 also means not provided.
     */
    public double getSameRouteSatisRate() {
        return sameRouteSatisRate;
    }

    public void setSameRouteSatisRate(double sameRouteSatisRate) {
        this.sameRouteSatisRate = sameRouteSatisRate;
    }

    public double getRouteRatio() {
        return routeRatio;
    }

    public void setRouteRatio(double routeRatio) {
        this.routeRatio = routeRatio;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public int getFaceStatus() {
        return faceStatus;
    }

    public void setFaceStatus(int faceStatus) {
        this.faceStatus = faceStatus;
    }

    public int getInviteOrNot() {
        return inviteOrNot;
    }

    public void setInviteOrNot(int inviteOrNot) {
        this.inviteOrNot = inviteOrNot;
    }

    public String getStartAreaCode() {
        return startAreaCode == null ? "" : startAreaCode;
    }

    public void setStartAreaCode(String startAreaCode) {
        this.startAreaCode = startAreaCode;
    }

    public String getEndAreaCode() {
        return endAreaCode == null ? "" : endAreaCode;
    }

    public void setEndAreaCode(String endAreaCode) {
        this.endAreaCode = endAreaCode;
    }

    public String getServicePhone() {
        return servicePhone == null ? "" : servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public int getIsLiable() {
        return isLiable;
    }

    public void setIsLiable(int isLiable) {
        this.isLiable = isLiable;
    }

    public int getSeatNum() {
        return seatNum;
    }

    public void setSeatNum(int seatNum) {
        this.seatNum = seatNum;
    }

    /**
     * The score is kept as a String, not a number, and null is returned as "".
     */
    public String getPunishmentScore() {
        return punishmentScore == null ? "" : punishmentScore;
    }

    public void setPunishmentScore(String punishmentScore) {
        this.punishmentScore = punishmentScore;
    }

    public int getRouteStatus() {
        return routeStatus;
    }

    public void setRouteStatus(int routeStatus) {
        this.routeStatus = routeStatus;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getIsInvited() {
        return isInvited;
    }

    public void setIsInvited(int isInvited) {
        this.isInvited = isInvited;
    }

    /**
     * The name and identity number fields are declared near the end of the class; both getters
     * return "" when the field is null.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdentityNum() {
        return identityNum == null ? "" : identityNum;
    }

    public void setIdentityNum(String identityNum) {
        this.identityNum = identityNum;
    }

    /**
     * Returned as stored, 0 when it was never set.
     */
    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    /**
     * Result code for the request; the field comment lists what each value means, and 0 is the
     * default when no code is set.
     */
    public int getSysCode() {
        return sysCode;
    }

    public void setSysCode(int sysCode) {
        this.sysCode = sysCode;
    }

    public String getSysMsg() {
        return sysMsg == null ? "" : sysMsg;
    }

    public void setSysMsg(String sysMsg) {
        this.sysMsg = sysMsg;
    }

    public int getBlackStatus() {
        return blackStatus;
    }

    public void setBlackStatus(int blackStatus) {
        this.blackStatus = blackStatus;
    }

    /**
     * 姓名
     */
    private String name;
    /**
     * 身份证号
     */
    private String identityNum;
    /**
     * 创建时间
     */
    private int createTime;

    /**
     * 是否已查看
     */
    private boolean isSeen;

    /**
     * Read state for this order; false until setSeen(true) is called.
     */
    public boolean isSeen() {
        return isSeen;
    }

    public void setSeen(boolean seen) {
        isSeen = seen;
    }
}
