package y7;

/**
 * Item type held by app.data.ItemStack.
 */
public class a_2 {
}
