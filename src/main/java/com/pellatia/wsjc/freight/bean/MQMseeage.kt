/*
 * Immutable message with text, numeric status and waybill id, all required.
 */
package com.pellatia.wsjc.freight.bean

data class MQMseeage(
	val msg: String,
	val status: Int,
	val waybillId: String
)
