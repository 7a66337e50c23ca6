/*
 * Identifies one map tile by zoom level and latitude/longitude grid indices, holds the tile's
 * drawing bytes once loaded, and packs the three numbers into one Long key.
 */
package com.elnorio.avmaplet.common;

public class MapGrid
{

	public int iZoomLevel;

	public int iLatGrid;

	public int iLonGrid;

	public byte[] buffer = null;

	public MapGrid(int _iZoomLevel, int _iLatGrid, int _iLonGrid)
	{
		iZoomLevel = _iZoomLevel;
		iLatGrid = _iLatGrid;
		iLonGrid = _iLonGrid;
	}

	/**
	 * 16 bits of level, then 24 bits of each grid number.
	 */
	public static Long toHashKey(int iZoomLevel, int iLatGrid, int iLonGrid)
	{
		// Each index is masked to its low 24 bits, so negative indices stay within their field;
		// for example, -3 becomes 0xFFFFFD. The level is shifted unmasked.
		return Long.valueOf(((long) iZoomLevel << 48) | ((long) (iLatGrid & 0xFFFFFF) << 24)
				| (iLonGrid & 0xFFFFFF));
	}

	public Long getHashKey()
	{
		return toHashKey(iZoomLevel, iLatGrid, iLonGrid);
	}
}
