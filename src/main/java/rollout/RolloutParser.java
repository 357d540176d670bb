/*
 * Turns a rollout JSON string into a RolloutData object, with the parameter value capped in
 * length. Also holds one JSON DataEncoder, built when the class loads, that uses RolloutEncoder
 * for both RolloutParser and RolloutData.
 */
package rollout;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public abstract class RolloutParser {
    public static final DataEncoder parserConfig;

    static {
        JsonDataEncoderBuilder builder = new JsonDataEncoderBuilder();
        Class<RolloutParser> rolloutClass = RolloutParser.class;
        RolloutEncoder encoder = RolloutEncoder.INSTANCE;
        // The same encoder instance is registered for both classes, so encoding either type goes
        // through RolloutEncoder.
        builder.registerEncoder(rolloutClass, encoder);
        builder.registerEncoder(RolloutData.class, encoder);
        parserConfig = builder.build();
    }

    public static RolloutData parseRollout(String rolloutJson) throws JSONException {
        JSONObject json = new JSONObject(rolloutJson);
        // getString and getLong throw JSONException when a key is missing or cannot be converted,
        // so all five fields are required.
        String rolloutId = json.getString("rolloutId");
        String parameterKey = json.getString("parameterKey");
        String parameterValue = json.getString("parameterValue");
        String variantId = json.getString("variantId");
        long templateVersion = json.getLong("templateVersion");
        // Parameter values are capped at 256 characters.
        String truncatedValue = parameterValue.length() > 256 ? parameterValue.substring(0, 256) : parameterValue;
        // A 300-character value is passed on as its first 256 characters; a value of 256
        // characters or fewer passes unchanged.
        return new RolloutData(rolloutId, parameterKey, truncatedValue, variantId, templateVersion);
    }
}
