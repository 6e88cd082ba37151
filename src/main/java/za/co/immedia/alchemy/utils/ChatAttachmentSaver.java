/*
 * Static helper with no per-save object. Every save runs on a new thread and posts its callbacks
 * through a Handler on the main looper. cancel works by putting the link in a shared set that the
 * worker checks.
 */
package za.co.immedia.alchemy.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Downloads a chat attachment to a file in the app's pictures folder. Listener calls come on the
 * main thread: onPreExecuteSave first, then progress (0 to 100), then the file or the failure.
 * A cancelled save stops without a further call and leaves no file.
 */
public class ChatAttachmentSaver {

    public interface Listener {
        void onPreExecuteSave();

        void onSaveProgressUpdate(int progress);

        void onSaved(File output);

        void onSaveFailed(Throwable e);
    }

    /**
     * Written by callers and read by worker threads, hence a concurrent set; it is keyed by link,
     * so two saves of one link share a flag.
     */
    private static final Set<String> cancelledLinks = ConcurrentHashMap.newKeySet();

    /**
     * Only raises the flag; the worker sees it before it writes its next buffer.
     */
    public static void cancel(String link) {
        cancelledLinks.add(link);
    }

    public static void saveImage(Context context, String link, Listener listener) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Clears an earlier cancel for this link, so it cannot stop the new save at once.
        cancelledLinks.remove(link);
        // Runs on the caller's thread, before the worker starts.
        listener.onPreExecuteSave();
        File folder = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Falls back to internal storage when external storage is unavailable; the file is named
        // by the link's last path segment, so saving the same link again overwrites it.
        File output = new File(folder != null ? folder : context.getFilesDir(), Uri.parse(link).getLastPathSegment());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode() + " for " + link);
                }
                // This is -1 when the server sends no length, and then no progress is reported.
                long length = connection.getContentLengthLong();
                long done = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(output)) {
                    for (int read; (read = in.read(buffer)) != -1; ) {
                        if (cancelledLinks.contains(link)) {
                            break;
                        }
                        out.write(buffer, 0, read);
                        done += read;
                        if (length > 0) {
                            // Long arithmetic, e.g. 8192 of 20000 bytes gives 819200 / 20000 = 40,
                            // truncated.
                            int progress = (int) (done * 100 / length);
                            mainHandler.post(() -> listener.onSaveProgressUpdate(progress));
                        }
                    }
                }
                // remove both tests and clears the flag; a cancelled save's partial file is
                // deleted.
                if (cancelledLinks.remove(link)) {
                    output.delete();
                } else {
                    mainHandler.post(() -> listener.onSaved(output));
                }
            } catch (IOException | RuntimeException e) {
                output.delete();
                mainHandler.post(() -> listener.onSaveFailed(e));
            }
        }).start();
    }
}
