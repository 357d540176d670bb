/*
 * Lists the files in Documents/Contact_Recovery into fragment.backupItems as name and full-path
 * entries, then passes the file count to RestoreUiUpdateCoroutine on the main thread.
 */
package app.contacts.restore

import android.os.Environment
import android.util.Log
import model.RestoreFileEntry
import com.lantaza.restoreee.fragments.RestoreFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun scanRestoreFolder(fragment: RestoreFragment) {
    var files: Array<out File>? = null
    val p =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString() + "/Contact_Recovery"
    Log.d("Files", "Path: $p")
    files = File(p).listFiles()
    // listFiles gives null when the folder is missing or unreadable; the old backupItems then stay
    // and a count of 0 is passed on.
    if (files != null) {
        fragment.backupItems.clear()
        for (i in files.indices) {
            val fileName = files[i].name
            val filePath = "$p/${files[i].name}"
            fragment.backupItems.add(RestoreFileEntry(fileName, filePath))
        }
    }

    withContext(Dispatchers.Main) {
        RestoreUiUpdateCoroutine(fragment, files?.size ?: 0, null).invokeSuspend(Unit)
    }
}
