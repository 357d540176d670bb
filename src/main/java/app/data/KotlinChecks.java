/*
 * Static forwarding wrappers that take the name argument before the value and pass both to
 * Kotlin's runtime in the reverse order it expects.
 */
package app.data;

import kotlin.ResultKt;

/**
 * Kotlin's null and state checks with the name first and the value second, handing on to
 * kotlin.jvm.internal.Intrinsics.
 */
public final class KotlinChecks {
    /**
     * Private because the class only offers static methods.
     */
    private KotlinChecks() {
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(String name, Object value) {
        // Intrinsics takes the value first, so the arguments are swapped here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe equality: two nulls are equal, and otherwise first.equals(second) decides.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
