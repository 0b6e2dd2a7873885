/*
 * Compares dotted version strings part by part as integers.
 */
package library.tools;

public class CompareVersion {

    /**
     * 比较版本号，如 "1.3.10" 与 "1.3.2"：前者大返回 1，相等返回 0，前者小返回 -1
     */
    public static int compareVersion(String version1, String version2) {
        String[] v1 = version1.split("\\.");
        String[] v2 = version2.split("\\.");
        // Missing parts count as 0 and non-numeric parts parse to 0, so "1.0" equals "1" and "1.a"
        // equals "1.0". A null version throws.
        for (int i = 0; i < Math.max(v1.length, v2.length); i++) {
            int a = i < v1.length ? parse(v1[i]) : 0;
            int b = i < v2.length ? parse(v2[i]) : 0;
            if (a != b) {
                return a > b ? 1 : -1;
            }
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
