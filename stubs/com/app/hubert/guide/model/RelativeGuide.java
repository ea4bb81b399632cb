/*
 * Replacement of NewbieGuide's RelativeGuide (com.app.hubert.guide, not served): a layout placed
 * beside a highlight (the callers pass none).
 */
package com.app.hubert.guide.model;

public class RelativeGuide {
}
