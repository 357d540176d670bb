/*
 * Holds one contact row's binding and wires the row's button to a DialogClickListener built from
 * the adapter, this holder and mode 1.
 */
package app.ui.list;

import lantaza.restore.databinding.ItemCardBinding;

public final class ContactViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public static final int ZERO;
    public final ItemCardBinding binding;

    static {
        ZERO = 0;
    }

    public ContactViewHolder(RestoreItemAdapter adapter, ItemCardBinding itemBinding) {
        super(itemBinding.root);
        this.binding = itemBinding;
        // The mode passed here is 1, while FileViewHolder passes 0.
        final var dialogClickListener = new DialogClickListener(adapter, ContactViewHolder.this, 1);
        final var cardBinding = binding;
        cardBinding.button.setOnClickListener(dialogClickListener);
    }
}
