/*
 * Pairs an order status code and its label with an order count.
 */
package com.pellatia.wsjc.life.me.bean

data class OrderMenuBean(var statusName: String, var status: Int, var orderCount: Int)
