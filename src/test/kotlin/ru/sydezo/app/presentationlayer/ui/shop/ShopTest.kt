/*
 * Signs in, opens the shop from the More popup, and drives browsing, the buy form and the purchase
 * flow against the test backend. Billing is reached only through billingDelegate. The form's order
 * id comes from ShopBuyViewModel, and a purchase is handed in by calling the delegate's success
 * listener. Before that, the backend order is paid or cancelled through server. RecyclerViews are
 * measured and laid out by hand so their children exist to be clicked, and every click settles the
 * main looper before the next check.
 */
package ru.sydezo.app.presentationlayer.ui.shop

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.time.Duration
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.Purchase
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.sydezo.app.AppTest
import ru.sydezo.app.R
import ru.sydezo.app.billing.toPurchaseModel
import ru.sydezo.app.presentationlayer.ui.base.TabContainerFragment
import ru.sydezo.app.presentationlayer.ui.main.MainActivity
import ru.sydezo.app.presentationlayer.ui.main.MainFragment
import ru.sydezo.app.presentationlayer.ui.navigator.NavigatorFragment
import ru.sydezo.app.presentationlayer.ui.payments.PaymentsSuccessFragment
import ru.sydezo.app.presentationlayer.viewmodel.shop.ShopBuyViewModel

/** Signed in from More -> Shop: the shop, a course's information, buying a course. */
class ShopTest : AppTest() {

    private lateinit var activity: MainActivity

    /**
     * The cast fails unless the top screen is the navigator, for example while the buy form is
     * open over it, so read this only when the tabs are showing.
     */
    private val tabScreen: Fragment?
        get() = ((activity.screen() as NavigatorFragment).childFragmentManager.fragments.first { it.isVisible } as TabContainerFragment)
            .childFragmentManager.findFragmentById(R.id.ftc_container)

    @Before
    fun openTheShop() {
        signIn()
        activity = launch()
        activity.screen()!!.requireView().click(R.id.action_more)
        // The shop entry is inside the popup that More opens, so it is clicked in the shadow's
        // latest popup window.
        shadowOf(app).latestPopupWindow.contentView.click(R.id.bottomNavigationPopupShop)
    }

    @Test
    fun theShopShowsItsBlocksAsTabsAndEachItemsButtonsOpenTheirScreens() {
        val tabs = tabScreen!!.requireView().findViewById<TabLayout>(R.id.shopTabLayout)!!
        // Two blocks make two tabs; the first holds two items and the second holds one.
        assertEquals(2, tabs.tabCount)
        assertEquals(2, items().childCount)

        items().getChildAt(0).click(R.id.itemShopFooterLeftButton)
        // The buy form's back control returns to the shop tab.
        activity.screen()!!.requireView().click(R.id.shopBuyReturnBack)
        assertTrue(tabScreen is ShopFragment)
        // An item with a description: its information.
        items().getChildAt(0).click(R.id.itemShopPreviewLayout)
        assertTrue(activity.screen() is ShopCourseInformationFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        settle()

        tabs.getTabAt(1)!!.select()
        settle()
        assertEquals(1, items().childCount)
        // An item without a description: straight to the buy form, for that item.
        items().getChildAt(0).click(R.id.itemShopPreviewLayout)
        // The form's summary shows that item's price of 990, formatted with the price string.
        assertEquals(price(990), (activity.screen() as ShopBuyFragment).text(R.id.shopBuySummaryValue))
    }

    @Test
    fun aCoursesInformationShowsTheCourseAndItsButtonOpensTheBuyForm() {
        val title = items().getChildAt(0).findViewById<TextView>(R.id.itemShopTitle)!!.text
        items().getChildAt(0).click(R.id.itemShopPreviewLayout)
        val info = activity.screen()!!.requireView()
        assertEquals(title, info.findViewById<TextView>(R.id.shopCourseInfoTitle)!!.text)

        info.click(R.id.shopCourseInfoPay)
        assertEquals(price(1990), (activity.screen() as ShopBuyFragment).text(R.id.shopBuySummaryValue))
    }

    @Test
    fun buyingCreatesTheOrderRunsToTheBillingAnswerAndAPaidOrderEndsOnTheSuccessScreen() {
        val form = openBuyForm()
        // The goal picker: the second goal of the course.
        form.requireView().click(R.id.shopBuyCourseAimLayout)
        // The picker list is laid out so that its second child exists to be clicked.
        val picker = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.goalPickerList)!!.laidOut()
        val goal = picker.getChildAt(1).findViewById<TextView>(R.id.itemShopBuyGoalName)!!.text
        picker.getChildAt(1).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.goalPickerBottomApply)!!.performClick()
        assertEquals(goal, form.text(R.id.shopBuyCourseAimValue))

        // A valid name, e-mail and phone, with both consents given.
        form.submit("Anna", EMAIL, "79991234567")

        val orderId = form.order()!!
        val order = server.backend.order(orderId)!!
        assertEquals("payment_created", order["status"].asString)
        val buyer = order["buyer"].asJsonObject
        // The buyer the app sent: the e-mail appears as both buyer and customer e-mail, pack 1,
        // target 2 for the goal chosen above, payment method android and no demo day.
        assertEquals(listOf("Anna", EMAIL, EMAIL, "79991234567", 1L, 2L, "android", false), listOf(
            buyer["buyer_name"].asString, buyer["buyer_email"].asString, buyer["customer_email"].asString,
            buyer["buyer_phone"].asString, buyer["buyer_pack"].asLong, buyer["buyer_target"].asLong,
            buyer["payment_method_id"].asString, buyer["demo_day"].asBoolean
        ))
        // No store here: the billing client answers that billing is unavailable, and the form shows it.
        assertEquals(app.getString(R.string.purchase_error_code_billing_unavailable), snackbarText())
        // Idle means the buy button is shown again and its progress indicator is hidden.
        assertTrue(form.isIdle())

