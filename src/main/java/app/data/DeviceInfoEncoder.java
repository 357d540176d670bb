package app.data;

import java.io.IOException;

/**
 * Encodes device info as four named fields: platform, version, buildVersion and jailbroken.
 */
public final class DeviceInfoEncoder implements x6.d_2 {
    public static final DeviceInfoEncoder instance = new DeviceInfoEncoder();
    public static final x6.c_2 platformKey = x6.c_2.b("platform");
    public static final x6.c_2 versionKey = x6.c_2.b("version");
    public static final x6.c_2 buildVersionKey = x6.c_2.b("buildVersion");
    public static final x6.c_2 jailbrokenKey = x6.c_2.b("jailbroken");

    @Override
    public final void a(Object o, Object o1) throws IOException {
        DeviceInfoBase deviceInfoBase = (DeviceInfoBase) o;
        x6.e_2 encoderContext = (x6.e_2) o1;
        // The input must be a DeviceInfoData. Any other DeviceInfoBase makes this cast throw
        // ClassCastException.
        DeviceInfoData deviceInfoData = (DeviceInfoData) deviceInfoBase;
        encoderContext.c(platformKey, deviceInfoData.platform);
        encoderContext.e(versionKey, deviceInfoData.version);
        encoderContext.e(buildVersionKey, deviceInfoData.buildVersion);
        encoderContext.d(jailbrokenKey, deviceInfoData.jailbroken);
    }
}
