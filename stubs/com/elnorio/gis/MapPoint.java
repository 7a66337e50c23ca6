// Stand-in for the route engine's point.
package com.elnorio.gis;

public class MapPoint
{

	double dLat;

	double dLon;

	public MapPoint(double _dLat, double _dLon)
	{
		dLat = _dLat;
		dLon = _dLon;
	}
}
