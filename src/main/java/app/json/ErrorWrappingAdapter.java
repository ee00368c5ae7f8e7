/*
 * Wraps another Gson type adapter so that a failure while reading is rethrown as a
 * JsonSyntaxException carrying the delegate, the JSON path and a slice of the raw input. It also
 * calls the Recyclable hooks after each successful read or write.
 * GsonHelper.WrappingAdapterFactory creates one for each type Gson asks about, so nested values
 * get nested wrappers.
 */
package app.json;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;

/* package-private */
class ErrorWrappingAdapter<T> extends TypeAdapter<T> {

    final GsonHelper.WrappingAdapterFactory factory;
    final TypeAdapter<T> delegate;

    ErrorWrappingAdapter (GsonHelper.WrappingAdapterFactory factory, TypeAdapter<T> delegate) {
        this.factory = factory;
        this.delegate = delegate;
    }

    // Reads the reader's internal buffer via reflection to show the input around the failing position.
    private String buildErrorContext (JsonReader in) {
        if (in == null) {
            return "json reader in is null";
        }
        String jsonPaserPath = in.getPath();
        String errorContext;
        try {
            Field buffer = in.getClass().getDeclaredField("buffer");
            buffer.setAccessible(true);
            char[] value = (char[])buffer.get(in);

            Field limitFd = in.getClass().getDeclaredField("limit");
            limitFd.setAccessible(true);
            int limit = limitFd.getInt(in);

            Field posFd = in.getClass().getDeclaredField("pos");
            posFd.setAccessible(true);
            int pos = posFd.getInt(in);

            // Starts the slice at the path length plus two characters before the failing position,
            // floored at zero: with pos 40 and path "$.a.b" (5 chars) it starts at 33 and runs to
            // limit.
            int fromIndex = 0;
            if (pos - jsonPaserPath.length() - 2 > 0) {
                fromIndex = pos - jsonPaserPath.length() - 2;
            }
            int count = limit - fromIndex;
            // If limit is not past the start, the slice runs to the end of the whole buffer
            // instead.
            if (count <= 0) {
                count = value.length - fromIndex;
            }
            errorContext = new String(value, fromIndex, count);
        } catch (Throwable e) {
            e.printStackTrace();
            errorContext = e.getMessage();
        }
        return "delegate = " + (delegate != null ? delegate.toString() : "delegate null") +
                "\njson parse property: " + jsonPaserPath +
                "\n##SPLIT##" +
                "\ndata: " + errorContext;
    }

    @Override
    public void write (JsonWriter out, T value) throws IOException {
        delegate.write(out, value);
        if (value instanceof Recyclable) {
            ((Recyclable)value).afterWrite();
        }
    }

    @Override
    public T read (JsonReader in) throws IOException {
        try {
            T value = delegate.read(in);
            if (value instanceof Recyclable) {
                ((Recyclable)value).afterRead();
            }
            return value;
        } catch (Exception e) {
            // A message that already holds the context marker came from an inner wrapper, so it is
            // passed on unchanged rather than wrapped a second time.
            if (e.getMessage() != null && e.getMessage().contains("json parse property")) {
                throw e;
            }
            throw new JsonSyntaxException(buildErrorContext(in) + "\n Exception origin crash:\n" + e);
        }
    }

}
