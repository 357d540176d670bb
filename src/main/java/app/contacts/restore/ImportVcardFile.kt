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

suspend fun importVcardFile(fragment: RestoreFragment, itemIndex: Int) {
    // itemIndex must be within backupItems; an out-of-range index throws here, outside the try.
    val f = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
            .toString() + "/Contact_Recovery/" + fragment.backupItems[itemIndex].name
    )
    try {
        // use closes the reader and file stream even if reading throws.
        FileInputStream(f).use { fileInputStream ->
            InputStreamReader(fileInputStream).use { streamReader ->
                val reader = y7.b_2(streamReader)
                val nicknameHandler: x7.o_2 = v7.b_2()
                // Register the extra property handler with the reader by name, class and qualified name
                val nameRegistry = reader.u
                nameRegistry.a.put(nicknameHandler.b.uppercase(Locale.getDefault()), nicknameHandler)
                nameRegistry.b.put(nicknameHandler.a, nicknameHandler)
                nameRegistry.c.put(nicknameHandler.c, nicknameHandler)
                val saver = NativeAdLoadListener(fragment.O())

                while (true) {
                    // A null card marks the end of the file and ends the loop.
                    val card: u7.c_2? = reader.a()

                    if (card == null) {
                        break
                    }

                    try {
                        // Counted before the insert, so cards that fail to insert are still
                        // included.
                        fragment.selectedItem += 1
                        Log.d("TAG", "onFileRestore: $card")
                        // A failed insert is logged and the next card is read.
                        saver.insertContact(card)
                    } catch (e: Exception) {
                        Log.e("TAG", "Error inserting contact from VCard", e)
                    }
                }
            }
        }
    } catch (e: Exception) {
        // A read error drops the remaining cards, but the completion step below still runs on the
        // main thread.
        Log.e("TAG", "Error reading VCard file", e)
    }
    withContext(Dispatchers.Main) {
        RestoreDoneCoroutine(fragment)
    }
}
