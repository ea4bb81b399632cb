package maxicode.decoder;

import common.BitMatrix;
import common.MachineSwitchPayload;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;

import maxidecoder.MaxiCodeDecoder;

import java.util.Map;

import barcode.BarcodeReader;
import barcode.BinaryImage;
import barcode.ResultPoint;
import barcode.ScanResult;

/**
 * This implementation can detect and decode a MaxiCode in an image.
 */
public final class MaxiCodeReader implements BarcodeReader {

  private static final ResultPoint[] NO_POINTS = new ResultPoint[0];
  private final MaxiCodeDecoder decoder = new MaxiCodeDecoder();

  /**
   * Locates and decodes a MaxiCode in an image. This method assumes the entire image is a pure barcode symbol.
   *
   * @param image The image containing a MaxiCode.
   * @param hints The hints.
   * @return The decoded result.
   * @throws NotFoundException    If a MaxiCode cannot be found.
   * @throws ChecksumException    If a checksum failure occurs.
   * @throws FormatException      If the MaxiCode format is invalid.
   */
  @Override
  public ScanResult decode(BinaryImage image, Map<DecodeHintType,?> hints)
      throws NotFoundException, ChecksumException, FormatException {

    // Only pure-image decoding is supported. Null hints, or hints without the PURE_BARCODE key,
    // report not found; only the key's presence is checked, not its value.
    if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      throw NotFoundException.getNotFoundInstance();
    }

    BitMatrix bits = extractPureBits(image.getBitMatrix());
    MachineSwitchPayload decoderResult = decoder.decode(bits, hints);
    // Pure-mode decoding locates no finder points, so one shared empty array is passed.
    ScanResult result = new ScanResult(decoderResult.getText(), decoderResult.getRawBytes(), NO_POINTS, BarcodeFormat.MAXICODE);
    String ecLevel = decoderResult.getEcLevel();
    // Error-correction metadata is attached only when the decoder reports a level.
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  @Override
  public void reset() {
    // do nothing
  }

  /**
   * This method detects a code in a "pure" image -- that is, pure monochrome image
   * which contains only an unrotated, unskewed, image of a code, with some white space
   * around it. This is a specialized method that works exceptionally fast in this special
   * case.
   *
   */
  private static BitMatrix extractPureBits(BitMatrix image) throws NotFoundException {
    int[] enclosingRectangle = image.getEnclosingRectangle();
    // Null means no enclosing rectangle was found, so there is nothing to sample.
    if (enclosingRectangle == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    int left = enclosingRectangle[0];
    int top = enclosingRectangle[1];
    int width = enclosingRectangle[2];
    int height = enclosingRectangle[3];

    // Now just read off the bits: 30 columns by 33 rows, odd rows shifted by half a module
    BitMatrix bits = new BitMatrix(30, 33);
    for (int y = 0; y < 33; y++) {
      // Samples the centre of each of 33 row bands: with height 330, row 0 reads top+5 and row 32
      // reads top+325.
      int iy = top + (y * height + height / 2) / 33;
      for (int x = 0; x < 30; x++) {
        // Odd rows add width/2 before dividing by 30. With width 300, x=0 reads left+5 on even
        // rows and left+10 on odd rows, half a module to the right.
        int ix = left + (x * width + width / 2 + (y & 0x01) * width / 2) / 30;
        if (image.get(ix, iy)) {
          bits.set(x, y);
        }
      }
    }
    return bits;
  }

}
