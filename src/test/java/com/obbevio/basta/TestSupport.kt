package com.obbevio.basta

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/*
 * Test support: the host's part (a clip length for every sound, as a device's decoder gives),
 * preferences, the clock, and starting screens through the app's own intents.
 */

fun app(): Application = RuntimeEnvironment.getApplication()

fun prefs(name: String): SharedPreferences = app().getSharedPreferences(name, 0)

/** Lets [ms] pass on the main looper, one display frame (16 ms) at a time. */
fun idle(ms: Long) {
    val looper = shadowOf(Looper.getMainLooper())
    looper.idle()
    repeat((ms / 16).toInt()) { looper.idleFor(Duration.ofMillis(16)) }
    looper.idleFor(Duration.ofMillis(ms % 16))
}

@Suppress("UNCHECKED_CAST")
fun <T : Activity> start(intent: Intent): ActivityController<T> {
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
    // Frames come as the clock moves, as on a display, instead of running animations at once.
    ShadowChoreographer.setPaused(true)
    val type = Class.forName(intent.component!!.className) as Class<T>
    return Robolectric.buildActivity(type, intent).setup()
}

/** Starts the launcher activity as Android does, through the package manager's launch intent. */
fun <T : Activity> launch(): ActivityController<T> =
    start(app().packageManager.getLaunchIntentForPackage(app().packageName)!!)

fun <T : Activity> start(type: Class<T>): ActivityController<T> = start(Intent(app(), type))

/** The screen that [from] opened last, started from its own intent. */
fun <T : Activity> next(from: Activity): ActivityController<T> = start(shadowOf(from).nextStartedActivity)

fun Activity.view(id: Int): View = findViewById<View>(id)!!

fun Activity.text(id: Int) = (view(id) as TextView).text.toString()

/** The drawable resource that the ImageView [id] shows. */
fun Activity.image(id: Int) = shadowOf((view(id) as ImageView).drawable).createdFromResId
