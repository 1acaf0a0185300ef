/*
 * Starts working as soon as it is constructed. The constructor builds the topic, registers itself
 * as the client's callback and connects with a clean session. A successful connect triggers
 * subscribe, which passes this object as the action listener. That makes onSuccess and onFailure
 * here report the subscription, while the anonymous listener reports the connect. Every failure
 * reaches subFailure, and the token is null when a Paho call throws instead of reporting
 * asynchronously.
 */
package com.obdator.autozipda.model.mqtt;

import com.obdator.core.util.SP;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * Connects the client and subscribes to the cabinet's topic for this user,
 * parent_topic/app/&lt;devSn&gt;/&lt;user id&gt;, handing what comes to the listener.
 */
public class MqttWrapper implements MqttCallback, IMqttActionListener {
    private final MqttAndroidClient mClient;
    private final String mTopic;
    private final MqttReciveListener mListener;

    public MqttWrapper(MqttAndroidClient client, String devSn, MqttReciveListener listener) {
        mClient = client;
        // The user id is read once, at construction. For example, devSn "A1" and id "7" give
        // autozipda/app/A1/7.
        mTopic = ConfigMqtt.parent_topic + "/app/" + devSn + "/" + SP.getB2cUserId();
        mListener = listener;
        // The callback is registered before connect, so messageArrived is in place before any
        // delivery starts.
        mClient.setCallback(this);
        MqttConnectOptions options = new MqttConnectOptions();
        // A clean session keeps no subscriptions from earlier connections, which is why subscribe
        // runs after every successful connect.
        options.setCleanSession(true);
        try {
            mClient.connect(options, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    subscribe();
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    mListener.subFailure(asyncActionToken, exception);
                }
            });
        } catch (MqttException e) {
            mListener.subFailure(null, e);
        }
    }

    private void subscribe() {
        try {
            // QoS 1 means the broker delivers each message at least once, so reciveMsg can see the
            // same message twice.
            mClient.subscribe(mTopic, 1, null, this);
        } catch (MqttException e) {
            mListener.subFailure(null, e);
        }
    }

    @Override
    public void onSuccess(IMqttToken asyncActionToken) {
        mListener.subSuccess(asyncActionToken);
    }

    @Override
    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
        mListener.subFailure(asyncActionToken, exception);
    }

    @Override
    public void connectionLost(Throwable cause) {
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) {
        mListener.reciveMsg(topic, message);
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
    }
}
