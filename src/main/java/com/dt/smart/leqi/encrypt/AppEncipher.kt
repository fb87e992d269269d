/*
 * Encrypts a string with a fixed RSA public key: the embedded Base64 key is decoded into an X.509
 * spec, turned into a PublicKey by the RSA KeyFactory, and used to initialise a PKCS#1-padded
 * cipher whose bytes are Base64-encoded. No state is kept between calls, and each call rebuilds
 * the key and cipher.
 */
package com.dt.smart.leqi.encrypt

import com.dt.smart.leqi.base.common.utils.Base64Util
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object AppEncipher {

    //RSA填充方式
    private const val CIPHER_ALGORITHM = "RSA/None/PKCS1Padding"
    //密钥算法
    private const val KEY_ALGORITHM = "RSA"
    /**
     * 公钥
     */
    private const val PUBLIC_KEY =
        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAnqSG2ji5M3HXgnTHNvGkW6wPv12ASB4Do7pG2tcwCo2Yprl0/vX/FeO/3tyNPh4kcIxOsAzH+1Bk4ZRzhmGbw2hR1PGkv7u21mhwgyIbYH8Tv94SHggkLENovgefKXnolfq2g/Bdh3CBMWPAJyTEYo5K6CkhqwV0x1fsgo0HwtHcL54WLC6FBnEiAOGOJLnwup4E6BuUZWPEyq+4xtbznz5dXoK2/IgUOV2b6RZANAnsa0CSBvXYMXwRU5RDX8xOkMSW+fa1jsO2PfZNbmMcnzzRcYQx23j2kNhIezpkENNX++6CZYSJXb2P3hXy3xNg70GzX7ILWN5KtGH0F1bkzwIDAQAB"

    /**
     * 私钥
     */
    private const val privateKey = "YOUR_PRIVATE_KEY"

    /**
     * 公钥加密，明文后附加秒级时间戳
     * @param data String?
     * @return String?
     */
    fun encryptByPublicKey(data: String?): String? {
        // Null or empty input is returned unchanged, with no timestamp appended and no ciphertext
        // produced.
        if (data.isNullOrEmpty()) {
            return data
        }
        //base64解码
        val keyBytes = Base64Util.decode(PUBLIC_KEY)
        //X509编码的公钥规范
        val installSpec = X509EncodedKeySpec(keyBytes)
        //RSA算法
        val keyFactory = KeyFactory.getInstance(KEY_ALGORITHM)
        //生成公钥
        val publicKey: PublicKey = keyFactory.generatePublic(installSpec)
        //加密填充算法
        val cipher = Cipher.getInstance(CIPHER_ALGORITHM)
        //初始化Cipher对象，设置为加密模式 公钥加密
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        //执行加密操作
        val content = data + "${System.currentTimeMillis() / 1000}"
        // The plaintext is the input followed by the current time in whole seconds, so "abc" at
        // 1234567 ms becomes "abc1234". Because doFinal runs once, the UTF-8 bytes must fit in a
        // single RSA block for this key.
        val enBytes = cipher.doFinal(content.toByteArray(Charset.forName("UTF-8")))

        //base64编码
        return Base64Util.encode(enBytes)
    }
}
