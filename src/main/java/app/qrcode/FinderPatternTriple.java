/*
 * Holds three QR finder patterns taken from the first three slots of an array, exposed as first,
 * second and third.
 */
package app.qrcode;

import com.google.zxing.qrcode.detector.FinderPattern;

public final class FinderPatternTriple {
    private final FinderPattern first;
    private final FinderPattern second;
    private final FinderPattern third;

    /**
     * The array needs at least three entries or indexing throws; entries past the third are
     * ignored.
     */
    public FinderPatternTriple(FinderPattern[] center) {
        first = center[0];
        second = center[1];
        third = center[2];
    }

    public FinderPattern getFirst() {
        return first;
    }

    public FinderPattern getSecond() {
        return second;
    }

    public FinderPattern getThird() {
        return third;
    }
}
