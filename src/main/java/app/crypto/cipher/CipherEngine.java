/*
 * Declares encrypt and decrypt as byte-array to byte-array transforms. Callers must handle the
 * checked java.security and javax.crypto exceptions for key, algorithm, padding and block-size
 * failures, and only decrypt also declares IOException.
 */
package app.crypto.cipher;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public interface CipherEngine {
    byte[] encrypt(byte[] src) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;
    byte[] decrypt (byte[] src) throws  IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException ;
}
