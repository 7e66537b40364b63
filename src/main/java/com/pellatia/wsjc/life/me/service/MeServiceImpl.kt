/*
 * Implements IMeService: getFragment returns a new MeFragment on every call, and init ignores its
 * context and does nothing.
 */
package com.pellatia.wsjc.life.me.service

import android.content.Context

import androidx.fragment.app.Fragment

import com.pellatia.wsjc.common.service.me.IMeService
import com.pellatia.wsjc.life.me.fragment.MeFragment

class MeServiceImpl : IMeService {
    override fun init(context: Context?) {

    }

    override fun getFragment(): Fragment? {
        return MeFragment()
    }
}
