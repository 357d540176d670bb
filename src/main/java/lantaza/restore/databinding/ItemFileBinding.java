/*
 * Immutable holder of one file row: its card, the file name and path texts, and an image. The two
 * TextView parameters can be swapped without a compile error.
 */
package lantaza.restore.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of item_file.
 */
public final class ItemFileBinding {
    public final MaterialCardView root;
    public final TextView fileName;
    public final TextView path;
    public final AppCompatImageView profileImage;

    public ItemFileBinding(MaterialCardView root, TextView fileName, TextView path, AppCompatImageView profileImage) {
        this.root = root;
        this.fileName = fileName;
        this.path = path;
        this.profileImage = profileImage;
    }
}
