/*
 * Lets the user pick a folder through the storage access framework and keeps the chosen tree URI
 * in the "whatsapp_pref" preferences under "whatsapp1". onCreateView loads that value into the
 * shared companion field and hands button clicks to a listener. onActivityResult, for request code
 * 1011, takes persistable read and write access and stores the URI, and onResume restyles the
 * button once a URI is known. savedTreeUri is static, so all instances and other readers see the
 * latest value.
 */
package com.app.whatsdelete.ui.fragments.permissions

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.transition.ViewUtilsBase

import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R

class WhatsAppStorageFragment : Fragment() {
    lateinit var grantPermission: TextView

    companion object {
        lateinit var context1: Context
        @JvmField
        var savedTreeUri: String? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_storage_whatsapp, container, false)
        context1 = requireContext().applicationContext
        // The default "" stands for nothing saved, which is the value onResume tests against.
        savedTreeUri = context1.getSharedPreferences("whatsapp_pref", Context.MODE_PRIVATE)
            .getString("whatsapp1", "")
        grantPermission = rootView.findViewById(R.id.grantPermission)
        grantPermission.setOnClickListener(FolderPickerClickListener(5, this))
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Below API 29 the button keeps its original background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (savedTreeUri != "" && ViewUtilsBase.getFromSdcard() != null) grantPermission.setBackgroundResource(
                R.drawable.ic_round_post
            )
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)
        if (requestCode == 1011 && resultCode == RESULT_OK) {
            // An OK result must carry an intent; a null one throws here.
            val uriTree = resultData!!.data
            try {
                // Persisting the grant keeps access after restarts; a failure is only printed, and
                // the URI is still saved below.
                requireContext().contentResolver.takePersistableUriPermission(
                    uriTree!!, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            savedTreeUri = uriTree.toString()
            val editor: SharedPreferences.Editor = requireContext().getSharedPreferences(
                "whatsapp_pref", Context.MODE_PRIVATE
            ).edit()
            editor.putString("whatsapp1", uriTree.toString())
            // apply writes the preference in the background; savedTreeUri is set first so this
            // fragment sees the new value at once.
            editor.apply()
        }
    }
}
