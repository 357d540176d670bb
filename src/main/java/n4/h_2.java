package n4;

import android.view.View;
import android.view.ViewGroup;

/**
 * View-binding lookup: o finds the view with the id among the descendants of a ViewGroup's children,
 * or null.
 */
public final class h_2 {
    private h_2() {
    }

    public static View o(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
