package com.obdator.autozipda.model.mqtt;

import com.obdator.autozipda.utils.PreferencesUtils;

import java.util.UUID;

/**
 * Where the cabinets' replies come from: the broker (a setting, key "mqtt_broker"), the topic root
 * and this device's client id.
 */
public class ConfigMqtt {
    public static final String parent_topic = "autozipda";
    public static final String clientId = "autozipda-" + UUID.randomUUID();

    public static String getBroker() {
        return PreferencesUtils.getString("mqtt_broker", "tcp://mqtt.example:1883");
    }
}
