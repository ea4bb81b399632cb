/*
 * Replacement of NewbieGuide's HighLight (com.app.hubert.guide, not served): the shape of a
 * highlighted area.
 */
package com.app.hubert.guide.model;

public interface HighLight {
    enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }
}
