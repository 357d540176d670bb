/*
 * Builds the home screen: it inflates a layout, checks every required child view and wraps them in
 * a binding that lives until onDestroyView clears it. A horizontal pager shows three cards from
 * pageItems, filled in a fixed order (deleted, backup, restore). Each card is then replaced by
 * index as counts arrive from the contacts provider and from a documents folder, and each
 * replacement is followed by an adapter notification for that same index. The fragment is handed
 * to the adapter as its click listener, and the back button navigates up with the controller found
 * while the view is created. If any required view is missing, creation stops with an exception
 * that names it.
 */
package com.lantaza.restoreee.fragments

import app.ui.list.RestoreItemAdapter
import app.ui.list.WidgetClickListener
import ads.FullscreenAdLoader
import android.app.Activity
import android.os.Bundle
import android.os.Environment
import android.provider.ContactsContract
import lantaza.restore.databinding.FragmentMainBinding
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.lantaza.restoreee.MyApplication
import androidx.navigation.fragment.NavHostFragment
import model.WidgetItem
import androidx.navigation.NavController as PageNavigator
import lantaza.restore.R
import app.contacts.restore.FloatHolder
import app.contacts.restore.ViewPagerMarginDecoration
import views.ViewLookup
import java.io.File

/**
 * Implements WidgetClickListener so it can be passed to RestoreItemAdapter as the listener for the
 * cards.
 */
class MainFragment : Fragment(), WidgetClickListener {
    /**
     * Nullable so it can be dropped in onDestroyView; every !! below relies on it being assigned
     * earlier in the same onCreateView call.
     */
    private var binding: FragmentMainBinding? = null

    /**
     * Assigned only after all views are found; reading it before a successful onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: PageNavigator
    private lateinit var widgetPagerAdapter: RestoreItemAdapter
    /**
     * Order matters, because indices 0, 1 and 2 are hard-coded in the set and notify calls below.
     */
    private val pageItems = ArrayList<WidgetItem>()

    /**
     * Row count from the last query of the contacts table, or 0 when the provider returned no
     * cursor.
     */
    @JvmField var contactCount: Int = 0

    // Selection for raw contacts that are marked as deleted
    private val deletedSelection = "(deleted=1)"

