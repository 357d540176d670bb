/*
 * Builds the "continue" screen: it inflates the layout, confirms every required view exists and
 * wraps them in binding objects, then starts gathering consent and initializes the ads SDK when
 * ads may be requested. Control runs from onCreate into initializeMobileAdsSdk, which calls
 * loadAds only when readyToLoad is already set; loadAds first runs setupViews and then loads an
 * interstitial, a native ad and a banner. The binding field is shared state that every later
 * method reads, and each of them throws through NullChecks if it is still null, so onCreate must
 * finish first. The banner view created in onCreate is driven by the pause, resume and destroy
 * overrides.
 */
package com.lantaza.restoreee.activities;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import lantaza.restore.databinding.NativeAdCardBinding;
import com.google.android.gms.internal.ads.oi;
import com.google.android.gms.internal.ads.xg;
import com.lantaza.restoreee.custom.DotProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import mobileads.AdRequestSpec;
import mobileads.BannerAdView;
import mobileads.NativeAdLoader;
import mobileads.NativeAdLoaderBuilder;
import mobileads.SdkVersion;
import mobileads.VideoSettings;

import java.util.concurrent.atomic.AtomicBoolean;

import ads.AdmobAds;

import consent.GoogleMobileAdsConsentManager;

import consentutil.ConsentManagerProvider;

import views.ViewLookup;

import callbacks.ActivityCallback;

import adinit.InitCompleteListener;

import app.listeners.ContinuekClickListener;
import app.listeners.ContinuekLayoutListener;
import app.listeners.IndexedRunnable;

import app.data.NullChecks;

import adclient.AdLoaderBuilderDelegate;
import adclient.AdsClient;
import adclient.VideoSettingsParcel;

import nativeads.NativeAdHolder;
import ads.NativeAdPopulator;
import nativeads.ShimmerAdListener;

import requests.RequestBuilder;

import lantaza.restore.databinding.ActivityContinueBinding;

import adlog.AdLog;

public final class Continuek extends AppCompatActivity {
   public static final int INITIAL_VALUE;
   /**
    * Assigned once in onCreate after every view lookup succeeds; it holds the screen's views plus
    * the nested native ad card binding.
    */
   public ActivityContinueBinding binding;
   /**
    * Created in onCreate and added to adContainer; onPause, onResume and onDestroy forward to it
    * and throw if onCreate never got as far as creating it.
    */
   public BannerAdView adView;
   /**
    * Assigned in loadAds and used twice: once to load the interstitial and once to show the banner
    * at the end of that method.
    */
   public AdmobAds fullscreenAd;
   public Dialog dialog;
   /**
    * Obtained with the application context rather than the activity, then asked both to gather
    * consent and whether ads can be requested.
    */
   public GoogleMobileAdsConsentManager consentManager;
   public boolean adsShown;
   /**
    * Flipped with getAndSet so the SDK initialization body runs at most once, however many times
    * initializeMobileAdsSdk is called.
    */
   public final AtomicBoolean initStarted;
   /**
    * Read only inside initializeMobileAdsSdk; if it is still false when initialization starts,
    * loadAds is not called from there.
    */
   public final AtomicBoolean readyToLoad;

   static {
      INITIAL_VALUE = 0;
   }

