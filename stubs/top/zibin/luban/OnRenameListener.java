// Stand-in for Luban (top.zibin.luban), the image compression library, which is not served.
package top.zibin.luban;

/**
 * Gives the file name (without extension) of a compressed image from its source path.
 */
public interface OnRenameListener {
    String rename(String filePath);
}
