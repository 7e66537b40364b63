/*
 * Combines HttpResponse with the update library's IUpdateEntity, adding no members of its own.
 */
package com.pellatia.wsjc.main.bean.resp;

import com.demo.update_apk_library.listener.IUpdateEntity;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;

public class UpdateResponse extends HttpResponse implements IUpdateEntity {
}
