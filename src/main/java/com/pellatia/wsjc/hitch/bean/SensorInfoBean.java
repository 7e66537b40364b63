/*
 * Flat, mutable record of order, trip, driver, user, survey, ad and pricing values, filled through
 * setters and read back through getters with no logic beyond null handling. The getters follow
 * three patterns. Most String getters return "" when the field is null. A handful of String
 * getters, every Boolean getter and most Integer getters return the field unchanged, so null can
 * escape. Several getters declared as int or double unbox their Integer or Double field and throw
 * NullPointerException when it was never set. Setters mix boxed and primitive parameters too, so
 * each getter and setter pair has to be checked on its own.
 */
package com.pellatia.wsjc.hitch.bean;

import java.io.Serializable;

public class SensorInfoBean implements Serializable {
    /**
     * Read back unchanged by its getter, so it stays null until set; delivery_position behaves the
     * same.
     */
    private String delivery_address;//送驾目的地
    private String delivery_position;//送驾目的地-标经纬度
    /**
     * The getters for ad_id through carpool_order_type return the stored value, so these read null
     * until set, unlike most String fields here.
     */
    private String ad_id;
    private String ad_name;
    private String ad_title;
    /**
     * Boxed, so it has three states: null when never set, true or false.
     */
    private Boolean is_close; // 是否立即打开
    private String pw_name;
    private String pre_entrance;
    /**
     * Read back as stored; null means never set, which is distinct from any number.
     */
    private Integer no_pop_up;
    private String carpool_order_type;
    private String user_address;//用户地址
    private String mqttpush_title;//信息标题
    private String survey_id;//调研单ID
    private String survey_type;//调研流程类型
    private String survey_address;//调研地点

    /**
     * is_ordercardfold and is_success are Boolean, so their getters may return null, and using a
     * null one directly in a condition throws NullPointerException on unboxing.
     */
    private Boolean is_ordercardfold;
    private Boolean is_success;
    private String fail_reason;//失败原因
    private String order_status;//订单状态
    private String order_id;//订单ID
    private String driver_id;//司机Id
    /**
     * Its getter returns the Integer unchanged, so an unset value is null rather than either
     * listed code.
     */
    private Integer user_type;//当前用户身份 1乘客 2司机
    private String sfc_user_id;
    /**
     * Kept separate from night_driving_and_order_distance_lang even though both carry the same
     * description; setting one leaves the other untouched.
     */
    private Integer order_distance_lang;//顺路单-距离区间-顺风车乘客首页最大补贴金额展示依赖（单位km）
    private Integer night_driving_and_order_distance_lang;//顺路单-距离区间-顺风车乘客首页最大补贴金额展示依赖（单位km）
    /**
     * An unset value reads null, not 0, so check for null before comparing against the listed
     * codes.
     */
    private Integer night_driving;//乘客首页最大补贴金额变短启动 0:启动 1:未启动
    /**
     * This field's setter accepts Integer, so it can be reset to null. The next three fields have
     * int setters and, once set, can never return to null.
     */
    private Integer without_female_passenger_overtime;
    private Integer female_vip_driver_preference;
    private Integer female_vip_passenger_preference;
    private Integer without_female_driver_overtime;
    private String security_special_column;
    private String order_departure;//订单项起点
    private String order_destination;//订单项终点
    private String driver_order_id;//车主行程ID
    /**
     * Integer field behind an int getter: reading it before setDriver_order_starttime throws
     * NullPointerException on unboxing.
     */
    private Integer driver_order_starttime;//车主行程开始时间
    private String driver_order_departure;//车主行程起点
    private String driver_order_destination;
    /**
     * Independent of user_address despite the same description. Each has its own setter, and each
     * getter returns "" for null.
     */
    private String address; //用户地址
    private String client_type;//客户端来源：wechat（微信），xcx（小程序），app（app），okay（顺坐），sfc（顺风车）
    /**
     * Stored as a String even though the listed values are numbers, so comparisons use string
     * equality, such as against "3".
     */
    private String service_type;//服务类型 1:网约车(专车) 2:代驾 3:顺风车 4:顺坐 5:物流
    private String current_location;//出发地
    /**
     * The getter returns "" when this is unset, which matches none of the listed order kinds.
     */
    private String order_type;//空车单(kongche) 调研(diaoyan) 车主行程(chezhuxingcheng) 顺路C单(shunlucdan) 快车单(kuaiche)
    private String driver_type;//car 专车 sfc 顺风车 okay 顺坐
    private Boolean is_register;//是否疑似注册用户
    private String page;//页面名称
    private String phone_number;//当前登录的手机号码
    private String driver_organization;//组织id
    /**
     * Follows the same unboxing rule as driver_order_starttime: getSubscribe_time returns int and
     * throws if the field was never set.
     */
    private Integer subscribe_time;//客户上架时间
    /**
     * getSame_degree unboxes to double, so the 0 test in the comment only works after a setter has
     * run. An unset field throws rather than reading 0.
     */
    private Double same_degree;//同乘单比例 若0，则不是同乘单
    /**
     * order_tipprice through passenger_order_amount share one pattern: Double fields with double
     * getters and setters. Once set they have no path back to null, and reading one unset throws.
     */
    private Double order_tipprice;//用户小费 0不是小费单
    private Double order_estimateprice;//预估订单价格(在车顶顺风车：预估总金额|自主完单：预估总金额)
    private Double carpool_money;//拼车金额
    private Double return_money;//退款须知金额
    private Double passenger_order_amount;//C单支付金额
    private String special_claim;//特殊要求
    /**
     * Double with a double getter, unlike drive_distance, whose getter and setter keep Double and
     * let null through. SensorPushOrderBean stores its estimate_mileage as a String instead.
     */
    private Double estimate_mileage;//预估里程 如：8.8
    private Double drive_distance;//最终里程
    private Integer driver_order_numbers;//车主行程中订单数量
    /**
     * seat_price and free_seat are boxed with boxed accessors, so both read null until set.
     */
    private Double seat_price;//座位价格
    private Integer free_seat;//剩余座位
    private String stay_time;

