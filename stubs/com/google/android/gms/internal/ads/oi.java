// Stand-in for the Google Mobile Ads SDK's native-ad listener wrapper (the SDK is not rebuilt).
package com.google.android.gms.internal.ads;

import x3.b_2;

public final class oi {
    public final int kind;
    public final b_2 listener;

    public oi(int kind, b_2 listener) {
        this.kind = kind;
        this.listener = listener;
    }
}
