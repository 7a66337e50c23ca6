package com.elnorio.avmserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.elnorio.avmaplet.common.MapPoint;
import com.elnorio.avmaplet.common.MapView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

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
		BufferedImage image = draw(39.94, 116.34934);
		assertEquals(400, image.getWidth());
		for (int x = 0; x < 400; x++)
		{
			assertEquals(0, image.getRGB(x, 220) & 0xFFFFFF);
			assertEquals(0xFFFFFF, image.getRGB(x, 100) & 0xFFFFFF);
		}
		assertEquals(0, draw(39.96875, 116.34375).getRGB(200, 200) & 0xFFFFFF);
	}

	@Test
	public void failuresReachTheCallerAndTheFileIsClosed() throws Exception
	{
		ImageServer server = new ImageServer(new MapView(new MapPoint(39.94, 116.34934), .05, 400, 400));
		File file = File.createTempFile("map", ".gif");
		server.getImageFile(file.getPath());
		int iOpen = new File("/proc/self/fd").list().length;
		server.getImageFile(file.getPath());
		file.delete();
		assertEquals(iOpen, new File("/proc/self/fd").list().length);
		try
		{
			server.getImageFile(file.getPath() + "/missing.gif");
			fail();
		}
		catch (RuntimeException e)
		{
		}
		try
		{
			server.getImage(new OutputStream()
			{
				public void write(int b) throws IOException
				{
					throw new IOException();
				}
			});
			fail();
		}
		catch (RuntimeException e)
		{
		}
	}
}
