package permissionutil;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Whether the system asks to explain why contacts or storage access is needed.
 */
public final class PermissionRationale {
    private PermissionRationale() {
    }

    public static boolean shouldShowContactsRationale(Activity activity) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.READ_CONTACTS");
    }

    public static boolean shouldShowStorageRationale(Activity activity) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.READ_EXTERNAL_STORAGE");
    }
}
