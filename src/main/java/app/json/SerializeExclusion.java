/*
 * Tells Gson to skip, while writing JSON, any field annotated @Expose(serialize = false); fields
 * without @Expose are written normally and no class is ever skipped.
 */
package app.json;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.annotations.Expose;

/**
 * A strategy for excluding fields from serialization.
 *
 */
/* package-private */
final class SerializeExclusion implements ExclusionStrategy {

    @Override
    public boolean shouldSkipField (FieldAttributes attrs) {
        Expose expose = attrs.getAnnotation(Expose.class);
        return expose != null && !(expose.serialize());
    }

    @Override
    public boolean shouldSkipClass (Class<?> s) {
        return false;
    }

}
