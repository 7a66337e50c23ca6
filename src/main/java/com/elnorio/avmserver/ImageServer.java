/*
 * Renders a MapView into an RGB image and writes it as GIF, either to a caller's stream or to a
 * named file. getImageFile opens the file and delegates to getImage, which paints a white
 * background, lets the view draw over it, then encodes the GIF.
 */
package com.elnorio.avmserver;

import com.elnorio.avmaplet.common.MapPoint;
import com.elnorio.avmaplet.common.MapView;
import com.elnorio.avmengine.IconType;
import com.elnorio.awt.image.GIFOutputStream;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageServer
{

	private MapView mapView = null;

	/**
	 * Runs once when the class loads, so the icons are set before any view draws.
	 */
	static
	{
		MapView.ICONS = IconType.ICONS;
	}

	public ImageServer(MapView _mapView)
	{
		mapView = _mapView;
	}

	/**
	 * The try-with-resources closes the file even when drawing or encoding fails.
	 */
	public void getImageFile(String strImageFile)
	{
		try (FileOutputStream fos = new FileOutputStream(strImageFile))
		{
			getImage(fos);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * Any failure, including one from drawing, is rethrown unchecked.
	 */
	public void getImage(OutputStream os)
	{
		try
		{
			BufferedImage image = new BufferedImage(mapView
					.getImageWidth(), mapView.getImageHeight(),
					BufferedImage.TYPE_INT_RGB);
			Graphics2D g = (Graphics2D) image.getGraphics();
			// The white fill must come before draw so the view paints over it.
			g.setColor(Color.white);
			g.fillRect(0, 0, mapView.getImageWidth(), mapView.getImageHeight());
			mapView.draw(g);
			GIFOutputStream.writeGIF(os, image);
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * Writes test.gif in the working directory.
	 */
	public static void main(String args[])
	{
		MapView map = new MapView(new MapPoint(39.94, 116.34934), .05, 400, 400);
		new ImageServer(map).getImageFile("test.gif");
	}
}
