/*
 * Later lookups under the same name return the same Cicerone, so everything asking for one
 * container shares its router; entries are never removed.
 */
package ru.sydezo.app.presentationlayer.navigation

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router

/**
 * Keeps one Cicerone per container name, created on first request.
 */
class LocalCiceroneHolder {

    private val containers = HashMap<String, Cicerone<Router>>()

    fun getCicerone(name: String): Cicerone<Router> =
        containers.getOrPut(name) { Cicerone.create() }
}
