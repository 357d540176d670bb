package app.data;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.Function;

/**
 * Reads the safe-parcel layout: an object header with id 20293 whose size bounds the object's
 * fields, and field headers with the id in the low 16 bits and the size in the high 16 bits, or
 * 0xffff there and the size in the next int. A size that does not fit is refused with an
 * IllegalArgumentException.
 */
public final class ParcelReader {
    private ParcelReader() {
    }

    public static int readSize(Parcel parcel, int header) {
        return (header & 0xffff0000) != 0xffff0000 ? header >>> 16 : parcel.readInt();
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int readHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        if ((char) header != 20293) {
            throw new IllegalArgumentException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int end = parcel.dataPosition() + size;
        if (end > parcel.dataSize()) {
            throw new IllegalArgumentException("Size read is invalid: end " + end + ", parcel size " + parcel.dataSize());
        }
        return end;
    }

    public static void finishHeader(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end + " at " + parcel.dataPosition());
        }
    }

    public static void validateFieldSize(Parcel parcel, int header, int size) {
        int read = readSize(parcel, header);
        if (read != size) {
            throw new IllegalArgumentException("Expected size " + size + " got " + read);
        }
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static int readInt(Parcel parcel, int header) {
        validateFieldSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return readInt(parcel, header) != 0;
    }

    public static long readLong(Parcel parcel, int header) {
        validateFieldSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static String readString(Parcel parcel, int header) {
        return (String) readField(parcel, header, Parcel::readString);
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        return (IBinder) readField(parcel, header, Parcel::readStrongBinder);
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        return (Bundle) readField(parcel, header, Parcel::readBundle);
    }

    public static Object readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        return readField(parcel, header, creator::createFromParcel);
    }

    public static Object[] readArray(Parcel parcel, int header, Parcelable.Creator creator) {
        return (Object[]) readField(parcel, header, p -> p.createTypedArray(creator));
    }

    // A field of size 0 reads as null; otherwise the cursor is left at the field's end.
    private static Object readField(Parcel parcel, int header, Function<Parcel, Object> read) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object value = read.apply(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }
}
