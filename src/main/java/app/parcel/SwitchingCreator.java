/*
 * Implements Parcelable.Creator for a family of types: the int fixed at construction picks, in
 * both createFromParcel and newArray, which class is rebuilt or allocated, and any value outside 0
 * to 28 falls through to DefaultRecord. Every reading branch follows the same sequence.
 * ParcelReader.readHeader yields an end position, a loop reads one header int per field and
 * dispatches on its low 16 bits to a typed ParcelReader call, and ParcelReader.finishHeader closes
 * the object before the constructor runs. Fields that never arrive keep the branch's starting
 * values, mostly null, 0 or false. The static writeRequest produces the field layout that type 19
 * reads back for GetServiceRequest.
 */
package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.ns;

import java.util.ArrayList;

import app.ads.VideoOptions;
import app.auth.ServiceAccount;
import app.auth.ServiceId;
import app.common.ChannelOptions;
import app.common.ConnectionResult;
import app.common.ErrorInfo;
import app.common.Feature;
import app.common.TokenRecord;
import app.data.ParcelReader;
import app.events.BundleHolder;
import app.events.DefaultRecord;
import app.events.EventInfo;
import app.events.PayloadBundle;
import app.events.PropertyRecord;
import app.events.ValueEntry;
import app.overlay.ConnectionInfo;
import app.report.ClientEvent;
import app.serial.ParcelWriter;
import app.service.AccountRequest;
import app.service.ExtraRequest;
import app.service.GetServiceRequest;
import app.service.PermissionList;
import app.service.RequestFlags;
import app.service.ResolveRequest;
import app.service.ServerInfo;
import app.service.ValidateRequest;

/**
 * One creator for many parcelable types; {@link #type} selects which one is read or allocated.
 */
public final class SwitchingCreator implements Parcelable.Creator {
    /**
     * Selector for both createFromParcel and newArray. It is final and set once, so an instance
     * serves one type for its whole life. The numbers 0 to 28 each have their own branch, and any
     * other value, negative ones included, takes the default branch that builds DefaultRecord.
     */
    public final int type;

    /**
     * Stores the selector without checking it. An out-of-range value is not rejected here but maps
     * to DefaultRecord in both factory methods, so a mistyped number yields the wrong class rather
     * than an error.
     */
    public SwitchingCreator(int type) {
        this.type = type;
    }

