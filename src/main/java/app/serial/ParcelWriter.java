package app.serial;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes the safe-parcel layout that app.data.ParcelReader reads. A null value writes no field, so
 * the reader keeps its initial value.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /**
     * Writes a header word of the id with 0xffff in the high bits and a size to be filled in by
     * endHeader; returns the position after it. Used for the object header and variable fields.
     */
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(id | 0xffff0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void endHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt(id | 4 << 16);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeInt(parcel, id, value ? 1 : 0);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        parcel.writeInt(id | 8 << 16);
        parcel.writeLong(value);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        writeField(parcel, id, value, () -> parcel.writeString(value));
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        writeField(parcel, id, value, () -> parcel.writeStrongBinder(value));
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        writeField(parcel, id, value, () -> parcel.writeBundle(value));
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        writeField(parcel, id, value, () -> value.writeToParcel(parcel, flags));
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] values, int flags) {
        writeField(parcel, id, values, () -> parcel.writeTypedArray(values, flags));
    }

    private static void writeField(Parcel parcel, int id, Object value, Runnable write) {
        if (value != null) {
            int start = beginHeader(parcel, id);
            write.run();
            endHeader(parcel, start);
        }
    }
}
