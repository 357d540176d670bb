package app.data;

import java.util.ArrayList;
import java.util.List;

public final class ItemStack {
    /**
     * This stays null unless the instance was built with mode 1, and peekLast needs that list.
     */
    public List items;

    // Only mode 1 creates the backing list.
    public ItemStack(int mode) {
        if (mode != 1) {
            return;
        }
        items = new ArrayList<>();
    }

    // Returns the last item, or null when there is none.
    public final StackItem peekLast() {
        return items.isEmpty()? null : (StackItem) items.get(items.size() - 1);
    }
}
