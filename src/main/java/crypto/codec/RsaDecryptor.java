/*
 * Turns a Base64 text into bytes with MimeDecoder, decrypts them with an embedded RSA public key
 * in 128-byte blocks under PKCS#1 padding, and returns the concatenated plaintext as a string. The
 * text is fed through a PushbackInputStream in lines of up to 72 characters until the decoder
 * throws DecodeException.
 */
package crypto.codec;

import mime.DecodeException;
import mime.MimeDecoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PushbackInputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * 【RSA解密工具】
 */
public final class RsaDecryptor {

    public static String decryptRsa(final String raw) throws Exception {
        byte[] cipherBytes = null;
        final MimeDecoder decoder = new MimeDecoder();
        // raw must be non-null: otherwise cipherBytes stays null and reading its length below
        // throws NullPointerException.
        if (raw != null) {
            final byte[] messageBytes = new byte[raw.length()];
            // This getBytes overload keeps only the low eight bits of each char, so the input is
            // expected to be ASCII.
            raw.getBytes(0, raw.length(), messageBytes, 0);
            final ByteArrayInputStream ins = new ByteArrayInputStream(messageBytes);
            final ByteArrayOutputStream outs = new ByteArrayOutputStream();
            final int inputBufLen = 72;
            final PushbackInputStream inStream = new PushbackInputStream(ins);
            // 按每行最多 72 个字符逐行解码，直到解码器报告输入结束
            decode:
            while (true) {
                int pos = 0;
                while (true) {
                    try {
                        // Four characters are requested per call; pos runs 0, 4, … 68, and at 68
                        // the last group of the line is read before breaking, giving 18 calls per
                        // 72-character line.
                        if (pos + 4 < inputBufLen) {
                            decoder.decodeLine(inStream, outs, 4);
                            pos += 4;
                        } else {
                            if (pos + 4 == inputBufLen) {
                                decoder.decodeLine(inStream, outs, 4);
                            } else {
                                decoder.decodeLine(inStream, outs, inputBufLen - pos);
                            }
                            break;
                        }
                    } catch (final DecodeException de) {
                        break decode;
                    }
                }
            }
            cipherBytes = outs.toByteArray();
        }
        final String publicKeyStr = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDLca8dZHCamo77GNpYGP1XbTh9\nIp3/Ah60DLY6JX5GTGO5LkuO+YBSoqiAKLBQYbKxFMNxpf5owloq4Bxmf795igZO\nQs6QMbB1Z/6UWhYnuANWlSvqJPmCFsG9BTNqQjB8DnvJIeMXJwF2B9Dh1q6ayNrM\nOIDexSe90Ih84iPr7QIDAQAB";
        // The embedded key text is Base64-decoded into X.509 bytes for an RSA public key.
        final byte[] publicKeyBytes = Base64Codec.decodeBase64(publicKeyStr);
        final X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyBytes);
        final KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        final PublicKey publicKey = keyFactory.generatePublic(keySpec);
        final Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, publicKey);
        final int inputLen = cipherBytes.length;
        int offSet = 0;
        final int mMaxEncryptBlock = 128;
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i = 0;
        // Each doFinal handles at most 128 bytes, e.g. 300 input bytes give blocks of 128, 128 and
        // 44, with offSet set to i*128 after each block.
        while (inputLen - offSet > 0) {
            byte[] cache;
            if (inputLen - offSet > mMaxEncryptBlock) {
                cache = cipher.doFinal(cipherBytes, offSet, mMaxEncryptBlock);
            } else {
                cache = cipher.doFinal(cipherBytes, offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
            i++;
            offSet = i * mMaxEncryptBlock;
        }
        out.close();
        // toString() decodes the plaintext with the platform default charset.
        return out.toString();
    }
}
