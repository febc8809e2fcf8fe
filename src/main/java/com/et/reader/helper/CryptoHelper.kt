/*
 * Turns a URL-safe base64 token into UTF-8 text. It restores standard base64, decodes it, takes
 * the first 12 bytes as the GCM nonce and decrypts the remaining bytes with AES-GCM under a fixed
 * key.
 */
package com.et.reader.helper

import android.util.Base64

import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.text.Charsets

object CryptoHelper {

    fun decrypt(encryptedBase64Url: String): String {
        // 1. URL-safe base64 → standard base64
        var base64 = encryptedBase64Url
            .replace("-", "+")
            .replace("_", "/")

        // Pad to multiple of 4
        val remainder = base64.length % 4
        // Base64 needs a length that is a multiple of 4, so a 10-character input (remainder 2)
        // gets two '=' added and becomes 12 characters.
        if (remainder != 0) base64 += "=".repeat(4 - remainder)

        // 2. Decode base64 → bytes
        val combined = Base64.decode(base64, Base64.DEFAULT)

        // 3. Split IV (first 12 bytes) and ciphertext
        val iv = combined.copyOfRange(0, 12)
        val ciphertext = combined.copyOfRange(12, combined.size)

        // 4. AES-GCM decrypt
        val key = "<AES_KEY_PLACEHOLDER>"
            .toByteArray(Charsets.UTF_8)
        val secretKey = SecretKeySpec(key, "AES")
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val spec = GCMParameterSpec(128, iv)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, spec)

        // doFinal checks the 128-bit tag at the end of the ciphertext and throws if the check
        // fails, so no text is returned for altered input.
        val plaintext = cipher.doFinal(ciphertext)
        return String(plaintext, Charsets.UTF_8)
    }
}
