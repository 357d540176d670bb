/*
 * Checks that RolloutAssignment compares by value over its variant's two ids, its key, its value
 * and its template version, and that toString prints each of them.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class RolloutAssignmentTest {
    /**
     * Builds an assignment whose RolloutVariant is made from the first two arguments, so tests can
     * vary one field at a time.
     */
    private static RolloutAssignment assignment(String rolloutId, String variantId, String key, String value, long version) {
        return new RolloutAssignment(new RolloutVariant(rolloutId, variantId), key, value, version);
    }

    @Test
    public void equalValuesAreEqualAndAnyDifferingFieldIsNot() {
        RolloutAssignment a = assignment("r", "v", "k", "x", 5);
        RolloutAssignment same = assignment("r", "v", "k", "x", 5);
        assertEquals(a, same);
        assertEquals(a.hashCode(), same.hashCode());
        // Each entry changes exactly one field from a. The last one differs only by 2^32 in the
        // version: 5 and 4294967301 share their low 32 bits, so equality must compare the whole
        // long.
        RolloutAssignment[] others = {assignment("q", "v", "k", "x", 5), assignment("r", "w", "k", "x", 5),
                assignment("r", "v", "j", "x", 5), assignment("r", "v", "k", "y", 5), assignment("r", "v", "k", "x", 5 + (1L << 32))};
        for (RolloutAssignment other : others) {
            assertNotEquals(a, other);
        }
    }

    @Test
    public void toStringShowsEveryField() {
        // The nested RolloutVariant prints through its own toString inside the outer braces.
        assertEquals("RolloutAssignment{rolloutVariant=RolloutVariant{rolloutId=r, variantId=v}, parameterKey=k, parameterValue=x, templateVersion=5}",
                assignment("r", "v", "k", "x", 5).toString());
    }
}
