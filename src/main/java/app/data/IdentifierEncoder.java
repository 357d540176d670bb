package app.data;

import java.io.IOException;

/**
 * Encodes an identifier as one "identifier" field. The input must be an IdentifierValue, or the
 * cast throws.
 */
public final class IdentifierEncoder implements x6.d_2 {
    public static final IdentifierEncoder instance = new IdentifierEncoder();
    public static final x6.c_2 identifierKey = x6.c_2.b("identifier");

    @Override
    public final void a(Object o, Object o1) throws IOException {
        IdentifierBase identifierBase = (IdentifierBase) o;
        x6.e_2 encoderContext = (x6.e_2) o1;
        String identifier = ((IdentifierValue) identifierBase).identifier;
        encoderContext.e(identifierKey, identifier);
    }
}
