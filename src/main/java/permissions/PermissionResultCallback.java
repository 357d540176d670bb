package permissions;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

/**
 * Receives the answers to MainActivity's permission request and logs each one.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    @Override
    public final void onActivityResult(Map<String, Boolean> result) {
        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
            Log.d("MainActivity", entry.getKey() + " granted: " + entry.getValue());
        }
    }
}
