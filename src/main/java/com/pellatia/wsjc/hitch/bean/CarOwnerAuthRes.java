/*
 * Holds vehicle, licence and driver details as plain fields with paired getters and setters, and
 * has no logic beyond how missing values are reported. Every String getter replaces a null field
 * with an empty string, so readers can show or compare text without null checks. The primitive int
 * fields fall back to Java's default of 0. The four boxed state and date fields are handed back
 * exactly as stored.
 */
package com.pellatia.wsjc.hitch.bean;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

import java.io.Serializable;

/**
 * Extends HitchRequestApi and is marked Serializable; this class adds only the fields and
 * accessors below and overrides nothing from its superclass.
 */
public class CarOwnerAuthRes extends HitchRequestApi implements Serializable {

    /**
     * Kept apart from plateNumber and carNum; nothing in this class copies one into another, so
     * each must be set on its own.
     */
    private String otherPlateNumber;  //其它档案照
    /**
     * When never set this reads as 0, and the getter cannot tell that apart from a real value of
     * 0.
     */
    private int plateNumberColor;//车牌颜色
    /**
     * A picture that was never set reaches callers as "" rather than null, so an emptiness check
     * is what marks it as missing.
     */
    private String imageUrl;//形象照片
    /**
     * Stored and returned as text, so numeric use needs the caller to parse it; an unset value
     * reads back as "", and Integer.parseInt("") throws NumberFormatException.
     */
    private String vehicleMileage;//行驶里程
    /**
     * These four are boxed (Integer, and Long for the date) rather than int so that a value the
     * server never sent stays null and is not confused with a real code. Callers must null-check
     * before unboxing.
     */
    private Integer carState;//车辆可状态  1 可上线 2 可运营但不可上线 3不可运营
    private Integer checkState;//司机认证的状态 0 未认证  1 通过  2未通过  3 认证中    4 重新上传
    /**
     * No conversion or time-zone handling happens here; the getter returns exactly the Long object
     * that was set.
     */
    private Long nextFixDate;// 下一次审车的日期,毫秒
    private Integer fixState ;  //车辆状态：0正常 1即将审车 2审车失败 3审车中

    /**
     * Plain text with no allowed values checked in this class.
     */
    private String useType;
    private String carNum;//号牌号码
    private String vehicleIdenNum;//车辆识别代号
    private String carBrand;//品牌型号
    private String cityOfCar;//城市
    private String carType;//车辆类型
    private String fuelType;//燃料种类
    private String engineNum;//发动机号
    private String engineCapacity;//排量/功率
    /**
     * Independent of engineCapacity: setting one leaves the other untouched.
     */
    private String enginePower;
    private String wheelBase;//轴距
    /**
     * Both registration dates are kept as unparsed strings, so whatever text is set comes back
     * unchanged, with no format check.
     */
    private String carFirstRegiterDate;//注册日期
    private String carRegisterDate;//发证日期
    private String carModel;//型号
    private String carOwner;//所有人
    /**
     * A primitive int, so an unset seat count reads as 0.
     */
    private int seatNum;//座位数
    /**
     * vin and vehicleIdenNum are separate fields with separate getters, and nothing here keeps
     * them in step.
     */
    private String vin;//车辆识别代码
    private String drivingLicenceFrontUrl;//行驶证正面
    private String drivingLicenceBackUrl;//行驶证反面
    private String driverNationlity;//国籍
    private String driverLicenceNo;//驾驶证号
    /**
     * Licence dates are plain strings with no parsing or validation here.
     */
    private String firstObtainLicenseDate;//初次领取日期
    private String licenseAvailTime;//有效期限
    /**
     * driveLicenceFrontUrl and drivingLicenceFrontUrl differ by one word but are distinct fields
     * with distinct getters; setting one does not fill the other.
     */
    private String driveLicenceFrontUrl;//驾驶证照
    private String name;//姓名
    private String driverGender;//性别
    private String birthday ; //生日
    private String driverComunicateAddr; ////联系地址：
    /**
     * This int is separate from the colorName and colorValue strings below, and no method here
     * converts between them; an unset value reads as 0.
     */
    private int carColor;//车身颜色
    private String plateNumber;

