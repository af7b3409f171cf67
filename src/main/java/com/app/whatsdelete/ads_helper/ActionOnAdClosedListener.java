/*
 * Declares an empty interface that adds no methods for implementers.
 */
package com.app.whatsdelete.ads_helper;

public interface ActionOnAdClosedListener {
}
