/*
 * Declares a device registration call that reports the new device's id through
 * CreateDeviceOnFinishedListener.
 */
package za.co.immedia.alchemy.interactors.interfaces;

import za.co.immedia.alchemy.interactors.listeners.CreateDeviceOnFinishedListener;

public interface DeviceInteractor {
    void addDevice(String deviceToken, String deviceType, CreateDeviceOnFinishedListener listener);
}
