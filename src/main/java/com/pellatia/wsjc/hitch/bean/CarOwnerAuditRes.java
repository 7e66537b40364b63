/*
 * Holds a car owner's vehicle and licence details: plate, vehicle photo, owner name and address,
 * colour, brand, engine and frame numbers, model, seats, licence number and dates, and front and
 * back image URLs of both licences. It extends HitchRequestApi and is Serializable. It declares no
 * serialVersionUID, so adding, removing or renaming a field changes its serialized class identity.
 * Every String getter turns null into "", and int fields read 0 when unset. toString reads the
 * fields directly and so shows null, not "", for unset strings.
 */
package com.pellatia.wsjc.hitch.bean;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

import java.io.Serializable;

public class CarOwnerAuditRes extends HitchRequestApi implements Serializable {

  private String plateNumber;//车牌
  private String otherPlateNumber;
  private String vehicleImgUrl;//车辆照
  private String driverName;//车主姓名
  private String driverComunicateAddr;//联系住址
  private String useType;//使用性质
  private String driverNationlity; //国籍
  /**
   * The four colour fields are stored independently: colorId and carColor are ints, colorValue and
   * colorName are Strings. No setter here updates one from another, so callers keep them
   * consistent.
   */
  private int colorId; //车辆颜色 ID
  private String colorValue;//车辆颜色values
  private String colorName;//车辆颜色name
  private int carColor;// 车辆颜色
  private String carBrand;//车辆品牌
  private String engineNum;//发动机
  private String vin;//车架号
  private String carModel;//车型型号
  /**
   * An int, so 0 means either unset or zero seats. toString wraps it in quotes like a string, so 5
   * prints as seatNum='5'.
   */
  private int seatNum;//座位数
  private String carOwner;//车主
  private String carType;//车辆类型
  private String driverLicenceNo;//驾驶证号
  /**
   * Dates here are plain Strings with no parsing or format check, so whatever text the source
   * supplies is passed through unchanged.
   */
  private String firstObtainLicenseDate;//初次领证日期
  /**
   * Starts with a capital letter, unlike its siblings; Java serialization and reflection see the
   * name exactly as written.
   */
  private String LicenseAvailTime;//有效起始日期
  private String licensePermitRegisterTime;//车辆注册日期
  /**
   * The driveLicence and drivingLicence pairs differ by only a few letters but are separate
   * documents according to their field comments, so take care not to swap their getters or
   * setters.
   */
  private String driveLicenceFrontUrl;//驾驶证正面URL
  private String driveLicenceBackUrl;//驾驶证背面URL
  private String drivingLicenceFrontUrl;//行驶证正面URL
  private String drivingLicenceBackUrl;//行驶证背面URL
  /**
   * Returned as "" when unset, like the other strings, and not included in toString.
   */
  private String carPlateNumKey;

  public String getVehicleImgUrl() {
    return vehicleImgUrl == null ? "" : vehicleImgUrl;
  }

  public void setVehicleImgUrl(String vehicleImgUrl) {
    this.vehicleImgUrl = vehicleImgUrl;
  }

  public String getOtherPlateNumber() {
    return otherPlateNumber == null ? "" : otherPlateNumber;
  }

  public void setOtherPlateNumber(String otherPlateNumber) {
    this.otherPlateNumber = otherPlateNumber;
  }

  public String getDriverName() {
    return driverName == null ? "" : driverName;
  }

  public void setDriverName(String driverName) {
    this.driverName = driverName;
  }

  public String getDriverComunicateAddr() {
    return driverComunicateAddr == null ? "" : driverComunicateAddr;
  }

  public void setDriverComunicateAddr(String driverComunicateAddr) {
    this.driverComunicateAddr = driverComunicateAddr;
  }

  public String getUseType() {
    return useType == null ? "" : useType;
  }

  public void setUseType(String useType) {
    this.useType = useType;
  }

  public String getPlateNumber() {
    return plateNumber == null ? "" : plateNumber;
  }

  public void setPlateNumber(String plateNumber) {
    this.plateNumber = plateNumber;
  }

  public String getDriverNationlity() {
    return driverNationlity == null ? "" : driverNationlity;
  }

  public void setDriverNationlity(String driverNationlity) {
    this.driverNationlity = driverNationlity;
  }

  public int getColorId() {
    return colorId;
  }

  public void setColorId(int colorId) {
    this.colorId = colorId;
  }

  public int getCarColor() {
    return carColor;
  }

  public void setCarColor(int carColor) {
    this.carColor = carColor;
  }

  public String getCarBrand() {
    return carBrand == null ? "" : carBrand;
  }

  public void setCarBrand(String carBrand) {
    this.carBrand = carBrand;
  }

  public String getEngineNum() {
    return engineNum == null ? "" : engineNum;
  }

  public void setEngineNum(String engineNum) {
    this.engineNum = engineNum;
  }

  public String getVin() {
    return vin == null ? "" : vin;
  }

  public void setVin(String vin) {
    this.vin = vin;
  }

  public String getCarModel() {
    return carModel == null ? "" : carModel;
  }

  public void setCarModel(String carModel) {
    this.carModel = carModel;
  }

