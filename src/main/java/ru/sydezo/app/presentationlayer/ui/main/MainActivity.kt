/*
 * Hosts the single navigation container and connects it to the Cicerone router that
 * MainActivityViewModel holds. onCreate inflates the binding, gives the fragment manager to the
 * view model, asks for the notification permission on Android 13+, handles a push from the launch
 * intent and then starts collecting view-model events and UI state. The navigator is attached only
 * between onResumeFragments and onPause, and the NavigatorHolder keeps router commands until a
 * navigator is set again. Legacy activity and permission results are forwarded to the view model.
 * Toolbar popups and the navigation-view location are delegated to the NavigatorFragment currently
 * in the container.
 */
package ru.sydezo.app.presentationlayer.ui.main

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.AppNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.system.exitProcess
import ru.sydezo.app.R
import ru.sydezo.app.core.common.bus.SnackBarType
import ru.sydezo.app.core.model.MenuType
import ru.sydezo.app.core.ui.components.collectWithLifecycle
import ru.sydezo.app.core.ui.components.keepScreenOn
import ru.sydezo.app.core.ui.util.extension.setVisible
import ru.sydezo.app.databinding.ActivityMainBinding
import ru.sydezo.app.databinding.PopupToolbarCourseTimerBinding
import ru.sydezo.app.presentationlayer.navigation.RouterProvider
import ru.sydezo.app.presentationlayer.ui.articles.ArticleDetailActivity
import ru.sydezo.app.presentationlayer.ui.base.BaseActions
import ru.sydezo.app.presentationlayer.ui.navigator.NavigatorFragment
import ru.sydezo.app.presentationlayer.util.InsetsManager
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(),
    RouterProvider,
    BaseActions {

    /**
     * Returns the view model's router, so every screen that finds this activity as its
     * RouterProvider navigates through the same instance.
     */
    override fun getRouter(): Router = viewModel.router

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var imageUtils: ImagesUtils

    private val viewModel: MainActivityViewModel by viewModels()
    /**
     * Nullable, so handlers that can run outside onCreate check it; it is assigned before
     * setupObserver, so the UI-state handler finds it inflated.
     */
    private var binding: ActivityMainBinding? = null

    // 🔔 Permission launcher для Android 13+
    private val postNotificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { }

    /**
     * lazy Navigator
     */
    private val navigator: Navigator by lazy {
        // Created on first access in onResumeFragments, after the views and the view model exist.
        NavigatorImpl()
    }


    //region Activity life cycle


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content draws behind the system bars, so the snackbar below gets the status-bar inset
        // applied itself to avoid being covered.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // splashScreen start
        installSplashScreen()
        keepScreenOn()

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // Pass the fragment manager to the viewModel.
        viewModel.setup(supportFragmentManager)

        // safe inset
        binding?.customSnackbar?.let {
            InsetsManager.applyStatusBarInsets(it)
        }

        // 🔔 Запрос разрешения на уведомления (только Android 13+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            postNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        // Handles a push that started the activity; pushes arriving while it already exists come
        // through onNewIntent.
        checkPush(intent)

        // Collection starts last, so handlers only run after the binding and fragment manager
        // setup are done.
        setupObserver()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        checkPush(intent)

        // The view model routes deep links; a push link is also opened by checkPush above,
        // independently of this call.
        viewModel.checkDeepLink(intent)
    }

    override fun onResumeFragments() {
        super.onResumeFragments()

        // Paired with removeNavigator in onPause, so fragment transactions are only run while
        // fragments are resumed.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        // Removed before super.onPause, so the router stops touching the fragment manager before
        // the activity leaves the foreground.
        navigatorHolder.removeNavigator()

        super.onPause()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results of requests started with the legacy startActivityForResult API to the
        // view model.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        viewModel.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    //endregion


    //region Setup observer

    private fun setupObserver() {
        // events carry one-shot snackbar requests, and uiState carries the loading flag.
        viewModel.events.collectWithLifecycle(this, ::handleEvent)
        viewModel.uiState.collectWithLifecycle(this, ::handleUiState)
    }

    private fun handleUiState(uiState: MainActivityUiState) {
        binding?.let { binding ->
            // Show and hide progress while loading
            val isLoading = uiState.isLoading
            // The container and the progress bar are mutually exclusive: isLoading = true hides
            // the container and shows the progress bar.
            binding.navigationContainer.setVisible(isLoading.not())
            binding.mainProgress.setVisible(isLoading)
        }
    }

    private fun handleEvent(event: MainActivityEvent) {
        when (event) {
            is MainActivityEvent.ShowSnackbar -> showMessage(
                event.message,
                event.type,
                event.showAction
            )
        }
    }

    fun showMessage(message: String, type: SnackBarType, showAction: Boolean) {
        showSnackbar(message, type, showAction)
    }


    //endregion


    //region Push notification


    private fun checkPush(intent: Intent?) {
        if (intent == null) return
        // Only intents with extras and the action NOTIFICATION_EVENT are handled; anything else
        // opens nothing.
        intent.extras?.let { bundle ->
            if (!isPushNotificationIntent(intent)) {
                return@let
            }
            // The defaults make both values non-null Strings, so a missing extra does not throw
            // here.
            val linkId = bundle.getString("link_id", "")
            val link = bundle.getString("link", "")

            // Web links open in a browsable ACTION_VIEW activity. Otherwise, only a link equal to
            // the articles menu value opens an in-app screen.
            if (link.contains("http") || link.contains("https")) {
                val browseIntent = Intent(Intent.ACTION_VIEW).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    data = Uri.parse(link)
                }
                startActivity(browseIntent)
            } else if (link == MenuType.ARTICLES.value) {
                // Skip pushes without a valid article id
                val articleId = linkId.toLongOrNull() ?: return@let
                // For example, link_id "42" opens article 42, while a non-numeric link_id returns
                // before anything starts.
                val intent = ArticleDetailActivity.newIntent(this, articleId)
                startActivity(intent)
            }
        }
    }

    private fun isPushNotificationIntent(intent: Intent): Boolean {
        return intent.action == "NOTIFICATION_EVENT"
    }


    //endregion


    //region Overridden methods


    fun getNavigationViewLocation(isFullHeight: Boolean = false): Int {
        // Returns 0 when the container is empty or holds a fragment other than NavigatorFragment.
        return when (val currentFragment = supportFragmentManager.findFragmentById(R.id.navigationContainer)) {
            is NavigatorFragment -> {
                currentFragment.getNavigationViewLocation(isFullHeight)
            }
            else -> 0
        }
    }

    fun toolbarPopup(view: View) {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.navigationContainer) as Fragment
        if (currentFragment is NavigatorFragment) {
            currentFragment.toolbarPopup(view)
        }
    }

    fun showCourseTimerPopup(view: View) {
        val binding = PopupToolbarCourseTimerBinding.inflate(layoutInflater)
        // The text is read once when the popup is built and is not updated while it is shown.
        binding.toolbarCourseTimerText.setText(viewModel.getTimerMessage())

        // The last argument makes the popup focusable.
        val popupWindow = PopupWindow(
            binding.root,
            resources.getDimensionPixelSize(R.dimen.popup_width),
            WindowManager.LayoutParams.WRAP_CONTENT,
            true
        )

        popupWindow.apply {
            // A background drawable is set so the window handles outside touches. The transparent
            // colour leaves only the inflated layout visible.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // An ACTION_OUTSIDE touch dismisses the popup and is consumed; every other event goes
            // on to the popup's content.
            setTouchInterceptor { _, event ->
                if (event.action == MotionEvent.ACTION_OUTSIDE) {
                    dismiss()
                    return@setTouchInterceptor true
                }
                return@setTouchInterceptor false
            }
            // Anchored below the view with no horizontal shift and a small vertical gap.
            showAsDropDown(view, 0, resources.getDimension(R.dimen.default_padding_small).toInt())
        }
    }

    override fun showSnackbar(
        message: String,
        type: SnackBarType,
        showAction: Boolean,
        isTransparent: Boolean
    ) {
        // Does nothing if called before the binding is inflated.
        binding?.customSnackbar?.show(message, type, showAction, isTransparent, 0)
    }


    //endregion


    //region Minimize app


    fun minimizeApp() {
        // Sends the user to the home screen; the app's task keeps running in the background.
        val startMain = Intent(Intent.ACTION_MAIN)
        startMain.addCategory(Intent.CATEGORY_HOME)
        startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(startMain)
    }

    fun restartApp() {
        val mainIntent = Intent(this, MainActivity::class.java)
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with the same request code, so
        // the new one is delivered. FLAG_IMMUTABLE is required for pending intents from Android 12
        // on.
        val intent: PendingIntent = PendingIntent.getActivity(
            this,
            123456,
            mainIntent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val mgr = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The alarm fires about 100 ms later, after the process below has ended, and starts
        // MainActivity in a new process.
        mgr[AlarmManager.RTC, System.currentTimeMillis() + 100] = intent
        // Ends the process at once; no lifecycle callbacks such as onDestroy run.
        exitProcess(2)
    }

    /**
     * Applies router commands as fragment transactions inside navigationContainer.
     */
    private inner class NavigatorImpl : AppNavigator(this@MainActivity, R.id.navigationContainer) {

        private val handler = Handler(Looper.getMainLooper())

        override fun applyCommands(commands: Array<out Command>) {
            try {
                super.applyCommands(commands)
            } catch (e: IllegalStateException) {
                Timber.w(e)
                // If the fragment manager rejects the batch with IllegalStateException, the whole
                // batch is posted again on the main thread after 100 ms. This repeats until a try
                // succeeds.
                handler.postDelayed({ applyCommands(commands) }, 100)
            }
        }
    }


    //endregion


    companion object {
        const val DEFAULT_STATUS_BAR_HEIGHT = 84
    }
}
