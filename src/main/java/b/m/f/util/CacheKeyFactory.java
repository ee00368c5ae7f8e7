package b.m.f.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

import okio.ByteString;

/**
 * Media cache keys, and the format checks of the login form.
 */
public class CacheKeyFactory {

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern CAPTCHA = Pattern.compile("^\\d{4,6}$");

    /**
     * The same media under another query string (signed or tracked links) shares one cache entry.
     */
    public static String buildKey(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        int query = url.indexOf('?');
        String path = query >= 0 ? url.substring(0, query) : url;
        return ByteString.encodeUtf8(path).md5().hex();
    }

    public static boolean isValidPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean isValidCaptcha(String captcha) {
        return captcha != null && CAPTCHA.matcher(captcha).matches();
    }
}
