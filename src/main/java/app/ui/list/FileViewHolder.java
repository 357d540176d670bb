/*
 * Holds one file row's binding; a click anywhere on the row goes to a DialogClickListener with
 * mode 0.
 */
package app.ui.list;

import lantaza.restore.databinding.ItemFileBinding;

public final class FileViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ItemFileBinding binding;

    public FileViewHolder(RestoreItemAdapter adapter, ItemFileBinding itemBinding) {
        super(itemBinding.root);
        binding = itemBinding;
        itemBinding.root.setOnClickListener(new DialogClickListener(adapter, this, 0));
    }
}
