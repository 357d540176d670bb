/*
 * Unlike Play services' class, which is parcelable and writes itself back, this stub keeps the
 * read values in public fields and has no writeToParcel.
 */
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.SwitchingCreator;

/**
 * Stand-in for Play services' com.google.android.gms.auth.api.signin.GoogleSignInAccount (not
 * rebuilt; the served auth class has no constructor the app calls): the values case 9 of
 * SwitchingCreator reads.
 */
public final class GoogleSignInAccount {
    public static final Parcelable.Creator CREATOR = new SwitchingCreator(9);

    public final int versionCode;
    public final String id;
    public final String token;
    public final String email;
    public final String displayName;
    public final Uri photoUri;
    public final String authCode;
    public final long expiry;
    public final String accountId;
    public final ArrayList scopes;
    public final String givenName;
    public final String familyName;

    public GoogleSignInAccount(int versionCode, String id, String token, String email, String displayName, Uri photoUri, String authCode, long expiry, String accountId, ArrayList scopes, String givenName, String familyName) {
        this.versionCode = versionCode;
        this.id = id;
        this.token = token;
        this.email = email;
        this.displayName = displayName;
        this.photoUri = photoUri;
        this.authCode = authCode;
        this.expiry = expiry;
        this.accountId = accountId;
        this.scopes = scopes;
        this.givenName = givenName;
        this.familyName = familyName;
    }
}
