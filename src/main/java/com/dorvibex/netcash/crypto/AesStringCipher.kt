package com.dorvibex.netcash.crypto

import android.annotation.SuppressLint
import app.core.log.Logger
import java.io.IOException
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/*
 * Adds a fixed prefix to a string before encryption; the prefix is checked and removed
 * following decryption to verify that the string was decrypted successfully.
 *
 * WARNING: This class should only be used for strings as leading and trailing whitespace
 * and control characters are trimmed before encryption and after decryption.
 */
class AesStringCipher(logger: Logger, key1: String, key2: String) {
    private val logger: Logger
    private val ivLength: Int
    private val key: ByteArray?

    init {
        this.logger = logger
        this.ivLength = 16
        // Each instance keeps its own key, derived from its own key strings.
        key = deriveKey(key1, key2)
        // Only the first logger is kept, for use by the companion's digest().
        if (sharedLogger == null) {
            sharedLogger = logger
        }
    }

    private fun deriveKey(fileSalt: String, userSalt: String): ByteArray? {
        var returnBytes: ByteArray? = null

        try {
            val fileBytes = fileSalt.toByteArray(Charsets.UTF_8)
            val userBytes = userSalt.toByteArray(Charsets.UTF_8)
            val bytes = ByteArray(fileBytes.size + userBytes.size)
            // User bytes come first, then file bytes. Swapping the two arguments yields a
            // different key.
            System.arraycopy(userBytes, 0, bytes, 0, userBytes.size)
            System.arraycopy(fileBytes, 0, bytes, userBytes.size, fileBytes.size)

            val hashed = digest(bytes)

            if (hashed != null) {
                // SHA-256 gives exactly 32 bytes, so the whole digest becomes an AES-256 key.
                val keyBytes = ByteArray(32)
                System.arraycopy(hashed, 0, keyBytes, 0, keyBytes.size)

                returnBytes = keyBytes
            }
        } catch (thr: Throwable) {
            // On failure the key stays null, and encrypt and decrypt then throw
            // GeneralSecurityException.
            logger.logMessage(thr, "Error getting crypto key")
        }

        return returnBytes
    }

    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class,
            NoSuchAlgorithmException::class, BadPaddingException::class,
            IllegalBlockSizeException::class, NoSuchPaddingException::class)
    private fun decryptAes(keyBytes: ByteArray, dataIv: ByteArray): ByteArray {
        val secret = SecretKeySpec(keyBytes, "AES")

        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // The input layout is a 16-byte IV followed by the ciphertext, as produced by encryptAes.
        val iv = dataIv.copyOfRange(0, ivLength)
        val data = dataIv.copyOfRange(ivLength, dataIv.size)
        cipher.init(Cipher.DECRYPT_MODE, secret, IvParameterSpec(iv))

        return cipher.doFinal(data)
    }

    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class,
            NoSuchAlgorithmException::class, BadPaddingException::class,
            IllegalBlockSizeException::class, NoSuchPaddingException::class)
    @SuppressLint("TrulyRandom")
    private fun encryptAes(keyBytes: ByteArray, data: ByteArray): ByteArray {
        val secret = SecretKeySpec(keyBytes, "AES")

        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // A fresh random IV on each call makes equal plaintexts encrypt to different outputs.
        val iv = generateIv()
        cipher.init(Cipher.ENCRYPT_MODE, secret, IvParameterSpec(iv))

        val encrypted = cipher.doFinal(data)
        // The output is the IV followed by the ciphertext. For example, 5 bytes of input pad to
        // 16, giving 32 bytes in all.
        return iv.copyOf(iv.size + encrypted.size).also { encrypted.copyInto(it, iv.size) }
    }

    private fun generateIv(): ByteArray {
        val random = SecureRandom()
        val ivBytes = ByteArray(ivLength)
        random.nextBytes(ivBytes)
        return ivBytes
    }

    @Throws(GeneralSecurityException::class)
    fun decrypt(encrypted: ByteArray): ByteArray {
        return decryptAes(key ?: throw GeneralSecurityException(), encrypted)
    }

    @Throws(IOException::class, GeneralSecurityException::class)
    fun decryptToString(encrypted: ByteArray): String {
        val decrypted = decrypt(encrypted);

        // Check that the prefix exists
        var prefixed = decrypted.size >= PREFIX_BYTES.size

        // The result needs at least as many bytes as the prefix, so a result holding only the
        // four prefix bytes decrypts to an empty string.
        if (prefixed) {
            for (i in PREFIX_BYTES.indices) {
                if (decrypted[i] != PREFIX_BYTES[i]) {
                    prefixed = false
                }
            }
        }

        if (!prefixed) {
            // A wrong key usually fails on padding. This check catches output whose padding
            // happened to be valid.
            throw IOException("Invalid prefix")
        }

        var returnBytes = ByteArray(decrypted.size - PREFIX_BYTES.size)
        System.arraycopy(decrypted, PREFIX_BYTES.size, returnBytes, 0, returnBytes.size)
        val str = String(returnBytes, Charsets.UTF_8)

        // This trims the same characters as encryptString: every char up to and including space.
        return str.trim { it <= ' ' }
    }

    @Throws(GeneralSecurityException::class)
    fun encrypt(content: ByteArray): ByteArray {
        return encryptAes(key ?: throw GeneralSecurityException(), content)
    }

    @Throws(GeneralSecurityException::class)
    fun encryptString(plainText: String): ByteArray {
        // Whitespace and control characters at either end are dropped, so they never survive a
        // round trip.
        val trimmed = plainText.trim { it <= ' ' }

        var stringBytes = trimmed.toByteArray(Charset.forName("UTF-8"))

        // Add the check prefix
        var prefixedBytes = ByteArray(PREFIX_BYTES.size + stringBytes.size)
        System.arraycopy(PREFIX_BYTES, 0, prefixedBytes, 0, PREFIX_BYTES.size)
        System.arraycopy(stringBytes, 0, prefixedBytes, PREFIX_BYTES.size, stringBytes.size)

        return encrypt(prefixedBytes)
    }

    // Named so that Java callers reach it as AesStringCipher.digests.
    companion object digests {
        private val PREFIX_BYTES = byteArrayOf(0xf1.toByte(), 0xfa.toByte(), 0x5a.toByte(), 0x67.toByte())
        private var sharedLogger: Logger? = null

        fun digest(data: ByteArray): ByteArray? {
            var bytes: ByteArray? = null // Should never return null if using SHA-256

            try {
                val messageDigest = MessageDigest.getInstance("SHA-256")

                messageDigest.update(data)
                bytes = messageDigest.digest()
            } catch (e: NoSuchAlgorithmException) {
                sharedLogger?.logMessage(e, "Error getting SHA 256 digest")
            }

            return bytes
        }

        // Java callers know it as digests.decrypt: it turns random bytes into the stored secret.
        @JvmName("decrypt")
        fun toHex(byteArray: ByteArray): String {
            val sb = StringBuilder()

            for (b in byteArray) {
                // %02x on a Byte prints two lowercase hex digits. For example, -1 gives ff.
                val hex = String.format("%02x", b)
                sb.append(hex)
            }

            return sb.toString()
        }
    }
}
