/*
 * Shows the start screen, asks for contacts and storage permissions and places a banner ad. The
 * permission launcher is registered in the constructor; onCreate checks that four views exist,
 * sets the content, then calls checkPermissions and initializeAds. checkPermissions either shows a
 * rationale dialog or launches the request, and the results go to PermissionResultCallback.
 */
package com.lantaza.restoreee.activities;

import androidx.core.content.ContextCompat;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;

import androidx.appcompat.app.AlertDialog;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdmobAds;

import permissions.PermissionResultCallback;

import permissionutil.PermissionRationale;

import app.listeners.PermissionDialogClickListener;

import app.data.NullChecks;

import views.ViewLookup;

public final class MainActivity extends AppCompatActivity {
   public static final int DEFAULT_CODE;
   /**
    * Final and set in the constructor; checkPermissions launches it with all four permissions.
    */
   public final ActivityResultLauncher permissionLauncher;
   public AdmobAds adsHelper;
   public RelativeLayout bannerContainer;

   static {
      DEFAULT_CODE = 0;
   }

   public MainActivity() {
      ActivityResultContracts.RequestMultiplePermissions activityResultContract = new ActivityResultContracts.RequestMultiplePermissions();
      PermissionResultCallback callback = new PermissionResultCallback();
      // Registration happens in the constructor because ActivityResultRegistry requires it before
      // the activity reaches STARTED.
      this.permissionLauncher = this.registerForActivityResult(activityResultContract, callback);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View rootView = this.getLayoutInflater().inflate(lantaza.restore.R.layout.activity_main, null, false);
      // Each of the four views is checked only for presence and none are stored; the first missing
      // one ends onCreate with its own message.
      if (ViewLookup.findChildViewById(rootView, lantaza.restore.R.id.adLayout) != null) {
         if (ViewLookup.findChildViewById(rootView, lantaza.restore.R.id.ad_loader) != null) {
            if (ViewLookup.findChildViewById(rootView, lantaza.restore.R.id.banner_container) != null) {
               if (ViewLookup.findChildViewById(rootView, lantaza.restore.R.id.nav_host_start_fragment) != null) {
                  this.setContentView((RelativeLayout) rootView);
                  Log.d("MainActivity", "onCreate: Initializing ads");
                  // checkPermissions runs before initializeAds, so an exception in it skips the
                  // banner; either exception is logged and swallowed, and onCreate still returns
                  // normally.
                  try {
                     checkPermissions();
                     initializeAds();
                     Log.d("MainActivity", "onCreate: Checking permissions");
                  } catch (Exception e) {
                     Log.e("MainActivity", "onCreate: Exception", e);
                  }

                  return;
               }

               String navHostMessage = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(lantaza.restore.R.id.nav_host_start_fragment));
               throw new NullPointerException(navHostMessage);
            }

            String bannerMessage = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(lantaza.restore.R.id.banner_container));
            throw new NullPointerException(bannerMessage);
         }

         String loaderMessage = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(lantaza.restore.R.id.ad_loader));
         throw new NullPointerException(loaderMessage);
      }

      String adLayoutMessage = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(lantaza.restore.R.id.adLayout));
      throw new NullPointerException(adLayoutMessage);
   }

   public final void checkPermissions() {
      // Runtime permissions apply from API 23; checkSelfPermission returns 0 when granted, so the
      // block runs if either contacts read or storage read is denied. The write permissions are
      // not checked here but are requested below.
      if (Build.VERSION.SDK_INT >= 23 && (ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") != 0 || ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != 0)) {
         // The contacts rationale takes precedence: if both rationales apply, only the contacts
         // dialog is shown.
         if (PermissionRationale.shouldShowContactsRationale(this)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("We need contacts permission to read and write contacts.");
            // Listener indexes 0 and 1 serve the contacts dialog, and 2 and 3 serve the storage
            // dialog.
            PermissionDialogClickListener allowListener = new PermissionDialogClickListener(this, 0);
            builder.setPositiveButton("Allow", allowListener);
            PermissionDialogClickListener exitListener = new PermissionDialogClickListener(this, 1);
            builder.setNegativeButton("Exit App", exitListener);
            builder.create().show();
         } else if (PermissionRationale.shouldShowStorageRationale(this)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("We need storage permission to read and write files from storage.");
            PermissionDialogClickListener allowListener = new PermissionDialogClickListener(this, 2);
            builder.setPositiveButton("Allow", allowListener);
            PermissionDialogClickListener exitListener = new PermissionDialogClickListener(this, 3);
            builder.setNegativeButton("Exit App", exitListener);
            builder.create().show();
         } else {
            // With no rationale to show, all four permissions are requested in a single launch,
            // and the result goes to the callback registered in the constructor.
            String[] permissions = new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
            this.permissionLauncher.launch(permissions);
         }
      }
   }

   public final void initializeAds() {
      Log.d("MainActivity", "initializeAds: Creating AdmobAds instance");
      this.adsHelper = new AdmobAds(this);
      // findViewById works here because onCreate has already set the content view.
      this.bannerContainer = (RelativeLayout) this.findViewById(lantaza.restore.R.id.banner_container);
      Log.d("MainActivity", "initializeAds: Showing banner");
      AdmobAds admobAds = this.adsHelper;
      NullChecks.checkNotNull(admobAds);
      // Places the banner using the MainActivity-specific banner ad unit id.
      admobAds.showBanner(this.bannerContainer, this.getString(lantaza.restore.R.string.ADS_ADMOB_BANNER_ID_MainActivity));
   }

   @Override
   public final void onBackPressed() {
      super.onBackPressed();
   }
}