    /**
     * Returns "" instead of null, so callers cannot tell an unset value from an explicitly empty
     * one.
     */
    public String getStay_time() {
        return stay_time== null?"":stay_time;
    }

    public void setStay_time(String stay_time) {
        this.stay_time = stay_time;
    }

    public Integer getFree_seat() {
        return free_seat;
    }

    public void setFree_seat(Integer free_seat) {
        this.free_seat = free_seat;
    }

    public Double getSeat_price() {
        return seat_price;
    }

    public void setSeat_price(Double seat_price) {
        this.seat_price = seat_price;
    }

    public void setDelivery_address(String delivery_address){
        this.delivery_address = delivery_address;
    }
    public String getDelivery_address(){
        return delivery_address;
    }

    public void setDelivery_position(String delivery_position){
        this.delivery_position = delivery_position;
    }
    public String getDelivery_position(){
        return delivery_position;
    }

    /**
     * The Integer is returned as stored, so an unset value reads null rather than 0.
     */
    public Integer getDriver_order_numbers() {
        return driver_order_numbers;
    }

    public void setDriver_order_numbers(Integer driver_order_numbers) {
        this.driver_order_numbers = driver_order_numbers;
    }

    /**
     * Plain assignment that accepts null, which getAd_id then returns as null.
     */
    public void setAd_id(String ad_id){
        this.ad_id = ad_id;
    }
    public String getAd_id(){
        return ad_id;
    }
    public void setAd_name(String ad_name){
        this.ad_name = ad_name;
    }
    public String getAd_name(){
        return ad_name;
    }
    public void setAd_title(String ad_title){
        this.ad_title = ad_title;
    }
    public String getAd_title(){
        return ad_title;
    }
    public void setIs_close(Boolean is_close){
        this.is_close = is_close;
    }
    public Boolean getIs_close(){
        return is_close;
    }
    public void setPw_name(String pw_name){
        this.pw_name = pw_name;
    }
    public String getPw_name(){
        return pw_name;
    }
    public void setPre_entrance(String pre_entrance){
        this.pre_entrance = pre_entrance;
    }
    public String getPre_entrance(){
        return pre_entrance;
    }
    public void setNo_pop_up(Integer no_pop_up){
        this.no_pop_up = no_pop_up;
    }
    public Integer getNo_pop_up(){
        return no_pop_up;
    }
    public void setCarpool_order_type(String carpool_order_type){
        this.carpool_order_type = carpool_order_type;
    }
    public String getCarpool_order_type(){
        return carpool_order_type;
    }

    /**
     * Returns "" for null; the survey and order String getters below follow the same rule.
     */
    public String getUser_address() {
        return user_address==null?"":user_address;
    }

    public void setUser_address(String user_address) {
        this.user_address = user_address;
    }

    public String getMqttpush_title() {
        return mqttpush_title==null?"":mqttpush_title;
    }

