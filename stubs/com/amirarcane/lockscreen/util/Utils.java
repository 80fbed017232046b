// Stand-in for com.amirarcane.lockscreen.util.Utils of the PIN pad library
// (com.amirarcane.lock-screen:lockscreen), which is not served: only sha256, the hash the stored
// PIN is kept as.
package com.amirarcane.lockscreen.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Utils {

    public static String sha256(String base) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256")
                    .digest(base.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
