package app.data;

/**
 * Item type held by ItemStack.
 */
public class StackItem {
}
