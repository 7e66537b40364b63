/*
 * Request object on HitchRequestApi holding a bank code and a bank name; both getters return ""
 * rather than null when a value was never set.
 */
package com.pellatia.wsjc.hitch.bean;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

import java.io.Serializable;

public class BankBean extends HitchRequestApi implements Serializable {
  private String bankCode;
  private String bankName;

  public String getBankCode() {
    return bankCode == null ? "" : bankCode;
  }

  public void setBankCode(String bankCode) {
    this.bankCode = bankCode;
  }

  public String getBankName() {
    return bankName == null ? "" : bankName;
  }

  public void setBankName(String bankName) {
    this.bankName = bankName;
  }
}
