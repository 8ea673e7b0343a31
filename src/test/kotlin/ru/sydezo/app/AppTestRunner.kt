/*
 * Switches on content provider installation in each test's Robolectric environment before the
 * usual per-test setup. The setter is looked up and called by reflection on the environment's
 * runtime class, with a primitive boolean argument.
 */
package ru.sydezo.app

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Starts the app as Android does: the content providers of the manifest (Firebase's init provider,
 * androidx.startup's provider) are created before SydezoApplication.onCreate.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        // Must come before super, which sets up the application with the flag already in place.
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
