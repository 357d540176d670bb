// Stand-in for the ez-vcard Android add-on's custom field (the add-on is not served): an
// X-ANDROID-CUSTOM property, a content item type such as vnd.android.cursor.item/nickname and its values.
package ezvcard.android;

import java.util.List;

import ezvcard.property.VCardProperty;

public class AndroidCustomField extends VCardProperty {
    public final String type;
    public final List<String> values;

    public AndroidCustomField(String type, List<String> values) {
        this.type = type;
        this.values = values;
    }

    public boolean isNickname() {
        return type.endsWith("/nickname");
    }
}
