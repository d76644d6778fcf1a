// Stand-in for SVGAPlayer (not served): reads an SVGA file from the assets or a stream on a
// background thread and hands the movie, or the failure, to the callback on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {
    private static final String TAG = "SVGAParser";
    private static final SVGAParser shared = new SVGAParser(null);
    private static final ExecutorService worker = Executors.newCachedThreadPool();

    private Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public static SVGAParser shareParser() {
        return shared;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void decodeFromAssets(final String name, final ParseCompletion callback) {
        if (context == null) {
            Log.e(TAG, "no context to read assets with; call init first");
            main.post(callback::onError);
            return;
        }
        worker.execute(() -> {
            try (InputStream in = context.getAssets().open(name)) {
                parse(in, callback);
            } catch (IOException e) {
                Log.e(TAG, "cannot open asset " + name, e);
                main.post(callback::onError);
            }
        });
    }

    /**
     * The cacheKey argument is ignored and nothing is cached, whereas the library uses it as the
     * key of its cache of decoded movies.
     */
    public void decodeFromInputStream(final InputStream inputStream, final String cacheKey, final ParseCompletion callback) {
        worker.execute(() -> {
            try {
                parse(inputStream, callback);
            } finally {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        });
    }

    private void parse(InputStream in, ParseCompletion callback) {
        try {
            byte[] data = readAll(in);
            Map<String, byte[]> files = new HashMap<>();
            byte[] movie;
            if (data.length > 4 && data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4) {
                try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
                    ZipEntry entry;
                    while ((entry = zip.getNextEntry()) != null) {
                        if (!entry.isDirectory()) {
                            files.put(entry.getName(), readAll(zip));
                        }
                    }
                }
                // Only the binary movie is read from a zip, so an archive that carries the older
                // JSON movie.spec fails here, while the library parses that format too.
                movie = files.get("movie.binary");
                if (movie == null) {
                    throw new IOException("zip holds no movie.binary");
                }
            } else {
                movie = readAll(new InflaterInputStream(new ByteArrayInputStream(data)));
            }
            SVGAVideoEntity entity = new SVGAVideoEntity(movie, files);
            main.post(() -> callback.onComplete(entity));
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot parse SVGA", e);
            main.post(callback::onError);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) >= 0) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
