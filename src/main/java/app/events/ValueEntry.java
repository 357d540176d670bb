package app.events;

import android.os.Parcel;
import android.os.Parcelable;

import app.data.ParcelReader;

/**
 * The value PropertyRecord holds. No case of SwitchingCreator builds it and the app names none of
 * its fields, so its creator passes over the whole object.
 */
public final class ValueEntry {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            parcel.setDataPosition(ParcelReader.readHeader(parcel));
            return new ValueEntry();
        }

        @Override
        public Object[] newArray(int size) {
            return new ValueEntry[size];
        }
    };
}
