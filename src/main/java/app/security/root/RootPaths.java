/*
 * Holds the fixed list of directories searched for root binaries.
 */
package app.security.root;

/**
 * Directories where a root binary (su, busybox) is looked for.
 */
public final class RootPaths {
    private static final String[] PATHS = {
            "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/",
            "/system/bin/", "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/",
            "/system/usr/we-need-root/", "/system/xbin/", "/cache/", "/data/", "/dev/"
    };

    private RootPaths() {
    }

    public static String[] getPaths() {
        // Hands out a copy, so a caller changing its array cannot alter what later checks read.
        return PATHS.clone();
    }
}
