/*
 * Holds the request paths and agreement identifiers that the web module's network and agreement
 * screens use as constants.
 */
package com.pellatia.wsjc.wsf.utils;

public class ApiUtils {

	public static final String WSF_USER_REGISTER_AGREEMENT = "userRegisterAreement";

	public static final String WSF_USER_REGISTER_PACT = "app/smartlife/privacypolicy";

	public static final String WSF_CHECK_AUTH = "/user/service/app/empower/selectCheckEmpower";

	public static final String WSF_AGREE_AUTH = "/user/service/app/empower/addEmpower";

}
