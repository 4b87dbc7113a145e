/*
 * Provides two independent ways to scramble strings. encode and decode swap each character through
 * a fixed table and reverse the order, and CardUtil and CardParseUtil pass MQTT payloads through
 * them. aesEncrypt(String) encrypts with AES/CBC, using a fresh random 16-character string as both
 * key and IV, and puts that string in front of the Base64 ciphertext. decodeData splits the string
 * off again and decrypts. The constructor fills both static tables that encode and decode read.
 */
package com.milerix.cc.util;

import android.text.TextUtils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtil {
    /**
     * Each construction puts the same pairs again, so a second instance leaves the tables
     * unchanged.
     */
    public EncryptUtil() {
        initEncodeMappings();
        decodeMappings();
    }

    private static EncryptUtil sInstance;

    // 随机串用作 AES 密钥和向量，需要安全随机数
    private static final SecureRandom RANDOM = new SecureRandom();

    public static EncryptUtil getInstance() {
        if (sInstance == null) {
            try {
                sInstance = new EncryptUtil();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sInstance;
    }

    public static String getRandomString(int length) {
        StringBuilder sb = new StringBuilder();
        String last2Str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

        for (int i = 0; i < length; i++) {
            // nextInt(62) picks an index from 0 to 61, one for each character of the 62-character
            // alphabet, so every position is uniform. A length of 16 gives the characters used as
            // AES key and IV.
            sb.append(last2Str.charAt(RANDOM.nextInt(62)));
        }
        return sb.toString();
    }

    private static Key toKey(byte[] key) {
        return new SecretKeySpec(key, "AES");
    }

    public static String aesEncrypt(String str) {
        if (isBlank(str)) {
            // Blank input (null, empty or only whitespace) is returned unchanged, without a key
            // prefix.
            return str;
        }
        // The same 16 ASCII characters become a 16-byte key and a 16-byte IV, the sizes AES-128 in
        // CBC mode needs. decodeData relies on this fixed 16-character prefix.
        String aesKey = getRandomString(16);
        String encryptResult = null;
        try {
            encryptResult = aesEncrypt(str, aesKey, aesKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return aesKey + encryptResult;
    }

    public static String aesEncrypt(String data, String key, String iv)
            throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException,
            UnsupportedEncodingException, BadPaddingException, IllegalBlockSizeException,
            InvalidAlgorithmParameterException {
        // getEncoded gives back the key bytes, so the key's characters are used directly. The key
        // must encode to 16, 24 or 32 bytes and the IV to exactly 16, or init throws.
        byte[] raw = toKey(key.getBytes()).getEncoded();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParameterSpec);
        byte[] encrypted = cipher.doFinal(data.getBytes("UTF-8"));
        // NO_WRAP keeps the Base64 text on one line so it can be joined after the key.
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    public static boolean isBlank(CharSequence cs) {
        int strLen;
        // Example: null, "" and "  " are blank; " a" is not.
        if (cs == null || (strLen = cs.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public String aesDecrypt(String data, String key, String iv)
            throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException,
            BadPaddingException, IllegalBlockSizeException, UnsupportedEncodingException,
            InvalidAlgorithmParameterException {
        // Blank ciphertext comes back as it is instead of failing in doFinal.
        if (isBlank(data)){
            return data;
        }
        byte[] raw = toKey(key.getBytes()).getEncoded();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes());
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec);
        // Base64.DEFAULT decoding accepts the single-line output of aesEncrypt. A wrong key or IV
        // can fail here with BadPaddingException.
        byte[] original = cipher.doFinal(Base64.decode(data, Base64.DEFAULT));
        return new String(original, "UTF-8");
    }

    /**
     * Shared by every instance; the constructor fills both maps and the methods only read them
     * afterwards.
     */
    private static final Map<Character, Character> encodeMappings = new HashMap<>();
    private static final Map<Character, Character> decodeMappings = new HashMap<>();

    private void initEncodeMappings() {
        // Maps 41 characters, namely the uppercase letters, the digits and = , _ * +, onto the
        // same 41 characters in a different order. Any other character, such as a lowercase
        // letter, has no entry and is left as it is.
        encodeMappings.put('A', 'F');
        encodeMappings.put('B', 'Q');
        encodeMappings.put('C', 'B');
        encodeMappings.put('D', 'N');
        encodeMappings.put('E', '9');
        encodeMappings.put('F', '_');
        encodeMappings.put('G', 'C');
        encodeMappings.put('H', '4');
        encodeMappings.put('I', 'E');
        encodeMappings.put('J', '0');
        encodeMappings.put('K', '6');
        encodeMappings.put('L', '+');
        encodeMappings.put('M', 'D');
        encodeMappings.put('N', 'G');
        encodeMappings.put('O', 'O');
        encodeMappings.put('P', 'H');
        encodeMappings.put('Q', '1');
        encodeMappings.put('R', 'X');
        encodeMappings.put('S', '2');
        encodeMappings.put('T', '5');
        encodeMappings.put('U', 'S');
        encodeMappings.put('V', ',');
        encodeMappings.put('W', 'J');
        encodeMappings.put('X', '3');
        encodeMappings.put('Y', '=');
        encodeMappings.put('Z', 'U');
        encodeMappings.put('0', 'Y');
        encodeMappings.put('1', 'K');
        encodeMappings.put('2', 'I');
        encodeMappings.put('3', 'T');
        encodeMappings.put('4', 'Z');
        encodeMappings.put('5', '*');
        encodeMappings.put('6', 'P');
        encodeMappings.put('7', 'V');
        encodeMappings.put('8', 'L');
        encodeMappings.put('9', '7');
        encodeMappings.put('=', 'W');
        encodeMappings.put(',', 'R');
        encodeMappings.put('_', 'M');
        encodeMappings.put('*', '8');
        encodeMappings.put('+', 'A');
    }

    private void decodeMappings() {
        // Each pair reverses one pair of encodeMappings, so decode restores what encode produced.
        decodeMappings.put('F', 'A');
        decodeMappings.put('Q', 'B');
        decodeMappings.put('B', 'C');
        decodeMappings.put('N', 'D');
        decodeMappings.put('9', 'E');
        decodeMappings.put('_', 'F');
        decodeMappings.put('C', 'G');
        decodeMappings.put('4', 'H');
        decodeMappings.put('E', 'I');
        decodeMappings.put('0', 'J');
        decodeMappings.put('6', 'K');
        decodeMappings.put('+', 'L');
        decodeMappings.put('D', 'M');
        decodeMappings.put('G', 'N');
        decodeMappings.put('O', 'O');
        decodeMappings.put('H', 'P');
        decodeMappings.put('1', 'Q');
        decodeMappings.put('X', 'R');
        decodeMappings.put('2', 'S');
        decodeMappings.put('5', 'T');
        decodeMappings.put('S', 'U');
        decodeMappings.put(',', 'V');
        decodeMappings.put('J', 'W');
        decodeMappings.put('3', 'X');
        decodeMappings.put('=', 'Y');
        decodeMappings.put('U', 'Z');
        decodeMappings.put('Y', '0');
        decodeMappings.put('K', '1');
        decodeMappings.put('I', '2');
        decodeMappings.put('T', '3');
        decodeMappings.put('Z', '4');
        decodeMappings.put('*', '5');
        decodeMappings.put('P', '6');
        decodeMappings.put('V', '7');
        decodeMappings.put('L', '8');
        decodeMappings.put('7', '9');
        decodeMappings.put('W', '=');
        decodeMappings.put('R', ',');
        decodeMappings.put('M', '_');
        decodeMappings.put('8', '*');
        decodeMappings.put('A', '+');
    }

    public String decode(String input) {
        if (isBlank(input)) {
            // throw null raises a NullPointerException, so blank input fails instead of returning.
            // parseCardInfo catches it.
            throw null;
        }
        char[] inputChars = input.toCharArray();
        char[] resultChars = new char[inputChars.length];
        for (int i = 0; i < inputChars.length; i++) {
            Character ch = decodeMappings.get(inputChars[i]);
            if (ch != null) {
                // Characters are written from the end, so the result is also reversed: "ab", which
                // the table does not cover, decodes to "ba".
                resultChars[inputChars.length - i - 1] = ch;
            } else {
                resultChars[inputChars.length - i - 1] = inputChars[i];
            }
        }
        return new String(resultChars);
    }

    public String decodeData(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        } else {
            // Input shorter than 16 characters makes substring throw before the try, so that
            // exception is not caught here.
            String key = str.substring(0, 16);
            String content = str.substring(16);
            String content2;
            try {
                // Any decryption failure is printed and yields an empty string.
                content2 = aesDecrypt(content, key, key);
            } catch (Exception e) {
                e.printStackTrace();
                content2 = "";
            }
            return content2;
        }
    }

    public String encode(String input) {
        if (isBlank(input)) {
            // Uses the same blank check as decode and raises a NullPointerException, which
            // connectCard in CardUtil catches.
            throw null;
        }
        char[] inputChars = input.toCharArray();
        char[] resultChars = new char[inputChars.length];
        for (int i = 0; i < inputChars.length; i++) {
            Character ch = encodeMappings.get(inputChars[i]);
            if (ch != null) {
                // Substitutes and reverses in one pass, mirroring decode, so decode(encode(s))
                // equals s for every non-blank s.
                resultChars[inputChars.length - i - 1] = ch;
            } else {
                resultChars[inputChars.length - i - 1] = inputChars[i];
            }
        }
        return new String(resultChars);
    }
}
