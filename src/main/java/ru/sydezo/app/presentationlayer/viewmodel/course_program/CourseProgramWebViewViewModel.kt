/*
 * Stateless view model whose single action turns a back press into the injected Cicerone router's
 * exit, which closes the current screen.
 */
package ru.sydezo.app.presentationlayer.viewmodel.course_program

import androidx.lifecycle.ViewModel

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

class CourseProgramWebViewViewModel @Inject constructor(
    private val router: Router
) : ViewModel() {

    fun onBackPressed() {
        router.exit()
    }
}
