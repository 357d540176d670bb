package app.data;

/**
 * Null checks of the listeners and activities, name first, as KotlinChecks.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(String name, Object value) {
        KotlinChecks.checkNotNullParameter(name, value);
    }

    public static void checkNotNull(Object value) {
        KotlinChecks.checkNotNull(value);
    }

    public static void checkNotNullValue(String expression, Object value) {
        KotlinChecks.checkNotNullExpressionValue(expression, value);
    }

    /** Throws as Kotlin does on reading a lateinit property that was never set. */
    public static void throwUninitialized(String name) {
        KotlinChecks.throwUninitializedPropertyAccessException(name);
    }
}
