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

    public Map<String, String> toParams() {
        Map<String, String> params = new HashMap<>();
        params.put("device_manufacturer", manufacturer);
        params.put("device_model", model);
        params.put("os_version", osVersion);
        params.put("platform", platform);
        params.put("device_id", deviceId);
        return params;
    }
}
