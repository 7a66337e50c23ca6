/*
 * Holds a fixed latitude/longitude pair in degrees, with read-only accessors.
 */
package com.elnorio.avmaplet.common;

public class MapPoint
{

	private double dLat;

	private double dLon;

	public MapPoint(double _dLat, double _dLon)
	{
		dLat = _dLat;
		dLon = _dLon;
	}

	public double getLat()
	{
		return dLat;
	}

	public double getLon()
	{
		return dLon;
	}
}
