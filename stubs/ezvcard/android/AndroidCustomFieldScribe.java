// Stand-in for the ez-vcard Android add-on's scribe (the add-on is not served): reads and writes
// X-ANDROID-CUSTOM properties, whose semicolon-separated value starts with the item type.
package ezvcard.android;

import com.github.mangstadt.vinnie.io.VObjectPropertyValues;

import java.util.ArrayList;
import java.util.List;

import ezvcard.VCardDataType;
import ezvcard.VCardVersion;
import ezvcard.io.ParseContext;
import ezvcard.io.scribe.VCardPropertyScribe;
import ezvcard.io.text.WriteContext;
import ezvcard.parameter.VCardParameters;

public class AndroidCustomFieldScribe extends VCardPropertyScribe<AndroidCustomField> {
    public AndroidCustomFieldScribe() {
        super(AndroidCustomField.class, "X-ANDROID-CUSTOM");
    }

    @Override
    protected VCardDataType _defaultDataType(VCardVersion version) {
        return VCardDataType.TEXT;
    }

    @Override
    protected String _writeText(AndroidCustomField property, WriteContext context) {
        List<String> values = new ArrayList<>();
        values.add(property.type);
        values.addAll(property.values);
        return VObjectPropertyValues.writeSemiStructured(values, false, true);
    }

    @Override
    protected AndroidCustomField _parseText(String value, VCardDataType dataType, VCardParameters parameters, ParseContext context) {
        List<String> values = VObjectPropertyValues.parseSemiStructured(value);
        return new AndroidCustomField(values.get(0), new ArrayList<>(values.subList(1, values.size())));
    }
}
