/*
 * Immutable holder of nine values, filled once through the constructor and read through its public
 * final fields.
 */
package app.ads;

import android.os.Parcelable;

import app.parcel.SwitchingCreator;

/**
 * The values case 6 of SwitchingCreator reads, in the order it passes them.
 */
public final class VideoOptions {
    /**
     * Shared creator whose case 6 builds this type from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new SwitchingCreator(6);

    public final boolean muted;
    public final boolean autoplay;
    public final String label;
    public final boolean enabled;
    public final float ratio;
    public final int mode;
    public final boolean visible;
    public final boolean shown;
    public final boolean active;

    /**
     * Parameter order is the order in which the creator passes values, so reordering parameters of
     * the same type would silently swap fields.
     */
    public VideoOptions(boolean muted, boolean autoplay, String label, boolean enabled, float ratio, int mode, boolean visible, boolean shown, boolean active) {
        this.muted = muted;
        this.autoplay = autoplay;
        this.label = label;
        this.enabled = enabled;
        this.ratio = ratio;
        this.mode = mode;
        this.visible = visible;
        this.shown = shown;
        this.active = active;
    }
}
