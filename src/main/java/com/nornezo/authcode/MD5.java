package com.nornezo.authcode;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

    /**
     * hash为32位md5
     */
    @SuppressWarnings("null")
    public static String getMD5(String message) {
        String md5str = null;
        byte[] input = null;

        try {
            //通过选择算法来获取MD5转换器对象
            MessageDigest md = MessageDigest.getInstance("MD5");

            //转换为UTF-8格式字节数组
            input = message.getBytes("UTF-8");

            //使用MD5转换器对待转换的比特数组进行换算
            byte[] buff = md.digest(input);
            StringBuilder builder = new StringBuilder(2*buff.length);
            for (byte b : buff)
            {
                int v = b & 0xFF;
                if (v < 16)	{
                    builder.append('0');
                }
                builder.append(Integer.toHexString(v));
            }

            md5str = builder.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return md5str;
    }

}
