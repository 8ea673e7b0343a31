/*
 * Base activity that hosts one fragment in R.id.container and shows snackbars through the custom
 * snackbar view in its layout. Subclasses supply that fragment through getInitialFragment, and it
 * is placed only on a fresh start. The window draws edge to edge, and the container's insets
 * listener records the top inset so snackbars can be offset below the status bar.
 */
package ru.sydezo.app.presentationlayer.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import ru.sydezo.app.R
import ru.sydezo.app.core.common.bus.SnackBarType
import ru.sydezo.app.databinding.ActivitySingleFragmentBinding

abstract class SingleFragmentActivity : AppCompatActivity(), BaseActions {
    private var binding: ActivitySingleFragmentBinding? = null
    /**
     * Top inset in pixels passed to the snackbar; 84 stays in use until the first insets dispatch
     * replaces it.
     */
    private var statusBarHeight: Int = 84

    /**
     * Предоставление фрагмента для отображения в Activity
     */
    abstract fun getInitialFragment(): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivitySingleFragmentBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // Сохранение высоты строки состояния
        binding?.containerLayout?.setOnApplyWindowInsetsListener { _, insets ->
            statusBarHeight = insets.systemWindowInsetTop
            // Insets are returned unconsumed, so the child views still receive them.
            return@setOnApplyWindowInsetsListener insets
        }

        // On recreation the fragment manager restores the fragment itself, so replacing it again
        // would create a second instance.
        if (savedInstanceState == null) {
            // Отображение переданного фрагмента
            replaceFragment(getInitialFragment(), addToBackStack = false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Отобразить следующий фрагмент с опциональностью добавить его в BackStack
     */
    private fun replaceFragment(
        fragment: Fragment,
        addToBackStack: Boolean = true,
    ) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, fragment)
            .apply {
                if (addToBackStack) {
                    addToBackStack(fragment.javaClass.name)
                }
            }.commit()
    }

    override fun showSnackbar(
        message: String,
        type: SnackBarType,
        showAction: Boolean,
        isTransparent: Boolean,
    ) {
        binding?.customSnackbar?.show(
            message = message,
            type = type,
            withButton = showAction,
            isTransparent = isTransparent,
            statusBarSize = statusBarHeight,
        )
    }
}
