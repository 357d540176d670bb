/*
 * Immutable holder of seven strings, an Intent, a binder and a flag, set once through the
 * constructor.
 */
package app.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcelable;

import app.parcel.SwitchingCreator;

/**
 * The values case 3 of SwitchingCreator reads, in the order it passes them.
 */
public final class ConnectionInfo {
    /**
     * Creator case 3 rebuilds this type from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new SwitchingCreator(3);

    public final String action;
    public final String uri;
    public final String mimeType;
    public final String packageName;
    public final String className;
    public final String flags;
    public final String extra;
    public final Intent intent;
    public final IBinder binder;
    public final boolean enabled;

    /**
     * Seven String parameters run in a row, from action to extra, so any reordering compiles and
     * silently moves values between fields; keep the order aligned with the creator's argument
     * order.
     */
    public ConnectionInfo(String action, String uri, String mimeType, String packageName, String className, String flags, String extra, Intent intent, IBinder binder, boolean enabled) {
        this.action = action;
        this.uri = uri;
        this.mimeType = mimeType;
        this.packageName = packageName;
        this.className = className;
        this.flags = flags;
        this.extra = extra;
        this.intent = intent;
        this.binder = binder;
        this.enabled = enabled;
    }
}
