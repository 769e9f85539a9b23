package net.calbenia.pws.domain.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * The device that the app runs on, sent along with every token request.
 */
public class AppSettings {

    private final String manufacturer;
    private final String model;
    private final String osVersion;
    private final String platform;
    private final String deviceId;

    public AppSettings(String manufacturer, String model, String osVersion, String platform, String deviceId) {
        this.manufacturer = manufacturer;
        this.model = model;
        this.osVersion = osVersion;
        this.platform = platform;
        this.deviceId = deviceId;
    }

    /**
     * A value that the device doesn't have (e.g. no ANDROID_ID) is left out.
     */
    public Map<String, String> toParams() {
        Map<String, String> params = new HashMap<>();
        String[] keys = {"device_manufacturer", "device_model", "os_version", "platform", "device_id"};
        String[] values = {manufacturer, model, osVersion, platform, deviceId};
        for (int i = 0; i < keys.length; i++) {
            if (values[i] != null) {
                params.put(keys[i], values[i]);
            }
        }
        return params;
    }
}
