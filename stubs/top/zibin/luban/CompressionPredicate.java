// Stand-in for Luban (top.zibin.luban), the image compression library, which is not served.
package top.zibin.luban;

/**
 * Decides whether a path is compressed; paths it rejects are passed back unchanged.
 */
public interface CompressionPredicate {
    boolean apply(String path);
}
