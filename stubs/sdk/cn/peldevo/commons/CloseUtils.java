/* Stand-in for the maker's commons SDK (not served by any registry): quiet closing of streams. */
package cn.peldevo.commons;

import java.io.Closeable;
import java.io.IOException;

public final class CloseUtils {
    private CloseUtils() {}

    public static void close(Closeable... closeables) {
        for (Closeable c : closeables) {
            if (c == null) continue;
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
