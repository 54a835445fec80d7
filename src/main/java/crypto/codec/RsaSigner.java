/*
 * Signs request parameters. sign parses a JSON object into a map and buildSignString turns it into
 * a sorted key=value string joined by '&'. That string is signed with MD5withRSA under a private
 * key built from embedded Base64 text, and encodeMime writes the signature as Base64 lines. Any
 * exception in sign is printed and gives an empty string.
 */
package crypto.codec;

import com.alibaba.fastjson2.JSON;

import mime.MimeEncoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 【RSA 签名】
 * <ul>
 *   <li>{@link #sign(String)} — 对 JSON 参数按 key 排序拼接后 MD5withRSA 签名；</li>
 *   <li>{@link #buildSignString(Map)} — 将 Map 按 key 从小到大排序并过滤空值为签名串；</li>
 *   <li>{@link #encodeMime(byte[])} — MIME 多行 Base64 编码，
 *       每行 57 字节输入（76 字符），带换行符，用于签名结果的 Base64 格式化。</li>
 * </ul>
 */
public final class RsaSigner {

    /**
     * MIME 格式 Base64 编码（每行不超过 76 字符）
     */
    public static String encodeMime(final byte[] bytes) throws Exception {
        final MimeEncoder encoder = new MimeEncoder();
        final ByteArrayOutputStream stream = new ByteArrayOutputStream();
        final InputStream inputStream = new ByteArrayInputStream(bytes);
        int inSize;
        try {
            // Input is consumed 57 bytes per line; each line is encoded in 3-byte groups, the last
            // possibly shorter, e.g. 128 bytes give lines of 57, 57 and 14 bytes, the 14 as four
            // 3-byte groups and one 2-byte group.
            final byte[] inBuf = new byte[57];
            encoder.printStream = new PrintStream(stream);
            do {
                int inCount = 0;
                while (inCount < 57) {
                    final int i = inputStream.read();
                    if (i == -1) {
                        break;
                    }
                    inBuf[inCount++] = (byte) i;
                }
                inSize = inCount;
                // The loop stops when a read finds no data or after a short line; for lengths that
                // are multiples of 57 a final empty read ends it without an extra newline, and
                // empty input returns "".
                if (inCount == 0) {
                    break;
                }
                inCount = 0;
                while (inCount < inSize) {
                    if (inCount + 3 <= inSize) {
                        encoder.encodeLine(stream, inBuf, inCount, 3);
                    } else {
                        encoder.encodeLine(stream, inBuf, inCount, inSize - inCount);
                    }
                    inCount += 3;
                }
                // println writes the platform line separator after each encoded line.
                encoder.printStream.println();
            } while (inSize >= 57);
        } catch (final Exception e) {
            // Encoder failures are rethrown as an Error, which the catch of Exception in sign does
            // not intercept.
            throw new Error("CharacterEncoder.encodeBuffer internal error");
        }
        return stream.toString();
    }

    /**
     * 对 JSON 格式的参数报文进行RSA签名
     * <p>步骤：</p>
     * <ol>
     *   <li>将 JSON 字符串转为 Map；</li>
     *   <li>对 key 排序、过滤空值并拼接得到待签名字符串；</li>
     *   <li>用Pem 格式秘钥Base64解码生成 PKCS8 私钥；</li>
     *   <li>使用 MD5withRSA初始化签名算法并签署；</li>
     *   <li>返回签名 Base64 字符串</li>
     * </ol>
     */
    public static String sign(final String json) {
        try {

            // 对参数排序拼接为待签名字符串
            final String param = buildSignString(JSON.parseObject(json, Map.class));
            // 使用Base64工具类对Pem格式的密钥数据进行解码
            final String key = "RSA_PRIVATE_KEY_PLACEHOLDER";
            // private_key 为 Pem 格式秘钥去掉首尾标识部分的私钥数据
            final byte[] privateKeyBytes = Base64Codec.decodeBase64(key);
            // 使用 PKCS8 格式秘钥构建秘钥规范
            final PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privateKeyBytes);
            final KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            final PrivateKey priKey = keyFactory.generatePrivate(keySpec);
            final Signature signature = Signature.getInstance("MD5withRSA");
            signature.initSign(priKey);
            // The signed data is the UTF-8 bytes of the parameter string.
            signature.update(param.getBytes(StandardCharsets.UTF_8.name()));
            final byte[] signed = signature.sign();
            return encodeMime(signed);
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 参数按签名算法排序 拼接
     */
    public static String buildSignString(final Map<String, Object> m) {
        // Null or empty maps give "".
        if (m == null || m.size() <= 0) {
            return "";
        }
        final StringBuilder str = new StringBuilder();
        final List<String> keys = new ArrayList<>(m.keySet());
        // Keys sort by natural String order, which is case-sensitive, so uppercase letters come
        // before lowercase.
        Collections.sort(keys);

        for (final String key : keys) {
            Object value = m.get(key);
            // Null and empty-string values are skipped, and collections and maps are replaced by a
            // fixed string, so nested content is not signed; e.g. {b=2, a=1, c=""} gives
            // "a=1&b=2".
            if (value != null && !"".equals(value)) {
                if ((value instanceof Collection) || (value instanceof Map)) {
                    value = "OBD-CDD";
                }
                str.append("&").append(key).append("=").append(value);
            }
        }
        // Drops the leading '&'; if every value was skipped the builder is empty and substring(1)
        // throws StringIndexOutOfBoundsException, which sign catches and turns into "".
        return str.substring(1);
    }

}
