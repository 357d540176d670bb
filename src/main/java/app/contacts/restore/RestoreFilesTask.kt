/*
 * Recovers every listed deleted contact one at a time and updates the progress dialog after each.
 * The list then keeps only the contacts that failed, and the dialog is dismissed.
 */
package app.contacts.restore

import android.app.AlertDialog
import android.view.View
import com.lantaza.restoreee.fragments.DeletedContactsFragment
import model.DeletedContact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun restoreFilesTask(fragment: DeletedContactsFragment, progressDialog: AlertDialog) {
    var index = 0
    val failed = ArrayList<DeletedContact>()
    for (contact in fragment.deletedContacts) {
        // Each recovery runs on the IO dispatcher and is awaited before the next contact starts.
        val recovered = withContext(Dispatchers.IO) {
            RecoverContactCoroutine(fragment, contact, null).invokeSuspend(Unit)
        }
        // A result of false or null both count as a failure.
        if (recovered != true) failed.add(contact)
        // With three contacts, the second pass shows "2/3 Restoring files.."; the total is read
        // from the list, which stays unchanged until the loop ends.
        progressDialog.setMessage("${index + 1}/${fragment.deletedContacts.size} Restoring files..")
        index++
    }
    // Restored contacts are cleared and those that failed stay listed; with none left the
    // recycler is hidden while search stays visible.
    fragment.deletedContacts.clear()
    fragment.deletedContacts.addAll(failed)
    fragment.deletedContactsAdapter.notifyDataSetChanged()
    fragment.binding!!.emptyView.visibility = View.GONE
    fragment.binding!!.searchContacts.visibility = View.VISIBLE
    fragment.binding!!.deletedContactsRecycler.visibility = if (failed.isEmpty()) View.GONE else View.VISIBLE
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
