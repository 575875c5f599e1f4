/*
 * Android helpers for the rendering code: screen and unit measurement, view-tree and window
 * handling, URI parsing and URL launching, JSON conversion, SharedPreferences access, color
 * parsing and blending, byte-signature checks and Activity teardown. Many wrap platform calls in
 * runCatching, so a failure becomes null, false or a default instead of an exception. Some helpers
 * chain together. openUrl resolves a component through resolveIntentComponent and launches through
 * startActivityWithBrandSafety. blendColors splits colors into rounded fractions, interpolates
 * them with lerp and rebuilds them with colorFromFractions. finishSafely runs
 * finishWithTransition, which finishes before it disables the transition. The shared state is the
 * weak cachedActivity reference and the converter instances behind asBoolean, asLong and asFloat.
 */
package io.bidmachine.util

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Size
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.internal.partials.BidMachineFilesBridge
import com.safedk.android.utils.Logger

import io.bidmachine.rendering.internal.AdActivity
import io.bidmachine.util.conversion.ValueConverter

import java.io.File
import java.io.InputStream
import java.lang.ref.WeakReference
import java.net.URLDecoder
import java.util.Locale

import kotlin.coroutines.resume
import kotlin.math.roundToInt
import kotlinx.coroutines.suspendCancellableCoroutine

import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds the Activity weakly so this reference never keeps it alive; readers must expect get() to
 * return null after it is collected.
 */
@JvmField
internal var cachedActivity: WeakReference<Activity>? = null

/**
 * Backs asBoolean below; the converters are shared singletons, created once when the file's class
 * is loaded.
 */
@JvmField
internal val BOOLEAN_CONVERTER = ValueConverter(0)
@JvmField
internal val STRING_CONVERTER = ValueConverter(3)
@JvmField
internal val LONG_CONVERTER = ValueConverter(4)
@JvmField
internal val FLOAT_CONVERTER = ValueConverter(2)
@JvmField
internal val INT_CONVERTER = ValueConverter(1)

internal val Context.displayMetrics: DisplayMetrics
    get() = resources.displayMetrics

internal val Context.density: Float
    get() = displayMetrics.density

/**
 * A zero dp returns 0 without touching resources; otherwise the scaled value is truncated by
 * toInt, so 1.7dp at density 2 gives 3.4 and then 3.
 */
internal fun Context.dpToPx(dp: Float): Int {
    return if (dp == 0f) {
        0
    } else {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics
        ).toInt()
    }
}

/**
 * Uses the configuration's smallest width, so the result does not change when the device rotates.
 */
internal fun isTablet(context: Context): Boolean =
    context.resources.configuration.smallestScreenWidthDp >= 600

internal val Context.telephonyManager: TelephonyManager?
    get() = runCatching {
        // Yields null if the service is absent, is not a TelephonyManager, or getSystemService
        // throws.
        getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    }.getOrNull()

internal val Context.screenSize: Size get() =
    runCatching {
        // Any failure here, including a missing WindowManager, falls through to the
        // display-metrics size at the end.
        val wm = runCatching {
            getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        }.getOrNull() ?: return@runCatching null
        val size = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // maximumWindowMetrics gives the full display bounds, including areas covered by
            // system bars.
            val bounds = wm.maximumWindowMetrics.bounds
            Size(bounds.width(), bounds.height())
        } else {
            @Suppress("DEPRECATION")
            val display = wm.defaultDisplay
            if (display != null) {
                val point = Point()
                // getRealSize also counts system decorations, unlike the metrics fallback.
                display.getRealSize(point)
                Size(point.x, point.y)
            } else {
                null
            }
        }
        // A zero or negative dimension is treated like a failure, so the metrics size is used
        // instead.
        size?.takeIf { it.width > 0 && it.height > 0 }
    }.getOrNull() ?: displayMetrics.run { Size(widthPixels, heightPixels) }

internal fun postInvalidate(view: View?) {
    if (view == null) {
        return
    }
    // A null view is ignored; the invalidate call is handed to runOnMainThread.
    runOnMainThread { view.invalidate() }
}

internal fun postRequestLayout(view: View?) {
    if (view == null) {
        return
    }
    // Same pattern as postInvalidate, but it requests a new layout pass.
    runOnMainThread { view.requestLayout() }
}

