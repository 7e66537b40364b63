/*
 * Turns integer order-status codes into display text by looking them up in the OrderStatus enum.
 * For a pair of passenger orders, it picks the order whose status sort value is lower. It then
 * fills that status's copy template with the passenger's phone tail.
 */
package com.pellatia.wsjc.hitch.helper;

import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.enums.OrderStatus;
import com.pellatia.wsjc.hitch.utils.SpannableStringBuilderUtils;

public class OrderStatusHelper {
	public static String getCopywriter(PassengerOrderBean bean1, PassengerOrderBean bean2){
		int sort1 = OrderStatus.valueof(bean1.getOrderStatus()).getSort();
		int sort2 = OrderStatus.valueof(bean2.getOrderStatus()).getSort();
		String phone1 = SpannableStringBuilderUtils.getLastPhone(bean1.getPassengerPhone());
		String phone2 = SpannableStringBuilderUtils.getLastPhone(bean2.getPassengerPhone());
		// The lower sort wins and only its phone tail is shown. For example, sorts 1 and 3 give
		// bean1's text with phone1 alone.
		if (sort1 < sort2){
			return getCopywriter(bean1.getOrderStatus(), "（尾号"+phone1+"）");
		}else if (sort1 == sort2){
			// On a tie, bean1's status is used and both tails are joined with "、".
			return getCopywriter(bean1.getOrderStatus(), "（尾号"+phone1+"、"+phone2+"）");
		}else {
			return getCopywriter(bean2.getOrderStatus(), "（尾号"+phone2+"）");
		}
	}

	/**
	 * String.format puts phoneTail into the enum's template for this status.
	 */
	public static String getCopywriter(int status, String phoneTail){
		return String.format(OrderStatus.valueof(status).getCopywriter(), phoneTail);
	}

	public static String getOrderStatus(int status){
		return OrderStatus.valueof(status).getOrderStatus();
	}
}
