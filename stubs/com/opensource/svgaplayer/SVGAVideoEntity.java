// Stand-in for SVGAPlayer (not served): a parsed SVGA movie. It reads the SVGA 2 protobuf
// (MovieEntity: params, images, sprites with per-frame alpha, layout and transform), deflated or
// as movie.binary in a zip with its images; vector
// shapes, masks and audio are not read.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SVGAVideoEntity {
    float viewBoxWidth;
    float viewBoxHeight;
    int fps = 20;
    int frames;
    final Map<String, Bitmap> images = new HashMap<>();
    final List<Sprite> sprites = new ArrayList<>();

    static final class Sprite {
        String imageKey = "";
        final List<Frame> frames = new ArrayList<>();
    }

    static final class Frame {
        float alpha;
        float x;
        float y;
        float width;
        float height;
        float a = 1f;
        float b;
        float c;
        float d = 1f;
        float tx;
        float ty;
    }

    private final Map<String, byte[]> files;

    SVGAVideoEntity(byte[] movie, Map<String, byte[]> files) throws IOException {
        this.files = files;
        Proto in = new Proto(movie, 0, movie.length);
        while (in.more()) {
            int tag = in.varint32();
            switch (tag >>> 3) {
                case 2:
                    readParams(in.message());
                    break;
                case 3:
                    readImage(in.message());
                    break;
                case 4:
                    sprites.add(readSprite(in.message()));
                    break;
                default:
                    in.skip(tag & 7);
            }
        }
        if (frames <= 0 || fps <= 0) {
            throw new IOException("not an SVGA movie");
        }
    }

    private void readParams(Proto in) throws IOException {
        while (in.more()) {
            int tag = in.varint32();
            switch (tag >>> 3) {
                case 1: viewBoxWidth = in.float32(); break;
                case 2: viewBoxHeight = in.float32(); break;
                case 3: fps = in.varint32(); break;
                case 4: frames = in.varint32(); break;
                default: in.skip(tag & 7);
            }
        }
    }

    private void readImage(Proto in) throws IOException {
        String key = null;
        byte[] data = null;
        while (in.more()) {
            int tag = in.varint32();
            switch (tag >>> 3) {
                case 1: key = new String(in.bytes(), StandardCharsets.UTF_8); break;
                case 2: data = in.bytes(); break;
                default: in.skip(tag & 7);
            }
        }
        if (key != null && data != null) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            byte[] file = files.get(new String(data, StandardCharsets.UTF_8) + ".png");
            if (bitmap == null && file != null) {
                bitmap = BitmapFactory.decodeByteArray(file, 0, file.length);
            }
            if (bitmap != null) {
                images.put(key, bitmap);
            }
        }
    }

    private Sprite readSprite(Proto in) throws IOException {
        Sprite sprite = new Sprite();
        while (in.more()) {
            int tag = in.varint32();
            switch (tag >>> 3) {
                case 1: sprite.imageKey = new String(in.bytes(), StandardCharsets.UTF_8); break;
                case 2: sprite.frames.add(readFrame(in.message())); break;
                default: in.skip(tag & 7);
            }
        }
        return sprite;
    }

    private Frame readFrame(Proto in) throws IOException {
        Frame frame = new Frame();
        while (in.more()) {
            int tag = in.varint32();
            switch (tag >>> 3) {
                case 1:
                    frame.alpha = in.float32();
                    break;
                case 2: {
                    Proto layout = in.message();
                    while (layout.more()) {
                        int t = layout.varint32();
                        switch (t >>> 3) {
                            case 1: frame.x = layout.float32(); break;
                            case 2: frame.y = layout.float32(); break;
                            case 3: frame.width = layout.float32(); break;
                            case 4: frame.height = layout.float32(); break;
                            default: layout.skip(t & 7);
                        }
                    }
                    break;
                }
                case 3: {
                    Proto transform = in.message();
                    frame.a = 0f;
                    frame.d = 0f;
                    while (transform.more()) {
                        int t = transform.varint32();
                        switch (t >>> 3) {
                            case 1: frame.a = transform.float32(); break;
                            case 2: frame.b = transform.float32(); break;
                            case 3: frame.c = transform.float32(); break;
                            case 4: frame.d = transform.float32(); break;
                            case 5: frame.tx = transform.float32(); break;
                            case 6: frame.ty = transform.float32(); break;
                            default: transform.skip(t & 7);
                        }
                    }
                    break;
                }
                default:
                    in.skip(tag & 7);
            }
        }
        return frame;
    }

    /** A reader of protobuf wire format over a slice of a byte array. */
    private static final class Proto {
        private final byte[] buf;
        private int pos;
        private final int end;

        Proto(byte[] buf, int pos, int end) {
            this.buf = buf;
            this.pos = pos;
            this.end = end;
        }

        boolean more() {
            return pos < end;
        }

        private byte next() throws IOException {
            if (pos >= end) {
                throw new IOException("truncated SVGA data");
            }
            return buf[pos++];
        }

        long varint() throws IOException {
            long value = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                byte b = next();
                value |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) {
                    return value;
                }
            }
            throw new IOException("bad varint in SVGA data");
        }

        int varint32() throws IOException {
            return (int) varint();
        }

        float float32() throws IOException {
            int bits = (next() & 0xff) | (next() & 0xff) << 8 | (next() & 0xff) << 16 | (next() & 0xff) << 24;
            return Float.intBitsToFloat(bits);
        }

        private int length() throws IOException {
            int length = varint32();
            if (length < 0 || length > end - pos) {
                throw new IOException("bad length in SVGA data");
            }
            return length;
        }

        byte[] bytes() throws IOException {
            int length = length();
            byte[] out = new byte[length];
            System.arraycopy(buf, pos, out, 0, length);
            pos += length;
            return out;
        }

        Proto message() throws IOException {
            int length = length();
            Proto sub = new Proto(buf, pos, pos + length);
            pos += length;
            return sub;
        }

        void skip(int wireType) throws IOException {
            switch (wireType) {
                case 0: varint(); break;
                case 1: pos += 8; break;
                case 2: {
                    int length = length();
                    pos += length;
                    break;
                }
                case 5: pos += 4; break;
                // Group wire types 3 and 4 are rejected here, whereas a full protobuf reader skips
                // them like any other unknown field.
                default: throw new IOException("bad wire type in SVGA data");
            }
            if (pos > end) {
                throw new IOException("truncated SVGA data");
            }
        }
    }
}
