package ru.sydezo.app.presentationlayer.ui.base

import android.view.View
import androidx.fragment.app.Fragment
import ru.sydezo.app.presentationlayer.ui.main.MainActivity
import ru.sydezo.app.presentationlayer.ui.navigator.NavigatorFragment
import ru.sydezo.app.presentationlayer.util.InsetsManager

/**
 * Применить отступы для отображения контента над нижней системной навигационной панелью
 */
fun Fragment.attachNavigationBarInsets(root: View) {
    InsetsManager.applyNavigationBarInsets(root)
}

/**
 * Применить отступы для отображения контента над системной строкой состояния и системной навигационной панелью
 */
fun Fragment.attachSystemBarsInsets(root: View) {
    InsetsManager.applySystemBarsInsets(root)
}

/**
 * Слушатель для аватарки в Toolbar
 */
fun Fragment.findToolbarProfileListener(): View.OnClickListener =
    View.OnClickListener {
        val activity = requireActivity()
        // Outside MainActivity the click does nothing.
        if (activity is MainActivity) {
            activity.toolbarPopup(it)
        }
    }

/**
 * Слушатель для таймера в Toolbar
 */
fun Fragment.findToolbarTimerListener(): ToolbarTimerListener =
    object : ToolbarTimerListener {
        override fun onTimerClick(view: View) {
            val activity = requireActivity()
            // Outside MainActivity the timer click is ignored.
            if (activity is MainActivity) {
                activity.showCourseTimerPopup(view)
            }
        }
    }

fun Fragment.minimize() {
    val activity = requireActivity()
    // Only MainActivity can minimize; any other host ignores the call.
    if (activity is MainActivity) {
        activity.minimizeApp()
    }
}

/**
 * Скрыть нижнюю панель навигации
 */
fun Fragment.hideBottomNavigationBar() {
    val fragmentNavigation = parentFragment

    // With no parent fragment, or a parent of another type, the bar is left as it is.
    if (fragmentNavigation != null) {
        // TabContainerFragment is checked first; it forwards the change to its own
        // NavigatorFragment parent.
        if (fragmentNavigation is TabContainerFragment) {
            fragmentNavigation.changeBottomBar(false)
        } else if (fragmentNavigation is NavigatorFragment) {
            fragmentNavigation.changeNavigationBar(false)
        }
    }
}

/**
 * Отобразить нижнюю панель навигации
 */
fun Fragment.showBottomNavigationBar() {
    val fragmentNavigation = parentFragment

    // Same parent lookup as hideBottomNavigationBar, with visibility set to true.
    if (fragmentNavigation != null) {
        if (fragmentNavigation is TabContainerFragment) {
            fragmentNavigation.changeBottomBar(true)
        } else if (fragmentNavigation is NavigatorFragment) {
            fragmentNavigation.changeNavigationBar(true)
        }
    }
}

/**
 * Получить контейнер в котором отображается фрагмент
 */
val Fragment.containerName: String
    get() {
        // Yields an empty string when there are no arguments or the key is absent.
        val argContainerName = arguments?.getString(ARG_CONTAINER_NAME, "") ?: ""

        return argContainerName
    }

/**
 * Ключ аргумента контейнера
 */
const val ARG_CONTAINER_NAME: String = "arg_container_name"
