/*
 * Checks CacheKeyFactory's phone and captcha format checks and its cache key built from a URL.
 */
package b.m.f.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CacheKeyFactoryTest {

    @Test
    public void phone_and_captcha_formats() {
        // A valid phone is 11 digits starting with 1, so a leading 2, 10 digits, 12 digits and
        // null all fail.
        assertTrue(CacheKeyFactory.isValidPhone("13800138000"));
        assertFalse(CacheKeyFactory.isValidPhone("23800138000"));
        assertFalse(CacheKeyFactory.isValidPhone("1380013800"));
        assertFalse(CacheKeyFactory.isValidPhone("138001380001"));
        assertFalse(CacheKeyFactory.isValidPhone(null));
        // Captchas of 4 and 6 digits pass, while one with a letter, 3 digits or the empty string
        // fails.
        assertTrue(CacheKeyFactory.isValidCaptcha("1234"));
        assertTrue(CacheKeyFactory.isValidCaptcha("123456"));
        assertFalse(CacheKeyFactory.isValidCaptcha("12a4"));
        assertFalse(CacheKeyFactory.isValidCaptcha("123"));
        assertFalse(CacheKeyFactory.isValidCaptcha(""));
    }

    @Test
    public void cache_key_ignores_the_query_string() {
        // URLs that differ only in the query give the same key, so 1.mp4 with sign=a or sign=b
        // maps to one key. A different path gives another key, and null gives an empty string.
        String key = CacheKeyFactory.buildKey("http://h/v/1.mp4?sign=a");
        assertEquals(key, CacheKeyFactory.buildKey("http://h/v/1.mp4?sign=b"));
        assertNotEquals(key, CacheKeyFactory.buildKey("http://h/v/2.mp4?sign=a"));
        assertEquals("", CacheKeyFactory.buildKey(null));
    }
}
