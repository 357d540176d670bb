/*
 * Builds one JSON DataEncoder from four registered encoders and compares the exact string each
 * object encodes to. The comparison pins field names, field order and how each value type is
 * written. A change to any encoder's order or names breaks these assertions.
 */
package app.data;

import static org.junit.Assert.assertEquals;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.util.Arrays;

import org.junit.Test;

import rollout.RolloutData;
import rollout.RolloutEncoder;

/**
 * Plain JUnit test with no Android runner, since only the encoders and the JSON builder are used.
 */
public class EncodersTest {

    @Test
    public void encodersWriteTheirNamedFields() {
        // No encoder is given for RolloutAssignment; the list holds a RolloutData, which RolloutEncoder writes.
        DataEncoder encoder = new JsonDataEncoderBuilder()
                .registerEncoder(DeviceInfoData.class, DeviceInfoEncoder.instance)
                .registerEncoder(IdentifierValue.class, IdentifierEncoder.instance)
                .registerEncoder(RolloutAssignmentList.class, RolloutAssignmentsEncoder.instance)
                .registerEncoder(RolloutData.class, RolloutEncoder.INSTANCE)
                .build();
        // Ints and booleans are written bare and strings quoted, in the order platform, version,
        // buildVersion, jailbroken.
        assertEquals("{\"platform\":3,\"version\":\"14\",\"buildVersion\":\"b7\",\"jailbroken\":true}",
                encoder.encode(new DeviceInfoData(3, "14", "b7", true)));
        assertEquals("{\"identifier\":\"user-1\"}", encoder.encode(new IdentifierValue("user-1")));
        // The list becomes an object with an assignments array, and each element goes through the
        // RolloutData encoder in the order rolloutId, parameterKey, parameterValue, variantId,
        // templateVersion.
        assertEquals("{\"assignments\":[{\"rolloutId\":\"r\",\"parameterKey\":\"k\",\"parameterValue\":\"v\",\"variantId\":\"x\",\"templateVersion\":2}]}",
                encoder.encode(new RolloutAssignmentList(Arrays.asList(new RolloutData("r", "k", "v", "x", 2)))));
    }
}