/**
 * Returns the nearest view with the content id, or the topmost ancestor view if there is none.
 */
internal fun View.findContentView(): View? {
    if (id == android.R.id.content) {
        return this
    }
    var current = this.parent
    // Tracks the last View ancestor reached. If this view has no View parent and is not the
    // content view, the result is null, not this view.
    var view: View? = null
    while (current is View) {
        view = current
        if (view.id == android.R.id.content) {
            return view
        }
        current = view.parent
    }
    return view
}

internal fun ContextWrapper.findActivity(depth: Int): Activity? {
    // Caps the unwrapping at 10 nested wrappers, counted from the caller's starting depth, so a
    // cyclic or very deep chain of wrappers ends with null.
    if (depth >= 10) return null
    return when (val baseContext = baseContext) {
        is Activity -> baseContext
        is ContextWrapper -> baseContext.findActivity(depth + 1)
        else -> null
    }
}

internal fun AdActivity.setupFullscreenWindow() {
    // requestWindowFeature must run before the content view is set, so this belongs early in
    // onCreate.
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

internal fun AdActivity.hideSystemUiAndKeyboard() {
    window?.apply {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On R and later, only the status bars are hidden, and a swipe brings them back for a
            // moment.
            decorView.windowInsetsController?.apply {
                systemBarsBehavior =
                    WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                hide(WindowInsets.Type.statusBars())
            }
        } else {
            // Older versions use both the window flag and the deprecated visibility flag to reach
            // the same fullscreen state.
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            @Suppress("DEPRECATION")
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }
    val imm = runCatching {
        getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    }.getOrNull() ?: return
    // If nothing has focus, a new unattached View supplies the window token.
    val view = currentFocus ?: View(this)
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

internal fun View.isVisible(): Boolean = visibility == View.VISIBLE

internal fun String.isHttpUrl(): Boolean = startsWith("http://") || startsWith("https://")

internal fun String.parseUri(): Uri {
    val uri = Uri.parse(this)
    // Reparsing is tried only for input without a scheme that is not an absolute path such as
    // "/a/b".
    if (uri.scheme.isNullOrEmpty() && !startsWith("/")) {
        val newUri = runCatching { Uri.parse(this.normalizeUrl()) }.getOrNull()
        if (newUri != null) {
            // The normalized form is kept only if it now has a scheme or starts with "/";
            // otherwise the first parse wins. A failure inside normalizeUrl is swallowed and the
            // first parse is returned.
            return newUri.takeIf { decodedUri ->
                !decodedUri.scheme.isNullOrEmpty() || decodedUri.toString().startsWith("/")
            } ?: uri
        }
    }
    return uri
}

internal fun String.parseUriOrNull(): Uri? {
    // Turns any exception from parsing into null.
    return runCatching {
        parseUri()
    }.getOrNull()
}

internal fun Context.openUrl(url: String?): UrlOpenResult {
    // Stays FAILED for a null or empty url, or when anything in the launch throws, such as when no
    // activity can handle the intent.
    var result = UrlOpenResult.FAILED
    if (!url.isNullOrEmpty()) {
        val opened = runCatching {
            var intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // If the raw URL matches no activity, a URL-decoded form is tried. The intent is then
            // started whatever the second lookup found, and a failing start is caught below.
            if (!resolveIntentComponent(intent)) {
                val decodedUrl = URLDecoder.decode(url, Charsets.UTF_8.name())
                intent = Intent(Intent.ACTION_VIEW, Uri.parse(decodedUrl)).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                resolveIntentComponent(intent)
            }
            startActivityWithBrandSafety(this, intent)
            UrlOpenResult.OPENED
        }.getOrNull()
        if (opened != null) {
            result = opened
        }
    }
    return result
}

/**
 * Sets an explicit component on the intent, preferring the Play Store when it can handle it.
 */
internal fun Context.resolveIntentComponent(intent: Intent): Boolean {
    // Flags 0 means no match filtering, so every activity the resolver returns is a candidate.
    val list = packageManager.queryIntentActivities(intent, 0)
    var name: ComponentName? = null
    if (list.isNotEmpty()) {
        name = list.firstOrNull { it.activityInfo.packageName == "com.android.vending" }
            ?.activityInfo
            ?.let { ComponentName(it.packageName, it.name) }
        // With no preferred package in the list, the first result from queryIntentActivities is
        // used.
        if (name == null) {
            name = ComponentName(list[0].activityInfo.packageName, list[0].activityInfo.name)
        }
    }
    if (name != null) {
        intent.component = name
        return true
    }
    // An empty query result leaves the intent unchanged.
    return false
}

internal fun startActivityWithBrandSafety(context: Context, intent: Intent?) {
    // The log line is written even when the intent is null.
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
    if (intent == null) {
        return
    }
    // The click is reported through BrandSafetyUtils before the activity starts. Exceptions from
    // startActivity are not caught here.
    BrandSafetyUtils.detectAdClick(intent, "io.bidmachine")
    context.startActivity(intent)
}

internal fun <T> castOrNull(type: Class<T>, value: Any?): T? {
    // Class.cast throws on a type mismatch, which becomes null; a null value also yields null.
    return runCatching { type.cast(value) }.getOrNull()
}

internal fun Class<*>.invokeDeclaredMethod(
    methodName: String,
    parameterTypes: Array<Class<*>>,
    parameterObjects: Array<Any?>,
    manager: PackageManager?
): Any? {
    // getDeclaredMethod sees only methods declared directly on this class, not inherited ones, and
    // setAccessible lets private ones be called. manager is the receiver, and for a static method
    // the receiver is ignored. Lookup and invocation errors propagate to the caller.
    val declaredMethod = getDeclaredMethod(methodName, *parameterTypes)
    declaredMethod.isAccessible = true
    return declaredMethod.invoke(manager, *parameterObjects)
}

/**
 * Looks the method up in this class and then in its superclasses.
 */
internal fun Class<*>.invokeMethodSafely(
    methodName: String,
    parameterTypes: Array<Class<*>>,
    parameterObjects: Array<Any?>,
    manager: PackageManager?
): Any? {
    // Any Throwable, including one thrown by the invoked method itself, moves the search to the
    // superclass. Past the top of the hierarchy the result is null.
    return try {
        invokeDeclaredMethod(methodName, parameterTypes, parameterObjects, manager)
    } catch (e: Throwable) {
        superclass?.invokeMethodSafely(methodName, parameterTypes, parameterObjects, manager)
    }
}

internal fun Map<*, *>.toJsonObject(): JSONObject {
    val json = JSONObject()
    // Entries with a null or empty key name, a null value, or a value that toJsonValue maps to
    // null are skipped. Keys are stringified, so 1 and "1" collide and the later entry wins.
    forEach { (key, value) ->
        val name = key?.toString()
        if (!name.isNullOrEmpty() && value != null) {
            value.toJsonValue()?.let { json.put(name, it) }
        }
    }
    return json
}

internal fun List<Any?>.toJsonArray(): JSONArray {
    // Elements that convert to null are dropped, so later elements shift down and their indices no
    // longer match the source list.
    return JSONArray().also { array ->
        forEach { value ->
            value.toJsonValue()?.let { array.put(it) }
        }
    }
}

internal fun JSONArray.toList(): ArrayList<Any> {
    return ArrayList<Any>().apply {
        // The list keeps array order but has no nulls, so its size can be smaller than length().
        for (index in 0 until length()) {
            opt(index).fromJsonValue()?.let { add(it) }
        }
    }
}

internal fun JSONObject.toLinkedMap(): LinkedHashMap<String, Any> {
    // A LinkedHashMap keeps the order in which keys() returned the keys.
    val output = linkedMapOf<String, Any>()
    val iterator = keys()
    while (iterator.hasNext()) {
        val key = iterator.next()
        opt(key).fromJsonValue()?.let { putt -> output[key] = putt }
    }
    return output
}

internal fun Array<out KeyedValue?>.findByKey(key: String?): KeyedValue? {
    if (key.isNullOrEmpty()) {
        return null
    }
    // Both sides are lowercased with the default locale and then compared exactly. Null entries
    // give a null childKey, which never matches, and the first match wins.
    val lowerKey = key.lowercase(Locale.getDefault())
    forEach { target ->
        val childKey = target?.key?.lowercase(Locale.getDefault())
        if (childKey.equals(lowerKey, ignoreCase = false)) {
            return target
        }
    }
    return null
}

internal inline fun SharedPreferences.editPreferences(editAction: SharedPreferences.Editor.() -> Unit) {
    runCatching {
        // Any exception from edit, the action or apply is swallowed. apply writes asynchronously.
        edit()?.let { editor ->
            editor.editAction()
            editor.apply()
        }
    }
}

internal fun SharedPreferences.putIntAndApply(key: String, value: Int) {
    edit().putInt(key, value).apply()
}

internal fun SharedPreferences.getIntOrDefault(key: String, defaultValue: Int): Int {
    return runCatching {
        // An absent key returns the default without reading. A value stored under another type
        // makes getInt throw, and that also yields the default.
        getInt(key, defaultValue.takeIf { contains(key) } ?: return@runCatching defaultValue)
    }.getOrDefault(defaultValue)
}

internal fun SharedPreferences.putLongAndApply(key: String, value: Long) {
    edit().putLong(key, value).apply()
}

internal fun SharedPreferences.getLongOrDefault(key: String, defaultValue: Long): Long {
    return runCatching {
        getLong(key, defaultValue.takeIf { contains(key) } ?: return@runCatching defaultValue)
    }.getOrDefault(defaultValue)
}

internal fun SharedPreferences.getStringOrNull(key: String): String? {
    return runCatching {
        // A value stored under another type makes getString throw, which yields null.
        if (contains(key)) getString(key, null) else null
    }.getOrNull()
}

internal fun SharedPreferences.putStringOrRemove(key: String, value: String?) {
    // A null value removes the key, so a later getStringOrNull returns null.
    value?.let { edit().putString(key, it).apply() } ?: removePreference(key)
}

internal fun SharedPreferences.Editor.putOrRemove(key: String, value: Long?) {
    // The Editor variants only stage changes; the caller must apply or commit, for example inside
    // editPreferences.
    if (value == null) {
        remove(key)
        return
    }
    putLong(key, value)
}

internal fun SharedPreferences.Editor.putOrRemove(key: String, value: String?) {
    if (value == null) {
        remove(key)
        return
    }
    putString(key, value)
}

internal fun SharedPreferences.removePreference(key: String) {
    edit().remove(key).apply()
}

internal fun parseColorOrNull(value: String?): Int? {
    return runCatching {
        // An empty string is skipped, and a format parseColor rejects becomes null.
        value?.takeUnless(String::isEmpty)?.let(Color::parseColor)
    }.getOrNull()
}

internal fun parseArgbColor(value: String?): Int? {
    return runCatching {
        var token = value?.takeUnless { it.isEmpty() } ?: return@runCatching null
        // #RRGGBBAA -> #AARRGGBB
        if (token[0] == '#' && token.length == 9) {
            token = "#" +
                    token.substring(7, 9) +
                    token.substring(1, 7)
        }
        Color.parseColor(token)
    }.getOrNull()
}

internal fun InputStream.copyStreamToFile(file: File): Long {
    // use closes both streams even on failure; the result is the byte count from copyTo.
    // Exceptions propagate.
    return use { input ->
        BidMachineFilesBridge.fileOutputStreamCtor(file).use { output ->
            input.copyTo(output)
        }
    }
}

internal fun View.addOnPreDrawListenerSafely(onPreDrawListener: ViewTreeObserver.OnPreDrawListener) {
    val observer = viewTreeObserver ?: return
    // A ViewTreeObserver that is no longer alive throws on add and remove, so a dead observer is
    // skipped quietly.
    if (observer.isAlive) {
        observer.addOnPreDrawListener(onPreDrawListener)
    }
}

internal fun View.removeOnPreDrawListenerSafely(onPreDrawListener: ViewTreeObserver.OnPreDrawListener) {
    val observer = viewTreeObserver ?: return
    if (observer.isAlive) {
        observer.removeOnPreDrawListener(onPreDrawListener)
    }
}

internal fun Bitmap.recycleSafely() {
    runCatching { recycle() }
}

internal fun ViewGroup.addViewSafely(
    view: View,
    params: ViewGroup.LayoutParams? = null,
    index: Int = -1
): Boolean {
    return runCatching {
        // addView throws if the view already has a parent, so it is detached first. An index of -1
        // appends at the end.
        view.removeFromParent()
        if (params != null) {
            addView(view, index, params)
        } else {
            addView(view, index)
        }
        // Any failure returns false, and by then the view may already be removed from its old
        // parent.
        true
    }.getOrNull() == true
}

/**
 * True only for a direct child, not a deeper descendant.
 */
internal fun ViewGroup.containsView(view: View): Boolean = view.parent === this

internal fun View.removeFromParent(): Unit? = (parent as? ViewGroup)?.removeView(this)

internal fun Uri.Builder.appendQueryParameters(fromUri: Uri, ignoreQueryParameters: Collection<String>) {
    // Repeated parameters keep all their values in order: "?a=1&a=2&b=3" with b ignored appends
    // a=1 and a=2.
    for (name in fromUri.queryParameterNames) {
        if (name in ignoreQueryParameters) {
            continue
        }
        for (value in fromUri.getQueryParameters(name)) {
            appendQueryParameter(name, value)
        }
    }
}

internal suspend fun View.awaitLayout(): View = suspendCancellableCoroutine { continuation ->
    if (isLaidOut && !isLayoutRequested) {
        continuation.resume(this)
    } else {
        val listener = object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself so it resumes the continuation only once.
                v.removeOnLayoutChangeListener(this)
                continuation.resume(this@awaitLayout)
            }
        }
        // Registered before the listener is added, so a cancellation also detaches the listener.
        continuation.invokeOnCancellation { removeOnLayoutChangeListener(listener) }
        addOnLayoutChangeListener(listener)
        // A layout is forced only for a view that has never been laid out and has nothing pending;
        // a pending request will already fire the listener.
        if (!isLaidOut && !isLayoutRequested) {
            requestLayout()
        }
    }
}

