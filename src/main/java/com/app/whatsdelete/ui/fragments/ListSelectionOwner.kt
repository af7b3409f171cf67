package com.app.whatsdelete.ui.fragments

import com.app.whatsdelete.interfaces.RecyclerClickListener

/**
 * Tells RecyclerTouchListener which screen owns the list: 0 images, 1 SMSActivity, 2 messages,
 * 3 videos, 4 documents, any other value the saved statuses.
 */
class ListSelectionOwner(
    @JvmField val classId: Int,
    @JvmField val owner: Any
) : RecyclerClickListener
