/*
 * Loads map grids and routes into their byte buffers through the engine and gis packages.
 * fetchGrids treats each requested MapGrid only as a zoom level and grid indices, builds a fresh
 * grid through getMapGrid, and caches it in the shared static mapData container. loadRoute fills a
 * route's buffer with the packed result from RouteEngine.
 */
package com.elnorio.avmaplet.util;

import com.elnorio.avmaplet.common.MapGrid;
import com.elnorio.avmaplet.common.MapRoute;
import com.elnorio.avmengine.MeshGrid;
import com.elnorio.gis.MapPoint;
import com.elnorio.gis.RouteEngine;

import java.io.ByteArrayOutputStream;
import java.util.Vector;

public class DataReader
{

	/**
	 * Shared cache, filled by fetchGrids.
	 */
	public static DataContainer mapData = new DataContainer();

	/**
	 * Each fetched grid replaces any cached grid with the same key.
	 */
	public static void fetchGrids(Vector vToGoGrids)
	{
		for (int i = 0; i < vToGoGrids.size(); i++)
		{
			MapGrid grid = (MapGrid) vToGoGrids.elementAt(i);
			mapData.addGrid(getMapGrid(grid.iZoomLevel, grid.iLatGrid, grid.iLonGrid));
		}
	}
	
	/**
	 * Always returns a new, non-null MapGrid, even when the engine has no mesh grid for these
	 * indices.
	 */
	public static MapGrid getMapGrid(int iZoomLevel, int iLatGrid, int iLonGrid)
	{
		MeshGrid mg = com.elnorio.avmengine.DataReader.getMeshGrid(iZoomLevel, iLatGrid, iLonGrid);
		MapGrid mgrid = new MapGrid(iZoomLevel, iLatGrid, iLonGrid);
		// Without a mesh grid, buffer keeps whatever value the MapGrid constructor gives it.
		if(mg!=null) mgrid.buffer = mg.buffer;
		return mgrid;
	}
	
	/**
	 * Does nothing unless the route reports isReady.
	 */
	public static void loadRoute(MapRoute route)
	{
		if(route.isReady())
		{
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			MapPoint ptOrig = new MapPoint(route.getOrigin().getLat(), route.getOrigin().getLon());
			MapPoint ptDest = new MapPoint(route.getDestination().getLat(), route.getDestination().getLon());
			com.elnorio.gis.MapRoute gisroute = new com.elnorio.gis.MapRoute(ptOrig, ptDest);
			RouteEngine re = new RouteEngine(gisroute);
			// When calculation fails, route.buffer is left unchanged.
			if(re.calculateRoute())
			{
				re.packRoute(baos);
				route.buffer = baos.toByteArray();
			}
		}
	}
	
	/**
	 * Maps a zoom level to the first level of its band of three: 5 gives 4, 9 gives 7, 12 gives
	 * 10, and 0 or less gives 1.
	 */
	public static int toLowestLevel(int iZoomLevel)
	{
		if (iZoomLevel <= 3)
		{
			return 1;
		}
		else if (iZoomLevel <= 6)
		{
			return 4;
		}
		else if (iZoomLevel <= 9)
		{
			return 7;
		}
		else
		{
			return 10;
		}
	}

	public static void main(String args[])
	{

	}
}