    companion object {
        /**
         * Page shown first; the backup notification below uses this value plus 1, so it must stay
         * 0 for that call to hit index 1.
         */
        const val DEFAULT_PAGE = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding releases the old view
        // hierarchy.
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val lockState = MyApplication.sharedpreferencestime
        lockState.getBoolean("locked", false)
        MyApplication.sharedpreferencestime.getBoolean("lock", false)
        // Casts the context to Activity, so the fragment must be attached to an activity when this
        // runs.
        FullscreenAdLoader(context as Activity).loadAd(getString(R.string.ADS_ADMOB_FULLSCREEN_ID))

        val view = inflater.inflate(R.layout.fragment_main, container, false)
        // id always holds the view being looked up. When a lookup returns null, control falls
        // through to the throw at the end with that id; for example, a missing topImage leaves id
        // at R.id.topImage, and the message names it.
        var id = R.id.bottomImage
        val bottomImage = ViewLookup.findChildViewById(view, R.id.bottomImage) as ImageView?
        if (bottomImage != null) {
            id = R.id.guidelineEnd
            val guidelineEnd = ViewLookup.findChildViewById(view, R.id.guidelineEnd) as Guideline?
            if (guidelineEnd != null) {
                id = R.id.guidelineHalfWidth
                val guidelineHalfWidth = ViewLookup.findChildViewById(view, R.id.guidelineHalfWidth) as Guideline?
                if (guidelineHalfWidth != null) {
                    id = R.id.guidelineStart
                    val guidelineStart = ViewLookup.findChildViewById(view, R.id.guidelineStart) as Guideline?
                    if (guidelineStart != null) {
                        id = R.id.navigateBack
                        val imageView = ViewLookup.findChildViewById(view, R.id.navigateBack) as ImageView?
                        if (imageView != null) {
                            id = R.id.topImage
                            val topImage = ViewLookup.findChildViewById(view, R.id.topImage) as ImageView?
                            if (topImage != null) {
                                id = R.id.widgetViewPager
                                val viewPager = ViewLookup.findChildViewById(view, R.id.widgetViewPager) as ViewPager2?
                                if (viewPager != null) {
                                    binding = FragmentMainBinding(
                                        view as ConstraintLayout,
                                        bottomImage,
                                        guidelineEnd,
                                        guidelineHalfWidth,
                                        guidelineStart,
                                        imageView,
                                        topImage,
                                        viewPager
                                    )
                                    navController = NavHostFragment.findNavController(this)

                                    // Cleared first because the list is a property that survives
                                    // view recreation; without this, a second onCreateView would
                                    // append three more cards.
                                    pageItems.clear()
                                    pageItems.add(
                                        WidgetItem(
                                            getString(R.string.deleted), getString(R.string.contacts),
                                            10, "#FFF44336", "#B71C1C"
                                        )
                                    )
                                    pageItems.add(
                                        WidgetItem(
                                            getString(R.string.backup), getString(R.string.contacts),
                                            9, "#2846F3", "#3086DF"
                                        )
                                    )
                                    pageItems.add(
                                        WidgetItem(
                                            getString(R.string.restore), getString(R.string.contacts),
                                            0, "#20F32F", "#36B36E"
                                        )
                                    )


                                    // The transformer gets the sum of both dimensions; for
                                    // example, 24px of visible next item plus a 16px margin gives
                                    // 40px.
                                    val nextItemWidth = resources.getDimension(R.dimen.viewpager_next_item_visible)
                                    val currentItemHorizontalMargin = resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)
                                    val pageTranslationX = nextItemWidth + currentItemHorizontalMargin
                                    val pageTransformer = FloatHolder(pageTranslationX)
                                    binding!!.widgetViewPager.setPageTransformer(pageTransformer)

                                    val itemDecoration = ViewPagerMarginDecoration(requireContext())
                                    binding!!.widgetViewPager.addItemDecoration(itemDecoration)

                                    // Keeps one page on each side of the current page built, so
                                    // its neighbours are already laid out.
                                    binding!!.widgetViewPager.setOffscreenPageLimit(1)
                                    widgetPagerAdapter = RestoreItemAdapter(pageItems, this)
                                    binding!!.widgetViewPager.setAdapter(widgetPagerAdapter)
                                    binding!!.widgetViewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
                                    binding!!.widgetViewPager.setCurrentItem(DEFAULT_PAGE)

                                    // Runs synchronously on the calling thread and needs the
                                    // read-contacts permission. A null cursor counts as 0, and the
                                    // cursor is closed right after counting.
                                    val contacts = requireContext().contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)
                                    contactCount = contacts?.getCount() ?: 0
                                    contacts?.close()
                                    // Replaces the backup card's initial 9 with the real count by
                                    // building a new WidgetItem, not by changing the old one.
                                    pageItems.set(
                                        1,
                                        WidgetItem(getString(R.string.backup), getString(R.string.contacts), contactCount, "#2846F3", "#3086DF")
                                    )
                                    widgetPagerAdapter.notifyItemChanged(DEFAULT_PAGE + 1)

                                    // Counts raw contacts whose deleted column equals 1, using
                                    // deletedSelection; the selection args are null because the
                                    // condition is literal.
                                    val deletedContacts = requireContext().contentResolver.query(ContactsContract.RawContacts.CONTENT_URI,
                                        null,
                                        deletedSelection,
                                        null,
                                        null
                                    )
                                    val deletedCount = deletedContacts?.getCount() ?: 0
                                    deletedContacts?.close()
                                    pageItems.set(
                                        0,
                                        WidgetItem(getString(R.string.deleted), getString(R.string.contacts), deletedCount, "#FFF44336", "#B71C1C")
                                    )
                                    widgetPagerAdapter.notifyItemChanged(0)

                                    // Points at a Contact_Recovery folder under the shared
                                    // Documents directory; listFiles returns null when that path
                                    // is missing or is not a directory, and then the restore card
                                    // keeps its initial 0.
                                    val path: String =
                                        Environment.getExternalStoragePublicDirectory(
                                            Environment.DIRECTORY_DOCUMENTS
                                        ).toString() + "/Contact_Recovery"
                                    Log.d("Files", "Path: $path")
                                    val directory = File(path)
                                    // Counts every entry, files and subfolders alike, with no
                                    // filter on name or type.
                                    val files = directory.listFiles()
                                    if (files != null) {
                                        pageItems.set(
                                            2,
                                            WidgetItem(getString(R.string.restore), getString(R.string.contacts), files.size, "#20F32F", "#36B36E")
                                        )
                                        widgetPagerAdapter.notifyItemChanged(2)
                                    }

                                    // Navigates up in the graph of the controller found above.
                                    binding!!.navigateBack.setOnClickListener { navController.navigateUp() }
                                    return binding!!.root
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup failed, so id names the first missing view.
        val resourceName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
