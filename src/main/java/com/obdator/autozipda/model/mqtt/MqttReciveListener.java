/*
 * Receives MqttWrapper's results: subSuccess once the subscription holds, subFailure for a failed
 * connect or subscribe, and reciveMsg for each message on the topic.
 */
package com.obdator.autozipda.model.mqtt;

import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * Hears what MqttWrapper's subscription brings.
 */
public interface MqttReciveListener {
    void subSuccess(IMqttToken asyncActionToken);

    void subFailure(IMqttToken asyncActionToken, Throwable exception);

    void reciveMsg(String topic, MqttMessage msg);
}
