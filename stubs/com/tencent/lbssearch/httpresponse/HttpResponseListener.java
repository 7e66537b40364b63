// Stand-in for Tencent LBS search SDK (com.tencent.lbssearch): result callback of a search request.
package com.tencent.lbssearch.httpresponse;

public interface HttpResponseListener<T> {
    void onSuccess(int statusCode, T response);

    void onFailure(int statusCode, String responseString, Throwable throwable);
}
