package com.nornezo.authcode;

import java.nio.charset.StandardCharsets;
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

		String Mkey = MD5.getMD5("".equals(key) ? "12345678" : key);	
		String MkeyK1 = MD5.getMD5(Mkey.substring(0, 16));
		String MkeyK2 = MD5.getMD5(Mkey.substring(16, 32));

		if ("DECODE".equals(operation))
		{
			if (text.length() < ckeyLength)
			{
				return "";
			}
			keyc = text.substring(0, ckeyLength);
		}
		else
		{
			long dt = System.currentTimeMillis() / 1000;	
			keyc = MD5.getMD5(Long.toString(dt)).substring(32 - ckeyLength);	
		}

		String cryptkey = MkeyK1 + MD5.getMD5(MkeyK1 + keyc);	
		int key_length = cryptkey.length();

		if ("DECODE".equals(operation))
		{
			byte[] decoded = Base64Coder.decode(text.substring(ckeyLength));
			if (decoded == null)
			{
				return "";
			}
			// 按字节处理：每个字节对应一个字符
			result = new String(decoded, StandardCharsets.ISO_8859_1);
		}
		else
		{
			Formatter fmt = new Formatter();	
			fmt.format("%010d", (expiry > 0 ? expiry + (int)(System.currentTimeMillis() / 1000) : 0));

			result = new String((fmt.toString() + "" + MD5.getMD5(text + MkeyK2).substring(0, 16) + text).getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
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

		byte[] resultBytes =  result.getBytes(StandardCharsets.ISO_8859_1);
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

		if ("DECODE".equals(operation))
		{
			String strBytesStr = new String(strBytes, StandardCharsets.UTF_8);

			try
			{
				if ((Long.parseLong(strBytesStr.substring(0, 10)) == 0 || ((Long.parseLong(strBytesStr.substring(0, 10)) - (int)(System.currentTimeMillis() / 1000)) > 0)) && strBytesStr.substring(10, 26).equals(MD5.getMD5(strBytesStr.substring(26) + MkeyK2).substring(0, 16)))
				{
					return strBytesStr.substring(26);
				}
				else
				{
					return "";
				}
			}
			catch (NumberFormatException | StringIndexOutOfBoundsException e)
			{
				// 密钥错误或密文被篡改、过短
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
