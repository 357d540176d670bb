/*
 * Drives one RecyclerView list in one of three modes fixed at construction: files, deleted
 * contacts or dashboard widgets. The constructor chosen sets kind, the item list and the click
 * listener. onCreateViewHolder then inflates the matching layout and builds the matching holder,
 * and onBindViewHolder fills that holder from the item at the given position. When clicked, the
 * holders reach back to the adapter for its listener. viewType is ignored, so one adapter never
 * mixes row kinds.
 */
package app.ui.list;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import lantaza.restore.databinding.ItemCardBinding;
import lantaza.restore.databinding.ItemFileBinding;

import java.util.ArrayList;
import java.util.List;

import model.DeletedContact;
import model.RestoreFileEntry;
import model.WidgetItem;


import kotlin.jvm.internal.Intrinsics;

import lantaza.restore.R;

import views.ViewLookup;

public final class RestoreItemAdapter extends RecyclerView.Adapter {
    // 0 = files, 1 = contacts, 2 = widgets
    public final int kind;
    /**
     * Stored by reference rather than copied, so changes the caller makes to the list show up in
     * getItemCount and in later binds.
     */
    public final List items;
    /**
     * Typed as Object because it holds a FileClickListener, ContactClickListener or
     * WidgetClickListener depending on kind; WidgetViewHolder casts it back.
     */
    public final Object listener;

    /**
     * File mode (kind 0); a null list or listener throws NullPointerException naming the
     * parameter.
     */
    public RestoreItemAdapter(ArrayList arrayList, FileClickListener fileClickListener) {
        kind = 0;
        Intrinsics.checkNotNullParameter(arrayList, "fileList");
        Intrinsics.checkNotNullParameter(fileClickListener, "listener");
        items = arrayList;
        listener = fileClickListener;
    }

    /**
     * Contact mode (kind 1), with the same null checks.
     */
    public RestoreItemAdapter(ArrayList arrayList, ContactClickListener itemClickListener) {
        kind = 1;
        Intrinsics.checkNotNullParameter(arrayList, "contactList");
        Intrinsics.checkNotNullParameter(itemClickListener, "listener");
        items = arrayList;
        listener = itemClickListener;
    }

    /**
     * Widget mode (kind 2); both switch statements treat any kind other than 0 or 1 as widgets.
     */
    public RestoreItemAdapter(ArrayList arrayList, WidgetClickListener itemClickListener) {
        kind = 2;
        Intrinsics.checkNotNullParameter(arrayList, "widgetList");
        Intrinsics.checkNotNullParameter(itemClickListener, "listener");
        items = arrayList;
        listener = itemClickListener;
    }

