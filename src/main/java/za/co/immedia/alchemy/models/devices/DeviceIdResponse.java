/*
 * Response of device creation, holding the registration id the server assigned.
 */
package za.co.immedia.alchemy.models.devices;

public class DeviceIdResponse {
    public String registrationId;
}
