/*
 * Request object built on HitchRequestApi. It carries an order id, a question type id, a question
 * name, a city list and several further plain string fields. Every String getter returns ""
 * instead of null, so callers can compare or concatenate without null checks. type is a primitive
 * and reads 0 when never set.
 */
package com.pellatia.wsjc.hitch.bean;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

import java.io.Serializable;

public class AnonymousBean extends HitchRequestApi implements Serializable {

  /**
   * A single String rather than a collection, so any list structure depends entirely on how the
   * caller encodes it.
   */
  private String cityList;//城市列表
  private String examination;
  private String questionTypeId; //问题类型id
  private String questionName; //问题名称
  private String questionType;
  private String direction;
  private String zmsg;
  private String fmsg;
  private String zpic;
  private String fpic;
  private String orderId;//订单ID
  /**
   * Primitive int, so an unset type reads as 0 and cannot be told apart from an explicit 0.
   */
  private int type;


  public String getOrderId() {
    return orderId == null ? "" : orderId;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public String getQuestionTypeId() {
    return questionTypeId == null ? "" : questionTypeId;
  }

  public void setQuestionTypeId(String questionTypeId) {
    this.questionTypeId = questionTypeId;
  }

  public String getQuestionType() {
    return questionType == null ? "" : questionType;
  }

  public void setQuestionType(String questionType) {
    this.questionType = questionType;
  }

  public String getQuestionName() {
    return questionName == null ? "" : questionName;
  }

  public void setQuestionName(String questionName) {
    this.questionName = questionName;
  }

  public String getCityList() {
    return cityList == null ? "" : cityList;
  }

  public void setCityList(String cityList) {
    this.cityList = cityList;
  }

  public String getExamination() {
    return examination == null ? "" : examination;
  }

  public void setExamination(String examination) {
    this.examination = examination;
  }

  public String getZmsg() {
    return zmsg == null ? "" : zmsg;
  }

  public void setZmsg(String zmsg) {
    this.zmsg = zmsg;
  }

  public String getZpic() {
    return zpic == null ? "" : zpic;
  }

  public void setZpic(String zpic) {
    this.zpic = zpic;
  }

  public String getFmsg() {
    return fmsg == null ? "" : fmsg;
  }

  public void setFmsg(String fmsg) {
    this.fmsg = fmsg;
  }

  public String getFpic() {
    return fpic == null ? "" : fpic;
  }

  public void setFpic(String fpic) {
    this.fpic = fpic;
  }

  public String getDirection() {
    return direction == null ? "" : direction;
  }

  public void setDirection(String direction) {
    this.direction = direction;
  }
}
