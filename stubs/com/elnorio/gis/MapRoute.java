// Stand-in for the route engine's route request.
package com.elnorio.gis;

public class MapRoute
{

	MapPoint ptOrigin;

	MapPoint ptDestination;

	public MapRoute(MapPoint _ptOrigin, MapPoint _ptDestination)
	{
		ptOrigin = _ptOrigin;
		ptDestination = _ptDestination;
	}
}