    public void setMqttpush_title(String mqttpush_title) {
        this.mqttpush_title = mqttpush_title;
    }

    public String getSurvey_id() {
        return survey_id==null?"":survey_id;
    }

    public void setSurvey_id(String survey_id) {
        this.survey_id = survey_id;
    }

    public String getSurvey_type() {
        return survey_type==null?"":survey_type;
    }

    public void setSurvey_type(String survey_type) {
        this.survey_type = survey_type;
    }

    public String getSurvey_address() {
        return survey_address==null?"":survey_address;
    }

    public void setSurvey_address(String survey_address) {
        this.survey_address = survey_address;
    }

    public Boolean getIs_ordercardfold() {
        return is_ordercardfold;
    }

    public void setIs_ordercardfold(Boolean is_ordercardfold) {
        this.is_ordercardfold = is_ordercardfold;
    }

    public String getOrder_status() {
        return order_status==null?"":order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public Integer getUser_type() {
        return user_type;
    }

    public void setUser_type(Integer user_type) {
        this.user_type = user_type;
    }

    public String getSfc_user_id() {
        return sfc_user_id==null?"":sfc_user_id;
    }

    public void setSfc_user_id(String sfc_user_id) {
        this.sfc_user_id = sfc_user_id;
    }

    public Integer getOrder_distance_lang() {
        return order_distance_lang;
    }

    public void setOrder_distance_lang(Integer order_distance_lang) {
        this.order_distance_lang = order_distance_lang;
    }

    public Integer getNight_driving_and_order_distance_lang() {
        return night_driving_and_order_distance_lang;
    }

    public void setNight_driving_and_order_distance_lang(Integer night_driving_and_order_distance_lang) {
        this.night_driving_and_order_distance_lang = night_driving_and_order_distance_lang;
    }

    public Integer getNight_driving() {
        return night_driving;
    }

    public void setNight_driving(Integer night_driving) {
        this.night_driving = night_driving;
    }

    /**
     * Returns the Integer as stored, so an unset field gives null, not 0.
     */
    public Integer getWithout_female_passenger_overtime() {
        return without_female_passenger_overtime;
    }

    public void setWithout_female_passenger_overtime(Integer without_female_passenger_overtime) {
        this.without_female_passenger_overtime = without_female_passenger_overtime;
    }

    public Integer getFemale_vip_driver_preference() {
        return female_vip_driver_preference;
    }

    /**
     * Takes int while the field and getter use Integer. A caller holding a null Integer fails on
     * unboxing at the call, and this setter cannot clear the field.
     */
    public void setFemale_vip_driver_preference(int female_vip_driver_preference) {
        this.female_vip_driver_preference = female_vip_driver_preference;
    }

    public Integer getFemale_vip_passenger_preference() {
        return female_vip_passenger_preference;
    }

    /**
     * Same int-parameter rule as setFemale_vip_driver_preference.
     */
    public void setFemale_vip_passenger_preference(int female_vip_passenger_preference) {
        this.female_vip_passenger_preference = female_vip_passenger_preference;
    }

    public Integer getWithout_female_driver_overtime() {
        return without_female_driver_overtime;
    }

    /**
     * Also takes int, so the field can be set to 0 but not back to null.
     */
    public void setWithout_female_driver_overtime(int without_female_driver_overtime) {
        this.without_female_driver_overtime = without_female_driver_overtime;
    }

    public String getSecurity_special_column() {
        return security_special_column==null?"":security_special_column;
    }

    public void setSecurity_special_column(String security_special_column) {
        this.security_special_column = security_special_column;
    }

    public String getPage() {
        return page==null?"":page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPhone_number() {
        return phone_number==null?"":phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    /**
     * Returns the Boolean as stored, so callers must handle null before treating it as true or
     * false.
     */
    public Boolean getIs_register() {
        return is_register;
    }

    public void setIs_register(Boolean is_register) {
        this.is_register = is_register;
    }

    public String getClient_type() {
        return client_type==null?"":client_type;
    }

    public void setClient_type(String client_type) {
        this.client_type = client_type;
    }

    public String getService_type() {
        return service_type==null?"":service_type;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public String getAddress() {
        return address==null?"":address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCurrent_location() {
        return current_location==null?"":current_location;
    }

    public void setCurrent_location(String current_location) {
        this.current_location = current_location;
    }

    public String getOrder_type() {
        return order_type==null?"":order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getDriver_type() {
        return driver_type==null?"":driver_type;
    }

    public void setDriver_type(String driver_type) {
        this.driver_type = driver_type;
    }

    public String getDriver_id() {
        return driver_id==null?"":driver_id;
    }

    public void setDriver_id(String driver_id) {
        this.driver_id = driver_id;
    }

    public int getDriver_order_starttime() {
        return driver_order_starttime;
    }

    /**
     * Accepts int, so once set the field can no longer be null.
     */
    public void setDriver_order_starttime(int driver_order_starttime) {
        this.driver_order_starttime = driver_order_starttime;
    }

    public String getDriver_order_id() {
        return driver_order_id==null?"":driver_order_id;
    }

    public void setDriver_order_id(String driver_order_id) {
        this.driver_order_id = driver_order_id;
    }

    public String getDriver_organization() {
        return driver_organization==null?"":driver_organization;
    }

    public void setDriver_organization(String driver_organization) {
        this.driver_organization = driver_organization;
    }

    public String getDriver_order_departure() {
        return driver_order_departure==null?"":driver_order_departure;
    }

    public void setDriver_order_departure(String driver_order_departure) {
        this.driver_order_departure = driver_order_departure;
    }

    public String getDriver_order_destination() {
        return driver_order_destination==null?"":driver_order_destination;
    }

    public void setDriver_order_destination(String driver_order_destination) {
        this.driver_order_destination = driver_order_destination;
    }

    public String getFail_reason() {
        return fail_reason==null?"":fail_reason;
    }

    public void setFail_reason(String fail_reason) {
        this.fail_reason = fail_reason;
    }

    public String getOrder_id() {
        return order_id==null?"":order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_departure() {
        return order_departure==null?"":order_departure;
    }

    public void setOrder_departure(String order_departure) {
        this.order_departure = order_departure;
    }

    public String getOrder_destination() {
        return order_destination==null?"":order_destination;
    }

    public void setOrder_destination(String order_destination) {
        this.order_destination = order_destination;
    }

    public int getSubscribe_time() {
        return subscribe_time;
    }

    /**
     * Accepts int; after any call the int getter above can no longer throw.
     */
    public void setSubscribe_time(int subscribe_time) {
        this.subscribe_time = subscribe_time;
    }

    public Boolean getIs_success() {
        return is_success;
    }

    public void setIs_success(Boolean is_success) {
        this.is_success = is_success;
    }

    /**
     * Unboxing getter: it returns 0.5 after setSame_degree(0.5) and throws NullPointerException if
     * no setter has run.
     */
    public double getSame_degree() {
        return same_degree;
    }

    public void setSame_degree(double same_degree) {
        this.same_degree = same_degree;
    }

    /**
     * Unboxes the field: after setOrder_tipprice(0) it returns 0.0, but with no setter call at all
     * it throws NullPointerException.
     */
    public double getOrder_tipprice() {
        return order_tipprice;
    }

    public void setOrder_tipprice(double order_tipprice) {
        this.order_tipprice = order_tipprice;
    }

    public double getOrder_estimateprice() {
        return order_estimateprice;
    }

    public void setOrder_estimateprice(double order_estimateprice) {
        this.order_estimateprice = order_estimateprice;
    }

    public double getCarpool_money() {
        return carpool_money;
    }

    public void setCarpool_money(double carpool_money) {
        this.carpool_money = carpool_money;
    }

    public double getReturn_money() {
        return return_money;
    }

    public void setReturn_money(double return_money) {
        this.return_money = return_money;
    }

    public double getPassenger_order_amount() {
        return passenger_order_amount;
    }

    public void setPassenger_order_amount(double passenger_order_amount) {
        this.passenger_order_amount = passenger_order_amount;
    }

    public String getSpecial_claim() {
        return special_claim==null?"":special_claim;
    }

    public void setSpecial_claim(String special_claim) {
        this.special_claim = special_claim;
    }

    /**
     * Unboxes the Double, returning 8.8 after setEstimate_mileage(8.8) and throwing
     * NullPointerException when unset.
     */
    public double getEstimate_mileage() {
        return estimate_mileage;
    }

    public void setEstimate_mileage(double estimate_mileage) {
        this.estimate_mileage = estimate_mileage;
    }

    /**
     * Unlike the other money and distance getters, this returns the Double as stored, so null
     * comes back as null.
     */
    public Double getDrive_distance() {
        return drive_distance;
    }

    public void setDrive_distance(Double drive_distance) {
        this.drive_distance = drive_distance;
    }
}
