/*
 * Holds an evaluation's comment status code and an optional message.
 */
package com.pellatia.wsjc.freight.bean.resp

class EvaluateResp {
    var commentStatus: Int? = 0//0-参与过,-1-未填写;
    var msg: String? = null
}
