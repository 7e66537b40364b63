/*
 * Request for one line's details, keyed by an int line id and an int plan type, both of which read
 * as 0 until set because they are primitives.
 */
package com.pellatia.wsjc.cityline.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class LineDetailByLineIdReq extends EcarRequestApi {

  /**
   * 线路id
   */
  private int lineId;

  /**
   * 线路类型
   */
  private int planType;


  public int getLineId() {
    return lineId;
  }

  public void setLineId(int lineId) {
    this.lineId = lineId;
  }

  public int getPlanType() {
    return planType;
  }

  public void setPlanType(int planType) {
    this.planType = planType;
  }
}
