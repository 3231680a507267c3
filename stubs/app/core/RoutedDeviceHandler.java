package app.core;

import android.media.AudioDeviceInfo;

/** Stands in for the media engine's audio-capabilities receiver: told the device playback goes to. */
public class RoutedDeviceHandler {
    public AudioDeviceInfo routedDevice;

    public void onRoutedDevice(AudioDeviceInfo device) {
        routedDevice = device;
    }
}
