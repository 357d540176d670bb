/*
 * Click listener whose onClick ignores the click and does nothing.
 */
package app.contacts.restore;

import android.view.View;

import com.lantaza.restoreee.fragments.StartFragment;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