/**
 * Adding 0.5 rounds positive values to the nearest integer: 101px at density 2 gives 50.5 + 0.5
 * and then 51dp.
 */
internal fun Rect.setDpFromPx(rectPx: Rect, density: Float) {
    set(
        (rectPx.left / density + 0.5f).toInt(),
        (rectPx.top / density + 0.5f).toInt(),
        (rectPx.right / density + 0.5f).toInt(),
        (rectPx.bottom / density + 0.5f).toInt()
    )
}

internal fun matchParentLayoutParams(): ViewGroup.LayoutParams =
    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

internal fun String.decodeBase64(flags: Int): ByteArray? {
    return runCatching {
        Base64.decode(toByteArray(Charsets.UTF_8), flags)
    }.getOrNull()
}

internal fun String.splitOnce(delimiter: Char): Pair<String, String>? {
    val index = indexOf(delimiter)
    // Splits at the first delimiter only: "a=b=c" gives ("a", "b=c"), "a=" gives ("a", ""), and a
    // missing delimiter gives null.
    if (index >= 0 && index <= length - 1) {
        return substring(0, index) to substring(index + 1, length)
    }
    return null
}

internal fun View.rectInWindow(): Rect {
    val location = IntArray(2)
    getLocationInWindow(location)
    // The coordinates are relative to the window, and the right and bottom edges are the origin
    // plus the view's size.
    return Rect(location[0], location[1], width + location[0], height + location[1])
}

