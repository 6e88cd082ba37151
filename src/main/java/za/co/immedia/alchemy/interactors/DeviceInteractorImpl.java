/*
 * Wraps the token and device type in a DeviceCreateRequest, sends it through
 * NetworkManager.addDevice, and relays the outcome to the caller's listener.
 */
package za.co.immedia.alchemy.interactors;

import za.co.immedia.alchemy.interactors.interfaces.DeviceInteractor;
import za.co.immedia.alchemy.interactors.listeners.CreateDeviceOnFinishedListener;
import za.co.immedia.alchemy.models.devices.DeviceCreateRequest;
import za.co.immedia.alchemy.network.NetworkManager;

/**
 * Registers this device's push token with the backend for the signed-in user.
 */
public class DeviceInteractorImpl implements DeviceInteractor {

    private final NetworkManager mNetworkManager;

    public DeviceInteractorImpl(NetworkManager networkManager) {
        this.mNetworkManager = networkManager;
    }

    @Override
    public void addDevice(String deviceToken, String deviceType, CreateDeviceOnFinishedListener listener) {
        // The request is subscribed through RegisterInteractorImpl's static helper, with the
        // listener's onSuccess and onError as its two callbacks.
        RegisterInteractorImpl.subscribe(mNetworkManager.addDevice(new DeviceCreateRequest(deviceToken, deviceType)),
                listener::onSuccess, listener::onError);
    }
}
