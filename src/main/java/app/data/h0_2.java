package app.data;

/**
 * Short-named checks of the list classes: j parameter, i expression value, a equality,
 * U uninitialized property. Name first, as KotlinChecks.
 */
public final class h0_2 {
    private h0_2() {
    }

    public static void j(String name, Object value) {
        KotlinChecks.checkNotNullParameter(name, value);
    }

    public static void i(String expression, Object value) {
        KotlinChecks.checkNotNullExpressionValue(expression, value);
    }

    public static boolean a(Object first, Object second) {
        return KotlinChecks.areEqual(first, second);
    }

    public static void U(String name) {
        KotlinChecks.throwUninitializedPropertyAccessException(name);
    }
}
