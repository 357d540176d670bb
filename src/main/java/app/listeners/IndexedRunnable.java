package app.listeners;

import android.view.View;

import com.lantaza.restoreee.activities.Continuek;

/**
 * Delayed task shared by several screens; kind picks the action. 15 ends Continuek's loading row and
 * shows its buttons.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                Continuek activity = (Continuek) target;
                activity.binding.linearLayoutLoading.setVisibility(View.GONE);
                activity.binding.linearLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
