/*
 * On click, builds a full-screen, non-cancelable wait dialog with a transparent background, stores
 * it in fragment.waitDialog and shows it. It then registers a RecoverContactAction for the clicked
 * position with fragment.fullscreenAd.
 */
package app.contacts.restore

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.graphics.drawable.toDrawable
import com.lantaza.restoreee.fragments.DeletedContactsFragment
import lantaza.restore.R

class ShowWaitDialogListener(private val fragment: DeletedContactsFragment, private val position: Int, private val dialog: androidx.appcompat.app.AlertDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        val activity = fragment.context as Activity

        fragment.waitDialog = Dialog(activity).apply {
            setContentView(R.layout.dialog_interstial)
            setCancelable(false)
            val loadingText = findViewById<TextView>(R.id.loading_text)
            loadingText.text = "Loading Ad..."
            window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())

            // Copying the current attributes first keeps the window's other settings while width
            // and height are widened to fill the screen.
            val layoutParams = WindowManager.LayoutParams().apply {
                copyFrom(window?.attributes)
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
            window?.attributes = layoutParams
        }

        // The dialog is shown and isLoading set only while the activity is alive; otherwise both
        // are skipped, but the action below is still registered.
        if (!activity.isFinishing && !activity.isDestroyed) {
            try {
                fragment.waitDialog?.show()
                fragment.isLoading = true
            } catch (e: Exception) {
                Log.e("TAG", "showWaitDialog${e.message}")
            }
        }
        fragment.fullscreenAd!!.register(RecoverContactAction(fragment, position, dialog))
    }
}