    @Override
    public final int getItemCount() {
        // Counts every item in the shared list, so the result always reflects the list's current
        // size.
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
        // kind decides both the holder cast and the item cast, so the holder must come from this
        // same adapter's onCreateViewHolder or the cast fails.
        switch (kind) {
            case 0: {
                var fileViewHolder = (FileViewHolder) holder;
                // Only the name and path are set, and the profile image is left as it was
                // inflated.
                var restoreFileEntry = (RestoreFileEntry) items.get(n);
                Intrinsics.checkNotNullParameter(restoreFileEntry, "file");
                var fileBinding = fileViewHolder.binding;
                fileBinding.fileName.setText(restoreFileEntry.name);
                fileBinding.path.setText(restoreFileEntry.path);
                return;
            }
            case 1: {
                var contactViewHolder = (ContactViewHolder) holder;
                var deletedContact  = (DeletedContact) items.get(n);
                Intrinsics.checkNotNullParameter(deletedContact, "contact");
                var contactBinding = contactViewHolder.binding;
                contactBinding.title.setText(deletedContact.name);
                var textView = contactBinding.subtitle;
                Intrinsics.checkNotNullExpressionValue(textView, "phoneNumber");
                var phoneNumber = deletedContact.phoneNumber;
                // An empty phone number hides the subtitle with GONE, which also removes its
                // space. Any non-empty number makes it visible again, which matters because a
                // recycled holder keeps its previous visibility.
                textView.setVisibility((phoneNumber.length() > 0 ? 1 : 0) == 0 ? (TextView.GONE) : (TextView.VISIBLE));
                textView.setText(phoneNumber);
                return;
            }
            default: {
                var widgetViewHolder = (WidgetViewHolder) holder;
                var widgetItem = (WidgetItem) items.get(n);
                Intrinsics.checkNotNullParameter(widgetItem, "widget");
                var widgetBinding = widgetViewHolder.binding;
                // Color.parseColor throws IllegalArgumentException for any colour string it cannot
                // parse, such as one without the leading #.
                widgetBinding.image.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(widgetItem.accentColor)));
                widgetBinding.root.setCardBackgroundColor(Color.parseColor(widgetItem.backgroundColor));
                widgetBinding.title.setText(widgetItem.title);
                widgetBinding.subtitle.setText(widgetItem.subtitle);
                String string;
                // Button label: a widget titled exactly Restore with count 12 shows 12 Files; any
                // other widget with count 3 and subtitle Contacts shows 3 Contacts.
                if (Intrinsics.areEqual(widgetItem.title, "Restore")) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(widgetItem.count);
                    sb.append(" Files");
                    string = sb.toString();
                } else {
                    Object obj2 = new StringBuilder();
                    ((StringBuilder) obj2).append(widgetItem.count);
                    ((StringBuilder) obj2).append(' ');
                    ((StringBuilder) obj2).append(widgetItem.subtitle);
                    string = ((StringBuilder) obj2).toString();
                }
                var button = widgetBinding.button;
                button.setText(string);
                button.setTextColor(Color.parseColor(widgetItem.accentColor));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The layout is chosen by kind, not by viewType, and each branch inflates without
        // attaching because RecyclerView adds the row itself.
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_file, viewGroup, false);
                String string = "Missing required view with ID: ";
                // n always holds the ID being looked up, so when a required child is missing the
                // nested checks stop and n names that child in the exception.
                int n = R.id.fileName;
                View view = ViewLookup.findChildViewById(root, n);
                if (view != null) {
                    n = R.id.path;
                    View view2 = ViewLookup.findChildViewById(root, n);
                    if (view2 != null) {
                        n = R.id.profile_image;
                        View view3 = ViewLookup.findChildViewById(root, n);
                        if (view3 != null) {
                            // With all three children found, they are wrapped in a binding typed
                            // to the layout's views; a child of another view type fails the cast.
                            return new FileViewHolder(this, new ItemFileBinding((MaterialCardView) root, (TextView) view, (TextView) view2, (AppCompatImageView) view3));
                        }
                    }
                }
                String resourceName = root.getResources().getResourceName(n);
                // The message is the fixed prefix followed by the full resource name of the
                // missing ID.
                throw new NullPointerException(string.concat(resourceName));
            }
            case 1: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Contact rows reuse the fileName ID for the name text and also require
                // phoneNumber and restoreBtn.
                View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_contact, viewGroup, false);
                String string = "Missing required view with ID: ";
                int n = R.id.fileName;
                View view = ViewLookup.findChildViewById(root, n);
                if (view != null) {
                    n = R.id.phoneNumber;
                    View view2 = ViewLookup.findChildViewById(root, n);
                    if (view2 != null) {
                        n = R.id.profile_image;
                        View view3 = ViewLookup.findChildViewById(root, n);
                        if (view3 != null) {
                            n = R.id.restoreBtn;
                            View view4 = ViewLookup.findChildViewById(root, n);
                            if (view4 != null) {
                                // Four children are required here, and the button becomes the one
                                // that ContactViewHolder wires to its click listener.
                                return new ContactViewHolder(this, new ItemCardBinding((MaterialCardView) root, (TextView) view, (TextView) view2, (AppCompatImageView) view3, (MaterialButton) view4));
                            }
                        }
                    }
                }
                String resourceName = root.getResources().getResourceName(n);
                throw new NullPointerException(string.concat(resourceName));
            }
            default: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Widget cards need a button, an image, a subtitle and a title, and the same
                // first-missing-ID reporting applies.
                View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_widget, viewGroup, false);
                String string = "Missing required view with ID: ";
                int n = R.id.button;
                View view = ViewLookup.findChildViewById(root, n);
                if (view != null) {
                    n = R.id.profile_image;
                    View view2 = ViewLookup.findChildViewById(root, n);
                    if (view2 != null) {
                        n = R.id.subtitle;
                        View view3 = ViewLookup.findChildViewById(root, n);
                        if (view3 != null) {
                            n = R.id.title;
                            View view4 = ViewLookup.findChildViewById(root, n);
                            if (view4 != null) {
                                return new WidgetViewHolder(this, new ItemCardBinding((MaterialCardView) root, (MaterialButton) view, (AppCompatImageView) view2, (TextView) view3, (TextView) view4));
                            }
                        }
                    }
                }
                String resourceName = root.getResources().getResourceName(n);
                throw new NullPointerException(string.concat(resourceName));
            }
        }
    }

}
