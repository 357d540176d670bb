package com.lantaza.restoreee.fragments

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.z2_2
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import k2.FullscreenAdLoader
import n6.g_2
import p1.l_2
import app.ui.list.ContactClickListener
import app.ui.list.RestoreItemAdapter
import lantaza.restore.R
import lantaza.restore.databinding.FragmentDeletedContactsBinding
import app.contacts.restore.DeletedContactsClickListener
import app.contacts.restore.RefreshContactsView
import t4.x_2
import x8.h1_2

class DeletedContactsFragment: Fragment(), ContactClickListener {

    private var binding: FragmentDeletedContactsBinding? = null
    private lateinit var adapter: RestoreItemAdapter
    private var refreshJob: h1_2? = null;
    private var pendingJob: h1_2? = null;
    private var dialog: Dialog? = null
    private var onViewCreatedCalledBy = 0
    private var hasCalledSuper = false
    private var fullscreenAd: FullscreenAdLoader? = null;

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_deleted_contacts, container, false)
        binding = FragmentDeletedContactsBinding.bind(view)
        // Without this, onOptionsItemSelected is not called for the toolbar's home item.
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).setSupportActionBar(binding!!.toolBar)
        // The cast throws unless the fragment is attached to an activity. The ad starts loading as
        // soon as the view is built.
        fullscreenAd = FullscreenAdLoader(context as Activity).also {
            it.loadAd(
                getString(
                    R.string.ADS_ADMOB_FULLSCREEN_ID
                )
            )
        };

        binding!!.deletedContactsRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding!!.deletedContactsRecycler.addItemDecoration(
            l_2(requireContext())
        )
        adapter = RestoreItemAdapter(items, this)
        binding!!.deletedContactsRecycler.adapter = adapter
        refreshContacts()

        binding!!.searchContacts.addTextChangedListener(z2_2(2, this))
        // Both buttons share one listener class, and the second argument selects which action
        // runs.
        binding!!.refresh.setOnClickListener(DeletedContactsClickListener(this,0))
        binding!!.restoreAll.setOnClickListener(DeletedContactsClickListener(this,1))
        return binding!!.root
    }



    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Only the home item is handled here. Returning false lets other menu items fall through
        // to other handlers.
        return if (id == android.R.id.home) {
            x_2.g(this).n()
            true
        } else false
    }

    fun refreshContacts() {
        binding!!.progressBar.visibility = View.VISIBLE
        // Cancel a still running load before starting a new one
        if (refreshJob != null && refreshJob!!.a()) refreshJob?.let { g_2.g(it) }
        // This is tied to viewLifecycleOwner, so call it only while the view exists. The job is
        // kept so the next refresh can cancel it.
        refreshJob = x_2.i(viewLifecycleOwner).b(RefreshContactsView(this, null))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This releases the view. Any later binding!! access, such as a late refreshContacts,
        // throws.
        binding = null
    }

    private val items = ArrayList<Any>()
    private val selected = ArrayList<Any>()
    private val deletedFilter = "( deleted=1)"
}
