/*
 * Handles the start screen's buttons in one class, chosen by the action value. Action 0 hands a
 * back press to the activity. Action 1 opens a share chooser with a recommendation text. Action 2
 * navigates to the privacy destination. Any other value finishes the activity.
 */
package app.contacts.restore;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import android.content.Context;

import com.lantaza.restoreee.fragments.StartFragment;

import app.data.KotlinChecks;


import androidx.core.content.ContextCompat;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.text.StringsKt;

import lantaza.restore.R;

public final class StartClickListener implements View.OnClickListener {
    /**
     * The branch is fixed at construction: 0, 1 and 2 pick distinct actions, and every other value
     * finishes the activity.
     */
    public final int action;

    public final StartFragment fragment;

    public StartClickListener(StartFragment startFragment, int action) {
        this.action = action;
        this.fragment = startFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Fragment startFragment = this.fragment;
        switch (action) {
            case 0: {
                KotlinChecks.checkNotNullParameter("this$0", startFragment);
                // This goes through the activity's normal back handling instead of closing it
                // directly.
                startFragment.requireActivity().onBackPressed();
                break;
            }
            case 1: {
                KotlinChecks.checkNotNullParameter("this$0", startFragment);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Contacts Recovery App");
                // trimIndent removes the leading blank line, so the text starts at "Let me
                // recommend".
                intent.putExtra(Intent.EXTRA_TEXT, StringsKt.trimIndent("\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=lantaza.restore"));
                // Wrapping in a chooser makes the user pick an app each time instead of using a
                // remembered default.
                Intent createChooser = Intent.createChooser(intent, "Choose one");
                Context host = startFragment.getContext();
                // A null context means the fragment is detached. The check throws the same kind of
                // error that requireContext would.
                if (host == null) {
                    throw new IllegalStateException("Fragment " + startFragment + " not attached to Activity");
                } else {
                    ContextCompat.startActivity(host, createChooser, null);
                    break;
                }
            }
            case 2: {
                KotlinChecks.checkNotNullParameter("this$0", startFragment);
                // The navigation action id is defined in the navigation graph, and no arguments
                // are passed.
                NavHostFragment.findNavController(startFragment).navigate(R.id.action_navigation_start_to_navigation_privacy, null);
                break;
            }
            default: {
                KotlinChecks.checkNotNullParameter("this$0", startFragment);
                // Unlike action 0, this closes the activity without going through back handling.
                startFragment.requireActivity().finish();
                break;
            }
        }
    }
}
