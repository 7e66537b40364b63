/*
 * Carries one int result code; the field is public, so it can be read or written without the
 * accessors, and it is 0 until set.
 */
package com.pellatia.wsjc.hitch.bean.request;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

import java.io.Serializable;

public class ApplyManualBean extends HitchRequestApi implements Serializable{
	//申请结果码
	public int applyResultCode;

	public int getApplyResultCode() {
		return applyResultCode;
	}

	public void setApplyResultCode(int applyResultCode) {
		this.applyResultCode = applyResultCode;
	}
}
