package com.pellatia.wsjc.travel.bean;

/**
 * One charter-bus renewal package. startFee is the package price in fen and perKmFee the distance
 * it includes; select marks the row chosen in the renewal list. The fields are those of the
 * charter package com.pellatia.wsjc.fast.bean.CharterBusSelectTimeResp, which this class extends.
 */
public class CharterBusSelectTimeResp extends com.pellatia.wsjc.fast.bean.CharterBusSelectTimeResp {
}
