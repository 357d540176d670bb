/*
 * Restores contacts from one backup file. The file named by backupItems[itemIndex] in the public
 * Documents/Contact_Recovery folder is read as a stream of vCards, and each card goes to
 * insertContact on a NativeAdLoadListener built from the fragment's context. When reading ends or
 * fails, RestoreDoneCoroutine runs on the main thread.
 */
package app.contacts.restore

import android.os.Environment
import android.util.Log
import com.lantaza.restoreee.fragments.RestoreFragment
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ads.NativeAdLoadListener
import ezvcard.VCard
import ezvcard.android.AndroidCustomFieldScribe
import ezvcard.io.scribe.VCardPropertyScribe
import ezvcard.io.text.VCardReader
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun importVcardFile(fragment: RestoreFragment, itemIndex: Int) {
    // An itemIndex outside backupItems throws here, before the try, so neither the log nor the
    // completion below runs.
    val f = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
            .toString() + "/Contact_Recovery/" + fragment.backupItems[itemIndex].name
    )
    try {
        FileInputStream(f).use { fileInputStream ->
            InputStreamReader(fileInputStream).use { streamReader ->
                val reader = VCardReader(streamReader)
                val nicknameHandler: VCardPropertyScribe<*> = AndroidCustomFieldScribe()
                // Register the extra property handler with the reader by name, class and qualified name
                reader.registerScribe(nicknameHandler)
                val saver = NativeAdLoadListener(fragment.requireContext())

                while (true) {
                    // readNext returns null once no further card is left in the stream, and that
                    // is the loop's normal exit.
                    val card: VCard? = reader.readNext()

                    if (card == null) {
                        break
                    }

                    try {
                        // The count rises before the insert, so a card whose insert throws still
                        // adds one; a file of three cards raises selectedItem by three.
                        fragment.selectedItem += 1
                        Log.d("TAG", "onFileRestore: $card")
                        saver.insertContact(card)
                    } catch (e: Exception) {
                        Log.e("TAG", "Error inserting contact from VCard", e)
                    }
                }
            }
        }
    } catch (e: Exception) {
        // A missing or unreadable file lands here and is only logged; cards inserted before the
        // failure stay.
        Log.e("TAG", "Error reading VCard file", e)
    }
    withContext(Dispatchers.Main) {
        RestoreDoneCoroutine(fragment, null).invokeSuspend(Unit)
    }
}

// The coroutine body that RestoreConfirmListener launches: runs importVcardFile.
class ImportVcardFile(
    private val fragment: RestoreFragment,
    private val itemIndex: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = importVcardFile(fragment, itemIndex)
}
