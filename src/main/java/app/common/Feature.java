/*
 * Holds an int, a long version and a text, and writes them as one object with header id 20293,
 * which ParcelReader checks when reading.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SwitchingCreator;
import app.serial.ParcelWriter;

/**
 * The values case 21 of SwitchingCreator reads, in the order it passes them, and written in its
 * layout.
 */
public final class Feature implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SwitchingCreator(21);

    public final int intValue;
    public final long version;
    public final String text;

    public Feature(int intValue, long version, String text) {
        this.intValue = intValue;
        this.version = version;
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Fields go out by id, not in constructor order: text is 1, intValue 2 and version 3. A
        // null text writes no field.
        int headerPosition = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, text);
        ParcelWriter.writeInt(parcel, 2, intValue);
        ParcelWriter.writeLong(parcel, 3, version);
        // Backpatches the placeholder size with the number of bytes written after the header.
        ParcelWriter.endHeader(parcel, headerPosition);
    }
}
