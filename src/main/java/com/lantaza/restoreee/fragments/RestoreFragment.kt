/*
 * Lists backup files for restoring. Creation inflates and checks six views, binds them, installs
 * the toolbar as the action bar with an up arrow, and connects a vertical list whose adapter is
 * built from backupItems. It then shows the progress bar and starts scanRestoreFolder on the IO
 * dispatcher, passing this fragment. Through the public members, the scan can reach backupItems,
 * adapter, selectedItem and binding. The job runs in the view's lifecycle scope, so it is
 * cancelled when the view is destroyed.
 */
package com.lantaza.restoreee.fragments

import app.ui.list.FileClickListener
import app.ui.list.RestoreItemAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import lantaza.restore.databinding.RestoreBinding
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lantaza.restore.R
import recycler.ItemLineDecoration
import views.ViewLookup
import androidx.lifecycle.lifecycleScope
import app.contacts.restore.scanRestoreFolder
import model.RestoreFileEntry

class RestoreFragment : Fragment(), FileClickListener {
    /**
     * Public and nullable; it becomes null in onDestroyView, so code running in the background
     * scan must check it before touching views.
     */
    @JvmField var binding: RestoreBinding? = null

    /**
     * Initialised in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: RestoreItemAdapter
    @JvmField var selectedItem: Int = 0
    /**
     * Public so the scan can fill it; the list adapter is created from this list.
     */
    val backupItems = ArrayList<RestoreFileEntry>()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handles the up arrow enabled further down; any other item returns false.
        return if (item.itemId == android.R.id.home) {
            NavHostFragment.findNavController(this).navigateUp()
            true
        } else false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_restore, viewGroup, false)
        // Uses the same tracking as the home screen: id always names the view just looked up, so a
        // failed lookup reaches the throw with the right name.
        var id = R.id.appBarLayout
        val appBarLayout = ViewLookup.findChildViewById(rootView, R.id.appBarLayout) as AppBarLayout?
        if (appBarLayout != null) {
            id = R.id.backupFilesRecycler
            val backupFilesRecycler = ViewLookup.findChildViewById(rootView, R.id.backupFilesRecycler) as RecyclerView?
            if (backupFilesRecycler != null) {
                id = R.id.emptyView
                val emptyView = ViewLookup.findChildViewById(rootView, R.id.emptyView) as TextView?
                if (emptyView != null) {
                    id = R.id.progressBar
                    val progressBar = ViewLookup.findChildViewById(rootView, R.id.progressBar) as ProgressBar?
                    if (progressBar != null) {
                        id = R.id.selectFile
                        val selectFile = ViewLookup.findChildViewById(rootView, R.id.selectFile) as TextView?
                        if (selectFile != null) {
                            id = R.id.toolBar
                            val materialToolbar = ViewLookup.findChildViewById(rootView, R.id.toolBar) as MaterialToolbar?
                            if (materialToolbar != null) {
                                this.binding = RestoreBinding(
                                    rootView as ConstraintLayout, appBarLayout, backupFilesRecycler, emptyView, progressBar, selectFile, materialToolbar)
                                // Needed so that onOptionsItemSelected receives the home item.
                                this.setHasOptionsMenu(true)

                                val appCompatActivity = (this.activity as AppCompatActivity)
                                val materialToolbar2 = this.binding!!.toolBar

                                appCompatActivity.setSupportActionBar(materialToolbar2)

                                val supportActionBar = appCompatActivity.getSupportActionBar()
                                // Null-checked because getSupportActionBar can return null.
                                supportActionBar?.setDisplayHomeAsUpEnabled(true)

                                (binding!!.backupFilesRecycler).apply {
                                    this.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                                    this.addItemDecoration(ItemLineDecoration(requireContext()))
                                    // Qualified with this@RestoreFragment because inside apply,
                                    // this refers to the RecyclerView, whose own adapter property
                                    // is set on the next line.
                                    this@RestoreFragment.adapter = RestoreItemAdapter(backupItems, this@RestoreFragment)
                                    this.adapter = this@RestoreFragment.adapter
                                }

                                (binding!!.progressBar).apply {
                                    // Made visible before the background scan starts.
                                    this.visibility = View.VISIBLE
                                }

                                // viewLifecycleOwner's scope ties the scan to this view, so the
                                // job stops when the view is destroyed; Dispatchers.IO keeps the
                                // folder scan off the main thread.
                                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                                    scanRestoreFolder(this@RestoreFragment)
                                }
                                return this.binding!!.root
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a failed lookup; the exception stops view creation and names the
        // missing view.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
