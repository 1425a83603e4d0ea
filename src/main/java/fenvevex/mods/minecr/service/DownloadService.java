/*
 * An IntentService that runs each start intent in turn on one worker thread, writes the response
 * body to disk in 8 KB chunks and posts every report through mainHandler.
 */
package fenvevex.mods.minecr.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import fenvevex.mods.minecr.helper.IntentHelper;

/**
 * Downloads the file at the URL extra into IntentHelper.getModFile and reports to the RECEIVER
 * extra: STATUS_PROCESS with PROGRESS (0 to 100) as bytes arrive, STATUS_OK once the whole file is
 * written, STATUS_ERROR on any failure. Stopping the service ends a running download. Results are
 * handed over on the main thread, where the screen that receives them lives.
 */
public class DownloadService extends IntentService {

    public static final String URL = "url";
    public static final String RECEIVER = "receiver";
    public static final String PROGRESS = "progress";
    public static final int STATUS_PROCESS = 1;
    public static final int STATUS_OK = 2;
    public static final int STATUS_ERROR = 3;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile because onDestroy sets it on the main thread while the worker loop reads it.
     */
    private volatile boolean stopped;

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent.getStringExtra(URL);
        ResultReceiver receiver = intent.getParcelableExtra(RECEIVER);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new java.net.URL(url).openConnection();
            int code = connection.getResponseCode();
            // Any status outside 200 to 299 counts as a failure: 404 / 100 is 4 and throws, 206 /
            // 100 is 2 and passes.
            if (code / 100 != 2) throw new IOException("HTTP " + code);
            // This is -1 when the server sends no length; progress then stays at 0 until
            // STATUS_OK.
            long length = connection.getContentLengthLong();
            File file = IntentHelper.getModFile(url);
            file.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                // Starts at -1 so that the first chunk is always reported, even at 0 percent.
                int sent = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    // A stop returns without STATUS_OK or STATUS_ERROR; the streams still close
                    // and the finally block still disconnects.
                    if (stopped) return;
                    out.write(buffer, 0, read);
                    done += read;
                    // done is a long, so done * 100 cannot overflow; for a length of 20000, the
                    // first 8192 bytes give 40.
                    int progress = length > 0 ? (int) (done * 100 / length) : 0;
                    // A report goes out only when the whole percent changes, so many small chunks
                    // inside one percent send a single report.
                    if (progress != sent) {
                        Bundle bundle = new Bundle();
                        bundle.putInt(PROGRESS, progress);
                        send(receiver, STATUS_PROCESS, bundle);
                        sent = progress;
                    }
                }
            }
            send(receiver, STATUS_OK, Bundle.EMPTY);
        } catch (IOException e) {
            send(receiver, STATUS_ERROR, Bundle.EMPTY);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private void send(ResultReceiver receiver, int code, Bundle data) {
        mainHandler.post(() -> receiver.send(code, data));
    }

    @Override
    public void onDestroy() {
        stopped = true;
        super.onDestroy();
    }

}