   /**
    * Both flags start false, so the first call to initializeMobileAdsSdk is the one that
    * initializes.
    */
   public Continuek() {
      this.initStarted = new AtomicBoolean(false);
      this.readyToLoad = new AtomicBoolean(false);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Inflated with no parent and without attaching; the root is later cast to ConstraintLayout
      // and set as the content view.
      View rootView = this.getLayoutInflater().inflate(lantaza.restore.R.layout.activity_continue, null, false);
      // Every required view is looked up in turn; the first missing one is reported by its resource name
      int missingId = lantaza.restore.R.id.Lbottom;
      if (ViewLookup.findChildViewById(rootView, lantaza.restore.R.id.Lbottom) != null) {
         missingId = lantaza.restore.R.id.Ltop;
         if (ViewLookup.findChildViewById(rootView, lantaza.restore.R.id.Ltop) != null) {
            missingId = lantaza.restore.R.id.ad_container;
            FrameLayout adContainer = (FrameLayout) ViewLookup.findChildViewById(rootView, lantaza.restore.R.id.ad_container);
            if (adContainer != null) {
               missingId = lantaza.restore.R.id.ad_loader;
               if (ViewLookup.findChildViewById(rootView, lantaza.restore.R.id.ad_loader) != null) {
                  missingId = lantaza.restore.R.id.adviewnative;
                  CardView adviewnative = (CardView) ViewLookup.findChildViewById(rootView, lantaza.restore.R.id.adviewnative);
                  if (adviewnative != null) {
                     missingId = lantaza.restore.R.id.banner_container;
                     RelativeLayout bannerContainer = (RelativeLayout) ViewLookup.findChildViewById(rootView, lantaza.restore.R.id.banner_container);
                     if (bannerContainer != null) {
                        missingId = lantaza.restore.R.id.btn_continue;
                        TextView btnContinue = (TextView) ViewLookup.findChildViewById(rootView, lantaza.restore.R.id.btn_continue);
                        if (btnContinue != null) {
                           missingId = lantaza.restore.R.id.btn_exit;
                           TextView btnExit = (TextView) ViewLookup.findChildViewById(rootView, lantaza.restore.R.id.btn_exit);
                           if (btnExit != null) {
                              missingId = lantaza.restore.R.id.btn_restore;
                              TextView btnRestore = (TextView) ViewLookup.findChildViewById(rootView, lantaza.restore.R.id.btn_restore);
                              if (btnRestore != null) {
                                 missingId = lantaza.restore.R.id.btn_share;
                                 TextView btnShare = (TextView) ViewLookup.findChildViewById(rootView, lantaza.restore.R.id.btn_share);
                                 if (btnShare != null) {
                                    missingId = lantaza.restore.R.id.dotProgressBar;
                                    DotProgressBar dotProgressBar = (DotProgressBar) ViewLookup.findChildViewById(rootView, lantaza.restore.R.id.dotProgressBar);
                                    if (dotProgressBar != null) {
                                       missingId = lantaza.restore.R.id.frame_banner;
                                       FrameLayout frameBanner = (FrameLayout) ViewLookup.findChildViewById(rootView, lantaza.restore.R.id.frame_banner);
                                       if (frameBanner != null) {
                                          missingId = lantaza.restore.R.id.imageView;
                                          if (ViewLookup.findChildViewById(rootView, lantaza.restore.R.id.imageView) != null) {
                                             missingId = lantaza.restore.R.id.linearLayout;
                                             LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(rootView, lantaza.restore.R.id.linearLayout);
                                             if (linearLayout != null) {
                                                missingId = lantaza.restore.R.id.linearLayout_loading;
                                                LinearLayout linearLayoutLoading = (LinearLayout) ViewLookup.findChildViewById(rootView, lantaza.restore.R.id.linearLayout_loading);
                                                if (linearLayoutLoading != null) {
                                                   missingId = lantaza.restore.R.id.native_ad;
                                                   FrameLayout nativeAd = (FrameLayout) ViewLookup.findChildViewById(rootView, lantaza.restore.R.id.native_ad);
                                                   if (nativeAd != null) {
                                                      missingId = lantaza.restore.R.id.native_ad_PE_pkms;
                                                      FrameLayout nativeAdPePkms = (FrameLayout) ViewLookup.findChildViewById(rootView, lantaza.restore.R.id.native_ad_PE_pkms);
                                                      if (nativeAdPePkms != null) {
                                                         missingId = lantaza.restore.R.id.shimerlayoutparentview;
                                                         // This view is the root of the nested native ad
                                                         // card, so its children are looked up inside it
                                                         // rather than inside rootView.
                                                         View nativeAdRoot = ViewLookup.findChildViewById(rootView, lantaza.restore.R.id.shimerlayoutparentview);
                                                         if (nativeAdRoot != null) {
                                                            // A separate id tracks failures inside the card;
                                                            // these exit to the throw just after the card block
                                                            // and are named through nativeAdRoot's resources,
                                                            // while top-level failures reach the throw at the
                                                            // end of onCreate.
                                                            int missingChildId = lantaza.restore.R.id.ad_app_icon;
                                                            ImageView adAppIcon = (ImageView) ViewLookup.findChildViewById(nativeAdRoot, lantaza.restore.R.id.ad_app_icon);
                                                            if (adAppIcon != null) {
                                                               missingChildId = lantaza.restore.R.id.ad_body;
                                                               TextView adBody = (TextView) ViewLookup.findChildViewById(nativeAdRoot, lantaza.restore.R.id.ad_body);
                                                               if (adBody != null) {
                                                                  missingChildId = lantaza.restore.R.id.ad_call_to_action;
                                                                  TextView adCallToAction = (TextView) ViewLookup.findChildViewById(nativeAdRoot, lantaza.restore.R.id.ad_call_to_action);
                                                                  if (adCallToAction != null) {
                                                                     missingChildId = lantaza.restore.R.id.ad_headline;
                                                                     TextView adHeadline = (TextView) ViewLookup.findChildViewById(nativeAdRoot, lantaza.restore.R.id.ad_headline);
                                                                     if (adHeadline != null) {
                                                                        missingChildId = lantaza.restore.R.id.ad_media;
                                                                        MediaView adMedia = (MediaView) ViewLookup.findChildViewById(nativeAdRoot, lantaza.restore.R.id.ad_media);
                                                                        if (adMedia != null) {
                                                                           missingChildId = lantaza.restore.R.id.ad_price;
                                                                           TextView adPrice = (TextView) ViewLookup.findChildViewById(nativeAdRoot, lantaza.restore.R.id.ad_price);
                                                                           if (adPrice != null) {
                                                                              missingChildId = lantaza.restore.R.id.ad_stars;
                                                                              RatingBar adStars = (RatingBar) ViewLookup.findChildViewById(nativeAdRoot, lantaza.restore.R.id.ad_stars);
                                                                              if (adStars != null) {
                                                                                 missingChildId = lantaza.restore.R.id.ad_store;
                                                                                 TextView adStore = (TextView) ViewLookup.findChildViewById(nativeAdRoot, lantaza.restore.R.id.ad_store);
                                                                                 if (adStore != null) {
                                                                                    // The card root is cast to CardView and passed to
                                                                                    // NativeAdCardBinding twice, once as the binding
                                                                                    // root and once as the card itself.
                                                                                    CardView nativeAdCard = (CardView) nativeAdRoot;
                                                                                    missingChildId = lantaza.restore.R.id.smalladView;
                                                                                    ShimmerFrameLayout smallAdView = (ShimmerFrameLayout) ViewLookup.findChildViewById(nativeAdRoot, lantaza.restore.R.id.smalladView);
                                                                                    if (smallAdView != null) {
                                                                                       NativeAdCardBinding nativeAdBinding = new NativeAdCardBinding(nativeAdCard, adAppIcon, adBody, adCallToAction, adHeadline, adMedia, adPrice, adStars, adStore, nativeAdCard, smallAdView);
                                                                                       // The layout root must be a ConstraintLayout or this
                                                                                       // cast throws ClassCastException.
                                                                                       ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                                                       this.binding = new ActivityContinueBinding(rootLayout, adContainer, adviewnative, bannerContainer, btnContinue, btnExit, btnRestore, btnShare, dotProgressBar, frameBanner, linearLayout, linearLayoutLoading, nativeAd, nativeAdPePkms, nativeAdBinding);
                                                                                       this.setContentView(rootLayout);
                                                                                       if (this.binding == null) {
                                                                                          NullChecks.throwUninitialized("binding");
                                                                                          throw null;
                                                                                       }
                                                                                       // The banner view is created here and added to
                                                                                       // adContainer; from this point the lifecycle
                                                                                       // overrides have a non-null adView.
                                                                                       this.adView = new BannerAdView((Context) this);
                                                                                       BannerAdView createdAdView = this.adView;
                                                                                       ActivityContinueBinding currentBinding = this.binding;
                                                                                       if (currentBinding == null) {
                                                                                          NullChecks.throwUninitialized("binding");
                                                                                          throw null;
                                                                                       }
                                                                                       currentBinding.adContainer.addView(createdAdView);
                                                                                       StringBuilder versionMessage = new StringBuilder("Google Mobile Ads SDK Version: ");
                                                                                       AdsClient.getInstance();
                                                                                       // Parses the bundled SDK version, falling back to 0.0.0
                                                                                       String[] versionParts = TextUtils.split("22.5.0", "\\.");
                                                                                       SdkVersion sdkVersion;
                                                                                       // TextUtils.split treats the separator as a regex,
                                                                                       // hence the escaped dot; "22.5.0" yields three parts
                                                                                       // and SdkVersion(22, 5, 0), while a two-part string
                                                                                       // such as "22.5" takes the 0.0.0 branch.
                                                                                       if (versionParts.length != 3) {
                                                                                          sdkVersion = new SdkVersion(0, 0, 0);
                                                                                       } else {
                                                                                          try {
                                                                                             int major = Integer.parseInt(versionParts[0]);
                                                                                             int minor = Integer.parseInt(versionParts[1]);
                                                                                             int micro = Integer.parseInt(versionParts[2]);
                                                                                             sdkVersion = new SdkVersion(major, minor, micro);
                                                                                          } catch (NumberFormatException e) {
                                                                                             sdkVersion = new SdkVersion(0, 0, 0);
                                                                                          }
                                                                                       }
                                                                                       Log.d("Contunuek", versionMessage.append(sdkVersion).toString());
                                                                                       ConsentManagerProvider consentProvider = GoogleMobileAdsConsentManager.Companion;
                                                                                       Context applicationContext = this.getApplicationContext();
                                                                                       NullChecks.checkNotNullValue("getApplicationContext(...)", applicationContext);
                                                                                       this.consentManager = consentProvider.getInstance(applicationContext);
                                                                                       // Consent gathering is started with a callback bound
                                                                                       // to this activity before canRequestAds is checked
                                                                                       // below.
                                                                                       this.consentManager.gatherConsent(this, new ActivityCallback(17, this));
                                                                                       GoogleMobileAdsConsentManager manager = this.consentManager;
                                                                                       if (manager == null) {
                                                                                          NullChecks.throwUninitialized("googleMobileAdsConsentManager");
                                                                                          throw null;
                                                                                       }
                                                                                       // When canRequestAds already returns true,
                                                                                       // initialization starts here; initStarted keeps any
                                                                                       // later call from repeating it.
                                                                                       if (manager.canRequestAds()) {
                                                                                          this.initializeMobileAdsSdk();
                                                                                       }
                                                                                       currentBinding = this.binding;
                                                                                       if (currentBinding == null) {
                                                                                          NullChecks.throwUninitialized("binding");
                                                                                          throw null;
                                                                                       }
                                                                                       // The listener is attached to adContainer's view
                                                                                       // tree observer and gets this activity, so it runs
                                                                                       // on global layout passes after the content view is
                                                                                       // set.
                                                                                       currentBinding.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ContinuekLayoutListener(this));
                                                                                       return;
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                            // Builds the message from the resource name of the
                                                            // first missing card child.
                                                            String childMessage = "Missing required view with ID: ".concat(nativeAdRoot.getResources().getResourceName(missingChildId));
                                                            throw new NullPointerException(childMessage);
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
               }
            }
         }
      }
      // Reached from any failed top-level lookup; missingId holds the id whose lookup failed.
      String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   /**
    * getAndSet returns the previous value, so only the first caller sees false and runs the body.
    * readyToLoad is checked right after initialize is called, not from the listener passed to it.
    */
   public final void initializeMobileAdsSdk() {
      if (!this.initStarted.getAndSet(true)) {
         InitCompleteListener initListener = new InitCompleteListener(1);
         AdsClient.getInstance().initialize((Context) this, initListener);
         if (this.readyToLoad.get()) {
            this.loadAds();
         }
      }

   }

   public final void loadAds() {
      this.setupViews();
      // A new AdmobAds is created on each call; the field is overwritten each time.
      this.fullscreenAd = new AdmobAds((Context) this);
      AdmobAds admobAds = this.fullscreenAd;
      if (admobAds != null) {
         // Requests the interstitial with the splash fullscreen ad unit id.
         admobAds.loadInterstitial(this.getString(lantaza.restore.R.string.ADS_ADMOB_FULLSCREEN_ID_Splash));
      }

      NativeAdHolder adHolder = new NativeAdHolder();
      ActivityContinueBinding currentBinding = this.binding;
      if (currentBinding == null) {
         NullChecks.throwUninitialized("binding");
         throw null;
      }
      // The shimmer placeholder, the native card and the native frame are each taken from the
      // binding and null-checked before the populator is built from them.
      ShimmerFrameLayout smallAdView = currentBinding.shimerlayoutparentview.smalladView;
      NullChecks.checkNotNullValue("smalladView", smallAdView);
      currentBinding = this.binding;
      if (currentBinding == null) {
         NullChecks.throwUninitialized("binding");
         throw null;
      }
      CardView adviewnative = currentBinding.adviewnative;
      NullChecks.checkNotNullValue("adviewnative", adviewnative);
      currentBinding = this.binding;
      if (currentBinding == null) {
         NullChecks.throwUninitialized("binding");
         throw null;
      }
      FrameLayout nativeAd = currentBinding.nativeAd;
      NullChecks.checkNotNullValue("nativeAd", nativeAd);
      // The loader builder is created with the native ad unit id; its delegate receives the
      // listener and options below.
      NativeAdLoaderBuilder loaderBuilder = new NativeAdLoaderBuilder((Context) this, this.getString(lantaza.restore.R.string.ADS_ADMOB_NATIVE_ID_Confirm));
      AdLoaderBuilderDelegate delegate = loaderBuilder.delegate;
      // The populator receives the holder and the three views; the native ad listener passed to
      // the delegate wraps it.
      NativeAdPopulator populator = new NativeAdPopulator(this, adHolder, smallAdView, adviewnative, nativeAd);
      // A RemoteException is only logged, so a failure here does not stop loadAds and the ad
      // request below is still sent.
      try {
         delegate.addNativeAdListener(new oi(1, populator));
      } catch (RemoteException e) {
         AdLog.warn("Failed to add google native ad listener", e);
      }
      // The first VideoSettings instance acts as a builder with startMuted set to true; it is
      // passed to the constructor that produces the settings used in the options.
      VideoSettings videoBuilder = new VideoSettings(0);
      videoBuilder.startMuted = true;
      VideoSettings videoSettings = new VideoSettings(videoBuilder);
      try {
         // The options wrap the muted video settings in a parcel; if setting them throws, loading
         // carries on without them applied.
         delegate.setNativeAdOptions(new xg(4, false, -1, false, 1, new VideoSettingsParcel(videoSettings), false, 0, 0, false));
      } catch (RemoteException e) {
         AdLog.warn("Failed to specify native ad options", e);
      }
      // The shimmer view is handed to the ad listener registered on the loader.
      loaderBuilder.withAdListener(new ShimmerAdListener(smallAdView));
      NativeAdLoader adLoader = loaderBuilder.build();
      RequestBuilder requestBuilder = new RequestBuilder(13);
      // The load starts only after the listener and options are in place; build freezes the
      // builder's state.
      adLoader.loadAd(new AdRequestSpec(requestBuilder));
      AdmobAds bannerAds = this.fullscreenAd;
      // The banner reuses the AdmobAds instance created above rather than a separate one.
      NullChecks.checkNotNull(bannerAds);
      currentBinding = this.binding;
      if (currentBinding != null) {
         String bannerId = this.getString(lantaza.restore.R.string.ADS_ADMOB_BANNER_ID);
         // The banner goes into bannerContainer with the general banner ad unit id.
         bannerAds.showBanner(currentBinding.bannerContainer, bannerId);
      } else {
         NullChecks.throwUninitialized("binding");
         throw null;
      }
   }

   /**
    * Starts the dot progress animation, schedules a delayed task and attaches click listeners to
    * four buttons with indexes 0 to 3 (share, continue, restore, exit). The binding is read again
    * before each step, and any null read throws.
    */
   public final void setupViews() {
      ActivityContinueBinding currentBinding = this.binding;
      if (currentBinding != null) {
         DotProgressBar progressBar = currentBinding.dotProgressBar;
         if (progressBar != null) {
            ValueAnimator animator = progressBar.progressAnimator;
            // The animator is started only when the progress bar has one; a null animator is
            // skipped.
            if (animator != null) {
               animator.start();
            }
         }

         (new Handler(Looper.getMainLooper())).postDelayed(new IndexedRunnable(15, this), 5000L);
         currentBinding = this.binding;
         if (currentBinding != null) {
            View button = currentBinding.btnShare;
            if (button != null) {
               button.setOnClickListener(new ContinuekClickListener(this, 0));
            }

            currentBinding = this.binding;
            if (currentBinding != null) {
               button = currentBinding.btnContinue;
               if (button != null) {
                  button.setOnClickListener(new ContinuekClickListener(this, 1));
               }

               currentBinding = this.binding;
               if (currentBinding != null) {
                  button = currentBinding.btnRestore;
                  if (button != null) {
                     button.setOnClickListener(new ContinuekClickListener(this, 2));
                  }

                  currentBinding = this.binding;
                  if (currentBinding != null) {
                     button = currentBinding.btnExit;
                     if (button != null) {
                        button.setOnClickListener(new ContinuekClickListener(this, 3));
                     }

                  } else {
                     NullChecks.throwUninitialized("binding");
                     throw null;
                  }
               } else {
                  NullChecks.throwUninitialized("binding");
                  throw null;
               }
            } else {
               NullChecks.throwUninitialized("binding");
               throw null;
            }
         } else {
            NullChecks.throwUninitialized("binding");
            throw null;
         }
      } else {
         NullChecks.throwUninitialized("binding");
         throw null;
      }
   }

   @Override
   public final void onDestroy() {
      // The banner is destroyed before super.onDestroy; if adView is null this throws and super is
      // never reached.
      BannerAdView currentAdView = this.adView;
      if (currentAdView != null) {
         currentAdView.destroy();
         super.onDestroy();
      } else {
         NullChecks.throwUninitialized("adView");
         throw null;
      }
   }

   @Override
   public final void onPause() {
      // The banner is paused before the activity itself pauses.
      BannerAdView currentAdView = this.adView;
      if (currentAdView != null) {
         currentAdView.pause();
         super.onPause();
      } else {
         NullChecks.throwUninitialized("adView");
         throw null;
      }
   }

   @Override
   public final void onResume() {
      // Order is the reverse of onPause: the activity resumes first, then the banner.
      super.onResume();
      BannerAdView currentAdView = this.adView;
      if (currentAdView != null) {
         currentAdView.resume();
      } else {
         NullChecks.throwUninitialized("adView");
         throw null;
      }
   }
}
