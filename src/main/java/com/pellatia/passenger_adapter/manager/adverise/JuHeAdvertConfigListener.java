/*
 * Callbacks reporting whether an ad config fetch succeeded or failed.
 */
package com.pellatia.passenger_adapter.manager.adverise;

public interface JuHeAdvertConfigListener {
    void onNext();

    void onFailure();
}
