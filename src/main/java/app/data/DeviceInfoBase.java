package app.data;

/**
 * Abstract base of DeviceInfoData.
 */
public abstract class DeviceInfoBase {
}
