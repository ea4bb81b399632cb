package com.melridor.pos_cat.mvp.model.entity;

/**
 * Where a highlighted part of a text starts and ends (end exclusive).
 */
public class ColorTextBean {
    /**
     * start is inclusive and end exclusive: 2 and 5 mark the characters at 2, 3 and 4.
     */
    public int start;
    public int end;
}
