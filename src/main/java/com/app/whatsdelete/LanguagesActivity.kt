package com.app.whatsdelete

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R

/**
 * The languages the app's texts come in; the choice is saved as "language", which the next start
 * applies, and the main screen opens.
 */
class LanguagesActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_languages)
        // codes and language_names must have the same length and order, because a row's position
        // in names indexes codes.
        val codes = resources.getStringArray(R.array.language_codes)
        val list: ListView = findViewById(R.id.languageList)
        list.adapter = ArrayAdapter(
            this, android.R.layout.simple_list_item_1, resources.getStringArray(R.array.language_names)
        )
        list.setOnItemClickListener { _, _, position, _ ->
            getSharedPreferences("Whats_delete_Pref_", MODE_PRIVATE).edit()
                .putString("language", codes[position]).apply()
            startActivity(Intent(this, MainActivity::class.java))
            // finish() keeps Back from returning to the language list.
            finish()
        }
    }
}
