/*
 * Stores and reads crash records as text files under filesDir/bidmachine/crashes. saveCrashToFile
 * writes one file per crash, named by its millisecond time and holding four key=value lines.
 * crashFiles lists that directory, and parseCrash turns a file's text back into the map
 * CrashTracker reports.
 */
@file:JvmName("CrashTrackerKt")

package io.bidmachine

import android.content.Context
import com.safedk.android.internal.partials.BidMachineFilesBridge
import java.io.File
import java.io.IOException

private const val CRASH_DIR_NAME = "bidmachine/crashes"

private const val CRASH_DEFAULT_MESSAGE = "Exception"
private const val CRASH_DEFAULT_EXTENDED_MESSAGE = "Unknown"

private const val CRASH_FILE_KEY_START_MS = "startMs"
private const val CRASH_FILE_KEY_FINISH_MS = "finishMs"
private const val CRASH_FILE_KEY_MESSAGE = "message"
private const val CRASH_FILE_KEY_EXTENDED_MESSAGE = "extendedMessage"

private const val CRASH_FILE_PARAMETER_DELIMITER = '='

internal fun crashDir(context: Context) = File(context.filesDir, CRASH_DIR_NAME)

/**
 * listFiles gives null when the directory is missing, and that becomes an empty array.
 */
internal fun crashFiles(context: Context) =
    crashDir(context).listFiles().orEmpty()

// Each line of a crash file holds one key=value pair.
internal fun parseCrash(text: String) =
    text.lineSequence().mapNotNull { line ->
        val delimiterIndex = line.indexOf(CRASH_FILE_PARAMETER_DELIMITER)
        // Only the first '=' splits, so "message=a=b" gives message to "a=b". Lines without '='
        // are dropped, and a repeated key keeps its last value.
        if (delimiterIndex < 0) null
        else line.substring(0, delimiterIndex) to line.substring(delimiterIndex + 1)
    }.toMap()

@Throws(IOException::class)
internal fun saveCrashToFile(throwable: Throwable, applicationContext: Context) {
    val directory = File(applicationContext.filesDir, CRASH_DIR_NAME)
    // If the directory can't be created, the crash is not saved.
    if (!directory.isDirectory && !directory.mkdirs()) return
    val timeMs = System.currentTimeMillis()
    val startMs = SessionManager.get().sessionStartTime
    val message =
        throwable.toErrorMessage()?.takeUnless(String::isBlank) ?: CRASH_DEFAULT_MESSAGE
    val extendedMessage = throwable.cause
        ?.toErrorMessage()
        ?.takeUnless(String::isBlank)
        ?: CRASH_DEFAULT_EXTENDED_MESSAGE
    // Line breaks in the messages become spaces (see toErrorMessage), since each line is one pair.
    val crashFileContent = buildString {
        append(CRASH_FILE_KEY_START_MS)
            .append(CRASH_FILE_PARAMETER_DELIMITER)
            .append(startMs)
            .append('\n')
        append(CRASH_FILE_KEY_FINISH_MS)
            .append(CRASH_FILE_PARAMETER_DELIMITER)
            .append(timeMs)
            .append('\n')
        append(CRASH_FILE_KEY_MESSAGE)
            .append(CRASH_FILE_PARAMETER_DELIMITER)
            .append(message)
            .append('\n')
        append(CRASH_FILE_KEY_EXTENDED_MESSAGE)
            .append(CRASH_FILE_PARAMETER_DELIMITER)
            .append(extendedMessage)
            .append('\n')
    }
    BidMachineFilesBridge.fileOutputStreamCtor(
        File(
            directory,
            "crash_$timeMs.txt"
        )
    ).use { it.write(crashFileContent.toByteArray()) }
}

/**
 * Builds "ClassName: message" with message lines joined by spaces, or just the class name when the
 * message is null or empty. It returns null if building throws.
 */
private fun Throwable.toErrorMessage() = runCatching {
    buildString {
        append(this@toErrorMessage.javaClass.name)
        if (!message.isNullOrEmpty()) {
            append(": ")
            append(message.orEmpty().lines().joinToString(" "))
        }
    }
}.getOrNull()