        // The store's answer for the order: while the backend has it unpaid the form keeps checking, once paid it ends.
        form.purchased(orderId)
        // The backend still has the order unpaid, so the form stays on top and keeps waiting.
        assertTrue(activity.screen() === form && !form.isIdle())
        server.payOrder(orderId)
        // The next check comes after the form's delay on the main looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        settle()
        (activity.screen() as PaymentsSuccessFragment).requireView().click(R.id.paymentsSuccessButton)
        assertTrue(activity.screen() is NavigatorFragment)
        // After the success screen, the navigator comes back with the home tab on top.
        assertTrue(tabScreen is MainFragment)
    }

    @Test
    fun theFormFlagsEachWrongFieldAndAsksForBothConsents() {
        val form = openBuyForm()
        val labels = listOf(R.id.shopBuyName, R.id.shopBuyEmail, R.id.shopBuyPhone)
        val error = app.getColor(R.color.colorError)

        // Every field is wrong: a one-letter name, an e-mail with no domain and six digits. Each
        // label turns to the error colour.
        form.submit("A", "anna@", "123456", consent = false)
        assertEquals(listOf(true, true, true), labels.map { form.color(it) == error })
        assertEquals(app.getString(R.string.shop_info_validation_rules), snackbarText())

        // This name, e-mail and phone all pass, yet without the consents the form still refuses
        // and no order is created.
        form.submit("An", EMAIL, "1234567", consent = false)
        assertEquals(listOf(false, false, false), labels.map { form.color(it) == error })
        assertEquals(app.getString(R.string.shop_info_validation_rules), snackbarText())
        assertNull(form.order())
    }

    @Test
    fun aCancelledOrderShowsTheErrorAndGivesTheFormBack() {
        val form = openBuyForm()
        form.submit("Anna", EMAIL, "79991234567")
        val orderId = form.order()!!
        // The order is cancelled on the backend before the purchase arrives, so the form shows the
        // error and returns to idle.
        server.cancelOrder(orderId)
        form.purchased(orderId)
        assertEquals(app.getString(R.string.shop_buy_error_message), snackbarText())
        assertTrue(activity.screen() === form && form.isIdle())
    }

    private fun View.click(id: Int) {
        findViewById<View>(id)!!.performClick()
        settle()
    }

    private fun <T : View> T.laidOut() = apply {
        // Measures at exactly 1080 wide and at most 1920 tall, then lays out at that size, so the
        // list binds its children and getChildAt finds them.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, 1920)
    }

    private fun items() = tabScreen!!.requireView().findViewById<RecyclerView>(R.id.shopList)!!.laidOut()

    private fun price(value: Int) = String.format(app.getString(R.string.price), "$value")

    /**
     * Null unless the snackbar is shown, so text left in a hidden snackbar is never read.
     */
    private fun snackbarText() = activity.findViewById<View>(R.id.customSnackbar)!!.takeIf { it.isShown }
        ?.findViewById<TextView>(R.id.snackbarTitle)?.text?.toString()

    private fun openBuyForm(): ShopBuyFragment {
        items().getChildAt(0).click(R.id.itemShopFooterLeftButton)
        return activity.screen() as ShopBuyFragment
    }

    private fun ShopBuyFragment.text(id: Int) = requireView().findViewById<TextView>(id)!!.text.toString()

    private fun ShopBuyFragment.color(id: Int) = requireView().findViewById<TextView>(id)!!.currentTextColor

    private fun ShopBuyFragment.isIdle() =
        requireView().findViewById<View>(R.id.shopBuyButton)!!.isShown && !requireView().findViewById<View>(R.id.shopBuyButtonProgress)!!.isShown

    /** The order the form handed to the billing flow. */
    private fun ShopBuyFragment.order() = ViewModelProvider(this)[ShopBuyViewModel::class.java].googlePayProcess.value?.orderId

    private fun ShopBuyFragment.submit(name: String, email: String, phone: String, consent: Boolean = true) {
        val view = requireView()
        view.findViewById<EditText>(R.id.shopBuyNameValue)!!.setText(name)
        view.findViewById<EditText>(R.id.shopBuyEmailValue)!!.setText(email)
        view.findViewById<EditText>(R.id.shopBuyPhoneValue)!!.setText(phone)
        // Both consents are given by clicking their texts before the buy button is pressed.
        if (consent) {
            view.findViewById<View>(R.id.shopBuyPersonalDataText)!!.performClick()
            view.findViewById<View>(R.id.shopBuyOfferRulesText)!!.performClick()
        }
        view.click(R.id.shopBuyButton)
    }

    /** What the billing flow hands on once the store has charged and consumed a purchase of the order. */
    private fun ShopBuyFragment.purchased(orderId: String) {
        // A purchase in the store's JSON form whose orderId is the backend order, so the app
        // checks that order; its signature is empty.
        val purchase = Purchase(
            """{"orderId":"$orderId","packageName":"${app.packageName}","productId":"pack_1","purchaseTime":1,"purchaseState":0,"purchaseToken":"token-$orderId"}""",
            ""
        )
        // Calls the listener the billing flow calls on success, then settles so the form reacts
        // before any check.
        billingDelegate.successListener!!(purchase.toPurchaseModel())
        settle()
    }
}
