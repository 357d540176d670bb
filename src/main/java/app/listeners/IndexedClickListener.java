package app.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.navigation.NavController;

import lantaza.restore.R;

/**
 * Click handler shared by several views; kind picks the action on target. 4 dismisses the dialog,
 * 6 goes from the start screen to the dashboard.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public IndexedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4:
                ((Dialog) target).dismiss();
                return;
            default:
                ((NavController) target).navigate(R.id.action_navigation_start_to_navigation_main);
        }
    }
}
