/*
 * A single-method contract, so callers get a Router without knowing which host class supplies it.
 */
package ru.sydezo.app.presentationlayer.navigation

import com.github.terrakok.cicerone.Router

/**
 * Implemented by a host (activity or tab container) that hands its Router to the screens inside it.
 */
interface RouterProvider {
    fun getRouter(): Router
}
