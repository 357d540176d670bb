package app.contacts.restore

import android.app.AlertDialog
import android.view.View
import com.lantaza.restoreee.fragments.DeletedContactsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun restoreFilesTask(fragment: DeletedContactsFragment, progressDialog: AlertDialog) {
    var index = 0
    for (contact in fragment.deletedContacts) {
        withContext(Dispatchers.IO) {
            // Contacts are restored one at a time; the progress text updates after each IO step
            // returns.
            RecoverContactCoroutine(fragment, contact, null).invokeSuspend(Unit)
        }
        progressDialog.setMessage("${index + 1}/${fragment.deletedContacts.size} Restoring files..")
        index++
    }
    // All contacts are cleared once restored; the recycler is hidden while search stays visible.
    fragment.deletedContacts.clear()
    fragment.deletedContactsAdapter.notifyDataSetChanged()
    fragment.binding!!.emptyView.visibility = View.GONE
    fragment.binding!!.searchContacts.visibility = View.VISIBLE
    fragment.binding!!.deletedContactsRecycler.visibility = View.GONE
    progressDialog.dismiss()
}

// The coroutine body that DeletedContactsClickListener launches: runs restoreFilesTask.
class RestoreFilesTask(
    private val fragment: DeletedContactsFragment,
    private val progressDialog: AlertDialog,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = restoreFilesTask(fragment, progressDialog)
}
