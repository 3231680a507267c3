package app.core;

import android.os.Parcel;

/** Stands in for Compose's clipboard EncodeHelper: writes span attributes into a Parcel. */
public final class ParcelWriter {
    public Parcel parcel;

    public ParcelWriter(int unused) {
        parcel = Parcel.obtain();
    }

    public void writeByte(byte value) {
        parcel.writeByte(value);
    }

    public void writeFloat(float value) {
        parcel.writeFloat(value);
    }

    /** A TextUnit: its type (1 sp, 2 em, 0 unspecified) then its value. */
    public void writeUnit(long unit) {
        long type = unit >>> 32;
        writeByte((byte) (type == 1 ? 1 : type == 2 ? 2 : 0));
        if (type != 0) {
            writeFloat(Float.intBitsToFloat((int) unit));
        }
    }
}
