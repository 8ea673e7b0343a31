/*
 * Wires a toolbar for a root tab: it binds the view model, then fills every slot, sending avatar
 * and timer clicks to listeners found from the fragment and notification clicks to the router.
 */
@file:JvmName("IrnbyToolbarKt")

package ru.sydezo.app.presentationlayer.ui.widget

import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.Router
import ru.sydezo.app.presentationlayer.navigation.Screens
import ru.sydezo.app.presentationlayer.ui.base.findToolbarProfileListener
import ru.sydezo.app.presentationlayer.ui.base.findToolbarTimerListener

fun IrnbyToolbar.configureAsRootTabToolbar(
    fragment: Fragment,
    viewModel: IrnbyToolbarViewModel,
    centerTitle: String,
    router: Router,
) {
    bind(viewModel = viewModel)
    configure {
        this.includeStatusBarInset = true
        this.rightSlot = RightIrnbyToolbarSlot.Avatar {
            // The listener is looked up inside the click lambda, so it is resolved from the
            // fragment only when tapped, not when configuring.
            fragment.findToolbarProfileListener().onClick(it)
        }
        this.leftSlot = LeftIrnbyToolbarSlot.CourseTimer {
            fragment.findToolbarTimerListener().onTimerClick(it)
        }
        this.rightSupportingSlot = RightSupportingIrnbyToolbarSlot.Notifications {
            router.navigateTo(screen = Screens.NotificationScreen())
        }
        this.title = centerTitle
    }
}
