/*
 * Replaces cn.com.bluemoon.cardocr.lib.common.CardType of the card OCR camera library (not served
 * by any registry): the kinds of card photo that the app's capture screens are started for, as the
 * callers use them (int constants handed to CaptureActivity / CaptureLandActivity.startAction).
 */
package cn.com.bluemoon.cardocr.lib.common;

public final class CardType {
    /** a photo only, nothing recognised */
    public static final int TYPE_NORMAL_NO_IDENTIFY = 0;
    /** front side of an ID card */
    public static final int TYPE_ID_CARD_FRONT = 1;
    /** front side of a card, landscape capture */
    public static final int TYPE_NORMAL_CARD_FRONT = 2;
    /** back side of a card, landscape capture */
    public static final int TYPE_NORMAL_CARD_BACK = 3;

    private CardType() {
    }
}
