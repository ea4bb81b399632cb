/*
 * Declares an empty final class, with no members and no subclasses allowed.
 */
package com.melridor.pos_cat.app.base;

public final class EmptyBaseHolderC {

}
