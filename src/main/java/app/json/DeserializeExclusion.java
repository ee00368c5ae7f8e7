/*
 * Tells Gson to skip, while reading JSON, any field annotated @Expose(deserialize = false); fields
 * without @Expose are read normally and no class is ever skipped.
 */
package app.json;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.annotations.Expose;

/**
 * A strategy for excluding fields from deserialization.
 *
 */
/* package-private */
final class DeserializeExclusion implements ExclusionStrategy {

    @Override
    public boolean shouldSkipField (FieldAttributes f) {
        Expose expose = f.getAnnotation(Expose.class);
        return expose != null && !expose.deserialize();
    }

    @Override
    public boolean shouldSkipClass (Class<?> clazz) {
        return false;
    }

}
