/*
 * Reports a login result: a token on success, error text on failure.
 */
package com.pellatia.wsjc.loginn.export.service;

public interface ILoginCallBack {

    void success(String token);

    void fail(String errorinfo);
}
