/*
 * Handles a click on a restore list row by opening a confirmation dialog chosen by type: 0 means a
 * deleted file, and any other value means a deleted contact. Both branches cast the adapter's
 * listener back to the hosting fragment, so the adapter must have been built by that fragment. The
 * file branch builds a plain AlertDialog whose Ok button passes the clicked position to
 * RestoreConfirmListener. The contact branch inflates a custom view, may request a native ad into
 * its template, and wires the Review and Exit buttons to the same dialog.
 */
package app.ui.list

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.RemoteException
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.contacts.restore.DismissDialogListener
import app.contacts.restore.RestoreConfirmListener
import app.contacts.restore.ShowWaitDialogListener
import app.listeners.IndexedClickListener
import ads.IndexedAdListener
import ads.NativeAdLoadListener
import com.google.android.ads.nativetemplates.TemplateView
import androidx.appcompat.app.AlertDialog
import adlog.AdLog
import mobileads.AdRequestSpec
import mobileads.NativeAdLoaderBuilder
import requests.RequestBuilder
import com.google.android.gms.internal.ads.oi
import com.google.android.gms.internal.ads.xg
import com.lantaza.restoreee.fragments.DeletedContactsFragment
import com.lantaza.restoreee.fragments.RestoreFragment
import lantaza.restore.R

class DialogClickListener(
    private val owner: RecyclerView.Adapter<*>,
    private val holder: RecyclerView.ViewHolder,
    private val type: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Any type other than 0 expects a ContactViewHolder and a ContactClickListener, so a
        // mismatched holder throws ClassCastException.
        when (type) {
            // Deleted files
            0 -> {
                val recyclerViewAdapter = owner as RestoreItemAdapter
                val fileViewHolder = holder as FileViewHolder
                val listener = recyclerViewAdapter.listener as FileClickListener
                // The position is read at click time, not at bind time, so it reflects later
                // moves; it is NO_POSITION (-1) if the row is being removed.
                val currentPosition = fileViewHolder.adapterPosition
                val restoreFragment = listener as RestoreFragment
                val builder = AlertDialog.Builder(restoreFragment.requireContext())
                builder.setTitle("Restore")
                builder.setMessage("Do you want to restore the file?")
                val confirmListener = RestoreConfirmListener(restoreFragment, currentPosition)
                builder.setPositiveButton("Ok", confirmListener)
                val dismissListener = DismissDialogListener()
                builder.setNegativeButton("Cancel", dismissListener)
                val alertDialog = builder.create()
                alertDialog.show()
            }

            // Deleted contacts
            else -> {
                val recyclerViewAdapter = owner as RestoreItemAdapter
                val contactViewHolder = holder as ContactViewHolder
                val listener = recyclerViewAdapter.listener as ContactClickListener
                val currentPosition = contactViewHolder.adapterPosition
                val deletedContactsFragment = listener as DeletedContactsFragment

                // The fragment must be attached, because a null context makes this cast throw.
                val hostActivity = deletedContactsFragment.context as Activity
                val dialog = AlertDialog.Builder(hostActivity).create()
                // A transparent window background lets the inflated layout's own shape show
                // instead of the default dialog frame.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val inflater = deletedContactsFragment.layoutInflater
                val dialogView: View = inflater.inflate(R.layout.confirm_dialog_view, null)

                val review = dialogView.findViewById<Button>(R.id.review)
                val exit = dialogView.findViewById<Button>(R.id.exit)
                val nativeTemplateView = dialogView.findViewById<TemplateView>(R.id.my_template)

                // Ads are requested only while the count is at most 2, and each request raises it
                // by one. For example, starting from 0, the first three dialogs (counts 0, 1, 2)
                // load an ad and the fourth hides the template.
                if (deletedContactsFragment.nativeAdShownCount <= 2) {
                    // fullscreenAd must already be set on the fragment; if it is null, !! throws
                    // before any request is made.
                    val adsNativeObject = deletedContactsFragment.fullscreenAd!!
                    val activity = adsNativeObject.activity as Activity
                    val adLoaderBuilder = NativeAdLoaderBuilder(activity, deletedContactsFragment.getString(R.string.ADS_ADMOB_NATIVE_ID_Confirm))
                    val builderDelegate = adLoaderBuilder.delegate
                    val nativeAdListener = NativeAdLoadListener(adsNativeObject, nativeTemplateView)
                    try {
                        // A RemoteException here is only logged, so the loader is still built and
                        // the request still goes out without this listener.
                        builderDelegate.addNativeAdListener(oi(1, nativeAdListener))
                    } catch (e: RemoteException) {
                        AdLog.warn("Failed to add google native ad listener", e)
                    }
                    adLoaderBuilder.withAdListener(IndexedAdListener(adsNativeObject, 3, nativeTemplateView))
                    try {
                        // A failure to set options is also only logged, and the load continues
                        // with the builder's existing options.
                        builderDelegate.setNativeAdOptions(xg(4, false, -1, false, 1, null, false, 0, 0, false))
                    } catch (e: RemoteException) {
                        AdLog.warn("Failed to specify native ad options", e)
                    }
                    adLoaderBuilder.build().loadAd(AdRequestSpec(RequestBuilder(13)))
                    // The count rises when the request is sent, not when an ad arrives, so a
                    // failed load still uses up one of the allowed requests.
                    deletedContactsFragment.nativeAdShownCount++
                } else {
                    nativeTemplateView.visibility = View.GONE
                }

                // Review receives the dialog along with the clicked position, so the dialog can
                // still be reached after the button is pressed.
                review.setOnClickListener(
                    ShowWaitDialogListener(
                        deletedContactsFragment,
                        currentPosition,
                        dialog
                    )
                )
                exit.setOnClickListener(IndexedClickListener(4, dialog))

                // The custom view is attached before show(), which is when the AlertDialog lays
                // out its content.
                dialog.setView(dialogView)
                dialog.show()

            }
        }
    }
}
