/*
 * Checks that the launch intent opens MainActivity with its three mode buttons shown, and keeps
 * the printed texts and the saved rendering for inspection. Native graphics mode is needed for the
 * decor view to draw real pixels into the bitmap.
 */
package com.obbevio.basta

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: opens the launcher activity from the manifest, prints the texts of the visible views
 * and writes a picture of the window to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    /**
     * Collects texts depth first in child order. A hidden view, or any view under a hidden parent,
     * contributes nothing, and Button texts count because Button extends TextView.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun startsOnHome() {
        // visible() attaches the window so the decor view has a size; createBitmap rejects a zero
        // width or height.
        val activity = launch<Activity>().visible().get()
        // Since the helper pauses the choreographer, 100 ms are needed to let the first frames
        // run.
        idle(100)
        val window = activity.window.decorView
        val shown = texts(window)
        println("Screen ${activity.javaClass.simpleName}: $shown")
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        val png = File("target/start.png")
        // PNG is lossless, so the quality value of 100 is ignored.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: ${png.absolutePath}")

        assertEquals(MainActivity::class.java, activity.javaClass)
        assertTrue(shown.containsAll(listOf("Party", "Battle", "Points")))
        for (id in listOf(R.id.party, R.id.battle, R.id.points)) {
            assertTrue(activity.view(id).isShown)
        }
    }
}