    /**
     * For example, a record whose plate was never set returns "" here, while after
     * setPlateNumber("A1") it returns "A1".
     */
    public String getPlateNumber() {
        if(plateNumber==null){
            return "";
        }else {
            return plateNumber;
        }
    }

    /**
     * Null is stored as given and only the getter hides it, so through the getter a stored null
     * and a stored empty string look the same; every text setter here behaves this way.
     */
    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getImageUrl() {
        if(imageUrl==null){
            return "";
        }
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Both strings are independent of carColor, so a caller that sets only carColor still gets ""
     * from getColorName and getColorValue.
     */
    private String colorName;
    private String colorValue;

    public String getColorName() {
        if(colorName==null){
            return "";
        }
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getColorValue() {
        if(colorValue==null){
            return "";
        }
        return colorValue;
    }

    public void setColorValue(String colorValue) {
        this.colorValue = colorValue;
    }

    private String id ;

    public String getId() {
        if(id==null){
            return "";
        }
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        if(name==null){
            return "";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getDriverComunicateAddr() {
        if(driverComunicateAddr==null){
            return "";
        }
        return driverComunicateAddr;
    }

    public void setDriverComunicateAddr(String driverComunicateAddr) {
        this.driverComunicateAddr = driverComunicateAddr;
    }
    public String getUseType() {
        if(useType==null){
            return "";
        }
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public String getDriverNationlity() {
        if(driverNationlity==null){
            return "";
        }
        return driverNationlity;
    }

    public void setDriverNationlity(String driverNationlity) {
        this.driverNationlity = driverNationlity;
    }

    public int getCarColor() {
        return carColor;
    }

    public void setCarColor(int carColor) {
        this.carColor = carColor;
    }

    public String getCarBrand() {
        if(carBrand==null){
            return "";
        }
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getEngineNum() {
        if(engineNum==null){
            return "";
        }
        return engineNum;
    }

    public void setEngineNum(String engineNum) {
        this.engineNum = engineNum;
    }

    public String getVin() {
        if(vin==null){
            return "";
        }
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getCarModel() {
        if(carModel==null){
            return "";
        }
        return carModel;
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
        if(carOwner==null){
            return "";
        }
        return carOwner;
    }

    public void setCarOwner(String carOwner) {
        this.carOwner = carOwner;
    }

    public String getCarType() {
        if(carType==null){
            return "";
        }
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getDriverLicenceNo() {
        if(driverLicenceNo==null){
            return "";
        }
        return driverLicenceNo;
    }

    public void setDriverLicenceNo(String driverLicenceNo) {
        this.driverLicenceNo = driverLicenceNo;
    }

    public String getFirstObtainLicenseDate() {
        if(firstObtainLicenseDate==null){
            return "";
        }
        return firstObtainLicenseDate;
    }

    public void setFirstObtainLicenseDate(String firstObtainLicenseDate) {
        this.firstObtainLicenseDate = firstObtainLicenseDate;
    }
    public String getLicenseAvailTime() {
        if(licenseAvailTime==null){
            return "";
        }
        return licenseAvailTime;
    }

    public void setLicenseAvailTime(String licenseAvailTime) {
        this.licenseAvailTime = licenseAvailTime;
    }

    public String getDriveLicenceFrontUrl() {
        if(driveLicenceFrontUrl==null){
            return "";
        }
        return driveLicenceFrontUrl;
    }

    public void setDriveLicenceFrontUrl(String driveLicenceFrontUrl) {
        this.driveLicenceFrontUrl = driveLicenceFrontUrl;
    }

    public String getDrivingLicenceFrontUrl() {
        if(drivingLicenceFrontUrl==null){
            return "";
        }
        return drivingLicenceFrontUrl;
    }

    public void setDrivingLicenceFrontUrl(String drivingLicenceFrontUrl) {
        this.drivingLicenceFrontUrl = drivingLicenceFrontUrl;
    }

    public String getDrivingLicenceBackUrl() {
        if(drivingLicenceBackUrl==null){
            return "";
        }
        return drivingLicenceBackUrl;
    }

    public void setDrivingLicenceBackUrl(String drivingLicenceBackUrl) {
        this.drivingLicenceBackUrl = drivingLicenceBackUrl;
    }

    public String getDriverGender() {
        if(driverGender==null){
            return "";
        }
        return driverGender;
    }

    public void setDriverGender(String driverGender) {
        this.driverGender = driverGender;
    }

    public String getBirthday() {
        if(birthday==null){
            return "";
        }
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCarNum() {
        if(carNum==null){
            return "";
        }
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getVehicleIdenNum() {
        if(vehicleIdenNum==null){
            return "";
        }
        return vehicleIdenNum;
    }

    public void setVehicleIdenNum(String vehicleIdenNum) {
        this.vehicleIdenNum = vehicleIdenNum;
    }

    public String getCityOfCar() {
        if(cityOfCar==null){
            return "";
        }
        return cityOfCar;
    }

    public void setCityOfCar(String cityOfCar) {
        this.cityOfCar = cityOfCar;
    }

    public String getFuelType() {
        if(fuelType==null){
            return "";
        }
        return fuelType;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public String getEngineCapacity() {
        if(engineCapacity==null) {
            return "";
        }
        return engineCapacity;
    }

    public void setEngineCapacity(String engineCapacity) {
        this.engineCapacity = engineCapacity;
    }

    public String getEnginePower() {
        if(enginePower==null) {
            return "";
        }
        return enginePower;
    }

    public void setEnginePower(String enginePower) {
        this.enginePower = enginePower;
    }

    public String getWheelBase() {
        if(wheelBase==null) {
            return "";
        }
        return wheelBase;
    }

    public void setWheelBase(String wheelBase) {
        this.wheelBase = wheelBase;
    }

    public String getCarFirstRegiterDate() {
        if(carFirstRegiterDate==null) {
            return "";
        }
        return carFirstRegiterDate;
    }

    public void setCarFirstRegiterDate(String carFirstRegiterDate) {
        this.carFirstRegiterDate = carFirstRegiterDate;
    }

    public String getCarRegisterDate() {
        if(carRegisterDate==null) {
            return "";
        }
        return carRegisterDate;
    }

    public void setCarRegisterDate(String carRegisterDate) {
        this.carRegisterDate = carRegisterDate;
    }

    /**
     * May return null: getFixState() == 2 unboxes the value and throws NullPointerException when
     * it is null, whereas Integer.valueOf(2).equals(getFixState()) just returns false.
     */
    public Integer getFixState() {
        return fixState;
    }

    public void setFixState(Integer fixState) {
        this.fixState = fixState;
    }

    /**
     * Passing the result to anything that takes a primitive long unboxes it, which throws
     * NullPointerException when no date was set.
     */
    public Long getNextFixDate() {
        return nextFixDate;
    }

    public void setNextFixDate(Long nextFixDate) {
        this.nextFixDate = nextFixDate;
    }

    /**
     * Returns the stored Integer itself; a switch on this result throws NullPointerException
     * before any case runs when the state is missing.
     */
    public Integer getCheckState() {
        return checkState;
    }

    public void setCheckState(Integer checkState) {
        this.checkState = checkState;
    }

    /**
     * With a stored value of 1, Integer.valueOf(1).equals(getCarState()) is true, and with nothing
     * stored it is false rather than an exception.
     */
    public Integer getCarState() {
        return carState;
    }

    public void setCarState(Integer carState) {
        this.carState = carState;
    }

    public String getVehicleMileage() {
        if(vehicleMileage==null) {
            return "";
        }
        return vehicleMileage;
    }

    public void setVehicleMileage(String vehicleMileage) {
        this.vehicleMileage = vehicleMileage;
    }

    public int getPlateNumberColor() {
        return plateNumberColor;
    }

    public void setPlateNumberColor(int plateNumberColor) {
        this.plateNumberColor = plateNumberColor;
    }

    public String getOtherPlateNumber() {
        if(otherPlateNumber==null) {
            return "";
        }
        return otherPlateNumber;
    }

    public void setOtherPlateNumber(String otherPlateNumber) {
        this.otherPlateNumber = otherPlateNumber;
    }
}
