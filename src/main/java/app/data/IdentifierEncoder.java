/*
 * Writes an identifier object as one field named identifier through the Firebase encoders API,
 * using a single shared stateless instance.
 */
package app.data;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class IdentifierEncoder implements ObjectEncoder {
    public static final IdentifierEncoder instance = new IdentifierEncoder();
    public static final FieldDescriptor identifierKey = FieldDescriptor.of("identifier");

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        IdentifierBase identifierBase = (IdentifierBase) o;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) o1;
        // The string is read from the concrete IdentifierValue type, so any other IdentifierBase
        // subclass fails this cast.
        String identifier = ((IdentifierValue) identifierBase).identifier;
        encoderContext.add(identifierKey, identifier);
    }
}
