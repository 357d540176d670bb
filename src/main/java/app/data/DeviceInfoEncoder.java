/*
 * Serializes a device-info object into four named fields through the Firebase encoders API. The
 * shared stateless instance receives the object and an encoder context, casts both to their
 * concrete types and writes platform, version, build version and the jailbroken flag, each under
 * its own field descriptor.
 */
package app.data;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class DeviceInfoEncoder implements ObjectEncoder {
    public static final DeviceInfoEncoder instance = new DeviceInfoEncoder();
    public static final FieldDescriptor platformKey = FieldDescriptor.of("platform");
    public static final FieldDescriptor versionKey = FieldDescriptor.of("version");
    public static final FieldDescriptor buildVersionKey = FieldDescriptor.of("buildVersion");
    public static final FieldDescriptor jailbrokenKey = FieldDescriptor.of("jailbroken");

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        // Both parameters arrive untyped, so a value of any other type fails here with
        // ClassCastException before anything is written.
        DeviceInfoBase deviceInfoBase = (DeviceInfoBase) o;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) o1;
        DeviceInfoData deviceInfoData = (DeviceInfoData) deviceInfoBase;
        encoderContext.add(platformKey, deviceInfoData.platform);
        encoderContext.add(versionKey, deviceInfoData.version);
        encoderContext.add(buildVersionKey, deviceInfoData.buildVersion);
        encoderContext.add(jailbrokenKey, deviceInfoData.jailbroken);
    }
}
