/*
 * Exercises parcel reading and writing under Robolectric. A full GetServiceRequest is written by
 * SwitchingCreator.writeRequest and read back by its CREATOR. Objects built field by field with
 * ParcelWriter are read by SwitchingCreator instances of different kinds. Headers whose sizes do
 * not match their data must be refused. Every parcel is rewound before reading, because writing
 * leaves the position at the end.
 */
package app.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.common.ConnectionResult;
import app.common.Feature;
import app.events.DefaultRecord;
import app.serial.ParcelWriter;
import app.service.GetServiceRequest;

@RunWith(RobolectricTestRunner.class)
public class SwitchingCreatorTest {

    private static Parcel rewound(Parcel parcel) {
        parcel.setDataPosition(0);
        return parcel;
    }

    /**
     * Hand-writes an object header, an int whose upper 16 bits are all set and whose low part is
     * the id given to ParcelWriter.beginHeader elsewhere, followed by a claimed size. The claimed
     * size can then disagree with the data that follows.
     */
    private static Parcel objectOfSize(int size) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(0xffff0000 | 20293);
        parcel.writeInt(size);
        return parcel;
    }

    @Test
    public void writeRequestIsReadBackByCase19() {
        Bundle extras = new Bundle();
        extras.putString("key", "value");
        Binder binder = new Binder();
        Account account = new Account("user@example.com", "com.example");
        GetServiceRequest request = new GetServiceRequest(6, 1, 12451000, "lantaza.restore", binder,
                new Scope[] {new Scope("profile", 1), new Scope("email", 2)}, extras, account,
                new Feature[] {new Feature(3, 7L, "default")}, new Feature[] {new Feature(4, -1L, "api")},
                true, 9, true, "tag");
        Parcel parcel = Parcel.obtain();
        SwitchingCreator.writeRequest(request, parcel, 0);

        GetServiceRequest read = (GetServiceRequest) GetServiceRequest.CREATOR.createFromParcel(rewound(parcel));
        // Reading must consume exactly what was written, so the position after createFromParcel
        // equals the data size.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        assertEquals(6, read.version);
        assertEquals(1, read.serviceId);
        assertEquals(12451000, read.clientVersion);
        assertEquals("lantaza.restore", read.packageName);
        assertSame(binder, read.binder);
        assertEquals(2, read.scopes.length);
        assertEquals("email", read.scopes[1].text);
        assertEquals(2, read.scopes[1].intValue);
        assertEquals("value", read.extras.getString("key"));
        assertEquals(account, read.account);
        Feature feature = read.defaultFeatures[0];
        assertEquals(3, feature.intValue);
        assertEquals(7L, feature.version);
        assertEquals("default", feature.text);
        assertEquals("api", read.apiFeatures[0].text);
        assertTrue(read.primaryFlag && read.secondaryFlag);
        assertEquals(9, read.extraCode);
        assertEquals("tag", read.tag);
    }

    @Test
    public void fieldsAreReadInAnyOrderUnknownOnesSkippedAndOtherTypesReadDefaultRecord() {
        // Fields are written out of order: 2 is a string, 4 is a nested object with its own header
        // holding 4 then 2, 9 is unknown, then 1 and 1000.
        Parcel parcel = Parcel.obtain();
        int status = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, "message");
        int field = ParcelWriter.beginHeader(parcel, 4);
        int result = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 4, "inner");
        ParcelWriter.writeInt(parcel, 2, 8);
        ParcelWriter.endHeader(parcel, result);
        ParcelWriter.endHeader(parcel, field);
        // Field 9 has no meaning for this kind and must be skipped by its size without disturbing
        // the fields after it.
        ParcelWriter.writeString(parcel, 9, "unknown");
        ParcelWriter.writeInt(parcel, 1, 16);
        // Read back as versionCode 1, while field 1 carries the status code 16.
        ParcelWriter.writeInt(parcel, 1000, 1);
        ParcelWriter.endHeader(parcel, status);

        // Kind 11 makes the creator build a Status, and kind 29 below builds a DefaultRecord.
        SwitchingCreator creator = new SwitchingCreator(11);
        Status read = (Status) creator.createFromParcel(rewound(parcel));
        assertEquals(1, read.versionCode);
        assertEquals(16, read.statusCode);
        assertEquals("message", read.statusMessage);
        ConnectionResult nested = read.connectionResult;
        assertEquals(8, nested.statusCode);
        assertEquals("inner", nested.message);
        // newArray follows the same kind, so it returns a Status array here and a DefaultRecord
        // array for kind 29.
        assertEquals(Status[].class, creator.newArray(1).getClass());

        parcel = Parcel.obtain();
        int record = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 3, 5);
        ParcelWriter.writeLong(parcel, 2, 6L);
        ParcelWriter.writeString(parcel, 1, "text");
        ParcelWriter.endHeader(parcel, record);
        creator = new SwitchingCreator(29);
        DefaultRecord other = (DefaultRecord) creator.createFromParcel(rewound(parcel));
        assertEquals(5, other.intValue);
        assertEquals(6L, other.longValue);
        assertEquals("text", other.text);
        assertEquals(DefaultRecord[].class, creator.newArray(0).getClass());
    }

    @Test
    public void sizesThatDoNotFitAreRefused() {
        SwitchingCreator creator = new SwitchingCreator(0);
        // Claims 100 bytes, but only one int field follows, so the object would end past the data.
        Parcel endsEarly = objectOfSize(100);
        ParcelWriter.writeInt(endsEarly, 1, 5);
        assertThrows(IllegalArgumentException.class, () -> creator.createFromParcel(rewound(endsEarly)));

        Parcel wideInt = objectOfSize(12);
        // A field header with 8 in its upper 16 bits and 1 in its lower bits, followed by eight
        // zero bytes. The object's claimed 12 bytes cover it, yet reading must still be refused.
        wideInt.writeInt(8 << 16 | 1);
        wideInt.writeInt(0);
        wideInt.writeInt(0);
        assertThrows(IllegalArgumentException.class, () -> creator.createFromParcel(rewound(wideInt)));

        Parcel overrun = objectOfSize(8);
        // The object claims 8 bytes, but a long field with its own header needs more, so reading
        // it would run past the object's end.
        ParcelWriter.writeLong(overrun, 4, 1L);
        assertThrows(IllegalArgumentException.class, () -> creator.createFromParcel(rewound(overrun)));
    }
}
