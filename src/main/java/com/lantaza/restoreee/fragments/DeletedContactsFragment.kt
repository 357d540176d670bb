/*
 * Shows deleted contacts in a RecyclerView with a search box, a refresh button and a restore-all
 * button, and loads a fullscreen ad when the view is built. refreshContacts shows the progress bar
 * and cancels any load that is still running. It then launches RefreshContactsView in the view's
 * lifecycle scope. The lists, selection and flags are exposed as fields, and the fragment is
 * passed as the listener to its helper classes. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.lantaza.restoreee.fragments

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.listeners.IndexedTextWatcher
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import ads.FullscreenAdLoader
import recycler.ItemLineDecoration
import app.ui.list.ContactClickListener
import app.ui.list.RestoreItemAdapter
import lantaza.restore.R
import lantaza.restore.databinding.FragmentDeletedContactsBinding
import app.contacts.restore.DeletedContactsClickListener
import app.contacts.restore.RefreshContactsView
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.Job
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import model.DeletedContact

class DeletedContactsFragment: Fragment(), ContactClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every binding!! access assumes the view
     * exists.
     */
    var binding: FragmentDeletedContactsBinding? = null
    lateinit var deletedContactsAdapter: RestoreItemAdapter
    /**
     * Holds the current load so the next refreshContacts can cancel it if it is still active.
     */
    @JvmField var loadJob: Job? = null;
    private var pendingJob: Job? = null;
    @JvmField var waitDialog: Dialog? = null
    private var onViewCreatedCalledBy = 0
    private var hasCalledSuper = false
    var fullscreenAd: FullscreenAdLoader? = null;

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_deleted_contacts, container, false)
        binding = FragmentDeletedContactsBinding.bind(view)
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).setSupportActionBar(binding!!.toolBar)
        fullscreenAd = FullscreenAdLoader(context as Activity).also {
            it.loadAd(
                getString(
                    R.string.ADS_ADMOB_FULLSCREEN_ID
                )
            )
        };

        binding!!.deletedContactsRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding!!.deletedContactsRecycler.addItemDecoration(
            ItemLineDecoration(requireContext())
        )
        // The adapter is given the same deletedContacts list object that the fragment holds, not a
        // copy made here.
        deletedContactsAdapter = RestoreItemAdapter(deletedContacts, this)
        binding!!.deletedContactsRecycler.adapter = deletedContactsAdapter
        // Called only after the adapter is attached, so the first load has a list to fill.
        refreshContacts()

        binding!!.searchContacts.addTextChangedListener(IndexedTextWatcher(2, this))
        // Both buttons use DeletedContactsClickListener and differ only by the integer passed: 0
        // for refresh and 1 for restore all.
        binding!!.refresh.setOnClickListener(DeletedContactsClickListener(this,0))
        binding!!.restoreAll.setOnClickListener(DeletedContactsClickListener(this,1))
        return binding!!.root
    }



    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Only the home item is handled. Any other item returns false so default menu handling
        // goes on.
        return if (id == android.R.id.home) {
            NavHostFragment.findNavController(this).navigateUp()
            true
        } else false
    }

    fun refreshContacts() {
        binding!!.progressBar.visibility = View.VISIBLE
        // Cancel a still running load before starting a new one
        if (loadJob != null && loadJob!!.isActive) loadJob?.let { it.cancel() }
        // Because the job runs in viewLifecycleOwner's scope, it is cancelled when the view is
        // destroyed.
        loadJob = viewLifecycleOwner.lifecycleScope.launch(block = RefreshContactsView(this, null))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding destroyed views while it sits
        // on the back stack.
        binding = null
    }

    @JvmField val deletedContacts = ArrayList<DeletedContact>()
    val filteredContacts = ArrayList<DeletedContact>()
    /**
     * A selection clause matching rows whose deleted column equals 1.
     */
    @JvmField val selection = "( deleted=1)"
    @JvmField var isLoading = false
    var nativeAdShownCount = 0
}
