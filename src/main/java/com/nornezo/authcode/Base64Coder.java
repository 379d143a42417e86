package com.nornezo.authcode;

/**
 * Utility class for Base64 encoding and decoding.
 */
public final class Base64Coder
{
    // 查找表
	private static final byte[] decodeTable = new byte[128];
    private static final char[] encodeTable = new char[64];
    static
    {
        // 解码表
    	int i;
        for (i = 0; i < 128; i++) decodeTable[i] = (byte) -1;
        for (i = 'A'; i <= 'Z'; i++) decodeTable[i] = (byte) (i - 'A');
        for (i = 'a'; i <= 'z'; i++) decodeTable[i] = (byte) (i - 'a' + 26);
        for (i = '0'; i <= '9'; i++) decodeTable[i] = (byte) (i - '0' + 52);
        decodeTable['+'] = 62;
        decodeTable['/'] = 63;

        // 编码表
        for (i = 0; i <= 25; i++)
            encodeTable[i] = (char) ('A' + i);
        for (i = 0; i <= 25; i++)
            encodeTable[26 + i] = (char) ('a' + i);
        for (i = 0; i <= 9; i++)
            encodeTable[52 + i] = (char) ('0' + i);
        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }
    
    // 过滤返回正确长度的 Base64 数据
    private static int stripWhitespace(char[] data)
    {
        int newSize = 0;

        if (data != null)
        {
            for (char c : data)
            {
                if (!isWhitespace(c)) data[newSize++] = c;
            }
        }

        return newSize;
    }
    
	public static String encode(byte[] raw)
	{
		// 处理空值
		if (raw == null)
		{
			return null;
		}
		
		// 处理空字节数组
		int rawSize = raw.length * 8;
		if (rawSize == 0)
		{
			return "";
		}
		
		int mod24 = rawSize % 24;
		int size = (mod24 == 0) ? rawSize / 24 : rawSize / 24 + 1;

		char[] encoded = new char[size * 4];

		int d = 0;
		int e = 0;
		for (int i = 0, n = raw.length / 3; i < n; ++i)
		{
			byte data0 = raw[d++];
			byte data1 = raw[d++];
			byte data2 = raw[d++];

			byte x = (byte) (data1 & 0x0f);
			byte y = (byte) (data0 & 0x03);

			int index0 = (data0 & 0x80) == 0 ? (byte) (data0 >> 2) : (byte) ((data0 >> 2) ^ 0xc0);
			int index1 = (data1 & 0x80) == 0 ? (byte) (data1 >> 4) : (byte) ((data1 >> 4) ^ 0xf0);
			int index2 = (data2 & 0x80) == 0 ? (byte) (data2 >> 6) : (byte) ((data2 >> 6) ^ 0xfc);

			encoded[e++] = encodeTable[index0];
			encoded[e++] = encodeTable[index1 | (y << 4)];
			encoded[e++] = encodeTable[index2 | (x << 2)];
			encoded[e++] = encodeTable[data2 & 0x3f];
		}

		// 处理剩余字节
		if (mod24 == 8)
		{
			byte data0 = raw[d++];
			byte y = (byte) (data0 & 0x03);

			char index0 = encodeTable[(data0 & 0x80) == 0 ? (byte) (data0 >> 2) : (byte) ((data0 >> 2) ^ 0xc0)];
			char index1 = encodeTable[y << 4];

			encoded[e++] = index0;
			encoded[e++] = index1;
			encoded[e++] = '=';
			encoded[e++] = '=';
		}
		else if (mod24 == 16)
		{
			byte data0 = raw[d++];
			byte data1 = raw[d++];

			byte x = (byte) (data1 & 0x0f);
			byte y = (byte) (data0 & 0x03);

			int index0 = (data0 & 0x80) == 0 ? (byte) (data0 >> 2) : (byte) ((data0 >> 2) ^ 0xc0);
			int index1 = (data1 & 0x80) == 0 ? (byte) (data1 >> 4) : (byte) ((data1 >> 4) ^ 0xf0);

			encoded[e++] = encodeTable[index0];
			encoded[e++] = encodeTable[index1 | (y << 4)];
			encoded[e++] = encodeTable[x << 2];
			encoded[e++] = '=';
		}

		return new String(encoded);
	}
	
