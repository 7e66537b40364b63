/*
 * Ad company choices that JuheAdveriseHelper switches on when routing ad calls.
 */
package com.pellatia.passenger_adapter.manager.adverise;

public enum AdveriseCompanyType {
    TC_YOU_LIANG_HUI,
    LINGYE,//灵耶
    MANGGO,//芒果
}
