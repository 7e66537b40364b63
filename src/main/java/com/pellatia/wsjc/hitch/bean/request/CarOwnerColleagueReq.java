package com.pellatia.wsjc.hitch.bean.request;

import com.pellatia.wsjc.hitch.bean.AddressBean;

/**
 * Request carrying invite data alongside the inherited car-owner order id: passenger id, invited
 * order id, invite status, passenger order id, car-owner id, a close address and a scene type. The
 * getters for the invited order, passenger and car-owner ids return "" for null.
 * getPassengerOrderId and the inherited order-id getter return the stored value, which may be
 * null. sceneType is a boxed Integer and stays null until set; inviteStatus reads 0.
 */
public class CarOwnerColleagueReq extends CarOwnerCommonReq {
	//乘客id
	private String passengerId;
	//邀请乘客订单id
	private String inviteOrderId;
	//邀请状态
	private int inviteStatus;
	private String passengerOrderId;
	private String carOwnerId;
	private AddressBean closeOrderAddr;
	/**
	 * Boxed, so "not set" is null and stays distinct from 0.
	 */
	private Integer sceneType;

	public void setInviteOrderId(String inviteOrderId) {
		this.inviteOrderId = inviteOrderId;
	}

	public String getInviteOrderId() {
		return inviteOrderId==null?"":inviteOrderId;
	}

	public void setCloseOrderAddr(AddressBean closeOrderAddr) {
		this.closeOrderAddr = closeOrderAddr;
	}

	public AddressBean getCloseOrderAddr() {
		return closeOrderAddr;
	}

	public void setPassengerId(String passengerId) {
		this.passengerId = passengerId;
	}

	public String getPassengerId() {
		return passengerId==null?"":passengerId;
	}



	/**
	 * Only delegates to the parent; the stored id is unchanged.
	 */
	@Override
	public void setCarOwnerOrderId(String carOwnerOrderId) {
		super.setCarOwnerOrderId(carOwnerOrderId);
	}

	@Override
	public String getCarOwnerOrderId() {
		return super.getCarOwnerOrderId();
	}

	public int getInviteStatus() {
		return inviteStatus;
	}

	public void setInviteStatus(int inviteStatus) {
		this.inviteStatus = inviteStatus;
	}

	public void setPassengerOrderId(String passengerOrderId) {
		this.passengerOrderId = passengerOrderId;
	}

	/**
	 * Unlike the neighbouring id getters, there is no mapping to "", so this returns null when
	 * unset.
	 */
	public String getPassengerOrderId() {
		return passengerOrderId;
	}


	public void setCarOwnerId(String carOwnerId) {
		this.carOwnerId = carOwnerId;
	}

	public String getCarOwnerId() {
		return carOwnerId==null?"":carOwnerId;
	}

	public void setSceneType(Integer sceneType) {
		this.sceneType = sceneType;
	}

	public Integer getSceneType() {
		return sceneType;
	}
}
