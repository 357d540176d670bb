/*
 * Immutable holder of a version code, an Account, a session id and a GoogleSignInAccount, read
 * through the shared SwitchingCreator built with 14. The creator relies on the constructor's
 * parameter order, so swapping the two int parameters would still compile but put each value in
 * the wrong field.
 */
package app.service;

import android.accounts.Account;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.parcel.SwitchingCreator;

/**
 * The values case 14 of SwitchingCreator reads, in the order it passes them.
 */
public final class AccountRequest {
    public static final Parcelable.Creator CREATOR = new SwitchingCreator(14);

    public final int versionCode;
    public final Account account;
    public final int sessionId;
    public final GoogleSignInAccount googleSignInAccount;

    public AccountRequest(int versionCode, Account account, int sessionId, GoogleSignInAccount googleSignInAccount) {
        this.versionCode = versionCode;
        this.account = account;
        this.sessionId = sessionId;
        this.googleSignInAccount = googleSignInAccount;
    }
}
