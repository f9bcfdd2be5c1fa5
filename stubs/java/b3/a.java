package b3;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import w2.e_2;

/**
 * Stand-in for the HTTP library's request queue: each request runs with HttpURLConnection on a
 * background thread, and its listeners are called on the main looper.
 */
public class a {
    public static a instance;
    public final ExecutorService executor = Executors.newFixedThreadPool(2);
    public final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized a b() {
        if (instance == null) {
            instance = new a();
        }
        return instance;
    }

    /** Runs the request. */
    public void a(final e_2<?> request) {
        executor.execute(() -> {
            try {
                if (request.fileName != null) {
                    download(request);
                    main.post(request.B::b);
                } else {
                    JSONArray reply = post(request);
                    main.post(() -> request.z.b(reply));
                }
            } catch (Exception e) {
                y2.a error = e instanceof y2.a ? (y2.a) e : new y2.a(0, e.toString(), e);
                main.post(() -> {
                    if (request.fileName != null) {
                        request.B.a(error);
                    } else {
                        request.z.a(error);
                    }
                });
            }
        });
    }

    public HttpURLConnection open(e_2<?> request) throws IOException, y2.a {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        if (request.e != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.e.getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = connection.getResponseCode();
        if (code / 100 != 2) {
            connection.disconnect();
            throw new y2.a(code, "HTTP " + code, null);
        }
        return connection;
    }

    /** Posts the JSON body and reads the JSON-array reply. */
    public JSONArray post(e_2<?> request) throws Exception {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = open(request).getInputStream()) {
            copy(in, body, null, 0);
        }
        return new JSONArray(body.toString("UTF-8"));
    }

    /** Downloads into dirPath/fileName. */
    public void download(e_2<?> request) throws Exception {
        HttpURLConnection connection = open(request);
        try (InputStream in = connection.getInputStream();
             OutputStream out = new FileOutputStream(new File(request.dirPath, request.fileName))) {
            copy(in, out, request.A, connection.getContentLengthLong());
        }
    }

    /** Copies the stream, reporting the bytes copied so far against the total to progress. */
    public void copy(InputStream in, OutputStream out, final a3.d_2 progress, final long total)
            throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        long copied = 0;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
            copied += n;
            if (progress != null) {
                final long soFar = copied;
                main.post(() -> progress.a(soFar, total));
            }
        }
    }
}
