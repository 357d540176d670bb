package k2;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of item_file: a root, b file name, c path, d image.
 */
public final class h_2 {
    public final MaterialCardView a;
    public final TextView b;
    public final TextView c;
    public final AppCompatImageView d;

    public h_2(MaterialCardView a, TextView b, TextView c, AppCompatImageView d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
