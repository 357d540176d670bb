/*
 * Holds the deleted-contacts screen's toolbar, list, search field, two buttons, progress bar and
 * empty-state text. It builds itself from an already inflated view through bind.
 */
package lantaza.restore.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import lantaza.restore.R;

/**
 * Views of fragment_deleted_contacts.
 */
public final class FragmentDeletedContactsBinding {
    public final ConstraintLayout root;
    public final MaterialToolbar toolBar;
    public final RecyclerView deletedContactsRecycler;
    public final EditText searchContacts;
    public final Button refresh;
    public final Button restoreAll;
    public final ProgressBar progressBar;
    public final TextView emptyView;

    /**
     * refresh and restoreAll are both Buttons, so swapping them compiles.
     */
    public FragmentDeletedContactsBinding(ConstraintLayout root, MaterialToolbar toolBar, RecyclerView deletedContactsRecycler,
                                          EditText searchContacts, Button refresh, Button restoreAll, ProgressBar progressBar,
                                          TextView emptyView) {
        this.root = root;
        this.toolBar = toolBar;
        this.deletedContactsRecycler = deletedContactsRecycler;
        this.searchContacts = searchContacts;
        this.refresh = refresh;
        this.restoreAll = restoreAll;
        this.progressBar = progressBar;
        this.emptyView = emptyView;
    }

    /**
     * bind does not inflate. It casts the given root, which throws unless that root is a
     * ConstraintLayout, then searches the root and its descendants for each id. A missing id gives
     * null rather than an error, so a renamed id in the layout only shows up later, as a
     * NullPointerException when the field is first used.
     */
    public static FragmentDeletedContactsBinding bind(View root) {
        return new FragmentDeletedContactsBinding((ConstraintLayout) root, root.findViewById(R.id.toolBar),
                root.findViewById(R.id.deletedContactsRecycler), root.findViewById(R.id.searchContacts),
                root.findViewById(R.id.refresh), root.findViewById(R.id.restoreAll), root.findViewById(R.id.progressBar),
                root.findViewById(R.id.emptyView));
    }
}
