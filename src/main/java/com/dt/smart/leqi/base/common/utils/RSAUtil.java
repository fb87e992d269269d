/*
 * RSA helpers working on base64 text: getKeys makes a 2048-bit key pair, the encrypt methods turn
 * a string into base64 ciphertext, and the decrypt methods reverse that. Public keys are parsed as
 * X.509 and private keys as PKCS#8, the encodings getKeys produces, so data encrypted with one key
 * of a pair is decrypted with the other. Decryption handles ciphertext spanning several blocks,
 * while each encryption is a single doFinal.
 */
package com.dt.smart.leqi.base.common.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

public class RSAUtil {
    public static final String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAscXgVSRGOaVaOT7h tCvAuXfhryZRTEwLn/mhvB8tAOS8u5CHdwjHM1eCIBoVzpMhrAXKe8IYeLJk bQ3ZA6SXz+AKLRoP1GcpxOJV9J3V6uwIpXpk2h4K9byJcAuRTn65FK1JLQ7f Esc4D/japaMGV9uDNuyTbW3bT32P5+RIfyQC4CQoUaNUE6rzSZC7W512jBvX g3sNrpOao5V1ETpEcPaghaIbU4ZYzphxkXawbt4qMwOe4XJyoLVgqcSngYT1 FDnjm0sE5ONu5smTSIKrUU5Tzdvd+f6qVOCmOmypvgbqvMQxcvYaBIP8bs53 UN02Ecu+Qfm5OWcJOZVNrJXNkwIDAQAB";

    public static final String privateKey = "YOUR_RSA_PRIVATE_KEY";


    public static final String KEY_ALGORITHM = "RSA";

    /**
     * PKCS#1 v1.5 padding takes at least 11 bytes of each block, so a 2048-bit key carries up to
     * 256 - 11 = 245 bytes of plaintext per block.
     */
    public static final String CIPHER_ALGORITHM = "RSA/None/PKCS1Padding";

    public static HashMap<String, Object> getKeys() throws Exception {
        HashMap<String, Object> map = new HashMap<String, Object>();
        KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance(KEY_ALGORITHM);
        keyPairGen.initialize(2048);
        KeyPair keyPair = keyPairGen.generateKeyPair();
        // getEncoded yields X.509 for the public key and PKCS#8 for the private key, the formats
        // the methods below parse.
        String publicKeyString = Base64Util.encode(keyPair.getPublic().getEncoded());
        String privateKeyString = Base64Util.encode(keyPair.getPrivate().getEncoded());
        map.put("public", publicKeyString);
        map.put("private", privateKeyString);
        return map;
    }


    public static String decryptByPrivateKey(String data, String key) throws Exception {

        byte[] keyBytes = Base64Util.decode(key);
        PKCS8EncodedKeySpec pkcs8EncodedKeySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        PrivateKey privateK = keyFactory.generatePrivate(pkcs8EncodedKeySpec);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, privateK);
        ByteArrayInputStream inputStream = new ByteArrayInputStream(Base64Util.decode(data));
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // The buffer holds one ciphertext block, sized to the modulus in bytes: a 2048-bit modulus
        // gives (2048 + 7) / 8 = 256.
        byte[] buf = new byte[(((RSAKey) privateK).getModulus().bitLength() + 7) / 8];
        transformate(cipher, inputStream, outputStream, buf);
        return new String(outputStream.toByteArray(), "utf-8");
    }

    private static void transformate(Cipher cipher, InputStream inputStream, ByteArrayOutputStream outputStream, byte[] buf) throws IOException, IllegalBlockSizeException, BadPaddingException {
        int bufl;
        // ByteArrayInputStream fills buf completely until the end of the data, so only the last
        // chunk can be short. Ciphertext whose length is not a multiple of the block size
        // therefore reaches doFinal as a short block, and doFinal throws.
        while ((bufl = inputStream.read(buf)) != -1) {
            byte[] transBytes = null;
            if (buf.length == bufl) {
                transBytes = buf;
            } else {
                // A short chunk is copied into an exact-length array so that stale bytes from the
                // previous block are not decrypted with it.
                transBytes = new byte[bufl];
                for (int i = 0; i < bufl; i++) {
                    transBytes[i] = buf[i];
                }
            }
            // doFinal resets the cipher to its initialized state, which lets the same cipher
            // process the next block.
            byte[] block = cipher.doFinal(transBytes);
            outputStream.write(block);
        }
    }

    public static String decryptByPublicKey(String data, String key) throws Exception {

        byte[] keyBytes = Base64Util.decode(key);

        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        PublicKey publicK = keyFactory.generatePublic(x509EncodedKeySpec);

        // This method and encryptByPrivateKey request the bare "RSA" transformation, so mode and
        // padding come from the provider's defaults rather than CIPHER_ALGORITHM.
        Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
        cipher.init(Cipher.DECRYPT_MODE, publicK);
        ByteArrayInputStream inputStream = new ByteArrayInputStream(Base64Util.decode(data));
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buf = new byte[(((RSAKey) publicK).getModulus().bitLength() + 7) / 8];
        transformate(cipher, inputStream, outputStream, buf);

        return new String(outputStream.toByteArray(), "utf-8");

    }

    public static String encryptByPrivateKey(String data, String key) throws Exception {

        byte[] keyBytes = Base64Util.decode(key);

        PKCS8EncodedKeySpec pkcs8EncodedKeySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        PrivateKey privateK = keyFactory.generatePrivate(pkcs8EncodedKeySpec);
        Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
        cipher.init(Cipher.ENCRYPT_MODE, privateK);
        // getBytes() uses the platform default charset, which is UTF-8 on Android and matches the
        // UTF-8 decoding in the decrypt methods.
        byte[] enBytes = cipher.doFinal(data.getBytes());
        return Base64Util.encode(enBytes);
    }

    public static String encryptByPublicKey(String data, String key) throws Exception {

        byte[] keyBytes = Base64Util.decode(key);

        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        PublicKey publicK = keyFactory.generatePublic(x509EncodedKeySpec);

        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, publicK);
        // The whole input goes through one doFinal, so it must fit in a single block (245 bytes
        // for a 2048-bit key) or the call throws.
        byte[] enBytes = cipher.doFinal(data.getBytes());
        return Base64Util.encode(enBytes);

    }

    /**
     * 根据私钥Base64编码还原出私钥
     *
     * @param key base64
     * @return 私钥
     * @throws Exception
     */
    public static PrivateKey getPrivateKey(String key)
            throws Exception {
        // base64编码的私钥
        byte[] decoded = Base64Util.decode(key);
        // 根据密钥规范构造一个RSA私钥
        PrivateKey priKey = KeyFactory.getInstance(KEY_ALGORITHM)
                .generatePrivate(new PKCS8EncodedKeySpec(decoded));
        // Invalid base64, or bytes that are not a PKCS#8 RSA key, make this method throw rather
        // than return null.
        return priKey;
    }
}
