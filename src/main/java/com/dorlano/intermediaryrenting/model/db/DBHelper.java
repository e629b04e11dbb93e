/*
 * Declares an empty interface with no methods, so it serves only as a type.
 */
package com.dorlano.intermediaryrenting.model.db;

public interface DBHelper
{
}
