// Stand-in for the Paho MQTT client relocated under org.sytenix.paho: its MqttException, on the served org.eclipse.paho mqttv3 1.2.5.
package org.sytenix.paho.client.mqttv3;

/**
 * The relocated Paho exception. It extends the served Paho exception and keeps its reason code and
 * cause, so code that reads either name sees the same reason code.
 */
public class MqttException extends org.eclipse.paho.client.mqttv3.MqttException {

    public MqttException(int reasonCode) {
        super(reasonCode);
    }

    public MqttException(int reasonCode, Throwable cause) {
        super(reasonCode, cause);
    }

    /** Carries over a served Paho exception: same reason code, same cause and stack trace. */
    public MqttException(org.eclipse.paho.client.mqttv3.MqttException source) {
        super(source.getReasonCode(), source.getCause());
        setStackTrace(source.getStackTrace());
    }
}
