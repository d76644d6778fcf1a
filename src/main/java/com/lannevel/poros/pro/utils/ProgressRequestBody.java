/*
 * An OkHttp request body that streams a file and reports upload progress. writeTo copies the file
 * in reads of up to 2048 bytes, flushing each chunk and then giving the listener the running byte
 * count and the file length. contentLength and contentType come from the file and the media-type
 * string passed in.
 */
package com.lannevel.poros.pro.utils;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class ProgressRequestBody extends RequestBody {
    public interface ProgressListener {
        void onProgress(long writtenBytes, long totalBytes);
    }

    protected File file;
    protected String mediaType;

    protected ProgressListener listener;

    public ProgressRequestBody(File aFile, String aMediaType, ProgressListener aListener) {
        file = aFile;
        mediaType = aMediaType;
        listener = aListener;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public MediaType contentType() {
        // MediaType.parse returns null for a malformed string, and OkHttp then sends no content
        // type.
        return MediaType.parse(mediaType);
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Source source = null;
        try {
            source = Okio.source(file);
            long totalRead = 0;
            long read = 0;
            // Each read goes straight into the sink's buffer and is flushed, so progress reports
            // follow data as it leaves rather than arriving all at the end. The listener must be
            // non-null, because it is called on every chunk.
            while ((read = source.read(sink.buffer(), 2048)) != -1) {
                totalRead += read;
                sink.flush();

                listener.onProgress(totalRead, file.length());
            }
        } finally {
            // Closes the file source even if writing or the listener throws.
            Util.closeQuietly(source);
        }
    }
}