  public int getSeatNum() {
    return seatNum;
  }

  public void setSeatNum(int seatNum) {
    this.seatNum = seatNum;
  }

  public String getCarOwner() {
    return carOwner == null ? "" : carOwner;
  }

  public void setCarOwner(String carOwner) {
    this.carOwner = carOwner;
  }

  public String getCarType() {
    return carType == null ? "" : carType;
  }

  public void setCarType(String carType) {
    this.carType = carType;
  }

  public String getDriverLicenceNo() {
    return driverLicenceNo == null ? "" : driverLicenceNo;
  }

  public void setDriverLicenceNo(String driverLicenceNo) {
    this.driverLicenceNo = driverLicenceNo;
  }

  public String getFirstObtainLicenseDate() {
    return firstObtainLicenseDate == null ? "" : firstObtainLicenseDate;
  }

  public void setFirstObtainLicenseDate(String firstObtainLicenseDate) {
    this.firstObtainLicenseDate = firstObtainLicenseDate;
  }

  public String getLicenseAvailTime() {
    return LicenseAvailTime == null ? "" : LicenseAvailTime;
  }

  /**
   * No this. is needed here because the parameter licenseAvailTime differs from the field
   * LicenseAvailTime only in the case of its first letter.
   */
  public void setLicenseAvailTime(String licenseAvailTime) {
    LicenseAvailTime = licenseAvailTime;
  }

  public String getLicensePermitRegisterTime() {
    return licensePermitRegisterTime == null ? "" : licensePermitRegisterTime;
  }

  public void setLicensePermitRegisterTime(String licensePermitRegisterTime) {
    this.licensePermitRegisterTime = licensePermitRegisterTime;
  }

  public String getDriveLicenceFrontUrl() {
    return driveLicenceFrontUrl == null ? "" : driveLicenceFrontUrl;
  }

  public void setDriveLicenceFrontUrl(String driveLicenceFrontUrl) {
    this.driveLicenceFrontUrl = driveLicenceFrontUrl;
  }

  public String getDriveLicenceBackUrl() {
    return driveLicenceBackUrl == null ? "" : driveLicenceBackUrl;
  }

  public void setDriveLicenceBackUrl(String driveLicenceBackUrl) {
    this.driveLicenceBackUrl = driveLicenceBackUrl;
  }

  public String getDrivingLicenceFrontUrl() {
    return drivingLicenceFrontUrl == null ? "" : drivingLicenceFrontUrl;
  }

  public void setDrivingLicenceFrontUrl(String drivingLicenceFrontUrl) {
    this.drivingLicenceFrontUrl = drivingLicenceFrontUrl;
  }

  public String getDrivingLicenceBackUrl() {
    return drivingLicenceBackUrl == null ? "" : drivingLicenceBackUrl;
  }

  public void setDrivingLicenceBackUrl(String drivingLicenceBackUrl) {
    this.drivingLicenceBackUrl = drivingLicenceBackUrl;
  }

  public String getColorValue() {
    return colorValue == null ? "" : colorValue;
  }

  public void setColorValue(String colorValue) {
    this.colorValue = colorValue;
  }

  public String getColorName() {
    return colorName == null ? "" : colorName;
  }

  public void setColorName(String colorName) {
    this.colorName = colorName;
  }

  public String getCarPlateNumKey() {
    return carPlateNumKey == null ? "" : carPlateNumKey;
  }

  public void setCarPlateNumKey(String carPlateNumKey) {
    this.carPlateNumKey = carPlateNumKey;
  }

  /**
   * Lists only some of the fields; otherPlateNumber, vehicleImgUrl, driverName,
   * driverComunicateAddr, useType, colorId, colorValue, colorName and carPlateNumKey are left out.
   * Values come straight from the fields, so an unset string prints as null inside quotes, for
   * example vin='null'.
   */
  @Override
  public String toString() {
    return "CarOwnerAuditRes{" +
            "plateNumber='" + plateNumber + '\'' +
            ", driverNationlity='" + driverNationlity + '\'' +
            ", carColor=" + carColor +
            ", carBrand='" + carBrand + '\'' +
            ", engineNum='" + engineNum + '\'' +
            ", vin='" + vin + '\'' +
            ", carModel='" + carModel + '\'' +
            ", seatNum='" + seatNum + '\'' +
            ", carOwner='" + carOwner + '\'' +
            ", carType='" + carType + '\'' +
            ", driverLicenceNo='" + driverLicenceNo + '\'' +
            ", firstObtainLicenseDate='" + firstObtainLicenseDate + '\'' +
            ", LicenseAvailTime='" + LicenseAvailTime + '\'' +
            ", licensePermitRegisterTime='" + licensePermitRegisterTime + '\'' +
            ", driveLicenceFrontUrl='" + driveLicenceFrontUrl + '\'' +
            ", driveLicenceBackUrl='" + driveLicenceBackUrl + '\'' +
            ", drivingLicenceFrontUrl='" + drivingLicenceFrontUrl + '\'' +
            ", drivingLicenceBackUrl='" + drivingLicenceBackUrl + '\'' +
            '}';
  }
}
