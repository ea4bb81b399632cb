/*
 * Encodes bytes into the standard Base64 alphabet with '=' padding, optionally breaking the output
 * into 76-character lines ended by CRLF. The static block fills the lookup tables once.
 * encodeBase64 then sizes the output, turns each full 3-byte group into four characters and writes
 * the padded tail.
 */
package app.util;

public class Base64Encoder
{
    static final byte[] lineSeparator = "\r\n".getBytes();
    /**
     * Maps character codes to 6-bit values, with -1 for any code outside the alphabet.
     */
    private static byte[] decodeTable = new byte[255];
   private static byte[] encodeTable;
    static {
        int i;
        int k;
        for (i = 0; i < 255; i++) {
            decodeTable[i] = -1;
        }
        for (i = 90; i >= 65; i--) {      // A- Z 0x41-0x5A 65-90  0-25
            decodeTable[i] = (byte) (i - 65);
        }
        for (i = 122; i >= 97; i--) {   // a-z 0x61-0x7a 97-122  26-51
            decodeTable[i] = (byte) (i - 71);
        }
        for (i = 57; i >= 48; i--) { //0-9 0x30-0x39 48-57  52-61
            decodeTable[i] = (byte) (i + 4);
        }
        decodeTable[43] = 62;  // + 0x2b 43  62
        decodeTable[47] = 63;  // / 0x2f 47  63
        // The index is the 6-bit value: 0-25 are 'A'-'Z', 26-51 are 'a'-'z', 52-61 are digits, 62
        // is '+' and 63 is '/'.
        encodeTable = new byte[64];
        for (i = 0; i <= 25; i++) {
            encodeTable[i] = (byte) ('A' + i);
        }
        for (i = 26,  k = 0; i <= 51; i++, k++) {
            encodeTable[i] = (byte) ('a' + k);
        }
        for (i = 52,  k = 0; i <= 61; i++, k++) {
            encodeTable[i] = (byte) ('0' + k);
        }
        encodeTable[62] = 43;  // +
        encodeTable[63] = 47;     // /
    } /**
     * Encodes a byte array to Base64 characters.
     *
     * @param bytes bytes to be encoded.
     */public static byte[] encodeBase64(byte[] bytes)
    {
        return (encodeBase64(bytes, false));
    }
    public static byte[] encodeBase64(byte[] bytes, boolean separateLines)
    {
        // Empty input gives an empty array, with or without line separation.
        int bits = bytes.length * 8;
        // The output length rounds up to whole 4-character blocks: 5 bytes give 40 bits, modBits
        // 16 and nbrChars 1, so b64Length is 8.
        int modBits = bits % 24;
        int nbrChars = bits / 24;
        int b64Length;
        if (modBits != 0)
        {
            b64Length = 4 * (nbrChars + 1);
        }
        else
        {
            b64Length = 4 * nbrChars;
        }
        int totalLineChars;
        int expectedLineSeps;
        if (separateLines)
        {
            // One separator is reserved per started 76-character line, so 80 characters need two
            // separators and 84 bytes in all.
            expectedLineSeps = (lineSeparator.length == 0 ? 0 : (int) Math.ceil((float) b64Length / 76));
            totalLineChars = b64Length + (lineSeparator.length * expectedLineSeps);
        }
        else
        {
            expectedLineSeps = 0;
            totalLineChars = b64Length;
        }
        byte[] result = new byte[totalLineChars];
        int j = 0;
        int nextLineSep = 76;
        int lineSepCount = 0;
        int i;
        for (i = 0; i < nbrChars; i++)
        {
            int offset = i * 3;        // 0  3  6   9  12
            int b1 = bytes[offset];         //a
            int b2 = bytes[offset + 1];       //b
            int b3 = bytes[offset + 2];      //c
            // For 'Man' (77, 97, 110): e1 = 19 gives 'T', e2|d2<<4 = 6|16 = 22 gives 'W', e3|d1<<2
            // = 1|4 = 5 gives 'F', and 110&0x3f = 46 gives 'u'.
            int d1 = (byte) (b2 & 0x0f);
            int d2 = (byte) (b1 & 0x03);
            // shifting a negative byte keeps its sign bits, the xor clears them
            int e1 = (byte) ((b1 >> 2) ^ (((b1 & 0x80) != 0) ? 0xc0 : 0x00));
            int e2 = (byte) ((b2 >> 4) ^ (((b2 & 0x80) != 0) ? 0xf0 : 0x00));
            int e3 = (byte) ((b3 >> 6) ^ (((b3 & 0x80) != 0) ? 0xfc : 0x00));
            result[j] = encodeTable[e1];
            result[j + 1] = encodeTable[e2 | d2 << 4];
            result[j + 2] = encodeTable[e3 | d1 << 2];
            result[j + 3] = encodeTable[b3 & 0x3f];
            j = j + 4;
            if (separateLines && j == nextLineSep)
            {
                System.arraycopy(lineSeparator, 0, result, j, lineSeparator.length);
                lineSepCount++;
                // Later line ends shift by the separators already written, so the second one falls
                // at 2*76 + 2 = 154.
                nextLineSep = ((lineSepCount + 1) * 76) + (lineSepCount * lineSeparator.length);
                j = j + lineSeparator.length;
            }
        }
        int tailOffset = i * 3;
        // One leftover byte yields two characters and '=='; two leftover bytes yield three
        // characters and '='.
        if (modBits == 8)
        {
            int b1 = bytes[tailOffset];
            int d2 = (byte) (b1 & 0x03);
            int e1 = (byte) ((b1 >> 2) ^ (((b1 & 0x80) != 0) ? 0xc0 : 0x00));
            result[j] = encodeTable[e1];
            result[j + 1] = encodeTable[d2 << 4];
            result[j + 2] = (byte) '=';
            j = j + 3;
            result[j] = (byte) '=';
        }
        else if (modBits == 16)
        {
            int b1 = bytes[tailOffset];
            int b2 = bytes[tailOffset + 1];
            int d1 = (byte) (b2 & 0x0f);
            int d2 = (byte) (b1 & 0x03);
            int e1 = (byte) ((b1 >> 2) ^ (((b1 & 0x80) != 0) ? 0xc0 : 0x00));
            int e2 = (byte) ((b2 >> 4) ^ (((b2 & 0x80) != 0) ? 0xf0 : 0x00));
            result[j] = encodeTable[e1];
            result[j + 1] = encodeTable[e2 | d2 << 4];
            result[j + 2] = encodeTable[d1 << 2];
            j = j + 3;
            result[j] = (byte) '=';
        }
        // When the last line is shorter than 76 characters, the loop never inserted its separator,
        // so it goes into the reserved final bytes; 10 bytes give 16 characters plus CRLF at index
        // 16.
        if (separateLines && lineSepCount < expectedLineSeps)
        {
            System.arraycopy(lineSeparator, 0, result, result.length - lineSeparator.length, lineSeparator.length);
        }
        return result;
    }
}
