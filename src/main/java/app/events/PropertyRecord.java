/*
 * Immutable record of eleven values, all set once through the constructor: a name and origin, a
 * value entry, timing fields, a flag, a trigger name and three EventInfo objects.
 */
package app.events;

import android.os.Parcelable;

import app.parcel.SwitchingCreator;

/**
 * The values case 25 of SwitchingCreator reads, in the order it passes them.
 */
public final class PropertyRecord {
    /**
     * Creator case 25 rebuilds this type from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new SwitchingCreator(25);

    public final String name;
    public final String origin;
    public final ValueEntry valueEntry;
    public final long creationTime;
    public final boolean active;
    public final String triggerName;
    public final EventInfo timedOutEvent;
    public final long triggerTimeout;
    public final EventInfo triggeredEvent;
    public final long timeToLive;
    public final EventInfo expiredEvent;

    /**
     * The parameter list holds three longs and three EventInfo values, so reordering any of them
     * compiles but assigns the wrong time or event.
     */
    public PropertyRecord(String name, String origin, ValueEntry valueEntry, long creationTime, boolean active, String triggerName, EventInfo timedOutEvent, long triggerTimeout, EventInfo triggeredEvent, long timeToLive, EventInfo expiredEvent) {
        this.name = name;
        this.origin = origin;
        this.valueEntry = valueEntry;
        this.creationTime = creationTime;
        this.active = active;
        this.triggerName = triggerName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }
}
