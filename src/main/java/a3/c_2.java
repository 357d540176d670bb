package a3;

/**
 * String building helper: appends two strings and returns the builder's text.
 */
public final class c_2 {
    private c_2() {
    }

    public static String q(StringBuilder sb, String s, String t) {
        sb.append(s);
        sb.append(t);
        return sb.toString();
    }
}
