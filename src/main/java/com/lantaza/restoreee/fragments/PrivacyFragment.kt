/*
 * Shows a privacy text screen: it inflates the layout, checks and binds the text view and the
 * toolbar, and installs the toolbar as the host activity's action bar. Registering for the options
 * menu lets the home item navigate up through the navigation controller.
 */
package com.lantaza.restoreee.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.MaterialToolbar
import lantaza.restore.databinding.FragmentPrivacyBinding
import androidx.navigation.fragment.NavHostFragment
import lantaza.restore.R
import views.ViewLookup

class PrivacyFragment : Fragment() {
    /**
     * Set only after both views are found, and cleared when the view is destroyed.
     */
    private var binding: FragmentPrivacyBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the item sent when the action bar's up control is tapped; any other
        // item returns false so other handlers can take it.
        if (item.getItemId() == android.R.id.home) {
            NavHostFragment.findNavController(this).navigateUp()
            return true
        } else {
            return false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_privacy, viewGroup, false)
        val id = R.id.privacy
        val appCompatTextView = ViewLookup.findChildViewById(view, id) as TextView?
        if (appCompatTextView != null) {
            val materialToolbar = ViewLookup.findChildViewById(view, R.id.toolBar) as MaterialToolbar?
            if (materialToolbar != null) {
                val privacyBinding = FragmentPrivacyBinding(
                    view as ConstraintLayout, appCompatTextView, materialToolbar)
               this.binding = privacyBinding

               // Without this call, onOptionsItemSelected is not invoked for this fragment.
               this.setHasOptionsMenu(true)

               // The cast requires the host to be an AppCompatActivity; any other host throws
               // ClassCastException.
               val appCompatActivity = (this.activity as AppCompatActivity)
               val materialToolbar2 = binding!!.toolBar

               appCompatActivity.setSupportActionBar(materialToolbar2)

               return this.binding!!.root
            } else {
                // Reached when the text view was found but the toolbar was not, so the message
                // names toolBar.
                val resourceName = view.getResources().getResourceName(R.id.toolBar)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        } else {
            val resourceName2 = view.getResources().getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName2")
        }
    }
}
