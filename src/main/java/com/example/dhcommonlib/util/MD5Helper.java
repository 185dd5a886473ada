/*
 * Produces MD5 digests as hex text, for strings and for file contents. Both paths end in
 * convertToHexString, which maps each byte to two lowercase digits from the hex table. encode then
 * uppercases its result, while getMD5 returns it in lowercase.
 */
package com.example.dhcommonlib.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Helper {
	public static byte[] hex = new byte[] { '0', '1', '2', '3', '4', '5', '6',
			'7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

	public static String convertToHexString(byte[] input) {
		// Two characters per input byte, so a 16-byte MD5 digest becomes 32 characters; for byte
		// 0xAB (-85) the shift gives -6 through sign extension and the mask turns that into 10, so
		// 'a' and then 'b' are written.
		byte[] str = new byte[input.length * 2];
		int k = 0;// 表示转换结果中对应的字符位置
		for (int i = 0; i < input.length; i++) { // 从第一个字节开始，将每一个字节
										// 转换成 16 进制字符
			str[k++] = hex[input[i] >> 4 & 0xf];
			// 取第 i 个字节的高 4 位数字（即：向右移动 4 位）.'&0xf'是为了保留最低 4 位

			str[k++] = hex[input[i] & 0xf];
			// 取第 i 个字节的低 4 位数字
		}
		return new String(str);
	}

	/**
	 * 对字符串进行md5加密
	 * 
	 * @param input
	 *            需要加密的内容
	 * @return 返回加密后的字符串
	 */
	public static String encode(String input) {
		MessageDigest digest = null;
		String out_str = null;
		byte[] out = null;
		try {
			digest = MessageDigest.getInstance("MD5");
			// getBytes uses the platform default charset, so the digest of non-ASCII input depends
			// on that charset.
			digest.update(input.getBytes());
			out = digest.digest();
			out_str = convertToHexString(out);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}

		// out_str stays null only when MD5 is unavailable.
		if (out_str != null) {
			out_str = out_str.toUpperCase();// 将加密后的字符转成大写
		}
		return out_str;
	}

	/**
	 * Lowercases encode's uppercase result, which matches the case getMD5 returns.
	 */
	public static String encodeToLowerCase(String input) {
		return encode(input).toLowerCase();
	}

    /**
     * Reads the file in 2048-byte chunks, so it is hashed without loading it whole; any failure,
     * such as a missing file, prints the trace and returns null, and the stream is closed in both
     * cases.
     */
    public static String getMD5(File file) {
        FileInputStream fileInputStream = null;
        try {
            MessageDigest MD5 = MessageDigest.getInstance("MD5");
            fileInputStream = new FileInputStream(file);
            byte[] buffer = new byte[2048];
            int length = -1;
            while ((length = fileInputStream.read(buffer)) != -1) {
                MD5.update(buffer, 0, length);
            }
            return convertToHexString(MD5.digest());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
            	if (fileInputStream != null) {
            		fileInputStream.close();
            	}
			} catch (IOException e) {
				e.printStackTrace();
			}
        }
    }
}
