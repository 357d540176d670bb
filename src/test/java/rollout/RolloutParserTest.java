/*
 * Tests RolloutParser: parsing a five-field rollout JSON, encoding it back unchanged, capping
 * parameterValue, and refusing a missing key or a non-numeric templateVersion.
 */
package rollout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.json.JSONException;
import org.junit.Test;

public class RolloutParserTest {
    /**
     * The first slot is the quoted parameterValue. The second is the bare templateVersion, so a
     * number or a quoted string can be inserted.
     */
    private static final String JSON = "{\"rolloutId\":\"r1\",\"parameterKey\":\"k\",\"parameterValue\":\"%s\",\"variantId\":\"v\",\"templateVersion\":%s}";

    @Test
    public void parsedRolloutEncodesBackToItsFiveFields() throws JSONException {
        String json = String.format(JSON, "on", "7");
        // The encoded text is compared exactly, so encoding must keep the field order and
        // formatting of the input.
        assertEquals(json, RolloutParser.parserConfig.encode(RolloutParser.parseRollout(json)));
    }

    @Test
    public void parameterValueIsCappedAt256Characters() throws JSONException {
        String value = "a".repeat(257);
        // A 257-character value keeps 256 characters. Because every character is "a", the check
        // does not show which end is cut.
        assertEquals(value.substring(1), RolloutParser.parseRollout(String.format(JSON, value, "7")).parameterValue);
    }

    @Test
    public void missingKeyOrNonNumericTemplateVersionIsRefused() {
        // This input has no variantId.
        assertThrows(JSONException.class, () -> RolloutParser.parseRollout("{\"rolloutId\":\"r1\",\"parameterKey\":\"k\",\"parameterValue\":\"on\",\"templateVersion\":7}"));
        assertThrows(JSONException.class, () -> RolloutParser.parseRollout(String.format(JSON, "on", "\"seven\"")));
    }
}
