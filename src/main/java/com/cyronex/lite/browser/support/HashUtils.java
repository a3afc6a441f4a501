/*
 * Hashes text to a lowercase hex digest: sha1 runs the UTF-8 bytes through MessageDigest, and
 * toHex renders each byte as two digits, so a SHA-1 result is 40 characters.
 */
package com.cyronex.lite.browser.support;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {

	public static String sha1(String text) {
		return hash(text,"sha-1");
	}

	private static String hash(String text, String algo) {
		// Null or blank text throws IllegalArgumentException, while a missing algorithm or
		// encoding returns null instead.
		if (text == null || "".equals(text.trim())) {
			throw new IllegalArgumentException("请输入要加密的内容");
		}
		if (algo == null || "".equals(algo.trim())) {
			algo = "md5";
		}
		try {  
            MessageDigest md = MessageDigest.getInstance(algo);  
  
            md.update(text.getBytes("UTF8"));  
  
            byte[] encryptData = md.digest();  
  
            return toHex(encryptData);  
        } catch (NoSuchAlgorithmException e) {  
            e.printStackTrace();  
  
        } catch (UnsupportedEncodingException e) {  
            e.printStackTrace();  
        }  
        return null;  
    }  
  
    /** 
     * 字节转换为16进制 
     */  
    private static  String toHex(byte[] bytes) {  
  
        StringBuffer hex = new StringBuffer();  
  
        for (int i = 0; i < bytes.length; i++) {  
            // OR 0x100 forces three hex digits and substring keeps the last two, so byte 0x0A
            // gives "10a" and then "0a"; 0xFF & turns byte -1 into 255, giving "1ff" and then
            // "ff".
            hex.append(Integer.toHexString((0xFF & bytes[i]) | 0x100).substring(1, 3));  
        }  
        return hex.toString();  
    }  
	
	
}