internal fun startsWithBytes(bytes: ByteArray, vararg signature: Int): Boolean {
    if (bytes.size >= signature.size) {
        for (index in signature.indices) {
            // Masking with 0xff reads the signed byte as 0 to 255, so a byte of -119 compares as
            // 137. Arrays shorter than the signature never match, and an empty signature always
            // matches.
            if ((bytes[index].toInt() and 0xff) != signature[index]) {
                return false
            }
        }
        return true
    }
    return false
}

/**
 * Compares the bytes that follow the first 8 bytes of the array.
 */
internal fun matchesBytesAtOffsetEight(bytes: ByteArray, vararg signature: Int): Boolean {
    // The array needs at least 8 bytes plus the signature length.
    if (bytes.size >= signature.size + 8) {
        for (index in signature.indices) {
            if ((bytes[8 + index].toInt() and 0xff) != signature[index]) {
                return false
            }
        }
        return true
    }
    return false
}

/**
 * Builds a new RenderingPayload on each access.
 */
val Throwable.failureResult: RenderingPayload get() = RenderingPayload(this)

fun Throwable.toFailureResult(): RenderingPayload = failureResult

internal fun Float.toColorComponent(): Int {
    // Rounds to the nearest of 0 to 255 for fractions in 0 to 1: 0.5 gives 128.
    return (this * 255f + 0.5f).toInt()
}

