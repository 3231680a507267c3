// Stands in for the media engine's device description used in its log lines.
package app.core;

import android.os.Build;

/** Device, model, manufacturer and SDK level, as the engine prints them. */
public final class DeviceInfo {
    public static final String DEBUG_INFO = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    private DeviceInfo() {}
}
