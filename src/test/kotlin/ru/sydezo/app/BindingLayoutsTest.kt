package ru.sydezo.app

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.sydezo.app.databinding.ActivityMainBinding
import ru.sydezo.app.vimeo_video_player.databinding.VimeoVideoPlayerBinding

/** Every kept view binding inflates its layout and binds it: a missing or mistyped view fails here. */
class BindingLayoutsTest : AppTest() {

    @Test
    fun everyBindingInflatesItsLayout() {
        val activity = launch()
        val inflater = LayoutInflater.from(activity)
        val bindings = listOf(ActivityMainBinding::class.java, VimeoVideoPlayerBinding::class.java).flatMap { sample ->
            File(sample.getResource("${sample.simpleName}.class")!!.toURI()).parentFile.list()!!
                .filter { it.endsWith("Binding.class") }
                .map { Class.forName(sample.packageName + "." + it.removeSuffix(".class")) }
        }

        val failures = bindings.mapNotNull { binding ->
            runCatching {
                binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, inflater, FrameLayout(activity), false)
            }.exceptionOrNull()?.let { "${binding.simpleName}: ${(it.cause ?: it).message}" }
        }

        assertEquals(143, bindings.size)
        assertEquals(emptyList<String>(), failures)
    }
}
