/*
 * Ends a StatusFragment pull-to-refresh: run stops the recyclerLayout spinner and shows the
 * R.string.refre toast for a long duration, and both classId branches do the same thing.
 */
package com.app.whatsdelete.ui.fragments

import android.widget.Toast
import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R

class RefreshDoneRunnable(
    private val fragment: StatusFragment,
    private val classId: Int
) : Runnable {

    /**
     * Must run on the main thread while the fragment is attached, because it touches views and
     * calls requireContext, which throws once the fragment is detached.
     */
    override fun run() {
        when (classId) {
            0 -> {
                fragment.recyclerLayout!!.setRefreshing(false)
                Toast.makeText(
                    fragment.requireContext(),
                    R.string.refre,
                    Toast.LENGTH_LONG
                )
                    .show()
            }

            else -> {
                fragment.recyclerLayout!!.setRefreshing(false)
                Toast.makeText(
                    fragment.requireContext(),
                    R.string.refre,
                    Toast.LENGTH_LONG
                )
                    .show()
            }
        }
    }
}
