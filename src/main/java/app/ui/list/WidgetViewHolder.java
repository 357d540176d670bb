/*
 * Holds one widget card and routes clicks on either the card or its button to onClick. onClick
 * uses the holder's current adapter position to pick a navigation action on the main fragment,
 * which acts as the adapter's listener.
 */
package app.ui.list;

import android.os.Bundle;
import android.view.View;

import com.lantaza.restoreee.fragments.MainFragment;

import lantaza.restore.databinding.ItemCardBinding;

import kotlin.jvm.internal.Intrinsics;

import lantaza.restore.R;

public final class WidgetViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements View.OnClickListener {
    public final ItemCardBinding binding;
    public final RestoreItemAdapter adapter;

    public WidgetViewHolder(RestoreItemAdapter restoreItemAdapter, ItemCardBinding itemBinding) {
        super(itemBinding.root);
        adapter = restoreItemAdapter;
        binding = itemBinding;
        var cardBinding = binding;
        // The card and its button share this one handler, so tapping either of them gives the same
        // result.
        cardBinding.root.setOnClickListener(this);
        var buttonBinding = binding;
        buttonBinding.button.setOnClickListener(this);
    }

    // Positions 0, 1 and 2 open the deleted contacts, backup and restore screens.
    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The adapter's listener must be a MainFragment; any other listener fails these casts.
        var widgetClickListener = (WidgetClickListener) adapter.listener;
        // Returns RecyclerView.NO_POSITION (-1) when the holder isn't bound, which falls through
        // to the final branch and does nothing.
        int c = getAdapterPosition();
        var mainFragment = (MainFragment) widgetClickListener;
        mainFragment.getClass();
        if (c == 0) {
          var navController = mainFragment.navController;
          // navController is a late-initialized property, so a click before it is set throws an
          // uninitialized-property exception.
          if (navController == null) {
              Intrinsics.throwUninitializedPropertyAccessException("navController");
              throw null;
          }
          navController.navigate(R.id.action_navigation_main_to_navigation_deleted_contacts, null);
        } else if (c == 1) {
            Bundle bundle = new Bundle();
            // Only the backup screen gets arguments: the fragment's contact count, stored under
            // ContactsCount.
            bundle.putInt("ContactsCount", mainFragment.contactCount);
            var navController = mainFragment.navController;
            if (navController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            navController.navigate(R.id.action_navigation_main_to_navigation_backup, bundle);
        } else {
            if (c != 2) {
               return;
            }
           var navController = mainFragment.navController;
           if (navController == null) {
               Intrinsics.throwUninitializedPropertyAccessException("navController");
               throw null;
           }
           navController.navigate(R.id.action_navigation_main_to_navigation_restore, null);
        }
    }
}
