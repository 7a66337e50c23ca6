/*
 * Turns a latitude/longitude pair and a key string into a letter string and back again. Both
 * coordinates are scaled to integers, and the key's character sum is added into one of the two
 * numbers. encode and decode must use the same key.
 */
package com.elnorio.avmserver;

public class MapCodec {

	/**
	 * Example with lat 1.0, lon 2.0 and key "A" (sum 65): 200000-100000+65 gives "186E1", and
	 * 300000 gives "493E0". Shifting gives "BIGVB" and "EJDVA", with 'W' inserted between them:
	 * "BIGVBWEJDVA".
	 */
	public static String encode(double dLat, double dLon, String strKey)
	{
		StringBuffer sb = new StringBuffer();
		// Five decimal places survive; rounding drops the rest.
		int nLat = (int)Math.round(dLat * 100000);
		int nLon = (int)Math.round(dLon * 100000);
		int nKey = 0;
		for(int i=0; i<strKey.length(); i++)
		{
			// Only the low byte of each character counts.
			nKey += (255 & strKey.charAt(i));
		}
		sb.append(Integer.toHexString(nLon - nLat + nKey).toUpperCase());
		int iDelimit = sb.length();
		sb.append(Integer.toHexString(nLon + nLat).toUpperCase());
		// shift every hex character up by 'A'-'0' and mark the split with a character above all of them
		char cDelimit = '0';
		for(int i=0; i<sb.length(); i++)
		{
			char cItem = (char)(sb.charAt(i) - '0' + 'A');
			if(cDelimit < cItem) cDelimit = cItem;
			sb.setCharAt(i, cItem);
		}
		// Hex digits shift to 'A'..'J' and 'R'..'W', so the marker is at most 'X' and is unique as
		// the string's highest character.
		sb.insert(iDelimit, (char)(cDelimit+1));
		return sb.toString();
	}

	/**
	 * Reverses encode: it finds the marker, shifts the letters back to hex digits, and solves for
	 * the two coordinates.
	 */
	public static double[] decode(String strLine, String strKey)
	{
		double[] dLatLon = new double[2];
		int nKey = 0;
		for(int i=0; i<strKey.length(); i++)
		{
			nKey += (255 & strKey.charAt(i));
		}
		StringBuffer sb = new StringBuffer(strLine);
		int iDelimit = 0;
		char cDelimit = '0';
		// A strict comparison keeps the first occurrence of the highest character, which is the
		// marker. The marker is shifted like the others, but the substrings below leave it out.
		for(int i=0; i<sb.length(); i++)
		{
			char cItem = (char)(sb.charAt(i) - 'A' + '0');
			if(cDelimit < sb.charAt(i)) 
			{
				cDelimit = sb.charAt(i);
				iDelimit = i;
			}
			sb.setCharAt(i, cItem);
		}
		// In the example, n1 = 100065 and n2 = 300000.
		int n1 = Integer.parseInt(sb.substring(0, iDelimit), 16);
		int n2 = Integer.parseInt(sb.substring(iDelimit+1), 16);
		// n1 + n2 equals 2*nLon + nKey, so (400065 - 65)/2 gives 200000, and nLat = 300000 -
		// 200000 = 100000.
		int nLon = (n1 + n2 - nKey)/2;
		int nLat = n2 - nLon;
		dLatLon[0] = (double)nLat / 100000;
		dLatLon[1] = (double)nLon / 100000;
		return dLatLon;
	}
	
	public static void main(String args[])
	{
		String strKey = "127.0.0.1";
		String strEnc = encode(39.35354, 116.23435, strKey);
		System.out.println("[Enc]" + strEnc);
		double[] dLatLon = decode(strEnc, strKey);
		System.out.println("[Dec]" + dLatLon[0] + "," + dLatLon[1]);
	}
}
