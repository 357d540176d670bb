package views;

import android.view.View;

/**
 * Looks up a binding's child view by id, as ViewLookup.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewLookup.findChildViewById(rootView, id);
    }
}
