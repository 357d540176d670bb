/*
 * Builds the start screen. onCreateView inflates the layout, looks up each of its eleven child
 * views by ID and wraps them in a StartViewBinding, which is held until onDestroyView clears it.
 * It then gets this fragment's NavController and attaches click listeners: one that receives the
 * controller, several StartClickListener objects that receive this fragment with distinct indexes,
 * and one NoOpClickListener. If any view lookup fails, onCreateView throws a NullPointerException
 * that names the missing ID.
 */
package com.lantaza.restoreee.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.button.MaterialButton;
import app.listeners.IndexedClickListener;

import app.contacts.restore.NoOpClickListener;
import app.contacts.restore.StartClickListener;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import lantaza.restore.R;

import lantaza.restore.databinding.StartViewBinding;

public final class StartFragment extends Fragment {

    public static final int defaultIndex = 0;

    /**
     * Non-null only between a successful onCreateView and the next onDestroyView.
     */
    public StartViewBinding binding;

    @Override
    public final void onDestroyView() {
        // Fragment checks after onDestroyView that super was called, and throws if not.
        super.onDestroyView();
        // Releases the view tree so it is not held after the fragment's view is destroyed.
        this.binding = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflated = inflater.inflate(R.layout.fragment_start, container, false);
        // i follows the ID being looked up, so the exception after the nested checks reports the
        // first view that was not found.
        int i = R.id.bottomImage;
        ImageView bottomImage = (ImageView) views.ViewFinder.findChildViewById(inflated, i);
        if (bottomImage != null) {
            i = R.id.exit;
            MaterialButton exit = (MaterialButton) views.ViewFinder.findChildViewById(inflated, i);
            if (exit != null) {
                i = R.id.guidelineEnd;
                Guideline guidelineEnd = (Guideline) views.ViewFinder.findChildViewById(inflated, i);
                if (guidelineEnd != null) {
                    i = R.id.guidelineHalfWidth;
                    Guideline guidelineHalfWidth = (Guideline) views.ViewFinder.findChildViewById(inflated, i);
                    if (guidelineHalfWidth != null) {
                        i = R.id.guidelineStart;
                        Guideline guidelineStart = (Guideline) views.ViewFinder.findChildViewById(inflated, i);
                        if (guidelineStart != null) {
                            i = R.id.navigateBack;
                            ImageView navigateBack = (ImageView) views.ViewFinder.findChildViewById(inflated, i);
                            if (navigateBack != null) {
                                i = R.id.privacy;
                                MaterialButton privacy = (MaterialButton) views.ViewFinder.findChildViewById(inflated, i);
                                if (privacy != null) {
                                    i = R.id.rate;
                                    MaterialButton rate = (MaterialButton) views.ViewFinder.findChildViewById(inflated, i);
                                    if (rate != null) {
                                        i = R.id.scan;
                                        MaterialButton scan = (MaterialButton) views.ViewFinder.findChildViewById(inflated, i);
                                        if (scan != null) {
                                            i = R.id.share;
                                            MaterialButton share = (MaterialButton) views.ViewFinder.findChildViewById(inflated, i);
                                            if (share != null) {
                                                i = R.id.topImage;
                                                ImageView topImage = (ImageView) views.ViewFinder.findChildViewById(inflated, i);
                                                if (topImage != null) {

                                                    // The layout's root must be a ScrollView, or this
                                                    // cast throws ClassCastException.
                                                    binding = new StartViewBinding((ScrollView) inflated,
                                                            bottomImage,
                                                            exit,
                                                            guidelineEnd,
                                                            guidelineHalfWidth,
                                                            guidelineStart,
                                                            navigateBack,
                                                            privacy,
                                                            rate,
                                                            scan,
                                                            share,
                                                            topImage);

                                                    // findNavController searches the fragment's parents
                                                    // for a NavHostFragment and throws
                                                    // IllegalStateException if there is none, so this
                                                    // fragment must be hosted in a navigation graph.
                                                    NavController controller = NavHostFragment.findNavController(StartFragment.this);

                                                    // Only the scan button gets the NavController
                                                    // directly, together with the index 6.
                                                    binding.scan.setOnClickListener(new IndexedClickListener(6, controller));
                                                    // Each StartClickListener gets this fragment and its
                                                    // own index (0 navigateBack, 1 share, 2 privacy, 3
                                                    // exit), so one class serves four buttons.
                                                    binding.navigateBack.setOnClickListener(new StartClickListener(StartFragment.this, 0));
                                                    binding.rate.setOnClickListener(new NoOpClickListener());
                                                    binding.share.setOnClickListener(new StartClickListener(StartFragment.this, 1));
                                                    binding.privacy.setOnClickListener(new StartClickListener(StartFragment.this, 2));
                                                    binding.exit.setOnClickListener(new StartClickListener(StartFragment.this, 3));

                                                    ScrollView root = binding.root;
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
        // Turns the failed numeric ID into its resource name for the error message.
        String missingId = inflated.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
