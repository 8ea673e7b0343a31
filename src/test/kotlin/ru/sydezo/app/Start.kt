/*
 * Launches the app through the launcher intent the package manager resolves. It then prints an
 * indented outline of every shown view that has a resource name or text.
 */
package ru.sydezo.app

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test

/**
 * The start: the app under Robolectric as its manifest declares it (SydezoApplication, then the launcher
 * activity), against the backend replacement, printing what the first screen shows.
 * Run it with `mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false`.
 */
class Start : AppTest() {

    @Test
    fun start() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = launch(launcher)
        println("First screen of ${app.javaClass.simpleName} / ${activity.javaClass.simpleName}:")
        describe(activity.window.decorView)
    }

    /**
     * Walks the tree depth first, indenting two spaces per level. A hidden view is skipped
     * together with its whole subtree.
     */
    private fun describe(view: View, depth: Int = 0) {
        if (!view.isShown) return
        // An id with no resource entry throws, and runCatching turns that into no name.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        if (id != null || text != null) {
            println("  ".repeat(depth) + listOfNotNull(view.javaClass.simpleName, id?.let { "#$it" }, text?.let { "\"$it\"" }).joinToString(" "))
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), depth + 1)
    }
}
