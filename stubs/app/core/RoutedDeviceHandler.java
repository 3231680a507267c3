// Stands in for the media engine's audio capabilities receiver (keeps the routed output device).
package app.core;

import android.media.AudioDeviceInfo;

/** Keeps the device audio is routed to. */
public class RoutedDeviceHandler {
    public AudioDeviceInfo routedDevice;

    public void onRoutedDevice(AudioDeviceInfo device) {
        this.routedDevice = device;
    }
}
