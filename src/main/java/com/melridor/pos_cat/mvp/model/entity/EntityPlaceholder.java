/*
 * Empty final class with no fields or methods, so it holds no data.
 */
package com.melridor.pos_cat.mvp.model.entity;

public final class EntityPlaceholder {
}
