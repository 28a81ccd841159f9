package com.zalderel.android_namal.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.zalderel.android_namal.R

/**
 * Location picker for the address form: the user enters a latitude and a longitude, and Confirm
 * returns them as the Double extras "location_lat" and "location_lng" with RESULT_OK. Back
 * returns RESULT_CANCELED.
 */
class InsertMapsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_insert_maps)

        findViewById<Button>(R.id.confirmLocationBtn).setOnClickListener {
            val lat = findViewById<EditText>(R.id.latitudeEt).text.toString().trim().toDoubleOrNull()
            val lng = findViewById<EditText>(R.id.longitudeEt).text.toString().trim().toDoubleOrNull()

            // Both must be numbers within the ranges of a position on the globe.
            if (lat == null || lng == null || lat !in -90.0..90.0 || lng !in -180.0..180.0) {
                Toast.makeText(this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            setResult(RESULT_OK, Intent().putExtra("location_lat", lat).putExtra("location_lng", lng))
            finish()
        }
    }
}
