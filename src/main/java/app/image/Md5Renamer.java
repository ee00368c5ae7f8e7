/*
 * Names each compressed output after the MD5 digest of its source path, so one path always yields
 * one name.
 */
package app.image;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import top.zibin.luban.OnRenameListener;

class Md5Renamer implements OnRenameListener {
    final CompressTask owner;

    Md5Renamer(CompressTask owner) {
        this.owner = owner;
    }

    @Override
    public String rename(String filePath) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(filePath.getBytes());
            // Signum 1 keeps the digest unsigned; the base-32 text drops leading zeros and has no
            // extension.
            return new BigInteger(1, digest.digest()).toString(32);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
}
