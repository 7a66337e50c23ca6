// Stand-in for the map engine's data reader: it has no map data, so each grid's mesh is its
// outline as one closed polyline and one icon of type 0 at its centre. Each record is a byte
// type, a short count, then int lat, int lon pairs in units of 1e-5 degree.
package com.elnorio.avmengine;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class DataReader
{

	public static MeshGrid getMeshGrid(int iZoomLevel, int iLatGrid, int iLonGrid)
	{
		double dGrid = 64 / Math.pow(2, iZoomLevel);
		int[][] nPoints = {
				{ 0, 0 }, { 0, 2 }, { 2, 2 }, { 2, 0 }, { 0, 0 }, { 1, 1 }
		};
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);
		try
		{
			for (int i = 0; i < nPoints.length; i++)
			{
				if (i == 0 || i == 5)
				{
					dos.writeByte(0);
					dos.writeShort(i == 0 ? 5 : 1);
				}
				dos.writeInt((int) Math.round((iLatGrid + nPoints[i][0] / 2.0) * dGrid * 100000));
				dos.writeInt((int) Math.round((iLonGrid + nPoints[i][1] / 2.0) * dGrid * 100000));
			}
		}
		catch (IOException e)
		{
			return null;
		}
		MeshGrid mg = new MeshGrid();
		mg.buffer = baos.toByteArray();
		return mg;
	}
}
