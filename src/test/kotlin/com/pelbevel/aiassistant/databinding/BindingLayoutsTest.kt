package com.pelbevel.aiassistant.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import com.pelbevel.aiassistant.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.Modifier

/**
 * Every binding class inflates its layout with the app theme, and every view it exposes (for the
 * data-binding ones also the included bindings) is found, so a layout cannot drift from its
 * binding. The plain Application keeps the test off the app start-up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        // Inflating under AppTheme lets the layouts' theme attributes resolve as they do in the
        // app.
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        )
        val pkg = javaClass.`package`!!.name
        // The package folder exists in both the main and the test classes; read them all.
        val names = javaClass.classLoader!!.getResources(pkg.replace('.', '/')).toList()
            .flatMap { File(it.toURI()).list()!!.toList() }
            .filter { it.endsWith("Binding.class") }
            .map { "$pkg.${it.removeSuffix(".class")}" }
        // This is a floor, not an exact count, so a wrong folder or filter that finds nothing
        // fails here instead of passing through an empty loop.
        assertTrue("binding classes found: ${names.size}", names.size > 60)

        // Sorted so that a failure names the same first class on every run.
        for (name in names.sorted()) {
            val cls = Class.forName(name)
            val binding = cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
            assertNotNull(name, binding)
            assertNotNull("$name root", cls.getMethod("getRoot").invoke(binding) as View?)
            // Public final instance fields are the exposed views and included bindings, and each
            // must be non-null after inflate.
            for (field in cls.fields.filter { Modifier.isFinal(it.modifiers) && !Modifier.isStatic(it.modifiers) }) {
                assertNotNull("$name.${field.name}", field.get(binding))
            }
        }
    }
}
