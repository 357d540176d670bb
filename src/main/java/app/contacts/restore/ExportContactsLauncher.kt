package app.contacts.restore

import android.net.Uri
import android.provider.ContactsContract
import android.util.Log
import com.lantaza.restoreee.fragments.BackupFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Called from a coroutine; the contacts query, vCard reads and writes below all run on the IO
 * dispatcher.
 */
suspend fun exportContactsLauncher(fragment: BackupFragment, location: String) {
    withContext(Dispatchers.IO) {
        val cursor = fragment.requireContext().contentResolver.query(
            ContactsContract.Contacts.CONTENT_URI, null, null, null, null
        )
        var failed = false

        if (cursor != null) {
            if (cursor.count > 0) {
                cursor.moveToFirst()
                for (i in 0 until cursor.count) {
                    val lookupKey = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY))
                    val uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, lookupKey)
                    // A failure for one contact is logged and skipped, and the backup is then
                    // reported as failed; the cursor still advances because moveToNext sits
                    // outside the try.
                    try {
                        val vcard = String(fragment.requireContext().contentResolver.openInputStream(uri)!!.use { it.readBytes() })
                        fragment.pendingItems.add(vcard)
                        fragment.outputStream!!.write(vcard.toByteArray())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        failed = true
                    }
                    cursor.moveToNext()
                }
            } else {
                Log.d("TAG", "No Contacts in Your Phone")
            }
            cursor.close()
        }
        // The stream is closed and the completion runs on the main thread whatever the query
        // returned; a null cursor means no contact could be read.
        fragment.outputStream?.close()
        withContext(Dispatchers.Main) {
            BackupCompleteCoroutine(fragment, location, failed || cursor == null, null).invokeSuspend(Unit)
        }
    }
}

// The coroutine body that BackupClickListener launches: runs exportContactsLauncher.
class ExportContactsLauncher(
    private val fragment: BackupFragment,
    private val location: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = exportContactsLauncher(fragment, location)
}
