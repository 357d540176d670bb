/*
 * Item decoration that gives every item the same left and right offset. The offset comes from the
 * viewpager_current_item_horizontal_margin dimension, read once when the decoration is built.
 */
package app.contacts.restore;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.data.KotlinChecks;

import lantaza.restore.R;


public final class ViewPagerMarginDecoration extends RecyclerView.ItemDecoration {
    public final int margin;

    public ViewPagerMarginDecoration(Context context) {
        // getDimension returns pixels as a float, and the cast truncates, so 24.75 becomes 24.
        this.margin = (int) context.getResources().getDimension(R.dimen.viewpager_current_item_horizontal_margin);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        KotlinChecks.checkNotNullParameter("outRect", rect);
        KotlinChecks.checkNotNullParameter("view", view);
        KotlinChecks.checkNotNullParameter("parent", recyclerView);
        KotlinChecks.checkNotNullParameter("state", state);

        int horizontalMargin = this.margin;
        // Only left and right are set; top and bottom are left as they were passed in.
        rect.left = horizontalMargin;
        rect.right = horizontalMargin;
    }
}
