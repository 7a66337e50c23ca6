/*
 * Draws a map view onto a Graphics2D. From the centre, the scale and the pixel size it picks a
 * zoom level and lists every grid tile the view touches. It has DataReader fetch the tiles not yet
 * cached, then decodes each tile's records into polylines or centred icons. ICONS must be set
 * before any single-point record is drawn.
 */
package com.elnorio.avmaplet.common;

import com.elnorio.avmaplet.util.DataReader;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

public class MapView
{

	public static Image[] ICONS = null;

	private MapPoint ptCenter;

	private double dScale;

	private int iWidth;

	private int iHeight;

	/**
	 * dScale is the degrees that the image width spans; a pixel is square.
	 */
	public MapView(MapPoint _ptCenter, double _dScale, int _iWidth, int _iHeight)
	{
		ptCenter = _ptCenter;
		dScale = _dScale;
		iWidth = _iWidth;
		iHeight = _iHeight;
	}

	public int getImageWidth()
	{
		return iWidth;
	}

	public int getImageHeight()
	{
		return iHeight;
	}

	public void draw(Graphics2D g) throws IOException
	{
		// The grid side is 64/2^level degrees, so the level is the largest one whose side still
		// fits the view width, snapped by DataReader. For example, dScale .05 gives floor(log2
		// 1280) = 10, which stays 10, so dGrid is .0625.
		int iLevel = DataReader.toLowestLevel((int) Math.floor(Math.log(64 / dScale) / Math.log(2)));
		double dGrid = 64 / Math.pow(2, iLevel);
		double dPixel = dScale / iWidth;
		// Pixels are square, so the view's height in degrees is derived from the per-pixel size
		// rather than from dScale.
		double dTop = ptCenter.getLat() + dPixel * iHeight / 2;
		double dLeft = ptCenter.getLon() - dScale / 2;
		Vector vGrids = new Vector();
		Vector vToGoGrids = new Vector();
		// Both ranges are inclusive, from the row holding the bottom edge up to the one holding
		// the top edge, and likewise for columns, so partly visible tiles are drawn too.
		for (int i = (int) Math.floor((dTop - dPixel * iHeight) / dGrid); i <= Math.floor(dTop / dGrid); i++)
		{
			for (int j = (int) Math.floor(dLeft / dGrid); j <= Math.floor((dLeft + dScale) / dGrid); j++)
			{
				MapGrid grid = new MapGrid(iLevel, i, j);
				vGrids.addElement(grid);
				if (DataReader.mapData.getMapGrid(iLevel, i, j) == null)
				{
					vToGoGrids.addElement(grid);
				}
			}
		}
		// Only uncached tiles are requested. The lookup below relies on every listed tile having a
		// cache entry afterwards.
		DataReader.fetchGrids(vToGoGrids);
		g.setColor(Color.black);
		for (int i = 0; i < vGrids.size(); i++)
		{
			MapGrid grid = (MapGrid) vGrids.elementAt(i);
			byte[] buffer = DataReader.mapData.getMapGrid(iLevel, grid.iLatGrid, grid.iLonGrid).buffer;
			if (buffer == null)
			{
				continue;
			}
			DataInputStream dis = new DataInputStream(new ByteArrayInputStream(buffer));
			while (dis.available() > 0)
			{
				// Each record is a type byte, a short point count, then count pairs of int
				// latitude and longitude in units of 1e-5 degree.
				int iType = dis.readByte();
				int n = dis.readShort();
				int[] x = new int[n];
				int[] y = new int[n];
				for (int k = 0; k < n; k++)
				{
					// Screen y grows downward from the top edge, so latitude is subtracted from
					// dTop.
					y[k] = (int) Math.round((dTop - dis.readInt() / 100000.0) / dPixel);
					x[k] = (int) Math.round((dis.readInt() / 100000.0 - dLeft) / dPixel);
				}
				// A single-point record is drawn as the icon for its type, centred on the point.
				if (n == 1)
				{
					Image icon = ICONS[iType];
					g.drawImage(icon, x[0] - icon.getWidth(null) / 2, y[0] - icon.getHeight(null) / 2, null);
				}
				else
				{
					g.drawPolyline(x, y, n);
				}
			}
		}
	}
}
