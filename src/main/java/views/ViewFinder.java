package views;

import android.view.View;

/**
 * Looks up a binding's child view by id, as n4.h_2.o.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(View rootView, int id) {
        return n4.h_2.o(rootView, id);
    }
}
