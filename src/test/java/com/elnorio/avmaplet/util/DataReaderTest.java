/*
 * Checks how DataReader snaps zoom levels and how it loads a route only when both ends are set.
 */
package com.elnorio.avmaplet.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elnorio.avmaplet.common.MapPoint;
import com.elnorio.avmaplet.common.MapRoute;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import org.junit.Test;

public class DataReaderTest
{

	@Test
	public void lowestLevelBands()
	{
		// Each pair is an input level and its expected snapped level. The samples show the bands
		// 0–3→1, 4–6→4, 7–9→7 and 10,18→10.
		int[][] iLevels = { { 0, 1 }, { 3, 1 }, { 4, 4 }, { 6, 4 }, { 7, 7 }, { 9, 7 }, { 10, 10 }, { 18, 10 } };
		for (int i = 0; i < iLevels.length; i++)
		{
			assertEquals(iLevels[i][1], DataReader.toLowestLevel(iLevels[i][0]));
		}
	}

	@Test
	public void loadRouteOnlyWhenReady() throws Exception
	{
		MapRoute route = new MapRoute(new MapPoint(39.9, 116.3), null);
		DataReader.loadRoute(route);
		assertNull(route.buffer);
		route = new MapRoute(new MapPoint(39.9, 116.3), new MapPoint(31.2, 121.4));
		DataReader.loadRoute(route);
		DataInputStream dis = new DataInputStream(new ByteArrayInputStream(route.buffer));
		// The expected buffer is a point count of 2, then each point's latitude and longitude
		// times 100000; for example, 39.9 becomes 3990000.
		int[] nExpected = { 2, 3990000, 11630000, 3120000, 12140000 };
		for (int i = 0; i < nExpected.length; i++)
		{
			assertEquals(nExpected[i], dis.readInt());
		}
		assertEquals(0, dis.available());
	}
}
