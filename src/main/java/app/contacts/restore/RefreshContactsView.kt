package app.contacts.restore

import android.view.View
import app.contacts.sort.ContactComparator
import com.lantaza.restoreee.fragments.DeletedContactsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// One load at a time, in the order started: a load that a later refresh cancels still runs to its
// end, and two at once would both clear and fill the same list.
private val loadDispatcher = Dispatchers.IO.limitedParallelism(1)

suspend fun refreshContactsView(fragment: DeletedContactsFragment) {
    // The load clears and refills the adapter's list off the main thread: the list stays hidden
    // meanwhile, so no layout reads it while it changes.
    fragment.binding!!.deletedContactsRecycler.visibility = View.GONE
    withContext(loadDispatcher) {
        // Loading runs on IO; the view changes below stay on the caller's context, which must be
        // the main thread.
        LoadContactsCoroutine(fragment, null).invokeSuspend(Unit)
    }
    fragment.binding!!.progressBar.visibility = View.GONE
    if (fragment.deletedContacts.isEmpty()) {
        fragment.binding!!.emptyView.visibility = View.VISIBLE
        fragment.binding!!.searchContacts.visibility = View.GONE
        fragment.binding!!.deletedContactsRecycler.visibility = View.GONE
    } else {
        // The sorted copy goes into both lists, so they hold the same order before the adapter
        // refreshes.
        fragment.filteredContacts.clear()
        fragment.filteredContacts.addAll(fragment.deletedContacts.sortedWith(ContactComparator(4)))
        fragment.deletedContacts.clear()
        fragment.deletedContacts.addAll(fragment.filteredContacts)
        fragment.deletedContactsAdapter.notifyDataSetChanged()
        fragment.binding!!.emptyView.visibility = View.GONE
        fragment.binding!!.searchContacts.visibility = View.VISIBLE
        fragment.binding!!.deletedContactsRecycler.visibility = View.VISIBLE
    }
}

// The coroutine body that DeletedContactsFragment launches: runs refreshContactsView.
class RefreshContactsView(
    private val fragment: DeletedContactsFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refreshContactsView(fragment)
}
