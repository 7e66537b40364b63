/*
 * Activity whose onCreate only calls the superclass, setting no layout or state.
 */
package com.pellatia.wsjc.cart.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class CartActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
}
