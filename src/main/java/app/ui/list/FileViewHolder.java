package app.ui.list;

import com.google.android.material.card.MaterialCardView;

public final class FileViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final k2.h_2 binding;

    /**
     * A click anywhere on the card goes to a DialogClickListener built with 0, which matches the
     * adapter's file kind.
     */
    public FileViewHolder(RestoreItemAdapter adapter, k2.h_2 itemBinding) {
        super((MaterialCardView) itemBinding.a);
        binding = itemBinding;
        ((MaterialCardView) itemBinding.a).setOnClickListener(new DialogClickListener(adapter, this, 0));
    }
}