    private static boolean isWhitespace(char b)
    {
        return b == ' ' || b == '\r' || b == '\n' || b == '\t';
    }
	
	// 将 Base64 编码的字符串转换成原始数据
    public static byte[] decode(String encoded)
    {
        if (encoded == null) return null;

        // 编码中可能有空白字符,需要先将其过滤掉
        char[] base64Data = encoded.toCharArray();
        int size = stripWhitespace(base64Data);

        if (size % 4 != 0)
        {
            // 有效的 Base64 编码长度应该为4的倍数,否则为无效编码,直接返回NULL
            return null;
        }

        size /= 4;

        if (size == 0)
        {
            return new byte[0];
        }

        byte[] decoded = new byte[size * 3];

        // 分成长度为4的数据块。当最后一个数据块之外的任何位置有 '=' 时，都是无效的 Base64
        // 如果这样的话,将返回 null
        int index = 0;
        int n = 0;
        int end = size - 1;

        int i = 0;

        for (; i < end; ++i)
        {
            char d0 = base64Data[index++];
            char d1 = base64Data[index++];
            char d2 = base64Data[index++];
            char d3 = base64Data[index++];
            if (!isBase64Char(d0) || !isBase64Char(d1) || !isBase64Char(d2) || !isBase64Char(d3)) return null;	

            byte wd0 = decodeTable[d0];
            byte wd1 = decodeTable[d1];
            byte wd2 = decodeTable[d2];
            byte wd3 = decodeTable[d3];

            decoded[n++] = (byte) (wd0 << 2 | wd1 >> 4);
            decoded[n++] = (byte) (((wd1 & 0x0f) << 4) | ((wd2 >> 2) & 0x0f));
            decoded[n++] = (byte) (wd2 << 6 | wd3);
        }

        // 转换最后一个块（4个字符）
        char d0 = base64Data[index++];
        char d1 = base64Data[index++];
        if (!isBase64Char(d0) || !isBase64Char(d1)) return null;

        byte wd0 = decodeTable[d0];
        byte wd1 = decodeTable[d1];

        char d2 = base64Data[index++];
        char d3 = base64Data[index++];

        if (isBase64Char(d2) && isBase64Char(d3))
        {
            // 正常情况 No padding (没有填充字符 "=")
            byte wd2 = decodeTable[d2];
            byte wd3 = decodeTable[d3];

            decoded[n++] = (byte) (wd0 << 2 | wd1 >> 4);
            decoded[n++] = (byte) (((wd1 & 0x0f) << 4) | ((wd2 >> 2) & 0x0f));
            decoded[n++] = (byte) (wd2 << 6 | wd3);

            return decoded;
        }
        else if (isPadding(d2) && isPadding(d3))
        {
            // 有两个填充字符：验证 wd1 的后4位为零
            if ((wd1 & 0x0f) == 0)
            {
                byte[] finalDecoded = new byte[n + 1];
                System.arraycopy(decoded, 0, finalDecoded, 0, n);
                finalDecoded[n++] = (byte) (wd0 << 2 | wd1 >> 4);
                return finalDecoded;
            }
        }
        else if (!isPadding(d2) && isPadding(d3))
        {
            // One padding: 验证 WD2 的最后2位是零
            byte wd2 = decodeTable[d2];
            if ((wd2 & 3) == 0)
            {
                byte[] finalDecoded = new byte[n + 2];
                System.arraycopy(decoded, 0, finalDecoded, 0, n);
                finalDecoded[n++] = (byte) (wd0 << 2 | wd1 >> 4);
                finalDecoded[n++] = (byte) (((wd1 & 0x0f) << 4) | ((wd2 >> 2) & 0xf));
                return finalDecoded;
            }
        }
        else
        {
            // 格式错误的。没有填充
            return null;
        }
        return null;
    }

    private static boolean isBase64Char(char b)
	{
		if (b >= 128)
		{
			return false;
		}
		
		return decodeTable[b] != -1;
	}
    
    private static boolean isPadding(char c)
    {
        return c == '=';
    }
}
