package app.ui.list;

/**
 * Marks the fragment that receives the clicks of a RestoreItemAdapter list.
 */
public interface FileClickListener {
}
