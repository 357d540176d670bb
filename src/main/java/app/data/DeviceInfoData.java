package app.data;

/**
 * Device info: platform, version, build version and whether the device is jailbroken.
 */
public final class DeviceInfoData extends DeviceInfoBase {
    public final int platform;
    public final String version;
    public final String buildVersion;
    public final boolean jailbroken;

    public DeviceInfoData(int platform, String version, String buildVersion, boolean jailbroken) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }
}
