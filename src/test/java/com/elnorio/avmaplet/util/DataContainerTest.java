/*
 * Checks that DataContainer ignores a null grid, that a later grid with the same level and indices
 * replaces the earlier one, and that swapped latitude and longitude indices do not match.
 */
package com.elnorio.avmaplet.util;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.elnorio.avmaplet.common.MapGrid;

import org.junit.Test;

public class DataContainerTest
{

	@Test
	public void cacheIgnoresNullAndReplacesSameKey()
	{
		DataContainer data = new DataContainer();
		data.addGrid(null);
		assertNull(data.getMapGrid(4, -3, 5));
		data.addGrid(new MapGrid(4, -3, 5));
		MapGrid grid = new MapGrid(4, -3, 5);
		data.addGrid(grid);
		assertSame(grid, data.getMapGrid(4, -3, 5));
		assertNull(data.getMapGrid(4, 5, -3));
	}
}
