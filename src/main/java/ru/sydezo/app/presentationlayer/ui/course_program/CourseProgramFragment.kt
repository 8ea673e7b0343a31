/*
 * Shows one course's training program: a header with aim and place, and a list of training weeks.
 * The fragment inflates a view binding, sets up the toolbar and list, then routes loading, state
 * and dialog events from CourseProgramViewModel into the UI. User actions go back to the same view
 * model, from both this fragment and the week adapter. The binding exists only between
 * onCreateView and onDestroyView, so every later UI update goes through binding?. and does nothing
 * once the view is gone. Arguments written by newInstance are read here and passed on to the view
 * model.
 */
package ru.sydezo.app.presentationlayer.ui.course_program

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import ru.sydezo.app.R
import ru.sydezo.app.core.ui.components.collectWithLifecycle
import ru.sydezo.app.core.ui.components.setOnBackPressedCallback
import ru.sydezo.app.core.ui.util.extension.setVisible
import ru.sydezo.app.core.ui.util.extension.visible
import ru.sydezo.app.databinding.FragmentCourseProgramBinding
import ru.sydezo.app.presentationlayer.ui.base.attachNavigationBarInsets
import ru.sydezo.app.presentationlayer.ui.base.hideBottomNavigationBar
import ru.sydezo.app.presentationlayer.ui.course_program.adapter.CourseTrainingWeekAdapter
import ru.sydezo.app.presentationlayer.ui.widget.LeftIrnbyToolbarSlot
import ru.sydezo.app.presentationlayer.viewmodel.course_program.CourseProgramState
import ru.sydezo.app.presentationlayer.viewmodel.course_program.CourseProgramViewModel

@AndroidEntryPoint
class CourseProgramFragment : Hilt_CourseProgramFragment() {

    private val viewModel: CourseProgramViewModel by viewModels()
    /**
     * Null outside the view lifecycle; cleared in onDestroyView so the fragment does not hold a
     * destroyed view tree.
     */
    private var binding: FragmentCourseProgramBinding? = null
    /**
     * Kept as a fragment field, so one pool is reattached to each recreated list view.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    /**
     * Built on first use, which needs an attached fragment because of requireActivity; the same
     * adapter instance is reused if the view is recreated.
     */
    private val adapter: CourseTrainingWeekAdapter by lazy {
        CourseTrainingWeekAdapter(requireActivity(), viewModel.listOfWeeks, viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance, so system back goes to the same view model call
        // as the toolbar back button.
        setOnBackPressedCallback { viewModel.onBackPressed() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCourseProgramBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            topAppBar.configure {
                includeStatusBarInset = true
                title = getString(R.string.course_program_title)
                leftSlot =
                    LeftIrnbyToolbarSlot.BackButton(onClick = { viewModel.onBackPressed() })
            }
            attachNavigationBarInsets(root)
            // Gives an empty title when the key is missing, and null when the fragment has no
            // arguments at all (the no-argument newInstance).
            courseProgramTitle.text = arguments?.getString(ARG_COURCE_NAME, "")
            // Prefetches three rows when the list is nested in another scrolling list.
            courseProgramList.layoutManager = LinearLayoutManager(context).apply {
                initialPrefetchItemCount = 3
            }
            courseProgramList.setRecycledViewPool(viewPool)
            courseProgramList.isNestedScrollingEnabled = false
            courseProgramList.setHasFixedSize(true)
            courseProgramList.adapter = adapter
            viewModel.isLoading.collectWithLifecycle(this@CourseProgramFragment) {
                changeProgress(it)
            }
            // OnDataSetted fills the header; UpdateList redraws every week row; any other state is
            // ignored here.
            viewModel.courseProgramStates.observe(viewLifecycleOwner) {
                when (it) {
                    is CourseProgramState.OnDataSetted -> setupData(it)
                    is CourseProgramState.UpdateList -> adapter.notifyDataSetChanged()
                    else -> Unit
                }
            }
            viewModel.resetLastTrainingStateDialog.observe(viewLifecycleOwner) {
                showResumeTrainingStateDialog()
            }

            // Runs after all observers are registered, so states these calls produce reach the UI.
            viewModel.setupArguments(arguments)
            viewModel.checkForLastTraining()
        }
    }

    private fun showResumeTrainingStateDialog() {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_training_state, null)
        val dialog = AlertDialog.Builder(requireActivity()).setView(dialogView).show()
        // The !! makes a missing id in dialog_training_state fail right away. Close and negative
        // only dismiss; only positive notifies the view model.
        dialogView.findViewById<View>(R.id.traininigStateClose)!!.setOnClickListener {
            dialog.dismiss()
        }
        dialogView.findViewById<View>(R.id.traininigStateNegative)!!.setOnClickListener {
            dialog.dismiss()
        }
        dialogView.findViewById<View>(R.id.traininigStatePositive)!!.setOnClickListener {
            dialog.dismiss()
            viewModel.onResumeTrainingDialogPositiveClick()
        }
    }

    private fun setupData(it: CourseProgramState.OnDataSetted) {
        binding?.apply {
            courseProgramAimValue.text = it.aim
            // Hides the whole aim row when the aim is empty or whitespace.
            courseProgramAimLayout.setVisible(it.aim.isNotBlank())
            courseProgramPlaceValue.text = it.place
            courseProgramPlaceEdit.visible(it.showPlaceEdit)
            // The edit listener is attached only when the edit control is shown.
            if (it.showPlaceEdit) {
                courseProgramPlaceEdit.setOnClickListener {
                    viewModel.onChangePlace()
                }
            }
            courseProgramAdditionalLayout.setOnClickListener {
                viewModel.onAdditionalClick()
            }
        }
    }

    /**
     * Loading and content never show together: true shows the spinner and hides the body, false
     * does the reverse.
     */
    private fun changeProgress(isVisible: Boolean) {
        binding?.apply {
            courseProgramProgress.visible(isVisible)
            courseProgramBodyLayout.visible(!isVisible)
        }
    }

    override fun onResume() {
        super.onResume()
        hideBottomNavigationBar()
        // Restores list positions only when the view model has saved at least one.
        if (viewModel.lastPosition.size() > 0)
            adapter.setPosition(viewModel.lastPosition)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val ARG_USER_PACK_ID = "arg_user_pack_id"
        const val ARG_COURCE_ID = "arg_course_id"
        const val ARG_COURCE_NAME = "arg_course_name"

        /**
         * For example, newInstance(5, "Yoga", 12) stores 5 under ARG_USER_PACK_ID, 12 under
         * ARG_COURCE_ID and "Yoga" under ARG_COURCE_NAME.
         */
        fun newInstance(
            userPackId: Long,
            courseName: String,
            courseId: Long
        ): CourseProgramFragment {
            return CourseProgramFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_USER_PACK_ID, userPackId)
                    putLong(ARG_COURCE_ID, courseId)
                    putString(ARG_COURCE_NAME, courseName)
                }
            }
        }

        /**
         * Creates the fragment with no arguments, so setupArguments receives null.
         */
        fun newInstance(): CourseProgramFragment {
            return CourseProgramFragment()
        }
    }
}
