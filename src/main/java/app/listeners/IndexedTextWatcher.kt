package app.listeners

import android.text.Editable
import android.text.TextWatcher
import com.lantaza.restoreee.fragments.DeletedContactsFragment

// Text watcher shared by several screens; kind picks the action. 2 filters the deleted contacts by
// name, from the full sorted copy.
class IndexedTextWatcher(val kind: Int, val target: Any) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val fragment = target as DeletedContactsFragment
        val query = s.toString()
        fragment.deletedContacts.clear()
        fragment.deletedContacts.addAll(fragment.filteredContacts.filter { it.name.contains(query, ignoreCase = true) })
        fragment.deletedContactsAdapter.notifyDataSetChanged()
    }
}
