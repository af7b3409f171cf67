/*
 * Declares an empty interface: it has no members, so implementing it requires no methods.
 */
package com.app.whatsdelete.interfaces;

public interface RecyclerClickListener {
}
