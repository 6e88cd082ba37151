/*
 * Request body for registering a device, carrying its token and type; both fields are final and
 * set only by the constructor.
 */
package za.co.immedia.alchemy.models.devices;

public class DeviceCreateRequest {
    private final String deviceToken;
    private final String deviceType;

    public DeviceCreateRequest(String deviceToken, String deviceType) {
        this.deviceToken = deviceToken;
        this.deviceType = deviceType;
    }

    public String getDeviceType() {
        return deviceType;
    }
}
