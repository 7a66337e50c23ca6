/*
 * Pairs a route's origin and destination points with a byte buffer for the route's packed result;
 * isReady is true only when both ends are set.
 */
package com.elnorio.avmaplet.common;

public class MapRoute
{

	private MapPoint ptOrigin;

	private MapPoint ptDestination;

	public byte[] buffer = null;

	public MapRoute(MapPoint _ptOrigin, MapPoint _ptDestination)
	{
		ptOrigin = _ptOrigin;
		ptDestination = _ptDestination;
	}

	public MapPoint getOrigin()
	{
		return ptOrigin;
	}

	public MapPoint getDestination()
	{
		return ptDestination;
	}

	public boolean isReady()
	{
		return ptOrigin != null && ptDestination != null;
	}
}
