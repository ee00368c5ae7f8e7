/*
 * Checks GsonHelper's lenient reading and writing with one sample class whose boolean field is
 * named is_on in JSON.
 */
package app.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.annotations.SerializedName;

import org.junit.Test;

public class GsonHelperTest {

    static class Sample {
        @SerializedName("is_on")
        boolean on;
        long count;
        int size;
        String name;
        Boolean flag;
    }

    @Test
    public void loosely_typed_values_read_as_defaults() {
        // Unquoted names are accepted. "1" reads as true, "12" as 12, null as 0 or an empty
        // string, and the number 2 as Boolean false.
        Sample s = GsonHelper.fromJson("{is_on:\"1\", count:\"12\", size:null, name:null, flag:2}", Sample.class);
        assertTrue(s.on);
        assertEquals(12L, s.count);
        assertEquals(0, s.size);
        assertEquals("", s.name);
        assertFalse(s.flag);

        // A number with trailing letters falls back to 0, and an object given for a String field
        // is kept as its JSON text.
        Sample t = GsonHelper.fromJson("{\"count\":\"12abc\",\"name\":{\"a\":1},\"is_on\":true}", Sample.class);
        assertEquals(0L, t.count);
        assertEquals("{\"a\":1}", t.name);
        assertTrue(t.on);
    }

    @Test
    public void nulls_are_written_as_defaults_and_html_is_kept() {
        Sample s = new Sample();
        s.name = null;
        s.flag = null;
        String json = GsonHelper.toJson(s);
        assertTrue(json, json.contains("\"is_on\":false"));
        assertTrue(json, json.contains("\"name\":\"\""));
        assertTrue(json, json.contains("\"flag\":false"));

        s.name = "<b>&</b>";
        // HTML characters are written as they are rather than escaped, and a null object gives
        // null instead of text.
        assertTrue(GsonHelper.toJson(s).contains("\"name\":\"<b>&</b>\""));
        assertEquals(null, GsonHelper.toJson(null));
    }
}
