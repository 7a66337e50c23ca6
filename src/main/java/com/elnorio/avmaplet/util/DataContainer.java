/*
 * Keeps a table of city rows and a single map-grid cache keyed by each grid's hash key. Because
 * the cache table is static, every DataContainer instance reads and writes the same grids; addGrid
 * stores grids, and getMapGrid finds them by rebuilding the key from a zoom level and two grid
 * indices.
 */
package com.elnorio.avmaplet.util;

import com.elnorio.avmaplet.common.MapGrid;

import java.util.Hashtable;

public class DataContainer
{

	/**
	 * Thirty-one rows of three doubles each.
	 */
	public static final double CITY_CENTROIDS[][] = {
			{
					39.91532486, 116.37738054, 0.174572
			}, {
					23.14441155, 113.3080133, 0.636016
			}, {
					31.21089101, 121.44311489, 1.124239
			}, {
					39.12200493, 117.19183065, 0.241009
			}, {
					29.54966037, 106.52074465, 0.085545
			}, {
					41.80005708, 123.42533156, 0.332032
			}, {
					32.05971598, 118.79012081, 0.200734
			}, {
					30.57714011, 114.31120353, 0.249885
			}, {
					30.66615631, 104.07124289, 0.108759
			}, {
					34.26290626, 108.94090483, 0.305538
			}, {
					38.04628482, 114.50147846, 0.167633
			}, {
					37.86107863, 112.5484776, 0.210155
			}, {
					34.76188641, 113.64441569, 0.108727
			}, {
					43.8768965, 125.30337278, 0.154285
			}, {
					45.73890927, 126.64617992, 0.188114
			}, {
					40.81643311, 111.66741805, 0.081855
			}, {
					36.66842943, 117.01158328, 0.143593
			}, {
					31.85363915, 117.25952548, 0.134757
			}, {
					30.28273799, 120.15848562, 0.200466
			}, {
					26.07995961, 119.29960114, 0.194636
			}, {
					28.23220911, 112.98633406, 0.365032
			}, {
					22.82029617, 108.31552378, 0.109932
			}, {
					28.6705098, 115.9040916, 0.248743
			}, {
					26.58163499, 106.70553443, 0.072192
			}, {
					25.03931662, 102.70836038, 0.102583
			}, {
					29.69651184, 91.1800878, 0.057232
			}, {
					20.02311528, 110.3338477, 0.113498
			}, {
					36.07196578, 103.77659215, 0.128635
			}, {
					38.47619718, 106.21781469, 0.123333
			}, {
					36.62290865, 101.77705023, 0.063368
			}, {
					43.82160399, 87.59087998, 0.19027
			}
	};

	/**
	 * Shared by all instances; Hashtable accepts neither null keys nor null values.
	 */
	public static Hashtable htMapGrids = new Hashtable();

	public MapGrid getMapGrid(int iZoomLevel, int iLatGrid, int iLonGrid)
	{
		// A lookup succeeds only when MapGrid.toHashKey for this zoom level and these indices
		// equals the getHashKey of the stored grid.
		Long gridKey = MapGrid.toHashKey(iZoomLevel, iLatGrid, iLonGrid);
		MapGrid grid = null;
		// Returns null when no grid has been added under this key.
		if (htMapGrids.containsKey(gridKey))
		{
			grid = (MapGrid) htMapGrids.get(gridKey);
		}
		return grid;
	}

	/**
	 * A later grid with the same hash key replaces the earlier one.
	 */
	public void addGrid(MapGrid grid)
	{
		// Skipping null keeps Hashtable.put from throwing NullPointerException.
		if (grid != null)
		{
			htMapGrids.put(grid.getHashKey(), grid);
		}
	}
}