internal fun lerp(start: Float, end: Float, fraction: Float): Float {
    // The fraction is not clamped, so values outside 0 to 1 extrapolate past the ends.
    return (end - start) * fraction + start
}

internal fun Int.normalizeChannel(divisor: Float, precision: Float): Float {
    val normalized = when {
        // A precision of 100 rounds to two decimals: 128/255 is 0.50196, times 100 rounds to 50,
        // giving 0.5. A precision of 0 or less keeps the raw ratio.
        precision <= 0f -> this / divisor
        else -> (this / divisor * precision).roundToInt() / precision
    }
    return normalized.coerceIn(0f, 1f)
}

internal fun Int.redFraction(): Float = Color.red(this).normalizeChannel(255f, 100f)

internal fun Int.greenFraction(): Float = Color.green(this).normalizeChannel(255f, 100f)

internal fun Int.blueFraction(): Float = Color.blue(this).normalizeChannel(255f, 100f)

/**
 * Alpha uses precision 0, so it keeps full precision while the color channels are rounded.
 */
internal fun Int.alphaFraction(): Float = Color.alpha(this).normalizeChannel(255f, 0f)

internal fun colorFromFractions(red: Float, green: Float, blue: Float, alpha: Float?): Int {
    if (alpha != null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return Color.argb(alpha, red, green, blue)
        }
        // Before API 26, the float overloads of Color are unavailable, so channels are packed by
        // hand into ARGB order.
        return (alpha.toColorComponent() shl 24) or
                (red.toColorComponent() shl 16) or
                (green.toColorComponent() shl 8) or
                blue.toColorComponent()
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        return Color.rgb(red, green, blue)
    }
    return (red.toColorComponent() shl 16) or
            // Without alpha, the result is forced fully opaque.
            0xff000000.toInt() or
            (green.toColorComponent() shl 8) or
            blue.toColorComponent()
}

