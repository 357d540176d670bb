package app.data;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Kotlin library calls that Java cannot make by their Kotlin names.
 */
public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }

    /** launch with the default start; defaults is the mask of the parameters left at their defaults. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
