package com.nornezo.authcode;

import java.util.Formatter;

public class AuthCodec
{
	public static int validSeconds = 315360000; // 10 years

	private static String stripLineBreaks(String s)
	{
		StringBuffer n = new StringBuffer();

		for (int i = 0; i < s.length(); ++i)
		{
			char c = s.charAt(i);
			if (c != '\n' && c != '\r')
			{
				n.append(s.subSequence(i, i + 1));
			}
		}
		return new String(n);
	}

	/**
	 * 加解密方法
	 * @param text 待处理的文本
	 * @param key 密钥
	 * @param operation 操作类型，DECODE 为解密，其他为加密
	 * @return 处理结果
	 */
	public static String authCode(String text, String key, String operation)
	{
		// 将中文字符转换为十六进制表示
		text = escapeUnicode(text);
		
		String keyc, result;

		int expiry =  validSeconds;
		int ckeyLength = 4;

		String Mkey = MD5.getMD5(key == "" ? "12345678" : key);	
		String MkeyK1 = MD5.getMD5(Mkey.substring(0, 16));
		String MkeyK2 = MD5.getMD5(Mkey.substring(16, 32));

		if (operation == "DECODE")
		{
			keyc = text.substring(0, ckeyLength);
		}
		else
		{
			Long dt = System.currentTimeMillis() / 1000;	
			keyc = MD5.getMD5(Long.toString(dt)).substring(32 - ckeyLength);	
		}

		String cryptkey = MkeyK1 + MD5.getMD5(MkeyK1 + keyc);	
		int key_length = cryptkey.length();

		if (operation == "DECODE")
		{
			result = new String(Base64Coder.decode(text.substring(ckeyLength)));
		}
		else
		{
			Formatter fmt = new Formatter();	
			fmt.format("%010d", (expiry > 0 ? expiry + (int)(System.currentTimeMillis() / 1000) : 0));

			result = fmt.toString() + "" + MD5.getMD5(text + MkeyK2).substring(0, 16) + text;
		}

		int textLength = result.length();

		int i = 0;
		int j = 0;

		int[] box = new int[128];

		int[] rndkey = new int[128];

		byte[] cryptkeyBytes =  cryptkey.getBytes();

		for (i = 0; i < 128; ++i)
		{
			box[i] = i;			
			rndkey[i] = cryptkeyBytes[i % key_length]&0xff;		
		}

		for (i = 0, j = 0; i < 128; ++i)
		{
			j = (j + box[i] + rndkey[i]) % 128;		
			int tmp = box[i];		
			box[i] = box[j];
			box[j] = tmp;
		}

		byte[] resultBytes =  result.getBytes();
		byte[] strBytes = new byte[textLength];

		int a = 0;
		int q = 0;
		int tmp = 0;	

		for (int w = 0; w < textLength; ++w)
		{
			a = (a + 1) % 128;
			q = (q + box[a]) % 128;

			tmp = box[a];
			box[a] = box[q];
			box[q] = tmp;
			strBytes[w] = (byte)((resultBytes[w]&0xff) ^ (box[(box[a] + box[q]) % 128]));
		}

		if (operation == "DECODE")
		{
			String strBytesStr = new String(strBytes);

			if ((Long.parseLong(strBytesStr.substring(0, 10)) == 0 || ((Long.parseLong(strBytesStr.substring(0, 10)) - (int)(System.currentTimeMillis() / 1000)) > 0)) && strBytesStr.substring(10, 26).equals(MD5.getMD5(strBytesStr.substring(26) + MkeyK2).substring(0, 16)))
			{
				return strBytesStr.substring(26);
			}
			else
			{
				return "";
			}
		}
		return keyc + stripLineBreaks(Base64Coder.encode(strBytes));		
	}
	
	private static String escapeUnicode(String text)
	{
		String re = "";
		for(int i=0;i<text.length();i++)
		{
			char ch = text.charAt(i);
			if(ch >=0x4e00 && ch <= 171941)
			{
				re += "";
				re+=Integer.toHexString(ch);
			}else
			{
				re +=text.charAt(i); 
			}	
		}
		
		return re;
	}

}