internal fun blendColors(withAlpha: Boolean, fromColor: Int, fraction: Float, toColor: Int): Int {
    // Each channel is interpolated separately: red 255 toward 0 at fraction 0.25 gives 0.75, then
    // 191. When withAlpha is false the result is opaque.
    return colorFromFractions(
        lerp(fromColor.redFraction(), toColor.redFraction(), fraction),
        lerp(fromColor.greenFraction(), toColor.greenFraction(), fraction),
        lerp(fromColor.blueFraction(), toColor.blueFraction(), fraction),
        if (withAlpha) lerp(fromColor.alphaFraction(), toColor.alphaFraction(), fraction) else null
    )
}

/**
 * Each property delegates to its shared converter with a null fallback.
 */
internal val Any?.asBoolean: Boolean? get() = BOOLEAN_CONVERTER.convert(this, null) as Boolean?

internal val Any?.asLong: Long? get() = LONG_CONVERTER.convert(this, null) as Long?

internal val Any?.asFloat: Float? get() = FLOAT_CONVERTER.convert(this, null) as Float?

internal fun Activity.finishWithTransition() {
    finish()
    // Runs after finish so the closing animation is suppressed as well.
    disableActivityTransition()
}

internal fun Activity?.finishSafely() {
    // A null receiver does nothing, and exceptions from finishing are swallowed.
    runCatching { this?.finishWithTransition() }
}

internal fun Activity.disableActivityTransition() {
    if (android.os.Build.VERSION.SDK_INT >= 34) {
        runCatching {
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 0, 0, 0)
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0, 0)
            // This return leaves the whole function, because runCatching is inline, so the older
            // call is skipped. If either override throws, execution falls through to
            // overridePendingTransition.
            return
        }
    }
    runCatching { overridePendingTransition(0, 0) }
}
