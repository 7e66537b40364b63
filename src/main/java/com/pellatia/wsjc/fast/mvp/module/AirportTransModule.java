/*
 * Empty Model for the airport transfer contract; it adds no requests of its own.
 */
package com.pellatia.wsjc.fast.mvp.module;

import com.pellatia.wsjc.fast.mvp.contract.AirportTransContract;

public class AirportTransModule implements AirportTransContract.Model {
}
