/*
 * Fetches the latest published version string over HTTP on one shared single-thread executor, so
 * checks run one after another, and compares dotted version numbers. fetchLatestVersion calls
 * downloadText, trims the text and checks it against a digits-and-dots pattern. It then posts the
 * outcome to the main looper through the shared handler. compareVersions does not depend on the
 * fetch and can compare the returned string with any other version string.
 */
package com.example.store;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

public class VersionChecker {

    // Hosted raw text file containing ONLY the latest version number, e.g. "1.2.3"
    private static final String VERSION_URL = "https://updates.example/store/StoreLatest.txt";
    /**
     * A Java system property that points the check at another address, such as the stand-in.
     */
    private static final String VERSION_URL_PROPERTY = "store.version.url";

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface Callback {
        void onResult(String latestVersion, Exception error);
    }

    /**
     * Returns at once, and the callback later runs on the main thread. On a format failure both
     * arguments are non-null, because result already holds the trimmed text when the exception is
     * thrown, so callers should test error before using the version.
     */
    public static void fetchLatestVersion(Callback callback) {
        executor.execute(() -> {
            String result = null;
            Exception error = null;
            try {
                // The system property is read on every call, so setting it redirects later checks;
                // when it is unset, the fixed address is used.
                result = downloadText(System.getProperty(VERSION_URL_PROPERTY, VERSION_URL));
                if (result != null) {
                    result = result.trim();
                    // Basic validation
                    if (!result.matches("\\d+(\\.\\d+)*")) {
                        throw new IllegalStateException("Unexpected version format: " + result);
                    }
                }
            } catch (Exception e) {
                error = e;
            }
            String finalResult = result;
            Exception finalError = error;
            // Deliver result on main thread
            mainHandler.post(() -> callback.onResult(finalResult, finalError));
        });
    }

    /**
     * Joins every line of the body with no separator, so a body split across lines comes back as
     * one string. A non-success HTTP status makes getInputStream throw, and that exception reaches
     * the callback as the error.
     */
    private static String downloadText(String urlString) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(urlString).openConnection();
        if (connection instanceof HttpsURLConnection) {
            // Use default TLS settings
        }
        connection.setRequestMethod("GET");
        // Connect and read each give up after 7000 ms, so a stalled server ends in an exception
        // instead of blocking the single worker and every check queued behind it.
        connection.setConnectTimeout(7000);
        connection.setReadTimeout(7000);
        connection.setUseCaches(false);
        connection.setRequestProperty("Cache-Control", "no-cache");

        try (InputStream is = connection.getInputStream();
             BufferedReader br = new BufferedReader(new InputStreamReader(is))) {
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString();
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Compare semantic versions like 1.2.3 and 1.10.0.
     * Returns negative if v1 < v2, zero if equal, positive if v1 > v2
     */
    public static int compareVersions(String v1, String v2) {
        // Splits on dots, compares the parts as integers and pads the shorter version with zeros.
        // "1.10.0" against "1.2.3" is positive at the second part since 10 > 2, and "1.2" against
        // "1.2.0" returns 0.
        String[] p1 = v1.split("\\.");
        String[] p2 = v2.split("\\.");
        int max = Math.max(p1.length, p2.length);
        for (int i = 0; i < max; i++) {
            int n1 = i < p1.length ? parseIntSafe(p1[i]) : 0;
            int n2 = i < p2.length ? parseIntSafe(p2[i]) : 0;
            if (n1 != n2) {
                return Integer.compare(n1, n2);
            }
        }
        return 0;
    }

    /**
     * A segment that is not a plain int, such as "3-beta" or one too large for int, counts as 0,
     * so "1.x" compares equal to "1.0".
     */
    private static int parseIntSafe(String s) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return 0;
        }
    }
}
