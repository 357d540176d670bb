package app.data;

/**
 * Parameter and expression null checks, name first, as KotlinChecks.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(String name, Object value) {
        KotlinChecks.checkNotNullParameter(name, value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        KotlinChecks.checkNotNullExpressionValue(expression, value);
    }
}
