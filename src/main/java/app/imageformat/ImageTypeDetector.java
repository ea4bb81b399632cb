/*
 * Reads the first header bytes of a stream and sorts the image into JPEG, PNG with or without
 * alpha, GIF, WebP with or without alpha, or unknown. It returns at the first signature that
 * matches. All bytes come through the big-endian StreamDataReader, so the checks consume the
 * stream strictly in order. Each later check assumes the earlier reads have already moved the
 * stream forward.
 */
package app.imageformat;

import com.lxj.xpopup.enums.ImageType;

import java.io.IOException;
import java.io.InputStream;

import static com.lxj.xpopup.enums.ImageType.GIF;
import static com.lxj.xpopup.enums.ImageType.JPEG;
import static com.lxj.xpopup.enums.ImageType.PNG;
import static com.lxj.xpopup.enums.ImageType.PNG_A;
import static com.lxj.xpopup.enums.ImageType.UNKNOWN;
import static com.lxj.xpopup.enums.ImageType.WEBP;
import static com.lxj.xpopup.enums.ImageType.WEBP_A;

public class ImageTypeDetector {

    static ImageType detectImageType(InputStream inputStream) throws IOException {
        final DataReader dataReader = new StreamDataReader(inputStream);
        // The first two bytes form one big-endian value in 0..65535. If the stream has ended, the
        // missing bytes come back as 0xFF, because -1 masked with 0xFF gives 0xFF.
        final int byte0_1 = dataReader.getUInt16();

        // JPEG image detection
        if (byte0_1 == 0xFFD8) {
            return JPEG;
        }

        // PNG image detection
        final int byte2_5 = (byte0_1 << 16) & 0xFFFF0000 | dataReader.getUInt16() & 0xFFFF;
        if (byte2_5 == 0x89504E47) { // .PNG
            // Four bytes have been read, so skipping 21 more makes byte 25 the next read. A value
            // of 3 or more there gives PNG_A.
            dataReader.skip(21);
            return (dataReader.readUInt8() >= 3) ? PNG_A : PNG;
        }

        // GIF image detection
        if ((byte2_5 >> 8) == 0x474946) { // GIF
            return GIF;
        }

        // WebP image detection
        if (byte2_5 != 0x52494646) {
            return UNKNOWN;
        }

        // Bytes 4 to 7 are skipped unread, and bytes 8 to 11 must match the second fixed value.
        dataReader.skip(4);
        if (((dataReader.getUInt16() << 16) & 0xFFFF0000 | dataReader.getUInt16() & 0xFFFF) != 0x57454250) {
            return UNKNOWN;
        }

        final int WEBP_VP8_FOURCC_MASK = 0xFFFFFF00;
        final int WEBP_VP8_FOURCC     = 0x56503800;
        final int WEBP_VP8X_FOURCC    = 0x00000058;
        final int WEBP_VP8L_FOURCC    = 0x0000004c;

        // For bytes 12 to 15, the mask keeps the top three bytes, which must equal the shared
        // prefix. The low byte then picks the variant.
        int byte12_15 = (dataReader.getUInt16() << 16) & 0xFFFF0000 | dataReader.getUInt16() & 0xFFFF;
        if ((byte12_15 & WEBP_VP8_FOURCC_MASK) != WEBP_VP8_FOURCC) {
            return UNKNOWN;
        }
        // Only the last byte is kept. For example, 0x56503858 becomes 0x58, which matches
        // WEBP_VP8X_FOURCC.
        byte12_15 = byte12_15 & 0xFF;
        if (byte12_15 == WEBP_VP8X_FOURCC) {
            // Skipping bytes 16 to 19 makes byte 20 the next read, and bit 0x10 of it selects
            // WEBP_A.
            dataReader.skip(4);
            return ((dataReader.readUInt8() & 0x10) != 0) ? WEBP_A : WEBP;
        }
        if (byte12_15 == WEBP_VP8L_FOURCC) {
            // This reads the same byte 20, but bit 0x08 marks alpha for this variant.
            dataReader.skip(4);
            return ((dataReader.readUInt8() & 0x8) != 0) ? WEBP_A : WEBP;
        }
        // Any other low byte returns WEBP without an alpha check.
        inputStream.close();
        return WEBP;
    }

    private interface DataReader {

        int readUInt8() throws IOException;

        int getUInt16() throws IOException;

        long skip(long total) throws IOException;

    }

    private static final class StreamDataReader implements DataReader {

        // Motorola / big endian byte order.

        private final InputStream stream;

        StreamDataReader(final InputStream inputStream) {
            this.stream = inputStream;
        }

        @Override
        public int readUInt8() throws IOException {
            return this.stream.read();
        }

        @Override
        public int getUInt16() throws IOException {
            return ((this.stream.read() << 8) & 0xFF00) | (this.stream.read() & 0xFF);
        }

        @Override
        public long skip(final long total) throws IOException {
            if (total < 0) {
                return 0;
            }
            long remaining = total;
            while (remaining > 0) {
                // InputStream.skip may skip fewer bytes than asked, or none. When it returns 0 or
                // less, one read() tells end of stream (-1, stop) apart from a stall (one byte
                // consumed). The result is the count actually skipped, e.g. asking for 21 with 5
                // bytes left returns 5.
                final long skipped = this.stream.skip(remaining);
                if (skipped <= 0) {
                    if (this.stream.read() == -1) {
                        break;
                    } else {
                        remaining--;
                    }
                } else {
                    remaining -= skipped;
                }
            }
            return total - remaining;
        }

    }

}
