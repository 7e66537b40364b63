/*
 * Request with a groupId and a raw accounts list, so element types are not checked at compile
 * time.
 */
package com.pellatia.passenger_adapter.manager.api;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

import java.util.List;

public class MemberReq extends EcarRequestApi {

    public String groupId;
    public List accounts;
}
