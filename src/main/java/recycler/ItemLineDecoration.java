package recycler;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * A line between the rows of a vertical list.
 */
public final class ItemLineDecoration extends DividerItemDecoration {
    public ItemLineDecoration(Context context) {
        super(context, VERTICAL);
    }
}
