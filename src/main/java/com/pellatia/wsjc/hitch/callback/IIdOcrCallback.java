/*
 * Adds to IOcrCallback a success callback that receives an EXIDCardResult.
 */
package com.pellatia.wsjc.hitch.callback;

import com.webank.mbank.ocr.net.EXIDCardResult;

public interface IIdOcrCallback extends IOcrCallback{

    void verifyIDSuccess(EXIDCardResult result);
}
