package com.et.reader.splash.model.repo

import java.io.ByteArrayOutputStream
import java.io.IOException
import com.et.reader.application.ETApplication
import android.util.Log

/**
 * Reads a JSON file from assets and converts it to an object of the given class.
 * Returns null when the file cannot be read.
 */
internal suspend fun SplashScreenRepository.readJsonFromAssets(filePath: String, clazz: Class<*>): Any? {
    try {
        val inputStream = ETApplication.appContext().assets.open(filePath)

        // Read all bytes into memory, then convert to a string.
        val buffer = ByteArray(8 * 1024)
        val baos = ByteArrayOutputStream()
        while (true) {
            // Each read may fill the buffer only partly, so only the first read bytes are copied;
            // -1 marks end of stream.
            val read = inputStream.read(buffer)
            if (read == -1) break
            baos.write(buffer, 0, read)
        }
        // Bytes are decoded with the platform default charset.
        val json = baos.toString()
        baos.close()
        inputStream.close()

        return gson.fromJson(json, clazz)
    } catch (ioException: IOException) {
        Log.e("SplashScreen", "Error reading JSON file: " + ioException.message)
        return null
    }
}
