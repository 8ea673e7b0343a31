/*
 * Base bottom sheet dialog that inflates the layout resource passed to its constructor and applies
 * the DefaultBottomSheetDialog style in onCreate, before the dialog is built. Its show overload
 * uses the simple class name as the fragment tag.
 */
package ru.sydezo.app.presentationlayer.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.sydezo.app.R

open class BaseBottomSheetFragment(
    private val layoutId: Int,
) : BottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DefaultBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(layoutId, container, false)

    fun show(fragmentManager: FragmentManager) = show(fragmentManager, javaClass.simpleName)
}
