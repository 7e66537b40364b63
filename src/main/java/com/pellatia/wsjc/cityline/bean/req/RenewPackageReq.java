/*
 * Declares no fields or methods, so an instance carries no data of its own.
 */
package com.pellatia.wsjc.cityline.bean.req;

public class RenewPackageReq {
}
