/*
 * Builds the backup screen. onCreate reads a contact count from the fragment arguments.
 * onCreateView inflates the layout, looks up each of its fourteen child views by ID and wraps them
 * in a BackupBinding, which the fragment holds until onDestroyView clears it. The stored count
 * decides which of two texts is shown, so onCreate has to run before onCreateView, and the
 * Fragment lifecycle makes sure it does. Click handling goes to BackupClickListener objects that
 * get this fragment. If any view lookup fails, onCreateView throws a NullPointerException that
 * names the missing ID.
 */
package com.lantaza.restoreee.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import lantaza.restore.databinding.BackupBinding;
import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.contacts.restore.BackupClickListener;

import lantaza.restore.R;

import views.ViewFinder;

public final class BackupFragment extends Fragment {

    public static final int defaultIndex = 0;

    public int contactsCount; //The in-between variable to hold the number of contacts passed from previous fragment
    /**
     * Set only inside onCreateView and reset to null in onDestroyView, so code that reads it
     * outside that window must expect null.
     */
    public BackupBinding binding;
    public String backupPath;
    public final ArrayList pendingItems = new ArrayList();
    public File backupFile;
    public FileOutputStream outputStream;
    public String backupName;

    @Override
    public final void onDestroyView() {
        // Fragment checks after onDestroyView that super was called, and throws if not.
        super.onDestroyView();
        // Dropping the binding releases the inflated view tree while the fragment itself may stay
        // alive on the back stack; a later onCreateView builds a fresh binding.
        this.binding = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments bundle, or a bundle without the "ContactsCount" key, the count stays
        // 0, which later selects the empty-state text.
        if (getArguments() != null)
            contactsCount = getArguments().getInt("ContactsCount", 0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false for attachToRoot leaves attaching the view to the container to the
        // fragment framework, which adds the returned root itself.
        View inflated = inflater.inflate(R.layout.fragment_backup, container, false);
        // i always holds the ID of the lookup in progress, so when a check fails and control falls
        // through to the end, it names the first missing view. For example, if emptyView is
        // absent, i is R.id.emptyView when the throw is reached.
        int i = R.id.backup;
        MaterialButton backup = (MaterialButton) ViewFinder.findChildViewById(inflated, i);
        if (backup != null) {
            i = R.id.backupText;
            TextView backupText = (TextView) ViewFinder.findChildViewById(inflated, i);
            if (backupText != null) {
                i = R.id.bottomImage;
                ImageView bottomImage = (ImageView) ViewFinder.findChildViewById(inflated, i);
                if (bottomImage != null) {
                    i = R.id.emptyView;
                    TextView emptyView = (TextView) ViewFinder.findChildViewById(inflated, i);
                    if (emptyView != null) {
                        i = R.id.guidelineEnd;
                        Guideline guidelineEnd = (Guideline) ViewFinder.findChildViewById(inflated, i);
                        if (guidelineEnd != null) {
                            i = R.id.guidelineEnd2;
                            Guideline guidelineEnd2 = (Guideline) ViewFinder.findChildViewById(inflated, i);
                            if (guidelineEnd2 != null) {
                                i = R.id.guidelineHalfWidth;
                                Guideline guidelineHalfWidth = (Guideline) ViewFinder.findChildViewById(inflated, i);
                                if (guidelineHalfWidth != null) {
                                    i = R.id.guidelineStart;
                                    Guideline guidelineStart = (Guideline) ViewFinder.findChildViewById(inflated, i);
                                    if (guidelineStart != null) {
                                        i = R.id.guidelineStart2;
                                        Guideline guidelineStart2 = (Guideline) ViewFinder.findChildViewById(inflated, i);
                                        if (guidelineStart2 != null) {
                                            i = R.id.icon;
                                            AppCompatImageView icon = (AppCompatImageView) ViewFinder.findChildViewById(inflated, i);
                                            if (icon != null) {
                                                i = R.id.navigateBack;
                                                ImageView navigateBack = (ImageView) ViewFinder.findChildViewById(inflated, i);
                                                if (navigateBack != null) {
                                                    i = R.id.personImage;
                                                    AppCompatImageView personImage = (AppCompatImageView) ViewFinder.findChildViewById(inflated, i);
                                                    if (personImage != null) {
                                                        i = R.id.progressBar;
                                                        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(inflated, i);
                                                        if (progressBar != null) {
                                                            i = R.id.topImage;
                                                            ImageView topImage = (ImageView) ViewFinder.findChildViewById(inflated, i);
                                                            // The inflated root is cast to ConstraintLayout for
                                                            // the binding, so the layout's root element must be
                                                            // that type or the cast fails with
                                                            // ClassCastException.
                                                            if (topImage != null) {

                                                                // Initialize binding
                                                                binding = new BackupBinding(
                                                                        (ConstraintLayout) inflated,
                                                                        backup,
                                                                        backupText,
                                                                        bottomImage,
                                                                        emptyView,
                                                                        guidelineEnd,
                                                                        guidelineEnd2,
                                                                        guidelineHalfWidth,
                                                                        guidelineStart,
                                                                        guidelineStart2,
                                                                        icon,
                                                                        navigateBack,
                                                                        personImage,
                                                                        progressBar,
                                                                        topImage);

                                                                // Set visibility of texts based on the count of contacts
                                                                if (contactsCount > 0) {
                                                                    // A positive count shows backupText and hides
                                                                    // emptyView. Zero or a negative count does the
                                                                    // reverse, so exactly one of the two is visible.
                                                                    binding.emptyView.setVisibility(View.GONE);
                                                                    Intrinsics.checkNotNullExpressionValue(binding.backupText, "backupText");
                                                                    binding.backupText.setVisibility(View.VISIBLE);
                                                                } else {
                                                                    binding.backupText.setVisibility(View.GONE);
                                                                    Intrinsics.checkNotNullExpressionValue(binding.emptyView, "emptyView");
                                                                    binding.emptyView.setVisibility(View.VISIBLE);
                                                                }

                                                                // Setup click listeners
                                                                binding.backupText.setOnClickListener(new BackupClickListener(this, 0));
                                                                // Both listeners get this fragment plus an index, 0
                                                                // for backupText and 1 for navigateBack, so one
                                                                // listener class serves both views.
                                                                binding.navigateBack.setOnClickListener(new BackupClickListener(this, 1));

                                                                ConstraintLayout root = binding.root;
                                                                // root is the same inflated view checked earlier, so
                                                                // this check cannot fail here.
                                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                return root;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric ID in i into its full resource name so the exception message is
        // readable.
        String missingId = inflated.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
