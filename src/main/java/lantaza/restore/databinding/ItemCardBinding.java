/*
 * Holds one card row's views. It offers two constructors so that either row layout can pass its
 * views in its own order, and both end up filling the same fields.
 */
package lantaza.restore.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of a card row: item_contact (title, subtitle, image, button) or item_widget (button, image,
 * subtitle, title).
 */
public final class ItemCardBinding {
    public final MaterialCardView root;
    public final TextView title;
    public final TextView subtitle;
    public final AppCompatImageView image;
    public final MaterialButton button;

    public ItemCardBinding(MaterialCardView root, TextView title, TextView subtitle, AppCompatImageView image, MaterialButton button) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.button = button;
    }

    /**
     * Reorders the arguments into the first constructor. For example, new ItemCardBinding(card,
     * button, image, sub, head) yields title = head and subtitle = sub. Swapping the two TextViews
     * here would compile unnoticed.
     */
    public ItemCardBinding(MaterialCardView root, MaterialButton button, AppCompatImageView image, TextView subtitle, TextView title) {
        this(root, title, subtitle, image, button);
    }
}
