/*
 * Renders 400x400 views through ImageServer at scale .05, then decodes the written image to check
 * individual pixels.
 */
package com.elnorio.avmserver;

import static org.junit.Assert.assertEquals;

import com.elnorio.avmaplet.common.MapPoint;
import com.elnorio.avmaplet.common.MapView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.junit.Test;

public class ImageServerTest
{

	private BufferedImage draw(double dLat, double dLon) throws Exception
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		new ImageServer(new MapView(new MapPoint(dLat, dLon), .05, 400, 400)).getImage(baos);
		return ImageIO.read(new ByteArrayInputStream(baos.toByteArray()));
	}

	@Test
	public void drawsGridEdgeAndIcon() throws Exception
	{
		// A pixel here is .000125 degrees and the top edge is 39.965. Row 220 is latitude 39.9375
		// = 639 × .0625, a grid boundary, so a tile outline crosses the full width. Row 100, at
		// 39.9525, lies inside a tile and stays white.
		BufferedImage image = draw(39.94, 116.34934);
		assertEquals(400, image.getWidth());
		for (int x = 0; x < 400; x++)
		{
			assertEquals(0, image.getRGB(x, 220) & 0xFFFFFF);
			assertEquals(0xFFFFFF, image.getRGB(x, 100) & 0xFFFFFF);
		}
		// This centre is 639.5 and 1861.5 grid sides, the middle of a tile, where a black icon is
		// expected at pixel (200,200).
		assertEquals(0, draw(39.96875, 116.34375).getRGB(200, 200) & 0xFFFFFF);
	}
}
