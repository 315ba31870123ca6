/*
 * Splits both versions on dots and compares the parts as integers from left to right, so "1.10"
 * beats "1.9"; a missing part counts as 0, so "1.2" equals "1.2.0".
 */
package com.symerio.baselib.utils;

/**
 * Compares dotted versions part by part: 1 when remote is newer, -1 when older, 0 when equal.
 */
public class VersionCompare {
    public static int compareVersion(String remote, String local) {
        if (remote == null || local == null) {
            // A null version on either side counts as equal.
            return 0;
        }
        String[] r = remote.trim().split("\\.");
        String[] l = local.trim().split("\\.");
        int n = Math.max(r.length, l.length);
        for (int i = 0; i < n; i++) {
            int a = i < r.length ? parse(r[i]) : 0;
            int b = i < l.length ? parse(l[i]) : 0;
            if (a != b) {
                return a > b ? 1 : -1;
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            // Non-digits are dropped first: "3b" gives 3, while "" or a number too big for int
            // falls to 0.
            return Integer.parseInt(s.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