    /**
     * Writes a GetServiceRequest in the layout that branch 19 of createFromParcel reads, with each
     * field going out under the same id the reader switches on: fourteen ids, 1 to 8 and 10 to 15.
     * The flags argument i is passed on only to the nested parcelable and typed-array writes. A
     * change to an id or type on this side has to be made in branch 19 as well.
     */
    public static void writeRequest(GetServiceRequest request, Parcel parcel, int i) {
        // beginHeader returns a position that must be handed back to endHeader once all fields are
        // out. The two calls bracket every field write, so no write may move past the closing
        // endHeader call.
        int headerPosition = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, request.version);
        ParcelWriter.writeInt(parcel, 2, request.serviceId);
        ParcelWriter.writeInt(parcel, 3, request.clientVersion);
        ParcelWriter.writeString(parcel, 4, request.packageName);
        ParcelWriter.writeBinder(parcel, 5, request.binder);
        ParcelWriter.writeTypedArray(parcel, 6, request.scopes, i);
        ParcelWriter.writeBundle(parcel, 7, request.extras);
        ParcelWriter.writeParcelable(parcel, 8, request.account, i);
        // Id 9 is not written here, and branch 19 has no case for it either, so the writer and
        // reader agree; giving 9 a meaning would need changes in both places.
        ParcelWriter.writeTypedArray(parcel, 10, request.defaultFeatures, i);
        ParcelWriter.writeTypedArray(parcel, 11, request.apiFeatures, i);
        ParcelWriter.writeBoolean(parcel, 12, request.primaryFlag);
        ParcelWriter.writeInt(parcel, 13, request.extraCode);
        ParcelWriter.writeBoolean(parcel, 14, request.secondaryFlag);
        ParcelWriter.writeString(parcel, 15, request.tag);
        ParcelWriter.endHeader(parcel, headerPosition);
    }

    /**
     * Rebuilds one object from the parcel's current position. The branch chosen by type reads
     * field headers until the object's end position, stores each recognised value in a local, then
     * passes the locals to the matching constructor. The order of ids in the stream does not
     * matter, and a repeated id overwrites the earlier value because the last assignment wins.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // These locals are shared by several branches. Each call runs exactly one branch, so they
        // start from null or zero on every call and carry nothing across objects. A branch that
        // uses one and never sees its field passes that default on; for example, ClientEvent gets
        // a null text when id 1 is absent.
        Bundle bundle = null;
        Account account = null;
        PendingIntent pendingIntent = null;
        String text = null;
        int intValue = 0;
        long longValue = 0;
        // Only one branch runs per call, and each ends in a return, so there is no fall-through
        // from one type's reader into another's.
        switch (this.type) {
            // Branch 0 builds EntryRecord from ids 1 to 4. The constructor order (code, subCode,
            // time, message) differs from the id order, where message is id 3 and time is id 4, so
            // any reordering must follow the ids, not the position in the call.
            case 0: {
                int validateObjectHeader = ParcelReader.readHeader(parcel);
                long time = 0;
                String message = null;
                int code = 0;
                int subCode = 0;
                // The value from readHeader serves as this object's end position, and the loop
                // keeps going while the parcel position is before it. Each pass takes one header
                // and hands it to a ParcelReader call for that field's payload before the next
                // header is read.
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    // Casting to char keeps the low 16 bits of the header int, and these act as
                    // the field id. The full int is still passed to the reader. For a header whose
                    // low 16 bits are 3, case 3 runs and the message string is read.
                    switch ((char) readInt) {
                        case 1:
                            code = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 2:
                            subCode = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 3:
                            message = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 4:
                            time = ParcelReader.readLong(parcel, readInt);
                            continue;
                        // Any id this branch does not list, such as 5 or above here, goes to
                        // skipUnknownField together with its header. The object is then built from
                        // the ids it does list.
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue;
                    }
                }
                // finishHeader receives the same end position once the loop stops and before the
                // constructor runs. Every branch repeats this readHeader and finishHeader pair
                // around its loop.
                ParcelReader.finishHeader(parcel, validateObjectHeader);
                return new EntryRecord(code, subCode, time, message);
            }
            // Branch 1 builds EntryDetails from eight ids, and the constructor takes them in id
            // order. Id 3 is a nested object read through PayloadBundle.CREATOR and id 4 a plain
            // Bundle. Both stay null if absent, while time stays 0.
            case 1: {
                int validateObjectHeader = ParcelReader.readHeader(parcel);
                long time = 0;
                String name = null;
                PayloadBundle payload = null;
                Bundle extras = null;
                String origin = null;
                String source = null;
                String target = null;
                String label = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            name = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 2:
                            time = ParcelReader.readLong(parcel, readInt);
                            continue;
                        case 3:
                            payload = (PayloadBundle) ParcelReader.readParcelable(parcel, readInt, PayloadBundle.CREATOR);
                            continue;
                        case 4:
                            extras = ParcelReader.readBundle(parcel, readInt);
                            continue;
                        case 5:
                            origin = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 6:
                            source = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 7:
                            target = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 8:
                            label = ParcelReader.readString(parcel, readInt);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue;
                    }
                }
                ParcelReader.finishHeader(parcel, validateObjectHeader);
                return new EntryDetails(name, time, payload, extras, origin, source, target, label);
            }
            // Branch 2 recognises only id 2, and every other id, including 1, is skipped.
            // CodeRecord receives 0 when id 2 never appears. A single comparison stands in for a
            // switch with one case.
            case 2: {
                int validateObjectHeader = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 2) {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        intValue = ParcelReader.readInt(parcel, readInt);
                    }
                }
                ParcelReader.finishHeader(parcel, validateObjectHeader);
                return new CodeRecord(intValue);
            }
            // Branch 3 builds ConnectionInfo. Its ids start at 2, so an id 1 field would be
            // skipped. Seven string fields are read, then a nested Intent through Intent.CREATOR,
            // a binder at id 10 and a boolean at id 11. The constructor takes them in id order.
            case 3: {
                int validateObjectHeader = ParcelReader.readHeader(parcel);
                boolean enabled = false;
                String action = null;
                String uri = null;
                String mimeType = null;
                String packageName = null;
                String className = null;
                String flags = null;
                String extra = null;
                Intent intent = null;
                IBinder binder = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            action = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 3:
                            uri = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 4:
                            mimeType = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 5:
                            packageName = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 6:
                            className = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 7:
                            flags = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 8:
                            extra = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 9:
                            intent = (Intent) ParcelReader.readParcelable(parcel, readInt, Intent.CREATOR);
                            continue;
                        case 10:
                            binder = ParcelReader.readBinder(parcel, readInt);
                            continue;
                        // This break leaves only the switch, not the while loop, so id 11 behaves
                        // exactly like the cases ending in continue and reading goes on with the
                        // next header.
                        case 11:
                            enabled = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue;
                    }
                }
                ParcelReader.finishHeader(parcel, validateObjectHeader);
                return new ConnectionInfo(action, uri, mimeType, packageName, className, flags, extra, intent, binder, enabled);
            }
            // Branch 4 builds AdOverlayInfoParcel from the largest set of ids in this method, 23
            // in all. Ids 15 and 20 to 23 have no case and are skipped, so the listed ids start at
            // 2 and jump from 19 to 24. Binder and string fields stay null when absent,
            // orientation and overlayType stay 0, and both booleans stay false.
            case 4: {
                int validateObjectHeader = ParcelReader.readHeader(parcel);
                ConnectionInfo connectionInfo = null;
                IBinder clickListener = null;
                IBinder overlayListener = null;
                IBinder webView = null;
                IBinder eventListener = null;
                String baseUrl = null;
                String html = null;
                IBinder overlayBinder = null;
                String url = null;
                ns versionInfo = null;
                String debugInfo = null;
                VideoOptions videoOptions = null;
                IBinder eventBinder = null;
                String requestId = null;
                String adId = null;
                String sessionId = null;
                IBinder serviceBinder = null;
                IBinder callbackBinder = null;
                IBinder reportBinder = null;
                boolean customClose = false;
                int orientation = 0;
                int overlayType = 0;
                boolean lastFlag = false;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            connectionInfo = (ConnectionInfo) ParcelReader.readParcelable(parcel, readInt, ConnectionInfo.CREATOR);
                            continue;
                        case 3:
                            clickListener = ParcelReader.readBinder(parcel, readInt);
                            continue;
                        case 4:
                            overlayListener = ParcelReader.readBinder(parcel, readInt);
                            continue;
                        case 5:
                            webView = ParcelReader.readBinder(parcel, readInt);
                            continue;
                        case 6:
                            eventListener = ParcelReader.readBinder(parcel, readInt);
                            continue;
                        case 7:
                            baseUrl = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 8:
                            customClose = ParcelReader.readBoolean(parcel, readInt);
                            continue;
                        case 9:
                            html = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 10:
                            overlayBinder = ParcelReader.readBinder(parcel, readInt);
                            continue;
                        case 11:
                            orientation = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 12:
                            overlayType = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 13:
                            url = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 14:
                            // Id 14 is read through ns.CREATOR, and the cast assumes that creator
                            // returns ns instances.
                            versionInfo = (ns) ParcelReader.readParcelable(parcel, readInt, ns.CREATOR);
                            continue;
                        case 16:
                            debugInfo = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 17:
                            // Id 17 nests a VideoOptions, the same class that branch 6 constructs,
                            // read through its CREATOR.
                            videoOptions = (VideoOptions) ParcelReader.readParcelable(parcel, readInt, VideoOptions.CREATOR);
                            continue;
                        case 18:
                            eventBinder = ParcelReader.readBinder(parcel, readInt);
                            continue;
                        case 19:
                            requestId = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 24:
                            adId = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 25:
                            sessionId = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 26:
                            serviceBinder = ParcelReader.readBinder(parcel, readInt);
                            continue;
                        case 27:
                            callbackBinder = ParcelReader.readBinder(parcel, readInt);
                            continue;
                        case 28:
                            reportBinder = ParcelReader.readBinder(parcel, readInt);
                            continue;
                        // As with id 11 in branch 3, this break ends only the switch and the loop
                        // carries on.
                        case 29:
                            lastFlag = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue;
                    }
                }
                ParcelReader.finishHeader(parcel, validateObjectHeader);
                return new AdOverlayInfoParcel(connectionInfo, clickListener, overlayListener, webView, eventListener, baseUrl, customClose, html, overlayBinder, orientation, overlayType, url, versionInfo, debugInfo, videoOptions, eventBinder, requestId, adId, sessionId, serviceBinder, callbackBinder, reportBinder, lastFlag);
            }
            // Branch 5 builds ClientEvent from a string at id 1 and an int at id 2, using the
            // shared text and intValue locals. With both ids absent it gets (null, 0).
            case 5: {
                int validateObjectHeader = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            text = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 2:
                            intValue = ParcelReader.readInt(parcel, readInt);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue;
                    }
                }
                ParcelReader.finishHeader(parcel, validateObjectHeader);
                return new ClientEvent(text, intValue);
            }
            // Branch 6 builds VideoOptions from ids 2 to 10. Six values are booleans defaulting to
            // false, label is id 4, ratio id 6 and mode id 7. The constructor takes all nine in id
            // order, which is why label comes third.
            case 6: {
                int validateObjectHeader = ParcelReader.readHeader(parcel);
                String label = null;
                boolean muted = false;
                boolean autoplay = false;
                boolean enabled = false;
                float ratio = 0.0f;
                int mode = 0;
                boolean visible = false;
                boolean shown = false;
                boolean active = false;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            muted = ParcelReader.readBoolean(parcel, readInt);
                            continue;
                        case 3:
                            autoplay = ParcelReader.readBoolean(parcel, readInt);
                            continue;
                        case 4:
                            label = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 5:
                            enabled = ParcelReader.readBoolean(parcel, readInt);
                            continue;
                        case 6:
                            // validateFieldSize is given the header and 4, the byte size of a
                            // float, before readFloat takes the raw value. readFloat alone takes
                            // no header, so without the first call the header would never be
                            // examined for this field.
                            ParcelReader.validateFieldSize(parcel, readInt, 4);
                            ratio = parcel.readFloat();
                            continue;
                        case 7:
                            mode = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 8:
                            visible = ParcelReader.readBoolean(parcel, readInt);
                            continue;
                        case 9:
                            shown = ParcelReader.readBoolean(parcel, readInt);
                            continue;
                        case 10:
                            active = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue;
                    }
                }
                ParcelReader.finishHeader(parcel, validateObjectHeader);
                return new VideoOptions(muted, autoplay, label, enabled, ratio, mode, visible, shown, active);
            }
            // Branch 7 builds ServiceAccount from two strings: id 1 goes into the shared text
            // local and id 2 into accountType. Either is null if its id is missing.
            case 7: {
                int validateObjectHeader = ParcelReader.readHeader(parcel);
                String accountType = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            text = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 2:
                            accountType = ParcelReader.readString(parcel, readInt);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue;
                    }
                }
                ParcelReader.finishHeader(parcel, validateObjectHeader);
                return new ServiceAccount(text, accountType);
            }
            // Branch 8 reads the same id-to-type layout as branch 5, a string at 1 and an int at
            // 2, but hands the values to ServiceId. The two branches differ only in the class
            // built.
            case 8: {
                int validateObjectHeader = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            text = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 2:
                            intValue = ParcelReader.readInt(parcel, readInt);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue;
                    }
                }
                ParcelReader.finishHeader(parcel, validateObjectHeader);
                return new ServiceId(text, intValue);
            }
            // Branch 9 builds GoogleSignInAccount from ids 1 to 12. The locals are declared in a
            // different order, but the constructor takes them in id order, with expiry (id 8)
            // between authCode and accountId. expiry stays 0 and scopes null when their ids are
            // absent.
            case 9: {
                int validateObjectHeader = ParcelReader.readHeader(parcel);
                int versionCode = 0;
                String id = null;
                String token = null;
                String email = null;
                String displayName = null;
                Uri photoUri = null;
                String authCode = null;
                String accountId = null;
                ArrayList scopes = null;
                String givenName = null;
                String familyName = null;
                long expiry = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            versionCode = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 2:
                            id = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 3:
                            token = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 4:
                            email = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 5:
                            displayName = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 6:
                            photoUri = (Uri) ParcelReader.readParcelable(parcel, readInt, Uri.CREATOR);
                            continue;
                        case 7:
                            authCode = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 8:
                            expiry = ParcelReader.readLong(parcel, readInt);
                            continue;
                        case 9:
                            accountId = ParcelReader.readString(parcel, readInt);
                            continue;
                        // Id 10 is a typed list read with parcel calls instead of one ParcelReader
                        // helper. readSize gives the field's payload length, and the start
                        // position is noted before anything else is read.
                        case 10: {
                            int size = ParcelReader.readSize(parcel, readInt);
                            int dataPosition = parcel.dataPosition();
                            // A zero-length field carries no list, so scopes stays null. Nothing
                            // was consumed after the size, so the position needs no adjustment
                            // before the next header.
                            if (size == 0) {
                                scopes = null;
                                continue;
                            }
                            scopes = parcel.createTypedArrayList(Scope.CREATOR);
                            // This jumps to the field's end from the recorded start instead of
                            // relying on how far createTypedArrayList moved. With a start of 200
                            // and a size of 48, the next header is read at 248 whatever the list
                            // consumed.
                            parcel.setDataPosition(dataPosition + size);
                            continue;
                        }
                        case 11:
                            givenName = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 12:
                            familyName = ParcelReader.readString(parcel, readInt);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue;
                    }
                }
                ParcelReader.finishHeader(parcel, validateObjectHeader);
                return new GoogleSignInAccount(versionCode, id, token, email, displayName, photoUri, authCode, expiry, accountId, scopes, givenName, familyName);
            }
            // Branch 10 builds Scope. The int is id 1 and the string id 2, but the constructor
            // takes the string first, so Scope(text, intValue) receives (id 2, id 1).
            case 10: {
                int validateObjectHeader = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            intValue = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 2:
                            text = ParcelReader.readString(parcel, readInt);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue;
                    }
                }
                ParcelReader.finishHeader(parcel, validateObjectHeader);
                return new Scope(text, intValue);
            }
            case 11: {
                int validateObjectHeader = ParcelReader.readHeader(parcel);
                int versionCode = 0;
                String statusMessage = null;
                int statusCode = 0;
                ConnectionResult connectionResult = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != '\u03e8') {
                        switch (c) {
                            case 1:
                                statusCode = ParcelReader.readInt(parcel, readInt);
                                continue;
                            case 2:
                                statusMessage = ParcelReader.readString(parcel, readInt);
                                continue;
                            case 3:
                                // Nested objects are rebuilt through their own CREATOR. A missing
                                // id 3 or 4 leaves the PendingIntent or the ConnectionResult null
                                // in the Status.
                                pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, readInt, PendingIntent.CREATOR);
                                continue;
                            case 4:
                                connectionResult = (ConnectionResult) ParcelReader.readParcelable(parcel, readInt, ConnectionResult.CREATOR);
                                continue;
                            default:
                                ParcelReader.skipUnknownField(parcel, readInt);
                                continue;
                        }
                    } else {
                        versionCode = ParcelReader.readInt(parcel, readInt);
                    }
                }
                ParcelReader.finishHeader(parcel, validateObjectHeader);
                return new Status(versionCode, statusCode, statusMessage, pendingIntent, connectionResult);
            }
            // Branch 12 builds PermissionList from an int at id 1 and a list of ServerInfo at id
            // 2, read with the same size-and-jump steps as id 10 of branch 9. Ids other than 1 and
            // 2 are skipped.
            case 12: {
                int validateObjectHeader = ParcelReader.readHeader(parcel);
                ArrayList servers = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intValue = ParcelReader.readInt(parcel, readInt);
                    } else if (c != 2) {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        // With size 0 the list stays null and the continue ends only the current
                        // pass. Otherwise the position is set to start plus size after the list is
                        // built; for example, 96 + 120 puts the next header at 216.
                        int size = ParcelReader.readSize(parcel, readInt);
                        int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            servers = null;
                            continue;
                        }
                        servers = parcel.createTypedArrayList(ServerInfo.CREATOR);
                        parcel.setDataPosition(dataPosition + size);
                    }
                }
                ParcelReader.finishHeader(parcel, validateObjectHeader);
                return new PermissionList(intValue, servers);
            }
            // Branch 13 builds ServerInfo from ids 1 to 9 in id order. limit starts at -1 rather
            // than 0, so a parcel without id 9 yields -1, which differs from an explicitly written
            // 0.
            case 13: {
                int validateObjectHeader = ParcelReader.readHeader(parcel);
                int firstCode = 0;
                int secondCode = 0;
                int thirdCode = 0;
                int extraCode = 0;
                int limit = -1;
                long startTime = 0;
                long endTime = 0;
                String name = null;
                String label = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            firstCode = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 2:
                            secondCode = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 3:
                            thirdCode = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 4:
                            startTime = ParcelReader.readLong(parcel, readInt);
                            continue;
                        case 5:
                            endTime = ParcelReader.readLong(parcel, readInt);
                            continue;
                        case 6:
                            name = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 7:
                            label = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 8:
                            extraCode = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 9:
                            limit = ParcelReader.readInt(parcel, readInt);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue;
                    }
                }
                ParcelReader.finishHeader(parcel, validateObjectHeader);
                return new ServerInfo(firstCode, secondCode, thirdCode, startTime, endTime, name, label, extraCode, limit);
            }
            // Branch 14 builds AccountRequest. The Account at id 2 goes into the method-wide
            // account local through Account.CREATOR, and the GoogleSignInAccount at id 4 is read
            // through its own CREATOR. Both stay null if missing, while versionCode and sessionId
            // stay 0.
            case 14: {
                int validateObjectHeader = ParcelReader.readHeader(parcel);
                int versionCode = 0;
                int sessionId = 0;
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            versionCode = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 2:
                            account = (Account) ParcelReader.readParcelable(parcel, readInt, Account.CREATOR);
                            continue;
                        case 3:
                            sessionId = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 4:
                            googleSignInAccount = (GoogleSignInAccount) ParcelReader.readParcelable(parcel, readInt, GoogleSignInAccount.CREATOR);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue;
                    }
                }
                ParcelReader.finishHeader(parcel, validateObjectHeader);
                return new AccountRequest(versionCode, account, sessionId, googleSignInAccount);
            }
            // Branch 15 builds ResolveRequest from a version code, a binder, a nested
            // ConnectionResult and two booleans, passed to the constructor in id order 1 to 5.
            case 15: {
                int validateObjectHeader = ParcelReader.readHeader(parcel);
                int versionCode = 0;
                IBinder binder = null;
                ConnectionResult connectionResult = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            versionCode = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 2:
                            binder = ParcelReader.readBinder(parcel, readInt);
                            continue;
                        case 3:
                            connectionResult = (ConnectionResult) ParcelReader.readParcelable(parcel, readInt, ConnectionResult.CREATOR);
                            continue;
                        case 4:
                            firstFlag = ParcelReader.readBoolean(parcel, readInt);
                            continue;
                        case 5:
                            secondFlag = ParcelReader.readBoolean(parcel, readInt);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue;
                    }
                }
                ParcelReader.finishHeader(parcel, validateObjectHeader);
                return new ResolveRequest(versionCode, binder, connectionResult, firstFlag, secondFlag);
            }
            // Branch 16 builds RequestFlags from ids 1 to 5: a version code, two booleans and two
            // ints. It is the class nested at id 1 of branch 18.
            case 16: {
                int validateObjectHeader = ParcelReader.readHeader(parcel);
                int versionCode = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int firstValue = 0;
                int secondValue = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            versionCode = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 2:
                            firstFlag = ParcelReader.readBoolean(parcel, readInt);
                            continue;
                        case 3:
                            secondFlag = ParcelReader.readBoolean(parcel, readInt);
                            continue;
                        case 4:
                            firstValue = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 5:
                            secondValue = ParcelReader.readInt(parcel, readInt);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue;
                    }
                }
                ParcelReader.finishHeader(parcel, validateObjectHeader);
                return new RequestFlags(versionCode, firstFlag, secondFlag, firstValue, secondValue);
            }
            // Branch 17 builds ExtraRequest. Id 1 fills the shared bundle local, id 2 an array of
            // Feature through readArray, id 3 the shared intValue, and id 4 a nested
            // ValidateRequest, the class branch 18 builds. Unlike in branch 19, an absent array
            // here stays null rather than empty.
            case 17: {
                int validateObjectHeader = ParcelReader.readHeader(parcel);
                Feature[] features = null;
                ValidateRequest validateRequest = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            bundle = ParcelReader.readBundle(parcel, readInt);
                            continue;
                        case 2:
                            features = (Feature[]) ParcelReader.readArray(parcel, readInt, Feature.CREATOR);
                            continue;
                        case 3:
                            intValue = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 4:
                            validateRequest = (ValidateRequest) ParcelReader.readParcelable(parcel, readInt, ValidateRequest.CREATOR);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue;
                    }
                }
                ParcelReader.finishHeader(parcel, validateObjectHeader);
                return new ExtraRequest(bundle, features, intValue, validateRequest);
            }
            // Branch 18 builds ValidateRequest. Ids 4 and 6 are int arrays read with the
            // size-and-jump steps, and count (id 5) sits between them in the constructor call.
            case 18: {
                int validateObjectHeader = ParcelReader.readHeader(parcel);
                RequestFlags requestFlags = null;
                int[] firstValues = null;
                int[] secondValues = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int count = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            requestFlags = (RequestFlags) ParcelReader.readParcelable(parcel, readInt, RequestFlags.CREATOR);
                            continue;
                        case 2:
                            firstFlag = ParcelReader.readBoolean(parcel, readInt);
                            continue;
                        case 3:
                            secondFlag = ParcelReader.readBoolean(parcel, readInt);
                            continue;
                        // A zero size gives a null array. A nonzero one is built with
                        // createIntArray, and then the position is set to start plus size, so a
                        // field starting at 60 with size 16 ends at 76.
                        case 4: {
                            int size = ParcelReader.readSize(parcel, readInt);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                firstValues = null;
                                continue;
                            }
                            firstValues = parcel.createIntArray();
                            parcel.setDataPosition(dataPosition + size);
                            continue;
                        }
                        case 5:
                            count = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 6: {
                            int size = ParcelReader.readSize(parcel, readInt);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                secondValues = null;
                                continue;
                            }
                            secondValues = parcel.createIntArray();
                            parcel.setDataPosition(dataPosition + size);
                            continue;
                        }
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue;
                    }
                }
                ParcelReader.finishHeader(parcel, validateObjectHeader);
                return new ValidateRequest(requestFlags, firstFlag, secondFlag, firstValues, count, secondValues);
            }
            // Branch 19 reads back the layout writeRequest produces, using the same fourteen ids.
            // Any further ids are skipped.
            case 19: {
                int validateObjectHeader = ParcelReader.readHeader(parcel);
                // Unlike the null defaults in other branches, the arrays start as the EMPTY_SCOPES
                // and EMPTY_FEATURES constants and extras as a fresh Bundle. A parcel missing ids
                // 6, 7, 10 or 11 therefore still yields non-null values for them.
                Scope[] scopes = GetServiceRequest.EMPTY_SCOPES;
                Bundle extras = new Bundle();
                Feature[] defaultFeatures = GetServiceRequest.EMPTY_FEATURES;
                // apiFeatures starts as the same array defaultFeatures holds. If neither id 10 nor
                // id 11 is read, both constructor arguments are that one EMPTY_FEATURES instance.
                Feature[] apiFeatures = defaultFeatures;
                int version = 0;
                int serviceId = 0;
                int clientVersion = 0;
                boolean primaryFlag = false;
                int extraCode = 0;
                boolean secondaryFlag = false;
                String packageName = null;
                IBinder binder = null;
                Account requestAccount = null;
                String tag = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            version = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 2:
                            serviceId = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 3:
                            clientVersion = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 4:
                            packageName = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 5:
                            binder = ParcelReader.readBinder(parcel, readInt);
                            continue;
                        case 6:
                            scopes = (Scope[]) ParcelReader.readArray(parcel, readInt, Scope.CREATOR);
                            continue;
                        case 7:
                            // Reading id 7 replaces the fresh Bundle outright, and nothing from
                            // the default is merged in.
                            extras = ParcelReader.readBundle(parcel, readInt);
                            continue;
                        case 8:
                            requestAccount = (Account) ParcelReader.readParcelable(parcel, readInt, Account.CREATOR);
                            continue;
                        case 10:
                            defaultFeatures = (Feature[]) ParcelReader.readArray(parcel, readInt, Feature.CREATOR);
                            continue;
                        case 11:
                            apiFeatures = (Feature[]) ParcelReader.readArray(parcel, readInt, Feature.CREATOR);
                            continue;
                        case 12:
                            primaryFlag = ParcelReader.readBoolean(parcel, readInt);
                            continue;
                        case 13:
                            extraCode = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 14:
                            secondaryFlag = ParcelReader.readBoolean(parcel, readInt);
                            continue;
                        case 15:
                            tag = ParcelReader.readString(parcel, readInt);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue;
                    }
                }
                ParcelReader.finishHeader(parcel, validateObjectHeader);
                return new GetServiceRequest(version, serviceId, clientVersion, packageName, binder, scopes, extras, requestAccount, defaultFeatures, apiFeatures, primaryFlag, extraCode, secondaryFlag, tag);
            }
            // Branch 20 builds ConnectionResult from an int at id 1 (the shared intValue), a
            // status code at 2, a PendingIntent at 3 and a message at 4. It uses an if-else chain
            // instead of a switch. The final else is reached only for id 4, because every other id
            // was caught by an earlier test.
            case 20: {
                int validateObjectHeader = ParcelReader.readHeader(parcel);
                String message = null;
                int statusCode = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intValue = ParcelReader.readInt(parcel, readInt);
                    } else if (c == 2) {
                        statusCode = ParcelReader.readInt(parcel, readInt);
                    } else if (c == 3) {
                        pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, readInt, PendingIntent.CREATOR);
                    } else if (c != 4) {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        message = ParcelReader.readString(parcel, readInt);
                    }
                }
                ParcelReader.finishHeader(parcel, validateObjectHeader);
                return new ConnectionResult(intValue, statusCode, pendingIntent, message);
            }
            // Branch 21 builds Feature. version starts at -1, so a parcel without id 3 gives
            // Feature(intValue, -1, text). The constructor takes (id 2, id 3, id 1), not the id
            // order.
            case 21: {
                int validateObjectHeader = ParcelReader.readHeader(parcel);
                long version = -1;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    // The nested tests route id 1 to text, id 2 (the outer else) to intValue, id 3
                    // to version, and anything else to skipUnknownField.
                    if (c == 1) {
                        text = ParcelReader.readString(parcel, readInt);
                    } else if (c != 2) {
                        if (c != 3) {
                            ParcelReader.skipUnknownField(parcel, readInt);
                        } else {
                            version = ParcelReader.readLong(parcel, readInt);
                        }
                    } else {
                        intValue = ParcelReader.readInt(parcel, readInt);
                    }
                }
                ParcelReader.finishHeader(parcel, validateObjectHeader);
                return new Feature(intValue, version, text);
            }
            // Branch 22 builds ChannelOptions. The binder at id 4 sits between the flag pairs at
            // ids 2, 3 and 5, 6, and the constructor takes all six in id order.
            case 22: {
                int validateObjectHeader = ParcelReader.readHeader(parcel);
                String name = null;
                IBinder binder = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            name = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 2:
                            firstFlag = ParcelReader.readBoolean(parcel, readInt);
                            continue;
                        case 3:
                            secondFlag = ParcelReader.readBoolean(parcel, readInt);
                            continue;
                        case 4:
                            binder = ParcelReader.readBinder(parcel, readInt);
                            continue;
                        case 5:
                            thirdFlag = ParcelReader.readBoolean(parcel, readInt);
                            continue;
                        case 6:
                            fourthFlag = ParcelReader.readBoolean(parcel, readInt);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue;
                    }
                }
                ParcelReader.finishHeader(parcel, validateObjectHeader);
                return new ChannelOptions(name, firstFlag, secondFlag, binder, thirdFlag, fourthFlag);
            }
            // Branch 23 builds ErrorInfo. The constructor takes (id 3, id 4, id 2, id 1), so the
            // int from id 3 comes first and the flag from id 1 last. A parcel holding only id 1
            // gives ErrorInfo(0, 0, null, flag).
            case 23: {
                int validateObjectHeader = ParcelReader.readHeader(parcel);
                int errorCode = 0;
                boolean flag = false;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        flag = ParcelReader.readBoolean(parcel, readInt);
                    } else if (c == 2) {
                        text = ParcelReader.readString(parcel, readInt);
                    } else if (c == 3) {
                        intValue = ParcelReader.readInt(parcel, readInt);
                    } else if (c != 4) {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        errorCode = ParcelReader.readInt(parcel, readInt);
                    }
                }
                ParcelReader.finishHeader(parcel, validateObjectHeader);
                return new ErrorInfo(intValue, errorCode, text, flag);
            }
            // Branch 24 builds TokenRecord from ids 1 to 4 in order: a token string, a binder and
            // two booleans, each left at null or false if absent.
            case 24: {
                int validateObjectHeader = ParcelReader.readHeader(parcel);
                String token = null;
                IBinder binder = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        token = ParcelReader.readString(parcel, readInt);
                    } else if (c == 2) {
                        binder = ParcelReader.readBinder(parcel, readInt);
                    } else if (c == 3) {
                        firstFlag = ParcelReader.readBoolean(parcel, readInt);
                    } else if (c != 4) {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        secondFlag = ParcelReader.readBoolean(parcel, readInt);
                    }
                }
                ParcelReader.finishHeader(parcel, validateObjectHeader);
                return new TokenRecord(token, binder, firstFlag, secondFlag);
            }
            // Branch 25 builds PropertyRecord from ids 2 to 12, and id 1 has no case so it is
            // skipped. Ids 8, 10 and 12 each nest an EventInfo, the class branch 28 builds. The
            // longs at ids 5, 9 and 11 default to 0.
            case 25: {
                int validateObjectHeader = ParcelReader.readHeader(parcel);
                String name = null;
                String origin = null;
                ValueEntry valueEntry = null;
                long creationTime = 0;
                boolean active = false;
                String triggerName = null;
                EventInfo timedOutEvent = null;
                long triggerTimeout = 0;
                EventInfo triggeredEvent = null;
                long timeToLive = 0;
                EventInfo expiredEvent = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            name = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 3:
                            origin = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 4:
                            valueEntry = (ValueEntry) ParcelReader.readParcelable(parcel, readInt, ValueEntry.CREATOR);
                            continue;
                        case 5:
                            creationTime = ParcelReader.readLong(parcel, readInt);
                            continue;
                        case 6:
                            active = ParcelReader.readBoolean(parcel, readInt);
                            continue;
                        case 7:
                            triggerName = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 8:
                            timedOutEvent = (EventInfo) ParcelReader.readParcelable(parcel, readInt, EventInfo.CREATOR);
                            continue;
                        case 9:
                            triggerTimeout = ParcelReader.readLong(parcel, readInt);
                            continue;
                        case 10:
                            triggeredEvent = (EventInfo) ParcelReader.readParcelable(parcel, readInt, EventInfo.CREATOR);
                            continue;
                        case 11:
                            timeToLive = ParcelReader.readLong(parcel, readInt);
                            continue;
                        case 12:
                            expiredEvent = (EventInfo) ParcelReader.readParcelable(parcel, readInt, EventInfo.CREATOR);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue;
                    }
                }
                ParcelReader.finishHeader(parcel, validateObjectHeader);
                return new PropertyRecord(name, origin, valueEntry, creationTime, active, triggerName, timedOutEvent, triggerTimeout, triggeredEvent, timeToLive, expiredEvent);
            }
            // Branch 26 builds BundleHolder from the shared bundle local at id 1. Branch 27 reads
            // the same single Bundle but from id 2, so the two layouts are not interchangeable.
            case 26: {
                int validateObjectHeader = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        bundle = ParcelReader.readBundle(parcel, readInt);
                    }
                }
                ParcelReader.finishHeader(parcel, validateObjectHeader);
                return new BundleHolder(bundle);
            }
            // Branch 27 builds PayloadBundle, the type nested at id 3 in branches 1 and 28. A
            // parcel with no id 2 gives PayloadBundle(null).
            case 27: {
                int validateObjectHeader = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 2) {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        bundle = ParcelReader.readBundle(parcel, readInt);
                    }
                }
                ParcelReader.finishHeader(parcel, validateObjectHeader);
                return new PayloadBundle(bundle);
            }
            // Branch 28 builds EventInfo from ids 2 to 5: a name, a nested PayloadBundle, an
            // origin string and a long time. Id 1 and all others are skipped.
            case 28: {
                int validateObjectHeader = ParcelReader.readHeader(parcel);
                String name = null;
                PayloadBundle payload = null;
                String origin = null;
                long time = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        name = ParcelReader.readString(parcel, readInt);
                    } else if (c == 3) {
                        payload = (PayloadBundle) ParcelReader.readParcelable(parcel, readInt, PayloadBundle.CREATOR);
                    } else if (c == 4) {
                        origin = ParcelReader.readString(parcel, readInt);
                    } else if (c != 5) {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        time = ParcelReader.readLong(parcel, readInt);
                    }
                }
                ParcelReader.finishHeader(parcel, validateObjectHeader);
                return new EventInfo(name, payload, origin, time);
            }
            // Every type outside 0 to 28 lands here and builds DefaultRecord from a string at id
            // 1, a long at id 2 and an int at id 3. The constructor takes them as (id 3, id 2, id
            // 1).
            default: {
                int validateObjectHeader = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        text = ParcelReader.readString(parcel, readInt);
                    } else if (c == 2) {
                        longValue = ParcelReader.readLong(parcel, readInt);
                    } else if (c != 3) {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        intValue = ParcelReader.readInt(parcel, readInt);
                    }
                }
                ParcelReader.finishHeader(parcel, validateObjectHeader);
                return new DefaultRecord(intValue, longValue, text);
            }
        }
    }

    /**
     * Allocates an empty array of the class that createFromParcel builds for the same type; for
     * example, type 4 gives AdOverlayInfoParcel[size]. The two switches must keep the same
     * numbering, or an array of one class would be handed objects of another. A negative size
     * makes the allocation throw NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new EntryRecord[size];
            case 1:
                return new EntryDetails[size];
            case 2:
                return new CodeRecord[size];
            case 3:
                return new ConnectionInfo[size];
            case 4:
                return new AdOverlayInfoParcel[size];
            case 5:
                return new ClientEvent[size];
            case 6:
                return new VideoOptions[size];
            case 7:
                return new ServiceAccount[size];
            case 8:
                return new ServiceId[size];
            case 9:
                return new GoogleSignInAccount[size];
            case 10:
                return new Scope[size];
            case 11:
                return new Status[size];
            case 12:
                return new PermissionList[size];
            case 13:
                return new ServerInfo[size];
            case 14:
                return new AccountRequest[size];
            case 15:
                return new ResolveRequest[size];
            case 16:
                return new RequestFlags[size];
            case 17:
                return new ExtraRequest[size];
            case 18:
                return new ValidateRequest[size];
            case 19:
                return new GetServiceRequest[size];
            case 20:
                return new ConnectionResult[size];
            case 21:
                return new Feature[size];
            case 22:
                return new ChannelOptions[size];
            case 23:
                return new ErrorInfo[size];
            case 24:
                return new TokenRecord[size];
            case 25:
                return new PropertyRecord[size];
            case 26:
                return new BundleHolder[size];
            case 27:
                return new PayloadBundle[size];
            case 28:
                return new EventInfo[size];
            // This mirrors the default branch of createFromParcel, so an unknown type allocates
            // DefaultRecord arrays.
            default:
                return new DefaultRecord[size];
        }
    }
}
