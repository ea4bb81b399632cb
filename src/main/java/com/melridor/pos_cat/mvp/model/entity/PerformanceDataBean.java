/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class PerformanceDataBean {
}
