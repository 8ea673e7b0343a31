/*
 * Shows one dish of a diet day as a pager page. The dish is stored in the fragment arguments by
 * newInstance and read lazily; its description is rendered in the web view, and its name, calories
 * and cooking time fill the text views. Every view access goes through the binding, which exists
 * only between onCreateView and onDestroyView.
 */
package ru.sydezo.app.presentationlayer.ui.dieta

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.sydezo.app.R
import ru.sydezo.app.core.model.dieta.DietaTimeType
import ru.sydezo.app.core.ui.util.base.DatesUtil
import ru.sydezo.app.core.ui.util.extension.visible
import ru.sydezo.app.databinding.FragmentDietaDetailWebviewBinding
import ru.sydezo.app.presentationlayer.ui.base.attachNavigationBarInsets
import ru.sydezo.app.presentationlayer.util.extension.fromHtml

@AndroidEntryPoint
class DietaDetailWebViewFragment : Hilt_DietaDetailWebViewFragment() {

    @Inject
    lateinit var datesUtil: DatesUtil

    /**
     * Cleared in onDestroyView so the fragment does not keep the destroyed view hierarchy.
     */
    private var binding: FragmentDietaDetailWebviewBinding? = null

    /**
     * Read on first access in onViewCreated. The !! throws if the argument is missing or of
     * another type, so the fragment must be built through newInstance.
     */
    private val dietaDayModel: DietaTimeType by lazy {
        val bundle = requireArguments()
        // The typed getParcelable overload is only available starting with API 33
        val model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(ARG_DIETA_DAY_MODEL, DietaTimeType::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>(ARG_DIETA_DAY_MODEL) as? DietaTimeType
        }
        model!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDietaDetailWebviewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            this@DietaDetailWebViewFragment.attachNavigationBarInsets(root)
            val settings = dietaDetailWebView.settings
            settings.javaScriptEnabled = true
            dietaDetailWebView.fromHtml(dietaDayModel.food.description)
            // A null cooking time yields an empty string, which hides both cooking time views
            // below.
            val time = dietaDayModel.food.cookingTime?.let { time ->
                getString(R.string.dieta_item_cooking_time_detail)
                    .format(
                        datesUtil.getTimeFromSeconds(time.time)
                    )
            } ?: ""
            dietaDetailTitle.text = dietaDayModel.food.name
            val calories = dietaDayModel.food.calories
            // Calorie views are only hidden here; when there is a value, they keep the visibility
            // set in the layout.
            if (calories != null) {
                dietaDetailCaloriesValue.text = calories
            } else {
                dietaDetailCaloriesTitle.visible(false)
                dietaDetailCaloriesValue.visible(false)
            }
            if (time.isNotEmpty()) {
                dietaDetailCookingTime.text = time
                dietaDetailCookingTimeTitle.visible(true)
                dietaDetailCookingTime.visible(true)
            } else {
                dietaDetailCookingTimeTitle.visible(false)
                dietaDetailCookingTime.visible(false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val ARG_DIETA_DAY_MODEL = "arg_dieta_day_model"

        /**
         * Unlike a constructor parameter, the arguments bundle is restored by the framework when
         * it recreates the fragment.
         */
        fun newInstance(model: DietaTimeType): DietaDetailWebViewFragment {
            val fragment = DietaDetailWebViewFragment()
            val b = Bundle()
            b.putParcelable(ARG_DIETA_DAY_MODEL, model)
            fragment.arguments = b
            return fragment
        }
    }
}
